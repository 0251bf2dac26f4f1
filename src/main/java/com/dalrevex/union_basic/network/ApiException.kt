package com.dalrevex.union_basic.network

/** A request the server refused: its envelope (or HTTP) code and message. 401 = not logged in. */
class ApiException(val code: Int, message: String?) : Exception(message)
