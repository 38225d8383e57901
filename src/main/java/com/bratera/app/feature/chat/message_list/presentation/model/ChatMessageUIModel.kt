/*
 * Holds one chat message in the form the message list shows it: sender, send or seen status, an
 * optional reply preview and a sealed MessageContent that carries the body. Each MessageContent
 * subtype passes its own fields into the sealed base, mapped to caption, thumbnail, entity id,
 * file, links and reply markup, so callers can read those through the base type without checking
 * which subtype they hold. Photo, Video and Voice are the media subtypes. getMedia and
 * getMediaUploadFileType resolve their media model and upload type, and updateMedia returns a copy
 * of them with new upload data.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Both id and tempId are nullable, and so is createdAt, so code that reads them must handle a
 * message that has neither id nor creation time.
 */
data class ChatMessageUIModel(
    val id: Long?,
    val tempId: Long?,
    val chatId: Long,
    val sender: Sender,
    val messageType: MessageType,
    val sendOrSeenStatus: SendMessageStatus,
    val createdAt: Date?,
    val repliedMessage: RepliedMessage?,
    val messageContent: MessageContent,
    val entityId: Long?,
    val loadContentError: String?,
    val isSelected: Boolean,
    val isCreatedByMe: Boolean,
) {

    /**
     * Sender appears both on the message and, nullable, inside RepliedMessage.
     */
    data class Sender(
        val userId: Long,
        val hashId: String?,
        val name: String?,
        val avatarUrl: String?,
        val avatarStatus: AvatarStatus,
    ) {
        enum class AvatarStatus {
            Show,
            HideWithSpace,
            Hide
        }
    }

    /**
     * messageContent defaults to null, so a reply preview can be built from icon, text and
     * thumbnail alone.
     */
    data class RepliedMessage(
        val id: Long,
        val sender: Sender?,
        val iconResId: Int?,
        val text: String?,
        val thumbnail: String?,
        val messageContent: MessageContent? = null,
    )

    /**
     * The base fields are vals filled only from each subtype's constructor call. A subtype that
     * passes null for a slot always reads back null through the base type. For example, Voice has
     * no caption, so contentCaption is null.
     */
    sealed class MessageContent(
        val contentCaption: String? = null,
        val thumbnail: String? = null,
        val entityId: Long? = null,
        val file: ChatMessageFileModel? = null,
        val textLinks: List<String>? = null,
        val replyMarkup: List<List<ReplyMarkupMessageModel>>? = null,
    ) {
        /**
         * text goes into contentCaption and links into textLinks. commands and quickMessageId
         * exist only on this subtype and are not visible through the base.
         */
        data class Text(
            val text: String,
            val links: List<String>?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
            val commands: List<String>?,
            val quickMessageId: Long?,
        ) : MessageContent(text, null, null, null, links, replyMarkupButtons)

        /**
         * Uses the same base mapping as Text, but has no commands or quick message id.
         */
        data class Label(
            val text: String,
            val links: List<String>?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(text, null, null, null, links, replyMarkupButtons)

        /**
         * The photo's fileUri serves both as thumbnail and as the file URL. The file model gets
         * width and height but a null duration. Because a data class copy calls this constructor
         * again, these base values are derived anew whenever photoData is replaced.
         */
        data class Photo(
            val caption: String?,
            val photoData: ChatMessageMediaFileModel,
            val links: List<String>?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            caption,
            photoData.fileUri,
            null,
            ChatMessageFileModel(
                photoData.fileId,
                photoData.fileUri,
                photoData.size,
                null,
                photoData.width,
                photoData.height
            ),
            links,
            replyMarkupButtons
        )

        /**
         * Unlike Photo and Voice, the file model is null until videoData has a fileUri. The file
         * model carries the duration and passes null for width and height, while the thumbnail
         * still takes fileUri even when it is null.
         */
        data class Video(
            val caption: String?,
            val videoData: ChatMessageMediaFileModel,
            val links: List<String>?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            caption, videoData.fileUri,
            null,
            videoData.fileUri?.let {
                ChatMessageFileModel(
                    videoData.fileId,
                    it,
                    videoData.size,
                    videoData.durationSeconds,
                    null,
                    null
                )
            },
            links,
            replyMarkupButtons,
        )

        /**
         * Only the file slot and reply markup are filled, so caption, thumbnail, entity id and
         * links are all null through the base type.
         */
        data class Voice(
            val voiceData: ChatMessageMediaFileModel,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            null,
            null,
            null,
            ChatMessageFileModel(
                voiceData.fileId,
                voiceData.fileUri,
                voiceData.size,
                voiceData.durationSeconds,
                null,
                null
            ),
            null,
            replyMarkupButtons
        )

        /**
         * The sticker's file model is reused unchanged as file, and its url also becomes the
         * thumbnail.
         */
        data class Sticker(
            val stickerData: ChatMessageFileModel,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(null, stickerData.url, null, stickerData, null, replyMarkupButtons)

        /**
         * entityId comes from the story model, so it is null whenever chatMessageStory is null.
         * The isLoading and isError flags are kept apart from the model itself.
         */
        data class Story(
            val caption: String?,
            val links: List<String>?,
            val isLoading: Boolean,
            val isError: Boolean,
            val chatMessageStory: ChatMessageStoryModel?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            caption,
            null,
            chatMessageStory?.storyId,
            null,
            links,
            replyMarkupButtons,
        )

        /**
         * Follows the same pattern as Story with no caption or links: entityId is the review id,
         * or null while the review model is absent.
         */
        data class Review(
            val isLoading: Boolean,
            val isError: Boolean,
            val chatMessageReview: ChatMessageReviewModel?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            null,
            null,
            chatMessageReview?.reviewId,
            null,
            null,
            replyMarkupButtons,
        )

        /**
         * entityId is the order id, or null when chatMessageOrder is null.
         */
        data class Order(
            val isLoading: Boolean,
            val isError: Boolean,
            val chatMessageOrder: ChatMessageOrderModel?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            null,
            null,
            chatMessageOrder?.orderId,
            null,
            null,
            replyMarkupButtons,
        )

        /**
         * The named arguments come first, in parameter order, so the positional links and
         * replyMarkupButtons that follow still land in textLinks and replyMarkup.
         */
        data class Product(
            val caption: String?,
            val isLoading: Boolean,
            val isError: Boolean,
            val chatMessageProduct: ChatMessageProductModel?,
            val links: List<String>?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            contentCaption = caption,
            thumbnail = null,
            entityId = chatMessageProduct?.productId,
            file = null,
            links,
            replyMarkupButtons,
        )

        /**
         * entityId is the vendor id, or null when chatMessageVendor is null.
         */
        data class Vendor(
            val isLoading: Boolean,
            val isError: Boolean,
            val chatMessageVendor: ChatMessageVendorModel?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            null,
            null,
            chatMessageVendor?.vendorId,
            null,
            null,
            replyMarkupButtons,
        )

        /**
         * entityId is the agreement id, or null when chatMessageAgreement is null.
         */
        data class Agreement(
            val isLoading: Boolean,
            val isError: Boolean,
            val chatMessageAgreement: ChatMessageAgreementModel?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            null,
            null,
            chatMessageAgreement?.agreementId,
            null,
            null,
            replyMarkupButtons,
        )

        /**
         * entityId is the factor id, or null when factor is null.
         */
        data class Factor(
            val isLoading: Boolean,
            val isError: Boolean,
            val factor: ChatMessageFactorModel?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
        ) : MessageContent(
            null,
            null,
            factor?.factorId,
            null,
            null,
            replyMarkupButtons,
        )

        /**
         * Keeps caption and links in the base so they can still be read for an unrecognised
         * message type.
         */
        data class Unknown(
            val caption: String?,
            val links: List<String>?,
            val replyMarkupButtons: List<List<ReplyMarkupMessageModel>>? = null,
            val supportInClient: SupportInClient,
        ) : MessageContent(caption, null, null, null, links, replyMarkupButtons) {
            enum class SupportInClient {
                Web,
                Android,
                None
            }
        }

        /**
         * Only Photo, Video and Voice yield a media model. Sticker returns null even though it
         * carries a file model in the base.
         */
        fun getMedia(): ChatMessageMediaFileModel? {
            return when (this) {
                is Photo -> photoData
                is Video -> videoData
                is Voice -> voiceData
                else -> null
            }
        }

        /**
         * Any subtype other than the three media types, Sticker and Text included, falls back to
         * CHAT_FILE rather than failing.
         */
        fun getMediaUploadFileType(): UploadFileType {
            return when (this) {
                is Photo -> UploadFileType.CHAT_PHOTO
                is Video -> UploadFileType.CHAT_VIDEO
                is Voice -> UploadFileType.CHAT_VOICE
                else -> UploadFileType.CHAT_FILE
            }
        }

        /**
         * Rebuilds the media model with positional arguments in the order fileId, uploadTaskId,
         * fileUri, localFileUri, duration, size, width, height, state. A change to that
         * constructor's order would silently misassign values. uploadTaskId and localFileUri keep
         * their old values when passed null, but size, duration, width and height are overwritten,
         * so a null clears them.
         */
        fun updateMedia(
            uploadTaskId: String?,
            fileId: Long,
            fileUri: String,
            size: Long?,
            durationSeconds: Long?,
            width: Int?,
            height: Int?,
            state: ChatMessageMediaFileModel.State,
            localFileUri: String? = null
        ): MessageContent {
            // Photo always clears duration, and Video and Voice always clear width and height,
            // whatever the caller passes. durationSeconds of 90 becomes a 90-second Duration. Any
            // non-media subtype comes back as the same instance.
            return when (this) {
                is Photo -> this.copy(
                    photoData = photoData.copy(
                        fileId,
                        uploadTaskId ?: photoData.uploadTaskId,
                        fileUri,
                        localFileUri ?: photoData.localFileUri,
                        null,
                        size,
                        width,
                        height,
                        state
                    )
                )

                is Video -> this.copy(
                    videoData = videoData.copy(
                        fileId,
                        uploadTaskId ?: videoData.uploadTaskId,
                        fileUri,
                        localFileUri ?: videoData.localFileUri,
                        durationSeconds?.toDuration(DurationUnit.SECONDS),
                        size,
                        null,
                        null,
                        state
                    )
                )

                is Voice -> this.copy(
                    voiceData = voiceData.copy(
                        fileId,
                        uploadTaskId ?: voiceData.uploadTaskId,
                        fileUri,
                        localFileUri ?: voiceData.localFileUri,
                        durationSeconds?.toDuration(DurationUnit.SECONDS),
                        size,
                        null,
                        null,
                        state
                    )
                )

                else -> this
            }
        }
    }
}
