/*
 * Models a chat as a sealed hierarchy whose three subtypes pass id, title, picture, last message
 * and unseen count to the base constructor, so an exhaustive `when` over Chat must handle Private,
 * Group and Unknown. None are data classes, so equality is by reference.
 */
package com.bratera.chat.domain.model

sealed class Chat(
    val id: Int,
    val title: String,
    val profilePicture: String?,
    val lastMessageDomain: LastMessageDomain?,
    val unseenMessageCount: Int,
) {
    /**
     * Only Private carries a User alongside the shared fields.
     */
    class Private(
        id: Int,
        title: String,
        profilePicture: String?,
        lastMessageDomain: LastMessageDomain?,
        unseenMessageCount: Int,
        val user: User,
    ) : Chat(id, title, profilePicture, lastMessageDomain, unseenMessageCount)

    class Group(
        id: Int,
        title: String,
        profilePicture: String?,
        lastMessageDomain: LastMessageDomain?,
        unseenMessageCount: Int,
    ) : Chat(id, title, profilePicture, lastMessageDomain, unseenMessageCount)

    class Unknown(
        id: Int,
        title: String,
        profilePicture: String?,
        lastMessageDomain: LastMessageDomain?,
        unseenMessageCount: Int,
    ) : Chat(id, title, profilePicture, lastMessageDomain, unseenMessageCount)
}
