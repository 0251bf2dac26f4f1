/*
 * Shows a list of tag strings as small clickable labels in a floating layout, and opens a tag list
 * screen through ARouter with the tapped tag as the search value. It also takes part in the skin
 * library by routing background loading and skin changes through a background helper.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.utils.DensityUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class NovelTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : XQMUIFloatLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    
    /**
     * Lazy, so it is first built during init, when initAttributes reads it.
     */
    private val mBackgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        // Reads the background attributes from XML so that applySkin can reapply them later.
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun createTagView(tag: String): TextView {
        val textView = TextView(context)
        textView.text = tag
        textView.textSize = 12F
        textView.background = UnionColorUtils.getDrawable(R.drawable.common_shape_righttop0_bg)
        textView.setPadding(DensityUtils.dp2px(7), DensityUtils.dp2px(1), DensityUtils.dp2px(7), DensityUtils.dp2px(1))
        textView.setTextColor(UnionColorUtils.getColor(R.color.common_colorPrimary))
        // The click captures this label's own tag string.
        textView.setOnClickListener {
            openTagList(tag, it)
        }
        return textView
    }

    private fun openTagList(tag: String, view: View) {
        // The tag goes under the key "searchValue"; the view argument is not read.
        ARouter.getInstance().build("/novel/activity/novel_tag_list")
            .withString("searchValue", tag)
            .navigation()
    }

    /**
     * 设置标签列表
     */
    fun setTagList(tag: List<String>) {
        // Old labels are cleared first, so repeated calls replace the list rather than append to
        // it, and an empty list leaves the layout empty.
        removeAllViews()
        tag.forEach {
            addView(createTagView(it))
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * Called by the skin library when the skin changes; reapplies the tracked background.
     */
    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun setBackgroundResource(bgResId: Int) {
        super.setBackgroundResource(bgResId)
        // Tells the helper the new resource, so a later applySkin uses this background and not the
        // one from XML.
        mBackgroundTintHelper.onSetBackgroundResource(bgResId)
    }
}
