/*
 * Shows a modal bottom sheet for choosing the chat to forward to, with a pinned search box, a
 * paged chat list and a loading row. ForwardButtonSheet owns the view model and the sheet: it
 * starts the first load once, collects uiState and hands that state, plus the search and load-more
 * callbacks, down to ForwardContent. ForwardContent watches the scroll position through
 * isScrolledToEnd and calls onLoadMore when the end comes near and nothing is loading. The close
 * button first animates the sheet away, then reports dismissal.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.feature.basket.presentation.success_add_to_basket.sheetCornerRadius
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.searchBox.BSSearchBox
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxSize
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxType
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ForwardButtonSheet(
    forwardViewModel: ForwardViewModel = hiltViewModel(),
    onChatItemClicked: (ForwardResult) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Keyed on Unit, so loadInitialData runs once when the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { forwardViewModel.loadInitialData() }

    val forwardState by forwardViewModel.uiState.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full height and hide
    // without stopping halfway.
    val modalSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    // The container is transparent because ForwardContent's LazyColumn draws the white,
    // top-rounded background itself.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = modalSheetState,
        containerColor = Color.Transparent,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        BSBottomSheet(
            title = "",
            onClose = {
                coroutineScope.launch { modalSheetState.hide() }
                    .invokeOnCompletion {
                        // onDismissRequest runs only once the hide animation has finished and the
                        // sheet is really gone; if the hide coroutine ends while the sheet is
                        // still visible, the callback is skipped.
                        if (!modalSheetState.isVisible)
                            onDismissRequest()
                    }
            }
        ) {
            ForwardContent(
                forwardState = forwardState,
                onItemClick = onChatItemClicked,
                onSearchChange = forwardViewModel::onSearchChange,
                onLoadMore = forwardViewModel::onLoadMore,
            )
        }
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ForwardContent(
    modifier: Modifier = Modifier,
    forwardState: ForwardState,
    onItemClick: (ForwardResult) -> Unit,
    onSearchChange: (String) -> Unit,
    onLoadMore: () -> Unit
) {
    val listState = rememberLazyListState()
    // The remember keys rebuild the derived state when the list, the loading flag or the list
    // state change, because forwardState is a plain parameter that derivedStateOf would not
    // observe.
    val endOfListReached by remember(listState, forwardState.chatItems, forwardState.loading) {
        derivedStateOf {
            // Requiring not-loading stops a second request while one is running, and requiring
            // items stops an empty result from triggering paging.
            !forwardState.loading &&
                    forwardState.chatItems.isNotEmpty() &&
                    listState.isScrolledToEnd()
        }
    }

    // Keyed on the boolean, so onLoadMore fires on each false-to-true change, not repeatedly while
    // it stays true. Loading makes it false; if the end is still in view after the load finishes,
    // it turns true again and fires once more.
    LaunchedEffect(endOfListReached) {
        if (endOfListReached) { onLoadMore() }
    }

    // Filter out invalid chat items
    val filteredChatItems by remember(forwardState.chatItems) {
        // Dropping null ids keeps the `!!` in the items key below from throwing, since each
        // LazyColumn key must be non-null.
        derivedStateOf { forwardState.chatItems.filter { it.id != null } }
    }


    LazyColumn(
        state = listState,
        modifier = modifier.fillMaxWidth()
            .background(
                BrateraTheme.colorScheme.whiteSurface,
                RoundedCornerShape(
                    topStart = BrateraTheme.sheetCornerRadius(),
                    topEnd = BrateraTheme.sheetCornerRadius()
                )
            )
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The sticky header stays pinned while the chats scroll, and it counts as item 0, so
        // totalItemsCount also includes it and any loading row.
        stickyHeader {
            // The opaque white background keeps scrolled chat rows from showing through the pinned
            // search box.
            Box(modifier = BrateraTheme.applyWhiteSurfaceBackground(Modifier.fillMaxWidth()), contentAlignment = Alignment.TopStart) {
                BSSearchBox(
                    modifier = Modifier.testResourceId("CHAT_FORWARD_SEARCH_BOX"),
                    searchBoxType = BSSearchBoxType.Default(
                        onSearchByImageClicked = { },
                        enableSearchByImage = false,
                        placeholderText = stringResource(R.string.forward_search_hint)
                    ),
                    searchBoxSize = BSSearchBoxSize.Size_40,
                    inputText = forwardState.searchText,
                    onValueChange = onSearchChange
                )
            }
        }
        // Render chat items
        items(filteredChatItems, key = { chatItem -> chatItem.id!! }) { chatItem ->
            ChatItem(chatItem = chatItem, onClick = { onItemClick.invoke(chatItem.toResult()) })
        }

        // Show loading indicator
        if (forwardState.loading) {
            // With no chats the loader fills the available space; otherwise it is a single row
            // after the last chat.
            item {
                Box(
                    modifier = Modifier.then(if(filteredChatItems.isEmpty()) Modifier.fillMaxSize() else Modifier.fillMaxWidth()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    BSLoading(Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }
}


// Whether the last visible item is within the last three items of the list
private fun LazyListState.isScrolledToEnd(): Boolean {
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // With 20 items in total (header, 18 chats, loader) the threshold is 17, so a last visible
    // index of 17 or more counts as the end. With nothing laid out it returns false.
    return lastVisibleItem != null && lastVisibleItem.index >= layoutInfo.totalItemsCount - 3
}

// Preview
@Preview(showBackground = true)
@Composable
private fun ForwardContentPreview(
    @PreviewParameter(ForwardStatePreviewParameterProvider::class) state: ForwardState,
) {
    // Renders the content once for each ForwardState that the preview provider supplies, with
    // no-op callbacks.
    BrateraTheme {
        ForwardContent(
            forwardState = state,
            onItemClick = {},
            onSearchChange = {},
            onLoadMore = {}
        )
    }
}
