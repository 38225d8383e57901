/*
 * State transform that keeps search data and, on invoke, returns viewModel.currentState with
 * showData applied to it; the state argument is not read.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.feature.search.image.viewmodel.state.showData

internal class ShowDataState constructor(
    private val viewModel: ImageSearchViewModel,
    private val searchData: ImageSearchState.SearchData
) : (ImageSearchState) -> ImageSearchState {

    override fun invoke(state: ImageSearchState) =
        viewModel.currentState.showData(searchData)
}
