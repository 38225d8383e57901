/*
 * Draws a bordered chip with a label, a price and a close icon whose click calls the caller's
 * clear callback. The price text is blank when the value is zero or equals the range start;
 * otherwise formatPriceForDisplay turns it into grouped digits. The preview renders the chip with
 * a sample value.
 */
package com.bratera.app.feature.search.image.bottomsheet.price

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Composable
fun PriceView(
    value: Float,
    label: String,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
    priceRange: ClosedFloatingPointRange<Float> = (0f..100_000_000f)
) {

    val theme = BrateraTheme
    Box(
        modifier = modifier
            .border(1.5.dp, theme.colorScheme.lightBorder, shape = RoundedCornerShape(theme.dimens.defaultDimens.padding8))
            .background(Color.White, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = theme.dimens.defaultDimens.padding8),
        contentAlignment = Alignment.TopStart
    ) {

        // Float equality is exact, so with the default range both branches match only 0f, and then
        // only the label and icon are shown.
        val formattedPrice = when (value) {
            0f -> ""
            priceRange.start -> ""
            else -> formatPriceForDisplay(value)
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(theme.dimens.defaultDimens.padding8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                style = BrateraTextStyle.heading4_Regular,
                color = theme.colorScheme.captionText2,
            )
            Text(
                text = formattedPrice,
                style = BrateraTextStyle.heading4_Medium,
                color = Color.Black,
                maxLines = 1,
                modifier = Modifier.weight(1f, fill = false)
            )
            BrateraIcon(
                painter = painterResource(R.drawable.icon_close_gray_24dp),
                modifier = Modifier
                    .clickable {
                        onClearClick()
                    },
                tint = theme.colorScheme.lightIcon,
            )
        }
    }
}

// Shows the price divided by 10, grouped with commas.
private fun formatPriceForDisplay(price: Float): String {
    return try {
        // A failed cast, like any other exception here, falls to the catch branch, which prints
        // the same divided number without grouping.
        val decimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // The pattern groups by three with Locale.US commas and has no fraction digits.
        decimalFormat.applyPattern("#,###,###,###,###")
        // The fraction is dropped before integer division, e.g. 12_345_670f becomes 1234567 and
        // prints as "1,234,567".
        val longPrice = price.toLong() / 10
        decimalFormat.format(longPrice)
    } catch (e: Exception) {
        (price.toLong() / 10).toString()
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {
        // The value 1_000f displays as "100".
        PriceView(
            value = 1_000f,
            label = "از",
            onClearClick = {},
        )
    }
}
