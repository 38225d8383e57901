/*
 * Renders a modal bottom sheet in which the shopper picks one value per property to choose a
 * product variant, then adds that variant to the basket. VariationSelectionBottomSheet connects a
 * VariationSelectionViewModel to the sheet. It sends an Initial intent once and collects uiState.
 * It turns chip taps, confirm, close and retry into intents. On AddToBasketSuccess or Dismiss it
 * hides the sheet first and then navigates or dismisses. VariationSelectionBottomSheetContent
 * derives the button flags and the warning snackbar from uiState. VariationSection caches the
 * variant list and the last selection across states. VariationSelectionContent groups property
 * values from all variants and resolves a full selection into one variant or into "no variant".
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ir.bratera.app.common.compose.uikit.ShimmerLoading
import com.bratera.app.feature.basket.R
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionIntent
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.AddToBasketFailed
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.AddToBasketLoading
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.AddToBasketSuccess
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.Dismiss
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.GetVariantsFailed
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.GetVariantsLoading
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.GetVariantsSuccess
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.NotSelectedVariationState
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.VariantSelected
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionUIState.VariationPrice
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionViewModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductUIModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel.PropertyValue
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.uikit.R.drawable as BrateraDrawable
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.product.ProductPrice
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarData
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHost
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHostState
import com.bratera.app.uikit.compose.component.core.snackbar.rememberBSSnackbarHostState
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTag
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTagState
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateDefaults
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

/**
 * These are top-level vals, so they are evaluated once when the file is first loaded and shared by
 * every composable below; paddings is internal, so other files in the module can read it too.
 */
private val dimens = BrateraTheme.dimens
internal val paddings = dimens.defaultDimens
private val colors = BrateraTheme.colorScheme
private val textStyle = BrateraTextStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VariationSelectionBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    params: VariationSelectionBottomSheetRoute.Params,
    onDismiss: () -> Unit = {},
    onNavigateToAddedToCart: (AddedToCartBottomSheetRoute.Params) -> Unit,
    viewModel: VariationSelectionViewModel,
) {
    // This scope is tied to this composition and runs sheetState.hide(), which suspends until the
    // hide animation ends.
    val coroutineScope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the Initial intent is sent only once, when the sheet enters composition,
    // and not on each recomposition. The route params are first mapped to the view model's initial
    // model.
    LaunchedEffect(Unit) {
        viewModel.sendIntent(VariationSelectionIntent.Initial(viewModel.navigationMapToInitialModel(params)))
    }
    /**
     * Closes the bottom sheet and executes the provided action.
     *
     * @param action The action to be executed after the sheet is hidden.
     */
    val closeBottomSheetAction: (action: () -> Unit) -> Unit = { action ->
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion runs when the hide job finishes, whether it completed or was
            // cancelled. Navigation or dismissal therefore starts only after the sheet has stopped
            // animating.
            action()
        }
    }
    // Each new uiState restarts this effect. Only AddToBasketSuccess and Dismiss cause side
    // effects here; every other state is left to the content below.
    LaunchedEffect(uiState) {
        when (val state = uiState) {
            is AddToBasketSuccess ->
                closeBottomSheetAction {
                    // The success state carries the params for the added-to-cart sheet, and they
                    // are passed on only after the hide completes.
                    onNavigateToAddedToCart(state.addToBasketInitialModel)
                }

            is Dismiss -> closeBottomSheetAction(onDismiss)
            else -> Unit
        }
    }

    // Each callback becomes exactly one intent. The reject button and the close icon both send
    // CloseButtonClicked, and the effect above hides the sheet when a Dismiss state arrives.
    VariationSelectionBottomSheetContent(
        sheetState = sheetState,
        params = params,
        uiState = uiState,
        onConfirmClick = { viewModel.sendIntent(VariationSelectionIntent.AddToBasketButtonClicked) },
        onRejectClick = { viewModel.sendIntent(VariationSelectionIntent.CloseButtonClicked) },
        onClose = { viewModel.sendIntent(VariationSelectionIntent.CloseButtonClicked) },
        onVariantSelected = { variation -> viewModel.sendIntent(VariationSelectionIntent.VariantSelected(variation)) },
        onNoVariantSelected = { viewModel.sendIntent(VariationSelectionIntent.NoVariantSelected) },
        onRetry = { viewModel.sendIntent(VariationSelectionIntent.RetryButtonClicked) },
    )
}

