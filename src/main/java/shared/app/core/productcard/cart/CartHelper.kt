package shared.app.core.productcard.cart

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

/** Adds a product card's product to the cart through the cards' own cart action. */
class CartHelper(baseFragment: BaseFragment) {

    private val productCardAction = ProductCardAction(baseFragment)

    interface Callback {
        fun onSuccess()
        fun onFailure()
    }

    fun addToCart(product: Product?, callback: Callback?) {
        productCardAction.addToCart(
            product,
            callback?.let {
                object : ProductCardAction.CallAddToCart {
                    override fun success() = it.onSuccess()
                    override fun failed() = it.onFailure()
                }
            },
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE,
            "products"
        )
    }
}
