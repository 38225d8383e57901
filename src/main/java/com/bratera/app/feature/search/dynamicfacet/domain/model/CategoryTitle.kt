/*
 * Function object mapping a category facet entry to its display title, returned unchanged.
 */
package com.bratera.app.feature.search.dynamicfacet.domain.model

private data object CategoryTitle : (DynamicFacetItem.Categories.Category) -> CharSequence {
    override fun invoke(category: DynamicFacetItem.Categories.Category): CharSequence {
        return category.title
    }
}
