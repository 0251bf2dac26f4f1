package app.novel.bean

/** The comment a message refers to. */
data class NovelComment(val id: Int = 0, val content: String = "")

/** The reply or post a message refers to. */
data class ReplyPost(val id: Int = 0, val content: String = "")

/** The audio episode a message refers to. */
data class Episode(val id: Int = 0, val title: String = "")

/** The audio book a message refers to. */
data class Listen(val listen_id: Int = 0, val listen_name: String = "")

/** The book list a message refers to. */
data class Booklist(val id: Int = 0, val title: String = "")
