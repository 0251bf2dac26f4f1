/*
 * Wires a tab strip to a ViewPager2 in both directions. The navigator's mBlock turns a tab click
 * into a page change. A page-change callback forwards the pager's scroll, selection and state
 * events to the indicator. bind() and createNavigator() make the same call without a selection
 * callback.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The app's tab strip: a MagicIndicator that shows the titles through the given navigator and
 * stays in step with a ViewPager2 both ways (a tab click turns the page, a swipe moves the tab).
 */
class CommonMagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MagicIndicator(context, attrs) {

    fun bindViewPager(
        viewPager: ViewPager2,
        titles: List<String>,
        navigator: MagicIndexCommonNavigator?,
        onSelected: ((Int) -> Unit)? = null
    ) {
        // With no navigator given, a default MagicIndexCommonNavigator is built. Either way the
        // titles and click handler are set before it is attached.
        val nav = navigator ?: MagicIndexCommonNavigator(context)
        nav.mTitleList = titles
        nav.mBlock = { viewPager.currentItem = it }
        this.navigator = nav
        // Each call adds another callback to the pager.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@CommonMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                this@CommonMagicIndicator.onPageSelected(position)
                // Runs after the indicator has moved, with the new page index.
                onSelected?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                this@CommonMagicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    fun bind(viewPager: ViewPager2, titles: List<String>, navigator: MagicIndexCommonNavigator?) =
        bindViewPager(viewPager, titles, navigator)

    fun createNavigator(viewPager: ViewPager2, titles: List<String>, navigator: MagicIndexCommonNavigator?) =
        bindViewPager(viewPager, titles, navigator)
}
