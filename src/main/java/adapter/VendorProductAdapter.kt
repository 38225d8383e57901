package adapter

import android.view.View
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import productactions.ProductActionListener

/** The older vendor page's product cards, raising the cards' events to a [ProductActionListener]. */
class VendorProductAdapter(
    baseFragment: BaseFragment,
    viewHolderBuilder: ProductViewHolderBuilder,
    listener: ProductActionListener
) : NewProductAdapter(CardCallback(listener), viewHolderBuilder, baseFragment) {

    private class CardCallback(private val listener: ProductActionListener) : ProductListCallback {
        override fun onItemClick(view: View, pos: Int, product: Product) = listener.onProductClick(view, pos, product)

        override fun addToCart(
            product: Product,
            state: ProductCardAction.AddToCartState,
            pos: Int,
            type: RelatedProductsType?
        ) = listener.onAddToCart(product, state)

        override fun shareProduct(product: Product) = listener.onShareProduct(product)

        override fun reportProductFromCard(id: Long) {}

        override fun moreLikeThis(baseFragment: BaseFragment, product: Product) {}

        override fun changeWishListState(product: Product, pos: Int, state: WishListListener.ProductStateListener.State?) =
            listener.onProductStateChanged(product, pos, state)
    }
}
