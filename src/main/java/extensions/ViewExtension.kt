package extensions

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// The older layer's view helpers that the bazar garmi lists call.

fun Context.getDimenPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.setViewPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/** A linear list in the given [RecyclerView.VERTICAL] or HORIZONTAL orientation. */
fun RecyclerView.setLinearLayoutManager(context: Context?, orientation: Int) {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.setGridLayoutManager(context: Context?, spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}
