/*
 * Builds the image-search screen: a black surface with the main image content behind a draggable
 * bottom sheet that holds detection points, optional dynamic facets and a product grid. Screen
 * state comes from the view model's uiState flow, and one-shot effects come from its uiEffect
 * flow. Effects either stay composed as bottom sheets or run once as navigation or a snackbar, and
 * each path ends in clearEffect. The sheet's expanded flag is kept in step between the view model
 * and the scaffold in both directions. BottomSheetContent hides or shows the facets as the grid
 * scrolls and moves the grid back to the top while loading or when the sheet collapses.
 */
package com.bratera.app.feature.search.image

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.image.bottomsheet.RateBottomSheet
import com.bratera.app.feature.search.image.bottomsheet.SortBottomSheet
import com.bratera.app.feature.search.image.bottomsheet.city.CitiesBottomSheet
import com.bratera.app.feature.search.image.bottomsheet.price.PriceBottomSheet
import com.bratera.app.feature.search.image.component.DetectionPointView
import com.bratera.app.feature.search.image.component.DynamicFacetsShimmer
import com.bratera.app.feature.search.image.component.DynamicFacetsView
import com.bratera.app.feature.search.image.component.ImageSearchScreenShimmer
import com.bratera.app.feature.search.image.uikit.BottomSheetScaffold
import com.bratera.app.feature.search.image.uikit.rememberBottomSheetScaffoldState
import com.bratera.app.feature.search.image.uikit.SheetValue
import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel
import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateModel
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.R as UiKitR

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ImageSearchScreen(
    viewModel: ImageSearchViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToImagePicker: () -> Unit,
    navigateToPdp: (Long, String) -> Unit,
    navigateToSelectCity: (Int) -> Unit
) {
    // The back press goes to the view model instead of popping the screen directly; leaving
    // happens only when the view model emits NavigateToBack, which is handled below.
    BackHandler {
        viewModel.onBackHandling()
    }
    val context = LocalContext.current
    // The grid state is created here and passed down, so the facet scroll listener and the
    // scroll-to-top effect in BottomSheetContent both act on the same grid.
    val gridState = rememberLazyGridState()
    val uiState = viewModel.uiState.collectAsState().value
    // Until the state is initialized, only the shimmer is drawn and nothing below runs: no effect
    // handling, no scaffold and no launched effects.
    if (!uiState.isInitialized) {
        ImageSearchScreenShimmer()
        return
    }
    // The initial value is null, so nothing is shown until the flow emits. A bottom sheet stays on
    // screen for as long as its effect is the current value, which is why each sheet's dismiss
    // callback must call clearEffect.
    viewModel.uiEffect.collectAsState(initial = null).value?.let { effect ->
        when (effect) {
            is ImageSearchEffect.ShowSortBottomSheet -> {
                SortBottomSheet(sort = effect.sort, onSortItemClickListener = viewModel::onSortItemClick,
                onDismissRequest = {
                    viewModel.clearEffect()
                })
            }
            is ImageSearchEffect.ShowRateBottomSheet -> {
                RateBottomSheet(selectedRate = effect.selectedRate, onRateItemClickListener = viewModel::onRateItemClick,
                onDismissRequest = {
                    viewModel.clearEffect()
                })
            }
            is ImageSearchEffect.ShowCitiesBottomSheet -> {
                CitiesBottomSheet(
                    cities = effect.cities,
                    citiesBottomSheetViewModelSlice = viewModel,
                    onApplyClickListener = viewModel::onCitiesApplyClick,
                    onClearClickListener = {
                        viewModel.onCitiesClearClick(effect.dynamicFacetId)
                    },
                    onDismissRequest = {
                        viewModel.clearEffect()
                    }
                )
            }

            is ImageSearchEffect.ShowPriceBottomSheet -> {
                PriceBottomSheet(
                    price = effect.price,
                    onApplyClickListener = viewModel::onPriceApplyClick,
                    onClearClickListener = {
                        viewModel.onPriceClearClick(effect.dynamicFacetId)
                    },
                    onDismissRequest = {
                        viewModel.clearEffect()
                    }
                )
            }
            is ImageSearchEffect.NavigateToPdp -> {
                // Navigation and snackbar effects run inside composition and are then cleared
                // right away, so the same effect value is not acted on again in later
                // recompositions.
                navigateToPdp(effect.productId,effect.vendorIdentifier)
                viewModel.clearEffect()
            }
            is ImageSearchEffect.ShowErrorSnackBar -> {
                BSSnackbar(context).create(effect.message, BSSnackbarType.ERROR).show()
                viewModel.clearEffect()
            }

            is ImageSearchEffect.NavigateToBack -> {
                navigateToBack()
                viewModel.clearEffect()
            }

            is ImageSearchEffect.NavigateToSelectCity -> {
                navigateToSelectCity(effect.dynamicFacetId)
                viewModel.clearEffect()
            }

            else -> {

            }
        }
    }
    // The sheet starts in the position the view model last recorded: expanded, or partially
    // expanded at the peek height.
    val scaffoldState = rememberBottomSheetScaffoldState(
        value = if (uiState.uiSetting.bottomSheetIsExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded
    )
    // Reports every change of the scaffold's expanded state, including user drags, back to the
    // view model.
    LaunchedEffect(scaffoldState.isExpanded) {
        viewModel.onBottomSheetStateChanged(scaffoldState.isExpanded)
    }
    // Moves the sheet whenever the view model's flag changes. After a user drag, the effect above
    // updates the flag, this effect reruns, and it asks for the state the sheet has already
    // reached.
    LaunchedEffect(uiState.uiSetting.bottomSheetIsExpanded) {
        if (uiState.uiSetting.bottomSheetIsExpanded) {
            scaffoldState.expand()
        } else {
            scaffoldState.partialExpand()
        }
    }

    /** bottom sheet corners */
    val bottomSheetCornerRadius by animateDpAsState(
        targetValue = uiState.uiSetting.bottomSheetCornerRadius,
        label = "CornerAnimation"
    )

    // A non-null error peek height takes precedence over the normal peek height, so an error state
    // can show a different amount of the sheet.
    val peekHeight = uiState.uiSetting.bottomSheetErrorPeekHeight ?: uiState.uiSetting.bottomSheetPeekHeight
    // The black surface shows through the transparent scaffold and sheet containers behind the
    // main content.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Black
    ) {
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetContent(
                    uiState = uiState,
                    gridState = gridState,
                    onDetectionPointClickListener = { viewModel.onDetectionPointChange(it) },
                    onProductClickListener = {
                        viewModel.onProductClick(it)
                    },
                    onImageSearchIconClickListener = { viewModel.onProductImageSearchClick(context, it) },
                    onBackClickListener = {
                        viewModel.onBackHandling()
                    },
                    onDynamicFacetClickListener = viewModel::onDynamicFacetClick,
                    onDynamicFacetCloseClickListener = viewModel::onCloseDynamicFacetClick,
                    onRetry = viewModel::onRetryClick,
                )
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = peekHeight,
            sheetShape = RoundedCornerShape(
                topStart = bottomSheetCornerRadius,
                topEnd = bottomSheetCornerRadius
            ),
            sheetContainerColor = Color.Transparent,
            sheetShadowElevation = 0.dp,
            sheetDragHandle = null,
            sheetSwipeEnabled = true,
            containerColor = Color.Transparent
        ) {
            // The main image content fills the scaffold body, behind the sheet.
            imageSearchMainContent(
                uiState = uiState,
                context = context,
                model = viewModel,
                navigateToImagePicker = navigateToImagePicker
            )
        }
    }
}

