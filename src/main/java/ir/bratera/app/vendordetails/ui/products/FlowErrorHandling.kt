package ir.bratera.app.vendordetails.ui.products

/**
 * Sends a flow failure on the vendor product list to the fragment's error view.
 */
internal fun VendorProductListFragment.handleFlowError() {
    showErrorView()
}
