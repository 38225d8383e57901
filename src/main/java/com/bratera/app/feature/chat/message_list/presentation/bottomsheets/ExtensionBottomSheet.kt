/*
 * Shows a modal sheet of chat extension actions: three fixed rows for creating a factor,
 * requesting a review and requesting satisfaction, then one row per entry in appList with an
 * asynchronously loaded logo. Every row is drawn by Item, which lays out a leading icon, a title
 * with an optional subtitle and a trailing arrow, and passes taps to the matching callback.
 * onDismissRequest is reached either from the sheet's own dismissal or from the close button,
 * which first animates the sheet away. Tapping a row does not hide the sheet here; only the
 * callbacks run.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.AppUIModel
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExtensionBottomSheet(
    appList: List<AppUIModel>,
    onReviewClick: () -> Unit,
    onSatisfactionClick: () -> Unit,
    onCreateFactorClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onOpenWebLink: (String) -> Unit,
) {
    // ImageRequest.Builder needs a Context for each app logo request built in the loop below.
    val context = LocalContext.current
    // The scope lets the non-suspending onClose callback run the suspending hide() animation, and
    // it stays the same across recompositions.
    val scope = rememberCoroutineScope()
    // The same state object is given to the sheet and read in onClose, so hide() and isVisible act
    // on this sheet.
    val state = rememberModalBottomSheetState()
    // The transparent container and the missing drag handle leave the visible frame to
    // BSBottomSheet, and the system bar insets keep the content clear of the status and navigation
    // bars.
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
                // Hide the sheet first, then report dismissal once it is no longer visible
                scope.launch { state.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when hide() is cancelled, so this check reports
                    // a dismissal only if the sheet actually ended up hidden.
                    if (!state.isVisible) {
                        onDismissRequest()
                    }
                }
            }
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The fixed rows always come first, in this order, and each carries a test tag so
                // UI tests can find it.
                Item(
                    modifier = Modifier.testResourceId("CHAT_EXTENSION_BOTTOM_SHEET_ITEM_CREATE_FACTOR"),
                    title = stringResource(id = R.string.create_factor),
                    icon = painterResource(id = com.bratera.app.uikit.R.drawable.icon_factor_line_24dp),
                    onClick = onCreateFactorClick
                )
                Item(
                    modifier = Modifier.testResourceId("CHAT_EXTENSION_BOTTOM_SHEET_ITEM_REQUEST_REVIEW"),
                    title = stringResource(id = R.string.review_request),
                    icon = painterResource(id = com.bratera.app.uikit.R.drawable.icon_star_line_20dp),
                    onClick = onReviewClick
                )
                Item(
                    modifier = Modifier.testResourceId("CHAT_EXTENSION_BOTTOM_SHEET_ITEM_REQUEST_SATISFACTION"),
                    title = stringResource(id = R.string.satisfaction_request),
                    icon = painterResource(id = com.bratera.app.uikit.R.drawable.icon_check_fill_24_dp),
                    onClick = onSatisfactionClick
                )
                // Adds one row per app, in list order, and an empty list leaves only the three
                // fixed rows. The bundled logo drawable is shown while the image loads and is also
                // the fallback. A tap passes that app's link to onOpenWebLink.
                appList.forEach {
                    Item(
                        title = it.title,
                        icon = rememberAsyncImagePainter(
                            model = MediaComponentAdapter.buildPlaceholderRequest(
                                builder = ImageRequest.Builder(context).data(it.logo.url),
                                placeholder = com.bratera.app.uikit.R.drawable.icon_bratera_logo,
                                fallback = com.bratera.app.uikit.R.drawable.icon_bratera_logo
                            )
                        ),
                        onClick = { onOpenWebLink(it.link) })
                }
            }
        }
    }

}

/**
 * Renders one full-width row. Because clickable comes before fillMaxWidth and padding, the whole
 * padded area is the touch target, and the ripple is drawn through an interaction source that is
 * remembered across recompositions.
 */
@Composable
internal fun Item(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    icon: Painter,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(interactionSource, ripple(), onClick = onClick)
            .fillMaxWidth()
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrateraIcon(
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
            painter = icon
        )
        // Title and subtitle are centred on each other within this column, and the 8dp gap between
        // them applies only when a subtitle is present.
        Column(
            modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding8(BrateraTheme)),
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = BrateraTheme.colorScheme.titleText2,
                style = BrateraTextStyle.heading4_Medium
            )
            // A null subTitle leaves out the second Text, so no extra gap is added.
            if (subTitle != null)
                Text(
                    text = subTitle,
                    color = BrateraTheme.colorScheme.paragraphText2,
                    style = BrateraTextStyle.subtitle_Large_Medium
                )
        }
        // The weighted Spacer takes the leftover width, which pushes the arrow to the row's end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // The trailing arrow is given an explicit tint, while the leading icon is drawn with the
        // painter's own colours.
        BrateraIcon(
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_arrow_left_gray_24dp),
            tint = BrateraTheme.colorScheme.defaultIcon
        )
    }
}

/**
 * Preview of the sheet with one sample app and callbacks that do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    ExtensionBottomSheet(
        listOf(
            AppUIModel(
                title = "رباط دستیار هوشمند",
                link = "http://shop.example", shortDescription = "رباط نیمچت", logo = AppUIModel.Logo(id = 1, url = ""),
                id = 1L
            )
        ),
        {}, {}, {}, {}, {})
}
