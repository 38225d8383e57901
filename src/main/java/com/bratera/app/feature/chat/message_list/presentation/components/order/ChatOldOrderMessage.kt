/*
 * Renders a chat message that shows an earlier order as a bordered, clickable card.
 * ChatOldOrderMessage picks one branch from the message content's loading, error and order fields.
 * The card shows either a skeleton placeholder from OrderShimmer, or product thumbnails from
 * OrderProductView followed by a divider and a status section chosen by the order's type. Vendor
 * orders get a read-only status row, and every other type gets CustomerDetailView, which adds an
 * orders button while no satisfaction is recorded. Card taps and long presses go to the caller's
 * callbacks, and the button sends the order id back through ordersButtonClick.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageOrderModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.uikit.ProductPhotoCounter
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.product.ProductAvatar
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Design-time preview only; it wraps nothing in the theme, so it draws an empty surface.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {
    }
}

/**
 * Stateless entry point: everything shown comes from messageContent, and every user action is
 * reported through the callbacks. Passing null for onLongClickListener turns off long-press
 * handling on the card, while the default empty lambda keeps long press enabled but does nothing.
 */
@Composable
fun ChatOldOrderMessage(
    modifier: Modifier = Modifier,
    messageContent: ChatMessageUIModel.MessageContent.Order,
    ordersButtonClick: (orderId: Long) -> Unit,
    onOrderClick: () -> Unit,
    onLongClickListener: (() -> Unit)? = {}
) {
    // Read once so the border, background and inner paddings below all share the same theme
    // dimensions.
    val defaultDimens = BrateraTheme.dimens.defaultDimens
    // The framed, clickable modifier is handed to whichever content is shown
    val orderModifier = modifier
        .testResourceId("CHAT_ORDER_MESSAGE")
        .border(
            border = BorderStroke(1.dp, BrateraTheme.colorScheme.lightBorder),
            shape = RoundedCornerShape(defaultDimens.padding_12)
        )
        .background(
            color = BrateraTheme.colorScheme.whiteSurface,
            shape = RoundedCornerShape(defaultDimens.padding_12)
        )
        .combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onLongClick = onLongClickListener,
            onClick = onOrderClick
        )
    // The branches are checked in order, so isLoading wins over isError, and both win over a
    // present order. If none of them match, for example not loading, no error and a null order,
    // nothing is emitted at all.
    when {
        // The shimmer receives the same framed, clickable modifier, so taps during loading still
        // reach onOrderClick.
        messageContent.isLoading -> OrderShimmer(orderModifier)
        messageContent.isError -> OrderShimmer(orderModifier)
        messageContent.chatMessageOrder != null -> {
            // Copied into a local so the non-null order can be used inside the Column lambda
            // without repeating null checks.
            val chatMessageOrder = messageContent.chatMessageOrder
            Column(
                modifier = orderModifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Thumbnails sit above the divider with their own padding, because the card's
                // modifier carries no inner padding.
                OrderProductView(
                    modifier = Modifier.padding(
                        horizontal = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                        vertical = defaultDimens.padding_12
                    ),
                    productItems = chatMessageOrder.items
                )
                HorizontalDivider(
                    thickness = 1.dp,
                    color = BrateraTheme.colorScheme.divider
                )
                // The status section applies its own padding inside VendorDetailView or
                // CustomerDetailView, so this column only supplies spacing between children.
                Column(
                    verticalArrangement = Arrangement.spacedBy(defaultDimens.padding_12),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the Vendor type gets the read-only view; any other type falls through
                    // to the customer view with the orders button.
                    if (messageContent.chatMessageOrder.type == ChatMessageOrderModel.Type.Vendor) {
                        VendorDetailView(messageContent.chatMessageOrder.isSatisfaction)
                    } else {
                        // Wraps the call so that CustomerDetailView stays unaware of ids and the
                        // caller receives this order's orderId.
                        CustomerDetailView(
                            isSatisfaction = messageContent.chatMessageOrder.isSatisfaction,
                            onOrdersButtonClick = { ordersButtonClick.invoke(messageContent.chatMessageOrder.orderId) })
                    }
                }
            }

        }
    }
}

/**
 * Shows a caption, then one row of 40 dp product avatars followed by an overflow counter.
 */
@Composable
private fun OrderProductView(
    modifier: Modifier = Modifier, productItems: List<ChatMessageOrderModel.Item>
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.old_order_description),
            color = BrateraTheme.colorScheme.titleText2,
            style = BrateraTextStyle.body_Small_Medium,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MediaComponentAdapter.defaultPadding16(BrateraTheme)),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
            verticalAlignment = Alignment.Top,
        ) {
            // At most four avatars are drawn; for an empty list the row stays empty.
            val containerItems = productItems.take(4)
            // Number of items left over beyond the four shown. With 6 items it is 2, and with 3
            // items it is -1, which the check below filters out.
            val containerItemsCount = productItems.size - 4
            containerItems.forEach {
                ProductAvatar(
                    modifier = Modifier.size(40.dp),
                    url = it.photoUrl,
                )
            }
            // The counter appears only when there are more than four items, so with exactly four
            // it is skipped.
            if (containerItemsCount > 0) {
                ProductPhotoCounter(
                    modifier = Modifier.size(40.dp),
                    textStyle = BrateraTextStyle.caption_Small_Medium,
                    count = containerItemsCount
                )
            }
        }
    }
}

