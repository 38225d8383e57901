/*
 * Shows a list of review or satisfaction items that the user can check, loaded page by page, and
 * sends the checked ones back to the caller. The screen gives the view model its type and customer
 * id once, then collects its state and its one-shot effect. A SendSelectedItems effect is passed
 * to onSendClick and then cleared. SelectOrderProcessingContent shows a request error, an empty
 * message or the list. The list asks for more items when its last visible row is within three of
 * the end, and shows a retry button after a paging error.
 */
package com.bratera.app.feature.chat.select_order_processing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.select_order_processing.component.BottomBar
import com.bratera.app.feature.chat.select_order_processing.component.HeaderMessage
import com.bratera.app.feature.chat.select_order_processing.component.ReviewItem
import com.bratera.app.feature.chat.select_order_processing.component.SatisfactionItem
import com.bratera.app.feature.chat.select_order_processing.viewmodel.SelectOrderProcessingViewModel
import com.bratera.app.feature.chat.select_order_processing.viewmodel.effect.SelectOrderProcessingEffect
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateDefaults
import com.bratera.app.uikit.compose.states.EmptyStateModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stateful entry point: it connects the view model's state, effect and handlers to the toolbar,
 * bottom bar and content.
 */
@Composable
internal fun SelectOrderProcessingScreen(
    initialType: SelectOrderProcessingState.Type,
    customerId: Long,
    selectOrderProcessingViewModel: SelectOrderProcessingViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onSendClick: (List<SelectOrderProcessingState.Item>) -> Unit,
) {
    // The Unit key runs this once each time the screen enters composition, so recompositions do
    // not seed the view model again.
    LaunchedEffect(Unit) {
        selectOrderProcessingViewModel.setInitialState(initialType, customerId)
    }

    val uiState by selectOrderProcessingViewModel.uiState.collectAsState()
    // Starts as null, so the else branch below handles every composition until the view model
    // emits an effect.
    val effect by selectOrderProcessingViewModel.uiEffect.collectAsState(null)

    // The effect is handled during composition rather than in a side effect. clearEffect is called
    // straight after onSendClick so that a later recomposition does not pass the same items again
    // while the effect is still set.
    when (effect) {
        is SelectOrderProcessingEffect.SendSelectedItems -> {
            onSendClick((effect as SelectOrderProcessingEffect.SendSelectedItems).items)
            selectOrderProcessingViewModel.clearEffect()
        }

        else -> {}
    }

    // The bottom bar sends or clears through the view model. The scaffold's padding values go to
    // the content so the list is not drawn under the toolbar or bottom bar.
    Scaffold(
        modifier = Modifier.background(BrateraTheme.colorScheme.whiteSurface),
        topBar = {
            BSToolbar(
                modifier = Modifier.background(BrateraTheme.colorScheme.whiteSurface),
                title = uiState.toolbarTitle,
                onBack = onBackClick,
            )
        },
        bottomBar = {
            BottomBar(
                Modifier.background(BrateraTheme.colorScheme.whiteSurface),
                uiState.sendButton,
                uiState.clearButton,
                selectOrderProcessingViewModel::sendSelectedItems,
                selectOrderProcessingViewModel::clearSelectedItems
            )
        }
    ) { paddingValues ->

        SelectOrderProcessingContent(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onCheckedChange = selectOrderProcessingViewModel::onCheckChange,
            onLoadMore = selectOrderProcessingViewModel::onLoadMore,
            onRetry = selectOrderProcessingViewModel::onRetryClick
        )
    }
}

/**
 * Stateless rendering of a SelectOrderProcessingState. All changes go back through the three
 * callbacks, so it can be used without the view model.
 */