@Composable
internal
/**
 * Chooses between an error state and the normal sheet body. The normal body is a divider, a
 * detection-point row, V2-only facets and the product grid. All clicks are forwarded to the
 * callbacks, and the only local state is the facet visibility flag.
 */
fun BottomSheetContent(
    uiState: ImageSearchState,
    gridState: LazyGridState,
    onDetectionPointClickListener: (Int) -> Unit,
    onProductClickListener: (Long) -> Unit,
    onImageSearchIconClickListener: (String) -> Unit,
    onBackClickListener: () -> Unit,
    onDynamicFacetClickListener: (Int) -> Unit,
    onDynamicFacetCloseClickListener: (Int) -> Unit,
    onRetry: () -> Unit
) {
    // Only the V2 endpoint shows dynamic facets and starts the scroll listener that toggles them.
    val isV2 = uiState.productEndPointVersion == ImageSearchState.EndPointVersion.V2
    // The facets start visible for V2 and hidden otherwise. The flag is remembered without a key,
    // so a later change of isV2 does not reset it.
    var showDynamicFacets by remember { mutableStateOf(isV2) }

    if (isV2) {
        // Keyed on the grid state, so one collector runs for the life of that state. lastIndex and
        // lastOffset hold the previous position, so each emission can be compared with the one
        // before it.
        LaunchedEffect(gridState) {
            var lastIndex = gridState.firstVisibleItemIndex
            var lastOffset = gridState.firstVisibleItemScrollOffset

            // snapshotFlow emits only when this triple changes. The visible item count is part of
            // the triple, so a layout change can also trigger an emission, but its value is
            // ignored below.
            snapshotFlow {
                Triple(
                    gridState.firstVisibleItemIndex,
                    gridState.firstVisibleItemScrollOffset,
                    gridState.layoutInfo.visibleItemsInfo.size
                )
            }.collect { (currentIndex, currentOffset, _) ->
                val scrollingDown = when {
                    // The item index decides the direction before the offset does. For example,
                    // moving from index 3 at offset 200 to index 4 at offset 10 counts as
                    // scrolling down, even though the offset fell.
                    currentIndex > lastIndex -> true
                    currentIndex < lastIndex -> false
                    currentOffset > lastOffset -> true
                    currentOffset < lastOffset -> false
                    else -> null // no change
                }

                when {
                    // ⬇️ User is scrolling downward → hide
                    scrollingDown == true -> {
                        showDynamicFacets = false
                    }

                    // ⬆️ Scrolling up / near top → show
                    scrollingDown == false && currentIndex <= 5 -> {
                        showDynamicFacets = true
                    }
                    // This also catches scrolling up past index 5, and cases with no direction
                    // change, such as index 8. In those cases, visible facets are hidden.
                    showDynamicFacets && (currentIndex > 5) -> {
                        showDynamicFacets = false
                    }
                }

                // The previous position is updated after the decision, so the next emission
                // compares against this one.
                lastIndex = currentIndex
                lastOffset = currentOffset
            }
        }
    }
    // Scrolls the grid back to the first item whenever loading starts or the sheet is collapsed.
    // It reruns when either key changes.
    LaunchedEffect(key1 = uiState.uiSetting.bottomSheetIsExpanded, key2 = uiState.showShimmerLoading) {
        if (uiState.showShimmerLoading || !uiState.uiSetting.bottomSheetIsExpanded) {
            gridState.animateScrollToItem(0)
        }
    }
    // When an error is present, it replaces the whole sheet body; the retry button calls onRetry.
    if (uiState.errorType != null) {
        BSEmptyState(
            modifier = Modifier
                .fillMaxSize()
                .applyWhiteSurfaceBackground()
                .padding(BrateraTheme.dimens.defaultDimens.padding_48),
            state =
                EmptyStateModel(
                    image = painterResource(id = UiKitR.drawable.illustration_server_error),
                    title = uiState.errorType.message,
                    description = uiState.errorType.description,
                    action = {
                        BSButton(
                            text = stringResource(id = R.string.try_again_search),
                            iconPosition = BSButtonIconPosition.RightIcon(icon = UiKitR.drawable.icon_refresh_1_fill_16dp),
                            onClick = onRetry,
                        )
                    }
                )
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .applyWhiteSurfaceBackground()
                .padding(
                    top = 8.defaultPadding(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnimatedVisibility(visible = uiState.uiSetting.showBottomSheetHeaderDivider) {
                bottomSheetHeaderDivider()
            }

            // Re-created only when the products list instance changes, and the grid reads it
            // through the derived state.
            val items = remember(uiState.searchData.products) {
                derivedStateOf { uiState.searchData.products }
            }
            // Null point clicks are dropped, and only non-null ids reach the view model. The back
            // icon appears only when showBottomSheetBackIcon is set, because a null callback is
            // passed otherwise.
            DetectionPointView(
                modifier = Modifier
                    .padding(
                        start = bottomSheetPaddingHorizontal,
                        top = BrateraTheme.dimens.defaultDimens.padding_20,
                        end = bottomSheetPaddingHorizontal
                    ),
                cropperOption = uiState.cropperOption,
                onDetectionPointClickListener = { it?.let(onDetectionPointClickListener) },
                onBackClickListener = if (uiState.uiSetting.showBottomSheetBackIcon) onBackClickListener else null
            )
            // In V2, a facet shimmer takes the place of the facets while loading. Otherwise the
            // facets animate in only if the list is non-empty and the scroll flag allows it.
            if (isV2) {
                if (uiState.showShimmerLoading)
                    DynamicFacetsShimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = BrateraTheme.dimens.defaultDimens.padding_12,
                                vertical = 16.defaultPadding(),
                            ),
                    )
                else
                    AnimatedVisibility(
                        visible =
                            uiState.searchData.dynamicFacets.isNotEmpty()
                                && showDynamicFacets,
                    ) {
                        DynamicFacetsView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = BrateraTheme.dimens.defaultDimens.padding_12,
                                    vertical = 16.defaultPadding(),
                                ),
                            dynamicFacets = uiState.searchData.dynamicFacets,
                            onDynamicFacetClickListener = onDynamicFacetClickListener,
                            onDynamicFacetCloseClickListener = onDynamicFacetCloseClickListener
                        )
                    }
            }

            // In V2 the grid has no vertical content padding, because the facet row above it
            // already adds 16 of vertical padding on each side. Without facets, the grid pads
            // itself by 12.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxWidth(),
                state = gridState,
                contentPadding =
                    PaddingValues(
                        horizontal = 12.defaultPadding(),
                        vertical = if (!isV2) 12.defaultPadding() else 0.dp,
                    ),
                columns = GridCells.Fixed(uiState.uiSetting.productGridCells),
                verticalArrangement =
                    Arrangement.spacedBy(
                        BrateraTheme.dimens.defaultDimens.padding_16
                    ),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        BrateraTheme.dimens.defaultDimens.padding_12
                    ),
                userScrollEnabled = true
            ) {
                // While loading, the grid shows six placeholder cells instead of products.
                if (uiState.showShimmerLoading) {
                    repeat(6) {
                        item {
                            productShimmerItem()
                        }
                    }
                } else {
                    // Each product is keyed by its id, so ids must be unique within the list; lazy
                    // grids reject duplicate keys. The key also keeps each item's place when the
                    // list changes.
                    items(items = items.value, key = { it.id }) { product ->
                        productItem(
                            product = product,
                            uiState = uiState,
                            onProductClickListener = onProductClickListener,
                            onImageSearchIconClickListener = onImageSearchIconClickListener
                        )
                    }
                }

            }

        }
    }
}

/**
 * The horizontal inset for the detection-point row, matching the grid's 12 horizontal content
 * padding.
 */
private val bottomSheetPaddingHorizontal = 12.defaultPadding()
