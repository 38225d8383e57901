/*
 * Reports a tab click on the vendor details screen to the view model. It passes the vendor id as
 * text, the vendor identifier (empty when vendor is null) and a tab name chosen by position.
 */
package ir.bratera.app.vendordetails.ui

internal fun VendorDetailsFragment.trackTabEvent(position: Int) {
    when (position) {
        0 -> {
            viewModel.vendorDetailsTabClicked(
                vendorId.toString(),
                vendor?.identifier.orEmpty(),
                "products"
            )
        }

        1 -> {
            viewModel.vendorDetailsTabClicked(
                vendorId.toString(),
                vendor?.identifier.orEmpty(),
                "reviews"
            )
        }

        // Position 2 sends an empty tab name, and any position outside 0 to 2 sends no event.
        2 -> {
            viewModel.vendorDetailsTabClicked(
                vendorId.toString(),
                vendor?.identifier.orEmpty(),
                ""
            )
        }
    }
}
