/*
 * Adapts a key function that takes an index and an entry into one that takes only the index. It
 * does this by looking up the entry in items.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CityTypeView

private class CityItemKeyLambda(
    private val key: (Int, CityTypeView) -> Any,
    private val items: List<CityTypeView>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
