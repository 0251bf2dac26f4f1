package app.novel.bean

/** Text-to-speech settings the server hands the reader (NovelApi.getAndroidListenConfig). */
data class AndroidListenConfig(val speakers: List<Speaker> = emptyList())

/** One voice the reader offers for reading aloud: its name and where its voice data lies. */
data class Speaker(val name: String = "", val url: String = "")
