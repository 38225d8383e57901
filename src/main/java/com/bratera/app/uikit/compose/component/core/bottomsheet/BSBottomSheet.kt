/*
 * Draws a bottom sheet panel in Compose. The panel has a rounded top, a small handle bar, an
 * optional header (back icon, title, close icon) with a description, a content slot, and an
 * optional footer with up to two buttons. The main BSBottomSheet stacks HeaderDivider,
 * HeaderBottomSheet, the content box and FooterBottomSheet in one Column, in that order. The
 * footer and its divider appear only when a button is given. The icon overload maps its primary
 * and second-primary parameters onto confirm and reject and passes the icon as the content.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A top-level val is read once, when the file's class is initialised, not during composition. Only
 * the footer divider uses it; every other colour reads BrateraTheme.colorScheme on each
 * composition.
 */
private val colors = BrateraTheme.colorScheme

/**
 * Header items appear only for the arguments given: onBack adds the back icon and onClose adds the
 * close icon. Button taps are forwarded to onConfirmClick and onRejectClick.
 */
@Composable
fun BSBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    rejectButton: BottomSheetButton? = null,
    confirmButton: BottomSheetButton? = null,
    contentFillMaxHeight: Boolean = false,
    onConfirmClick: (() -> Unit)? = null,
    onRejectClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Only the top two corners are rounded, with padding_16 as the radius, so the bottom edge
    // stays square against the screen.
    Column(
        modifier
            .fillMaxWidth()
            .background(
                color = BrateraTheme.colorScheme.whiteSurface,
                shape = RoundedCornerShape(
                    topStart = BrateraTheme.dimens.defaultDimens.padding_16,
                    topEnd = BrateraTheme.dimens.defaultDimens.padding_16
                )
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderDivider()
        HeaderBottomSheet(title, onBack, onClose, description)
        // A weighted child is measured after the unweighted ones, so the header and footer get
        // their heights first and the content gets what is left. With contentFillMaxHeight true
        // the box is stretched to that whole remainder. With false it may stay smaller and wrap
        // its content.
        Box(
            modifier = Modifier
                .weight(1f, contentFillMaxHeight)
                .fillMaxWidth()
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_24,
                    top = BrateraTheme.dimens.defaultDimens.padding_20,
                    end = BrateraTheme.dimens.defaultDimens.padding_24,
                    bottom = BrateraTheme.dimens.defaultDimens.padding_24
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        // Passing only rejectButton still shows the divider and a footer holding one secondary
        // button across the full width.
        if (confirmButton != null || rejectButton != null) {
            HorizontalDivider(
                thickness = BrateraTheme.dimens.defaultDimens.width_1,
                color = colors.divider
            )
            FooterBottomSheet(confirmButton, rejectButton, onConfirmClick, onRejectClick)
        }
    }
}

@Preview
@Composable
fun BottomSheetPreview(modifier: Modifier = Modifier) {
    BrateraTheme {

    }
}


/**
 * Each button has weight 1f. Two buttons therefore split the row evenly, with padding_6 on each
 * side leaving a 12-unit gap between them, and a single button takes the whole row. Confirm always
 * comes first, on the left, in the default type; reject follows in the SecondaryBorder style.
 */
@Composable
private fun FooterBottomSheet(
    confirmButton: BottomSheetButton?,
    rejectButton: BottomSheetButton?,
    onConfirmClick: (() -> Unit)?,
    onRejectClick: (() -> Unit)?
) {
    Row(
        modifier = Modifier.padding(
            start = BrateraTheme.dimens.defaultDimens.padding_18,
            top = BrateraTheme.dimens.defaultDimens.padding_12,
            end = BrateraTheme.dimens.defaultDimens.padding_18,
            bottom = BrateraTheme.dimens.defaultDimens.padding_12
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The button is drawn even when onConfirmClick is null; a tap then does nothing. Title,
        // icon position, disabled state and loading state all come from the BottomSheetButton
        // itself.
        confirmButton?.let {
            BSButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_6),
                text = confirmButton.title,
                iconPosition = it.bsButtonIconPosition,
                isDisabled = it.isDisable,
                isLoading = it.isLoading,
                onClick = {
                    onConfirmClick?.invoke()
                }
            )
        }
        rejectButton?.let {
            BSButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_6)
                    .weight(1f),
                text = it.title,
                type = BSButtonType.SecondaryBorder,
                isDisabled = it.isDisable,
                isLoading = it.isLoading,
                iconPosition = it.bsButtonIconPosition,
                onClick = {
                    onRejectClick?.invoke()
                }
            )
        }
    }
}

