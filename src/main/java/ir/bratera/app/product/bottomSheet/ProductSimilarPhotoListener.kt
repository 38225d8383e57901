/*
 * Declares the callback for adding a product from the similar-photo list to the cart, passing the
 * card's state, position, optional related-products type and a completion callback.
 */
package ir.bratera.app.product.bottomSheet

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction

interface ProductSimilarPhotoListener : ProductListCallback {

    fun addToCartFromSimilarPhotoProduct(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?,
        callBack: ProductCardAction.CallAddToCart
    )
}
