package com.bratera.app.uikit.component.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cards of a vertical grid: [spacingDp] between columns and rows and at the
 * outer edges. Items that span the whole row (headers) get only the outer edges.
 */
class VerticalGridCardSpacingDecoration(private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = (spacingDp * view.resources.displayMetrics.density).toInt()
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        if (layoutManager == null || params == null) {
            outRect.set(spacing, spacing / 2, spacing, spacing / 2)
            return
        }
        val spanCount = layoutManager.spanCount
        val start = params.spanIndex
        val end = start + params.spanSize
        // Each column boundary shares the gap: the outer edges get the full spacing, inner ones half.
        val left = if (start == 0) spacing else spacing / 2
        val right = if (end >= spanCount) spacing else spacing / 2
        val position = parent.getChildAdapterPosition(view)
        val lookup = layoutManager.spanSizeLookup
        val row = if (position == RecyclerView.NO_POSITION) -1 else lookup.getSpanGroupIndex(position, spanCount)
        val top = if (row == 0) spacing else spacing / 2
        val bottom = if (row >= 0 && row == lookup.getSpanGroupIndex(state.itemCount - 1, spanCount)) spacing else spacing / 2
        outRect.set(left, top, right, bottom)
    }
}
