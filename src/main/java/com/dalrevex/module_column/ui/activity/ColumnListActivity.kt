/*
 * Hosts a single column-list fragment and passes on its type and search value, with a title chosen
 * by type.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

@Route(path = "/column/activity/column_list")
class ColumnListActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {

    @JvmField
    @Autowired
    var type : Int = 1

    @JvmField
    @Autowired
    var searchValue : String = ""

    override fun initData() {
        binding.run {
            // Only type 2 gets the "全部专栏" title; every other value, including the default 1, gets
            // "重榜推荐".
            titleBarView.setTitle((if(type == 2) "全部专栏"  else "重榜推荐"))
            val columnListFragment = ARouter.getInstance().build("/column/fragment/column_list")
                .withInt("type", type)
                .withString("searchValue", searchValue)
                .navigation() as Fragment
            // commitNow adds the fragment synchronously, so it is attached before initData
            // returns.
            supportFragmentManager.beginTransaction()
                .add(fragmentContainer.id,columnListFragment).commitNow()
        }
    }
}
