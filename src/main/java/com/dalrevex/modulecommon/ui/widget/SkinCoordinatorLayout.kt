/*
 * Lets a CoordinatorLayout's background follow the skin: the helper reads the background from XML,
 * is told of every later background resource, and applies it again when the skin library calls
 * applySkin.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/** A CoordinatorLayout whose background follows the skin. */
class SkinCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs), SkinCompatSupportable {

    private val backgroundTintHelper = SkinCompatBackgroundHelper(this).apply { loadFromAttributes(attrs, 0) }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Recorded after super has set it, so the next applySkin resolves this id.
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }
}
