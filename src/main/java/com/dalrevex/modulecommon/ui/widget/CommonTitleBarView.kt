/*
 * Builds a title bar in code: a FrameLayout holding three 48dp-high rows. The left row sits at the
 * start, the title in the centre and the right buttons at the end, with a 1px line at the bottom.
 * The init block then reads the layout attributes and applies them through the same setters
 * callers use. Apart from the back button, the title and the line, each child starts GONE and
 * takes no space until a setter shows it.
 */
package com.dalrevex.modulecommon.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrevex.modulecommon.R
import com.dalrevex.union_basic.utils.DensityUtils

/**
 * The screens' title bar: back button (finishes the activity) or a left text/image, the title
 * with an optional small title, a right image button and a right text, and a bottom line.
 * Layout attributes: common_title, common_smalltitle, common_rightText, common_rightSrc,
 * common_leftVisible, common_rightVisible, common_lineVisible, common_barBg, common_titleColor.
 */
class CommonTitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val mBackIbtn = ImageButton(context).apply {
        setImageResource(R.mipmap.common_arrow_black)
        setBackgroundColor(Color.TRANSPARENT)
        // If the view's context is not an Activity itself, such as a wrapped context, the tap does
        // nothing.
        setOnClickListener { (context as? Activity)?.finish() }
    }
    val mLeftImage = androidx.constraintlayout.utils.widget.ImageFilterView(context).apply { visibility = View.GONE }
    val mLeftTv = TextView(context).apply { visibility = View.GONE }
    val mTitleTv = TextView(context).apply { textSize = 17f; setTextColor(Color.BLACK) }
    val mSmallTitleTv = TextView(context).apply { textSize = 11f; visibility = View.GONE }
    val mRightIbtn = ImageButton(context).apply { setBackgroundColor(Color.TRANSPARENT); visibility = View.GONE }
    val mRightTextView = TextView(context).apply { visibility = View.GONE }
    /** second and third right buttons, left of mRightIbtn (the reader's listen and auto-page) */
    val mRightIbtn2 = ImageButton(context).apply { setBackgroundColor(Color.TRANSPARENT); visibility = View.GONE }
    val mRightIbtn3 = ImageButton(context).apply { setBackgroundColor(Color.TRANSPARENT); visibility = View.GONE }
    private val line = View(context).apply { setBackgroundColor(Color.LTGRAY) }

    /**
     * Hidden means GONE, and it reads true only when the line is VISIBLE.
     */
    var lineVisible: Boolean
        get() = line.visibility == View.VISIBLE
        set(value) {
            line.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The title row is placed by gravity on the whole bar, so it stays centred however wide the
     * side rows are.
     */
    init {
        val height = DensityUtils.dp2px(48)
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(mBackIbtn)
            addView(mLeftImage)
            addView(mLeftTv)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(mTitleTv)
            addView(mSmallTitleTv)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))
        // Added left to right, so mRightIbtn sits at the far end, with mRightIbtn2 and mRightIbtn3
        // to its left and the text leftmost.
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(mRightTextView)
            addView(mRightIbtn3)
            addView(mRightIbtn2)
            addView(mRightIbtn)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END))
        // The height of 1 here is one pixel, not one dp.
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM))
        minimumHeight = height

        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarView)
        a.getString(R.styleable.CommonTitleBarView_common_title)?.let { setTitle(it) }
        a.getString(R.styleable.CommonTitleBarView_common_smalltitle)?.let { setSmallTitle(it) }
        a.getString(R.styleable.CommonTitleBarView_common_rightText)?.let { setRightText(it) }
        // A resource id of 0 means the attribute is absent, and no right button is shown then.
        a.getResourceId(R.styleable.CommonTitleBarView_common_rightSrc, 0).takeIf { it != 0 }?.let { setRightSrcImageResource(it) }
        // Defaults to true, so the back button shows unless the attribute turns it off.
        if (!a.getBoolean(R.styleable.CommonTitleBarView_common_leftVisible, true)) mBackIbtn.visibility = View.GONE
        // Defaults to false, so the line stays hidden unless the attribute asks for it.
        lineVisible = a.getBoolean(R.styleable.CommonTitleBarView_common_lineVisible, false)
        // A value of 0 stands for unset, so the black default stays, and a fully transparent
        // colour given here is ignored as well.
        a.getColor(R.styleable.CommonTitleBarView_common_titleColor, 0).takeIf { it != 0 }?.let { mTitleTv.setTextColor(it) }
        a.getResourceId(R.styleable.CommonTitleBarView_common_barBg, 0).takeIf { it != 0 }?.let { setBackgroundResource(it) }
        a.recycle()
    }

    fun setTitle(title: String?) {
        mTitleTv.text = title
    }

    fun setSmallTitle(title: String?) {
        mSmallTitleTv.text = title
        // Null or empty text hides the small title, leaving the main title alone in the centre.
        mSmallTitleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setRightText(text: String?) {
        mRightTextView.text = text
        // Shown even for null or empty text, unlike the small title.
        mRightTextView.visibility = View.VISIBLE
    }

    fun setRightSrcImageResource(resId: Int) {
        mRightIbtn.setImageResource(resId)
        mRightIbtn.visibility = View.VISIBLE
    }

    fun setRightSrcImageResource2(resId: Int) {
        mRightIbtn2.setImageResource(resId)
        mRightIbtn2.visibility = View.VISIBLE
    }

    fun setRightSrcImageResource3(resId: Int) {
        mRightIbtn3.setImageResource(resId)
        mRightIbtn3.visibility = View.VISIBLE
    }

    fun setOnRightSrcViewClickListener(listener: OnClickListener) = mRightIbtn.setOnClickListener(listener)

    fun setOnRightTextViewClickListener(listener: OnClickListener) = mRightTextView.setOnClickListener(listener)

    /**
     * Replaces the default listener, so the back button no longer finishes the activity.
     */
    fun setOnLeftImageClickListener(listener: OnClickListener) = mBackIbtn.setOnClickListener(listener)
}
