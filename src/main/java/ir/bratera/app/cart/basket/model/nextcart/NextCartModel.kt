/*
 * Keeps a mutable count and a CartProduct list, starting at zero and empty.
 */
package ir.bratera.app.cart.basket.model.nextcart

import ir.bratera.app.common.utils.other.model.CartProduct

data class NextCartModel(
    var count: Int = 0,
    var nextCartProductsList: ArrayList<CartProduct> = ArrayList()
)
