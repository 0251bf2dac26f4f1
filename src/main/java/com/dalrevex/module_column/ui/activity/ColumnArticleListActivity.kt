/*
 * Hosts one column article list fragment under a title bar. The fragment is fetched through its
 * ARouter route with this page's mType and request passed on, then added into the layout's
 * container.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

/** A column article list on its own page: the followed columns' (mType 1), the hot ones (2) or the editor's picks (3). */
@Route(path = "/column/activity/column_article_list")
class ColumnArticleListActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {

    @JvmField
    @Autowired
    var mType: Int = 0

    @JvmField
    @Autowired
    var mColumnArticleRequestBean: ColumnArticleRequestBean? = null

    override fun initData() {
        binding.run {
            // Any mType other than 1 or 2 falls to the third title.
            titleBarView.setTitle(when (mType) { 1 -> "关注"; 2 -> "热门"; else -> "主编力荐" })
            // The extra keys "mType" and "request" must match the fragment's autowired field
            // names, or it keeps its defaults.
            val articleListFragment = ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", mType)
                .withObject("request", mColumnArticleRequestBean)
                .navigation() as Fragment
            // commitNow adds the fragment at once rather than on a later pass.
            supportFragmentManager.beginTransaction()
                .add(fragmentContainer.id, articleListFragment).commitNow()
        }
    }
}