/**
 * backIcon and closeIcon are the click callbacks, not icons. The row is skipped only when title
 * and both callbacks are all null. The description is handled separately below, so it can appear
 * without any header row.
 */
@Composable
private fun HeaderBottomSheet(
    title: String?,
    backIcon: (() -> Unit)?,
    closeIcon: (() -> Unit)?,
    description: String?
) {
    if (title != null || backIcon != null || closeIcon != null) {
        Row(
            modifier = Modifier
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_24,
                    top = BrateraTheme.dimens.defaultDimens.padding_12,
                    end = BrateraTheme.dimens.defaultDimens.padding_24
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The clickable has no interaction source or indication, so a tap shows no ripple.
            // Because the padding comes after clickable, the 8-unit gap beside the icon also
            // counts as tap area.
            backIcon?.let {
                BrateraIcon(
                    modifier = Modifier
                        .clickable(interactionSource = null, indication = null, onClick = backIcon)
                        .padding(end = BrateraTheme.dimens.defaultDimens.padding_8),
                    painter = painterResource(id = R.drawable.icon_back_24dp),
                    contentDescription = null,
                    tint = BrateraTheme.colorScheme.grayIcon
                )
            }
            // With weight 1f the title takes the width between the icons, so the close icon stays
            // at the right edge. A long title is cut to one line with an ellipsis. Without a
            // title, SpaceBetween pushes any back icon to the start and any close icon to the end.
            title?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = BrateraTheme.colorScheme.titleText1,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = BrateraTextStyle.heading4_Bold,
                )
            }
            closeIcon?.let {
                BrateraIcon(
                    modifier = Modifier
                        .clickable(interactionSource = null, indication = null, onClick = closeIcon)
                        .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
                    painter = painterResource(id = R.drawable.icon_close_fill_24dp),
                    contentDescription = null,
                    tint = BrateraTheme.colorScheme.defaultIcon
                )
            }
        }
    }
    // The description is capped at two lines, ending in an ellipsis.
    description?.let {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_24,
                    top = BrateraTheme.dimens.defaultDimens.padding_4,
                    end = BrateraTheme.dimens.defaultDimens.padding_24
                ),
            text = description,
            color = BrateraTheme.colorScheme.paragraphText2,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = BrateraTextStyle.body_Small_Regular,
        )
    }
}

/**
 * The divider line is transparent; the visible handle comes from the background. The padding is
 * applied before the size, so the bar is 48 by 4, fully rounded, and sits 8 below the top edge.
 */
@Composable
private fun HeaderDivider() {
    HorizontalDivider(
        modifier = Modifier
            .padding(top = BrateraTheme.dimens.defaultDimens.padding_8)
            .width(BrateraTheme.dimens.defaultDimens.padding_48)
            .height(BrateraTheme.dimens.defaultDimens.padding_4)
            .background(
                BrateraTheme.colorScheme.divider,
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_48)
            ),
        color = Color.Transparent
    )
}

/**
 * The sheet with an [icon] above its description: the primary button confirms, the second primary
 * rejects. [primaryButtonNotDisableState] keeps the primary button enabled whatever its state
 * says. The secondary and third actions belong to buttons this form does not show.
 */
@Composable
fun BSBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    secondPrimaryButtonAction: (() -> Unit)? = null,
    primaryButtonAction: (() -> Unit)? = null,
    secondPrimaryButton: BottomSheetButton? = null,
    primaryButton: BottomSheetButton? = null,
    primaryButtonNotDisableState: Boolean = false,
    secondaryButtonAction: (() -> Unit)? = null,
    thirdButtonAction: (() -> Unit)? = null,
    icon: @Composable (tint: Color) -> Unit
) {
    // onBack and onClose are not passed, so the header row appears only when a title is given. The
    // icon is rendered in the content slot, and contentFillMaxHeight keeps its default of false.
    BSBottomSheet(
        modifier = modifier,
        title = title,
        description = description,
        rejectButton = secondPrimaryButton,
        confirmButton = primaryButton?.let {
            // Example: primaryButton has isDisable = true and the flag is true, so the confirm
            // button is shown enabled. isLoading and every other field are kept as given.
            if (primaryButtonNotDisableState) it.copy(isDisable = false) else it
        },
        onConfirmClick = primaryButtonAction,
        onRejectClick = secondPrimaryButtonAction
    ) {
        // The icon lambda always receives grayIcon as its tint.
        icon(BrateraTheme.colorScheme.grayIcon)
    }
}
