/*
 * Holds the display data for a story referenced from a chat message: its ids, photo, titles,
 * author avatar and name, plus flags for expired and loading states.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class ChatMessageStoryModel(
    val storyId: Long,
    val storyEntityId: Long?,
    val photoUrl: String?,
    val entityTitle: String?,
    val vendorName: String?,
    val userAvatar: String?,
    val userName: String,
    val isExpired: Boolean,
    val loading: Boolean,
) {
    companion object {
        /**
         * A shared empty instance: storyId 0, every nullable field null and both flags false.
         */
        val Default = ChatMessageStoryModel(
            storyId = 0L,
            storyEntityId = null,
            photoUrl = null,
            entityTitle = null,
            vendorName = null,
            userAvatar = null,
            userName = "",
            isExpired = false,
            loading = false,
        )
    }
}