/**
 * Stateless rendering of the whole sheet for a given uiState, which is why the preview can drive
 * it directly. Its default sheetState allows a partially expanded stop, while the outer
 * composable's default skips it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VariationSelectionBottomSheetContent(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    params: VariationSelectionBottomSheetRoute.Params,
    uiState: VariationSelectionUIState,
    onConfirmClick: () -> Unit = {},
    onRejectClick: () -> Unit = {},
    onClose: () -> Unit = {},
    onVariantSelected: (VariationUIModel) -> Unit = { _ -> },
    onNoVariantSelected: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // Visibility state handed to BSModalBottomSheet. It starts as true, so the sheet is shown on
    // first composition.
    val isVisible = remember { mutableStateOf(true) }
    val snackbarHostState = rememberBSSnackbarHostState()
    // The button flags are local state set by the effect below rather than computed inline. A
    // state that only sets one flag leaves the other flag as it was.
    var isLoadingButton by remember { mutableStateOf(false) }
    var isDisabledButton by remember { mutableStateOf(false) }

    // Keyed on the snackbar that is currently shown. When a failure snackbar goes away (the value
    // becomes null) while the state is still AddToBasketFailed, the failed variant is sent through
    // onVariantSelected again, so selection resumes with the same variant.
    LaunchedEffect(snackbarHostState.currentSnackbar.value) {
        if (uiState is AddToBasketFailed && snackbarHostState.currentSnackbar.value == null) {
            // uiState is smart-cast here, so selectedVariant is the variant whose add-to-basket
            // failed.
            onVariantSelected(uiState.selectedVariant)
        }
    }

    // Example: VariantSelected enables the button, then AddToBasketLoading turns on the spinner
    // and leaves it enabled. AddToBasketFailed then falls to else, which stops the spinner and
    // disables the button until a variant is selected again.
    LaunchedEffect(uiState) {
        when (uiState) {
            is AddToBasketLoading -> {
                isLoadingButton = true
            }

            is VariantSelected -> {
                isDisabledButton = false
            }

            else -> {
                isLoadingButton = false
                isDisabledButton = true
            }
        }
    }

    // The confirm button shows a plus icon on its right. Its loading and disabled flags come only
    // from the effect above.
    BSModalBottomSheet(
        showBottomSheet = isVisible,
        sheetState = sheetState,
        title = stringResource(R.string.selectVariant),
        onClose = onClose,
        confirmButton =
            BottomSheetButton(
                title = stringResource(id = R.string.addToCart),
                isLoading = isLoadingButton,
                isDisable = isDisabledButton,
                bsButtonIconPosition = BSButtonIconPosition.RightIcon(BrateraDrawable.icon_plus_gray_24dp),
            ),
        onConfirmClick = onConfirmClick,
        onRejectClick = onRejectClick,
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Variant chips are placed above the product header, and the header's price
                // follows whatever uiState says about the selected variant.
                VariationSection(
                    uiState = uiState,
                    snackbarHostState = snackbarHostState,
                    onVariantSelected = onVariantSelected,
                    onNoVariantSelected = onNoVariantSelected,
                    onRetry = onRetry,
                )
                Spacer(modifier = Modifier.height(paddings.padding_16))
                // Name and photo come from the navigation params and stay fixed. The price comes
                // from uiState.getVariantPrice(), and when that is null ProductHeader shows empty
                // price strings.
                ProductHeader(
                    productName = params.productName,
                    photoUrl = params.photoUrl,
                    variationPrice = uiState.getVariantPrice(),
                )
                // The snackbar host is composed only in the failed state, at a fixed 70dp height,
                // so the warning appears inside the sheet. It leaves composition as soon as the
                // state changes.
                if (uiState is AddToBasketFailed) {
                    BSSnackbarHost(
                        modifier = Modifier.fillMaxWidth().height(70.dp),
                        hostState = snackbarHostState,
                    )
                }
            }
        },
    )
}

/**
 * Chooses what to show in the variant area for each state, and caches the data that later states
 * are drawn from.
 */
