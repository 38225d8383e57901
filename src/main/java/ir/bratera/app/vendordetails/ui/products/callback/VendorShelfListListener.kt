/*
 * Optional shelf-selection hook whose default body does nothing.
 */
package ir.bratera.app.vendordetails.ui.products.callback

interface VendorShelfListListener {
    fun onShelfSelected() {
        // do nothing
    }
}
