package com.dalrevex.union_basic.network

/**
 * The server's reply envelope: {"code":200,"msg":..,"message":..,"data":..}; 200 is success.
 * extra and tag never come from the server: the repository helpers attach them so that an
 * observer can tell which request (row, key) a reply belongs to.
 */
class ApiResponse<T>(
    var code: Int = 0,
    var msg: String = "",
    var message: String = "",
    val data: T
) {
    @Transient
    var extra: Any? = null

    /** what the caller handed along with the request (a row to update) */
    @Transient
    var arg: Any? = null

    @Transient
    var tag: Any? = null

    /** [extra], under the name some lists read it by */
    val id: Any? get() = extra
}