@Composable
fun SelectOrderProcessingContent(
    modifier: Modifier = Modifier,
    uiState: SelectOrderProcessingState,
    onCheckedChange: (SelectOrderProcessingState.Item) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {


    // Rows start at the top only when there are items and no error. The error and empty states are
    // centered vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = if (uiState.listIsEmpty.not() && uiState.errorType == null) Arrangement.Top else Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // A request error is checked before emptiness, so it is shown even when items exist. A
        // PaginateError falls through to the list branch, so the items already loaded stay
        // visible.
        if (uiState.errorType == SelectOrderProcessingState.ErrorType.RequestError) {
            BSEmptyState(
                state = EmptyStateDefaults.serverError(
                    onRetry = onRetry
                )
            )

        } else if (uiState.listIsEmpty) {

            val painter = painterResource(id = com.bratera.app.uikit.R.drawable.illustration_empty)
            // Any type other than Review gets the satisfaction message.
            val description = if (uiState.type == SelectOrderProcessingState.Type.Review) {
                stringResource(id = R.string.review_error_message)
            } else {
                stringResource(id = R.string.satisfaction_error_message)
            }
            BSEmptyState(
                modifier = Modifier.padding(horizontal = BrateraTheme.dimens.defaultDimens.padding48),
                state = EmptyStateModel(painter, "", description),
            )

        } else {
            val listState = rememberLazyListState()

            // derivedStateOf makes readers recompose only when the boolean changes, not on every
            // scroll frame.
            val endOfListReached by remember(listState) {
                derivedStateOf {
                    listState.isScrolledToEnd()
                }
            }

            // Keyed on the boolean, so onLoadMore runs once each time the flag turns true. If the
            // flag stays true, for example because the new page did not move the end out of range,
            // it does not fire again until the flag turns false and then true.
            LaunchedEffect(endOfListReached) {
                if (endOfListReached) {
                    onLoadMore()
                }
            }
            // This is rebuilt only when the items list instance changes, and its value is read at
            // once, so state is the current items list.
            val state = remember(uiState.items) {
                derivedStateOf {
                    uiState.items
                }
            }.value

            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding24),
                state = listState,
            ) {
                // The header stays pinned while rows scroll. The opaque background keeps rows from
                // showing through it. It also counts as an item in the list's total item count.
                stickyHeader {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(BrateraTheme.colorScheme.whiteSurface)
                            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding16),
                        contentAlignment = Alignment.TopStart
                    ) {
                        HeaderMessage(type = uiState.type)
                    }
                }
                // Keys come from item ids, so ids must be unique within the list; Compose rejects
                // duplicate keys in a lazy list.
                items(state.size, key = { index -> state[index].id }) { index ->

                    val item = state[index]
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The cast assumes every item matches the screen type. A Satisfaction item
                        // in a Review list throws ClassCastException.
                        if (uiState.type == SelectOrderProcessingState.Type.Review) {
                            ReviewItem(
                                reviewItem = item as SelectOrderProcessingState.Item.Review,
                                onCheckedChange = onCheckedChange,
                            )
                        } else {
                            SatisfactionItem(
                                satisfactionItem = item as SelectOrderProcessingState.Item.Satisfaction,
                                onCheckedChange = onCheckedChange,
                            )
                        }

                        HorizontalDivider(
                            modifier = Modifier.background(BrateraTheme.colorScheme.divider),
                            thickness = 1.dp,
                            color = BrateraTheme.colorScheme.divider,
                        )
                    }
                }
                if (uiState.loading) {
                    item {
                    }
                }
                // The retry button is added after the last row, so the user can ask for the failed
                // page again without losing the loaded items.
                if (uiState.errorType == SelectOrderProcessingState.ErrorType.PaginateError) {
                    item {

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = BrateraTheme.dimens.defaultDimens.padding8),
                            contentAlignment = Alignment.TopStart
                        ) {
                            EmptyStateDefaults.TryAgainPrimaryButton(
                                modifier = Modifier.align(Alignment.Center),
                                onClick = onRetry
                            )

                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun SelectProductPreview(
    modifier: Modifier = Modifier,
) {
    BrateraTheme {

    }
}

/**
 * Counts as the end when the last visible index is at least the total item count minus 3. The
 * total includes the sticky header and any trailing items. Example: with 20 items in total and
 * index 17 visible last, 17 >= 17 gives true. With no visible items the result is false.
 */
private fun LazyListState.isScrolledToEnd() =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let {
        it >= layoutInfo.totalItemsCount - 3
    } ?: false
