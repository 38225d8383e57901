/*
 * Connects the tag picker in a bottom sheet to the search tab fragment's named-tag filter.
 * Applying a non-empty selection replaces the tag id list and reruns the search, while an empty
 * selection is treated like clearing. Live changes rewrite the ids and request only a result
 * count.
 */
package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.search.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.uikit.BottomSheetFragContainer

class SearchTabTagListener(
    private val bottomSheet: BottomSheetFragContainer,
    private val fragment: SearchTabFragment
) : TagListener {
    override fun onTagApplyClicked(namedTags: ArrayList<Tag>) {
        bottomSheet.dismiss()
        if (namedTags.isNotEmpty()) {
            fragment.productFilter?.filters?.namedTags?.clear()
            for (tag in namedTags) {
                // Every tag must carry an id here; a tag with a null id throws.
                fragment.productFilter?.filters?.namedTags?.add(tag.id!!.toInt())
            }
            fragment.applyFilters(fragment.productFilter)
        } else {
            fragment.removeTagFilter()
        }
    }

    override fun onTagChange(namedTags: ArrayList<Tag>) {
        fragment.productFilter?.filters?.namedTags?.clear()
        for (tag in namedTags) {
            fragment.productFilter?.filters?.namedTags?.add(tag.id!!.toInt())
        }
        fragment.getCountData(fragment.productFilter)
    }

    override fun onClearTag() {
        bottomSheet.dismiss()
        fragment.removeTagFilter()
    }
}
