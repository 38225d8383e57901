/*
 * Draws a product shared in a chat as a card, or a shimmer skeleton while that product is loading
 * or has failed to load. ChatProductMessage picks one of the two from the message's flags. The
 * card stacks an image and text block above an action row, and what that row holds depends on the
 * product status and on which app is running. Every tap goes out through the caller's callbacks,
 * so the card holds no state of its own beyond the title's remembered interaction source.
 * ProductShimmer repeats the card's frame and layout with fixed-size placeholder blocks.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.product_card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.Applications
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.R as UIKitR
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.product.ProductImage
import com.bratera.app.uikit.compose.component.core.product.ProductPrice
import com.bratera.app.uikit.compose.component.core.product.ProductRate
import com.bratera.app.uikit.compose.component.core.product.ProductTitle
import com.bratera.app.uikit.compose.component.core.product.ProductUnavailable
import com.bratera.app.uikit.compose.component.core.product.ProductVendor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The card shows only what messageContent holds and never changes it. A null onLongClickListener
 * is passed on to combinedClickable, which then sets up no long-press handler. Left at its
 * default, a long press is handled and does nothing.
 */
@Composable
fun ChatProductMessage(
    modifier: Modifier = Modifier,
    messageContent: ChatMessageUIModel.MessageContent.Product,
    onProductClicked: () -> Unit,
    onLongClickListener: (() -> Unit)? = {},
    onAddToCardClicked: (ChatMessageProductModel) -> Unit,
    onDetailsClicked: (ChatMessageProductModel) -> Unit,
    onReminderClicked: () -> Unit
) {
    // The caller's modifier comes first in the chain and the card styling is added after it. The
    // shimmer branch gets the caller's modifier without this styling, because it adds its own.
    var component = modifier
    // The card is drawn only when both flags are false. An error shows the same shimmer as
    // loading, not a separate error view.
    if (messageContent.isLoading.not() && messageContent.isError.not()) {
        // If chatMessageProduct is null while neither flag is set, let skips its block and this
        // call draws nothing, not even the shimmer.
        messageContent.chatMessageProduct?.let { chatMessage: ChatMessageProductModel ->
            component = component
                .testResourceId("CHAT_PRODUCT_MESSAGE")
                .border(
                    border = BorderStroke(
                        width = 1.dp, color = BrateraTheme.colorScheme.lightBorder
                    ), shape = RoundedCornerShape(
                        size = BrateraTheme.dimens.defaultDimens.padding12
                    )
                )
                .background(
                    color = BrateraTheme.colorScheme.whiteSurface,
                    shape = RoundedCornerShape(size = BrateraTheme.dimens.defaultDimens.padding12)
                )
                .padding(
                    horizontal = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                    vertical = BrateraTheme.dimens.defaultDimens.padding8
                )
                .combinedClickable(
                    interactionSource = null,
                    indication = null,
                    onLongClick = onLongClickListener,
                    onClick = onProductClicked
                )
            // The column has two parts: a top row with the image and the text block, then an
            // action row. The styled component modifier sits only on this outer column.
            Column(
                modifier = component,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null photoUrl is sent to ProductImage as an empty string.
                    val image: String? = chatMessage.photoUrl
                    // The image's sold-out state comes only from inventory == 0, not from status.
                    // A product with inventory 0 and status ACITVE shows a sold-out image above an
                    // add-to-cart button.
                    ProductImage(
                        modifier = Modifier
                            .testResourceId("CHAT_PRODUCT_MESSAGE_IMAGE")
                            .size(72.dp)
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                onClick = { onDetailsClicked(chatMessage) }
                            ),
                        url = image ?: "",
                        isSoldOut = chatMessage.inventory == 0
                    )
                    // weight(1f) gives this column all the row width left after the 72dp image.
                    // Its 12dp start padding is taken from that share.
                    Column(
                        modifier = Modifier.weight(weight = 1f).padding(
                            start = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Unlike the card and the image, whose clickables set indication to null,
                        // the title shows a ripple. Its interaction source is remembered so the
                        // same instance lasts across recompositions.
                        val title = chatMessage.name
                        ProductTitle(
                            modifier = Modifier.testResourceId("CHAT_PRODUCT_MESSAGE_TITLE").clickable(
                                interactionSource = remember(::MutableInteractionSource),
                                indication = ripple(),
                                onClick = { onDetailsClicked(chatMessage) }
                            ), text = title
                        )
                        // The arguments are passed as they stand: vendorName gets cityName and vendorCity
                        // gets vendorName.
                        ProductVendor(
                            modifier = Modifier.padding(
                                top = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                            ),
                            vendorName = chatMessage.cityName,
                            vendorCity = chatMessage.vendorName
                        )
                        // A missing rating is shown as 0f with a review count of 0, not hidden.
                        ProductRate(
                            modifier = Modifier.padding(
                                top = MediaComponentAdapter.defaultPadding8(BrateraTheme)
                            ),
                            rate = chatMessage.rating ?: 0f,
                            reviewNumber = chatMessage.ratingCount ?: 0
                        )
                        // A full-width box sits under the rating and holds the price or the
                        // sold-out label.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The crossed-out price uses primaryPrice only when it is not null and
                            // differs from price. With price 80 and primaryPrice 100, the main
                            // price reads "80" and "100" is crossed out. With both at 100, or
                            // primaryPrice null, no crossed price is shown.
                            val price = chatMessage.price
                            val primaryPrice = chatMessage.primaryPrice

                            when (chatMessage.status) {
                                ChatMessageProductModel.ProductStatus.ACITVE -> {
                                    // Both prices are shown with toString(), so any formatting
                                    // depends on those values' own string form.
                                    ProductPrice(
                                        modifier = Modifier
                                            .align(alignment = Alignment.CenterEnd),
                                        mainPrice = price.toString(),
                                        crossedPrice = if (price != primaryPrice && primaryPrice != null) {
                                            primaryPrice.toString()
                                        } else {
                                            null
                                        }
                                    )
                                }

                                // A sold-out product shows the unavailable marker here instead of
                                // a price. Any status other than ACITVE or SOLD_OUT leaves this
                                // box empty.
                                ChatMessageProductModel.ProductStatus.SOLD_OUT -> {
                                    ProductUnavailable()
                                }

                                else -> {}
                            }
                        }
                    }
                }

                // The action row is drawn for every product status. Its children share the width
                // through weights, so their sizes depend on how many children are present.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MediaComponentAdapter.defaultPadding24(BrateraTheme)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The if has no braces, so it guards the whole when. Outside the Customer app,
                    // the details button is the only weighted child and takes the full row width.
                    if (UIKitModule.app == Applications.Customer)
                        when (chatMessage.status) {
                            // The status element's weight of 1.1 against 1 for the details button
                            // gives it about 52% of the row. For example, on a 300dp row it gets
                            // about 157dp and the details button about 143dp, which includes the
                            // details button's 12dp start padding.
                            ChatMessageProductModel.ProductStatus.ACITVE -> {
                                // The add-to-cart button passes chatMessage so the caller knows
                                // which product to add. Its spinner follows addToCartLoading,
                                // which comes from the model, so the caller must update the model
                                // for the spinner to show or stop.
                                BSButton(
                                    modifier = Modifier
                                        .testResourceId("CHAT_PRODUCT_MESSAGE_BTN_ADD_TO_CARD")
                                        .weight(weight = 1.1f),
                                    text = stringResource(R.string.add_to_card),
                                    type = BSButtonType.PrimaryFill,
                                    size = BSButtonSize.Size32,
                                    iconPosition = BSButtonIconPosition.RightIcon(UIKitR.drawable.icon_basket3_line_24dp),
                                    onClick = { onAddToCardClicked(chatMessage) },
                                    isLoading = chatMessage.addToCartLoading
                                )
                            }

                            // The reminder button acts as a toggle shown through its text and
                            // style. When isReminderActive is true it shows the unreminder title
                            // with a border style. When false it shows the reminder title with a
                            // fill style. onReminderClicked gets no arguments, so the caller must
                            // already know which product this card is for.
                            ChatMessageProductModel.ProductStatus.SOLD_OUT -> {
                                BSButton(
                                    modifier = Modifier
                                        .testResourceId("CHAT_PRODUCT_MESSAGE_BTN_NOTIFY_ME")
                                        .weight(weight = 1.1f),
                                    text = stringResource(
                                        if (chatMessage.isReminderActive) R.string.unreminder_product_title
                                        else R.string.reminder_product_title
                                    ),
                                    type = if (chatMessage.isReminderActive) BSButtonType.PrimaryBorder else BSButtonType.PrimaryFill,
                                    size = BSButtonSize.Size32,
                                    iconPosition = BSButtonIconPosition.RightIcon(UIKitR.drawable.icon_notification_line_16dp),
                                    onClick = { onReminderClicked() },
                                    isLoading = chatMessage.reminderButtonLoading
                                )
                            }

                            // An unavailable or vendor-inactive product gets a plain text label,
                            // not a button. The label takes the same 1.1 weight so the details
                            // button keeps the same width.
                            ChatMessageProductModel.ProductStatus.UNAVAILABLE -> {
                                Text(
                                    text = stringResource(R.string.product_unavailable),
                                    modifier = Modifier.weight(weight = 1.1f),
                                    style = BrateraTextStyle.body_Small_Medium
                                )
                            }

                            ChatMessageProductModel.ProductStatus.VENDOR_INACTIVE -> {
                                Text(
                                    text = stringResource(R.string.product_inactive),
                                    modifier = Modifier.weight(weight = 1.1f),
                                    style = BrateraTextStyle.body_Small_Medium
                                )
                            }

                            else -> {}
                        }

                    // The details button is shown whenever the card is drawn, whatever the status
                    // or app. It calls the same callback as tapping the image or the title.
                    BSButton(
                        modifier = Modifier
                            .testResourceId("CHAT_PRODUCT_MESSAGE_BTN_PRODUCT_DETAIL")
                            .weight(weight = 1f).padding(
                                start = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                            ),
                        text = stringResource(R.string.product_detail),
                        type = BSButtonType.SecondaryBorder,
                        size = BSButtonSize.Size32,
                        iconPosition = BSButtonIconPosition.LeftIcon(UIKitR.drawable.icon_arrow_fill_24dp),
                        onClick = { onDetailsClicked(chatMessage) }
                    )
                }
            }
        }
    } else {
        // The shimmer takes the whole space this message would fill, using the caller's modifier.
        ProductShimmer(modifier)
    }
}

