/*
 * Callbacks from an address row: edit receives the whole item, while delete and select receive
 * only the address id.
 */
package ir.bratera.app.groupbuy.payment.listener

import ir.bratera.app.groupbuy.payment.model.PaymentUserAddressItem

interface GroupBuyPaymentAddressListener {
    fun onEditAddressClicked(paymentUserAddressItem: PaymentUserAddressItem)
    fun onDeleteAddressClicked(addressID:Int)
    fun onAddressToSetInBasketClicked(addressID:Int)
}
