/*
 * Renders a novel's table of contents as sticky sections, with one ChapterBean volume header over
 * its Chapter rows. Each row highlights the chapter that matches selectedChapterId. Depending on
 * chapter_ispay, a row shows either a pay-state icon or a download button, and it asks BookHelp
 * whether the chapter text is already stored. Tapping download builds a BookChapter from the row
 * and hands it, with the row's adapter position, to chapterDownloadCallback.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean

class BookChapterSectionAdapter : QMUIDefaultStickySectionAdapter<ChapterBean, Chapter>() {

    /**
     * Set by the owner to receive download taps; while it is null, taps do nothing.
     */
    var chapterDownloadCallback: ((BookChapter, Int) -> Unit)? = null
    /**
     * Chapter id to draw in the primary color; 0 leaves every title in the normal title color,
     * even a chapter whose id is 0.
     */
    var selectedChapterId = 0

    override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.novel_item_node_title_layout, null)
        )
    }

    override fun onCreateSectionItemViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.novel_item_chapter_layout, null)
        )
    }

    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ChapterBean, Chapter>,
    ) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.node_title_tv).text = section.header.volume_name.toString()
            // The arrow is selected while the volume is expanded, so its look flips each time the
            // section folds or unfolds.
            findViewById<ImageView>(R.id.arrow_iv).isSelected = !section.isFold
        }
    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ChapterBean, Chapter>,
        itemIndex: Int,
    ) {
        holder.itemView.apply {
            val chapter = section.getItemAt(itemIndex)
            findViewById<TextView>(R.id.chapter_title_tv).apply {
                text = chapter.chapter_name
                setTextColor(UnionColorUtils.getColor(
                    if (selectedChapterId != 0 && selectedChapterId == chapter.chapter_id) {
                        com.dalrevex.modulecommon.R.color.common_colorPrimary
                    } else com.dalrevex.modulecommon.R.color.common_title_color
                ))
            }
            val downloadBtn = findViewById<ImageButton>(R.id.download_ibtn)
            downloadBtn.setColorFilter(UnionColorUtils.getIconTint())
            // A chapter_ispay of 1 marks a paid chapter; any other value is treated as
            // downloadable here.
            val isSkipChapter = 1 != chapter.chapter_ispay
            // The && short-circuits, so for a paid chapter the store is never queried and
            // hasDownload stays false; the Book and BookChapter are built from the row only to
            // pass to BookHelp.hasContent.
            val hasDownload = isSkipChapter && BookHelp.hasContent(
                Book(bookId = chapter.chapter_nid),
                BookChapter(
                    chapterId = chapter.chapter_id,
                    chapterName = chapter.chapter_name,
                    isPay = chapter.is_subscribe == 1,
                    price = chapter.price,
                    chapterExist = chapter.chapter_number,
                    segmentCommentNumber = chapter.segment_comment_number,
                    chapterCommentNumber = chapter.chapter_comment_number,
                    uptime = chapter.chapter_uptime,
                )
            )
            // Download is offered only for non-paid chapters not yet stored: chapter_ispay 0 with
            // no saved content shows it, while chapter_ispay 1 hides it whatever is stored.
            downloadBtn.visibility = if (!hasDownload && isSkipChapter){
                View.VISIBLE
            }else View.GONE
            downloadBtn.setOnClickListener {
                onDownloadClick(chapter, position, it)
            }
            // chapter_time is in seconds, and multiplying by 1000 gives the milliseconds that
            // millis2String takes, so 60 becomes 60000.
            findViewById<TextView>(R.id.time_tv).text =
                TimeUtils.millis2String(chapter.chapter_time.toLong() * 1000)
            findViewById<ImageButton>(R.id.pay_state_ibtn).apply {
                // The pay-state icon is the reverse of download eligibility: it shows only when
                // chapter_ispay is 1, and it is selected when the user has subscribed.
                visibility = if (!isSkipChapter) View.VISIBLE else View.GONE
                isSelected = chapter.is_subscribe == 1
            }
            // The divider is hidden when itemIndex >= itemCount - 1; with an itemCount of 5, only index 4 hides
            // it.
            findViewById<View>(R.id.divider_view).visibility =
                if (itemIndex + 1 > section.itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
    }
    private fun onDownloadClick(chapter: Chapter, position: Int, iv: View) {
        // Builds the same BookChapter fields used for the hasContent check; position is the value
        // captured when this row was last bound.
        chapterDownloadCallback?.invoke(
            BookChapter(
                chapterId = chapter.chapter_id,
                chapterName = chapter.chapter_name,
                isPay = chapter.is_subscribe == 1,
                price = chapter.price,
                chapterExist = chapter.chapter_number,
                segmentCommentNumber = chapter.segment_comment_number,
                chapterCommentNumber = chapter.chapter_comment_number,
                uptime = chapter.chapter_uptime,
            ),
            position,
        )

    }

}