@Composable
private fun VariationSection(
    uiState: VariationSelectionUIState,
    snackbarHostState: BSSnackbarHostState,
    onVariantSelected: (VariationUIModel) -> Unit,
    onNoVariantSelected: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Caches the list from GetVariantsSuccess and the selection from VariantSelected.
    // AddToBasketLoading and AddToBasketFailed are drawn from these cached values rather than from
    // their own fields, so the chips stay visible while the request runs or its error is shown.
    var storedVariants by remember { mutableStateOf<List<ProductUIModel.Variant>>(emptyList()) }
    var lastSelectedVariant by remember { mutableStateOf<VariationUIModel?>(null) }

    // These are read through state, so the value passed down is always the latest callback.
    // VariationSelectionContent wraps them again because its tap handler is remembered only once.
    val onVariantSelectedState by rememberUpdatedState(onVariantSelected)
    val onNoVariantSelectedState by rememberUpdatedState(onNoVariantSelected)

    // Stores the data each state brings and shows the add-to-basket error as a warning snackbar.
    // When that snackbar disappears, the effect in VariationSelectionBottomSheetContent reselects
    // the variant.
    LaunchedEffect(uiState) {
        when (uiState) {
            is GetVariantsSuccess -> storedVariants = uiState.variants
            is VariantSelected -> lastSelectedVariant = uiState.selectedVariant
            is AddToBasketFailed ->
                snackbarHostState.showSnackbar(
                    BSSnackbarData(
                        message = uiState.message,
                        type = BSSnackbarType.WARNING,
                    ),
                )

            else -> Unit
        }
    }

    // GetVariantsLoading shows a shimmer and GetVariantsFailed shows a server error with retry.
    // Both add-to-basket branches reuse the cached list and selection with no-op callbacks, so
    // chips cannot change during the request or while its error is shown. Any state not listed,
    // such as Dismiss or AddToBasketSuccess, gets a blank 200dp spacer.
    when (uiState) {
        is GetVariantsLoading -> LoadingView(modifier.fillMaxWidth())

        is GetVariantsFailed ->
            BSEmptyState(
                modifier = Modifier.fillMaxWidth(),
                state = EmptyStateDefaults.serverError(uiState.message, onRetry),
            )

        // One branch for these states, so the content keeps its remembered selection across them.
        is GetVariantsSuccess, is VariantSelected, is NotSelectedVariationState -> {
            // GetVariantsSuccess brings its own list, while VariantSelected and
            // NotSelectedVariationState fall back to the cached one. selectedVariant is null
            // except in VariantSelected, and VariationSelectionContent ignores a null and keeps
            // its own chip selection.
            VariationSelectionContent(
                modifier = modifier,
                variants = (uiState as? GetVariantsSuccess)?.variants ?: storedVariants,
                selectedVariant = (uiState as? VariantSelected)?.selectedVariant,
                onVariantSelected = onVariantSelectedState,
                onNoVariantSelected = onNoVariantSelectedState,
            )
        }

        is AddToBasketLoading ->
            VariationSelectionContent(
                modifier = modifier,
                variants = storedVariants,
                selectedVariant = lastSelectedVariant,
                onVariantSelected = {},
                onNoVariantSelected = {},
            )

        is AddToBasketFailed ->
            VariationSelectionContent(
                modifier = modifier,
                variants = storedVariants,
                selectedVariant = lastSelectedVariant,
                onVariantSelected = {},
                onNoVariantSelected = {},
            )

        else -> Spacer(modifier.height(200.dp))
    }
}

/**
 * Shimmer placeholder shaped like a property row: a 100dp title bar above a row of 100dp chip
 * blocks, all painted with the same shimmer brush.
 */
@Composable
private fun LoadingView(modifier: Modifier = Modifier) {
    val itemWidth = 100.dp

    ShimmerLoading { brush ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(paddings.padding_16),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier =
                    Modifier
                        .size(
                            width = itemWidth,
                            height = 20.dp,
                        ).background(brush = brush),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
                verticalAlignment = Alignment.Top,
            ) {
                // The placeholder always has seven blocks, however many values the real row will
                // have.
                repeat(7) {
                    Box(
                        modifier =
                            Modifier
                                .size(
                                    width = itemWidth,
                                    height = 30.dp,
                                ).background(brush = brush),
                    )
                }
            }
        }
    }
}

