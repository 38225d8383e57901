/*
 * Builds a state transform that moves the view model's current state into an error. It picks a
 * title and a description string resource by the kind of ViewError and resolves both through the
 * view model's stringUtils.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.error

internal class ErrorState constructor(
    private val viewModel: ImageSearchViewModel,
    private val viewError: ViewError
) : (ImageSearchState) -> ImageSearchState {

    /**
     * The state argument is not read; the result is built from viewModel.currentState instead.
     */
    override fun invoke(state: ImageSearchState): ImageSearchState {
        return viewModel.currentState.error(
            ImageSearchState.Error(
                when (viewError) {
                    is ViewError.API -> viewModel.stringUtils.getStringResource(R.string.server_error_title)
                    ViewError.NoNetworkConnection -> viewModel.stringUtils.getStringResource(R.string.no_internet_error)
                },
                when (viewError) {
                    is ViewError.API -> viewModel.stringUtils.getStringResource(R.string.server_error_description)
                    ViewError.NoNetworkConnection -> viewModel.stringUtils.getStringResource(R.string.no_internet_description)
                }
            )
        )
    }
}
