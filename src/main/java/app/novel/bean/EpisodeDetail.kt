package app.novel.bean

/** One audio episode as the player reads it (ListenApi.episodeDetail). */
data class EpisodeDetail(val id: Int = 0, val title: String = "")
