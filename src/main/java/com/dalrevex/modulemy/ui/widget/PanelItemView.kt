package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.bean.Prize
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyViewPanelItemBinding

/** One cell of the lottery wheel: a prize's picture and name; a selected cell is the one drawn. */
class PanelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = MyViewPanelItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPrize(prize: Prize?) {
        binding.ivSrc.loadImage(context, prize?.image)
        binding.tvSrc.text = prize?.prize_name ?: ""
        tag = prize?.prize_id
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.layout.alpha = if (selected) 1f else 0.6f
    }
}
