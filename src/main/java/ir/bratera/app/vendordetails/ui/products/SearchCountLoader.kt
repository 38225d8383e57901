package ir.bratera.app.vendordetails.ui.products

import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter

import kotlinx.coroutines.flow.catch

// Errors are ignored; a successful count is posted as a sticky event.
internal suspend fun VendorProductListFragment.loadSearchCount(
    filter: ProductFilter? = null
) {
    // Copies the filter so later edits cannot change this request; with no argument the fragment's
    // own filter is used.
    productsViewModel.getProductSearchCount(
        (filter?.deepCopy() ?: productFilter.deepCopy()),
        productsViewModel.getSearchConfig().ads
    )
        .catch { }
        .collect(SearchCountCollector)
}
