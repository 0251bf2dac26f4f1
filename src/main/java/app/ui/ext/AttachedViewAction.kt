package app.ui.ext

import android.view.View

/**
 * The pending click of a debounced view: runs the last [block] given, with its view.
 */
class AttachedViewAction(private val view: View, private var block: (View) -> Unit) : Runnable {
    fun updateBlock(block: (View) -> Unit) {
        this.block = block
    }

    override fun run() {
        block(view)
    }
}
