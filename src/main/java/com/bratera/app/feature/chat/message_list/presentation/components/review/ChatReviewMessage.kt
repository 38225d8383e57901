/*
 * Renders a review request inside the chat message list as a bordered card that shows the reviewed
 * product and either its rating or a way to give one. ChatReviewMessage picks what to draw from
 * the message content: a skeleton while loading or on error, otherwise a buyer or seller layout
 * chosen by the review state. Both layouts share ProductView, which in turn uses VariationView,
 * and then show a read-only rating if one exists. When none exists, the buyer gets star input with
 * buttons, and the seller gets a pending notice. No state is kept here; every value comes from the
 * models, and every user action goes out through the callbacks.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.uikit.PriceView
import com.bratera.app.feature.chat.uikit.StarRatingComponent
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.product.ProductAvatar
import com.bratera.app.uikit.compose.component.core.product.RatingView
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Entry point for a review message. The card decoration and click handling are built once and
 * passed as the modifier to whichever branch renders. onReviewClick fires on a tap anywhere on the
 * card, and onLongClickListener fires on a long press. Passing null for onLongClickListener leaves
 * combinedClickable with no long-click handler.
 */
@Composable
fun ChatReviewMessage(
    modifier: Modifier = Modifier,
    messageContent: ChatMessageUIModel.MessageContent.Review,
    onRatingChange: (Int) -> Unit,
    onRegistrationRatingClick: () -> Unit,
    onAddReviewClick: () -> Unit,
    onReviewClick: () -> Unit,
    onLongClickListener: (() -> Unit)? = {}
) {
    // Shadows the parameter so every branch below gets the same border, white rounded background
    // and click handling on its outer container. The border and the background both use a
    // padding_12 corner radius, so the ripple and the outline line up.
    val modifier = modifier
        .testResourceId("CHAT_REVIEW_MESSAGE")
        .border(
            border = BorderStroke(
                1.dp,
                BrateraTheme.colorScheme.lightBorder
            ),
            shape = RoundedCornerShape(
                BrateraTheme.dimens.defaultDimens.padding_12
            )
        )
        .background(
            BrateraTheme.colorScheme.whiteSurface,
            shape = RoundedCornerShape(
                BrateraTheme.dimens.defaultDimens.padding_12
            )
        )
        .combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onLongClick = onLongClickListener,
            onClick = onReviewClick
        )
    // Copied to a local val so that the null check in the when below can smart-cast it for the
    // nested state check.
    val chatMessage = messageContent.chatMessageReview
    // The branches are checked in order: the loading flag wins even if review data is already
    // present, then the error flag, and only then the data. If none matches, for example no review
    // and no flags, nothing is drawn.
    when {
        messageContent.isLoading -> {
            ReviewShimmer(modifier)
        }

        // An error shows the same skeleton as loading, so the card keeps its size instead of
        // disappearing.
        messageContent.isError -> {
            ReviewShimmer(modifier)
        }

        // The review state decides the layout. Only Buyer and Seller produce content; any other
        // state renders nothing through the empty else branch.
        chatMessage != null -> {
            when (chatMessage.state) {
                is ChatMessageReviewModel.State.Buyer -> {
                    // The callbacks are renamed on the way down: onRegistrationRatingClick becomes
                    // the buyer's submit action, and onAddReviewClick becomes the button that
                    // opens a full review.
                    BuyerReviewView(
                        modifier = modifier,
                        reviewModel = chatMessage,
                        onRatingChange = onRatingChange,
                        onDoneClick = onRegistrationRatingClick,
                        onReviewClick = onAddReviewClick
                    )
                }

                is ChatMessageReviewModel.State.Seller -> {
                    SellerReviewView(
                        modifier = modifier,
                        reviewModel = chatMessage
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Buyer layout: product summary, divider, then either the existing rating or the rating input.
 */
@Composable
private fun BuyerReviewView(
    modifier: Modifier = Modifier,
    reviewModel: ChatMessageReviewModel,
    onRatingChange: (Int) -> Unit,
    onDoneClick: () -> Unit,
    onReviewClick: () -> Unit
) {
    // This cast is unchecked and throws ClassCastException if the state is not Buyer. It relies on
    // ChatReviewMessage calling this function only from the Buyer branch.
    val buyerState = reviewModel.state as ChatMessageReviewModel.State.Buyer
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The price goes through plain toString with no formatting here, so whatever the
        // productPrice type prints is what PriceView receives.
        ProductView(
            modifier = Modifier.padding(
                vertical = BrateraTheme.dimens.defaultDimens.padding_12,
                horizontal = BrateraTheme.defaultPadding12
            ),
            title = reviewModel.productName,
            price = (reviewModel.productPrice).toString(),
            url = reviewModel.productPhoto,
            variations = reviewModel.variations
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )
        // A non-null rating means the review is already recorded and is shown read-only, for
        // example a rating of 4 is passed as the text "4". A null rating falls through the elvis
        // to the interactive RateRecordingView.
        buyerState.rating?.let { rating ->
            RatingView(
                modifier = Modifier.padding(
                    start = BrateraTheme.defaultPadding12,
                    end = BrateraTheme.dimens.defaultDimens.padding_12,
                    top = BrateraTheme.dimens.defaultDimens.padding_12,
                    bottom = BrateraTheme.defaultPadding12
                ),
                rating = rating.toString()
            )
        } ?: RateRecordingView(
            modifier = Modifier.padding(
                start = BrateraTheme.defaultPadding12,
                end = BrateraTheme.dimens.defaultDimens.padding_12,
                top = BrateraTheme.dimens.defaultDimens.padding_12,
                bottom = BrateraTheme.defaultPadding12
            ),
            reviewModel = reviewModel,
            onRatingChange = onRatingChange,
            onDoneClick = onDoneClick,
            onReviewClick = onReviewClick
        )
    }
}

/**
 * Seller layout. It mirrors the buyer layout, but a seller can only see a rating, never enter one.
 */
@Composable
private fun SellerReviewView(
    modifier: Modifier = Modifier,
    reviewModel: ChatMessageReviewModel
) {
    // Unchecked cast with the same precondition as the buyer version: it is only called from the
    // Seller branch.
    val sellerState = reviewModel.state as ChatMessageReviewModel.State.Seller
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductView(
            modifier = Modifier.padding(
                vertical = BrateraTheme.dimens.defaultDimens.padding_12,
                horizontal = BrateraTheme.defaultPadding12
            ),
            title = reviewModel.productName,
            price = (reviewModel.productPrice).toString(),
            url = reviewModel.productPhoto,
            variations = reviewModel.variations
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )
        // If the buyer has not rated yet, the seller sees a pending message with an icon instead
        // of any input.
        sellerState.rating?.let { rating ->
            RatingView(
                modifier = Modifier.padding(
                    start = BrateraTheme.defaultPadding12,
                    end = BrateraTheme.dimens.defaultDimens.padding_12,
                    top = BrateraTheme.dimens.defaultDimens.padding_12,
                    bottom = BrateraTheme.defaultPadding12
                ),
                rating = rating.toString()
            )
        } ?: PendingRateView(
            modifier = Modifier.padding(
                start = BrateraTheme.defaultPadding12,
                end = BrateraTheme.dimens.defaultDimens.padding_12,
                top = BrateraTheme.dimens.defaultDimens.padding_12,
                bottom = BrateraTheme.defaultPadding12
            ),
            message = stringResource(R.string.pending_review)
        )
    }
}

/**
 * Star input plus two action buttons. It holds no state of its own: stars and buttons reflect
 * reviewModel.selectedRating. The caller must update that value from onRatingChange, or taps will
 * not change what is shown.
 */
@Composable
fun RateRecordingView(
    modifier: Modifier = Modifier,
    reviewModel: ChatMessageReviewModel,
    onRatingChange: (Int) -> Unit,
    onDoneClick: () -> Unit,
    onReviewClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.rate_message),
            color = BrateraTheme.colorScheme.paragraphText1,
            style = BrateraTextStyle.body_Small_Regular
        )
        // Stars are drawn from selectedRating, and each tap is reported through onRatingChange.
        StarRatingComponent(
            modifier = Modifier.padding(
                top = BrateraTheme.defaultPadding12,
                bottom = BrateraTheme.defaultPadding8
            ),
            rating = reviewModel.selectedRating,
            onRatingChange = onRatingChange
        )
        // The buttons slide in only after a star is picked. With a selectedRating of 0 they stay
        // hidden; with 3 they appear. Going back to 0 hides them again.
        AnimatedVisibility(
            visible = reviewModel.selectedRating > 0,
        ) {
            Row(
                modifier = Modifier.padding(top = BrateraTheme.defaultPadding16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets this button take all the width left after the second button is
                // measured at its natural size. It calls onReviewClick, which ChatReviewMessage
                // wires to onAddReviewClick.
                BSButton(
                    modifier = Modifier
                        .testResourceId("CHAT_REVIEW_MESSAGE_BTN_REVIEW")
                        .weight(weight = 1f),
                    text = stringResource(R.string.registration_review),
                    size = BSButtonSize.Size36,
                    onClick = onReviewClick
                )
                // The submit button shows a progress state while addReviewButtonLoading is true
                // and calls onDoneClick, the registration-of-rating callback.
                BSButton(
                    modifier = Modifier
                        .testResourceId("CHAT_REVIEW_MESSAGE_BTN_SUBMIT")
                        .padding(start = BrateraTheme.defaultPadding12),
                    text = stringResource(R.string.registration),
                    isLoading = reviewModel.addReviewButtonLoading,
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size36,
                    onClick = onDoneClick
                )
            }
        }
    }
}

/**
 * Placeholder shaped like the loaded card: an image block with two text lines and a price bar,
 * then a divider and a short rating line. It draws its own border, background and padding after
 * the modifier it receives.
 */
@Composable
private fun ReviewShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(
                    1.dp,
                    BrateraTheme.colorScheme.lightBorder
                ),
                shape = RoundedCornerShape(
                    BrateraTheme.dimens.defaultDimens.padding_12
                )
            )
            .background(
                BrateraTheme.colorScheme.whiteSurface,
                shape = RoundedCornerShape(
                    BrateraTheme.dimens.defaultDimens.padding_12
                )
            )
            .padding(
                vertical = BrateraTheme.dimens.defaultDimens.padding_8,
                horizontal = BrateraTheme.defaultPadding8
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed 72.dp square standing in for the product image.
            ShimmerEffect(
                modifier = Modifier
                    .size(72.dp)
                    .background(
                        color = BrateraTheme.colorScheme.skeletonSurface,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            // The weight gives the text placeholders all the width left beside the image block.
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = BrateraTheme.defaultPadding12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 19.dp)
                        .background(
                            color = BrateraTheme.colorScheme.skeletonSurface
                        )
                )
                ShimmerEffect(
                    modifier = Modifier
                        .padding(top = BrateraTheme.defaultPadding8)
                        .width(width = 134.dp)
                        .height(height = 16.dp)
                        .background(
                            color = BrateraTheme.colorScheme.skeletonSurface
                        )
                )
                // Full-width box so the price placeholder can be pushed to the right edge with
                // CenterEnd, the same way ProductView places the price.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = BrateraTheme.defaultPadding12),
                    contentAlignment = Alignment.TopStart
                ) {
                    ShimmerEffect(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterEnd)
                            .background(
                                color = BrateraTheme.colorScheme.skeletonSurface
                            )
                            .width(width = 75.dp)
                            .height(height = 22.dp)
                    )
                }
            }
        }
        // The divider is offset by padding_24 so the rating placeholder below sits roughly where
        // the real rating row would be.
        HorizontalDivider(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )
        ShimmerEffect(
            modifier = Modifier
                .padding(top = BrateraTheme.defaultPadding8)
                .width(width = 85.dp)
                .height(height = 19.dp)
                .background(
                    color = BrateraTheme.colorScheme.skeletonSurface
                )
        )
    }
}

