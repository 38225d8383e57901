/*
 * Defines the one-shot events the chat message screen emits to its view, each asking it to open a
 * bottom sheet or a join prompt. Every case carries only the data that sheet needs, so the view
 * acts on the effect alone.
 */
package com.bratera.app.feature.chat.message_list.presentation.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheetOption
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.model.ChatInfoBottomSheetInitialModel
import com.bratera.app.feature.chat.message_list.presentation.model.AppUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel

/**
 * Being sealed, a `when` expression over these effects must cover every case or add an else
 * branch.
 */
sealed class ChatMessagesUIEffect : UiEffect {
    data class ShowRemoveChatBottomSheet(
        val title: String
    ) : ChatMessagesUIEffect()

    data class ShowLeaveGroupBottomSheet(
        val title: String
    ) : ChatMessagesUIEffect()

    data class ShowLeaveChannelBottomSheet(
        val title: String
    ) : ChatMessagesUIEffect()

    /**
     * Carries no data, so all instances are equal.
     */
    data object ShowConfirmDeleteBottomSheet : ChatMessagesUIEffect()

    /**
     * Holds only the four permission flags, not the pressed message itself.
     */
    data class ShowMessagePressedBottomSheet(
        val canEditMessage: Boolean,
        val canDeleteMessages: Boolean,
        val canReplyMessage: Boolean,
        val canForwardMessage: Boolean
    ) : ChatMessagesUIEffect()

    data class ShowInfoBottomSheet(val info: ChatInfoBottomSheetInitialModel) : ChatMessagesUIEffect()

    data class ShowForwardBottomSheet(val forwardMessage: SendMessageModel) : ChatMessagesUIEffect()

    data class ShowJoinPublicChat(
        val title: String,
        val description: String,
        val publicChatHashId : String,
    ) : ChatMessagesUIEffect()

    /**
     * No range is enforced on maxSelectedProducts here, so zero or negative values pass through
     * unchanged.
     */
    data class ShowAttachmentBottomSheet(
        val userIsVendor: Boolean,
        val maxSelectedProducts: Int,
        val sendMediaFeatureIsOn: Boolean,
    ) : ChatMessagesUIEffect()

    data class ShowMoreBottomSheet(
        val title: String,
        val contactUserId: Long?,
        val options: List<ChatMessagesMoreBottomSheetOption>
    ) : ChatMessagesUIEffect()

    /**
     * Both ids are nullable, so the receiver must handle their absence.
     */
    data class ShowExtensionsBottomSheet(
        val chatId: Long?,
        val contactUserId: Long?,
        val apps: List<AppUIModel>
    ) : ChatMessagesUIEffect()
}
