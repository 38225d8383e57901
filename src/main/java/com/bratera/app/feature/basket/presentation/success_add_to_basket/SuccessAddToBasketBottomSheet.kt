/*
 * Builds the bottom sheet shown after a product goes into the cart. It shows a bordered header
 * with the product photo, name, variation attributes and price, followed by a horizontally
 * scrolling carousel of trust cards. SuccessAddToBasketBottomSheet hosts both inside
 * BSModalBottomSheet and sends every dismiss or close through a helper that hides the sheet before
 * onClose runs. ProductHeader draws only from the route params, while TrustItemsCarousel reads
 * CartConfig.defaultConfig() itself and passes each item to TrustItemCard. The theme shortcuts
 * below are shared by every composable in the file.
 */
package com.bratera.app.feature.basket.presentation.success_add_to_basket

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bratera.app.feature.basket.R
import com.bratera.app.feature.basket.data.model.CartConfig
import com.bratera.app.feature.basket.data.model.TrustConfigCartItem
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.product.ProductPrice
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

/**
 * Top-level vals are initialized once, when the file's properties are first touched, not on each
 * recomposition, so every composable here reads the same captured theme objects.
 */
private val dimens = BrateraTheme.dimens
/**
 * paddings, colors and textStyle are internal so other files in the module can reuse these
 * shortcuts; dimens stays private to this file.
 */
internal val paddings = dimens.defaultDimens
internal val colors = BrateraTheme.colorScheme
internal val textStyle = BrateraTextStyle

/**
 * The modifier argument is applied to the product image inside the row, not to the outer bordered
 * Column, whose own modifier is built fresh.
 */
@Composable
private fun ProductHeader(
    modifier: Modifier = Modifier,
    params: AddedToCartBottomSheetRoute.Params,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colors.divider,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_11)
            )
            .padding(paddings.padding_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
            verticalAlignment = Alignment.Top,
        ) {
            val context = LocalContext.current
            // The same logo drawable serves as placeholder while loading and as the error image,
            // so the 72dp slot never shows blank; aspectRatio(1f) with Crop keeps the photo square
            // whatever its source shape.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(params.photoUrl)
                    .placeholder(UikitR.drawable.icon_bratera_logo)
                    .error(UikitR.drawable.icon_bratera_logo)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = modifier
                    .size(72.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8))
            )
            // minLines = 2 reserves two lines of height even for a one-word name, so the header
            // height stays steady, while names longer than three lines are cut with an ellipsis.
            Text(
                text = params.productName,
                style = textStyle.body_Large_Medium,
                color = colors.titleText1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                maxLines = 3,
                minLines = 2,
                lineHeight = 20.sp
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_12),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_12),
            horizontalAlignment = Alignment.Start
        ) {
            // When variationData is null the attribute row is skipped entirely, leaving the price
            // box as the Column's only child.
            params.variationData?.let { variations ->
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
                ) {
                    // Each attribute renders as "title:" then value, then a 4dp gap, with a
                    // divider after every entry but the last; for Size, Color, Fit that gives
                    // dividers after Size and Color only.
                    itemsIndexed(variations) { index, it ->
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = "${it.title}:",
                                style = textStyle.caption_large_Regular,
                                color = colors.paragraphText2,
                            )
                            Text(
                                text = it.value,
                                style = textStyle.caption_large_Medium,
                                color = colors.paragraphText1,
                            )
                            // The spacer is added for every entry, including the last, so the row
                            // always ends with 4dp of trailing space.
                            Spacer(Modifier.width(paddings.padding_4))
                            if (index != variations.lastIndex) {
                                VerticalDivider(
                                    color = colors.lightBorder
                                )
                            }
                        }
                    }
                }
            }
            // The Box keeps its own 12dp top padding on top of the Column's 12dp spacing, so with
            // variations present the price sits 24dp below them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_12),
                contentAlignment = Alignment.TopStart
            ) {
                // Align.CenterEnd pins the price to the right edge despite the Box's TopStart
                // default. The second price is passed only when primaryPrice exists and differs:
                // price 900 with primaryPrice 1000 passes both, while primaryPrice 900 or null
                // passes null.
                ProductPrice(
                    Modifier.align(Alignment.CenterEnd),
                    params.price.toString(),
                    if (params.primaryPrice != null && params.price != params.primaryPrice) params.primaryPrice.toString() else null
                )
            }
        }
    }
}

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height. The confirm button calls onGoToCartClick directly without hiding the sheet, whereas
 * dismiss and the close button both go through closeBottomSheetAction.
 */
