/*
 * A content-type function for the cities list. It returns null for every index, so all rows share
 * one content type.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CityTypeView

private class CityItemContentTypeLambda(
    private val items: List<CityTypeView>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
