/*
 * Callbacks the vendor home adapter passes to its section holders so that taps, follow actions,
 * shelf selection and load-more requests reach the implementer.
 */
package ir.bratera.app.vendordetails.ui.home.adapter

import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel

interface VendorHomeAdapterListener {
    fun onLoadMoreStory()
    fun onLoadMoreShelfProducts()
    fun showBanBottomSheet()
    fun onFollowClick()
    fun sendEvent(vendorId: String, vendorIdentifier: String, channelName: String)
    fun showAllShelves()
    fun showAllProducts()
    fun selectShelf(selectedShelf: ShelfRowUIModel)
}
