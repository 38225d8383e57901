/*
 * Draws one selectable product row for the chat product picker. The row holds a checkbox, a 48dp
 * avatar and a column with the product name above a line pairing a caption built from
 * productNumber with the price. Tapping the row or the checkbox hands the same product to
 * onCheckedChange. The row keeps no selection state of its own, so the checkbox only changes when
 * the caller passes a product with a new selected value. A preview at the end renders a sample
 * inside BrateraTheme.
 */
package com.bratera.app.feature.chat.select_product.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState
import com.bratera.app.feature.chat.uikit.PriceView
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.component.core.product.ProductAvatar
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ProductItem(
    modifier: Modifier = Modifier,
    productItem: SelectProductState.Product,
    onCheckedChange: (SelectProductState.Product) -> Unit
) {
    val style = BrateraTextStyle
    val theme = BrateraTheme
    // The testResourceId tag and the click handler sit on the Row, so UI tests find the whole row
    // under that tag. Because clickable comes before padding, the vertical padding is tappable
    // too. remember keeps one interaction source across recompositions, so an ongoing ripple is
    // not reset.
    Row(
        modifier = modifier
            .testResourceId("CHAT_SELECT_PRODUCT_CHECKBOX")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onCheckedChange(productItem) }
            )
            .fillMaxWidth()
            .padding(
                vertical = theme.dimens.defaultDimens.padding_12,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox callback ignores the Boolean it receives and passes the product instead, so
        // a checkbox tap and a row tap produce identical calls.
        BSCheckbox(
            checked = productItem.selected,
            onCheckedChange = { onCheckedChange(productItem) }
        )
        // Padding applied after size(48.dp) fits inside the 48dp box rather than widening it. The
        // gap from the checkbox therefore comes out of the avatar's own area.
        ProductAvatar(
            url = productItem.photo,
            modifier = Modifier
                .size(48.dp)
                .aspectRatio(1f)
                .padding(start = MediaComponentAdapter.defaultPadding8(theme))
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding12(theme)),
        ) {
            // A single line with an ellipsis keeps the row height fixed however long the name is.
            Text(
                text = productItem.name,
                style = style.heading4_Medium,
                color = theme.colorScheme.titleText2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // fillMaxWidth with SpaceBetween pushes the caption to the start edge and the price to
            // the end edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MediaComponentAdapter.defaultPadding8(theme)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // productNumber is the format argument of R.string.inventory; in the preview, 2 is
                // substituted into that string.
                Text(
                    text = stringResource(
                        id = R.string.inventory,
                        productItem.productNumber
                    ),
                    color = theme.colorScheme.captionText1,
                    maxLines = 1,
                    style = style.body_Small_Regular
                )
                // The price string from state is passed unchanged, for example "1000000" in the
                // preview.
                PriceView(
                    price = productItem.price,
                    priceTextStyle = style.caption_Small_Bold,
                    paddingItem = MediaComponentAdapter.defaultPadding4(theme)
                )
            }
        }
    }
}

/**
 * Renders a sample product in the IDE preview only, with an empty onCheckedChange, so tapping it
 * changes nothing.
 */
@Composable
@Preview(showBackground = true)
private fun Preview(
    modifier: Modifier = Modifier
) {
    BrateraTheme {
        // The preview uses an empty photo, so it shows the avatar with no image.
        ProductItem(
            modifier = Modifier,
            productItem = SelectProductState.Product.default.copy(
                selected = false,
                photo = "",
                price = "1000000",
                productNumber = 2,
                name = "تیشرت مردانه"
            ),
            onCheckedChange = {}
        )
    }
}
