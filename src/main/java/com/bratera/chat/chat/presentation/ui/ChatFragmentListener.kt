/*
 * Declares the callbacks a chat fragment uses to hand user actions, reports, consent, cart, event
 * and live-chat status changes to its host. Implementations receive raw ids and strings.
 * Parameters are nullable where the caller may lack a value. Callback parameters let the host
 * report a result back to the fragment.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.Context
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.event.model.ChatEventModel
import com.bratera.chat.util.EventKeys

interface ChatFragmentListener {
    fun onChatDeleted()
    fun onProductMessageClick(productId: Long, vendorIdentifier: String?)
    fun onVendorMessageClick(vendorId: Long, vendorIdentifier: String?)
    fun onStoryMessageClick(id: Long)
    fun onShowCustomerInfoButtonClick(userId: Long)
    fun onBlockUserButtonClick()
    fun onUserChatMessageClick(
        userHashId: String,
        primaryPrice: Long?,
        price: Long?,
        title: String?,
        pictureUrl: String?,
        productId: Long?
    )

    fun onUserInfoClick(userHashId: String)
    /**
     * The callback defaults to null, so callers may omit it, and it takes no arguments.
     */
    fun onSpamReported(userId: Long, reportSpamCallback: (() -> Unit)? = null)
    /**
     * When the optional callback is given, the host passes it a violence type string.
     */
    fun onViolenceReport(userId: Long, reportActionCallBack: ((violenceType: String) -> Unit)? = null)
    fun onReport(userId: Long)
    fun showGoToPermissionSettings()
    /**
     * Unlike the report callbacks, successCallBack is required and has no default.
     */
    fun onAcceptConsentClick(message: Message.Order, successCallBack: () -> Unit)
    fun onViewConsentClick(message: Message.Order)
    fun onSupportConsentClick(message: Message.Order)
    fun onBackButtonClick()
    fun showWebView(link: String)
    fun onOpenSubmitReviewFragmentClick(message: Message.Review, rate: Int)

    fun onProductMessageAddToCartClick(
        productId: Long,
        hasVariation: Boolean?,
        picture: String,
        name: String
    )

    fun eventClick(key: EventKeys)
    fun eventHappened(key: EventKeys, eventModel: ChatEventModel)
    /**
     * The host answers through the callback with a Boolean rather than through a return value.
     */
    fun runVendorExperiment(callBack: ((Boolean) -> Unit))
    fun onLiveChatErrorHappened(messageString: String)
    fun onLiveChatConnectionStatus(messageString: String)
    fun openVendorPage(context: Context, url: String)
    fun onOptioanlUpdate()

}
