/*
 * Stateless singleton function that, on each call, constructs a new ProductViewHolderBuilder set
 * to the WISH_LIST view type and vertical scrolling.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.productcard.builder.ProductViewHolderBuilder

internal object ProductsWishListFragmentViewHolderBuilderProvider :
    Function0<ProductViewHolderBuilder> {
    override operator fun invoke(): ProductViewHolderBuilder {
        return ProductViewHolderBuilder(
            ProductViewHolderBuilder.ViewType.WISH_LIST,
            ProductViewHolderBuilder.ViewScroll.VERTICAL
        )
    }
}
