/*
 * Shows a modal bottom sheet in which the user picks a star rating from 1 to 5. RateBottomSheet
 * wraps BSBottomSheet in a ModalBottomSheet, and BottomSheetContent lays out one row per rate,
 * each with a radio button and a star strip drawn by RatingComponent. Choosing a row passes the
 * rate to onRateItemClickListener and then calls onDismissRequest. The close button first animates
 * the sheet hidden. The caller owns selectedRate and must pass the new value back for the radio
 * selection to move.
 */
package com.bratera.app.feature.search.image.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.search.R
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.radioButton.BSRadioButton
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@Composable
fun RateBottomSheet(
    modifier: Modifier = Modifier, selectedRate: Int?, onRateItemClickListener: (Int) -> Unit, onDismissRequest: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The close handler reads this sheet state to hide the sheet and then check whether it is
    // still visible.
    val state = rememberModalBottomSheetState()
    // The container is transparent and the default drag handle is removed, so the visible surface
    // and header come only from BSBottomSheet.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars }) {
        // A rate click dismisses straight away without calling state.hide(), unlike the close
        // button.
        BSBottomSheet(
            title = stringResource(R.string.bottom_sheet_rate_title),
            onClose = {
                coroutineScope.launch {
                    state.hide()
                }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide coroutine is cancelled, so the
                    // visibility check keeps a sheet that is still shown from being dismissed.
                    if (!state.isVisible) onDismissRequest()
                }
            },
            content = {
                BottomSheetContent(
                    modifier = modifier,
                    selectedRate = selectedRate,
                    onRateItemClickListener = {
                        onRateItemClickListener(it)
                        onDismissRequest()
                    })
            }
        )
    }
}

@Composable
private fun RatingComponent(
    modifier: Modifier = Modifier, selectedRate: Int?
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With selectedRate = 3 the threshold is 5 - 3 = 2, so indices 2, 3 and 4 are filled. Null
        // gives 5, so no star is filled. Values above 5 make the threshold negative, which fills
        // every star.
        repeat(5) { index ->
            // Filled stars occupy the last `selectedRate` positions of the row
            val selected = index >= 5 - (selectedRate ?: 0)
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                BrateraIcon(
                    modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_24),
                    painter = painterResource(
                        id = if (selected) UikitR.drawable.icon_star_colory_24dp
                        else UikitR.drawable.icon_star_line_24dp
                    )
                )
            }
        }
    }
}

@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier, selectedRate: Int?, onRateItemClickListener: (Int) -> Unit
) {
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember inside this loop is stable because the loop always runs five times in the same
        // order, so each row keeps its own interaction source across recompositions.
        for (rate in 1..5) {
            val interactionSource =
                remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = { onRateItemClickListener(rate) })
                    .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The radio button and its row report the same rate. Only the row whose rate
                // equals selectedRate shows as selected, so a null rate selects none.
                BSRadioButton(
                    isSelected = (selectedRate == rate), onClick = { onRateItemClickListener(rate) })
                // Each row passes its own rate here, not the current selection, so row n always
                // shows n filled stars.
                RatingComponent(
                    modifier = Modifier.padding(
                        start = MediaComponentAdapter.defaultPadding12(
                            BrateraTheme
                        )
                    ), selectedRate = rate
                )
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun StarPreview(modifier: Modifier = Modifier) {
    // The preview renders an empty theme, so it shows nothing of the sheet.
    BrateraTheme {
    }
}
