package ir.bratera.app.cart.basket.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepository: CartRepository
) : ViewModel() {

    /**
     * Asks the repository on each call, so the answer is never cached.
     */
    fun isLogin() = cartRepository.isLogin()
}
