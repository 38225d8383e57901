/*
 * Draws a product card's vendor row from a UIComponent.ProductCardVendor: a small Coil-loaded
 * icon, the vendor city, a "|" separator, then the vendor name. The parameter is named
 * productCardReview, but it holds vendor data read through productCardVendorUI. Unlike the review
 * row, this one is centred horizontally and never hidden. The component's actions are always
 * passed to customClick with listener.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import ir.bratera.sdui.core.extension.customClick
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.presentation.theme.anjomanFontFamily
import ir.bratera.sdui.presentation.ui.ActionHandler

@Composable
fun ProductCardVendorView(
    productCardReview: UIComponent.ProductCardVendor,
    listener: ActionHandler
) {
    // Every tap on the row goes to customClick with the full action list, with no visibility
    // check. Arrangement.Center groups the four children in the middle of the available width.
    Row(
        modifier = Modifier
            .padding(top = 2.dp)
            .customClick(productCardReview.actions, listener),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 16dp icon has no padding, unlike the review icon. Crop fills the whole square.
        Image(
            painter = rememberAsyncImagePainter(productCardReview.productCardVendorUI.productVendorIcon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Crop
        )
        // City line with ExtraLight weight. A null city becomes empty, and long names are cut to
        // one line with an ellipsis.
        Text(
            modifier = Modifier.padding(1.dp),
            text = productCardReview.productCardVendorUI.productVendorCity ?: "",
            style = TextStyle(
                color = Color(0xff666666),
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraLight,
                fontFamily = anjomanFontFamily,
                textDirection = TextDirection.Rtl
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Literal divider in a lighter grey. No fontSize is given, so it uses the default size
        // instead of 12sp.
        Text(
            modifier = Modifier.padding(1.dp),
            text = "|",
            style = TextStyle(
                color = Color(0xff999999),
                fontFamily = anjomanFontFamily,
                textDirection = TextDirection.Rtl
            ),
        )
        // Vendor name with Thin weight, a lighter weight than the city line. A null name becomes
        // empty, and the text is limited to one ellipsized line.
        Text(
            modifier = Modifier.padding(1.dp),
            text = productCardReview.productCardVendorUI.productVendorName ?: "",
            style = TextStyle(
                color = Color(0xff666666),
                fontSize = 12.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = anjomanFontFamily,
                textDirection = TextDirection.Rtl
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
