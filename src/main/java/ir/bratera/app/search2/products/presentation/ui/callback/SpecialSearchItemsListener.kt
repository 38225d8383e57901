/*
 * Callback through which the related-product holders report which item's card was tapped.
 */
package ir.bratera.app.search2.products.presentation.ui.callback

import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems

interface SpecialSearchItemsListener {
    fun onRelatedSpecialItemClick(item: SpecialSearchItems.Items.RelatedProductsItem)

}
