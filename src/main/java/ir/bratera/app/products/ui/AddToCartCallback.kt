/*
 * Reports an add-to-cart result for one product row back to the products screen; both outcomes
 * clear the row's loading flag and redraw only that row.
 */
package ir.bratera.app.products.ui

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

class AddToCartCallback(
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

        // Incremented first so initNumberOfAddedProducts shows a count that includes this product.
        fragment.numberOfAddedProducts += 1
        fragment.initNumberOfAddedProducts()
    }
}
