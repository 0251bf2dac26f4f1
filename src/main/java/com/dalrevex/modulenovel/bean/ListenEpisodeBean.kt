package com.dalrevex.modulenovel.bean

/** One episode of an audio book's directory (ListenApi.listenDirectory). */
data class ListenEpisodeBean(val id: Int = 0, val title: String = "")
