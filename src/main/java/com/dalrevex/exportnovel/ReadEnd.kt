package com.dalrevex.exportnovel

import com.dalrevex.union_basic.utils.StorageUtil

/** Marks (or unmarks) the novel novelId as read to its end on this device. */
fun NovelUtils.markReadEnd(novelId: Int, isEnd: Boolean) = StorageUtil.putBoolean("novel_read_end_$novelId", isEnd)

