/*
 * Receives related-products item clicks; SpecialSearchItemsAdapter hands it to each product holder
 * it creates.
 */
package com.bratera.app.feature.search.products.presentation.ui.callback

import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems

interface SpecialSearchItemsListener {
    fun onRelatedSpecialItemClick(item: SpecialSearchItems.Items.RelatedProductsItem)
}
