/*
 * Holds cart settings; defaultConfig fills trust with TrustConfigCart's own preset values.
 */
package com.bratera.app.feature.basket.data.model

data class CartConfig(
    val trust: TrustConfigCart? = null
) {
    companion object {
        fun defaultConfig() = CartConfig(
            trust = TrustConfigCart.defaultConfig()
        )
    }
}
