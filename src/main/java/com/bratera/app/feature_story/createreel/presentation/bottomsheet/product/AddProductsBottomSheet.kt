/*
 * Shows a modal sheet where the user searches a product list, ticks products and submits the
 * ticked ones. AddProductsBottomSheet is the stateful entry point: it passes the preselected ids
 * to the view model once, collects its state and one-off effects, and shows error effects as
 * snackbars. AddProductsBottomSheetContent renders that state and keeps only the search text and
 * scroll position itself. It sends debounced queries through searchProduct, requests the next page
 * when the last row becomes visible, and forwards row taps to onSelectProduct. The selection lives
 * in the state, so the checkboxes and the Add button follow whatever the view model reports.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel
import com.bratera.app.feature_story.createreel.presentation.component.ReelsProductCard
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.checkBox.BSCheckbox

import kotlinx.coroutines.delay

/**
 * Hosts the content in a Material 3 ModalBottomSheet, with the sheet state defaulting to one that
 * skips the half-expanded position. Submitting hands the selected models to onSubmitProducts and
 * leaves closing the sheet to the caller; cancel, back and close all go to onDismissRequest.
 */
@ExperimentalMaterial3Api
@Composable
fun AddProductsBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    viewModel: AddProductsViewModel,
    selectedProductsId: List<Long>,
    onSubmitProducts: (List<ReelProductModel>) -> Unit,
    onDismissRequest: () ->Unit
) {

    // Read here, outside the sheet's content lambda, because BSSnackbar needs a Context to build
    // its view.
    val context = LocalContext.current
    // Reading .value makes this composable recompose on every new state the view model emits.
    val uiState = viewModel.uiState.collectAsState().value

    // The Unit key runs this once each time the sheet enters composition, so later changes to
    // selectedProductsId are not passed on.
    LaunchedEffect(Unit) {
        viewModel.onScreenLoaded(selectedProductsId)
    }

    // The transparent container and the missing drag handle leave the sheet's visible surface and
    // header to BSBottomSheet, drawn inside.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null
    ) {

        // The snackbar is attached to the view hosting this sheet, so it appears with the sheet
        // rather than behind it.
        val view = LocalView.current

        // A null initial value means nothing is shown until the first effect arrives. Each
        // non-null effect is handled here during composition.
        viewModel.uiEffect.collectAsState(null).value?.apply {
            // An effect without an errorMessage shows no snackbar but is still cleared below.
            errorMessage?.let {
                BSSnackbar(context).create(
                    message = it,
                    type = BSSnackbarType.ERROR,
                    decorView = view
                ).show()
            }
            // clearEffect runs after every non-null effect, whether or not a snackbar was shown.
            viewModel.clearEffect()
        }

        AddProductsBottomSheetContent(
            state = uiState,
            onSelectProduct = viewModel::onSelectProduct,
            onSubmitProducts = onSubmitProducts,
            onLoadMore = viewModel::loadMore,
            searchProduct = viewModel::searchProduct,
            navigateBack = onDismissRequest
        )
    }
}

