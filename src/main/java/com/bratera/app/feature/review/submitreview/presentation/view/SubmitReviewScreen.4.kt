package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.product.ProductPrice
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/*
 * Product card of the submit-review screen: an image, the product name, the vendor line,
 * the selected variants and the price.
 */
@Composable
private fun ProductCard(
    modifier: Modifier = Modifier,
    model: SubmitReviewModel
) {

    // The variant line is rebuilt only when the invoice item or its variant list changes. A change
    // to any other model field reuses the cached text.
    val variantText = remember(model.invoiceItemId, model.allVariants) {
        buildVariantText(model)
    }

    // Clip and border share one shape so the border follows the clipped corners. Padding comes
    // after the border so the content sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_11))
            .border(
                width = paddings.width_1,
                color = colors.lightBorder,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_11)
            )
            .padding(paddings.padding_12),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8),
        horizontalAlignment = Alignment.Start
    ) {

        // --- Row 1: image + name + vendor
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_8)
        ) {
            // The same drawable shows while loading and after a failed load, so the card keeps its
            // layout either way. Clipping after sizing rounds the cropped image itself.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.productPhoto)
                    .placeholder(R.drawable.placeholder_photo)
                    .error(R.drawable.placeholder_photo)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.Companion
                    .size(dimens.avatarDimens.avatarSize_56.size)
                    .clip(RoundedCornerShape(dimens.cornerDimens.corner_8))
            )

            // The weight gives this column whatever width the fixed 56-size image leaves, so a
            // long name or vendor is ellipsized on one line instead of squeezing the image.
            Column(
                modifier = Modifier.Companion.weight(1f),
                verticalArrangement = Arrangement.spacedBy(paddings.padding_8),
                horizontalAlignment = Alignment.Start,
            ) {
                // Product name
                Text(
                    text = model.productName,
                    style = textStyle.subtitle_Small_Medium,
                    color = colors.titleText2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // Vendor (optional)
                model.vendorName?.takeIf { it.isNotBlank() }?.let { vendor ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This row appears only for a non-null, non-blank vendor name, so a blank
                        // name never leaves an icon standing alone.
                        BrateraIcon(
                            painter = painterResource(R.drawable.icon_vendor_line_16dp),
                            contentDescription = null,
                            modifier = Modifier.size(dimens.iconDimens.iconSize_16),
                            tint = colors.defaultIcon
                        )

                        Text(
                            text = vendor,
                            style = textStyle.body_Small_Regular,
                            color = colors.paragraphText2,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }

        // --- Row 2: variants  + price
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {

            if (variantText.text.isNotBlank()) {
                Text(
                    text = variantText,
                    style = textStyle.caption_Small_Regular,
                    modifier = Modifier.Companion.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            } else {
                // Without variants this spacer takes the weighted width, so the price still sits
                // at the end of the row instead of drifting left.
                Spacer(modifier = Modifier.Companion.weight(1f))
            }

            // Keeps a fixed gap so a long, ellipsized variant line never touches the price.
            Spacer(modifier = Modifier.width(paddings.padding_8))

            ProductPrice(
                price = model.productPrice.toString(),
                showCurrency = true,
                alignEnd = true
            )
        }
    }
}
