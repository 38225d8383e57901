/*
 * Shows a price string as grouped digits followed by a toman currency icon, in one row from left
 * to right with both items centred vertically. PriceView passes the raw string through the private
 * toPrice extension before display, so callers give the unformatted amount. Colours, text style,
 * icon size and gap default to theme values and can be overridden.
 */
package com.bratera.app.feature.chat.uikit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Composable
fun PriceView(
    modifier: Modifier = Modifier,
    price: String,
    priceTextStyle: TextStyle = BrateraTextStyle.heading4_Bold,
    priceColor: Color = BrateraTheme.colorScheme.paragraphText1,
    tomanColor: Color = BrateraTheme.colorScheme.defaultIcon,
    tomanSize: Dp = BrateraTheme.dimens.defaultDimens.padding_20,
    paddingItem:Dp= BrateraTheme.dimens.defaultDimens.padding_2
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){
        // Displays the converted amount. Input that is not a whole number, such as "12.5" or
        // "abc", is shown unchanged.
        Text(
            text = price.toPrice(),
            color = priceColor,
            style = priceTextStyle
        )
        // The start padding puts a gap between the amount and the icon, and the icon is square at
        // tomanSize.
        BrateraIcon(
            modifier = Modifier.padding(start = paddingItem).size(tomanSize),
            painter = painterResource(id = R.drawable.icon_toman_dana),
            tint = tomanColor
        )
    }
}

// Formats the raw amount divided by 10 with grouping separators; falls back to the input on failure.
private fun String.toPrice(): String {
    return try {
        // Locale.US makes the grouping separator a comma whatever the device locale is.
        val decimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
        decimalFormat.applyPattern("#,###,###,###,###")
        // Integer division drops the remainder: "12345" becomes 1234 and prints as "1,234".
        decimalFormat.format(this.toLong()/10)
    } catch (e: Exception) {
        this
    }
}