/**
 * Builds one chip row per property from the variant list, and after each tap resolves the picked
 * chips into a variant or into "no variant".
 */
@Composable
private fun VariationSelectionContent(
    modifier: Modifier = Modifier,
    variants: List<ProductUIModel.Variant>,
    selectedVariant: VariationUIModel? = null,
    onVariantSelected: (VariationUIModel) -> Unit,
    onNoVariantSelected: () -> Unit,
) {
    // Holds one PropertyValue per property id. It is seeded from selectedVariant only when the
    // content first enters composition, because the initializer runs once.
    var selectedPropertyValueList by remember {
        mutableStateOf(selectedVariant?.properties ?: emptyList())
    }

    // Only a non-null selectedVariant overwrites the chips, for example the cached selection
    // restored during the add-to-basket states. A null from GetVariantsSuccess or
    // NotSelectedVariationState keeps any partial picks as they are.
    LaunchedEffect(selectedVariant) {
        if (selectedVariant != null) {
            selectedPropertyValueList = selectedVariant.properties
        }
    }

    // Recomputed only when the variants list instance changes. propertiesList holds the same pairs
    // in the map's insertion order, which is the order in which each property is first met across
    // the variants.
    val propertiesMap =
        remember(variants) {
            buildPropertyValuesMap(variants)
        }
    val propertiesList = remember(propertiesMap) { propertiesMap.toList() }

    val onVariantSelectedState by rememberUpdatedState(onVariantSelected)
    val onNoVariantSelectedState by rememberUpdatedState(onNoVariantSelected)

    // Created once with no keys. It reads the current selection through its state delegate and the
    // current callbacks through rememberUpdatedState.
    val onValueSelected =
        remember {
            { property: VariationUIModel.PropertyValue.Property, propertyValue: VariationUIModel.PropertyValue.Value ->
                val newSelectedPropertyValue = VariationUIModel.PropertyValue(property, propertyValue)

                // Drops any earlier pick with the same property id and appends the new one, so the
                // list keeps at most one value per property. Example: with [Color=Red, Size=M],
                // tapping Color=Blue gives [Size=M, Color=Blue].
                selectedPropertyValueList =
                    selectedPropertyValueList.filterNot { it.property.id == property.id } +
                    newSelectedPropertyValue

                // Runs after every tap, so a selection that is still partial reports "no variant"
                // each time.
                checkAndNotifyVariantSelection(
                    allProperties = propertiesMap.keys.toList(),
                    selectedPropertyValueList = selectedPropertyValueList,
                    variants = variants,
                    onVariantSelected = onVariantSelectedState,
                    onNoVariantSelected = onNoVariantSelectedState,
                )
            }
        }

    LazyColumn(modifier = modifier) {
        // Rows are keyed by property id, so each row keeps its own scroll position when the list
        // is rebuilt.
        items(propertiesList, key = { it.first.id }) { (property, propertyValues) ->
            PropertyRow(
                property = property,
                values = propertyValues,
                selectedPropertyValueList = selectedPropertyValueList,
                onValueSelected = { value -> onValueSelected(property, value) },
            )
        }
    }
}

/**
 * Groups every property-value pair across all variants into property -> distinct values,
 * deduplicated by value id. isExist is true when any variant with that value id has stock. For
 * example, if Red comes first from a variant with stock 0 and later from one with stock 5, Red is
 * enabled.
 */
