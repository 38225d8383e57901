/*
 * Renders a server-described vertical list as a lazy column, with an optional trailing loader and
 * scroll-to-top button, and draws nothing when there are no items or the list is not visible. Each
 * item is drawn by the caller's itemContent lambda, which receives its index and value. One
 * LazyListState is shared by the list and the button, so the button acts on the list it sits
 * beside.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.core.extension.isScrolledAfterFirst
import ir.bratera.sdui.presentation.entity.VerticalListUI
import kotlinx.coroutines.launch

@Composable
fun VerticalListView(
    verticalList: VerticalListUI,
    items: List<Any>?,
    state: LazyListState?,
    itemContent: @Composable LazyItemScope.(Int, Any) -> Unit,
) {
    // A null or empty items list, or visible being null or false, skips everything, including the
    // scroll-to-top button.
    if (!items.isNullOrEmpty() && verticalList.visible == true) {

        val modifier = verticalList.modifier
        // Uses the caller's state when one is given, so a parent can keep or observe the scroll
        // position; otherwise it remembers its own state.
        val listState = state ?: rememberLazyListState()

        LazyColumn(
            modifier = modifier,
            state = listState,
        ) {

            itemsIndexed(items = items) { index, item ->
                itemContent.invoke(this, index, item)
            }
            // With pagination on, a trailing item is always appended, but it stays empty unless
            // isLoading is true, so the loader only appears after the last item while loading.
            if (verticalList.hasPagination) {
                item {
                    if (verticalList.isLoading) {
                        LoadingView(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp)
                        )
                    }
                }
            }
        }


        if (verticalList.scrollTopVisible) {
            // derivedStateOf makes the button recompose only when the isScrolledAfterFirst result
            // flips, not on every scroll offset change.
            val showScrollToTop by remember {
                derivedStateOf { listState.isScrolledAfterFirst() }
            }
            val coroutineScope = rememberCoroutineScope()

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                AnimatedVisibility(visible = showScrollToTop) {
                    FloatingActionButton(
                        onClick = {
                            coroutineScope.launch {
                                // scrollToItem suspends, so it runs in the composition-bound scope
                                // and jumps to the first item without animation.
                                listState.scrollToItem(0)
                            }
                        },
                        elevation = FloatingActionButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        )
                    ) {
                        VerticalListComposables.scrollToTopIcon()
                    }
                }
            }
        }
    }
}
