package extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out in [spanCount] columns. */
fun RecyclerView.setSpanCount(spanCount: Int) {
    val grid = layoutManager as? GridLayoutManager
    if (grid != null) grid.spanCount = spanCount else layoutManager = GridLayoutManager(context, spanCount)
}
