package productlistener

import android.view.View
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

/**
 * What a product list screen does when a card is tapped, shared, sent to the basket or opened
 * for group buy. A screen overrides the calls it answers; the others do nothing.
 */
interface ProductItemListener {
    fun onShareClick(product: Product) {}

    fun onProductClick(view: View?, position: Int, product: Product?) {}

    fun onCartAction(product: Product?, state: ProductCardAction.AddToCartState) = onAddToCart(product, state)

    /** The older reminder list's name of onCartAction. */
    fun onAddToCart(product: Product?, state: ProductCardAction.AddToCartState) {}

    fun onGroupBuyClick(fragment: BaseFragment?, product: Product?, position: Int) {}
}
