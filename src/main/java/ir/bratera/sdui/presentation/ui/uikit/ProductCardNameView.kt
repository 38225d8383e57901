/*
 * Renders one row of a server-driven product card: the product name beside a small icon loaded
 * asynchronously. The name takes all width left after the fixed 20dp icon. Only the icon is
 * tappable, and it passes the component's actions and the listener to customClick.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
fun ProductCardNameView(
    productCardName: UIComponent.ProductCardName,
    listener: ActionHandler
) {
    // Top alignment keeps the icon level with the first line when the name wraps to two lines.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A null name becomes an empty string. The weight of 1 sizes the text to the space left
        // after the icon, so a long name wraps, then ends in an ellipsis instead of pushing the
        // icon out.
        Text(
            text = productCardName.productCardNameUI.productName?:"",
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
            style =  TextStyle(
                fontSize = 16.sp,
                fontFamily = anjomanFontFamily,
                textDirection = TextDirection.Rtl,
                fontWeight = FontWeight.W500,
                color = Color.Black
            )
        )

        // Coil's painter is remembered across recompositions. A null content description keeps
        // accessibility services from announcing the icon.
        Image(
            painter = rememberAsyncImagePainter(productCardName.productCardNameUI.productMoreIcon),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .customClick(productCardName.actions, listener)
        )
    }
}
