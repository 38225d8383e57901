/*
 * Draws one product thumbnail in the product strip, outlines it when it matches the current
 * review, and reports taps by index. The invoke extension looks up the item by index, decides
 * selection by comparing invoice item ids, wraps the thumbnail in a clipped, bordered, clickable
 * box, and loads the product photo into it with Coil.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.uikit.R

/**
 * Class for the items of the productStrip in ProductStrip.
 *
 * @param items List of productStrip items used to provide the required data.
 * @param currentReview Current review item.
 * @param onProductSelected Callback function executed when the products are clicked.
 * */
internal class ProductStripItemContent(
    private val items: List<SubmitReviewModel>,
    private val currentReview: SubmitReviewModel,
    private val onProductSelected: (index: Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within items, otherwise the lookup throws.
        val item = items[index]
        // Selection is matched by invoiceItemId, not by position, so the outline follows the
        // product even if the list order changes.
        val isSelected = item.invoiceItemId == currentReview.invoiceItemId

        // The border draws at 0.dp when not selected. The click handler comes after the clip, so
        // its ripple stays inside the rounded shape.
        val borderModifier = Modifier
            .size(dimens.avatarDimens.avatarSize_40.size)
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_8))
            .border(
                width = if (isSelected) paddings.width_2 else 0.dp,
                color = if (isSelected) colors.primaryBorder else colors.whiteSurface,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_8)
            )
            .clickable { onProductSelected(index) }

        Box(
            modifier = borderModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // the same as one still loading.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(item.productPhoto)
                .placeholder(R.drawable.placeholder_photo)
                .error(R.drawable.placeholder_photo)
                .build()

            // Crop fills the square box without distortion. A null contentDescription hides the
            // thumbnail from accessibility services.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
