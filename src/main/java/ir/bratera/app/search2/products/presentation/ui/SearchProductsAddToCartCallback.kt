/*
 * Ends an add-to-cart request started from a search result card by clearing the product's loading
 * flag and redrawing that row.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

class SearchProductsAddToCartCallback(
    private val product: Product?,
    private val fragment: SearchProductsFragment,
    private val position: Int,
) : ProductCardAction.CallAddToCart {
    /**
     * Same steps as success; a null product skips the flag but still redraws the row at position.
     */
    override fun failed() {
        product?.setLoading(false)
        fragment.searchAdapter.notifyItemChanged(position)
    }

    override fun success() {
        product?.setLoading(false)
        fragment.searchAdapter.notifyItemChanged(position)
    }
}