@Composable
fun SuccessAddToBasketBottomSheet(
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    params: AddedToCartBottomSheetRoute.Params,
    onGoToCartClick: () -> Unit,
    onClose: () -> Unit = {}
) {
    // The scope is tied to this composable, so a hide still running when it leaves composition is
    // cancelled.
    val scope = rememberCoroutineScope()
    // Hides the sheet, then runs the given action once hiding has finished.
    val closeBottomSheetAction: (action: () -> Unit) -> Unit = remember(scope, state) {
        { action ->
            scope
                .launch {
                    // hide() suspends until the sheet's hide animation ends, which is why the
                    // action waits on the job rather than running right after launch.
                    state.hide()
                }
                .invokeOnCompletion {
                    // invokeOnCompletion fires on normal completion and on cancellation alike, so
                    // onClose still runs if the hide is cancelled partway.
                    action.invoke()
                }
        }
    }
    // Starts true and survives recomposition; this file never writes it and only hands the
    // MutableState to BSModalBottomSheet as its show flag.
    val shouldShow = remember { mutableStateOf(true) }

    BSModalBottomSheet(
        showBottomSheet = shouldShow,
        sheetState = state,
        title = stringResource(id = R.string.add_to_cart3),
        onDismiss = { closeBottomSheetAction.invoke(onClose) },
        confirmButton = BottomSheetButton(
            title = stringResource(id = R.string.go_to_cart),
            bsButtonIconPosition = BSButtonIconPosition.None
        ),
        onConfirmClick = onGoToCartClick,
        onClose = { closeBottomSheetAction.invoke(onClose) }
    ) {
        // The 32dp spacing separates the product header from the trust carousel; horizontal
        // padding is 8dp so the carousel cards reach close to the sheet edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = paddings.padding_8,
                    top = paddings.padding_16,
                    end = paddings.padding_8,
                    bottom = paddings.padding_16
                ),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_32),
            horizontalAlignment = Alignment.Start,
        ) {
            ProductHeader(
                params = params
            )
            TrustItemsCarousel()
        }
    }
}

@Composable
@Preview
private fun SuccessAddToBasketBottomSheetPreview() {
    BrateraTheme {
    }
}

/**
 * Draws one trust entry as a bordered card: an icon and a single-line title in a row, then a
 * description cut at two lines. The card's width comes only from the caller's modifier; the
 * carousel gives 80% of the row's width.
 */
@Composable
fun TrustItemCard(
    trustItem: TrustConfigCartItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = colors.divider,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_4)
            )
            .padding(bottom = paddings.padding_12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddings.padding_12, start = paddings.padding_12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(trustItem.icon)
                    .decoderFactory(SvgDecoder.Factory(false))
                    .crossfade(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(paddings.padding_32),
                placeholder = painterResource(UikitR.drawable.placeholder_photo),
                error = painterResource(UikitR.drawable.placeholder_photo),
            )
            // The title has start and end padding but no weight, so a long title is ellipsized at
            // the row's remaining width after the 32dp icon.
            Text(
                text = trustItem.title,
                modifier = Modifier.padding(start = paddings.padding_12, end = paddings.padding_8),
                style = textStyle.body_Small_Bold,
                color = colors.titleText2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Text(
            text = trustItem.description,
            modifier = Modifier.padding(start = paddings.padding_12, end = paddings.padding_12),
            style = textStyle.body_Small_Regular,
            color = colors.paragraphText2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Reads the default cart config on every recomposition rather than taking it as a parameter, so
 * the carousel never depends on the sheet's route params.
 */
@Composable
fun TrustItemsCarousel(
    modifier: Modifier = Modifier,
) {
    val config = CartConfig.defaultConfig()
    // A null trust section or null item list both become an empty list, giving a LazyRow with no
    // cards; the heading Text and spacer are still laid out, with an empty heading string.
    val items = config.trust?.items.orEmpty()
    // Remembered so the scroll position survives recomposition of the carousel.
    val listState = rememberLazyListState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = config.trust?.heading.orEmpty(),
            style = textStyle.heading4_Bold,
            color = colors.titleText2,
        )

        Spacer(Modifier.height(paddings.padding_12))

        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
        ) {
            items(items) { item ->
                TrustItemCard(
                    trustItem = item,
                    modifier = Modifier.fillParentMaxWidth(0.8f)
                )
            }
        }
    }
}
