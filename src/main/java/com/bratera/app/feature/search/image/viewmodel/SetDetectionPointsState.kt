/*
 * State transform that keeps a list of detection points, fixed at construction. On invoke it hands
 * that same list to setDetectionPoints on viewModel.currentState; an empty list is passed through
 * as it is.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.setDetectionPoints

internal class SetDetectionPointsState constructor(
    private val viewModel: ImageSearchViewModel,
    private val detectionPoints: List<ImageSearchState.DetectionPoint>
) : (ImageSearchState) -> ImageSearchState {
    override fun invoke(state: ImageSearchState) =
        viewModel.currentState.setDetectionPoints(detectionPoints)
}
