package com.dalrevex.libfeatures.reader.data

import org.litepal.crud.LitePalSupport

/** A novel kept on the device for the reader (LitePal model); the reader adds what it reads. */
open class Book(var bookId: Int = 0) : LitePalSupport()
