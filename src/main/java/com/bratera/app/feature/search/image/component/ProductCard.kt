/*
 * Draws one product tile for image search results: a square photo area, then the name, city,
 * rating and price. ProductCard creates the PagerState and hands it to ProductAvatar, which either
 * pages through the photos or shows one, and draws a scrolling dot indicator under them. The same
 * state tells the overlay search button which photo's large URL to report, so the button and the
 * visible photo stay in step. Taps on the photo area or the text area report the product id.
 * PriceView reformats the price string through toPrice, and ProductRate blanks zero ratings and
 * counts.
 */
package com.bratera.app.feature.search.image.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows the price string after passing it through toPrice, with a fixed icon to its right and a
 * 4-step gap between them. A string that is not a whole number is shown as given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PriceView(
    modifier: Modifier = Modifier,
    price: String,
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // toPrice scales and groups the digits before display. For example, "123450" becomes 12345
        // and then "12,345".
        Text(
            text = price.toPrice(),
            color = BrateraTheme.colorScheme.titleText1,
            style = BrateraTextStyle.heading3_Bold
        )
        BrateraIcon(
            modifier = Modifier
                .padding(
                    start = BrateraTheme.defaultPadding4()
                )
                .size(BrateraTheme.dimens.defaultDimens.padding_20),
            painter = painterResource(id = R.drawable.icon_toman_dana),
            tint = BrateraTheme.colorScheme.defaultIcon
        )
    }
}


/**
 * Fills a square box, rounded only at the top corners by radius, with the product photos. With no
 * photos it shows the logo drawable. With showSlider it shows a swipeable pager tied to
 * pagerState. Otherwise it shows the first photo. A dot indicator is added only when sliding is on
 * and there is more than one photo.
 */
