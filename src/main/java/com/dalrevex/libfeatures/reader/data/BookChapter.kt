package com.dalrevex.libfeatures.reader.data

import org.litepal.crud.LitePalSupport

/** A chapter of a novel kept on the device for the reader (LitePal model). */
open class BookChapter(var novelId: Int = 0) : LitePalSupport()
