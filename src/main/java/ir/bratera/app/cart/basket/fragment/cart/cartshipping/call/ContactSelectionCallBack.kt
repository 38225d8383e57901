/*
 * Declares a single no-argument callback for reporting a selection change.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping.call

interface ContactSelectionCallBack {
    fun onSelectChangeListener()
}
