/*
 * A stateless function object that returns a category facet's title as display text.
 */
package ir.bratera.app.search2.dynamicfacet.domain.model

internal object CategoryTitleFunction : (DynamicFacetItem.Categories.Category) -> CharSequence {
    override fun invoke(it: DynamicFacetItem.Categories.Category): CharSequence {
        return it.title
    }
}
