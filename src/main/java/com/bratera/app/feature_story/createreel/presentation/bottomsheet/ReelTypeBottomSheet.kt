/*
 * Shows a modal bottom sheet where the user picks one reel video type from the entries of
 * ReelTypeItem and then publishes it. ReelTypeBottomSheet keeps no selection state of its own: the
 * chosen type, whether products are selected and whether the OTHER option is visible all come from
 * the caller. Every pick, publish or dismiss goes back through a callback, so the caller must pass
 * the new selectedType back in before the radio selection moves. Each option is drawn by
 * ReelTypeRow, which greys out the REVIEW option and shows a warning hint while no products are
 * selected.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding12
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.createreel.domain.enums.ReelVideoType
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.radioButton.BSRadioButton
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The default sheetState skips the partially expanded state, so the sheet opens straight to full
 * height.
 */
@Composable
fun ReelTypeBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    selectedType: ReelVideoType?,
    hasSelectedProducts: Boolean,
    isOtherTypeVisible: Boolean,
    onTypeSelected: (ReelVideoType) -> Unit,
    onPublishClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The container is transparent and has no drag handle, so everything visible, including the
    // close control, is drawn by BSBottomSheet inside it.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
    ) {
        // Publish stays disabled while selectedType is null. The close icon, the back button and a
        // dismiss of the outer sheet all call the same onDismissRequest.
        BSBottomSheet(
            title = stringResource(R.string.reel_type_bottom_sheet_title),
            onClose = onDismissRequest,
            confirmButton = BottomSheetButton(
                stringResource(R.string.publish_reel),
                isDisable = selectedType == null
            ),
            rejectButton = BottomSheetButton(stringResource(R.string.coming_back)),
            onConfirmClick = onPublishClick,
            onRejectClick = onDismissRequest,
        ) {
            Column {
                // Rows follow the declaration order of ReelTypeItem. OTHER is dropped unless
                // isOtherTypeVisible is true. For example, with isOtherTypeVisible false and
                // hasSelectedProducts false, every non-OTHER row is shown, but the REVIEW row
                // cannot be tapped and carries the product hint.
                ReelTypeItem.entries
                    .filter { isOtherTypeVisible || it.type != ReelVideoType.OTHER }
                    .forEach { item ->
                        val isEnabled = item.type != ReelVideoType.REVIEW || hasSelectedProducts
                        // A row is selected only when its type equals selectedType, so a null
                        // selection leaves every radio button empty. Only rows of type OTHER are
                        // drawn without the divider line below them.
                        ReelTypeRow(
                            item = item,
                            isSelected = item.type == selectedType,
                            isEnabled = isEnabled,
                            showProductHint = item.type == ReelVideoType.REVIEW && !hasSelectedProducts,
                            showDivider = item.type != ReelVideoType.OTHER,
                            onClick = { onTypeSelected(item.type) }
                        )
                    }
            }
        }
    }
}

/**
 * Draws one selectable option: a radio button, an icon and a title on the first line, a
 * description below, then the optional hint and divider.
 */
@Composable
private fun ReelTypeRow(
    item: ReelTypeItem,
    isSelected: Boolean,
    isEnabled: Boolean,
    showProductHint: Boolean,
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    // The whole column takes the click, so tapping the title or the description also selects the
    // option. With isEnabled false, those taps do nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled, onClick = onClick)
    ) {
        Row(
            modifier = Modifier.padding(
                top = defaultPadding12(BrateraTheme)
            )
        ) {
            // The radio button gets the same onClick and enabled flag as the column, so tapping it
            // directly acts the same as tapping the row.
            BSRadioButton(
                isSelected = isSelected,
                onClick = onClick,
                enabled = isEnabled
            )
            Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_8))
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
                painter = painterResource(id = item.iconRes),
                tint = BrateraTheme.colorScheme.defaultIcon,
            )
            Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_8))
            Text(
                text = stringResource(item.titleRes),
                color = BrateraTheme.colorScheme.titleText2,
                style = BrateraTextStyle.heading4_Medium
            )
        }
        Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_8))
        Text(
            text = stringResource(item.descriptionRes),
            color = BrateraTheme.colorScheme.paragraphText1,
            style = BrateraTextStyle.body_Small_Regular
        )
        // The caller sets this flag only for the REVIEW option when no products are selected. The
        // hint then sits in a rounded warning-coloured box under the description.
        if (showProductHint) {
            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_8))
            Row(
                modifier = Modifier
                    .background(
                        color = BrateraTheme.colorScheme.lightWarningSurface,
                        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8)
                    )
                    .padding(BrateraTheme.dimens.defaultDimens.padding_12),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BrateraIcon(
                    painter = painterResource(id = UikitR.drawable.icon_warning_line),
                    tint = BrateraTheme.colorScheme.paragraphText1
                )
                Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_6))
                Text(
                    text = stringResource(R.string.reel_type_product_hint),
                    color = BrateraTheme.colorScheme.paragraphText1,
                    style = BrateraTextStyle.body_Small_Medium
                )
            }
        }
        // The divider is a full-width Box whose height is the width_1 dimension, filled gray_100,
        // with the same top padding that the first row uses above its content.
        if (showDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = defaultPadding12(BrateraTheme))
                    .height(BrateraTheme.dimens.defaultDimens.width_1)
                    .background(BrateraColor.gray_100)
            )
        }
    }
}
