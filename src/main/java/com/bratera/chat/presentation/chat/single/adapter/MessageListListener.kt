package com.bratera.chat.presentation.chat.single.adapter

import android.widget.ImageView
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage

/**
 * What the message list reports to its screen: taps on messages and their parts, and selection.
 */
interface MessageListListener {
    fun onMessageClick(message: Message)
    fun onPictureMessageThumbnailClick(message: Message.Picture, pictureView: ImageView)
    fun onRepliedMessageClick(repliedMessage: RepliedMessage)
    fun onSelectedMessageCountChanged(selectedMessageCount: Int)
    fun onSelectionModeChanged(isInSelectionMode: Boolean)
    fun onUserChatMessageClick(
        userHashId: String,
        chatId: Int?,
        productId: Int?,
        messageSource: String?,
        productTitle: String?,
        vendorId: Int?
    )
    fun onVendorMessageClick(vendorId: Int)
    fun onLocationMessageClick(longitude: Double, latitude: Double)
    fun onProductMessageClick(productID: Int)
    fun onProductMessageAddToCartClick(productID: Int)
}
