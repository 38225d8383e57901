/*
 * State transform that passes one detection point and a cropped Android Bitmap to
 * updateImageDetectionPoint on viewModel.currentState.
 */
package com.bratera.app.feature.search.image.viewmodel

import android.graphics.Bitmap
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.updateImageDetectionPoint

internal class UpdateDetectionPointBitmapState constructor(
    private val viewModel: ImageSearchViewModel,
    private val point: ImageSearchState.DetectionPoint,
    private val croppedBitmap: Bitmap
) : (ImageSearchState) -> ImageSearchState {
    /**
     * The invoke argument is ignored; the point and the bitmap are both fixed at construction.
     */
    override fun invoke(state: ImageSearchState) =
        viewModel.currentState.updateImageDetectionPoint(point, croppedBitmap)
}