private fun buildPropertyValuesMap(variants: List<ProductUIModel.Variant>): Map<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>> {
    val map = mutableMapOf<VariationUIModel.PropertyValue.Property, MutableList<VariationUIModel.PropertyValue.Value>>()

    variants.forEach { variant ->
        variant.properties.forEach { propertyValue ->
            val property =
                VariationUIModel.PropertyValue.Property(
                    id = propertyValue.property.id,
                    title = propertyValue.property.title,
                )

            // isSelected always starts false here. PropertyRow decides which chip looks selected
            // from selectedPropertyValueList, not from this flag.
            val value =
                VariationUIModel.PropertyValue.Value(
                    id = propertyValue.value.id,
                    title = propertyValue.value.title,
                    isSelected = false,
                    isExist = variant.stock > 0,
                )

            val valueList = map.getOrPut(property) { mutableListOf() }
            // Values are deduplicated by value id only. A later in-stock copy replaces the stored
            // one, and a later out-of-stock copy never replaces an in-stock one, so once a value
            // is enabled it stays enabled.
            val existingIndex = valueList.indexOfFirst { it.id == value.id }
            if (existingIndex == -1) {
                valueList.add(value)
            } else if (value.isExist) {
                valueList[existingIndex] = value
            }
        }
    }

    // Each property's values are sorted by title in string order, so numeric titles sort as text.
    // For example, "10" comes before "9".
    return map
        .mapValues { (_, list) ->
            list.sortedBy { it.title }
        }
}

/**
 * A variant matches when each of its own property-value pairs appears in the selection, compared
 * by property id and value id. The first match in list order wins. Example: with properties Color
 * and Size and the selection [Size=M, Color=Blue], the variant with Color=Blue and Size=M is
 * reported; if no variant has that pair, "no variant" is reported even though both chips are
 * enabled.
 */
private fun checkAndNotifyVariantSelection(
    allProperties: List<VariationUIModel.PropertyValue.Property>,
    selectedPropertyValueList: List<VariationUIModel.PropertyValue>,
    variants: List<ProductUIModel.Variant>,
    onVariantSelected: (VariationUIModel) -> Unit,
    onNoVariantSelected: () -> Unit,
) {
    // Comparing counts is enough to tell whether every property has a pick, because
    // onValueSelected keeps at most one entry per property id.
    if (selectedPropertyValueList.size == allProperties.size) {
        val foundVariant =
            variants.find { variant ->
                variant.properties.all { propertyValue ->
                    selectedPropertyValueList.any { selected ->
                        selected.property.id == propertyValue.property.id &&
                            selected.value.id == propertyValue.value.id
                    }
                }
            }

        if (foundVariant != null) {
            // The reported model copies id, order, both prices and stock from the matched variant,
            // and sets isSelected and isExist to true for every value. It reaches the view model
            // as a VariantSelected intent.
            onVariantSelected(
                VariationUIModel(
                    id = foundVariant.id,
                    order = foundVariant.order,
                    price = foundVariant.price,
                    primaryPrice = foundVariant.primaryPrice,
                    properties =
                        foundVariant.properties.map { propertyValue ->
                            VariationUIModel.PropertyValue(
                                property =
                                    VariationUIModel.PropertyValue.Property(
                                        id = propertyValue.property.id,
                                        title = propertyValue.property.title,
                                    ),
                                value =
                                    VariationUIModel.PropertyValue.Value(
                                        id = propertyValue.value.id,
                                        title = propertyValue.value.title,
                                        isSelected = true,
                                        isExist = true,
                                    ),
                            )
                        },
                    stock = foundVariant.stock,
                ),
            )
        } else {
            // Every property has a pick, but the combination matches no variant.
            onNoVariantSelected()
        }
    } else {
        // Some property has no pick yet, for example only Color chosen out of Color and Size.
        onNoVariantSelected()
    }
}

/**
 * Bordered card with the product image on the start side, and the name and current variant price
 * beside it.
 */
@Composable
private fun ProductHeader(
    modifier: Modifier = Modifier,
    productName: String,
    photoUrl: String,
    variationPrice: VariationPrice?,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, colors.divider, RoundedCornerShape(dimens.cornerDimens.corner_11))
                .padding(paddings.padding_16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Coil loads photoUrl into a cropped 72dp square, and shows the app logo both while
        // loading and on error.
        AsyncImage(
            modifier =
                modifier
                    .size(72.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)),
            model =
                ImageRequest
                    .Builder(
                        LocalContext.current,
                    ).data(photoUrl)
                    .placeholder(BrateraDrawable.icon_bratera_logo)
                    .error(BrateraDrawable.icon_bratera_logo)
                    .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = BrateraTheme.dimens.defaultDimens.padding_12),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_12),
            horizontalAlignment = Alignment.Start,
        ) {
            // minLines and maxLines are both 2, so the name always takes two lines of height. The
            // price below stays at the same position for short and long names.
            Text(
                text = productName,
                color = BrateraTheme.colorScheme.titleText2,
                lineHeight = 20.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = BrateraTextStyle.body_Small_Medium,
            )

            // A null variationPrice, or a null price inside it, becomes an empty string.
            val originalPrice = variationPrice?.primaryPrice?.toString().orEmpty()
            val discountPrice = variationPrice?.price?.toString().orEmpty()

            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_12),
                contentAlignment = Alignment.TopStart,
            ) {
                // The crossed-out price is shown only when it differs from the main price.
                // Example: primary 150000 and price 120000 show both. Equal values show only the
                // main price. With no variationPrice, both strings are empty and therefore equal,
                // so no crossed price is shown.
                ProductPrice(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    mainPrice = discountPrice,
                    crossedPrice = originalPrice.takeIf { originalPrice != discountPrice },
                )
            }
        }
    }
}

