package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage

/**
 * Class for the items of image section in ImageSection.
 *
 * @param items list of image items used to provide the required data.
 * @param onDeleteImage callback function executed with the index of the image to delete.
 * */
internal class ImageSectionItemContent(
    private val items: List<SelectedReviewImage>,
    private val onDeleteImage: (Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The lambda captures the position at composition, so deletion is reported by index into
        // this items list, not by localId.
        SelectedImageItem(
            image = items[index],
            onDelete = { onDeleteImage(index) }
        )
    }
}
