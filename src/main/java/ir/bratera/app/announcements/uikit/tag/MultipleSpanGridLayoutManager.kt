/*
 * Grid layout manager in which each position takes the column count at the same index in spanList,
 * or one column past its end, and always lays out left to right.
 */
package ir.bratera.app.announcements.uikit.tag

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class MultipleSpanGridLayoutManager(
    context: Context,
    spanCount: Int,
    spanList: List<Int>
) : GridLayoutManager(
    context,
    spanCount
) {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // With spanList [10, 20], position 0 takes 10 columns, position 1 takes 20, and
            // position 2 onward takes 1.
            override fun getSpanSize(position: Int): Int =
                if (position < spanList.size) spanList[position] else 1
        }
    }

    override fun isLayoutRTL(): Boolean {
        // force LTR
        return false
    }
}
