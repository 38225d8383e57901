package com.bratera.app.feature.chat.message_list.presentation.helpers

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * [GroupContactDisplayTracker] is a utility class used to track the display state
 * of sender avatars and names in a chat UI,
 *
 * It helps decide whether to show the sender avatar and name label above a message bubble
 * based on the sender of the message and message's status.
 */
class GroupContactDisplayTracker {
    /**
     * Tracker state persists between calls, so messages must be passed in display order and
     * reset() called before a new pass.
     */
    private var previousSenderId: Long? = null
    private var consecutiveFromSameSender: Int = 0

    /**
     * Determines the avatar display state for the provided [message]:
     *
     * - Returns [ChatMessageUIModel.Sender.AvatarStatus.Show] if this is the first message
     *   in a sequence from a particular sender.
     * - Returns [ChatMessageUIModel.Sender.AvatarStatus.HideWithSpace] if the
     *   message is one of subsequent messages from the same sender.
     * - Returns [ChatMessageUIModel.Sender.AvatarStatus.Hide] if the message is created by
     *   the current user or if required sender information (avatar or name) is missing.
     */
    fun getAvatarDisplayState(message: ChatMessageUIModel): ChatMessageUIModel.Sender.AvatarStatus {
        val currentSenderId = message.sender.userId
        // Sender info counts as present when either the avatar URL or the name is non-null; only
        // both null hides.
        val hasSenderInfo = message.sender.avatarUrl != null || message.sender.name != null

        // Own messages are checked first, so they never show an avatar even when the sender id
        // matches the previous one.
        val state = when {
            message.isCreatedByMe -> ChatMessageUIModel.Sender.AvatarStatus.Hide
            !hasSenderInfo -> ChatMessageUIModel.Sender.AvatarStatus.Hide
            currentSenderId != previousSenderId -> {
                consecutiveFromSameSender = 1
                ChatMessageUIModel.Sender.AvatarStatus.Show
            }

            else -> (++consecutiveFromSameSender).let {
                if (it == 1) ChatMessageUIModel.Sender.AvatarStatus.Show else ChatMessageUIModel.Sender.AvatarStatus.HideWithSpace
            }
        }
        // Update previous sender only if the message is not created by me,
        // and contains sender info, otherwise reset.
        if (!message.isCreatedByMe && hasSenderInfo) {
            previousSenderId = currentSenderId
        } else reset()
        return state
    }

    fun reset() {
        previousSenderId = null
        consecutiveFromSameSender = 0
    }
}
