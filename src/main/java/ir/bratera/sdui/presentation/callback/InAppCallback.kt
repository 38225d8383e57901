/*
 * Declares the actions an implementer provides for product bottom sheets, adding to basket,
 * logging events and back presses; every parameter is nullable.
 */
package ir.bratera.sdui.presentation.callback

import ir.bratera.sdui.data.datasource.EventData

interface InAppCallback {
    fun openMoreLikeThisBottomSheet(
        productId: Int?,
        productName: String?,
        productPrice: String?
    )
    fun openProductMoreOption(
        productId: Int?,
        productName: String?,
        productPrice: String?,
        listingIds: List<Int>?
    )
    fun addToBasket(productId: Int?)
    fun logEvents(events: List<EventData>?)
    fun onBackPress(backCount: Int?)
}
