/*
 * Bundles what the city-selection screen displays: the area list, the chosen ProvinceModel items,
 * the header state and whether confirming is allowed.
 */
package com.bratera.app.citySelection.presentation.state

import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.citySelection.presentation.ui.model.AreaListUiState
import com.bratera.app.citySelection.presentation.ui.model.HeaderUiState

data class CitySelectionUiModel(
    val areaListState: AreaListUiState,
    val selectedAreaList: List<ProvinceModel>,
    val headerListState: HeaderUiState,
    val isConfirmButtonEnable: Boolean
)
