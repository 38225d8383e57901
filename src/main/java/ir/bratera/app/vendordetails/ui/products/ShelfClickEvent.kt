/*
 * Reports a shelf click through the view model's default event sender under a fixed event name.
 */
package ir.bratera.app.vendordetails.ui.products

internal fun VendorProductListFragment.sendShelfClickEvent() {
    viewModel.sendDefaultEvent("Shelf-click")
}
