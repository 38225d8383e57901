/*
 * Draws one chat message that shows a factor card built from
 * `ChatMessageUIModel.MessageContent.Factor`, or a skeleton version of the card while the data is
 * not ready. `ChatFactorMessage` picks the branch. The card stacks four parts: a `ProductView` row
 * per order item with an optional "more products" line; a divider; the total price and an optional
 * select-address link; then the buttons from `FactorButtonsSection` and `ButtonView`, a status row
 * and an optional hint. No state is kept here, and every click is passed up through the caller's
 * callbacks with the button or a route string. `FactorShimmer` builds its fixed skeleton from
 * `ShimmerProductRow` and `ShimmerBox`.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.factor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.uikit.R as UiR
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stateless entry point for the message: what it draws depends only on the flags and the `factor`
 * of `messageContent`. `chatId` is used only to build the address route handed to
 * `onSelectAddressClick`, and both callbacks are only forwarded, never called during composition.
 */
@Composable
fun ChatFactorMessage(
    modifier: Modifier = Modifier,
    chatId: Long,
    messageContent: ChatMessageUIModel.MessageContent.Factor,
    onButtonClick: (ChatMessageFactorModel.Button) -> Unit,
    onSelectAddressClick: (String) -> Unit
) {
    // An error shows the same shimmer as loading, so this message has no separate error view. The
    // flags are checked before `factor`, so a factor that is present still shows as a shimmer if
    // either flag is true.
    if (messageContent.isLoading || messageContent.isError) {
        FactorShimmer(modifier = modifier)
    } else {
        val factor = messageContent.factor
        // When neither flag is set but `factor` is null, nothing at all is emitted, so the message
        // takes no space in the list.
        factor?.let { currentFactor ->
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = BrateraTheme.colorScheme.lightBorder,
                        shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_12)
                    )
                    .background(
                        color = BrateraTheme.colorScheme.whiteSurface,
                        shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_12)
                    )
                    .padding(BrateraTheme.dimens.defaultDimens.padding_8),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Icon, Product images, Product names
                currentFactor.orderItems.forEach {
                    // Each row has zero bottom padding, so the gap between two rows comes only
                    // from the next row's top padding, and the last row sits directly on the next
                    // element.
                    ProductView(
                        modifier = Modifier.padding(
                            start = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                            top = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                            end = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                            bottom = 0.dp
                        ),
                        item = it
                    )
                }
                // Show more text
                currentFactor.moreProductsText?.let { moreProductsText ->
                    if (moreProductsText.isNotBlank()) {
                        // A null or blank `moreProductsText` skips the `Text` and its padding, so
                        // no empty padded line appears.
                        Text(
                            modifier = Modifier.padding(
                                start = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                top = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                end = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                bottom = 0.dp
                            ),
                            text = moreProductsText,
                            color = BrateraTheme.colorScheme.captionText1,
                            style = BrateraTextStyle.body_Small_Regular
                        )
                    }
                }
                // Divider
                HorizontalDivider(
                    modifier = Modifier.padding(
                        vertical = BrateraTheme.dimens.defaultDimens.padding_8
                    ),
                    thickness = 1.dp,
                    color = BrateraTheme.colorScheme.divider
                )
                // Price, address, buttons, status and hint
                Column(
                    modifier = Modifier.padding(
                        horizontal = BrateraTheme.dimens.defaultDimens.padding_8
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Total price
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Title and amount are shown exactly as given: the text is already
                        // formatted, and nothing here formats numbers.
                        Text(
                            text = currentFactor.totalPriceTitle,
                            color = BrateraTheme.colorScheme.titleText2,
                            style = BrateraTextStyle.body_Small_Regular
                        )
                        // The weighted spacer takes all the free width in the row, which pushes
                        // the amount (and the currency icon, when shown) to the far end.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = currentFactor.totalPriceText,
                            color = BrateraTheme.colorScheme.titleText2,
                            style = BrateraTextStyle.heading3_Bold
                        )
                        // The currency icon after the total shows only when the select-address
                        // link is hidden, so the icon and the link never appear together.
                        if (currentFactor.showSelectAddress.not()) {
                            BrateraIcon(
                                painter = painterResource(id = UiR.drawable.icon_toman_dana)
                            )
                        }
                    }
                    // Select address
                    if (currentFactor.showSelectAddress) {
                        // `align(Alignment.End)` puts the link at the end of the inner column.
                        // Because `clickable` comes after `padding`, the vertical padding lies
                        // outside the touch area, and only the text and arrow respond to taps.
                        Row(
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(
                                    vertical = BrateraTheme.dimens.defaultDimens.padding_8
                                )
                                .clickable {
                                    // The route is built from `chatId` and `factorId` and passed
                                    // up as a string. This composable does not navigate itself, so
                                    // the caller decides how the route is opened.
                                    onSelectAddressClick(
                                        WebViewRoutes.addressListFromFactor(
                                            chatId = chatId,
                                            factorId = currentFactor.factorId
                                        )
                                    )
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The label comes from the chat module's resources, while the icons
                            // below come from the uikit resources imported as `UiR`.
                            Text(
                                text = stringResource(id = R.string.select_address),
                                color = BrateraTheme.colorScheme.primaryText,
                                style = BrateraTextStyle.body_Small_Bold
                            )
                            // The arrow is sized with the `padding_20` dimension, which matches
                            // the warning icon in the hint row below.
                            BrateraIcon(
                                modifier = Modifier.size(
                                    size = BrateraTheme.dimens.defaultDimens.padding_20
                                ),
                                painter = painterResource(id = UiR.drawable.icon_arrow_left_line_16dp),
                                tint = BrateraTheme.colorScheme.primaryIcon
                            )
                        }
                    }
                    // Buttons
                    FactorButtonsSection(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = BrateraTheme.dimens.defaultDimens.padding_24,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                        buttons = currentFactor.buttons,
                        onClick = onButtonClick
                    )
                    // Status alert
                    Row(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The icon resource, tint and label of the status row all come from
                        // `status`, so the status model alone decides how this row looks.
                        BrateraIcon(
                            painter = painterResource(id = currentFactor.status.iconId),
                            tint = currentFactor.status.color
                        )
                        // With `maxLines = 1` and no `overflow` set, Compose uses its default
                        // clipping, so a long status is cut off without an ellipsis.
                        Text(
                            text = currentFactor.status.text,
                            color = currentFactor.status.color,
                            style = BrateraTextStyle.caption_large_Medium,
                            maxLines = 1
                        )
                    }
                    // Hint Alert
                    currentFactor.hint?.let { hint ->
                        if (hint.isNotBlank()) {
                            // Modifier order matters here. The first `padding` adds space above
                            // the box, `background` then paints only the inner area, and the
                            // second `padding` keeps the icon and text off the yellow edges.
                            // Swapping these would paint the outer gap too. A null or blank hint
                            // skips the whole row.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 0.dp,
                                        top = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                                        end = 0.dp,
                                        bottom = 0.dp
                                    )
                                    .background(
                                        color = BrateraColor.yellow_100,
                                        shape = RoundedCornerShape(
                                            BrateraTheme.dimens.defaultDimens.padding_8
                                        )
                                    )
                                    .padding(
                                        horizontal = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                                        vertical = BrateraTheme.dimens.defaultDimens.padding_8
                                    ),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(
                                    space = BrateraTheme.dimens.defaultDimens.padding_8
                                )
                            ) {
                                // A fixed 20 size keeps the warning icon the same size however
                                // many lines the hint wraps to, and `Alignment.Top` on the row
                                // pins it to the first line.
                                BrateraIcon(
                                    modifier = Modifier
                                        .size(BrateraTheme.dimens.defaultDimens.padding_20),
                                    painter = painterResource(id = UiR.drawable.icon_warning_fill),
                                    tint = BrateraColor.yellow_500
                                )
                                // `weight(1f)` gives the hint all the width left after the icon,
                                // so it wraps inside the row instead of pushing past it. It shows
                                // up to three lines, then an ellipsis.
                                Text(
                                    modifier = Modifier
                                        .weight(1f),
                                    text = hint,
                                    color = BrateraColor.gray_700,
                                    style = BrateraTextStyle.caption_large_Medium,
                                    maxLines = 3,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out zero, one or many buttons and passes each tapped button unchanged to `onClick`.
 */
@Composable
private fun FactorButtonsSection(
    modifier: Modifier,
    buttons: List<ChatMessageFactorModel.Button>,
    onClick: (button: ChatMessageFactorModel.Button) -> Unit
) {
    // The layout is chosen by count. With 0 buttons nothing is drawn, and the passed `modifier` is
    // not applied either, so its 24 top padding disappears too. With 1 button, the modifier goes
    // straight to `ButtonView`, which fills the width. With 2 or more, they share a row spaced 12
    // apart.
    when (buttons.count()) {
        0 -> {
            // Skip
        }
        1 -> {
            ButtonView(
                modifier = modifier,
                button = buttons.first(),
                onClick = onClick
            )
        }
        else -> {
            Row(
                modifier = modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = BrateraTheme.dimens.defaultDimens.padding_12
                ),
                verticalAlignment = Alignment.Top
            ) {
                buttons.forEachIndexed { index, button ->
                    ButtonView(
                        modifier = Modifier.weight(
                            weight = when (index) {
                                // The first button gets weight 1 and each later one gets 0.6.
                                // Example: in a 300dp row with 2 buttons, 288dp remain after the
                                // 12dp gap, split 1:0.6 into 180dp and 108dp. With 3 buttons the
                                // weights total 2.2 over 276dp, giving about 125.5dp and 75.3dp
                                // each for the others.
                                0 -> 1f
                                else -> 0.6f
                            }
                        ),
                        button = button,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

/**
 * Draws one order item as a row: a thumbnail, then the name and quantity/variant line, then the
 * unit price with a currency icon.
 */
@Composable
private fun ProductView(
    modifier: Modifier = Modifier,
    item: ChatMessageFactorModel.OrderItem
) {
    // Coil's `ImageRequest.Builder` needs a `Context`, so it is read from composition here.
    val context = LocalContext.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image request loads `photoUrl` and sets the app logo drawable both as the
        // placeholder and as the fallback. `rememberAsyncImagePainter` keeps the painter across
        // recompositions of this row.
        val painter = rememberAsyncImagePainter(
            MediaComponentAdapter.buildPlaceholderRequest(
                ImageRequest.Builder(context)
                    .data(item.photoUrl),
                placeholder = UiR.drawable.icon_bratera_logo,
                fallback = UiR.drawable.icon_bratera_logo,
            ),
        )

        // A fixed 32 square with `ContentScale.Crop` fills the thumbnail whatever the source
        // aspect ratio, and the clip rounds its corners. The null content description leaves the
        // image out of accessibility.
        Image(
            modifier = Modifier
                .size(32.dp)
                .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = false)
                .clip(
                    RoundedCornerShape(
                        BrateraTheme.dimens.defaultDimens.padding_4
                    )
                ),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // `weight(1f)` gives the text column only the width left between the fixed thumbnail and
        // the price row. Long names and variant lists then ellipsize instead of squeezing the
        // price.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Product name
            Text(
                text = item.productName ?: "",
                color = BrateraTheme.colorScheme.titleText2,
                style = BrateraTextStyle.body_Large_Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Variant text
            val variantsText = item.variants.joinToString(separator = "، ") {
                "${it.title}: ${it.value}"
            }
            // Quantity
            val quantityString = "${item.quantity ?: 0} عدد"
            // Fulled quantity text
            val fullVariantText = if (variantsText.isNotEmpty()) {
                "$quantityString | $variantsText"
            } else {
                // If there are no variants, the line is just the quantity, and a null quantity
                // shows as 0.
                quantityString
            }
            // Example: quantity 2 with variants (Color, Red) and (Size, M) gives `"2 عدد | Color:
            // Red، Size: M"`, joined with the `"، "` separator. The whole line is limited to one
            // line with an ellipsis.
            Text(
                text = fullVariantText,
                color = BrateraTheme.colorScheme.paragraphText2,
                style = BrateraTextStyle.caption_Small_Regular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // This row has no weight, so it keeps its natural width, and it is measured before the
        // weighted column takes what is left.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price text is already formatted. The currency icon after it is always shown
            // here, unlike the one on the card's total.
            Text(
                text = item.itemPriceText,
                color = BrateraTheme.colorScheme.titleText1,
                style = BrateraTextStyle.body_Small_Bold,
                maxLines = 1
            )
            BrateraIcon(
                painter = painterResource(id = UiR.drawable.icon_toman_dana)
            )
        }
    }
}

/**
 * Maps one button model onto the shared `BSButton` and reports taps with the same model instance,
 * so the caller can tell which button was pressed.
 */
@Composable
private fun ButtonView(
    modifier: Modifier = Modifier,
    button: ChatMessageFactorModel.Button,
    onClick: (button: ChatMessageFactorModel.Button) -> Unit
) {
    // `fillMaxWidth` is added after the caller's modifier. Alone, the button spans the full width;
    // inside the row, the weight set by `FactorButtonsSection` limits how much it can fill.
    BSButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(id = button.textId),
        type = when (button.type) {
            // This `when` has no `else`, so adding a new `Button.Type` value will not compile
            // until it is mapped here.
            ChatMessageFactorModel.Button.Type.PrimaryFill -> BSButtonType.PrimaryFill
            ChatMessageFactorModel.Button.Type.SecondaryBorder -> BSButtonType.SecondaryBorder
        },
        size = BSButtonSize.Size32,
        iconPosition = button.leftIconId?.let {
            // A null `leftIconId` gives `BSButtonIconPosition.None`. The loading and disabled
            // states come from the model fields as they are.
            BSButtonIconPosition.LeftIcon(
                icon = it
            )
        } ?: BSButtonIconPosition.None,
        isDisabled = button.isDisabled,
        isLoading = button.showLoading,
        onClick = { onClick(button) }
    )
}

/**
 * Fixed skeleton that does not depend on any data: two product rows, a divider, a price row, two
 * equal button blocks and a status row. It keeps the same border and rounded white surface as the
 * real card, so swapping between them does not jump visually.
 */
@Composable
fun FactorShimmer(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = BrateraTheme.colorScheme.lightBorder,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = BrateraTheme.colorScheme.whiteSurface,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // products
        repeat(2) {
            // Each skeleton product row gets 12 padding on all sides, giving a fixed skeleton
            // height whatever number of items the real factor has.
            ShimmerProductRow(
                modifier = Modifier.padding(12.dp)
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )

        // summary/actions shimmer
        Column(
            modifier = Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // total price row
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Fixed widths stand in for the price title and amount, and the spacer between
                // them pushes the second box to the end, as on the real card.
                ShimmerBox(width = 72.dp, height = 16.dp)
                Spacer(modifier = Modifier.weight(1f))
                ShimmerBox(width = 64.dp, height = 16.dp)
            }

            // buttons row simulation
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // `width` is not passed, so `ShimmerBox` adds no size of its own. The width comes
                // from the weight and the height from `Modifier.height(32.dp)`; the `height =
                // 32.dp` argument alone would not size the box.
                ShimmerBox(
                    modifier = Modifier.weight(1f).height(32.dp),
                    height = 32.dp,
                    radius = 8.dp
                )
                // Both blocks have weight 1, so the skeleton shows two equal buttons, whereas the
                // real row splits its width 1:0.6.
                ShimmerBox(
                    modifier = Modifier.weight(1f).height(32.dp),
                    height = 32.dp,
                    radius = 8.dp
                )
            }

            // status row placeholder
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // `size` gives a 16 square for the status icon and takes precedence over `width`
                // and `height` in `ShimmerBox`.
                ShimmerBox(size = 16.dp)
                ShimmerBox(width = 80.dp, height = 14.dp)
            }
        }
    }
}

/**
 * Skeleton of one `ProductView` row: an image square, two text bars in a weighted column, and a
 * price bar at the end.
 */
@Composable
private fun ShimmerProductRow(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // image placeholder
        ShimmerBox(size = 36.dp, radius = 6.dp)

        // texts placeholder
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The two bars have different widths, which hints at the name line and the shorter
            // quantity line.
            ShimmerBox(width = 140.dp, height = 14.dp)
            ShimmerBox(width = 100.dp, height = 12.dp)
        }

        // price placeholder
        ShimmerBox(width = 48.dp, height = 14.dp)
    }
}

/**
 * One skeleton block. Its size comes from `size`, or from `width` and `height` together, or else
 * only from the caller's `modifier`. The corner radius defaults to 4.
 */
@Composable
private fun ShimmerBox(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    size: Dp? = null,
    radius: Dp = 4.dp
) {
    // `size` wins when it is set. Width and height apply only when both are given. With just one
    // of them, no size is added, and the box's dimensions depend entirely on the caller's
    // modifier.
    val sizeModifier = when {
        size != null -> Modifier.size(size)
        width != null && height != null -> Modifier.size(width = width, height = height)
        else -> Modifier
    }
    // The caller's modifier comes first, then the size, then the clip and finally the background.
    // Because the clip comes before the background, the skeleton colour is drawn with rounded
    // corners.
    ShimmerEffect(
        modifier = modifier
            .then(sizeModifier)
            .clip(RoundedCornerShape(radius))
            .background(BrateraTheme.colorScheme.skeletonSurface)
    )
}
