package com.bratera.app.feature.chat.message_list.presentation.model

/**
 * Relies on property declaration order, so reordering the constructor shifts these arguments. A
 * null text stays null instead of gaining the review text.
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
 * Same positional rule as the review update. Only the text changes; every other property keeps its
 * value except the seventh, which is cleared.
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
