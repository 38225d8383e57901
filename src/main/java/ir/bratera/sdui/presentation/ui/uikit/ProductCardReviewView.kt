/*
 * Draws a product card's review row from a UIComponent.ProductCardReview: an icon loaded by Coil,
 * then the rating text, then the review text, laid out in one Row. The rating text decides both
 * visibility and clickability. A rating of exactly "0" makes the row fully transparent and hands
 * customClick no actions. Any other value shows the row and passes the component's own actions to
 * listener.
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import ir.bratera.sdui.core.extension.customClick
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.presentation.theme.anjomanFontFamily
import ir.bratera.sdui.presentation.ui.ActionHandler

@Composable
fun ProductCardReviewView(
    productCardReview: UIComponent.ProductCardReview,
    listener: ActionHandler
) {
    // Opacity flag derived from the rating: "0" gives 0f, while any other string, including null,
    // gives 1f. So a rating of "4.5" shows the row, and "0.0" also shows it because only the exact
    // string "0" is matched.
    val showReview =
        if (productCardReview.productCardReviewUI.productRateText == "0") 0f else 1f

    // Alpha only hides the row, so it still takes up layout space. For that reason the click
    // actions are swapped for an empty list whenever showReview is 0f.
    Row(
        modifier = Modifier
            .alpha(showReview)
            .padding(top = 2.dp)
            .customClick(
                if (showReview == 1f) productCardReview.actions else emptyList(),
                listener
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The size of 18dp is applied before the 4dp bottom padding, so the padding eats into the
        // 18dp box. Crop then fills the remaining 18×14dp area.
        Image(
            painter = rememberAsyncImagePainter(productCardReview.productCardReviewUI.productReviewIcon),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .padding(bottom = 4.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Crop,
        )
        // Rating in bold black, with null shown as an empty string. It is the same field that
        // drives showReview above.
        Text(
            modifier = Modifier
                .padding(1.dp)
                .align(Alignment.CenterVertically),
            text = productCardReview.productCardReviewUI.productRateText ?: "",
            style = TextStyle(
                color = Color(0xff000000),
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                fontFamily = anjomanFontFamily,
                textDirection = TextDirection.Rtl
            ),
            maxLines = 1
        )
        // Review text in grey with normal weight. No overflow is set, so long text on its single
        // line is cut off with the default clipping.
        Text(
            modifier = Modifier
                .padding(1.dp)
                .align(Alignment.CenterVertically),
            text = productCardReview.productCardReviewUI.productReviewText ?: "",
            style = TextStyle(
                color = Color(0xff666666),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = anjomanFontFamily,
                textDirection = TextDirection.Rtl
            ),
            maxLines = 1,
        )
    }
}
