/*
 * Reports the user as logged in exactly when the injected token store says a token exists.
 */
package ir.bratera.app.cart.basket.data

import com.bratera.app.network.auth.AuthTokenStore
import javax.inject.Inject

class CartRepository @Inject constructor(
    private val authTokenStore: AuthTokenStore
) {
    fun isLogin(): Boolean {
        return authTokenStore.doesTokenExist()
    }
}