@Composable
fun ProductAvatar(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    showSlider: Boolean,
    photos: List<ImageSearchState.SearchData.Product.Photo>,
    radius: Dp = BrateraTheme.defaultPadding16(),
) {
    // Coil's ImageRequest.Builder needs a Context, so it is read once here for both the pager and
    // the single-image branches.
    val context = LocalContext.current


    Box(
        modifier = modifier
            .wrapContentSize()
            .aspectRatio(1f)
            .clip(
                shape = RoundedCornerShape(topStart = radius, topEnd = radius),
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // The branches are checked in order, so an empty list wins over showSlider. Because of
        // that, photos.first() and photos[id] below are never reached with an empty list.
        when {
            // The logo is drawn from a local resource, so an empty photo list needs no network
            // request.
            photos.isEmpty() ->
                Image(
                    painter = painterResource(id = R.drawable.icon_bratera_logo2),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )

            // The page count comes from the lambda given to rememberPagerState by the caller, so
            // each page index id maps to photos[id].medium. Each page loads asynchronously and
            // shows the logo both while loading and on error.
            showSlider ->
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState,
                ) { id: Int ->

                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest
                                .Builder(context)
                                .data(photos[id].medium)
                                .buildPlaceholderRequest(
                                    placeHolderIcon = R.drawable.icon_bratera_logo2,
                                    errorIcon = R.drawable.icon_bratera_logo2,
                                )
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )

                }

            else ->
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest
                            .Builder(context)
                            .data(photos.first().medium)
                            .buildPlaceholderRequest(
                                placeHolderIcon = R.drawable.icon_bratera_logo2,
                                errorIcon = R.drawable.icon_bratera_logo2,
                            )
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
        }

        // The indicator appears only when the pager is actually composed and there is more than
        // one page, so a single photo shows no dots.
        if (photos.size > 1 && showSlider) {
            val density = LocalDensity.current

            val dotSize = 5.dp
            val dotSpacing = BrateraTheme.defaultPadding4()

            val scrollState = rememberScrollState()

            // previousPage is remembered across recompositions so the effect below can tell
            // whether the latest page change moved forward or back. It starts at the current page,
            // so the first run counts as "not forward".
            var previousPage by remember {
                mutableIntStateOf(pagerState.currentPage)
            }
            // currentScrollPage is the index of the left-most dot in the visible window, measured
            // in dot steps rather than pixels. It starts at 0, which matches the scroll state's
            // initial offset.
            var currentScrollPage by remember {
                mutableIntStateOf(0)
            }

            // Scrolls the dot indicator so the selected dot stays inside the visible window.
            LaunchedEffect(pagerState.currentPage) {
                // One dot step in pixels is a dot plus one gap. This matches the Row below, where
                // spacedBy puts dotSpacing between dots of size dotSize, so target * dotWidthPx
                // lands exactly on a dot boundary.
                val dotWidthPx = with(density) { (dotSize + dotSpacing).roundToPx() }

                val currentPage = pagerState.currentPage
                val shouldScrollForward = currentPage > previousPage
                // Five dots fit in the window set by maxDotsWidth. maxScrollPage is the last
                // left-most index that still fills the window. For example, 10 photos give 10 - 5
                // = 5, and 3 photos give 0, which means no scrolling.
                val maxVisibleDots = 5
                val maxScrollPage = (photos.size - maxVisibleDots).coerceAtLeast(0)

                // Going forward with 10 photos and the window at 0: page 3 gives 3 - 0 >= 3, so
                // the target is 0 and nothing moves. Page 4 gives 4 - 0 >= 3, so the target is 1
                // and the window shifts one dot. The selected dot then stays in the fourth slot
                // until the window reaches 5.
                if (shouldScrollForward) {
                    if (currentPage - currentScrollPage >= 3) {
                        val targetPagePosition = (currentPage - 3).coerceIn(0, maxScrollPage)
                        scrollState.animateScrollTo(targetPagePosition * dotWidthPx)
                        currentScrollPage = targetPagePosition
                    }
                } else {
                    // Going back with the window at 1: page 3 gives 3 - 1 = 2, so there is no
                    // scroll. Page 2 gives 1, and the target is 1, so the window stays. Page 1
                    // gives 0, and the target is 0. The selected dot is kept at or after the
                    // second slot. A jump back past the window also lands here and re-anchors it
                    // one dot before the page.
                    if (currentPage - currentScrollPage <= 1) {
                        val targetPagePosition = (currentPage - 1).coerceIn(0, maxScrollPage)
                        scrollState.animateScrollTo(targetPagePosition * dotWidthPx)
                        currentScrollPage = targetPagePosition
                    }
                }
                // This must run after the comparison above, or the next page change would be
                // measured against the wrong page. Because the effect is keyed on currentPage, a
                // new page change cancels an animation still running and starts this block again.
                previousPage = currentPage
            }

            // This is two outer paddings, four gaps and five dots, exactly the width of five
            // visible dots. For example, a spacing of 4.dp gives 8 + 16 + 25 = 49.dp.
            val maxDotsWidth =
                remember(dotSpacing) { dotSpacing * 2 + (dotSpacing * 4 + dotSize * 5) }

            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        bottom = BrateraTheme.defaultPadding8()
                    ),
                contentAlignment = Alignment.TopStart
            ) {


                // With more than five photos the Row is held to the five-dot width and scrolled by
                // scrollState. With five or fewer it wraps its dots and does not scroll. The
                // padding is applied after horizontalScroll, so it sits inside the scrolled
                // content and is counted in maxDotsWidth.
                Row(
                    modifier = (
                            if (photos.size > 5) {
                                Modifier.width(
                                    maxDotsWidth
                                )
                            } else {
                                Modifier.wrapContentWidth()
                            }
                            )
                        .horizontalScroll(scrollState)
                        .padding(horizontal = dotSpacing),
                    horizontalArrangement = Arrangement.spacedBy(dotSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    // There is one dot per photo. Only the dot matching pagerState.currentPage
                    // uses the primary color, and the rest use a half-transparent disabled color.
                    repeat(photos.size) { index ->
                        val isSelected = pagerState.currentPage == index

                        Box(
                            modifier = Modifier
                                .size(dotSize)
                                .clip(CircleShape)
                                .background(
                                    color = if (isSelected)
                                        BrateraTheme.colorScheme.primaryIcon
                                    else
                                        BrateraTheme.colorScheme.disable3.copy(alpha = 0.5f)

                                )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one product tile. The photo area and the text area are separate click targets, and both
 * report product.id through onProductClickListener. The optional overlay button reports the large
 * URL of the photo being shown through onImageSearchIconClickListener.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    product: ImageSearchState.SearchData.Product,
    showPhotoSlider: Boolean,
    showProductImageSearchIcon: Boolean,
    onProductClickListener: (Long) -> Unit,
    onImageSearchIconClickListener: (String) -> Unit,
) {
    // The state is created here, not inside ProductAvatar, so the overlay button below can read
    // the same currentPage that the pager shows. When showPhotoSlider is false the pager is never
    // composed and currentPage stays at 0, which matches the first photo ProductAvatar shows in
    // that case.
    val pagerState = rememberPagerState(pageCount = {
        product.photos.size
    })

    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_16),
        colors = CardDefaults.cardColors(containerColor = BrateraTheme.colorScheme.whiteSurface),
        border = BorderStroke(
            width = 1.dp,
            color = BrateraTheme.colorScheme.lightBorder
        )
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The photo area reports taps without a ripple, because indication is null. The
            // overlay button inside it is its own, more deeply nested clickable, so taps on it go
            // to the image-search callback instead.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {
                            onProductClickListener(product.id)
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                ProductAvatar(
                    pagerState = pagerState,
                    showSlider = showPhotoSlider,
                    photos = product.photos
                )

                if (showProductImageSearchIcon) {

                    // The checks run in order: the flag, then a non-empty list, then a non-empty
                    // large URL for the current photo. So product.photos[pagerState.currentPage]
                    // is only read when at least one photo exists.
                    if (product.photos.isNotEmpty()) {

                        if (product.photos[pagerState.currentPage].large.isNotEmpty()) {
                            // The modifiers run outermost first: an outer 4-step margin, then the
                            // clip, the translucent fill, the border, and the clickable. The
                            // clickable comes before the inner padding, so the whole rounded
                            // square, padding included, is the touch target.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(BrateraTheme.dimens.defaultDimens.padding_4)
                                    .clip(
                                        shape = RoundedCornerShape(
                                            BrateraTheme.dimens.defaultDimens.padding_4
                                        )
                                    )
                                    .background(BrateraTheme.colorScheme.whiteIcon.copy(alpha = 0.7f))
                                    .border(
                                        width = 1.dp,
                                        color = BrateraTheme.colorScheme.lightBorder,
                                        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4)
                                    )
                                    .clickable(
                                        indication = ripple(),
                                        interactionSource = remember { MutableInteractionSource() },
                                        onClick = {
                                            onImageSearchIconClickListener(product.photos[pagerState.currentPage].large)
                                        }
                                    )
                                    .padding(BrateraTheme.dimens.defaultDimens.padding_4),
                                contentAlignment = Alignment.Center
                            ) {
                                BrateraIcon(
                                    modifier = Modifier
                                        .size(BrateraTheme.dimens.defaultDimens.padding_20),
                                    painter = painterResource(id = R.drawable.icon_image_search),
                                    tint = BrateraTheme.colorScheme.darkIcon
                                )
                            }
                        }
                    }
                }

            }

            // This is the second click target for the same product id, this time with a ripple
            // over all the text rows below the photo.
            Column(
                modifier = Modifier.clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {
                        onProductClickListener(product.id)
                    }
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // minLines and maxLines are both 2, so the name always takes two lines. A short
                // name leaves blank space, and a long one is cut with an ellipsis.
                Text(
                    modifier = Modifier
                        .padding(
                            start = BrateraTheme.defaultPadding8(),
                            end = BrateraTheme.defaultPadding8(),
                            top = BrateraTheme.defaultPadding8()
                        ),
                    text = product.name,
                    color = BrateraTheme.colorScheme.paragraphText1,
                    style = BrateraTextStyle.caption_large_Medium,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )

                Row(
                    modifier = Modifier
                        .padding(
                            start = BrateraTheme.defaultPadding8(),
                            end = BrateraTheme.defaultPadding8(),
                            top = BrateraTheme.defaultPadding8()
                        ),
                    horizontalArrangement = Arrangement.spacedBy(
                        BrateraTheme.dimens.defaultDimens.padding_4
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The location icon shows only when a city is present. The Text after it is
                    // still composed, so an empty city leaves an empty row that keeps its top
                    // padding.
                    if (product.cityName.isNotEmpty()) {
                        BrateraIcon(
                            painter = painterResource(id = R.drawable.icon_location_line_16dp),
                            tint = BrateraTheme.colorScheme.defaultIcon
                        )
                    }

                    Text(
                        text = product.cityName,
                        color = BrateraTheme.colorScheme.captionText1,
                        style = BrateraTextStyle.caption_large_Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                ProductRate(
                    modifier = Modifier
                        .padding(
                            start = BrateraTheme.defaultPadding8(),
                            end = BrateraTheme.defaultPadding8(),
                            top = BrateraTheme.dimens.defaultDimens.padding_8
                        ),
                    rate = product.rating,
                    reviewNumber = product.ratingCount
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = BrateraTheme.defaultPadding8(),
                            end = BrateraTheme.defaultPadding8(),
                            top = BrateraTheme.defaultPadding12(),
                            bottom = BrateraTheme.dimens.defaultDimens.padding_8,
                        ),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // product.price is turned into a string here, and PriceView then parses it
                    // back through toPrice to format it.
                    PriceView(
                        price = product.price.toString()
                    )
                }

            }
        }
    }
}


