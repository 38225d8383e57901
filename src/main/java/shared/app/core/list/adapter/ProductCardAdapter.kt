package shared.app.core.list.adapter

import android.view.View
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import shared.app.core.productcard.listener.ProductCardListener

/** The product cards' list of the older product lists, raising the cards' events to a [ProductCardListener]. */
class ProductCardAdapter(
    baseFragment: BaseFragment,
    viewHolderBuilder: ProductViewHolderBuilder,
    listener: ProductCardListener
) : NewProductAdapter(CardCallback(listener), viewHolderBuilder, baseFragment) {

    override fun clear() = clearItems()

    private class CardCallback(private val listener: ProductCardListener) : ProductListCallback {
        override fun onItemClick(view: View, pos: Int, product: Product) = listener.onProductClick(view, pos, product)

        override fun addToCart(
            product: Product,
            state: ProductCardAction.AddToCartState,
            pos: Int,
            type: RelatedProductsType?
        ) = listener.addProductToCart(product)

        override fun shareProduct(product: Product) =
            listener.showShareSheet(product.name, product.description, product.photoUrl, product.id?.toLongOrNull() ?: 0L)

        override fun reportProductFromCard(id: Long) {}

        override fun moreLikeThis(baseFragment: BaseFragment, product: Product) {}

        override fun changeWishListState(product: Product, pos: Int, state: WishListListener.ProductStateListener.State?) =
            listener.onProductStateChanged(product, pos, state)
    }
}
