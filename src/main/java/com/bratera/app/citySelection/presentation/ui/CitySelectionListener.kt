/*
 * Callbacks that the city and tag adapters raise for single and bulk selection, tag removal and
 * retrying the province load.
 */
package com.bratera.app.citySelection.presentation.ui

import com.bratera.app.citySelection.domain.ProvinceModel

interface CitySelectionListener {

    fun onSelectProvince(province: ProvinceModel)

    fun onSelectCity(city: ProvinceModel)

    fun onUnCheckSelectionCity(city: ProvinceModel)

    fun onSelectAllProvinceCities(provinceId: Long, showedCities: List<ProvinceModel>)

    /**
     * Takes the province id last, in the reverse order from onSelectAllProvinceCities.
     */
    fun onUncheckAllProvinceCitiesSelection(cities: List<ProvinceModel>, provinceId: Long)

    fun onRemoveTagClick(city: ProvinceModel)

    fun onRetryGetProvinceClick()
}
