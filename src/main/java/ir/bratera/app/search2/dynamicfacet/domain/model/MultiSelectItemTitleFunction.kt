/*
 * A stateless function object that returns a multi-select item's title as display text.
 */
package ir.bratera.app.search2.dynamicfacet.domain.model

internal object MultiSelectItemTitleFunction : (DynamicFacetItem.MultiSelect.Item) -> CharSequence {
    override fun invoke(it: DynamicFacetItem.MultiSelect.Item): CharSequence {
        return it.title
    }
}
