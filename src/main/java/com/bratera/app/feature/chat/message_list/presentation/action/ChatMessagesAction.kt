/*
 * Defines every action of the chat message screen as a subclass of one sealed class, so an
 * exhaustive `when` over ChatMessagesAction has to change whenever a subclass is added or removed.
 * Events without a payload are data objects, single instances whose toString is their own name.
 * Every other action is a data class whose equals, hashCode, copy and toString cover only its
 * constructor properties. Many operations come as Success/Failed pairs (basket adds also have a
 * Loading step), and the failure variant usually carries a ViewError along with the message
 * context it refers to.
 */
package com.bratera.app.feature.chat.message_list.presentation.action

import android.graphics.Bitmap
import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetAgreementsResponseModel
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.domain.model.AllContentsResult
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward.ForwardResult
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaComponentEvent
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ErrorType
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageResultModel
import com.bratera.app.navigation.route.ChatSelectOrderProcessingRoute
import com.bratera.feature.uploader.domain.model.UploadTask

sealed class ChatMessagesAction {
    data object ImageCompressionFinished : ChatMessagesAction()

    data class CreateMessageToSend(val sendMessageModel: SendMessageModel) : ChatMessagesAction()

    data object DeleteMessage : ChatMessagesAction()

    data object DeactivateMessagePressed : ChatMessagesAction()

    /**
     * Single-message counterpart of DeleteMessagesSuccess, which carries a list of ids instead.
     * DeleteMessageFailed and DeleteMessagesFailed have the same shape, so only the subclass
     * separates a single failure from a bulk one.
     */
    data class DeleteMessageSuccess(val messageId: Long) : ChatMessagesAction()

    data class DeleteMessageFailed(val viewError: ViewError) : ChatMessagesAction()

    data class DeleteMessagesFailed(val viewError: ViewError) : ChatMessagesAction()

    data class AddProductReminder(val message: ChatMessageUIModel) : ChatMessagesAction()

    data object DeleteMessageClick : ChatMessagesAction()

    data object CopyMessages : ChatMessagesAction()

    /**
     * All three basket actions carry the ChatMessageUIModel concerned, so each loading, success or
     * failure result can be tied to its message. Only the failure adds a ViewError.
     */
    data class AddProductToBasketFailed(
        val chatMessageUiModel: ChatMessageUIModel,
        val error: ViewError
    ) : ChatMessagesAction()

    data class AddProductToBasketSuccess(val chatMessageUiModel: ChatMessageUIModel) :
        ChatMessagesAction()

    data class AddProductToBasketLoading(val chatMessageUiModel: ChatMessageUIModel) :
        ChatMessagesAction()

    data object ClearScrollToLastSeenMessageId : ChatMessagesAction()

    data object ClearHighlightedMessageId : ChatMessagesAction()

    data class GetContents(
        val messages: List<ChatMessageUIModel>,
    ) : ChatMessagesAction()

    /**
     * The success carries the fetched GetAgreementsResponseModel. DetermineAgreementFailed carries
     * the Agreement content and ChatMessageAgreementModel instead, which the success does not
     * hold.
     */
    data class DetermineAgreementSuccess(
        val agreement: GetAgreementsResponseModel,
        val message: ChatMessageUIModel
    ) : ChatMessagesAction()

    data class DetermineAgreementFailed(
        val error: ViewError,
        val message: ChatMessageUIModel,
        val chatMessageOrder: ChatMessageUIModel.MessageContent.Agreement,
        val chatMessageAgreement: ChatMessageAgreementModel
    ) : ChatMessagesAction()

    data class ForwardMessageClick(
        val forwardedMessage: SendMessageModel,
        val forwardResult: ForwardResult
    ) : ChatMessagesAction()

    data class InsertMessageBySocket(
        val newMessage: WebsocketModel.Data.NewChat.Message,
    ) : ChatMessagesAction()

    data object EditMessageClick    : ChatMessagesAction()

    data object DismissMultiSelect : ChatMessagesAction()

    data object EnablePaginationFromBottomAndLoadNewer: ChatMessagesAction()

