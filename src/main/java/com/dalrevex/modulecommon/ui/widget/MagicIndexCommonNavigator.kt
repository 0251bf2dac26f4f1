/*
 * A configurable MagicIndicator navigator that builds one IndexPagerTitleView for each title,
 * wraps each one in a badge container, and adds a line indicator. The public fields are read in
 * onAttachToMagicIndicator and in the adapter callbacks it installs, so they should be set before
 * the navigator is attached. Tapping a tab passes its index to mBlock. A skin change calls
 * notifyDataSetChanged so the navigator rebuilds its titles and indicator.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import skin.support.widget.SkinCompatSupportable
import com.dalrevex.union_basic.utils.DensityUtils

/**
 * Magic 导航指示器
 *
 */
class MagicIndexCommonNavigator(
    context: Context,
    var mTitleList: List<String> = listOf(),
    /**
     * 标题点击后的回调
     */
    var mBlock: ((Int) -> Unit)? = null
) : CommonNavigator(context), SkinCompatSupportable {

    /**
     * 底部指示器宽度
     */
    var mLineWidth = DensityUtils.dp2pxF(30f)

    /**
     * 是否加粗
     */
    var mIsBold = false

    /**
     * 底部指示器高度
     */
    var mLineHight = DensityUtils.dp2pxF(2.5f)

    /**
     * 指示器y的偏移量
     */
    var mYOffset = DensityUtils.dp2pxF(0f)

    /**
     * 平分
     */
    var mIsAdjustMode = false

    /**
     * 默认文字大小
     */
    var mNormalSize = 18f

    /**
     * 文字大小
     */
    var mSelectedSize = 0f

    /**
     * 文字间距
     */
    var padding = DensityUtils.dp2px(10)

    /**
     * 是否设置为一行
     */
    var mIsSingleLine = true

    /**
     * 选中颜色
     */
    var mSelectColorRes = R.color.common_colorPrimary

    /**
     * JvmName gives Java callers a different name so this function does not clash with the setter
     * generated for the property of the same name.
     */
    @JvmName("selectColorResOf")
    fun setMSelectColorRes(res: Int) {
        mSelectColorRes = res
    }

    // The setters the month-ticket tabs call (lengths in px, from Int or Float).
    @JvmName("paddingOf") fun setPadding(p: Int) { padding = p }
    @JvmName("normalColorResOf") fun setMNormalColorRes(res: Int) { mNormalColorRes = res }
    @JvmName("isBoldOf") fun setMIsBold(bold: Boolean) { mIsBold = bold }
    @JvmName("isSingleLineOf") fun setMIsSingleLine(single: Boolean) { mIsSingleLine = single }
    @JvmName("lineWidthOf") fun setMLineWidth(width: Number) { mLineWidth = width.toFloat() }
    @JvmName("normalSizeOf") fun setMNormalSize(size: Float) { mNormalSize = size }
    @JvmName("lineHightOf") fun setMLineHight(height: Number) { mLineHight = height.toFloat() }

    /**
     * 默认颜色
     */
    var mNormalColorRes = R.color.common_title_color

    /**
     * 线条颜色
     */
    var mLineColor = mSelectColorRes


    /**
     * 右上角的红点
     */
    var mRedList: List<Int> = listOf()

    /**
     * Copies settings into the navigator and installs an adapter whose callbacks read the fields
     * when the library calls them.
     */
    override fun onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator()
        titleContainer.gravity = Gravity.CENTER
        // Copied only here, so a change to mIsAdjustMode after attachment has no effect on this
        // instance.
        isAdjustMode = mIsAdjustMode
        // scrollPivotX is a fraction of the navigator's width, so at 0.9 a scrolled strip keeps
        // the selected tab near the right edge.
        scrollPivotX = 0.9f
        // Captured because inside the anonymous adapter "this" refers to the adapter.
        val mNavigator = this
        setAdapter(
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The tab count follows mTitleList as it is at each call.
                    return mTitleList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        lineHeight = mLineHight.toFloat()
                        // For example, the default of 30dp gives a fixed width, and setting
                        // mLineWidth to 0 makes the line follow the title content.
                        if (mLineWidth > 0) {
                            //fixed line width
                            lineWidth = mLineWidth.toFloat()
                            mode = 2
                        } else {
                            //match title content
                            mode = 1
                        }

                        yOffset = mYOffset.toFloat()
                        // A radius of half the height gives fully rounded ends, for example 1.25dp
                        // for the default 2.5dp line.
                        roundRadius = (mLineHight / 2).toFloat()
                        // mLineColor was copied from mSelectColorRes when the object was built, so
                        // a later change to mSelectColorRes does not change the line color unless
                        // mLineColor is set as well.
                        setColors(UnionColorUtils.getColor(mLineColor))
                    }
                    return indicator
                }

                /**
                 * 标题点击后的具体操作
                 */
                private fun j(
                    it: MagicIndexCommonNavigator,
                    position: Int,
                    view: View
                ) {
                    // When mBlock is null, a tab click does nothing.
                    if (it.mBlock != null)
                        it.mBlock!!(position)
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    //自定义titleView样式
                    val simplePagerTitleView = BadgePagerTitleView(context)
                    // Inside apply, unqualified names such as mNormalColorRes resolve to the title
                    // view's own properties, so the navigator's values are read through
                    // mNavigator. The color setters turn the resource ids into colors.
                    val colorTransitionPagerTitleView = IndexPagerTitleView(context).apply {
                        mNormalColorRes = mNavigator.mNormalColorRes
                        mSelectColorRes = mNavigator.mSelectColorRes
                        text = mTitleList[index]
                        setSingleLine(mIsSingleLine)
                        isBold = mIsBold
                        setPadding(padding, 0, padding, 0)
                        mSelectedSize = mNavigator.mSelectedSize
                        mNormalSize = mNavigator.mNormalSize
                        setOnClickListener {
                            j(mNavigator, index, it)
                        }
                    }
                    // A badge is shown only when mRedList is non-empty and holds a positive value
                    // at this index, so a non-empty mRedList needs at least as many entries as
                    // mTitleList.
                    if (mRedList.isNotEmpty() && mRedList[index] > 0) {
                        // A red dot of 6dp with a 3dp corner radius, anchored to the top-right
                        // corner of the title content.
                        val redView = ImageFilterView(context).apply {
                            setRound(DensityUtils.dp2pxF(3f))
                            minimumHeight = DensityUtils.dp2px(6)
                            minimumWidth = DensityUtils.dp2px(6)
                            setBackgroundResource(R.color.common_red)
                        }
                        simplePagerTitleView.badgeView = redView
                        simplePagerTitleView.setXBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CONTENT_RIGHT,
                                0
                            )
                        )
                        simplePagerTitleView.setYBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CONTENT_TOP,
                                0
                            )
                        )
                    }
                    // The title is wrapped in the badge container whether or not it has a badge.
                    simplePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
                    return simplePagerTitleView
                }

            }
        )
    }


    override fun applySkin() {
        // Rebuilds the titles and the indicator so their colors are read again after a skin
        // change.
        adapter.notifyDataSetChanged()
    }
}
