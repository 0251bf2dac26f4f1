package com.dalrevex.libfeatures.reader.xflistener

import app.novel.bean.Speaker

/** The read-aloud voices the server offers (the reader's voice list); ReadAloud speaks with the chosen one. */
object XFListenService {
    var radioGroup: List<Speaker> = emptyList()
}
