package app.novel.bean

/** Text-to-speech settings the server hands the reader (NovelApi.getAndroidListenConfig). */
data class AndroidListenConfig(val speakers: List<Any> = emptyList())
