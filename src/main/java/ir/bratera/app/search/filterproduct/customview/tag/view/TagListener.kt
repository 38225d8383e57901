package ir.bratera.app.search.filterproduct.customview.tag.view

import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

/**
 * Callbacks for changes to the tag filter; adapter rows report checkbox toggles through
 * onTagChange.
 */
interface TagListener {
    fun onTagChange(namedTags: ArrayList<Tag>)
    fun onTagApplyClicked(namedTags: ArrayList<Tag>)
    fun onClearTag()
}
