package com.bratera.app.feature.chat.message_list.presentation.action

import android.graphics.Bitmap
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageResultModel
import com.bratera.app.navigation.route.ChatSelectOrderProcessingRoute

/**
 * Sealed, so every subtype lives in this file and an exhaustive `when` over it needs no else
 * branch; adding a subtype makes each such `when` fail to compile until it is handled.
 */
sealed class ChatMessagesAction {

    data class SendMessageSuccess(
        val sendMessageResult: SendMessageResultModel,
        val createdMessage: ChatMessageUIModel,
        val sendingMessageIsMarkReply: Boolean,
    ) : ChatMessagesAction()

    data class SetScrollToBottomButtonVisibility(
        val visible: Boolean,
    ) : ChatMessagesAction()

    data class SetHighlightedMessageId(
        val messageId: Long,
    ) : ChatMessagesAction()

    data class SetSatisfactionAgreementAndSendMessage(
        val satisfactionResultModel: ChatSelectOrderProcessingRoute.SatisfactionResultModel,
    ) : ChatMessagesAction()

    data class StartUploadForMessage(
        val message: ChatMessageUIModel,
    ) : ChatMessagesAction()

    /**
     * Bitmap does not override equals, so two of these actions with identical pixels still compare
     * unequal.
     */
    data class ShowVideoThumbnail(
        val uiModel: ChatMessageUIModel,
        val video: ChatMessageUIModel.MessageContent.Video,
        val thumbnail: Bitmap,
    ) : ChatMessagesAction()

    data class ShowWarning(val warning: WebsocketModel.Data.Warning) : ChatMessagesAction()

    data class SwipeReplyMessage(val message: ChatMessageUIModel) : ChatMessagesAction()
    data class StoryClicked(val message: ChatMessageUIModel) : ChatMessagesAction()
}
