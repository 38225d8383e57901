/*
 * Clears a product's loading flag when an add-to-cart call ends, whether it succeeded or failed,
 * and asks the fragment's product adapter to redraw only the row at the stored position.
 */
package ir.bratera.app.vendordetails.ui.products

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

class AddToCartCallback(val product: Product, val fragment: VendorProductListFragment, val position: Int) : ProductCardAction.CallAddToCart {
    override fun success() {
        product.isLoading = false
        fragment.productAdapter.notifyItemChanged(position)
    }

    override fun failed() {
        product.isLoading = false
        fragment.productAdapter.notifyItemChanged(position)
    }

}
