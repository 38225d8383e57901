/*
 * A stateless function object that returns a city facet's title as display text.
 */
package ir.bratera.app.search2.dynamicfacet.domain.model

internal object CityTitleFunction : (DynamicFacetItem.Cities.City) -> CharSequence {
    override fun invoke(it: DynamicFacetItem.Cities.City): CharSequence {
        return it.title
    }
}
