package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.domain.model.ImageResult
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.setCropCompressPhotoFile

private class RunCompressorSetStateLambda(
	private val viewModel: ImageSearchViewModel,
	private val result: ImageResult
) : Function1<ImageSearchState, ImageSearchState> {

	// Builds the new state from the view model's current state, not from the passed-in one
	override operator fun invoke(state: ImageSearchState): ImageSearchState {
		// Valid only when result is ImageResult.Success; any other result makes this cast throw
		// ClassCastException.
		return viewModel.currentState.setCropCompressPhotoFile(
			(result as ImageResult.Success).file
			)
	}
}
