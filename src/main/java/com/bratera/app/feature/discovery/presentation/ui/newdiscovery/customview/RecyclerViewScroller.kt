/*
 * An abstract scroll listener that adds up vertical scroll in whichever direction would change the
 * current state, and calls hide or show once that sum passes MINIMUM pixels. Subclasses only
 * supply the two actions.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.customview

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewScroller: RecyclerView.OnScrollListener() {
    var scrollDist = 0
    var isVisible = true
    companion object {
        const val MINIMUM = 25f
    }
    abstract fun show()
    abstract fun hide()

    // Toggles visibility once the scroll distance in the current direction passes MINIMUM
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (isVisible && scrollDist > MINIMUM){
            hide()
            scrollDist = 0
            isVisible = false
        }else if (!isVisible && scrollDist < -MINIMUM){
            show()
            scrollDist = 0
            isVisible = true
        }
        // Only movement toward a switch is counted: downward while visible and upward while
        // hidden. Because the check above runs before this addition, crossing the threshold acts
        // on the next callback. Example: while visible, three callbacks of dy 10 bring the sum to
        // 30, and the fourth callback sees 30 > 25 and hides.
        if (isVisible && dy > 0 || !isVisible && dy < 0){
            scrollDist += dy
        }
    }
}
