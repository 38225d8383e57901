/*
 * Holds the data for an agreement message in the chat list: IDs, an optional description, invoice
 * items, a status text, optional action buttons and a loading flag for a button request. Text and
 * Button carry sealed variant, priority and type markers, so a `when` over them can be exhaustive.
 * The two extension functions return a recorded-state copy: the text is replaced with a new string
 * and variant, the buttons become null, and every other property stays as it was.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class ChatMessageAgreementModel(
    val agreementId: Long,
    val orderId: Long,
    val vendorId: Long?,
    val description: String?,
    val items: List<Item>,
    val text: Text?,
    val buttons: List<Button>?,
    val requestButtonLoading: Boolean,
) {
    companion object {
        /**
         * Placeholder with zero IDs, an empty description and item list, an empty Accept text, and
         * one Primary AcceptRequest button that has no link.
         */
        val default = ChatMessageAgreementModel(
            agreementId = 0,
            orderId = 0,
            vendorId = null,
            description = "",
            items = listOf(),
            text = Text("", Text.Variant.Accept),
            buttons = listOf(Button("", Button.Priority.Primary, Button.Type.AcceptRequest, null)),
            requestButtonLoading = false
        )
    }

    data class Item(
        val invoiceItemId: Long,
        val photoUrl: String,
        val title: String? = null,
        val price: Long? = null
    )

    data class Text(
        val text: String,
        val variant: Variant
    ) {
        /**
         * Sealed with object cases, so instances compare by identity and a `when` needs no else
         * branch.
         */
        sealed class Variant {
            data object Info : Variant()
            data object Accept : Variant()
            data object Reject : Variant()
            data object SatisfactionRecorded : Variant()
            data object ReviewRecorded : Variant()
            data object Review : Variant()
        }
    }

    data class Button(
        val text: String,
        val priority: Priority,
        val type: Type,
        val link: String?
    ) {
        sealed class Priority {
            data object Primary : Priority()
            data object Secondary : Priority()
        }

        sealed class Type {
            data object AcceptRequest : Type()
            data object RejectRequest : Type()
            data object Link : Type()
            data object Review : Type()
        }
    }
}

/**
 * The text copy uses a safe call, so a model whose text is null keeps a null text and only loses
 * its buttons.
 */
internal fun ChatMessageAgreementModel.updateToReviewRecorded(
    reviewText: String
): ChatMessageAgreementModel {
    // Positional copy: keeps every property except the text and clears the seventh one.
    return copy(
        component1(),
        component2(),
        component3(),
        component4(),
        component5(),
        text?.copy(
            text = reviewText,
            variant = ChatMessageAgreementModel.Text.Variant.ReviewRecorded,
        ),
        null,
        component8(),
    )
}

/**
 * Same as the review update but sets SatisfactionRecorded; a model with two buttons comes back
 * with buttons null and requestButtonLoading unchanged.
 */
internal fun ChatMessageAgreementModel.updateToSatisfactionRecorded(
    satisfactionText: String
): ChatMessageAgreementModel {
    // Positional copy: keeps every property except the text and clears the seventh one.
    return copy(
        component1(),
        component2(),
        component3(),
        component4(),
        component5(),
        text?.copy(
            text = satisfactionText,
            variant = ChatMessageAgreementModel.Text.Variant.SatisfactionRecorded,
        ),
        null,
        component8(),
    )
}
