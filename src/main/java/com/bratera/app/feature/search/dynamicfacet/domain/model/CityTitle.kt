/*
 * Function object mapping a city facet entry to its title, returned unchanged.
 */
package com.bratera.app.feature.search.dynamicfacet.domain.model

private data object CityTitle : (DynamicFacetItem.Cities.City) -> CharSequence {
    override fun invoke(city: DynamicFacetItem.Cities.City): CharSequence {
        return city.title
    }
}
