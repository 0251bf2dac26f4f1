/*
 * Lists four channel rows in the order of index_list and marks the one whose position equals
 * index. Tapping a row both stores that position and returns it to the caller, then closes the
 * screen.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRecommendSettingBinding
import com.dalrevex.union_basic.utils.StorageUtil

/** Which channel the recommend tab opens on (recommend_index_set); the choice goes back as "index". */
@Route(path = "/my/activity/recommend_setting")
class RecommendSettingActivity : BaseBindingActivity<MyActivityRecommendSettingBinding>() {
    /**
     * The current choice, passed by the caller; it stays 0 (男频) if none is given.
     */
    @JvmField
    @Autowired
    var index = 0

    override fun initData() {
        binding.titleBar.setTitle("推荐设置")
        // The row order must match index_list, because i indexes both the label and the stored
        // value.
        val rows = binding.run { listOf(manSuperTextView, womenSuperTextView, columnSuperTextView, listenSuperTextView) }
        rows.forEachIndexed { i, row ->
            row.setLeftString(index_list[i])
            row.isSelected = i == index
            row.setOnClickListener {
                // Stored as well as returned, so the choice also reaches a reader of
                // "recommend_index_set" that never sees this result.
                StorageUtil.putInt("recommend_index_set", i)
                setResult(Activity.RESULT_OK, Intent().putExtra("index", i))
                finish()
            }
        }
    }

    companion object {
        val index_list = listOf("男频", "女频", "专栏", "听书")
    }
}
