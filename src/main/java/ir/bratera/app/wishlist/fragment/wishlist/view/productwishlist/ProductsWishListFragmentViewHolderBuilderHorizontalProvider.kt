/*
 * Stateless singleton function that, on each call, constructs a new ProductViewHolderBuilder set
 * to the PRODUCTS view type and horizontal scrolling.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.productcard.builder.ProductViewHolderBuilder

internal object ProductsWishListFragmentViewHolderBuilderHorizontalProvider :
    Function0<ProductViewHolderBuilder> {
    override operator fun invoke(): ProductViewHolderBuilder {
        return ProductViewHolderBuilder(
            ProductViewHolderBuilder.ViewType.PRODUCTS,
            ProductViewHolderBuilder.ViewScroll.HORIZONTAL
        )
    }
}
