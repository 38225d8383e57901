/*
 * State transform that calls setDetectionPointLoading on viewModel.currentState with false only,
 * never true, and does not read the state passed to invoke.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.setDetectionPointLoading

internal class SetDetectionPointLoadingState constructor(
    private val viewModel: ImageSearchViewModel
) : (ImageSearchState) -> ImageSearchState {
    override fun invoke(state: ImageSearchState) =
        viewModel.currentState.setDetectionPointLoading(false)
}
