package app.booklist

/** One book list the user published (BooklistApi.userReleaseBooklist): a book list as every list screen reads it. */
typealias BooklistRelease = app.novel.bean.BookListItemBean