/**
 * Shows an optional star with the rating, followed by an optional review count, with both pushed
 * to the end of the row.
 */
@Composable
fun ProductRate(
    modifier: Modifier = Modifier,
    rate: Float = 0f,
    reviewNumber: Int = 0,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The star needs a rating above zero, while the number is hidden only when the rating
            // is exactly 0f. A rating of 4f prints through Float.toString as "4.0".
            if (rate > 0) {
                BrateraIcon(
                    modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_12),
                    painter = painterResource(id = R.drawable.icon_star_fill_16dp),
                    tint = BrateraTheme.colorScheme.warningSurface,
                )
            }

            Text(
                text = if (rate == 0f) "" else "$rate",
                modifier = Modifier.padding(start = BrateraTheme.defaultPadding4()),
                color = BrateraTheme.colorScheme.paragraphText2,
                style = BrateraTextStyle.caption_Small_Bold
            )
        }

        // A zero count gives an empty Text that still keeps its start padding. Any other count is
        // written in parentheses, followed by a fixed word from the string literal.
        Text(
            text = if (reviewNumber == 0) "" else "($reviewNumber \u062a\u062c\u0631\u0628\u0647)",
            modifier = Modifier.padding(start = BrateraTheme.dimens.defaultDimens.padding_6),
            color = BrateraTheme.colorScheme.captionText1,
            style = BrateraTextStyle.caption_Small_Regular
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewProductCard() {
    BrateraTheme {
    }
}

// Divides the amount by ten and formats it with thousands separators; returns the input unchanged if it is not a number.
private fun String.toPrice(): String {

    // Any parse failure falls through to the catch and returns the input unchanged. That covers a
    // non-numeric string, a decimal such as "12.5", or a value beyond the Long range.
    return try {
        // The formatter is tied to Locale.US, so the grouping separator is a comma whatever the
        // device locale. A new instance is built on every call.
        val myFormatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        myFormatter.applyPattern("#,###,###,###,###")
        // The division is integer division on a Long, so the last digit is dropped. For example,
        // "1999" gives 199 and "-25" gives -2.
        val price = this.toLong() / 10
        myFormatter.format(price)
    } catch (exception: Exception) {
        this
    }

}
