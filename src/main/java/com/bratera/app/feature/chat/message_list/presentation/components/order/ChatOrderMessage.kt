/*
 * Renders an order agreement chat message as a rounded, bordered card. While loading or after an
 * error it shows a skeleton placeholder; otherwise it shows a product summary, an optional status
 * line and a column of action buttons. ChatOrderMessage builds one clickable modifier shared by
 * every state and picks which state to draw, while ProductView, TextView and ButtonView each
 * render one section of the loaded card from the agreement model. A tap anywhere on the card goes
 * to onOrderClick and a long press to onLongClickListener, while each button passes its own model
 * to onButtonClick.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.uikit.ProductPhotoCounter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.product.ProductAvatar
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The state comes from the Agreement content's isLoading and isError flags, checked in that order,
 * so loading wins when both are set. When neither flag is set and chatMessageAgreement is null,
 * nothing is emitted at all.
 */
@Composable
fun ChatOrderMessage(
    modifier: Modifier = Modifier,
    messageContent: ChatMessageUIModel.MessageContent.Agreement,
    onButtonClick: (ChatMessageAgreementModel.Button) -> Unit,
    onOrderClick: () -> Unit,
    onLongClickListener: (() -> Unit)? = {},
) {
    // Theme values are read once here and reused by every branch below.
    val colorScheme = BrateraTheme.colorScheme
    val dimens = BrateraTheme.dimens
    // One modifier chain carries the test tag, border, background and click handling for every
    // state, so the shimmer and the loaded card both answer taps and long presses. Border and
    // background use the same 12 corner radius so the fill matches the outline. Passing null for
    // onLongClickListener leaves the card with no long-press action, while the default empty
    // lambda still accepts long presses and does nothing.
    val contentModifier = modifier
        .testResourceId("CHAT_ORDER_MESSAGE")
        .border(
            border = BorderStroke(
                width = 1.dp,
                color = colorScheme.lightBorder
            ),
            shape = RoundedCornerShape(dimens.defaultDimens.padding_12)
        )
        .background(
            color = colorScheme.whiteSurface,
            shape = RoundedCornerShape(dimens.defaultDimens.padding_12)
        )
        .combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onLongClick = onLongClickListener,
            onClick = onOrderClick
        )
    if (messageContent.isLoading) {
        OrderShimmer(modifier = contentModifier)
    } else if (messageContent.isError) {
        // The error state shows the same placeholder as loading
        OrderShimmer(modifier = contentModifier)
    } else {
        messageContent.chatMessageAgreement?.let { chatMessageAgreement ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = contentModifier.fillMaxWidth()
            ) {
                // The top section holds the description and product thumbnails. It is padded
                // horizontally by the adapter's 12 value and vertically by the theme's padding_12.
                ProductView(
                    modifier = Modifier.padding(
                        horizontal = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                        vertical = dimens.defaultDimens.padding_12
                    ),
                    description = chatMessageAgreement.description,
                    productItems = chatMessageAgreement.items
                )
                // The divider sits outside both padded sections, so it runs edge to edge across
                // the card between the products and the actions.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorScheme.divider
                )
                // The bottom section stacks the status text and the buttons with a 12 gap between
                // children. If both are absent the column is empty, but its vertical padding still
                // adds height under the divider.
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimens.defaultDimens.padding_12),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(
                        horizontal = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                        vertical = dimens.defaultDimens.padding_12
                    )
                ) {
                    // The status line is optional; a null text skips it without leaving a gap.
                    chatMessageAgreement.text?.let { text ->
                        TextView(
                            text = text
                        )
                    }
                    // The null-or-empty guard lets the loop treat buttons as non-null. Buttons
                    // render top to bottom in list order, each full width. Every button receives
                    // the same requestButtonLoading value, so accept and reject buttons show their
                    // spinners together.
                    if (!chatMessageAgreement.buttons.isNullOrEmpty()) {
                        chatMessageAgreement.buttons.forEach { button ->
                            ButtonView(
                                button = button,
                                requestButtonLoading = chatMessageAgreement.requestButtonLoading,
                                onClick = {
                                    onButtonClick.invoke(button)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews only the loading state: with isLoading true and no agreement, the bordered card shows
 * the skeleton.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {
        ChatOrderMessage(
            messageContent = ChatMessageUIModel.MessageContent.Agreement(
                isLoading = true,
                isError = false,
                chatMessageAgreement = null
            ),
            onOrderClick = {},
            onButtonClick = {}
        )
    }
}

/**
 * Skeleton version of the card: a title bar, two square thumbnail placeholders, an inset divider
 * and a short bar, roughly following the loaded layout. It draws its own border and background
 * after whatever the caller's modifier already applies, and pads by 8 rather than 12.
 */
@Composable
private fun OrderShimmer(modifier: Modifier = Modifier) {
    val colorScheme = BrateraTheme.colorScheme
    val dimens = BrateraTheme.dimens
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = colorScheme.lightBorder
                ),
                shape = RoundedCornerShape(dimens.defaultDimens.padding_12)
            )
            .background(
                color = colorScheme.whiteSurface,
                shape = RoundedCornerShape(dimens.defaultDimens.padding_12)
            )
            .padding(
                horizontal = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                vertical = dimens.defaultDimens.padding_8,
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The weight makes this column take all remaining width of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // This fixed-size bar stands in for the description line.
                ShimmerEffect(
                    modifier = Modifier
                        .height(19.dp)
                        .width(187.dp)
                        .background(
                            color = colorScheme.skeletonSurface
                        )
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(top = MediaComponentAdapter.defaultPadding16(BrateraTheme))
                ) {
                    // The 40 dp placeholder squares match the size of the ProductAvatar thumbnails
                    // in the loaded card.
                    ShimmerEffect(
                        modifier = Modifier
                            .size(40.dp)
                            .background(
                                color = colorScheme.skeletonSurface,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                    ShimmerEffect(
                        modifier = Modifier
                            .padding(start = MediaComponentAdapter.defaultPadding8(BrateraTheme))
                            .size(40.dp)
                            .background(
                                color = colorScheme.skeletonSurface,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                }
            }
        }
        // Unlike the loaded card's divider, this one sits inside the outer padding, so it is inset
        // from both sides and pushed down by padding_12.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorScheme.divider,
            modifier = Modifier.padding(
                top = dimens.defaultDimens.padding_12
            )
        )
        // This short bar stands in for the action area below the divider.
        ShimmerEffect(
            modifier = Modifier
                .padding(
                    top = MediaComponentAdapter.defaultPadding8(BrateraTheme)
                )
                .width(85.dp)
                .height(19.dp)
                .background(
                    color = colorScheme.skeletonSurface
                )
        )
    }
}

/**
 * The description is optional and the row of thumbnails is always emitted, even for an empty item
 * list.
 */
@Composable
private fun ProductView(
    modifier: Modifier = Modifier,
    description: String?,
    productItems: List<ChatMessageAgreementModel.Item>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
    ) {
        description?.let { description ->
            Text(
                text = description,
                color = BrateraTheme.colorScheme.titleText2,
                style = BrateraTextStyle.body_Small_Medium
            )
        }
        // Thumbnails and the counter are spaced 8 apart and sit 16 below the description.
        Row(
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MediaComponentAdapter.defaultPadding16(BrateraTheme))
        ) {
            // At most four avatars are shown; the rest is summarized by a counter
            productItems.take(4).forEach { item ->
                ProductAvatar(
                    modifier = Modifier
                        .size(40.dp),
                    url = item.photoUrl
                )
            }
            // Example: with 6 items, take(4) draws four avatars, remainingProducts is 6 - 4 = 2
            // and the counter shows 2. With 4 or fewer items the value is zero or negative, so no
            // counter is drawn; an empty list leaves an empty row that keeps its top padding.
            val remainingProducts = productItems.size - 4
            if (remainingProducts > 0) {
                ProductPhotoCounter(
                    modifier = Modifier.size(40.dp),
                    count = remainingProducts
                )
            }
        }
    }
}

/**
 * Maps one model button to a full-width 36-size button. Its priority picks the style and its type
 * picks the icon and whether it can show a spinner.
 */
@Composable
private fun ButtonView(
    modifier: Modifier = Modifier,
    button: ChatMessageAgreementModel.Button,
    requestButtonLoading: Boolean,
    onClick: () -> Unit
) {
    // Only AcceptRequest and RejectRequest buttons can show a spinner, and only while
    // requestButtonLoading is true; Link and Review buttons never do.
    BSButton(
        modifier = modifier
            .testResourceId("CHAT_ORDER_MESSAGE_BTN")
            .fillMaxWidth(),
        size = BSButtonSize.Size36,
        type = when (button.priority) {
            // Primary becomes a filled button and Secondary a bordered one. The when has no else
            // branch, so any new priority value must be mapped here before the code compiles.
            ChatMessageAgreementModel.Button.Priority.Primary -> BSButtonType.PrimaryFill
            ChatMessageAgreementModel.Button.Priority.Secondary -> BSButtonType.SecondaryBorder
        },
        text = button.text,
        isLoading = (button.type == ChatMessageAgreementModel.Button.Type.RejectRequest || button.type == ChatMessageAgreementModel.Button.Type.AcceptRequest) && requestButtonLoading,
        iconPosition = when (button.type) {
            // Accept and reject get check and close icons on the right, Link gets an arrow on the
            // left and Review a star on the right. This when is also exhaustive, so new button
            // types must be added here.
            ChatMessageAgreementModel.Button.Type.AcceptRequest -> BSButtonIconPosition.RightIcon(R.drawable.icon_check_fill_24_dp)
            ChatMessageAgreementModel.Button.Type.RejectRequest -> BSButtonIconPosition.RightIcon(R.drawable.icon_close_fill_24dp)
            ChatMessageAgreementModel.Button.Type.Link -> BSButtonIconPosition.LeftIcon(R.drawable.icon_arrow_fill_24dp)
            ChatMessageAgreementModel.Button.Type.Review -> BSButtonIconPosition.RightIcon(R.drawable.icon_star_line_24dp)
        },
        onClick = onClick
    )
}

/**
 * Draws one status line, an optional icon followed by the text, with both centred vertically in a
 * row.
 */
@Composable
private fun TextView(modifier: Modifier = Modifier, text: ChatMessageAgreementModel.Text) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The Review variant shows text only, with no icon, in paragraphText1; every other variant
        // gets a 16 dp icon and paragraphText2 text.
        if (text.variant != ChatMessageAgreementModel.Text.Variant.Review) {
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_16),
                painter = painterResource(
                    when (text.variant) {
                        // Accept and SatisfactionRecorded share the check icon, ReviewRecorded
                        // uses a filled star and Info a warning icon. Because of the guard above,
                        // the else branch is not reached.
                        ChatMessageAgreementModel.Text.Variant.Reject -> R.drawable.icon_close_fill_16dp
                        ChatMessageAgreementModel.Text.Variant.Accept -> R.drawable.icon_check_fill_24_dp
                        ChatMessageAgreementModel.Text.Variant.ReviewRecorded -> R.drawable.icon_star_fill_24dp
                        ChatMessageAgreementModel.Text.Variant.Info -> R.drawable.icon_warning_line
                        ChatMessageAgreementModel.Text.Variant.SatisfactionRecorded -> R.drawable.icon_check_fill_24_dp
                        else -> 0
                    }
                ),
                tint = when (text.variant) {
                    // The tint follows the same grouping: errorText for Reject, successText for
                    // both Accept and SatisfactionRecorded, warningSurface for ReviewRecorded, and
                    // defaultIcon for Info. Review is listed only because the when must cover
                    // every variant.
                    ChatMessageAgreementModel.Text.Variant.Reject -> BrateraTheme.colorScheme.errorText
                    ChatMessageAgreementModel.Text.Variant.Accept -> BrateraTheme.colorScheme.successText
                    ChatMessageAgreementModel.Text.Variant.ReviewRecorded -> BrateraTheme.colorScheme.warningSurface
                    ChatMessageAgreementModel.Text.Variant.Info -> BrateraTheme.colorScheme.defaultIcon
                    ChatMessageAgreementModel.Text.Variant.SatisfactionRecorded -> BrateraTheme.colorScheme.successText
                    ChatMessageAgreementModel.Text.Variant.Review -> BrateraTheme.colorScheme.defaultIcon
                }
            )
        }
        // The start padding of 4 applies even when no icon is drawn, so Review text is indented
        // slightly as well.
        Text(
            text = text.text,
            color = if (text.variant == ChatMessageAgreementModel.Text.Variant.Review)
                BrateraTheme.colorScheme.paragraphText1
            else
                BrateraTheme.colorScheme.paragraphText2,
            style = BrateraTextStyle.caption_large_Medium,
            modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding4(BrateraTheme))
        )
    }
}
