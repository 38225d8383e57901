/*
 * Removes the horizontal related-products section when that flow fails with an exception, the same
 * outcome as an ERROR or EMPTY status in HorizontalRelatedProductsCollector.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct

import kotlinx.coroutines.flow.FlowCollector

internal fun ProductFragment2.onHorizontalRelatedProductsError(
    collector: FlowCollector<Resource<SearchProduct?>>,
    e: Throwable
) {
    removeItemView(ProductFragment2.ProductViewType.HorizontalRelatedProductsView)
}
