/*
 * Shows finished novels for one sex, with a recommendation banner on top and one list page per
 * category under a tab strip. initViews requests the banner data for mSex and fills the banner
 * when a result arrives. initData builds one list fragment per category, each starting sorted by
 * heat, and binds the pager and tabs in the same category order. A bottom sheet opened from the
 * title bar's right text changes the sort of the visible page only.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelActivityFinishNovelBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import app.novel.bean.NovelBrief
import com.dalrevex.union_basic.utils.dp

@Route(path = "/novel/activity/finish_novel")
class FinishNovelIndexActivity : BaseBindingActivity<NovelActivityFinishNovelBinding>() {
    //轮播
    private val viewModel by viewModels<NovelIndexModel>()

    //性别 1男生
    @JvmField
    @Autowired
    var mSex = 1

    companion object{
        /**
         * These values go to each list fragment as mSortField, and SORT_HOTVALUE is the first sort
         * for every page.
         */
        const val SORT_HOTVALUE = "novel_hotvalue"
        const val SORT_WORDNUMBER = "novel_wordnumber"
        const val SORT_ALLCOLL = "novel_allcoll"
        const val SORT_ALLREC = "novel_allrec"
    }

    // 类型 全部;男生：0 ;1 ;2 ;3 ;4; 5，女生：0 6 ;7;8;9，10
    // 关键字为 top tab text,值为type
    private val categoryMap by lazy {
        // Lazy, so mSex is read on first use in initData rather than at construction; mapOf keeps
        // insertion order, which fixes both the tab order and the fragment order.
        if (mSex == 1) {
            mapOf(
                "全部" to 0,
                "军史类" to 1,
                "幻想类" to 2,
                "古典类" to 3,
                "现代类" to 4,
                "娱乐类" to 5
            )
        } else {
            mapOf(
                "全部" to 0,
                "现言" to 6,
                "古言" to 7,
                "幻言" to 8,
                "纯爱" to 9,
                "无CP" to 10
            )
        }
    }

    /**
     * Keys are the labels shown in the sort sheet and the title bar, and values are the sort
     * constants above.
     */
    private val sortMap = mapOf(
        "按热度" to SORT_HOTVALUE,
        "按字数" to SORT_WORDNUMBER,
        "按收藏" to SORT_ALLCOLL,
        "按推荐" to SORT_ALLREC
    )

    /**
     * Filled once in initData in tab order, then read by the popup through the pager's current
     * item.
     */
    private val fragments = mutableListOf<Fragment>()


    /**
     * Built on first show, so the night theme follows the stored skin flag at that moment only.
     */
    private val popup by lazy {
        XPopup.Builder(this)
            .borderRadius(dp(10f))
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                sortMap.keys.toTypedArray()
            ) { i, text ->
                val fragment = fragments[binding.viewpager2.currentItem] as? NovelListFragment
                if (fragment!=null){
                    if (fragment.mSortField!=sortMap[sortMap.getValue(text)]){
                        // Passes the constant for the tapped label; for example, 按字数 gives
                        // SORT_WORDNUMBER.
                        fragment.setSortField(sortMap.getValue(text))
                    }
                }
                binding.titleBar.setRightText(text)
            }
    }

    override fun initViews() {
        super.initViews()
        // Sets mSex as the parameter of the recommendation request whose result is observed below.
        viewModel.setFinishNovelRecommendParam(mSex)
        observeWithStateView(viewModel.finishNovelRecommendData) { result ->
            result.getOrNull()?.let {
                // A new adapter is set each time a result arrives. A click on an item that is not
                // a NovelBrief opens novel id 0.
                binding.banner
                    .setAdapter(FinishBannerAdapter(this, it.data))
                    .setOnBannerListener { data, position ->
                        NovelUtils.openNovel((data as? NovelBrief)?.novelId ?: 0)
                    }
            }
        }
    }




    override fun initData() {
        categoryMap.forEach {
            fragments.add(
                ARouter.getInstance()
                    .build("/novel/fragment/novel_list")
                    .withInt("mSex", mSex)
                    .withInt("mType", it.value)
                    .withString("mSortField", SORT_HOTVALUE)
                    .navigation() as Fragment
            )
        }
        binding.titleBar.setOnRightTextViewClickListener {
            popup.show()
        }
        binding.viewpager2.bindFragments(this, fragments)
        // A limit equal to the page count keeps every category page alive while switching tabs.
        binding.viewpager2.offscreenPageLimit = fragments.size
        // The bottom margin is 85.5 dp less the status bar height, truncated to whole pixels.
        binding.viewpager2.setMargins(
            bottom = (dp(85.5f) - BarUtils.getStatusBarHeight()).toInt()
        )
        // Titles come from the same map as the fragments, so tab i matches page i.
        val topTabTitles = categoryMap.keys.toList()
        val commonNavigator = MagicIndexCommonNavigator(this).apply {
            mSelectColorRes = R.color.common_colorPrimary
            mNormalColorRes = R.color.common_title_gray_color
            mIsBold = true
            padding = 0
            mIsAdjustMode = true
            mLineWidth = dp(30f)
            mNormalSize = 16f
        }
        binding.tab.bindViewPager(binding.viewpager2, topTabTitles, commonNavigator)
    }
}
