/*
 * A skinnable EditText that keeps @-mentions, emoji and network images as spans laid over their
 * source text. setContent loads text in a set order. It resets the text, collapses mention HTML to
 * names under ATClickSpans, then starts Glide loads that attach emoji and image spans at the
 * positions matched when the load began. The insert methods add a single item at the cursor
 * instead. The internal text watcher deletes a whole mention when its last character is removed
 * and opens the mention picker route when "@" is typed, while getContent and getHtml read the
 * spans back as plain or HTML text.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.ATClickSpan
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.bean.NetworkImageSpan
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.utils.UnionColorUtils

import java.util.regex.Pattern

import skin.support.widget.SkinCompatEditText

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatEditText(context, attrs, defStyleAttr) {

    private val textWatcher = object : TextWatcher {
        // Number of mention characters still to remove after one keystroke cut into a mention
        // span; -1 means nothing is pending. beforeTextChanged sets it and onTextChanged consumes
        // it.
        private var willDelLength = -1
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Deletions that begin at index 0 are not examined, so nothing is queued for them.
            if (start == 0)
                return
            //删除操作
            if (count > after) {
                //光标结束位
                val end: Int = start + count
                val editable = getEditableText()
                // Only mention spans touching the end of the deleted range are fetched, and a span
                // counts only if it ends exactly there, meaning the keystroke removes its last
                // character.
                val spans: Array<ATClickSpan>? = editableText.getSpans(end, end, ATClickSpan::class.java)
                if (null != spans && spans.isNotEmpty()) {
                    for (i in spans.indices) {
                        // 得到所选择的位置结尾
                        val spanend = editable.getSpanEnd(spans[i])
                        // 如果所选后最后一个位置和当前选择的位置一样
                        if (spanend == end) {
                            // The keystroke itself removes one character, so only the rest of the
                            // span is queued. Example: a span over 5..9 with backspace at 8 (start
                            // 8, count 1) gives end 9 and 9 - 5 - 1 = 3.
                            willDelLength = editable.getSpanEnd(spans[i]) - editable.getSpanStart(spans[i]) - 1
                            // 移除被删除的ClickSpan，并记录剩余需删除的长度
                            editable.removeSpan(spans[i])
                        }
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 删除@标签剩余的文本，先重置以免replace再次触发删除
            val delLength = willDelLength
            // After the keystroke the remaining span text sits just before start. Continuing the
            // example, replace(5, 8) removes the other three characters.
            if (delLength > -1) {
                willDelLength = -1
                editableText.replace(start - delLength, start, "")
            }
        }

        override fun afterTextChanged(s: Editable) {
            // 输入@时跳转选择要@的用户
            if (getSelectionStart() > 0 && s[selectionStart - 1].toString() == "@") {
                // This runs after any edit that leaves "@" right before the cursor, whether typed
                // or pasted, and the soft keyboard is hidden along with the navigation.
                ARouter.getInstance().build("/my/activity/mention_other")
                    .navigation()
                KeyboardUtils.hideSoftInput(this@CustomEditText)
            }
        }
    }

    init {
        // The watcher is attached during construction, so text set later, including by setContent,
        // passes through it.
        setupWatcher(context, attrs, defStyleAttr)
    }

    /**
     * 设置文本变化观察者
     */
    private fun setupWatcher(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        addTextChangedListener(textWatcher)
    }

    /**
     * emoji表情解析
     */
    private fun loadEmojis() {
        //表情正则
        val emojiMatcher = Pattern
            .compile("\\[em[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE)
            .matcher(text.toString())
        // Tokens look like [em...] with letters, digits, underscore, hyphen or CJK characters,
        // matched case-insensitively against the text as it is when the method runs.
        while (emojiMatcher.find()) {
            val emoji = emojiMatcher.group() ?: ""
            val startIndex = emojiMatcher.start()
            if (startIndex < 0) {
                continue
            }
            var emojiUrl = ""
            // The path comes from whichever entry in CommonBean.categoryList has a key equal to
            // the whole token. The loop does not stop, so a later duplicate key overwrites an
            // earlier one.
            CommonBean.categoryList.forEach {
                it.emojis.forEach { item ->
                    if (item.key == emoji) {
                        emojiUrl = item.path
                    }
                }
            }

            LogUtils.d("emoji:$emoji")
            // Offsets are taken now but used when Glide delivers the drawable later. The span
            // covers the token's characters, so the text still holds the token.
            val endIndex = startIndex + emoji.length
            Glide.with(context)
                .load(UrlPrefix.IMAGE_URL + emojiUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Emoji drawables are squared to the current text size in pixels.
                        resource.setBounds(0, 0, textSize.toInt(), textSize.toInt())
                        val emojiImageSpan = EmojiImageSpan(resource, emoji)
                        editableText.setSpan(emojiImageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * 富文本图片解析
     */
    private fun loadImages() {
        //图片正则
        val emojiMatcher = Pattern
            .compile("<img src=([\\s\\S]*?)/>", Pattern.CASE_INSENSITIVE)
            .matcher(text.toString())
        while (emojiMatcher.find()) {
            val emoji = emojiMatcher.group() ?: ""
            val startIndex = emojiMatcher.start()
            if (startIndex < 0) {
                continue
            }

            LogUtils.d("parsingImage:$emoji")
            val endIndex = startIndex + emoji.length
            // The URL is the match with the opening src text and closing tag text stripped. The
            // span keeps the whole tag as its source, which getHtml then leaves unwrapped.
            Glide.with(context)
                .load(emoji.replace("<img src=\"", "").replace("\"/>", ""))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        var w = resource.intrinsicWidth
                        var h = resource.intrinsicHeight
                        // Images wider than ScreenUtils.getScreenWidth() are scaled to that width with the
                        // aspect ratio kept; for example, 2000x1000 with 1000 gives 1000x500.
                        if (w > 0 && w > ScreenUtils.getScreenWidth()) {
                            w = ScreenUtils.getScreenWidth()
                            h = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                                w * resource.intrinsicHeight / resource.intrinsicWidth
                            } else {
                                resource.intrinsicHeight * w / resource.intrinsicWidth
                            }
                        }
                        resource.setBounds(0, 0, w, h)
                        val emojiImageSpan = NetworkImageSpan(resource, emoji)
                        editableText.setSpan(emojiImageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * @用户html解析
     */
    private fun parseAtMentions() {
        // Each match of CommonBean.atUserPattern is collapsed to the text between its first
        // quote-bracket and closing anchor tag, and that name gets a primary-colored ATClickSpan.
        val fullText = text.toString()
        val atUserMatcher = CommonBean.atUserPattern
            .matcher(fullText)
        val atList = mutableListOf<ATClickSpan>()
        //当前已替换掉的html长度
        var lengthLeft = 0
        var newFullText = fullText
        while (atUserMatcher.find()) {
            val atHtml = atUserMatcher.group()
            val startIndex = atUserMatcher.start()
            if (startIndex < 0) {
                continue
            }
            val atName = atHtml.substring(
                atHtml.indexOf("\">") + "\">".length,
                atHtml.indexOf("</a>")
            )
            // replace swaps every occurrence of this markup, so identical mentions are all
            // collapsed on the first match. The matcher still walks the original text, so later
            // duplicates are found and their offsets are still computed.
            newFullText = newFullText.replace(atHtml, atName)
            val lastAt = atHtml.replace(atName, "")
            // Positions shift left by the markup removed before this match. Example: for "a<a
            // href="u">bob</a>...", the match at 1 is 19 characters and lastAt has 16, so pos is
            // 1. A later match at original index 25 then gets pos 9.
            val pos = startIndex - lengthLeft
            lengthLeft += lastAt.length
            val atClickSpan = ATClickSpan(atHtml, pos)
            atClickSpan.setTextColor(UnionColorUtils.getColor(R.color.common_colorPrimary))
            atList.add(atClickSpan)
        }
        // Spans are attached only after setText, since setText builds a new editable. Each span is
        // placed at the range its own start and end report.
        setText(newFullText)
        atList.forEach {
            editableText.setSpan(it, it.start, it.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 插入@用户
     */
    fun insertMention(aTClickSpan: ATClickSpan, insertPosition: Int = selectionStart) {
        var position = insertPosition
        if (position > 0 && "@" == text?.get(position - 1)?.toString()) {
            // 已输入的@由@标签替代
            text?.delete(position - 1, position)
            position--
        }
        // The insert passes through the text watcher. EXCLUSIVE_EXCLUSIVE keeps characters typed
        // at either edge outside the span, and the cursor lands right after the inserted html.
        text?.insert(position, aTClickSpan.html)
        editableText.setSpan(aTClickSpan, position, position + aTClickSpan.html.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(position + aTClickSpan.html.length)
    }

    /**
     * 插入emoji
     */
    fun insertEmoji(emojiImageSpan: EmojiImageSpan, insertPosition: Int = selectionStart) {
        // This is the same pattern as insertMention without the "@" check: the emoji key becomes
        // the text under the span. The default position is the selection at call time.
        text?.insert(insertPosition, emojiImageSpan.key)
        editableText.setSpan(
            emojiImageSpan, insertPosition, insertPosition + emojiImageSpan.key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSelection(insertPosition + emojiImageSpan.key.length)
    }

    /**
     * 插入图片
     */
    fun insertImage(imageSpan: NetworkImageSpan, insertPosition: Int = selectionStart) {
        // The source string is inserted as the text under the image. For insertImageUrl that is
        // the bare URL, which getHtml later wraps in an img tag.
        text?.insert(insertPosition, imageSpan.source)
        editableText.setSpan(
            imageSpan, insertPosition, insertPosition +
                    imageSpan.source.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSelection(insertPosition + imageSpan.source.length)
    }

    /**
     * 插入图片url
     */
    fun insertImageUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    var w = resource.intrinsicWidth
                    var h = resource.intrinsicHeight
                    // Available width is the view's width minus horizontal padding, measured when
                    // the load finishes. Example: a 1200x800 image into 600 gives 600 * 800 / 1200
                    // = 400, so 600x400.
                    val markWidth = this@CustomEditText.width - this@CustomEditText.paddingLeft - this@CustomEditText
                        .paddingRight
                    if (w > 0 && w > markWidth) {
                        h = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                            markWidth * resource.intrinsicHeight / resource.intrinsicWidth
                        } else {
                            resource.intrinsicHeight * markWidth / resource.intrinsicWidth
                        }
                        w = markWidth
                    }
                    resource.setBounds(0, 0, w, h)
                    // The image is inserted at the selection current when the load completes, not
                    // when it was requested.
                    insertImage(NetworkImageSpan(resource, imageUrl))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 获取文本信息
     * 富文本会用ATClickSpan的name替换html
     */
    fun getContent(): String {
        val editable = editableText
        var fullText: String? = text.toString()
        // replace swaps every occurrence of a span's html in the whole string for that span's
        // name.
        val spans: Array<ATClickSpan>? = editableText.getSpans(0, editable?.length ?: 0, ATClickSpan::class.java)
        if (null != spans && spans.isNotEmpty()) {
            for (atClickSpan in spans) {
                fullText = fullText?.replace(atClickSpan.html, atClickSpan.name)
            }
        }
        return fullText ?: ""
    }

    /**
     * 获取html数据
     */
    fun getHtml(): String {
        var fullText: String? = text.toString()
        val editable = editableText
        val spans = editableText.getSpans(0, editable.length, ATClickSpan::class.java)
        if (spans.isNotEmpty()) {
            val builder = StringBuilder(editable.toString())
            // Replacing from the last span backwards keeps the earlier start and end offsets valid
            // while the builder's length changes.
            spans.sortedByDescending { editable.getSpanStart(it) }.forEach { atClickSpan ->
                builder.replace(editable.getSpanStart(atClickSpan), editable.getSpanEnd(atClickSpan), atClickSpan.html)
            }
            fullText = builder.toString()
        }
        val imageSpans =
            editableText.getSpans(0, editable.length, NetworkImageSpan::class.java)
        // Image sources are wrapped by plain text replacement, so every occurrence of the same
        // source string is wrapped.
        if (imageSpans.isNotEmpty()) {
            for (networkImageSpan in imageSpans) {
                // 已包含img标签时不再重复包裹
                if (!networkImageSpan.source.contains("<img src=")) {
                    fullText = fullText?.replace(
                        networkImageSpan.source,
                        "<img src=\"${networkImageSpan.source}\"/>"
                    )
                }
            }
        }
        return fullText ?: ""
    }

    /**
     * 设置EditText文字
     */
    fun setContent(content: String, moveCursorToEnd: Boolean = true) {
        // The order matters. parseAtMentions sets the text again, so emoji and image matches are
        // taken on the collapsed text and their offsets fit it.
        setText(content)
        //@人解析
        parseAtMentions()
        //emoji表情解析
        loadEmojis()
        //图片加载
        loadImages()
        //默认移动光标到文本末尾
        if (moveCursorToEnd) {
            // Emoji and images attach later, when their loads finish; the cursor move does not
            // wait for them.
            setSelection(text?.length ?: 0)
        }
    }

}
