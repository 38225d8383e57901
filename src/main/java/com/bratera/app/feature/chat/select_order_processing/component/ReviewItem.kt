/*
 * Draws one selectable review row for the chat order-processing list: a checkbox, a product image,
 * and the product name above its price. The row holds no selection state of its own. The checkbox
 * shows reviewItem.selected, and both a tap on the row and a tap on the checkbox call
 * onCheckedChange with the same reviewItem. The caller must therefore supply an item with an
 * updated selected flag before the check mark changes.
 */
package com.bratera.app.feature.chat.select_order_processing.component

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import com.bratera.app.feature.chat.uikit.PriceView
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.component.core.product.ProductAvatar
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The callback takes the general SelectOrderProcessingState.Item type, so one handler can serve
 * this row and other item kinds. This row always passes its own reviewItem to it.
 */
@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    reviewItem: SelectOrderProcessingState.Item.Review,
    onCheckedChange: (SelectOrderProcessingState.Item) -> Unit
) {
    // Modifier order matters here. clickable comes before padding, so the ripple and the tap area
    // cover the vertical padding too. fillMaxWidth makes the whole row width respond to a tap.
    Row(
        modifier = modifier
            .testResourceId("CHAT_ORDER_PROCESS_REVIEW_ITEM")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onCheckedChange(reviewItem) }
            )
            .fillMaxWidth()
            .padding(
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The new Boolean from the checkbox is ignored and the item is passed on instead. A
        // checkbox tap and a row tap therefore lead to the same toggle in the caller.
        BSCheckbox(
            checked = reviewItem.selected,
            onCheckedChange = { onCheckedChange(reviewItem) },
        )
        // The padding is applied after size, so the start gap is taken from inside the 48 dp
        // square rather than added to the row's width.
        ProductAvatar(
            modifier = Modifier
                .size(48.dp)
                .aspectRatio(1F)
                .padding(start = MediaComponentAdapter.defaultPadding8(BrateraTheme)),
            url = reviewItem.productPhoto
        )
        Column(
            modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding12(BrateraTheme)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // One line with an ellipsis keeps a long product name from making the row taller.
            Text(
                text = reviewItem.productName,
                color = BrateraTheme.colorScheme.titleText2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BrateraTextStyle.heading4_Medium,
            )
            // The price sits under the name with a top gap, drawn in the paragraph colour.
            PriceView(
                modifier = Modifier.padding(top = MediaComponentAdapter.defaultPadding8(BrateraTheme)),
                price = reviewItem.productPrice,
                priceTextStyle = BrateraTextStyle.subtitle_Small_Bold,
                priceColor = BrateraTheme.colorScheme.paragraphText1
            )
        }


    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    modifier: Modifier = Modifier
) {
    BrateraTheme {
    }
}