    /**
     * Holds only the ids named permanentMessageIds. An empty list is accepted, since nothing here
     * checks the size.
     */
    data class DeleteMessagesSuccess(
        val permanentMessageIds: List<Long>,
    ) : ChatMessagesAction()

    // Actions for loading chat messages, covering latest-message and by-id or by-last-seen-id results.
    data class LoadLatestMessagesSuccess(
        val viewLatestMessageId: Long?,
        val afterSend: Boolean,
        val messages: List<ChatMessageEntity>,
    ) : ChatMessagesAction()

    /**
     * viewLatestMessageId and afterSend match LoadLatestMessagesSuccess, so both outcomes carry
     * the same request context. The remaining four Booleans exist only on the failure path. As a
     * data class, two failures that differ in any single flag are unequal.
     */
    data class LoadLatestMessagesFailed(
        val error: ViewError,
        val showSnackBarError: Boolean,
        val viewLatestMessageId: Long?,
        val showLoadingErrorOnMainScreen: Boolean,
        val removeMessagesBeforeLastMessageIdOnErrorState: Boolean,
        val afterSend: Boolean,
        val forceLoadByRequest: Boolean,
    ) : ChatMessagesAction()

    /**
     * Both by-id results carry messageId and forceShowScrollToBottomButton, so success and failure
     * describe the same target. Only the failure adds showSnackBarError and a ViewError.
     */
    data class LoadMessagesByIdSuccess(
        val messageId: Long,
        val messages: List<ChatMessageEntity>,
        val forceShowScrollToBottomButton: Boolean,
    ) : ChatMessagesAction()

    data class LoadMessagesByIdFailed(
        val messageId: Long,
        val error: ViewError,
        val showSnackBarError: Boolean,
        val forceShowScrollToBottomButton: Boolean,
    ) : ChatMessagesAction()

    /**
     * The last-seen pair keeps lastSeenMessageId on both outcomes. Unlike the by-id pair, it has
     * no scroll-button or snackbar flag.
     */
    data class LoadMessagesByLastSeenIdFailed(
        val lastSeenMessageId: Long,
        val error: ViewError,
    ) : ChatMessagesAction()

    data class LoadMessagesByLastSeenIdSuccess(
        val lastSeenMessageId: Long,
        val messages: List<ChatMessageEntity>
    ) : ChatMessagesAction()

    /**
     * The newer and older page results carry only entities or an error, with no anchor id, unlike
     * the by-id and last-seen loads.
     */
    data class LoadNewerMessagesSuccess(val messages: List<ChatMessageEntity>) :
        ChatMessagesAction()

    data class LoadNewerMessagesFailed(val error: ViewError) : ChatMessagesAction()

    data class LoadOlderMessagesSuccess(val messages: List<ChatMessageEntity>) :
        ChatMessagesAction()

    data class LoadOlderMessagesFailed(val error: ViewError) : ChatMessagesAction()

    /**
     * newUnseenCount travels with the messages it was computed for. Nothing in the type keeps it
     * at zero or above.
     */
    data class MarkReceivedMessageAsSeen(
        val messages: List<ChatMessageUIModel>, val newUnseenCount: Int
    ) : ChatMessagesAction()

    data class MessagePressed(val message: ChatMessageUIModel) : ChatMessagesAction()

    data class MessageLongPressed(val message: ChatMessageUIModel) : ChatMessagesAction()

    data class MessageReplyMarkUpClicked(
        val uiModel: ChatMessageUIModel,
        val replyMarkupMessageModel: ReplyMarkupMessageModel
    ) : ChatMessagesAction()

    /**
     * Only beforeMessageId is carried, so the cutoff is the sole input.
     */
    data class MarkAllSentMessagesAsSeen(val beforeMessageId: Long) : ChatMessagesAction()

    data class RegistrationRatingClicked(val message: ChatMessageUIModel) : ChatMessagesAction()

