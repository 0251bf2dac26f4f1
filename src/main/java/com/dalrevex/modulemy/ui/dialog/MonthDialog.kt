/*
 * Bottom popup that lists the months from MonthUtils.getMonths() and reports the tapped one
 * through block. The adapter is built lazily when onCreate() first reads it, and its month list is
 * loaded once at that point. onShow() hands mSelectedMonth to the adapter before each display.
 * Tapping a row invokes block with that row's string and then dismisses; the close button only
 * dismisses.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.adapter.MonthListAdapter
import com.dalrevex.modulemy.utils.MonthUtils

class MonthDialog(context: Context) : BottomPopupView(context) {

    var mSelectedMonth = ""
    /**
     * Null means a tap only dismisses; the callback is read at click time, so it may be set or
     * replaced after construction.
     */
    var block: ((month: String) -> Unit)? = null

    private val mMonthListAdapter: MonthListAdapter by lazy {
        val adapter = MonthListAdapter()
        adapter.setList(MonthUtils.getMonths())
        // adapter.data[i] reads the adapter's current list, so block receives exactly the string
        // shown at position i.
        adapter.setOnItemClickListener { _, _, i ->
            block?.invoke(adapter.data[i])
            dismiss()
        }
        adapter
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageButton>(R.id.iv_close).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMonthListAdapter
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_month
    }

    override fun onShow() {
        super.onShow()
        // Reapplies mSelectedMonth and redraws every row each time onShow() runs, so a value set after
        // construction still shows.
        mMonthListAdapter.selectedMonth = mSelectedMonth
        mMonthListAdapter.notifyDataSetChanged()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
