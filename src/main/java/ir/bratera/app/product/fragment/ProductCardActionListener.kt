/*
 * Reacts to a product card's action sheet in a related-products list. Both dismissal and
 * add-to-cart clear the product's cartAdded flag and re-show the related products for the stored
 * position and type.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.showToast
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.customview.RelatedProductsView
import ir.bratera.app.product.utils.ProductCardAction

class ProductCardActionListener(
    private val product: Product,
    private val fragment: ProductFragment2,
    private val position: Int,
    private val relatedType: RelatedProductsView.RelatedProductsType,
) : ProductCardAction.Listener {

    override fun onDismiss() {
        product.cartAdded = false
        fragment.showRelatedProducts(position, relatedType)
    }

    override fun onAddToCart() {
        product.cartAdded = false
        fragment.showRelatedProducts(position, relatedType)
        // Only the add-to-cart path confirms with a toast, and it uses the app-wide context rather
        // than the fragment's.
        App.context.showToast(R.string.product_was_added_to_cart)
    }
}
