package com.dalrevex.modulecommon.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import androidx.viewpager2.widget.ViewPager2

/** pages the pager through the given fragments, hosted by a fragment */
fun ViewPager2.bindFragments(host: Fragment, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(host) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

/** pages the pager through the given fragments, hosted by an activity */
fun ViewPager2.bindFragments(host: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(host) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

/** the same, under the names some screens give */
fun ViewPager2.bindFragmentPage(fragmentActivity: FragmentActivity, fragmentsList: List<Fragment>) =
    bindFragments(fragmentActivity, fragmentsList)

fun ViewPager2.bindAdapter(host: FragmentActivity, fragments: List<Fragment>) = bindFragments(host, fragments)

/** the same, with the pager given first */
@JvmName("bindPagerFragments")
fun bindFragments(pager: ViewPager2, host: FragmentActivity, fragments: List<Fragment>) = pager.bindFragments(host, fragments)

/** the same, as the user page calls it */
fun bindPagerAdapter(pager: ViewPager2, host: FragmentActivity, fragments: List<Fragment>) = pager.bindFragments(host, fragments)

/** keeps the tab strip in step with the pager: a swipe moves the tab */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindViewPager2.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager2.onPageScrollStateChanged(state)
    })
}
