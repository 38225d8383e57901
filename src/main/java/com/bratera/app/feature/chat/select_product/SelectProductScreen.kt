/*
 * Shows a chat product picker: a search box, then either a full-screen error, an empty-results
 * state, or a paged list of checkable products. SelectProductScreen collects the view model's
 * state and effect flows and renders the stateless SelectProductContent inside a Scaffold with a
 * counter toolbar and a send/cancel bottom bar. Each user action goes back to the view model as a
 * method reference. When the view model emits SendSelectedProducts, the products are handed to the
 * caller. Paging is driven by scroll position: nearing the end of the list calls onLoadMore.
 */
package com.bratera.app.feature.chat.select_product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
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

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.select_product.component.ProductItem
import com.bratera.app.feature.chat.select_product.component.SelectProductBottomBar
import com.bratera.app.feature.chat.select_product.component.SelectProductToolbar
import com.bratera.app.feature.chat.select_product.viewmodel.SelectProductViewModel
import com.bratera.app.feature.chat.select_product.viewmodel.effect.SelectProductEffect
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState
import com.bratera.app.uikit.compose.searchBox.BSSearchBox
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxSize
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxType
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateDefaults
import com.bratera.app.uikit.compose.states.EmptyStateModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stateless body of the picker: everything it draws comes from uiState and every interaction
 * leaves through a callback, so it can be driven without a view model.
 */
@Composable
fun SelectProductContent(
    modifier: Modifier = Modifier,
    uiState: SelectProductState,
    onSearchChange: (String) -> Unit,
    onCheckedChange: (SelectProductState.Product) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClearTextClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box shows the state's search text, with null shown as no text, and sends every edit
        // straight to onSearchChange; image search is turned off and its click handler does
        // nothing.
        BSSearchBox(
            modifier = Modifier
                .testResourceId("CHAT_SELECT_PRODUCT_SEARCH_BOX")
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                    vertical = BrateraTheme.dimens.defaultPadding12
                ),
            searchBoxType = BSSearchBoxType.Default(
                onSearchByImageClicked = {},
                enableSearchByImage = false,
                placeholderText = stringResource(id = R.string.place_holder_searchbar_text),
                onClearTextClicked = onClearTextClicked
            ),
            searchBoxSize = BSSearchBoxSize.Size_40,
            inputText = uiState.searchProductText.orEmpty(),
            onValueChange = onSearchChange
        )
        // Branch order matters: a RequestError wins over an empty result, and both replace the
        // list entirely. A PaginateError skips this branch, so the loaded items stay visible with
        // a retry button under them.
        if (uiState.errorType == SelectProductState.ErrorType.RequestError) {
            BSEmptyState(
                state = EmptyStateDefaults.serverError(onRetry = onRetry)
            )
        } else if (uiState.productsIsEmpty) {
            BSEmptyState(
                modifier = Modifier.padding(top = 60.dp),
                state = EmptyStateModel(
                    image = painterResource(id = com.bratera.app.uikit.R.drawable.illustration_unsuccessful),
                    title = stringResource(id = R.string.empty_state_title),
                    description = stringResource(id = R.string.empty_state_description),
                )
            )
        } else {
            val listState = rememberLazyListState()
            // derivedStateOf makes endOfListReached change only when isScrolledToEnd flips, not on
            // every scroll frame. It is keyed on listState so it is rebuilt if the list state
            // object is replaced.
            val endOfListReached by remember(listState) {
                derivedStateOf { listState.isScrolledToEnd() }
            }
            // Keyed on the boolean, this runs each time it changes but calls onLoadMore only on
            // the false-to-true change, so staying at the bottom asks for one page. Once new items
            // are appended, totalItemsCount grows, the flag drops back to false, and the next
            // scroll to the end asks again.
            LaunchedEffect(key1 = endOfListReached) {
                if (endOfListReached) {
                    onLoadMore()
                }
            }
            // Rebuilt whenever uiState.products is no longer equal to the list remembered before.
            val productItems = remember(uiState.products) { derivedStateOf { uiState.products } }
            LazyColumn(
                modifier = Modifier.padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24),
                state = listState
            ) {
                // Rows are keyed by product.id, so Compose keeps each row's identity when pages
                // are appended. The ids must be unique within the list, because LazyColumn rejects
                // duplicate keys.
                items(
                    items = productItems.value,
                    key = { product -> product.id },
                ) { product ->
                    ProductItem(
                        productItem = product,
                        onCheckedChange = onCheckedChange
                    )
                }
                // The progress bar is appended as an extra item, so it also counts in the
                // totalItemsCount that isScrolledToEnd compares against.
                if (uiState.loading) {
                    item {
                        LinearProgressIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp)
                        )
                    }
                }
                // A paging failure adds a retry row after the items. It calls the same onRetry as
                // the full-screen server error.
                if (uiState.errorType == SelectProductState.ErrorType.PaginateError) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_8),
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
) = BrateraTheme {

}

/**
 * Binds the view model to the content. Cancel goes straight to the caller, while send goes through
 * the view model, which answers with a SendSelectedProducts effect.
 */
@Composable
fun SelectProductScreen(
    viewModel: SelectProductViewModel,
    onCancelClick: () -> Unit,
    onSendClick: (List<SelectProductState.Product>) -> Unit
) {
    val uiState = viewModel.uiState.collectAsState().value
    // The effect flow is read with a null initial value, so nothing is handled until it emits.
    val uiEffect = viewModel.uiEffect.collectAsState(initial = null).value
    // The effect is handled inline during composition. onSendClick gets the effect's products, and
    // then clearEffect is called on the view model.
    when (uiEffect) {
        is SelectProductEffect.SendSelectedProducts -> {
            onSendClick(uiEffect.products)
            viewModel.clearEffect()
        }
        else -> Unit
    }
    Scaffold(
        modifier = Modifier.background(BrateraTheme.colorScheme.whiteSurface),
        topBar = {
            SelectProductToolbar(
                Modifier.background(BrateraTheme.colorScheme.whiteSurface),
                selectProductCounterText = uiState.selectProductCounterText
            )
        },
        content = { paddingValues: PaddingValues ->
            SelectProductContent(
                modifier = Modifier.padding(paddingValues),
                uiState = uiState,
                onSearchChange = viewModel::onSearchChange,
                onCheckedChange = viewModel::onCheckChange,
                onLoadMore = viewModel::onLoadMore,
                onRetry = viewModel::onRetryClick,
                onClearTextClicked = {
                    viewModel.onSearchChange("")
                }
            )
        },
        bottomBar = {
            SelectProductBottomBar(
                modifier = Modifier.background(BrateraTheme.colorScheme.whiteSurface),
                sendButtonDisabled = uiState.disableSendButton,
                onSendClick = viewModel::sendSelectedProducts,
                onCancelClick = onCancelClick,
            )
        }
    )
}

// True once the last visible item is within three items of the end of the list.
private fun LazyListState.isScrolledToEnd(): Boolean {
    // With no visible items this returns false. Otherwise it compares the last visible index with
    // the total minus three. For example, with 20 items, index 17 gives true and index 16 gives
    // false. With fewer than three items the threshold is negative, so any visible item counts as
    // the end.
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index
        ?.let { it >= layoutInfo.totalItemsCount - 3 } ?: false
}