/**
 * The preview only sets up the theme with empty content, so it draws nothing from this card.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme { }
}

/**
 * The placeholder repeats the card's border, background, padding and two-part layout, so switching
 * between them moves as little as possible. Its outer column adds fillMaxWidth, which the real
 * card's outer column does not.
 */
@Composable
private fun ProductShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().border(
            border = BorderStroke(
                1.dp, BrateraTheme.colorScheme.lightBorder
            ), RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding12)
        ).background(
            BrateraTheme.colorScheme.whiteSurface,
            RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding12)
        ).padding(
            horizontal = MediaComponentAdapter.defaultPadding8(BrateraTheme),
            vertical = BrateraTheme.dimens.defaultDimens.padding8
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This block stands in for the 72dp product image, with 8dp rounded corners.
            ShimmerEffect(
                Modifier.size(72.dp)
                    .background(BrateraTheme.colorScheme.skeletonSurface, RoundedCornerShape(8.dp))
            )

            // This column uses the same weight and 12dp start padding as the card's text column,
            // so the placeholder lines start where the real text will.
            Column(
                modifier = Modifier.weight(weight = 1f).padding(
                    start = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 38dp-high, full-width block stands in for the product title.
                ShimmerEffect(
                    Modifier.fillMaxWidth().height(38.dp)
                        .background(BrateraTheme.colorScheme.skeletonSurface)
                )

                // Two short fixed-width lines, 134dp and then 64dp, follow for the vendor and
                // rating rows. They keep the card's 8dp top gaps between rows.
                ShimmerEffect(
                    Modifier.padding(top = MediaComponentAdapter.defaultPadding8(BrateraTheme))
                        .width(134.dp).height(16.dp)
                        .background(BrateraTheme.colorScheme.skeletonSurface)
                )

                ShimmerEffect(
                    Modifier.padding(top = MediaComponentAdapter.defaultPadding8(BrateraTheme))
                        .width(64.dp).height(16.dp)
                        .background(BrateraTheme.colorScheme.skeletonSurface)
                )

                Box(
                    modifier = Modifier.fillMaxWidth().padding(
                        top = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                    ), contentAlignment = Alignment.TopStart
                ) {
                    // The price placeholder is aligned CenterEnd, the same as ProductPrice in the
                    // card.
                    ShimmerEffect(
                        Modifier.align(Alignment.CenterEnd)
                            .background(BrateraTheme.colorScheme.skeletonSurface).width(64.dp)
                            .height(16.dp)
                    )
                }
            }
        }
        // A single full-width 38dp bar stands in for the whole action row, whatever buttons the
        // real card will show.
        ShimmerEffect(
            Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding24).fillMaxWidth()
                .height(38.dp).background(BrateraTheme.colorScheme.skeletonSurface)
        )
    }
}
