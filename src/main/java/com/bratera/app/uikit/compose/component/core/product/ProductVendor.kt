/*
 * Renders a one-line vendor caption from an optional city and an optional name: a vendor icon, the
 * city, a thin vertical divider, then the name. Each piece has its own condition, and null and
 * empty strings are treated alike, so the row holds only what the inputs support. With both inputs
 * missing, the row is empty.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ProductVendor(
    modifier: Modifier = Modifier,
    vendorCity: String? = null,
    vendorName: String? = null,
    hideVendorIcon: Boolean = false
) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon belongs to the city, not the name. It appears only when a city is present and
        // hideVendorIcon is false, so a row with only a name starts directly with the name text.
        if (!vendorCity.isNullOrEmpty() && !hideVendorIcon)
            BrateraIcon(
                modifier = Modifier.padding(end = MediaComponentAdapter.iconEndPadding(BrateraTheme)),
                painter = painterResource(R.drawable.icon_vendor_line_16dp),
                tint = BrateraTheme.colorScheme.defaultIcon,
            )

        // A single line with ellipsis stops a long city from wrapping the caption onto a second
        // line.
        if (!vendorCity.isNullOrEmpty())
            Text(
                text = vendorCity,
                color = BrateraTheme.colorScheme.captionText1,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BrateraTextStyle.caption_Small_Medium
            )

        // The divider only separates two texts, so it needs both a city and a name. For example, a
        // city with a null name gives just the icon and the city. The divider is width_1 wide and
        // padding_14 tall, with padding_4 on each side.
        if (!vendorCity.isNullOrEmpty() && !vendorName.isNullOrEmpty()) Box(
            modifier = Modifier
                .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_4)
                .width(BrateraTheme.dimens.defaultDimens.width_1)
                .height(BrateraTheme.dimens.defaultDimens.padding_14)
                .background(BrateraTheme.colorScheme.divider)
        )

        // The name shows whenever it is non-empty, whatever the city and hideVendorIcon are. It
        // uses the same caption style and single-line truncation as the city.
        if (!vendorName.isNullOrEmpty())
            Text(
                text = vendorName,
                color = BrateraTheme.colorScheme.captionText1,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                style = BrateraTextStyle.caption_Small_Medium,
                maxLines = 1
            )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductVendorPreview() {
    BrateraTheme {

    }
}
