package com.dalrevex.libfeatures.reader.data

/** Count of comments or tips on one paragraph (segment) of a chapter; index is the paragraph's place. */
data class SegmentChipBean(
    val chapterId: Int = 0,
    var count: Int = 0,
    val nid: Int = 0,
    val segmentId: Int = 0,
    var state: Int = 0,
    val index: Int = 0
)
