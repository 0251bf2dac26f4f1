package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.bean.Prize
import com.dalrevex.modulemy.databinding.MyViewLuckyMokeyPanelBinding

/** The lottery wheel: eight prize cells around the centre; the drawn prize's cell is selected. */
class LuckyMonkeyPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = MyViewLuckyMokeyPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val items = binding.run { listOf(item1, item2, item3, item4, item6, item7, item8, item9) }

    /** the first eight prizes, one a cell */
    fun setPrizes(prizes: List<Prize>) {
        items.forEachIndexed { i, item -> item.setPrize(prizes.getOrNull(i)); item.isSelected = false }
    }

    /** selects the cell of prizeId alone */
    fun showResult(prizeId: Int) {
        items.forEach { it.isSelected = it.tag == prizeId }
    }
}
