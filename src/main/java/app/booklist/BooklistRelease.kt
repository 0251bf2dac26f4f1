package app.booklist

/** One book list the user published (BooklistApi.userReleaseBooklist). */
data class BooklistRelease(val booklist_id: Int = 0, val booklist_title: String = "")
