package com.dalrevex.libfeatures.reader.data

/** Count of comments or tips on one paragraph (segment) of a chapter. */
data class SegmentChipBean(
    val chapterId: Int = 0,
    val count: Int = 0,
    val nid: Int = 0,
    val segmentId: Int = 0,
    val state: Int = 0
)
