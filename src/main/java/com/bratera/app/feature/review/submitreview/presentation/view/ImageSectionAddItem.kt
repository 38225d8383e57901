package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Class for the add button item of images section in ImageSection.
 *
 * @param onAddImage callback function executed when the add item is clicked.
 * */
internal class ImageSectionAddItem(private val onAddImage: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Taps go straight to onAddImage; no index or image data is passed.
        AddImageButton(onClick = onAddImage)
    }
}
