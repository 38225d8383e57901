package com.bratera.app.citySelection.presentation.ui.model

/** The header above the area list: provinces, the cities of an opened province, or none while searching. */
enum class HeaderUiState {
    PROVINCE_HEADER,
    CITY_HEADER,
    HIDE
}