    /**
     * Success and failure carry the same message, Review content and ChatMessageReviewModel, and
     * the failure adds only the ViewError. A handler can therefore work on identical context
     * either way.
     */
    data class RegistrationRatingSuccess(
        val chatMessageUIModel: ChatMessageUIModel,
        val chatMessageReview: ChatMessageUIModel.MessageContent.Review,
        val review: ChatMessageReviewModel,
    ) : ChatMessagesAction()

    data class RegistrationRatingFailed(
        val viewError: ViewError,
        val messageUIModel: ChatMessageUIModel,
        val reviewContent: ChatMessageUIModel.MessageContent.Review,
        val review: ChatMessageReviewModel,
    ) : ChatMessagesAction()

    /**
     * Pairs the message with the specific agreement Button pressed. Two clicks on different
     * buttons of the same message are unequal actions.
     */
    data class OrderButtonClicked(
        val message: ChatMessageUIModel,
        val button: ChatMessageAgreementModel.Button
    ) : ChatMessagesAction()

    data class ProductReminderSuccess(
        val chatMessageUiModel: ChatMessageUIModel,
        val chatMessageProduct: ChatMessageUIModel.MessageContent.Product
    ) : ChatMessagesAction()

    /**
     * Mirrors ProductReminderSuccess field for field, with a ViewError in front.
     */
    data class ProductReminderFailed(
        val viewError: ViewError,
        val chatMessageUiModel: ChatMessageUIModel,
        val chatMessageProduct: ChatMessageUIModel.MessageContent.Product
    ) : ChatMessagesAction()

    /**
     * errorReason is nullable, so a retry can be raised with only an ErrorType.
     */
    data class Retry(
        val errorType: ErrorType,
        val errorReason: String?
    ) : ChatMessagesAction()

    data class SendEditedMessageFailed(
        val viewError: ViewError
    ) : ChatMessagesAction()

    data object RemoveWarning : ChatMessagesAction()

    data object ResetVoiceManagerState : ChatMessagesAction()

    data object ScrollToBottomButtonClick : ChatMessagesAction()

    data object ReplyToMessageClick : ChatMessagesAction()

    /**
     * sendingMessageIsMarkReply appears on SendMessage and SendMessageSuccess but not on
     * SendMessageFailed. RetrySendMessage carries only the message.
     */
    data class SendMessage(
        val createdMessage: ChatMessageUIModel,
        val sendingMessageIsMarkReply: Boolean
    ) : ChatMessagesAction()

    data class SendMessageFailed(
        val createdMessage: ChatMessageUIModel,
        val viewError: ViewError
    ) : ChatMessagesAction()

    data class RetrySendMessage(
        val message: ChatMessageUIModel
    ) : ChatMessagesAction()

    /**
     * editingMessageId is held apart from messageEntity, so the id of the message being edited
     * does not depend on the entity's contents.
     */
    data class SendEditedMessageSuccess(
        val messageEntity: ChatMessageEntity,
        val editingMessageId: Long,
    ) : ChatMessagesAction()

    data class RepliedMessageClick(
        val fromMessage: ChatMessageUIModel,
        val repliedMessage: ChatMessageUIModel.RepliedMessage
    ) : ChatMessagesAction()

    /**
     * The result model comes with the locally created message, so both the sent and the
     * server-returned data are available together.
     */
    data class SendMessageSuccess(
        val sendMessageResult: SendMessageResultModel,
        val createdMessage: ChatMessageUIModel,
        val sendingMessageIsMarkReply: Boolean,
    ) : ChatMessagesAction()

    data class SetScrollToBottomButtonVisibility(
        val visible: Boolean,
    ) : ChatMessagesAction()

    /**
     * Pairs with the payload-free ClearHighlightedMessageId, which resets the value this action
     * sets.
     */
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
     * Holds a reference to the Bitmap, keeping it reachable for as long as the action is held, and
     * names the Video content it belongs to.
     */
    data class ShowVideoThumbnail(
        val uiModel: ChatMessageUIModel,
        val video: ChatMessageUIModel.MessageContent.Video,
        val thumbnail: Bitmap,
    ) : ChatMessagesAction()

    data class ShowWarning(val warning: WebsocketModel.Data.Warning) : ChatMessagesAction()

