package extensions

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// The older layer's view helpers that the bazar garmi screens call.

fun Context.getDimenPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.setViewPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/** A linear list in the given [RecyclerView.VERTICAL] or HORIZONTAL orientation. */
fun RecyclerView.setLinearLayoutManager(context: Context?, orientation: Int) {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.setGridLayoutManager(context: Context?, spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.setupGridLayout(context: Context?, spanCount: Int) = setGridLayoutManager(context, spanCount)

/** The string, or "" while there is no context. */
fun Context?.getStringResource(@StringRes id: Int): String = this?.getString(id).orEmpty()

/** Slides the view up into place from its own height below. */
fun View.slideIn(duration: Long) {
    translationY = height.toFloat()
    animate().setDuration(duration).translationY(0f).setListener(null)
}

/** Grows the view from nothing to its size after [delay] milliseconds. */
fun View.popIn(delay: Int) {
    scaleX = 0f
    scaleY = 0f
    animate().setStartDelay(delay.toLong()).scaleX(1f).scaleY(1f).setListener(null)
}

/** Fades the view out over [duration] and hides it. */
fun View.fadeIn(duration: Long) {
    animate().setDuration(duration).alpha(0f).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}
