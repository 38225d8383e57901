/*
 * Callback taking province and city lists, both typed as ProvinceModel; it extends Serializable.
 */
package com.bratera.app.navigation.screen

import java.io.Serializable

interface CitySelectionBottomSheetListener : Serializable {
    fun getCities(provinces: MutableList<ProvinceModel>, cities: MutableList<ProvinceModel>)
}
