/*
 * Builds the whole layout in code on each addInnerContent: one centred row of swatches followed by
 * two text buttons, all sized from a 40 dp unit. Every button dismisses the popup after it acts.
 * Both listeners are optional, and an unset one is simply skipped.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.union_basic.utils.DensityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

/**
 * Picks the reader's text colour from a row of swatches; "重置" gives the theme's colours back.
 * The chosen colour is stored in ReadBookConfig and the page redrawn ("upSkinChange"); the
 * selection listener hears the colour; "更多" hands it -1, which asks for the full picker (/novel/colorPicker).
 */
class ColorPickerDialog(context: Context) : BottomPopupView(context) {

    /**
     * Set through setMColorSelected; it receives a parsed colour Int, or -1 from "更多".
     */
    private var colorSelected: ((Int) -> Unit)? = null
    private var resetClick: (() -> Unit)? = null

    fun setMColorSelected(block: (Int) -> Unit) {
        colorSelected = block
    }

    fun setResetClickListener(block: () -> Unit) {
        resetClick = block
    }

    override fun addInnerContent() {
        // size is 40 dp in pixels. The padding is a quarter of it horizontally and half of it
        // vertically, so 120 px gives 30 and 60.
        val size = DensityUtils.dp2px(40)
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setPadding(size / 4, size / 2, size / 4, size / 2)
            setBackgroundColor(ReadBookConfig.backgroundLight)
        }
        for (hex in COLORS) {
            row.addView(TextView(context).apply {
                setBackgroundColor(Color.parseColor(hex))
                contentDescription = hex
                setOnClickListener {
                    // The hex text is stored and saved before the post, so whatever redraws on
                    // "upSkinChange" reads the new colour.
                    ReadBookConfig.config.textColor = hex
                    ReadBookConfig.save()
                    LiveEventBus.get<Boolean>("upSkinChange").post(true)
                    colorSelected?.invoke(Color.parseColor(hex))
                    dismiss()
                }
            }, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 })
        }
        row.addView(TextView(context).apply {
            text = "更多"
            // tint colours both text buttons, set against the backgroundLight behind the row.
            setTextColor(ReadBookConfig.tint)
            setPadding(0, 0, size / 4, 0)
            setOnClickListener {
                colorSelected?.invoke(-1)
                dismiss()
            }
        })
        row.addView(TextView(context).apply {
            text = "重置"
            setTextColor(ReadBookConfig.tint)
            setOnClickListener {
                // The reset listener runs before save, so whatever it changes in the config is
                // what gets saved.
                resetClick?.invoke()
                ReadBookConfig.save()
                dismiss()
            }
        })
        // The finished row goes into the bottom popup's container.
        bottomPopupContainer.addView(row)
    }

    companion object {
        /**
         * Each entry is parsed with Color.parseColor when its swatch is built and again on click,
         * and an entry it cannot parse throws IllegalArgumentException.
         */
        private val COLORS = listOf("#3E3D3B", "#000000", "#5B4636", "#2E4A3E", "#24364B", "#8A8580")
    }
}
