/*
 * A RecyclerView that follows skin changes: a SkinCompatBackgroundHelper bound to the view reads
 * its background attributes when built, records later background resource ids, and reloads the
 * background whenever applySkin is called.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * @description 可以换肤的recyclerview
 */
class SkinRecyclerView : RecyclerView, SkinCompatSupportable {
    private val backgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Both shorter constructors delegate here, so every construction path reads the background
        // attributes once.
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr)
    }


    override fun applySkin() {
        backgroundHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Super sets the drawable first; the helper then records the id so applySkin can reload
        // it.
        backgroundHelper.onSetBackgroundResource(resId)
    }
}
