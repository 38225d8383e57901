package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.uikit.compose.icon.BrateraIcon

/**
 * A fixed 32dp square tile around a 24dp icon.
 */
@Composable
private fun ImageActionButton(
    modifier: Modifier = Modifier,
    icon: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_8))
            .background(colors.whiteSurface)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        BrateraIcon(
            modifier = Modifier.size(dimens.iconDimens.iconSize_24),
            painter = painterResource(icon),
            contentDescription = null,
            tint = colors.defaultIcon
        )
    }
}

@Composable
private fun ImageSection(
    modifier: Modifier = Modifier,
    images: List<SelectedReviewImage>,
    canAddMore: Boolean,
    onAddImage: () -> Unit,
    onDeleteImage: (Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(paddings.padding_12)
    ) {
        Text(
            text = stringResource(R.string.submit_review_design_image_title),
            modifier = Modifier.fillMaxWidth(),
            color = colors.titleText1,
            style = textStyle.subtitle_Small_Medium
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            reverseLayout = true,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_8)
        ) {
            // Lazy row keys must be unique, so two images with equal hashCode values would make
            // the row throw; the key also keeps each item's state attached to its image when
            // others are deleted.
            itemsIndexed(images, key = { _, image -> image.hashCode() }) { index, image ->
                imageItem(index, image, onDeleteImage)
            }
            // When no more images are allowed, the add button is left out and the row holds only
            // images.
            if (canAddMore) {
                item {
                    AddImageButton(onClick = onAddImage)
                }
            }
        }
    }
}
