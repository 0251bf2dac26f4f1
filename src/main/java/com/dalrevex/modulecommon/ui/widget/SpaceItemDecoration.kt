/*
 * Puts the gap only on the leading side of items, so the outer edges stay flush.
 */
package com.dalrevex.modulecommon.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels between neighbouring items of a list or grid (none before the first). */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanCount ?: 1
        // Grid: a gap on the left of every column but the first and on top of every row but the
        // first; with 3 spans, position 4 gets both, position 3 only the top.
        if (spanCount > 1) {
            if (position % spanCount != 0) outRect.left = space
            if (position >= spanCount) outRect.top = space
        } else if (position > 0) {
            // A one-span grid lands here too, as GridLayoutManager is a LinearLayoutManager; any
            // other manager counts as vertical.
            val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
            if (horizontal) outRect.left = space else outRect.top = space
        }
    }
}
