/*
 * Clears a product's loading flag once an add-to-cart request ends, then asks the fragment to
 * redraw that card at its position in the list picked by relatedProductType.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction

internal class AddToCartCallBack(
    private val product: Product,
    private val fragment: ProductFragment2,
    private val position: Int,
    private val relatedProductType: RelatedProductsType?
) :
    ProductCardAction.CallAddToCart {
    /**
     * Failure and success end the same way, so the card's spinner stops whatever the outcome.
     */
    override fun failed() {
        product.isLoading = false
        fragment.updateItemInProductAdapter(position, relatedProductType)
    }

    override fun success() {
        product.isLoading = false
        fragment.updateItemInProductAdapter(position, relatedProductType)
    }
}
