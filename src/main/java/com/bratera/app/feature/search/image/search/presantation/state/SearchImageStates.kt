package com.bratera.app.feature.search.image.search.presantation.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel

sealed class SearchImageStates : UiState {
    data object Loading : SearchImageStates()
    /**
     * Holds an ArrayList because SearchImageAdapter.replaceItems takes one directly. Error and Empty
     * each carry their own message text.
     */
    data class Products(val searchImageUiModel: ArrayList<SearchImageUiModel>) : SearchImageStates()
    data class Error(val message: String) : SearchImageStates()
    data object Pause : SearchImageStates()
    data object Idle : SearchImageStates()
    data class Empty(val message: String) : SearchImageStates()
}
