package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * These are built once when the file is loaded and shared by every composable in this file.
 */
private val dimens: BrateraDimens = BrateraDimens()
private val paddings: BrateraDefaultDimens = BrateraDefaultDimens()
private val colors: BrateraColorSchema = BrateraColorSchema()
private val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
private fun ProductStrip(
    modifier: Modifier = Modifier,
    products: List<SubmitReviewModel>,
    currentReview: SubmitReviewModel?,
    onProductSelected: (Int) -> Unit
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_8, Alignment.Start)
    ) {
        // Keys must be unique, so two products sharing a productId would make LazyRow throw;
        // stable keys also let items keep their state when the list is reordered.
        itemsIndexed(products, key = { _, product -> product.productId }) { index, product ->
            val isSelected = currentReview == product
            val shape = RoundedCornerShape(dimens.cornerDimens.corner_20)
            val background = if (isSelected) colors.background else colors.lightSurface
            val textColor = if (isSelected) colors.primaryText1 else colors.paragraphText1

            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .clip(shape)
                    .background(background)
                    .clickable { onProductSelected(index) }
            ) {
                Text(
                    text = "${product.rating}/5",
                    color = textColor,
                    style = textStyle.head_Small_Medium,
                    modifier = Modifier.padding(vertical = paddings.padding_8, horizontal = paddings.padding_20)
                )
            }
        }
    }
}

@Composable
private fun RatingSection(
    modifier: Modifier = Modifier,
    rating: Int,
    onRatingChanged: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(paddings.padding_16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.submit_review_design_rating_question),
                style = textStyle.subtitle_Small_Medium,
                color = colors.titleText1,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(
                    id = when (rating) {
                        5 -> R.string.submit_review_design_excellent_label
                        4 -> R.string.submit_review_design_good_label
                        3 -> R.string.submit_review_design_normal_label
                        2 -> R.string.submit_review_design_bad_label
                        else -> R.string.submit_review_design_too_bad_label
                    }
                ),
                modifier = Modifier
                    .clip(RoundedCornerShape(dimens.cornerDimens.corner_4))
                    .background(colors.lightSurface)
                    .padding(vertical = paddings.padding_4, horizontal = paddings.padding_8),
                style = textStyle.caption_Small_Medium,
                color = colors.paragraphText1,
            )
        }

        // Stars at or below the rating are selected: a rating of 3 fills stars 1 to 3, and 0 fills
        // none. A click reports that star's own index, so ratings set here stay within 1 to 5.
        Row(
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stars are laid out from 5 down to 1
            (5 downTo 1).forEach { index ->
                RatingStar(
                    index = index,
                    isSelected = index <= rating,
                    onClick = { onRatingChanged(index) }
                )
            }
        }
    }
}
