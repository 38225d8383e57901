/*
 * Gives each cities list entry its key: the province id for a province, and the city id for a city
 * or a search entry. The index argument is ignored.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CityTypeView

private object CityTypeIdSelector : (Int, CityTypeView) -> Any {
    override fun invoke(index: Int, item: CityTypeView): Any = when (item) {
        is CityTypeView.Province -> item.province.id
        is CityTypeView.City -> item.city.id
        is CityTypeView.Search -> item.city.id
    }
}
