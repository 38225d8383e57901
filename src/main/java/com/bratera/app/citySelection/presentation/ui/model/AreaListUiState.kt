package com.bratera.app.citySelection.presentation.ui.model

import com.bratera.app.citySelection.domain.ProvinceModel

/**
 * What the area list shows: the provinces or cities, or one row for an empty search, a load in
 * progress, no network or a server error.
 */
sealed class AreaListUiState {
    data class AreaModel(val list: List<ProvinceModel>) : AreaListUiState()
    object EmptyModel : AreaListUiState()
    object LoadingModel : AreaListUiState()
    object NoInternetModel : AreaListUiState()
    object ServerErrorModel : AreaListUiState()
}
