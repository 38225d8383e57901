/*
 * State transform that applies productIsEmpty to viewModel.currentState and returns the result;
 * the state passed to invoke is not read.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.productIsEmpty

internal class ProductIsEmptyState constructor(
    private val viewModel: ImageSearchViewModel,
) : (ImageSearchState) -> ImageSearchState {
    override fun invoke(state: ImageSearchState) =
        viewModel.currentState.productIsEmpty()
}