/**
 * One horizontally scrolling row of value chips under the property title. An arrow tab appears at
 * an end only when more chips lie beyond it; otherwise a spacer of the same width takes its place.
 */
@Composable
fun PropertyRow(
    modifier: Modifier = Modifier,
    property: PropertyValue.Property,
    values: List<PropertyValue.Value>,
    selectedPropertyValueList: List<PropertyValue>,
    onValueSelected: (PropertyValue.Value) -> Unit,
) {
    // Keeps chip clicks pointing at the latest handler, because the parent passes a new lambda on
    // each recomposition.
    val onValueSelectedState by rememberUpdatedState(onValueSelected)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // derivedStateOf causes a recomposition only when the boolean flips, not on every scroll
    // frame.
    val canScrollStart by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    // True while the last visible index is below values.lastIndex, and false before the first
    // layout, when nothing is visible. Example: with 10 values and items 0 to 3 visible, 3 < 9
    // gives true.
    val canScrollEnd by remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let {
                it < values.lastIndex
            } ?: false
        }
    }

    // In RTL layouts the visual direction is mirrored, so the scroll direction is inverted.
    fun scrollByOneItem(forward: Boolean) {
        // Does nothing until the row has been laid out at least once.
        val visibleItems = listState.layoutInfo.visibleItemsInfo
        if (visibleItems.isEmpty()) return

        val currentFirstIndex = listState.firstVisibleItemIndex
        val actualForward = if (isRtl) !forward else forward

        scope.launch {
            when {
                // Moving forward skips the whole visible window. It scrolls to the item after the
                // last visible one (partially visible items count), placing that item at the
                // start, and caps the target at values.lastIndex. Example: with 10 values and
                // items 2 to 5 visible, it scrolls to 6.
                actualForward && currentFirstIndex < values.size - 1 -> {
                    val lastVisibleIndex = visibleItems.lastOrNull()?.index ?: currentFirstIndex
                    val nextIndex = (lastVisibleIndex + 1).coerceAtMost(values.lastIndex)
                    listState.animateScrollToItem(nextIndex)
                }

                // Moving back steps by a single item. Example: a first visible index of 4 scrolls
                // to 3.
                !actualForward && currentFirstIndex > 0 -> {
                    val previousIndex = (currentFirstIndex - 1).coerceAtLeast(0)
                    listState.animateScrollToItem(previousIndex)
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(paddings.padding_16),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = property.title,
            color = colors.titleText1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = textStyle.body_Large_Medium,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both slots show either an arrow or a spacer of the same 22dp width, so the chip row
            // keeps the same width whether the arrows show or not.
            if (canScrollStart) {
                ScrollArrow(
                    modifier = Modifier.width(22.dp).height(32.dp),
                    direction = LayoutDirection.Ltr,
                    onClick = { scrollByOneItem(true) },
                )
            } else {
                Spacer(Modifier.width(22.dp))
            }

            // weight(1f) gives the chips whatever width the two 22dp slots leave.
            LazyRow(
                modifier = Modifier.weight(1f),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
            ) {
                // Chips are keyed by value id. A chip is selected when the selection holds a pair
                // with this row's property id and this chip's value id.
                items(values, key = { it.id }) { value ->
                    VariationChip(
                        value = value,
                        isSelected =
                            selectedPropertyValueList.any {
                                it.property.id == property.id && it.value.id == value.id
                            },
                        onClick = onValueSelectedState,
                    )
                }
            }

            if (canScrollEnd) {
                ScrollArrow(
                    modifier = Modifier.width(22.dp).height(32.dp),
                    direction = LayoutDirection.Rtl,
                    onClick = { scrollByOneItem(false) },
                )
            } else {
                Spacer(Modifier.width(22.dp))
            }
        }
    }
}

/**
 * Draws a tab with a chevron that is rounded on one side only. Ltr gives rounded start corners and
 * a right arrow; Rtl gives rounded end corners and a left arrow. The direction argument picks the
 * shape and icon; it does not read the current layout direction.
 */
@Composable
private fun ScrollArrow(
    modifier: Modifier = Modifier,
    direction: LayoutDirection,
    onClick: () -> Unit,
) {
    when (direction) {
        LayoutDirection.Ltr -> {
            val shape =
                RoundedCornerShape(
                    topStart = dimens.cornerDimens.corner_6,
                    bottomStart = dimens.cornerDimens.corner_6,
                )
            Box(
                modifier =
                    modifier
                        .background(colors.lightSurface, shape)
                        .border(1.dp, colors.lightBorder, shape)
                        .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                BrateraIcon(
                    modifier = Modifier.size(dimens.iconDimens.iconSize_20),
                    painter = painterResource(BrateraDrawable.icon_arrow_right_gray_20dp),
                )
            }
        }

        LayoutDirection.Rtl -> {
            val shape =
                RoundedCornerShape(
                    topEnd = dimens.cornerDimens.corner_6,
                    bottomEnd = dimens.cornerDimens.corner_6,
                )
            Box(
                modifier =
                    modifier
                        .background(colors.lightSurface, shape)
                        .border(1.dp, colors.lightBorder, shape)
                        .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                BrateraIcon(
                    modifier = Modifier.size(dimens.iconDimens.iconSize_20),
                    painter = painterResource(BrateraDrawable.icon_arrow_left_gray_20dp),
                )
            }
        }
    }
}

/**
 * Shows a Value as a filter tag. Values with isExist false, meaning no stocked variant has them,
 * are drawn disabled. The selected look comes from the caller, not from value.isSelected.
 */
@Composable
fun VariationChip(
    modifier: Modifier = Modifier,
    value: VariationUIModel.PropertyValue.Value,
    isSelected: Boolean = false,
    onClick: (VariationUIModel.PropertyValue.Value) -> Unit,
) {
    BSFilterTag(
        modifier = modifier,
        title = value.title,
        state =
            if (isSelected) {
                BSFilterTagState.Selected
            } else {
                BSFilterTagState.UnSelected
            },
        isEnabled = value.isExist,
        onClick = { onClick(value) },
    )
}

/**
 * Renders the content once for each state from VariationSelectionUIStatePreviewParameterProvider,
 * inside the app theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun VariationSelectionBottomSheetPreview(
    @PreviewParameter(
        VariationSelectionUIStatePreviewParameterProvider::class,
    ) previewParameter: VariationSelectionUIState,
) {
    BrateraTheme {
        val density =
            androidx.compose.ui.platform.LocalDensity.current
        val sheetState =
            remember {
                // The sheet state is built directly with initialValue Expanded, so each preview
                // shows the sheet already open.
                SheetState(
                    skipPartiallyExpanded = true,
                    initialValue = SheetValue.Expanded,
                    density = density,
                )
            }
        // All callbacks keep their no-op defaults, so the preview only shows each state and never
        // changes it.
        VariationSelectionBottomSheetContent(
            sheetState = sheetState,
            params =
                VariationSelectionBottomSheetRoute.Params(
                    productId = 12345L,
                    productName = "محصول تستی با عنوان بلند که ممکنه چند خطی بشه",
                    photoUrl = "https://picsum.photos/200",
                    primaryPrice = 150000L,
                    discountedPrice = 200000L,
                    netWeight = 500,
                    quantity = 1,
                    dataNeedOnSendingEvents =
                        VariationSelectionBottomSheetRoute.Params.EventData(
                            "product_detail",
                            "PDP",
                            null,
                            "",
                            null,
                        ),
                ),
            uiState = previewParameter,
        )
    }
}
