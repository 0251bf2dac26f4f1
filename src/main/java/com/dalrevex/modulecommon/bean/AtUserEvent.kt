package com.dalrevex.modulecommon.bean

/** The users picked to be mentioned: (user id, nickname) each. */
data class AtUserEvent(val users: List<Pair<Int, String>>)