//region AddProductsBottomSheet content
@Composable
private fun AddProductsBottomSheetContent(
    state: AddProductState,
    onSelectProduct: (ReelProductModel) -> Unit,
    onSubmitProducts: (List<ReelProductModel>) -> Unit,
    onLoadMore: () -> Unit,
    searchProduct: (String) -> Unit,
    navigateBack: () -> Unit
) {

    // The search text is held locally and passed to the text field as the MutableState itself, so
    // typing updates it directly.
    val inputSearchTextState = remember { mutableStateOf(TextFieldValue("")) }
    val listState = rememberLazyListState()
    // The scroll effect below is keyed on listState and never restarts, so it reads the latest
    // state through this holder instead of the stale captured parameter.
    val currentState = rememberUpdatedState(state)
    // Whitespace-only input counts as no search, so the "not found" row stays hidden for it.
    val isSearchActive = inputSearchTextState.value.text.trim().isNotEmpty()

    // snapshotFlow emits only when the index of the last visible row changes. Example: with 20
    // rows, scrolling until row 19 shows gives isAtEnd true, and onLoadMore fires if the end has
    // not been reached and no fetch is running.
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }.collect { lastVisibleIndex ->
            val totalItems = listState.layoutInfo.totalItemsCount
            val isAtEnd = lastVisibleIndex == totalItems - 1
            // totalItems > 0 stops an empty list from matching, and the two state checks keep
            // repeated emissions from requesting a page that is already loading or does not exist.
            if (isAtEnd && totalItems > 0 && !currentState.value.isReachedEndList && !currentState.value.isFetchingProducts) {
                onLoadMore.invoke()
            }
        }
    }

    // Each change to the raw text cancels the previous run of this effect, which makes the delay a
    // debounce. Only text left unchanged for 200 ms reaches searchProduct.
    LaunchedEffect(inputSearchTextState.value.text) {
        // Trimming means adding a trailing space restarts the wait but sends the same query again.
        // The first composition also sends an empty query after the delay.
        val query = inputSearchTextState.value.text.trim()
        delay(DEBOUNCE_DELAY)
        searchProduct.invoke(query)
    }

    // The Add button stays disabled while nothing is selected, so onConfirmClick only ever submits
    // a non-empty list.
    BSBottomSheet(
        title = stringResource(id = R.string.select_product),
        rejectButton = BottomSheetButton(
            title = stringResource(id = R.string.cancel)
        ),
        confirmButton = BottomSheetButton(
            title = stringResource(id = R.string.add),
            isDisable = state.selectedProducts.isEmpty()
        ),
        onBack = { navigateBack.invoke() },
        onClose = { navigateBack.invoke() },
        onConfirmClick = {
            onSubmitProducts.invoke(state.selectedProducts)
        }
    ) {

        // imePadding lifts the column above the on-screen keyboard while the search field has
        // focus.
        Column(
            modifier = Modifier.imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            BSNormalTextField(
                value = inputSearchTextState,
                placeholder = stringResource(id = R.string.search)
            ) { newValue -> }
            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_20))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = com.bratera.app.uikit.R.color.snowWhite),
                        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8)
                    )
                    .padding(BrateraTheme.dimens.defaultDimens.padding_12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The end padding is a Dp rebuilt from the value that MediaComponentAdapter
                // returns for the theme.
                BrateraIcon(
                    modifier = Modifier
                        .padding(end = Dp(MediaComponentAdapter.defaultPadding8(BrateraTheme).value)),
                    painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_information_line)
                )
                Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_8))
                Text(
                    text = stringResource(id = R.string.hint_optional_add_product),
                    color = BrateraTheme.colorScheme.captionText1,
                    style = BrateraTextStyle.body_Small_Medium
                )
            }

            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_20))

            // The list is composed only when it has rows, so its listState keeps no layout while
            // the results are empty.
            if (state.allVendorProducts.isNotEmpty()) {

                // The interop connection lets the list's scrolling take part in nested scrolling
                // with a View-based parent.
                Column(
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LazyColumn(state = listState) {
                        // Rows are keyed by position, since no key is supplied to items.
                        items(state.allVendorProducts) { model ->

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Spacer(
                                    modifier = Modifier
                                        .height(BrateraTheme.dimens.defaultDimens.padding_12)
                                )

                                // Tapping anywhere on the row and toggling the checkbox both send
                                // the same model to onSelectProduct.
                                Row(
                                    modifier = Modifier
                                        .clickable { onSelectProduct.invoke(model) },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The tick uses contains on selectedProducts, so it depends on
                                    // ReelProductModel's equality, not on the item's identity.
                                    BSCheckbox(
                                        checked = state.selectedProducts.contains(model),
                                        onCheckedChange = { onSelectProduct.invoke(model) }
                                    )
                                    Spacer(
                                        modifier = Modifier.width(
                                            BrateraTheme.dimens.defaultDimens.padding_12
                                        )
                                    )
                                    ReelsProductCard(
                                        Modifier,
                                        model.title,
                                        model.price,
                                        model.imageUrl,
                                        false
                                    )
                                }

                                // This is a thin divider under each row: one width_1 tall, filled
                                // gray and pushed 16 down from the row.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            top = Dp(MediaComponentAdapter.defaultPadding16(BrateraTheme).value)
                                        )
                                        .height(BrateraTheme.dimens.defaultDimens.width_1)
                                        .background(BrateraColor.gray_100)
                                )
                            }
                        }
                    }
                }
            }

            // The "not found" row appears only after a fetch has finished with no rows for a
            // non-blank query.
            if (isSearchActive && state.allVendorProducts.isEmpty() && !state.isFetchingProducts) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = BrateraTheme.dimens.defaultDimens.padding_12
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.product_not_found),
                        color = BrateraTheme.colorScheme.captionText1,
                        style = BrateraTextStyle.body_Small_Medium
                    )
                }
            }

            // The loader is drawn under the list when it has rows, which covers fetches for later
            // pages as well as the first load.
            if (state.isFetchingProducts) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BSLoading()
                }
            }
        }
    }
}
//endregion

private const val DEBOUNCE_DELAY = 200L
