/*
 * A FrameLayout that hosts one styled EditText, built lazily and added in the constructor, with an
 * optional character counter overlaid in the same frame. initAttrs reads the hasCount, maxLength
 * and hint attributes and applies them to the inner field. When hasCount is set, it also adds a
 * counter TextView that a text watcher refreshes after every edit. Callers reach the field and its
 * trimmed text through both getter methods and properties.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils

import com.dalrevex.union_basic.utils.DensityUtils

class CustomEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var countView: TextView

    /**
     * The field is built on first access, and initAttrs is the first caller. Every accessor
     * returns this same instance.
     */
    private val editViewLazy = lazy {
        EditText(context).apply {
            textSize = 14F
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
            setTextColor(UnionColorUtils.getColor(R.color.common_title_color))
            setHintTextColor(UnionColorUtils.getColor(R.color.common_hint_color))
            setBackgroundResource(R.drawable.common_shape_radius5_stroke_hint_bg)
            gravity = Gravity.LEFT
            setPadding(
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10)
            )
        }
    }

    private fun getMEditView() = editViewLazy.value

    init {
        initAttrs(context, attrs, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonCustomEditView)
        val hasCount = typedArray.getBoolean(R.styleable.CommonCustomEditView_common_hasCount, false)
        val maxLength = typedArray.getInt(R.styleable.CommonCustomEditView_common_maxLength, 0)
        val lineHint = typedArray.getString(R.styleable.CommonCustomEditView_common_hint)
        typedArray.recycle()
        getMEditView().apply {
            // A maxLength of 0 or less, which is the default, installs no length filter. setMaxEms
            // still receives the raw value.
            if (maxLength > 0)
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            setMaxEms(maxLength)
            hint = lineHint
            // With a counter, the bottom padding grows to 30dp, leaving room under the text for
            // the counter label.
            setPadding(
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10),
                if (hasCount) DensityUtils.dp2px(30) else DensityUtils.dp2px(10)
            )
            addView(this)
        }
        // countView is assigned only in this branch and read only by the watcher added here, so it
        // is never read while uninitialized.
        if (hasCount) {
            countView = TextView(context).apply {
                textSize = 14F
                gravity = Gravity.BOTTOM.or(Gravity.END).or(Gravity.CENTER_HORIZONTAL)
                setPadding(
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(10)
                )
                setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
                text = "0/$maxLength"
                addView(this)
            }
            getMEditView().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s.toString().run {
                        // The counter counts the raw, untrimmed length, e.g. "ab " with a max of
                        // 50 shows 3/50. Without a maxLength the label reads n/0.
                        countView.text = "${this.length}/$maxLength"
                    }
                }
            })
        }
    }

    fun getEditContent(): String {
        return getMEditView().editableText.toString().trim()
    }

    fun getEditView(): EditText = getMEditView()

    val editView: EditText @JvmName("editViewValue") get() = getMEditView()

    val editContent: String @JvmName("editContentValue") get() = getEditContent()
}
