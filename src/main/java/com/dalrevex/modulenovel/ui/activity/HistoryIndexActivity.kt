/*
 * Shows browsing history in two tabs, novels and audio, both opened from the same history list
 * route, with the second one opened with mIsListen set. The title bar's 清空 text asks for
 * confirmation and then clears history only on the tab currently shown.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.ui.fragment.HistoryListFragment

/**
 * 浏览历史
 */
@Route(path = "/novel/activity/history_index")
class HistoryIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Lazy, so both fragments are created on first use in initData; index 0 is the novel tab and
     * index 1 is the audio tab, matching the titles.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/history_list")
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/history_list")
                .withBoolean("mIsListen",true)
                .navigation() as Fragment
        )
    }

    override fun initData() {
        binding.barView.setRightText("清空")
        // Confirming calls clearHistory on the visible page if it is a HistoryListFragment; cancel
        // has no handler, and the dialog uses the common layout.
        binding.barView.setOnRightTextViewClickListener {
            //清空所有阅读记录
            XPopup.Builder(this)
                .asConfirm("确认清空所有浏览记录？", "", "取消", "确定",
                    {
                        (fragments[binding.viewpager2.currentItem] as? HistoryListFragment)?.clearHistory()
                    }, null, false, R.layout.common_dialog_common
                )
                .show()
        }
        //顶部Tab指示器配置
        val commonNavigator = MagicIndexCommonNavigator(this).apply {
            mSelectColorRes = R.color.common_title_color
        }
        binding.viewpager2.bindFragments(this, fragments)
        binding.viewpager2.offscreenPageLimit = fragments.size
        val topTabTitles = listOf("小说", "有声")
        binding.tabCmi.bindViewPager(binding.viewpager2, topTabTitles, commonNavigator)
    }
}