/**
 * Notice row with a 16-sized icon and a caption spaced 4 to its right, used while a seller waits
 * for a rating.
 */
@Composable
private fun PendingRateView(
    modifier: Modifier = Modifier,
    message: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrateraIcon(
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_16),
            painter = painterResource(com.bratera.app.uikit.R.drawable.icon_error_line_24dp),
            tint = BrateraTheme.colorScheme.defaultIcon
        )
        Text(
            modifier = Modifier.padding(start = BrateraTheme.defaultPadding4),
            text = message,
            color = BrateraTheme.colorScheme.paragraphText2,
            style = BrateraTextStyle.caption_large_Medium
        )
    }
}

/**
 * Product summary: avatar, name and variations on one row, then the price on its own line aligned
 * to the end.
 */
@Composable
private fun ProductView(
    modifier: Modifier = Modifier,
    title: String,
    price: String,
    url: String,
    variations: List<ChatMessageReviewModel.Variation>
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProductAvatar(
                modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_48),
                url = url
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = BrateraTheme.defaultPadding12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The product name is limited to one line and ends with an ellipsis when it is too
                // long, so the card height does not grow with long names.
                Text(
                    text = title,
                    color = BrateraTheme.colorScheme.titleText2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = BrateraTextStyle.body_Small_Medium
                )
                VariationView(
                    modifier = Modifier.padding(top = BrateraTheme.defaultPadding4),
                    variations = variations
                )
            }
        }
        // The box fills the width so that CenterEnd alignment places PriceView at the right edge
        // under the text column.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            PriceView(
                modifier = Modifier.align(alignment = Alignment.CenterEnd),
                price = price,
                paddingItem = 0.dp,
            )
        }
    }
}

