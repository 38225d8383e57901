/*
 * State transform that returns viewModel.currentState after setAutoCropperDelayMillis, called with
 * no arguments, so no delay value travels through this class; the invoke argument is ignored.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.setAutoCropperDelayMillis

internal class SetAutoCropperDelayState constructor(
    private val viewModel: ImageSearchViewModel
) : (ImageSearchState) -> ImageSearchState {
    override fun invoke(state: ImageSearchState) =
        viewModel.currentState.setAutoCropperDelayMillis()
}
