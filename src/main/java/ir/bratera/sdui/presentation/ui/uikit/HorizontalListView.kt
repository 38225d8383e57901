/*
 * Shows a list in a horizontal lazy row, using the caller's scroll state or else a remembered one.
 * When pagination is on, one more cell is added after the items, and it shows a loading indicator
 * while isLoading is set. A null or empty list draws nothing, not even that loading cell.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.presentation.entity.HorizontalListUI

@Composable
fun HorizontalListView(
    horizontalList: HorizontalListUI,
    list: List<Any>?,
    state: LazyListState?,
    itemContent: @Composable LazyItemScope.(index: Int, item: Any) -> Unit
) {
    if (list.isNullOrEmpty()) {
        return
    }
    if (horizontalList.visible) {
        LazyRow(
            modifier = horizontalList.modifier,
            state = state ?: rememberLazyListState()
        ) {
            itemsIndexed(
                items = list,
                key = null,
                itemContent = itemContent
            )
            if (horizontalList.hasPagination) {
                // This trailing cell is added whenever pagination is on, and it stays empty while
                // nothing is loading.
                item {
                    if (horizontalList.isLoading) {
                        LoadingView(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp)
                        )
                    }
                }
            }
        }
    }
}
