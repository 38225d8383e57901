package productlist

import android.view.View
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import modules.app.main.components.product.listener.ProductItemListener

/**
 * The product card list of the older list screens: the cards of [NewProductAdapter], with taps,
 * shares and basket actions handed to a [ProductItemListener]. That listener has no report or
 * "more like this" action, so those card menu entries do nothing here.
 */
class ProductListAdapter(
    fragment: BaseFragment,
    builder: ProductViewHolderBuilder,
    itemInteractListener: ProductItemListener,
) : NewProductAdapter(ListenerCallback(itemInteractListener), builder, fragment) {

    private class ListenerCallback(private val listener: ProductItemListener) : ProductListCallback {
        override fun onItemClick(view: View?, pos: Int, product: Product?) =
            listener.onProductClick(view, pos, product)

        override fun addToCart(product: Product?, state: ProductCardAction.AddToCartState, pos: Int, type: RelatedProductsType?) =
            listener.onCartAction(product, state)

        override fun shareProduct(product: Product) = listener.onShareClick(product)

        override fun reportProductFromCard(id: Long) {}

        override fun moreLikeThis(baseFragment: BaseFragment, product: Product?) {}
    }
}
