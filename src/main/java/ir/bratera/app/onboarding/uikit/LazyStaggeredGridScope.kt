package ir.bratera.app.onboarding.uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Receiver of LazyStaggeredGrid's content; each call adds items in grid order. */
interface LazyStaggeredGridScope {
    fun item(content: @Composable () -> Unit)
    fun items(count: Int, itemContent: @Composable (index: Int) -> Unit)

    /** One cell for each element of [items]. */
    fun <T> items(items: List<T>, itemContent: @Composable (item: T) -> Unit) =
        items(items.size) { index -> itemContent(items[index]) }
}

/** How LazyStaggeredGrid picks its column count: a fixed number, or as many as fit minSize. */
sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
    class Adaptive(val minSize: Dp) : GridCells()
}

/** One more cell (the products screen's loading or retry row). */
fun LazyStaggeredGridScope.header(content: @Composable () -> Unit) = item(content)
