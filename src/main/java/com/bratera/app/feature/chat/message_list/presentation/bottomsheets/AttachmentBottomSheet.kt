/*
 * Shows a modal sheet of chat attachment options. It shows a gallery row only when
 * sendMediaFeatureIsOn is true and a product row only when userIsVendor is true, so the list has
 * zero, one or two rows. Closing through BSBottomSheet's onClose first animates the sheet away and
 * only then reports onDismissRequest. Tapping a row only forwards to the given callback, so hiding
 * the sheet after a pick is up to the caller. Item draws each row as an icon and label with a
 * ripple.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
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

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.R as baseR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentBottomSheet(
    userIsVendor: Boolean,
    sendMediaFeatureIsOn: Boolean,
    onGalleryClick: () -> Unit,
    onProductClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded false, the sheet may settle half-expanded before it opens fully.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // The container is transparent and has no drag handle, so the visible surface and any close
    // control come from BSBottomSheet inside.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        BSBottomSheet(
            title = "",
            onClose = {
                coroutineScope.launch {
                    // hide() suspends until the hide animation ends, so the completion handler
                    // below runs after the sheet is off screen.
                    state.hide()
                }.invokeOnCompletion {
                    // The completion handler also runs if the launch is cancelled. Checking
                    // visibility means onDismissRequest fires only when the sheet really ended up
                    // hidden.
                    if (!state.isVisible) {
                        onDismissRequest.invoke()
                    }
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                //GALLERY
                if (sendMediaFeatureIsOn) {
                    // If both flags are false, neither row is added and the column stays empty.
                    Item(
                        modifier = Modifier.testResourceId("CHAT_ATTACHMENT_BOTTOM_SHEET_ITEM_GALLERY"),
                        title = stringResource(id = R.string.gallery),
                        icon = baseR.drawable.icon_photo_line,
                        onClick = onGalleryClick,
                    )
                }
                //PRODUCT
                if (userIsVendor) {
                    Item(
                        modifier = Modifier.testResourceId("CHAT_ATTACHMENT_BOTTOM_SHEET_ITEM_PRODUCT"),
                        title = stringResource(id = R.string.product),
                        icon = baseR.drawable.icon_box_line_16dp,
                        onClick = onProductClick,
                    )
                }
            }
        }
    }
}

@Composable
internal fun Item(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes
    icon: Int,
    onClick: () -> Unit,
) {

    // remember keeps one interaction source across recompositions, so the ripple state of a row is
    // not lost while it redraws.
    val source = remember {
        MutableInteractionSource()
    }

    // clickable comes before fillMaxWidth and padding, so the tap and ripple area spans the full
    // row width, vertical padding included.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = source,
                indication = ripple(),
                onClick = onClick,
            )
            .fillMaxWidth()
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrateraIcon(
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
            painter = painterResource(id = icon),
            tint = BrateraTheme.colorScheme.defaultIcon
        )
        // The start padding gives the gap between the icon and the label.
        Text(
            modifier = Modifier
                .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
            text = title,
            color = BrateraTheme.colorScheme.titleText2,
            style = BrateraTextStyle.heading4_Medium
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    modifier: Modifier = Modifier
) {
    BrateraTheme {
    }
}
