package shared.app.core.productcard.listener

import android.view.View
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener

/** What a product card of the older product lists asks of its screen. */
interface ProductCardListener {
    fun onProductClick(view: View, position: Int, product: Product)
    fun addProductToCart(product: Product?)
    fun showShareSheet(productName: String?, productDesc: String?, imageLink: String?, id: Long)
    fun onProductStateChanged(product: Product?, position: Int, state: WishListListener.ProductStateListener.State?)
}
