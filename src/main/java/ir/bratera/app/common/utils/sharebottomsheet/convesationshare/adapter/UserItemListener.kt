/*
 * Callbacks for user-row events. Every method has an empty default body, so implementers override
 * only what they need. The shown holder calls only onClick and sendMessageConversation.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.adapter

import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListUserModel

interface UserItemListener {
    fun onClick(usersVertical: ChatListUserModel) {}

    fun onFollow(usersVertical: ChatListUserModel) {}

    fun onUnfollow(usersVertical: ChatListUserModel) {}

    fun onConversation(usersVertical: ChatListUserModel) {}

    fun sendMessageConversation(usersVertical: ChatListUserModel) {}
}
