package com.dalrevex.modulecommon.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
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
