/*
 * Models each kind of outgoing chat message as a closed set of variants. Callers can read
 * entityId, text and quickMessageId from the base type without matching on the variant. Variants
 * that don't override a property return null for it. The media variants are grouped under File and
 * share a fileItems list.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel

sealed class SendMessageModel {
    /**
     * These null defaults apply only where a variant doesn't override them. For example, Story
     * exposes its entityId, but its text and quickMessageId stay null.
     */
    open val entityId: Long? = null
    open val text: String? = null
    open val quickMessageId: Long? = null

    data object Unknown : SendMessageModel()

    data class Story(
        override val entityId: Long,
        val storyModel: ChatMessageStoryModel,
    ) : SendMessageModel()

    data class Product(
        override val entityId: Long,
        val productModel: ChatMessageProductModel,
        override val text: String?,
        override val quickMessageId: Long?,
    ) : SendMessageModel()

    data class Sticker(
        override val entityId: Long? = null,
        val stickerModel: ChatMessageFileModel,
    ) : SendMessageModel()

    data class Review(
        override val entityId: Long,
        val reviewModel: ChatMessageReviewModel,
    ) : SendMessageModel()

    data class Factor(
        override val entityId: Long,
        val factorModel: ChatMessageFactorModel,
    ) : SendMessageModel()

    data class Vendor(
        override val entityId: Long,
        val vendorModel: ChatMessageVendorModel,
    ) : SendMessageModel()

    data class Agreement(
        override val entityId: Long,
        val agreementModel: ChatMessageAgreementModel,
    ) : SendMessageModel()

    data class Text(
        override val text: String?,
        override val quickMessageId: Long?,
    ) : SendMessageModel()

    /**
     * Text is non-null here, unlike in Text, and quickMessageId is not overridden, so it reads as
     * null.
     */
    data class MarkReplyKeyBoard(
        override val text: String,
    ) : SendMessageModel()

    sealed class File : SendMessageModel() {
        /**
         * Voice, Photo and Video each override this, so none of them returns the empty default.
         */
        open val fileItems: List<ChatMessageMediaFileModel> = emptyList()

        data class Voice(override val fileItems: List<ChatMessageMediaFileModel>) : File()
        data class Photo(override val fileItems: List<ChatMessageMediaFileModel>) : File()
        data class Video(override val fileItems: List<ChatMessageMediaFileModel>) : File()
    }
}
