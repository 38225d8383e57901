/*
 * Renders a half-screen-wide vertical product card for server-driven UI from JSON held in the
 * shared attribute map. The JSON is parsed once per composition into a product entity, and the
 * card's texts, icons and flags are read from that entity. The layout runs top to bottom: a square
 * image with overlay icons, the name, a vendor line, a rating row, an action button beside the
 * prices, and tag chips. Taps on the card, the more icon and the action button are wired to the
 * ActionHandler, each with one of the component's action lists. The rating and discount rows are
 * hidden with alpha rather than removed, so cards keep the same internal layout inside their fixed
 * 470dp height.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import ir.bratera.sdui.core.extension.customClick
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.utils.ServerDrivenUiUtils
import ir.bratera.sdui.presentation.theme.anjomanFontFamily
import ir.bratera.sdui.presentation.theme.bratera
import ir.bratera.sdui.presentation.theme.shapes
import ir.bratera.sdui.presentation.ui.ActionHandler

import org.json.JSONObject

/**
 * Both the card data and the tap actions come from the arguments. The attrs map is looked up by
 * productCartVertical.name, and the action lists (cartActions, moreActions, otherActions,
 * ctaActions, pmActions) come from the component itself.
 */
@Composable
fun ProductCartVerticalView(
    productCartVertical: UIComponent.ProductCartVertical,
    attrs: SnapshotStateMap<String, String>,
    listener: ActionHandler,
) {
    // The JSON text is read from attrs by the component's name under the "value" key, with "{}" as
    // the fallback. It is then parsed with org.json, which throws JSONException on malformed text.
    // Because a SnapshotStateMap is read during composition, a change to the stored value
    // recomposes the card with a freshly parsed entity.
    val productCardEntity =
        JSONObject(
            attrs.getAttrString(
                productCartVertical.name,
                "value",
                "{}"
            )
        ).toProductCardEntity()

    // The card is half the screen width, so two cards fit side by side. Its fixed 470dp height and
    // square corners keep neighbouring cards aligned, and the light 1dp border separates them.
    // Taps anywhere on the card go through customClick with cartActions.
    Card(
        shape = RoundedCornerShape(0.dp),
        border = BorderStroke(width = 1.dp, color = Color(0xFFF5F5F5)),
        modifier =
        Modifier
            .width((ServerDrivenUiUtils.screenWidthSize) / 2)
            .height(470.dp)
            .customClick(productCartVertical.cartActions, listener)
    ) {
        // The 12dp padding here is the same 12dp that the image box subtracts twice from its size
        // below.
        Column(
            modifier =
            Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image area is a square equal to the card width minus the column padding on both
            // sides. For example, a 360dp screen gives a 180dp card and a 180 - 24 = 156dp square
            // image.
            Box(
                modifier = Modifier
                    .size(size = (ServerDrivenUiUtils.screenWidthSize / 2) - (12.dp * 2)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The main image is loaded asynchronously by Coil from the entity's image value,
                // so the box is laid out before the image arrives.
                val painter =
                    rememberAsyncImagePainter(
                        productCardEntity.image
                    )
                // Crop fills the whole square and cuts off whatever does not fit the aspect ratio,
                // so every card shows a full square image.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    contentScale = ContentScale.Crop
                )
                // String.toBoolean is true only for "true" in any letter case. Empty, "1", "yes"
                // or any other text leaves the video icon out.
                if (productCardEntity.hasVideo.toBoolean()) {
                    // The video icon is drawn over the image, so it must come after the main Image
                    // in this Box; Box stacks its later children on top.
                    Image(
                        painter =
                        rememberAsyncImagePainter(
                            productCardEntity.videoIcon
                        ),
                        contentDescription = null,
                        modifier =
                        Modifier
                            .size(24.dp)
                            .align(Alignment.BottomStart),
                        contentScale = ContentScale.Crop
                    )
                }
                // The ads badge follows the same string-to-boolean rule as the video flag and is
                // drawn only when isAds reads as "true".
                if (productCardEntity.isAds.toBoolean()) {
                    // At 48×24dp the ads badge is wider than the square video icon. It sits in the
                    // opposite bottom corner so the two never overlap.
                    Image(
                        painter =
                        rememberAsyncImagePainter(
                            productCardEntity.adsIcon
                        ),
                        contentDescription = null,
                        modifier =
                        Modifier
                            .height(24.dp)
                            .width(48.dp)
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.Crop
                    )
                }

                // The more icon is always drawn in the top-end corner and has its own customClick
                // with moreActions, separate from the card's cartActions.
                Image(
                    painter =
                    rememberAsyncImagePainter(
                        productCardEntity.moreIcon
                    ),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .customClick(
                            productCartVertical.moreActions,
                            listener
                        )
                )
            }

            // The name has a fixed 55dp height whether it fills one line or several. This keeps
            // the vendor, rating and price rows at the same vertical position on every card. Lines
            // beyond nameMaxLines are cut off with an ellipsis.
            Text(
                text = productCardEntity.name,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .height(55.dp),
                maxLines = productCardEntity.nameMaxLines.toInt(),
                overflow = TextOverflow.Ellipsis,
                style =
                TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    color = Color(0xFF000000),
                    fontFamily = anjomanFontFamily,
                    textDirection = TextDirection.Rtl
                )
            )
            // The vendor row is laid out in the order icon, city, a "|" separator, then vendor
            // name. It is centered horizontally within the width it takes.
            Row(
                modifier =
                Modifier
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon's padding is applied after its 16dp size, so it eats into that size and
                // the visible icon is about 12dp wide.
                Image(
                    painter = rememberAsyncImagePainter(productCardEntity.vendorIcon),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .size(16.dp)
                        .padding(horizontal = 2.dp),
                    contentScale = ContentScale.Crop
                )
                // The vendor city is limited to one line and ellipsized, so long place names
                // cannot push the row onto a second line.
                Text(
                    text = productCardEntity.vendorCity,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style =
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        color = Color(0xFF666666),
                        fontFamily = anjomanFontFamily,
                        textDirection = TextDirection.Rtl
                    )
                )
                // The separator is a literal "|" with a 2dp gap on each side. It is not taken from
                // the entity.
                Text(
                    text = "|",
                    modifier =
                    Modifier
                        .padding(2.dp),
                    style =
                    TextStyle(
                        color = Color(0xFF000000),
                        fontFamily = anjomanFontFamily,
                        textDirection = TextDirection.Rtl
                    )
                )
                // The vendor name follows the same one-line, ellipsized style as the city so both
                // halves of the row match.
                Text(
                    text = productCardEntity.vendorName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style =
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        color = Color(0xFF666666),
                        fontFamily = anjomanFontFamily,
                        textDirection = TextDirection.Rtl
                    )
                )
            }
            // The rating row is fully transparent when reviewCount is the empty string. Otherwise
            // it is opaque. Alpha keeps the row's space in the layout, so the price row below does
            // not move up when there are no reviews.
            Row(
                modifier =
                Modifier
                    .alpha(
                        if (productCardEntity.reviewCount == "" &&
                            productCardEntity.reviewCount !=
                            "0"
                        ) {
                            // An empty reviewCount gives alpha 0f. The row still measures and
                            // takes space, but draws nothing.
                            0f
                        } else {
                            // Any non-empty reviewCount, "0" included, draws the row at full
                            // opacity.
                            1f
                        }
                    )
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The rate icon is sized and padded like the vendor icon, so the two rows line up
                // at the start edge.
                Image(
                    painter =
                    rememberAsyncImagePainter(
                        productCardEntity.rateIcon
                    ),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .size(16.dp)
                        .padding(horizontal = 2.dp),
                    contentScale = ContentScale.Crop
                )
                // The rate value is shown bold, and the review count beside it is lighter and
                // grey.
                Text(
                    text = productCardEntity.rate,
                    maxLines = 1,
                    style =
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF000000),
                        fontFamily = anjomanFontFamily,
                        textDirection = TextDirection.Rtl
                    )
                )
                // reviewCount is shown as raw text. The same field also decides, above, whether
                // this row is visible.
                Text(
                    text = productCardEntity.reviewCount,
                    maxLines = 1,
                    style =
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        color = Color(0xFF666666),
                        fontFamily = anjomanFontFamily,
                        textDirection = TextDirection.Rtl
                    )
                )
            }
            // The bottom row pairs a fixed 32dp action button at the start with a price column
            // that fills the rest of the width.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The modifiers run in order. Clip comes before background, so the bratera fill
                // gets 4dp rounded corners, and clickable comes after both, so its ripple stays
                // inside that rounded box.
                Box(
                    modifier =
                    Modifier
                        .size(32.dp)
                        .padding(0.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(bratera)
                        .clickable {
                            // The tap target is chosen by priority. isCustomClick wins outright;
                            // only when it is not "true" does canAddToCart decide between the cart
                            // and the other action list.
                            if (productCardEntity.isCustomClick.toBoolean()) {
                                // With isCustomClick "true", otherActions are sent whatever
                                // canAddToCart says.
                                listener.clickHandler(
                                    productCartVertical.otherActions
                                )
                            } else {
                                // This check is reached only when isCustomClick is not "true". For
                                // example, isCustomClick "false" with canAddToCart "TRUE" leads to
                                // ctaActions.
                                if (productCardEntity.canAddToCart.toBoolean()) {
                                    // canAddToCart reads as "true" here, so the button hands
                                    // ctaActions to the listener.
                                    listener.clickHandler(
                                        productCartVertical.ctaActions
                                    )
                                } else {
                                    // Any other canAddToCart value, including empty or missing
                                    // text, falls through to pmActions.
                                    listener.clickHandler(
                                        productCartVertical.pmActions
                                    )
                                }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is always tinted white to stand out on the bratera background,
                    // whatever colours the loaded image has.
                    Image(
                        painter =
                        rememberAsyncImagePainter(
                            productCardEntity.buttonIcon
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                // In a Row, fillMaxWidth on this last child takes only the width left after the
                // 32dp button. End alignment then pushes the prices to the far edge of the card.
                Column(
                    modifier =
                    Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // The discount row, with the struck-through original price and the discount
                    // badge, is hidden by alpha when discount is empty. Its height is still kept
                    // so the final price stays in the same place.
                    Row(
                        modifier =
                        Modifier.alpha(
                            if (productCardEntity.discount ==
                                ""
                            ) {
                                // An empty discount string makes both the old price and the badge
                                // invisible.
                                0f
                            } else {
                                // Any non-empty discount text, whatever its content, shows the
                                // row.
                                1f
                            }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // primaryPrice is drawn grey with a line through it, as the price before
                        // the discount.
                        Text(
                            text = productCardEntity.primaryPrice,
                            modifier =
                            Modifier
                                .padding(horizontal = 4.dp),
                            maxLines = 1,
                            style =
                            TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                                color = Color(0xFF999999),
                                fontFamily = anjomanFontFamily,
                                textDecoration = TextDecoration.LineThrough,
                                textDirection = TextDirection.Rtl
                            )
                        )
                        // The badge is a flat Card with zero elevation, used here only for its
                        // pale background behind the discount text.
                        Card(
                            modifier = Modifier.padding(4.dp),
                            backgroundColor =
                            Color(
                                0xFFFFE7DB
                            ),
                            elevation = 0.dp
                        ) {
                            // The discount text is shown exactly as it arrives. Nothing here adds
                            // a percent sign or other formatting.
                            Text(
                                text = productCardEntity.discount,
                                modifier =
                                Modifier
                                    .padding(horizontal = 2.dp, vertical = 1.dp),
                                maxLines = 1,
                                style =
                                TextStyle(
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.W500,
                                    color = Color(0xFFFF5C39),
                                    fontFamily = anjomanFontFamily,
                                    textDirection = TextDirection.Rtl
                                )
                            )
                        }
                    }
                    // The final price row is always visible, unlike the discount row above it.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The final price is the largest and boldest text on the card, 17sp in
                        // W700. It has no line limit.
                        Text(
                            text = productCardEntity.price,
                            modifier =
                            Modifier
                                .padding(horizontal = 2.dp),
                            style =
                            TextStyle(
                                fontSize = 17.sp,
                                fontWeight = FontWeight.W700,
                                color = Color(0xFF000000),
                                fontFamily = anjomanFontFamily,
                                textDirection = TextDirection.Rtl
                            )
                        )
                        // unitIcon is drawn as a 20dp image beside the price rather than as text.
                        Image(
                            painter = rememberAsyncImagePainter(productCardEntity.unitIcon),
                            contentDescription = null,
                            modifier =
                            Modifier
                                .size(20.dp)
                        )
                    }
                }
            }
            // The tags fill the rest of the card below the prices and are aligned to the end edge.
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                // chunked(2) splits the tags into rows of at most two. Five tags give rows [1,2],
                // [3,4], [5]. A null tags list draws nothing through the safe calls, and an empty
                // list gives no rows.
                productCardEntity.tags?.chunked(2)?.forEach { rowItems ->
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each tag in a row gets its own light-grey chip. The End arrangement
                        // right-aligns a row, including a final row with only one chip.
                        rowItems.forEach { item ->
                            Card(
                                backgroundColor =
                                Color(
                                    0xFFF5F5F5
                                ),
                                modifier =
                                Modifier
                                    .padding(horizontal = 2.dp, vertical = 4.dp),
                                shape = shapes.small,
                                elevation = 0.dp
                            ) {
                                // The tag text is shown exactly as given, with 2dp by 1dp padding
                                // inside the chip.
                                Text(
                                    text = item,
                                    modifier =
                                    Modifier
                                        .padding(horizontal = 2.dp, vertical = 1.dp),
                                    style =
                                    TextStyle(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W400,
                                        color = Color(
                                            0xFF333333
                                        ),
                                        fontFamily = anjomanFontFamily,
                                        textDirection = TextDirection.Rtl
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
