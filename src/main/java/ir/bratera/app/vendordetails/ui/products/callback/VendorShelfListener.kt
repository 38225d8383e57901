/*
 * Two shelf callbacks: clicked gets position and model, unclicked only position.
 */
package ir.bratera.app.vendordetails.ui.products.callback

import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel

interface VendorShelfListener {
    fun shelfRootClicked(position: Int, selectedItem: VendorShelfUIModel)

    fun shelfRootUnClicked(position: Int)

}