@Composable
private fun VariationView(
    modifier: Modifier = Modifier,
    variations: List<ChatMessageReviewModel.Variation>
) {
    // Only the first three variations are listed; any more are summarized by a caption below.
    val variationShowItems = variations.take(3)
    // Can be negative. With 5 variations it is 2 and the caption shows; with 2 it is -1 and
    // nothing extra is drawn. Only its sign is used, because the caption text does not include the
    // count.
    val remainingCount = variations.size - 3

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each title-value pair sits in its own Row, so FlowRow wraps whole pairs onto the next
        // line rather than splitting a title from its value. An empty list leaves the flow row
        // empty.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            variationShowItems.forEachIndexed { index, variation ->
                Row(
                    modifier = Modifier
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "${variation.title}: ",
                        color = BrateraTheme.colorScheme.paragraphText2,
                        style = BrateraTextStyle.caption_Small_Regular
                    )
                    Text(
                        text = variation.value,
                        color = BrateraTheme.colorScheme.paragraphText1,
                        style = BrateraTextStyle.caption_Small_Medium
                    )
                    // A separator is drawn only between pairs, not after the last one. With three
                    // items, indices 0 and 1 get a divider and index 2 does not.
                    if (index < variationShowItems.lastIndex) {
                        VerticalDivider(
                            modifier = Modifier
                                .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_4)
                                .height(12.dp),
                            thickness = 1.dp,
                            color = BrateraTheme.colorScheme.divider
                        )
                    }
                }
            }
        }
        // Shown only when the list had more than the three items displayed above.
        if (remainingCount > 0) {
            Text(
                modifier = Modifier.padding(top = BrateraTheme.defaultPadding4),
                text = stringResource(R.string.variation_other),
                color = BrateraTheme.colorScheme.captionText1,
                style = BrateraTextStyle.caption_Small_Regular
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {

    }
}
