package com.bratera.chat.presentation.chat.single

import android.content.Context

/**
 * Callbacks the chat screen raises to its host.
 */
interface ChatFragmentListener {
    fun onBackButtonClick()
    fun conversationRules(url: String)
    fun onShowCustomerInfoButtonClick(vendorId: Int)
    fun eventClick(eventName: String)
    fun onChatDeleted()
    fun onUserChatMessageClick(
        userHashId: String,
        productPrimaryPrice: Int?,
        productPrice: Int?,
        productName: String?,
        productPicture: String?,
        productId: Int?
    )
    fun onBlockUserButtonClick()
    fun onProductMessageClick(productId: Int)
    fun onProductMessageAddToCartClick(productId: Int)
    fun onVendorMessageClick(vendorId: Int)
    fun openVendorPage(context: Context, vendor: String)
    fun onUserInfoClick(hashId: String)
}
