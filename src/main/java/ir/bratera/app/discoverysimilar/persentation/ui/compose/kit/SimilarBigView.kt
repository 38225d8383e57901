/*
 * Renders a large card for one product: a square image with price, wish-list and more-options
 * controls over it, then a title, an optional expandable description and an add-to-cart button.
 * SimilarBigView keeps two remembered flags, one for the wish list and one for whether the
 * description is expanded. It passes clicks to the caller through three callbacks. The wish-list
 * callback receives the MutableState itself, so the caller decides when the bookmark icon flips.
 * cutIndex chooses where the collapsed description stops, and PriceView draws the current price
 * and, when it is higher, the original price.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.Bratera as PrimaryColor
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product

@Composable
fun SimilarBigView(
    mainProduct: Product,
    onWishListClick: (MutableState<Boolean>, Product) -> Unit,
    onMoreClick: (Product) -> Unit,
    onButtonClick: (Product) -> Unit
) {
    // The initial value comes from whether listingIds has entries. remember has no key, so this
    // value is computed only on the first composition and is not recomputed if a different
    // mainProduct arrives at the same slot. After that, only writes through the state passed to
    // onWishListClick change it.
    val isWishListed = remember { mutableStateOf(!mainProduct.listingIds.isNullOrEmpty()) }
    // Starts collapsed. It is toggled only by tapping the description text.
    var isExpanded by remember { mutableStateOf(false) }

    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // All seven references are created every time, but description is linked only when the
        // description block below is composed.
        val (image, title, description, price, wish, more, button) = createRefs()

        // The same gray logo drawable is shown while the image loads and if loading fails. A null
        // medium photo URL is passed as an empty string.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(mainProduct.photo.medium ?: "")
            .apply {
                crossfade(false)
                placeholder(R.drawable.ic_logo_gray_scale_1)
                error(R.drawable.ic_logo_gray_scale_1)
            }
            .build()
        // aspectRatio(1f) with start and end both linked to the parent makes the image a
        // full-width square. The price, wish and more controls are then anchored to its corners.
        Image(
            painter = rememberAsyncImagePainter(model = imageRequest),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        PriceView(
            mainProduct,
            Modifier.constrainAs(price) {
                bottom.linkTo(image.bottom)
                start.linkTo(parent.start)
            }
        )

        // The outer 12dp padding sits outside the clip, so the circle and its click area are inset
        // from the image corner. The inner 5dp pads the icon inside the circle.
        Box(
            modifier = Modifier
                .padding(12.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.discovery_transparent_white))
                .clickable { onWishListClick(isWishListed, mainProduct) }
                .padding(5.dp)
                .constrainAs(wish) {
                    bottom.linkTo(image.bottom)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center
        ) {
            // Reads isWishListed.value, so this icon recomposes whenever the caller writes the
            // state it was handed.
            Icon(
                if (isWishListed.value) painterResource(
                    R.drawable.ic_bookmarkfill
                ) else painterResource(R.drawable.ic_bookmark_rebrand),
                null,
                tint = if (isWishListed.value) colorResource(R.color.black) else colorResource(R.color.black_gray)
            )
        }

        // Placed at the image's top-start corner, opposite the wish button's bottom-end corner.
        // The price sits below it at bottom-start.
        Icon(
            painterResource(id = R.drawable.ic_more_vert),
            null,
            Modifier
                .padding(12.dp)
                .clickable { onMoreClick(mainProduct) }
                .clip(CircleShape)
                .background(colorResource(R.color.discovery_transparent_white))
                .constrainAs(more) {
                    top.linkTo(image.top)
                    start.linkTo(parent.start)
                }
                .wrapContentSize()
                .padding(5.dp),
            tint = colorResource(R.color.black_gray_white_700)
        )

        // Limited to a single line with an ellipsis and right-aligned, so long names are truncated
        // instead of pushing the layout down.
        Text(
            text = mainProduct.name ?: "",
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 12.dp)
                .fillMaxWidth()
                .constrainAs(title) {
                    top.linkTo(image.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
            color = colorResource(R.color.gray_900_space_gray),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Right,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The button's top constraint below depends on this flag, because when it is false the
        // description reference is never linked.
        val hasDescription = !mainProduct.description.isNullOrEmpty()
        if (hasDescription) {
            // Worked example: with maxChar 80, a description whose first line break is at index 30
            // is cut at 30. One with no line break, or a break at index 95, is cut at 80.
            val maxT = cutIndex(
                80,
                mainProduct.description
            )
            val annotated = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(color = colorResource(R.color.blackGrayWhite700), fontSize = 14.sp)
                ) {
                    // Example: a 120-character description with no line break shows its first 80
                    // characters plus "..." while collapsed. When expanded, it shows all 120
                    // characters.
                    val text = if (mainProduct.description.length > maxT && !isExpanded) {
                        mainProduct.description.substring(0, maxT) + "..."
                    } else {
                        mainProduct.description
                    }
                    append(text)
                }
                withStyle(
                    style = SpanStyle(color = colorResource(R.color.blue_link), fontSize = 12.sp)
                ) {
                    // The styled suffix is appended only while collapsed and only when text was
                    // actually cut off. Expanded or short descriptions therefore show no
                    // link-colored label.
                    if (!isExpanded) {
                        if (!mainProduct.description.isNullOrEmpty() && mainProduct.description.length > maxT) {
                            append(" \u0628\u06cc\u0634\u062a\u0631")
                        }
                    }
                }
            }
            Text(
                text = annotated,
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                    .fillMaxWidth()
                    .clickable { isExpanded = !isExpanded }
                    .constrainAs(description) {
                        top.linkTo(title.bottom)
                        end.linkTo(title.end)
                        start.linkTo(title.start)
                    },
                color = colorResource(R.color.black_gray_white700),
                textAlign = TextAlign.Right
            )
        }

        Button(
            onClick = { onButtonClick(mainProduct) },
            modifier = Modifier
                .padding(12.dp)
                .clip(RoundedCornerShape(5.dp))
                .width(170.dp)
                .wrapContentHeight()
                .constrainAs(button) {
                    // Anchors below the description when one exists and below the title otherwise.
                    // The button is start-aligned at a fixed 170dp width.
                    top.linkTo(if (hasDescription) description.bottom else title.bottom)
                    start.linkTo(parent.start)
                },
            colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryColor)
        ) {
            Text(text = stringResource(id = R.string.add_to_cart))
        }
    }
}

// Cuts at the first line break when it comes before maxChar, otherwise at maxChar.
private fun cutIndex(maxChar: Int, text: String): Int {
    // Returns the index of the first line break when it lies before maxChar, and maxChar in every
    // other case. This includes text with no line break.
    val first = text.indexOf("\n")
    val index = if (first != -1 && first < maxChar) {
        val s = text.indexOf("\n", first)
        s.coerceAtMost(s)
    } else maxChar
    // Keeps the result at or below maxChar, so substring(0, maxT) in the caller stays within the
    // limit that was checked against the description length.
    return if (index > maxChar) maxChar else index
}

@Composable
internal fun PriceView(product: Product, modifier: Modifier = Modifier) {
    Row(
        modifier
            .padding( 12.dp )
            .clip(
                RoundedCornerShape(10.dp)
            )
            .background(colorResource(R.color.discovery_transparent))
            .padding( 5.dp ),
        Arrangement.spacedBy(4.dp),
        Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_toman),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .padding(start = 2.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        Text(
            text = PriceUtils.getCorrectPriceString(product.price),
            modifier = Modifier.padding(start = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        val primaryPrice = product.primaryPrice
        // Example: with price 90000 and primaryPrice 120000, both prices appear, the original in
        // smaller 10sp text. A null, zero or equal-or-lower primaryPrice shows only the current
        // price.
        if (primaryPrice != null && primaryPrice != 0L && primaryPrice.toLong() > product.price)
            Text(
                text = PriceUtils.getCorrectPriceString(primaryPrice.toLong()),
                modifier = Modifier.padding(start = 2.dp),
                color = Color.White,
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
    }
}
