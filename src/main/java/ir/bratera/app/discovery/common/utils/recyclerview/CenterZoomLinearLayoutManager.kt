/*
 * Lays out items like LinearLayoutManager, then rescales every attached child by how far its
 * center sits from the RecyclerView's center along the layout axis. A child at the exact center
 * keeps scale 1. Scale shrinks linearly toward 1 - scaleFactor as the distance grows to
 * centerRangeFactor times half the width or height. Beyond that distance it stays at 1 -
 * scaleFactor. onLayoutChildren runs a zero-distance scroll, so the scaling is applied right after
 * layout, before any user scrolling.
 */
package ir.bratera.app.discovery.common.utils.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLinearLayoutManager : LinearLayoutManager {

    /**
     * Percentage we'll zoom in on the center items (1.0f == 100%)
     */
    @JvmField
    var scaleFactor = 0f

    /**
     * Percentage of the RecyclerView size outside of which items won't zoom
     */
    @JvmField
    var centerRangeFactor = 0f

    protected constructor() : super(null)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (this.orientation == VERTICAL) {
            scrollVerticallyBy(0, recycler, state)
        } else {
            scrollHorizontallyBy(0, recycler, state)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val midpoint = width / 2f
        val d0 = centerRangeFactor * midpoint
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMidpoint = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2f
            val d = min(d0, abs(midpoint - childMidpoint))
            // Example: with width 1000 the midpoint is 500, and centerRangeFactor 0.6 gives d0
            // 300. A child centered at 650 has d 150, ratio 0.5, so scaleFactor 0.2 gives 0.9. A
            // child at 900 is capped at d 300 and gets 0.8. When d0 is 0, every child gets 1 -
            // scaleFactor.
            val scale = 1 + -1 * scaleFactor * (if (d0 > 0f) d / d0 else 1f)
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        val midpoint = height / 2f
        //calculate center range by screen percentage
        val d0 = centerRangeFactor * midpoint
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMidpoint = (getDecoratedTop(child!!) + getDecoratedBottom(child)) / 2f
            val d = min(d0, abs(midpoint - childMidpoint))
            // Same formula as the horizontal case, using the decorated top and bottom edges and
            // the height.
            val scale = 1 + -1 * scaleFactor * (if (d0 > 0f) d / d0 else 1f)
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }
}
