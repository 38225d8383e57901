/*
 * Callback for a host to handle the show-all-products action.
 */
package ir.bratera.app.vendordetails.ui.home

interface VendorHomeFragmentListener {
    fun onShowAllProductsClick()
}
