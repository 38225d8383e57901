/*
 * Callbacks a notification row raises for avatar taps, follow toggles and opening conversations;
 * the sell-reach one adds a serialization id and row position.
 */
package ir.bratera.app.notificationcenter.listener

interface NotificationItemListener {
    fun onAvatarClick(userHash: String?)
    fun onFollowButtonClick(userHash: String?, unfollow: Boolean)
    fun onGoToConversationClicked(userID:String,userHashID: String?,vendorId : String?, message: String?)

    fun onGoToConversationSellerReachClicked(userID:String,userHashID: String?,vendorId : String?, message: String?, serializationID:String? ,position:Int?)
}
