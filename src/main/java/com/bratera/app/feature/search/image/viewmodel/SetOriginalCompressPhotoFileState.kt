/*
 * State transform that stores the file from a successful ImageResult into viewModel.currentState
 * through setOriginalCompressPhotoFile.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.domain.model.ImageResult
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.setOriginalCompressPhotoFile

internal class SetOriginalCompressPhotoFileState constructor(
    private val viewModel: ImageSearchViewModel,
    private val result: ImageResult
) : (ImageSearchState) -> ImageSearchState {
    /**
     * Precondition: result must be ImageResult.Success; any other variant makes the cast throw
     * ClassCastException when invoke runs, not at construction.
     */
    override fun invoke(state: ImageSearchState) =
        viewModel.currentState.setOriginalCompressPhotoFile((result as ImageResult.Success).file)
}
