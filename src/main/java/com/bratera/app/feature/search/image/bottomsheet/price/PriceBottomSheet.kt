/*
 * Shows a modal bottom sheet for choosing a price range within a facet's bounds. Two value fields
 * and a range slider all read and write the same two float states. Those states start from the
 * selected bounds, or from the facet's full range when nothing is selected. Apply hands the range
 * to the caller as whole numbers and Clear calls the clear callback; both then request dismissal,
 * while the close action first animates the sheet out.
 */
package com.bratera.app.feature.search.image.bottomsheet.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceBottomSheet(
    modifier: Modifier = Modifier,
    price: ImageSearchState.SearchData.DynamicFacet.Type.Price,
    onApplyClickListener: (Long, Long) -> Unit,
    onClearClickListener: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Initialised only on first composition, since remember has no key; a later price object does
    // not reset it. With selectedMin null and min 100, this starts at 100f.
    val minPrice = remember { mutableFloatStateOf(price.selectedMin?.toFloat() ?: price.min.toFloat()) }
    // Falls back to the facet's max the same way, so an unselected facet shows its full range.
    val maxPrice = remember { mutableFloatStateOf(price.selectedMax?.toFloat() ?: price.max.toFloat()) }

    // Scope tied to this composition, needed because hiding the sheet is a suspending animation
    // started from a plain callback.
    val coroutine = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()

    // The caller-supplied modifier is not applied here; it goes to the inner Column instead.
    // System bar insets are passed as the content window insets.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = {
            WindowInsets.systemBars
        }
    ) {
        val title = stringResource(id = R.string.bottom_sheet_price_title)

        // Clear button is disabled while no price filter is selected
        val clearButton = BottomSheetButton(
            stringResource(id = R.string.bottom_sheet_price_dismiss_btn),
            isDisable = price.selectedMin == null && price.selectedMax == null
        )
        // Apply button is disabled while the range still equals the full range
        val applyButton = BottomSheetButton(
            stringResource(id = R.string.bottom_sheet_price_apply_btn),
            isDisable = price.min.toFloat() == minPrice.floatValue && price.max.toFloat() == maxPrice.floatValue
        )
        // Apply converts each float with toLong, which truncates toward zero, so a slider value of
        // 149.7 is sent as 149. Apply and Clear call onDismissRequest straight away, without the
        // hide animation that onClose runs.
        BSBottomSheet(
            title = title,
            onClose = {
                coroutine.launch { sheetState.hide() }.invokeOnCompletion {
                    // Runs once the hide coroutine finishes or is cancelled. Dismissal happens
                    // only if the sheet really ended up hidden, so an interrupted hide leaves it
                    // open.
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            },
            rejectButton = clearButton,
            confirmButton = applyButton,
            onRejectClick = {
                onClearClickListener()
                onDismissRequest()
            },
            onConfirmClick = {
                onApplyClickListener(minPrice.floatValue.toLong(), maxPrice.floatValue.toLong())
                onDismissRequest()
            }
        ) {
            // Receives the modifier parameter, so caller layout tweaks affect only this content
            // column.
            Column(
                modifier = modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                // Each field has weight 1f, so the two fields split the width left after the fixed
                // spacing equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_4),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clearing resets to the facet's own minimum, not to the previously selected
                    // one. When both ends then match the full range, the apply button turns
                    // disabled.
                    PriceView(
                        value = minPrice.floatValue,
                        label = stringResource(id = R.string.bottom_sheet_price_min_title),
                        onClearClick = {
                            minPrice.floatValue = price.min.toFloat()
                        },
                        modifier = Modifier.weight(
                            weight = 1f
                        )
                    )

                    Text(text = "-")

                    // Mirrors the minimum field: clearing restores the facet's maximum.
                    PriceView(
                        value = maxPrice.floatValue,
                        label = stringResource(id = R.string.bottom_sheet_price_max_title),
                        onClearClick = {
                            maxPrice.floatValue = price.max.toFloat()
                        },
                        modifier = Modifier.weight(
                            weight = 1f
                        )
                    )
                }

                // The min and max are passed by position. Each drag writes both states, which
                // recomposes both fields and re-evaluates the apply button's disabled check. The
                // slider is bounded by the facet's full range rather than the selected one.
                PriceSlider(
                    minPrice.floatValue,
                    maxPrice.floatValue,
                    onRangeChange = { min, max ->
                        minPrice.floatValue = min
                        maxPrice.floatValue = max
                    },
                    modifier = Modifier.padding(
                        top = MediaComponentAdapter.defaultPadding24(BrateraTheme),
                        bottom = BrateraTheme.dimens.defaultDimens.padding_4
                    ),
                    priceRange = price.min.toFloat()..price.max.toFloat()
                )
            }
        }
    }
}
