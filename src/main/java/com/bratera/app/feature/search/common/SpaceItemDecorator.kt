package com.bratera.app.feature.search.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space, in pixels, around every item. Start and end follow the layout
 * direction; one value puts the same space on all sides.
 */
class SpaceItemDecorator(
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    constructor(space: Int) : this(space, space, space, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, top, start, bottom)
        } else {
            outRect.set(start, top, end, bottom)
        }
    }
}
