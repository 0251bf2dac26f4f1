/*
 * Shows text that may carry HTML: the single-argument setFormatContent does the parsing, and every
 * other setter and alias ends in it after building the string by putting a name or prefix in
 * front.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/** Shows a post's or comment's content, which may carry HTML markup (links, line breaks). */
open class FormatContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setFormatContent(content: String?) {
        // Null becomes empty text; trim removes the line breaks the compact parse can leave at
        // either end.
        text = HtmlCompat.fromHtml(content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }

    /** content quoted after its writer's name ([prefix], "nickname: ") */
    fun setFormatContent(text: String?, mNickName: String, userId: Int) {
        // mNickName goes straight before the text with no separator, so any colon must already be
        // in it.
        setFormatContent(mNickName + text.orEmpty())
    }
    fun setContent(content: String?, prefix: String, userId: Int) = setFormatContent(content, prefix, userId)
    fun setFormattedContent(content: String?) = setFormatContent(content)
    fun setFormattedContent(content: String?, prefix: String, userId: Int) = setFormatContent(content, prefix, userId)
    fun setFormattedText(content: String?) = setFormatContent(content)
    fun setFormattedText(content: String?, prefix: String, userId: Int) = setFormatContent(content, prefix, userId)
    fun setContent(content: String?) = setFormatContent(content)
    fun showContent(content: String?) = setFormatContent(content)
    fun showReply(content: String, replyName: String, replyToUid: Int, prefix: String) = setReplyContent(content, replyName, replyToUid, prefix)
    /** A reply to someone: "<prefix><replyName>：content" (replyToUid is whom it answers). */
    fun setReplyContent(replyContent: String, replyName: String, replyToUid: Int, prefix: String) {
        // E.g. prefix "Re ", replyName "A" and reply "ok" give "Re A：ok" before parsing.
        setFormatContent("$prefix$replyName：$replyContent")
    }
}
