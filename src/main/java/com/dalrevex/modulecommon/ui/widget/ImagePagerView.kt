/*
 * An image-based tab for a MagicIndicator navigator. It loads imageUrl into itself and marks
 * selection only by switching its background between the gray and normal common colors, with no
 * response to scroll progress.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.dalrevex.union_basic.utils.DensityUtils

class ImagePagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle), IPagerTitleView {
    var imageUrl: String = ""
        set(value) {
            // Each assignment loads the new URL at once through the loadImage extension. The
            // initializer value does not go through this setter.
            field = value
            loadImage(context, imageUrl)
        }

    init {
        initPadding(context, attrs, defStyle)
    }

    private fun initPadding(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Fixed padding of 7dp on the left and right and 5dp on the top and bottom. The attrs and
        // style arguments are not read.
        setPadding(DensityUtils.dp2px(7), DensityUtils.dp2px(5), DensityUtils.dp2px(7), DensityUtils.dp2px(5))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color_gray))
    }

    /**
     * There is no transition while the user swipes, only the change of background on select and
     * deselect.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }
}
