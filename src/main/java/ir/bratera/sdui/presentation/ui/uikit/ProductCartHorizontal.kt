/*
 * Draws one horizontal product card from a JSON string kept in the shared attribute map under this
 * component's name, and turns that JSON into a ProductCardEntity. ProductCartHorizontalView parses
 * the string through toProductCardEntity, which reads every key through getValueFromString or
 * getListValueFromString, so missing or ill-typed keys become defaults instead of exceptions. Flag
 * fields such as has_video, is_ads and can_add_to_cart are tested with toBoolean, so only a
 * case-insensitive "true" switches them on. Taps are passed to the ActionHandler with one of the
 * action lists carried by the UIComponent, picked by which element was tapped and by the flags.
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

import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows the card for one ProductCartHorizontal component; the data comes from attrs, while
 * productCartHorizontal supplies only the name used for the lookup and the action lists sent to
 * listener.
 */
@Composable
fun ProductCartHorizontalView(
    productCartHorizontal: UIComponent.ProductCartHorizontal,
    attrs: SnapshotStateMap<String, String>,
    listener: ActionHandler
) {
    // Reads the component's "value" attribute with "{}" as the fallback, so an absent attribute
    // parses to an empty object and every field takes its default. The result is not remembered,
    // so the string is parsed again on every recomposition.
    val jsonObject =
        JSONObject(attrs.getAttrString(productCartHorizontal.name, "value", "{}"))
            .toProductCardEntity()

    // The whole card sends cartActions on tap. It has square corners and a 1dp light grey border,
    // so stacked cards read as rows of a list.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .customClick(
                productCartHorizontal.cartActions,
                listener
            ),
        shape = RoundedCornerShape(0.dp),
        border = BorderStroke(1.dp, Color(0xFFF5F5F5))
    ) {
        // The image box comes first and the text column follows, both inside 12dp of padding.
        Row(Modifier.padding(12.dp)) {
            // The thumbnail is a square a third of ServerDrivenUiUtils.screenWidthSize on each
            // side; for a width of 360.dp that gives 120.dp, and the overlay icons below sit
            // inside this square.
            Box(Modifier.size(ServerDrivenUiUtils.screenWidthSize / 3)) {
                // The main image fills the square and is cropped to it rather than letterboxed.
                Image(
                    painter = rememberAsyncImagePainter(jsonObject.image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    contentScale = ContentScale.Crop
                )
                // has_video defaults to "", which toBoolean reads as false, so the 24dp video
                // badge in the bottom-start corner only appears when the JSON holds "true".
                if (jsonObject.hasVideo.toBoolean())
                    Image(
                        painter = rememberAsyncImagePainter(jsonObject.videoIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.BottomStart),
                        contentScale = ContentScale.Crop
                    )
                // The ads badge is a 48x24dp image in the bottom-end corner, opposite the video
                // badge, so both can show at once without overlapping.
                if (jsonObject.isAds.toBoolean())
                    Image(
                        painter = rememberAsyncImagePainter(jsonObject.adsIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .height(24.dp)
                            .width(48.dp)
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.Crop
                    )
            }
            // Holds, top to bottom, the name row, vendor row, rating row, button and price row,
            // and the tags.
            Column(Modifier.padding(start = 12.dp)) {
                // The name gets weight 1f, so it takes all the width the fixed 20dp menu icon
                // leaves over.
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    // maxLines comes from name_max_lines, which defaults to "2" and must hold an
                    // integer string because it is parsed with toInt; longer names are cut with an
                    // ellipsis.
                    Text(
                        text = jsonObject.name,
                        Modifier.fillMaxWidth().weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = jsonObject.nameMaxLines.toInt(),
                        style = TextStyle(
                            color = Color(0xFF000000),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = anjomanFontFamily,
                            textDirection = TextDirection.Rtl
                        )
                    )
                    // This icon sends moreActions, not the card's cartActions.
                    Image(
                        painter = rememberAsyncImagePainter(jsonObject.moreIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .customClick(
                                productCartHorizontal.moreActions,
                                listener
                            ),
                    )
                }
                // Vendor line: icon, then city and name split by a "|" separator, each cut to one
                // line.
                Row(
                    Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(jsonObject.vendorIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(horizontal = 2.dp),
                        contentScale = ContentScale.Crop
                    )
                    // City and vendor name use the same grey 12sp style and ellipsis, so either
                    // may be shortened when space is tight.
                    Text(
                        text = jsonObject.vendorCity,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFF666666),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = anjomanFontFamily,
                            textDirection = TextDirection.Rtl
                        )
                    )
                    // The separator is drawn even when the city or vendor name is empty.
                    Text(
                        text = "|",
                        modifier = Modifier.padding(2.dp),
                        style = TextStyle(
                            color = Color(0xFF000000),
                            fontFamily = anjomanFontFamily,
                            textDirection = TextDirection.Rtl
                        )
                    )
                    Text(
                        text = jsonObject.vendorName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFF666666),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = anjomanFontFamily,
                            textDirection = TextDirection.Rtl
                        )
                    )
                }
                // The alpha is 0 only when reviewCount is the empty string, for example when
                // review_count is missing. The row is then invisible but still takes its height,
                // so the rows below keep their place.
                Row(
                    Modifier
                        .alpha(if (jsonObject.reviewCount == "" && jsonObject.reviewCount != "0") 0F else 1F)
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rate icon, rate value in bold, then review count in grey, each one line.
                    Image(
                        painter = rememberAsyncImagePainter(jsonObject.rateIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(horizontal = 2.dp),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = jsonObject.rate,
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFF000000),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = anjomanFontFamily,
                            textDirection = TextDirection.Rtl
                        )
                    )
                    Text(
                        text = jsonObject.reviewCount,
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFF666666),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = anjomanFontFamily,
                            textDirection = TextDirection.Rtl
                        )
                    )
                }
                // SpaceBetween puts the action button at one end and the price column at the
                // other.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 32dp rounded square filled with the theme colour bratera. Its tap target
                    // covers the whole square, not just the 24dp icon.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .padding(0.dp)
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(color = bratera).clickable {
                                // Flags are checked in order: is_custom_click wins and sends
                                // otherActions; otherwise can_add_to_cart picks ctaActions, else
                                // pmActions. With both keys missing the defaults "false" and
                                // "true" give ctaActions; with can_add_to_cart "false" and no
                                // is_custom_click the tap sends pmActions.
                                if (jsonObject.isCustomClick.toBoolean()) {
                                    listener.clickHandler(productCartHorizontal.otherActions)
                                } else if (jsonObject.canAddToCart.toBoolean()) {
                                    listener.clickHandler(productCartHorizontal.ctaActions)
                                } else {
                                    listener.clickHandler(productCartHorizontal.pmActions)
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon is always tinted white, whatever its own colours, so it shows
                        // against the bratera background of the button.
                        Image(
                            painter = rememberAsyncImagePainter(jsonObject.buttonIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                    }
                    // Aligned to the end, so prices line up with the far edge whatever their
                    // length.
                    Column(
                        Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        // As with the rating row, this row gets alpha 0 only when discount is the
                        // empty string. It then keeps its height, so the current price below does
                        // not move up.
                        Row(
                            Modifier.alpha(if (jsonObject.discount == "" && jsonObject.discount != "0") 0F else 1F),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The original price is struck through and greyed, next to the
                            // discount badge.
                            Text(
                                text = jsonObject.primaryPrice,
                                modifier = Modifier.padding(horizontal = 4.dp),
                                maxLines = 1,
                                style = TextStyle(
                                    color = Color(0xFF999999),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500,
                                    fontFamily = anjomanFontFamily,
                                    textDecoration = TextDecoration.LineThrough,
                                    textDirection = TextDirection.Rtl
                                )
                            )
                            // A flat card with no border and no elevation makes the pale orange
                            // pill behind the discount text.
                            Card(
                                modifier = Modifier.padding(4.dp),
                                backgroundColor = Color(0xFFFFE7DB),
                                border = null,
                                elevation = 0.dp
                            ) {
                                Text(
                                    text = jsonObject.discount,
                                    modifier = Modifier.padding(horizontal = 2.dp, vertical = 1.dp),
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = Color(0xFFFF5C39),
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.W500,
                                        fontFamily = anjomanFontFamily,
                                        textDirection = TextDirection.Rtl
                                    )
                                )
                            }
                        }
                        // The current price in bold 17sp, followed by a 20dp unit icon.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = jsonObject.price,
                                modifier = Modifier.padding(horizontal = 2.dp),
                                style = TextStyle(
                                    color = Color(0xFF000000),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.W700,
                                    fontFamily = anjomanFontFamily,
                                    textDirection = TextDirection.Rtl
                                )
                            )
                            Image(
                                painter = rememberAsyncImagePainter(jsonObject.unitIcon),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                            )

                        }
                    }

                }
                // Tags are split by index / 4, and groupBy keeps first-seen key order, so six tags
                // give rows [0..3] and [4..5] in their original order. Each row is pushed to the
                // end, so a short last row lines up with the far edge. A null tags list draws
                // nothing.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // Tags are laid out in rows of four
                    jsonObject.tags?.withIndex()
                        ?.groupBy { it.index / 4 }
                        ?.map { it.value.map { it.value } }
                        ?.forEach { items ->
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Every tag becomes its own pill, a flat light grey card with
                                // small theme corners.
                                items.forEach {
                                    Card(
                                        modifier = Modifier.padding(horizontal = 2.dp, vertical = 4.dp),
                                        shape = shapes.small,
                                        backgroundColor = Color(0xFFF5F5F5),
                                        elevation = 0.dp
                                    ) {
                                        // toString keeps this working whatever the element type of
                                        // tags is.
                                        Text(
                                            text = it.toString(),
                                            modifier = Modifier.padding(
                                                horizontal = 2.dp,
                                                vertical = 1.dp
                                            ),
                                            style = TextStyle(
                                                color = Color(0xFF333333),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.W400,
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
}

/**
 * Copies a JSONArray into a new list in index order; an empty array gives an empty list.
 */
fun JSONArray.toList(): List<String> {
    val list = mutableListOf<String>()
    for (i in 0 until this.length()) {
        // The cast does not convert. A number or nested object at any index throws
        // ClassCastException instead of becoming text, which ends the whole copy.
        list.add(this[i] as String)
    }
    return list
}

/**
 * The arguments are positional, so their order must match the parameter order of
 * ProductCardEntity's constructor; adding or moving a key means changing both. Only name_max_lines
 * ("2"), can_add_to_cart ("true") and is_custom_click ("false") have non-empty defaults. Every
 * other string falls back to "" and badges to an empty list.
 */
fun JSONObject.toProductCardEntity(): ProductCardEntity {
    return ProductCardEntity(
        getValueFromString(this, "id"),
        getValueFromString(this, "image"),
        getValueFromString(this, "name"),
        getValueFromString(this, "vendor_city"),
        getValueFromString(this, "vendor_name"),
        getValueFromString(this, "vendor_icon"),
        getValueFromString(this, "rate_icon"),
        getValueFromString(this, "rate"),
        getValueFromString(this, "review_count"),
        getValueFromString(this, "discount"),
        getValueFromString(this, "primary_price"),
        getValueFromString(this, "price"),
        getValueFromString(this, "unit_icon"),
        getListValueFromString(this, "badges"),
        getValueFromString(this, "button_color"),
        getValueFromString(this, "button_icon"),
        getValueFromString(this, "button_icon_color"),
        getValueFromString(this, "is_ads"),
        getValueFromString(this, "ads_icon"),
        getValueFromString(this, "has_video"),
        getValueFromString(this, "video_icon"),
        getValueFromString(this, "name_max_lines", "2"),
        getValueFromString(this, "more_icon"),
        getValueFromString(this, "can_add_to_cart", "true"),
        getValueFromString(this, "is_custom_click", "false")
    )
}

/**
 * Any failure returns defaultValue: a null json, a missing key, a value that is not an array, or a
 * non-string element.
 */
private fun getListValueFromString(
    json: JSONObject?,
    key: String,
    defaultValue: List<String> = mutableListOf()
): List<String> {
    // getJSONArray throws for a missing or non-array key instead of returning null. So the elvis
    // only covers a null json, and the catch covers the rest.
    return try {
        json?.getJSONArray(key)?.toList() ?: defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * Reads one key as a string and returns defaultValue instead of throwing. For example, a JSON with
 * no "rate" key yields "" for rate.
 */
private fun getValueFromString(
    json: JSONObject?,
    key: String,
    defaultValue: String = ""
): String {
    // getString throws JSONException when the key is missing, so the catch, not the elvis, handles
    // absent keys. The elvis only applies when json itself is null.
    return try {
        json?.getString(key) ?: defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}
