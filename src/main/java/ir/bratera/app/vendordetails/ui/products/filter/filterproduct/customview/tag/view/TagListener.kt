/*
 * Callback contract a tag list uses to report checkbox changes, apply presses and clearing of its
 * tags.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view

import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

interface TagListener {
    abstract fun onTagChange(namedTags: ArrayList<Tag>)
    abstract fun onTagApplyClicked(namedTags: ArrayList<Tag>)
    abstract fun onClearTag()
}