    data class SwipeReplyMessage(val message: ChatMessageUIModel) : ChatMessagesAction()

    data class StoryClicked(val message: ChatMessageUIModel) : ChatMessagesAction()

    // Action types that carry updates for edited messages, upload state, message contents and order reviews.
    data class UpdateEditedMessage(val editedMessage: WebsocketModel.Data.EditMessage) : ChatMessagesAction()

    /**
     * Seven lists of Long pairs plus one AllContentsResult. Nothing ties the list lengths
     * together, and any list may be empty. Because these are data-class properties, equality
     * compares every list element by element.
     */
    data class UpdateMessagesContents(
        val productIdsPair: List<Pair<Long, Long>>,
        val vendorIdsPair: List<Pair<Long,Long>>,
        val reviewIdsPairs: List<Pair<Long, Long>>,
        val storyIdsPairs: List<Pair<Long, Long>>,
        val orderIdsPairs: List<Pair<Long, Long>>,
        val oldBuyerOrderIdsPairs: List<Pair<Long, Long>>,
        val oldSellerOrderIdsPairs: List<Pair<Long, Long>>,
        val allContentsResult: AllContentsResult
    ) : ChatMessagesAction()

    data class UpdateMediaUploadState(val task: UploadTask) : ChatMessagesAction()

    /**
     * fromEndPoint defaults to false, so callers that omit it produce the same value as passing
     * false explicitly.
     */
    data class UpdateOrderReviewRecorded(val message: ChatMessageUIModel, val fromEndPoint: Boolean = false) : ChatMessagesAction()

    /**
     * The failure carries only the message and error. UpdateOrderReviewRecordedSuccess
     * additionally holds the GetUserUnreviewedResponse, Agreement content and agreement model.
     */
    data class UpdateOrderReviewRecordedFailed(
        val message: ChatMessageUIModel,
        val error: ViewError,
    ) : ChatMessagesAction()

    // Nested action variants that carry message, review, rating, factor, voice and warning data.
    data class UpdateSingleFactorContent(val messageIdToFactor: Pair<Long, GetFactorResponseModel>) :
        ChatMessagesAction()

    /**
     * Ties a ChatMediaComponentEvent to the Voice content it came from. This is needed because the
     * event alone does not identify the message.
     */
    data class VoiceComponentEvent(
        val voiceContent: ChatMessageUIModel.MessageContent.Voice,
        val event: ChatMediaComponentEvent
    ) : ChatMessagesAction()

    /**
     * userActivity is a raw String with no format enforced here.
     */
    data class UpdateTopBarUserActivityStatus(val userActivity: String) :
        ChatMessagesAction()

    /**
     * unseenCount is an Int that nothing here bounds.
     */
    data class UpdateUnseenCountAndOpenPaginationWhenUserIsNotAtBottom(val unseenCount: Int) :
        ChatMessagesAction()

    /**
     * Carries only the ActionMeta of the pressed warning button.
     */
    data class WarningViewCallApiAction(val data: ChatWarningModel.ButtonItem.ActionMeta) :
        ChatMessagesAction()

    data class UpdateOrderReviewRecordedSuccess(
        val response: GetUserUnreviewedResponse,
        val message: ChatMessageUIModel,
        val order: ChatMessageUIModel.MessageContent.Agreement,
        val agreement: ChatMessageAgreementModel
    ) :
        ChatMessagesAction()

    /**
     * rate is a plain Int. No range is enforced, so any limit on it must come from outside this
     * type.
     */
    data class UpdateReviewRating(
        val message: ChatMessageUIModel, val rate: Int
    ) :
        ChatMessagesAction()

    /**
     * Same shape as UpdateReviewRating. Only the subclass tells a registration rating from a
     * review rating.
     */
    data class UpdateRegistrationRating(
        val message: ChatMessageUIModel, val rate: Int
    ) :
        ChatMessagesAction()

    /**
     * Carries the whole message, unlike ShowVideoThumbnail, which also carries the Video content
     * and a Bitmap.
     */
    data class UpdateVideoThumbnail(val message: ChatMessageUIModel) : ChatMessagesAction()
}
