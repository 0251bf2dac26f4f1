/*
 * Lets a QMUIConstraintLayout's background follow the skin: the helper takes the background id
 * from the XML attributes at construction, tracks ids set later through setBackgroundResource, and
 * resolves the current one again on applySkin.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/** A QMUIConstraintLayout (rounded corners, shadow) whose background follows the skin. */
class SkinQMUIConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIConstraintLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val backgroundHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        // Reads the background with the same defStyleAttr the view was built with.
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        backgroundHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        backgroundHelper.onSetBackgroundResource(resId)
    }
}
