/*
 * Renders a product's price row: an optional struck-through former price, the current price with
 * an optional toman icon, and a percent-off badge. Both prices arrive as raw integer strings;
 * toPrice reformats them for display, while getOffPercent compares the unformatted values. The
 * crossed price and badge need a non-empty crossedPrice and mainPrice, and hideCrossedPrice set to
 * false; the badge is further gated by hideOffBadge.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.badge.BrateraBadge
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.roundToInt

@Composable
fun ProductPrice(
    modifier: Modifier = Modifier,
    mainPrice: String,
    crossedPrice: String? = null,
    hideToman: Boolean = false,
    hideOffBadge: Boolean = false,
    hideCrossedPrice: Boolean = false
) {
    // Requires both prices, so a discount shown next to an empty current price is impossible; a
    // null or empty crossedPrice hides both the crossed price and the badge.
    val shouldShowCrossPrice =
        !hideCrossedPrice && crossedPrice.isNullOrEmpty().not() && mainPrice.isNotEmpty()
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (shouldShowCrossPrice) {
            // The non-null assertion holds because shouldShowCrossPrice already checked
            // crossedPrice is neither null nor empty.
            CrossedPrice(price = crossedPrice!!)
        }
        if (mainPrice.isNotEmpty()) {
            MainPrice(price = mainPrice, withToman = !hideToman)
        }

        // The badge reuses the crossed-price condition, so hideCrossedPrice also hides the badge
        // even when hideOffBadge is false.
        if (shouldShowCrossPrice && !hideOffBadge) {
            OffBadge(
                getOffPercent(
                    mainPrice = mainPrice,
                    crossedPrice = crossedPrice!!
                )
            )
        }
    }
}

@Composable
private fun CrossedPrice(price: String) {
    Text(
        text = toPrice(price),
        color = BrateraTheme.colorScheme.disable2,
        textDecoration = TextDecoration.LineThrough,
        style = BrateraTextStyle.subtitle_Small_Medium
    )
}

@Composable
private fun MainPrice(modifier: Modifier = Modifier, price: String, withToman: Boolean = true) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = toPrice(price),
            style = BrateraTextStyle.heading3_Bold
        )

        // The icon is padded and sized with theme dimensions so it sits after the number without
        // touching it.
        if (withToman) {
            BrateraIcon(
                modifier = Modifier
                    .padding(start = BrateraTheme.dimens.defaultDimens.padding_2)
                    .size(BrateraTheme.dimens.defaultDimens.padding_16),
                painter = painterResource(R.drawable.icon_toman_dana),
                tint = BrateraTheme.colorScheme.defaultIcon
            )
        }
    }
}

@Composable
private fun OffBadge(percent: String) {

    BrateraBadge(
        color = BrateraTheme.colorScheme.lightPrimarySurface,
        shape = RoundedCornerShape(CornerSize(BrateraTheme.dimens.cornerDimens.corner_5)),
        textStyle = BrateraTextStyle.caption_Small_Medium,
        contentPadding = MediaComponentAdapter.defaultPadding16(BrateraTheme)
    ) {
        Text(
            text = "\u066a$percent",
            color = BrateraTheme.colorScheme.primaryText,
            style = BrateraTextStyle.caption_Small_Medium
        )
    }
}

/**
 * Computes the discount as a rounded share of the crossed price, e.g. crossed 200000 and main
 * 150000 give onePercent 2000.0 and (50000 / 2000.0) = 25, returned as "25". Parsing uses toLong
 * without a catch, so non-numeric input throws here, unlike toPrice.
 */
private fun getOffPercent(mainPrice: String, crossedPrice: String): String {
    val onePercent = crossedPrice.toLong() / 100f
    return ((crossedPrice.toLong() - mainPrice.toLong()) / onePercent).roundToInt().toString()
}

// Divides the amount by 10 and groups digits; returns the input unchanged if it cannot be parsed.
private fun toPrice(price: String): String {
    var formatter: DecimalFormat
    return try {
        // Locale.US fixes comma grouping separators regardless of the device locale.
        formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###,###,###,###")
        // Integer division drops the last digit before grouping, e.g. "1234560" becomes 123456 and
        // formats as "123,456"; any parse failure falls through to the catch.
        formatter.format(price.toLong() / 10)
    } catch (e: Exception) {
        price
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductPricePreview() {
    // The preview applies the theme but renders no content.
    BrateraTheme {

    }
}
