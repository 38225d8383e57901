/*
 * Function object mapping a multi-select facet item to its display title, returned unchanged.
 */
package com.bratera.app.feature.search.dynamicfacet.domain.model

private data object MultiSelectItemTitle : (DynamicFacetItem.MultiSelect.Item) -> CharSequence {
    override fun invoke(item: DynamicFacetItem.MultiSelect.Item): CharSequence {
        return item.title
    }
}
