/*
 * Renders one selectable order row for the satisfaction step of chat order processing: a checkbox,
 * the order code with its price, the order date and a strip of product thumbnails.
 * SatisfactionItem is the public entry point, and it hands the thumbnail strip to the private
 * ProductItems. No selection state is held here. The checkbox reads satisfactionItem.selected, and
 * both the row click and the checkbox send the same item back through onCheckedChange, so the
 * caller must update the state for the checkbox to change.
 */
package com.bratera.app.feature.chat.select_order_processing.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding12
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding16
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import com.bratera.app.feature.chat.uikit.PriceView
import com.bratera.app.feature.chat.uikit.ProductPhotoCounter
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.component.core.product.ProductAvatar
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
    }
}


/**
 * Shows at most four 40dp avatars and then a counter for the rest. For example, six photos give
 * four avatars and a counter of 2, four photos give no counter, and an empty list gives an empty
 * row.
 */
@Composable
private fun ProductItems(
    modifier: Modifier = Modifier,
    photos: List<String>
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement
            .spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
        verticalAlignment = Alignment.Top
    ) {
        photos.take(4).forEach {
            ProductAvatar(Modifier.size(40.dp), it)
        }
        // Photos beyond the first four are shown as a counter
        if (photos.count() - 4 > 0) {
            ProductPhotoCounter(Modifier.size(40.dp), count = photos.count() - 4)
        }
    }
}


@Composable
fun SatisfactionItem(
    modifier: Modifier = Modifier,
    satisfactionItem: SelectOrderProcessingState.Item.Satisfaction,
    onCheckedChange:  (SelectOrderProcessingState.Item)->Unit
) {
    // The theme is read once here and reused for the dimensions, colours and padding helpers
    // below.
    val theme = BrateraTheme
    // Because clickable comes before fillMaxWidth and padding, the tap area and ripple span the
    // full width, including the vertical padding.
    Row(
        modifier = modifier
            .testResourceId("CHAT_ORDER_PROCESS_SATISFACTION_CHECKBOX")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) {onCheckedChange(satisfactionItem)}
            .fillMaxWidth()
            .padding(vertical = theme.dimens.defaultDimens.padding_14),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The checkbox ignores the new boolean it receives and reports the item instead, so
        // toggling logic stays with the caller, and tapping the box or the row gives the same
        // event.
        BSCheckbox(checked = satisfactionItem.selected, onCheckedChange = {
            onCheckedChange(satisfactionItem)
        })

        Column(modifier = Modifier.padding(start = defaultPadding12(theme))) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This fixed label sits before the order code on the same line.
                Text(
                    text = "کد سفارش: ",
                    color = theme.colorScheme.captionText1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = BrateraTextStyle.body_Small_Regular
                )

                Text(
                    text = "${satisfactionItem.orderCode}",
                    color = theme.colorScheme.paragraphText1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = BrateraTextStyle.heading4_Medium
                )
                // The weighted spacer takes the free width, pushing the price to the end of the
                // row, while a long order code is cut with an ellipsis.
                Spacer(modifier = Modifier.weight(1f))
                PriceView(price = satisfactionItem.orderPrice)
            }
            // The date string is shown as it is given, with no formatting done here.
            Text(
                text = satisfactionItem.date,
                color = theme.colorScheme.captionText1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(top = theme.dimens.defaultDimens.padding_4),
                style = BrateraTextStyle.caption_Small_Regular
            )

            // The full photo list is passed on, and ProductItems alone decides how many avatars to
            // show.
            ProductItems(
                modifier = Modifier.padding(top = defaultPadding16(theme)),
                photos = satisfactionItem.productPhotos
            )
        }


    }
}
