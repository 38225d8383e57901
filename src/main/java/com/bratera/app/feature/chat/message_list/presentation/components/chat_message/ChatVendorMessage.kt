/*
 * Renders a chat message that shows a vendor card: an avatar, the vendor's title on one line, and
 * a sales count followed by a localized label, all inside a bordered, rounded surface.
 * ChatVendorMessage chooses between this card and ShimmerView based on the message's loading and
 * error flags. It draws nothing when there is no vendor data. Both composables take their colors,
 * text styles and sizes from the private top-level values declared near the end, which are read
 * once when the file initializes rather than on each composition.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.common.formatWithThousandSeparator
import com.bratera.app.common.roundDown
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageVendorModel
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatar
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Clicks and long clicks apply to the whole card. onLongClickListener defaults to an empty lambda,
 * so long press stays enabled unless the caller passes null, which turns long-click handling off
 * in combinedClickable.
 */
@Composable
fun ChatVendorMessage(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClickListener: (() -> Unit)? = {},
    data: ChatMessageUIModel.MessageContent.Vendor,
) {
    // Error and loading share the skeleton, so a failed load looks the same as one still in
    // progress.
    if (data.isError || data.isLoading)
        ShimmerView(modifier = modifier)
    else {
        // When both flags are false but there is no vendor, nothing is emitted at all.
        // combinedClickable comes after padding in the modifier chain, so the clickable area and
        // its ripple cover the content inside the card padding, not the padding band itself.
        data.chatMessageVendor?.let { vendor ->
            Row(
                modifier = modifier
                    .background(colors.whiteSurface, RoundedCornerShape(paddings.padding_8))
                    .border(
                        width = 1.dp,
                        color = colors.divider,
                        shape = RoundedCornerShape(paddings.padding_8),
                    )
                    .padding(paddings.padding_8)
                    .combinedClickable(
                        onClick = onClick,
                        onLongClick = onLongClickListener,
                    ),
                horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A missing avatar is passed on as an empty string, and the avatar gets its own
                // no-op click handler rather than the card's.
                BSAvatar(
                    type = BSAvatarType.Default(vendor.avatar ?: ""),
                    wrapper = BSAvatarWrapper.Size40,
                    onClick = {},
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(paddings.padding_4),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // maxLines = 1 keeps the title to a single line however long it is.
                    Text(
                        text = vendor.title,
                        style = textStyle.body_Small_Medium,
                        color = colors.titleText2,
                        maxLines = 1,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Only a positive rounded count is shown with a thousand separator and
                            // a trailing plus. Zero or negative values are shown as plain digits
                            // without the plus.
                            val roundedSales = roundDown(vendor.orderCount)
                            Text(
                                text = if (roundedSales > 0) {
                                    "${roundedSales.formatWithThousandSeparator()}+"
                                } else roundedSales.toString(),
                                style = textStyle.caption_Small_Bold,
                                color = colors.paragraphText2,
                            )
                            Text(
                                text = stringResource(R.string.sales),
                                style = textStyle.caption_Small_Regular,
                                color = colors.captionText1,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the filled card above its error variant, which renders as the skeleton. The second call
 * differs only by isError = true, so it exercises the shimmer branch with the same vendor data.
 */
@Preview
@Composable
private fun ChatVendorMessagePreview() {
    // rate, reviewCount and identifier are required by the model but not rendered by this card.
    val vendor = ChatMessageUIModel.MessageContent.Vendor(
        isError = false,
        isLoading = false,
        chatMessageVendor = ChatMessageVendorModel(
            vendorId = 1,
            title = "فروشگاه نمونه",
            avatar = "",
            rate = 3.9f,
            orderCount = 12632,
            reviewCount = 858,
            identifier = null,
        ),
    )
    BrateraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ChatVendorMessage(
                modifier = Modifier.fillMaxWidth(),
                data = vendor,
                onClick = {},
            )
            ChatVendorMessage(
                modifier = Modifier.fillMaxWidth(),
                data = vendor.copy(isError = true),
                onClick = {},
            )
        }
    }
}

/**
 * These are top-level vals, evaluated once at file initialization and shared by both composables
 * in this file.
 */
private val dimens = BrateraTheme.dimens
private val colors = BrateraTheme.colorScheme
private val textStyle = BrateraTextStyle

@Composable
private fun ShimmerView(modifier: Modifier = Modifier) {
    // Repeats the card's background, border, padding and spacing so the placeholder occupies the
    // same frame as the real card.
    Row(
        modifier = modifier
            .background(colors.whiteSurface, RoundedCornerShape(paddings.padding_8))
            .border(
                width = 1.dp,
                color = colors.divider,
                shape = RoundedCornerShape(paddings.padding_8),
            )
            .padding(paddings.padding_8),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Circle placeholder sized from the theme's 40 avatar dimension, mirroring the Size40
        // avatar in the real card.
        Box(
            modifier = Modifier
                .size(dimens.avatarDimens.avatarSize_40.size)
                .background(
                    color = colors.skeletonSurface,
                    shape = CircleShape,
                ),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(paddings.padding_4),
            horizontalAlignment = Alignment.Start,
        ) {
            // The two bars stand for the title and sales lines. Their widths are fractions (80%
            // and 60%) of the width the Row leaves for this column.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(paddings.padding_20)
                    .background(color = colors.skeletonSurface),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(paddings.padding_20)
                    .background(color = colors.skeletonSurface),
            )
        }
    }
}