/**
 * Shows an icon and a text that both depend only on isSatisfaction, with no action for the user.
 */
@Composable
private fun VendorDetailView(isSatisfaction: Boolean) {

    Row(
        modifier = Modifier.padding(
            horizontal = MediaComponentAdapter.defaultPadding12(BrateraTheme),
            vertical = BrateraTheme.dimens.defaultDimens.padding_12
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A satisfied order shows the filled check icon; otherwise the warning icon signals that
        // the satisfaction is still awaited.
        BrateraIcon(
            modifier = Modifier
                .size(BrateraTheme.dimens.defaultDimens.padding_16),
            painter = painterResource(
                id = if (isSatisfaction) com.bratera.app.uikit.R.drawable.icon_check_fill_24_dp else
                    com.bratera.app.uikit.R.drawable.icon_warning_line
            ),
            tint = BrateraTheme.colorScheme.defaultIcon
        )
        // The string choice mirrors the icon choice above, waiting text when false and added text
        // when true.
        Text(
            modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding4(BrateraTheme)),
            text = stringResource(id = if (!isSatisfaction) R.string.satisfaction_waiting else R.string.satisfaction_added),
            color = BrateraTheme.colorScheme.paragraphText2,
            style = BrateraTextStyle.caption_large_Medium
        )
    }
}

/**
 * The modifier parameter is applied only to the orders button, not to the outer column.
 */
@Composable
private fun CustomerDetailView(
    modifier: Modifier = Modifier,
    isSatisfaction: Boolean,
    onOrdersButtonClick: () -> Unit
) {

    Column(
        modifier = Modifier.padding(
            horizontal = MediaComponentAdapter.defaultPadding12(BrateraTheme),
            vertical = BrateraTheme.dimens.defaultDimens.padding_12
        ),
        verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_16),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Unlike the vendor view, there is no icon at all while satisfaction is missing; the
            // check icon appears only once it is recorded.
            if (isSatisfaction) {
                BrateraIcon(
                    modifier = Modifier
                        .padding(end = MediaComponentAdapter.defaultPadding4(BrateraTheme))
                        .size(BrateraTheme.dimens.defaultDimens.padding_16),
                    painter = painterResource(com.bratera.app.uikit.R.drawable.icon_check_fill_24_dp),
                    tint = BrateraTheme.colorScheme.defaultIcon
                )
            }
            // When no satisfaction is recorded, the text prompts going to orders, and the button
            // below lets the user do so.
            Text(
                text = stringResource(id = if (!isSatisfaction) R.string.go_to_orders else R.string.satisfaction_added),
                color = BrateraTheme.colorScheme.paragraphText2,
                style = BrateraTextStyle.caption_large_Medium
            )
        }
        // The button is removed once satisfaction is recorded, so onOrdersButtonClick can fire
        // only while isSatisfaction is false.
        if (!isSatisfaction) {
            // The test tag lets UI tests find this button apart from the card's own tag.
            BSButton(
                modifier = modifier
                    .testResourceId("CHAT_ORDER_MESSAGE_BTN")
                    .fillMaxWidth(),
                text = stringResource(R.string.orders),
                type = BSButtonType.PrimaryFill,
                size = BSButtonSize.Size36,
                iconPosition = BSButtonIconPosition.LeftIcon(com.bratera.app.uikit.R.drawable.icon_arrow_fill_24dp),
                onClick = onOrdersButtonClick
            )
        }
    }

}

/**
 * Skeleton that roughly matches the loaded card's layout: a title bar, two thumbnail blocks, a
 * divider and a short status bar.
 */
@Composable
private fun OrderShimmer(modifier: Modifier = Modifier) {
    // Border and background are drawn here as well as by the caller's modifier, and padding is
    // applied last so it affects only the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, BrateraTheme.colorScheme.lightBorder),
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_12)
            )
            .background(
                color = BrateraTheme.colorScheme.whiteSurface,
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_12),
            )
            .padding(
                horizontal = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                vertical = BrateraTheme.dimens.defaultDimens.padding_8
            ),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets this column take the row's remaining width.
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                ShimmerEffect(
                    modifier = Modifier
                        .height(19.dp)
                        .width(187.dp)
                        .background(BrateraTheme.colorScheme.skeletonSurface)
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(top = MediaComponentAdapter.defaultPadding16(BrateraTheme))
                ) {
                    // Two placeholder thumbnails at the same 40 dp size as the real product
                    // avatars.
                    ShimmerEffect(
                        modifier = Modifier
                            .size(40.dp)
                            .background(
                                BrateraTheme.colorScheme.skeletonSurface,
                                RoundedCornerShape(8.dp)
                            )
                    )
                    ShimmerEffect(
                        modifier = Modifier
                            .padding(start = MediaComponentAdapter.defaultPadding8(BrateraTheme))
                            .size(40.dp)
                            .background(
                                BrateraTheme.colorScheme.skeletonSurface,
                                RoundedCornerShape(8.dp)
                            )
                    )
                }
            }
        }
        // The divider sits where the loaded card separates products from status.
        HorizontalDivider(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_12),
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )
        // A short bar in place of the status text, ending the placeholder.
        ShimmerEffect(
            modifier = Modifier
                .padding(top = MediaComponentAdapter.defaultPadding8(BrateraTheme))
                .width(85.dp)
                .height(19.dp)
                .background(BrateraTheme.colorScheme.skeletonSurface)
        )
    }
}
