/*
 * Reports an add-to-cart result for one product row to the products screen: either outcome clears
 * the row's loading flag and redraws only the adapter item at position, and success adds a
 * confirmation toast but, unlike AddToCartCallback, leaves the added-products count untouched.
 */
package ir.bratera.app.products.ui

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

class CallAddToCartCallback(
    private val product: Product,
    private val fragment: ProductsFragment,
    private val position: Int
) : ProductCardAction.CallAddToCart {
    override fun failed() {
        product.isLoading = false
        fragment.newProductsAdapter?.notifyItemChanged(position)
    }

    override fun success() {
        product.isLoading = false
        fragment.newProductsAdapter?.notifyItemChanged(position)
        App.context.toast(R.string.product_was_added_to_cart)
    }
}
