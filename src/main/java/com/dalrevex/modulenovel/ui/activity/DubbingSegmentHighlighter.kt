/*
 * Marks the current page's lines for the dubbing dialog's segment after a dubbing action. Each
 * matching line gets its chip's count raised by one, or a new chip with count 1 when it had none.
 * Either way the chip's state becomes 2. The read view is then redrawn while the scroll offset is
 * kept.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.data.SegmentChipBean
import com.dalrevex.modulenovel.ui.dialog.DubbingDialog

class DubbingSegmentHighlighter(
    private val activity: ReadActivity,
    private val dialog: DubbingDialog
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val pageData = ReadBook.currentTextChapter
        // With no text chapter or no page at curPageIndex, the method returns without redrawing.
        val curPage = pageData?.getPage(ReadBook.curPageIndex) ?: return
        for (line in curPage.lines) {
            // Only segment lines of type 0 whose segmentId equals the dialog's mSegmentId are
            // changed.
            if (line.isSegment && line.type == 0 && line.segmentId == dialog.mSegmentId) {
                var existingChip: SegmentChipBean? = null
                if (line.segmentChip != null) {
                    val chip = line.segmentChip
                    if (chip != null) {
                        // For example, a chip with count 3 becomes count 4.
                        chip.count = chip.count + 1
                        chip.state = 2
                        existingChip = chip
                    }
                } else {
                    existingChip = SegmentChipBean(
                        chapterId = ReadBook.currentChapterId,
                        count = 1,
                        nid = dialog.mNid,
                        segmentId = dialog.mSegmentId,
                        state = 2
                    )
                }
                line.segmentChip = existingChip
            }
        }
        // resetPageOffset = false redraws without moving the page offset.
        activity.binding.readView.refreshContent(resetPageOffset = false)
    }
}
