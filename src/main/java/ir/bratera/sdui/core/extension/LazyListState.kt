/*
 * Scroll predicates: the end check compares the last visible item's end with the viewport end, and
 * treats an empty list as already at the end.
 */
package ir.bratera.sdui.core.extension

import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.isScrolledToTheEnd(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastItem == null || lastItem.size + lastItem.offset <= layoutInfo.viewportEndOffset
}

fun LazyListState.isScrolledAfterFirst(): Boolean {
    val firstVisibleItemIndex = firstVisibleItemIndex
    return firstVisibleItemIndex > 0
}
