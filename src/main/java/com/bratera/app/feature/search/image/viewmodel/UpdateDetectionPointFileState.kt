/*
 * State transform that passes a detection point, together with the compressed photo file already
 * held in viewModel.currentState, to updateImageDetectionPoint.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.updateImageDetectionPoint

internal class UpdateDetectionPointFileState constructor(
    private val viewModel: ImageSearchViewModel,
    private val point: ImageSearchState.DetectionPoint
) : (ImageSearchState) -> ImageSearchState {
    override fun invoke(state: ImageSearchState): ImageSearchState {
        return viewModel.currentState.updateImageDetectionPoint(
            point,
            viewModel.currentState.searchPhoto.originalCompressPhotFile!!
        )
    }
}
