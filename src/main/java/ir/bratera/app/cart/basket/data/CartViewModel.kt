package ir.bratera.app.cart.basket.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.utils.other.model.CartData
import ir.bratera.app.common.utils.other.model.CartVendor
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepository: CartRepository
) : ViewModel() {

    /**
     * Asks the repository on each call, so the answer is never cached.
     */
    fun isLogin() = cartRepository.isLogin()

    /** A guest's cart, kept by this view model; it starts empty. */
    private val localCartVendors = ArrayList<CartVendor>()

    fun getLocalCartData(): CartData = CartData(localCartVendors)

    /**
     * Sets a guest cart product's quantity; 0 removes it, and a vendor left without products goes
     * too.
     */
    fun setQuantity(productId: String, quantity: Int) {
        localCartVendors.forEach { vendor ->
            vendor.cartProducts.filter { it.productId == productId }.forEach { it.quantity = quantity }
            if (quantity <= 0) vendor.cartProducts.removeAll { it.productId == productId }
        }
        localCartVendors.removeAll { it.cartProducts.isEmpty() }
    }

    /** Drops the guest cart; the sign-in screens call it once a user has logged in. */
    fun clearCart() {
        localCartVendors.clear()
    }
}
