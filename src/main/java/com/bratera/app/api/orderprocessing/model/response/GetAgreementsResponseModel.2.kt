package com.bratera.app.api.orderprocessing.model.response

/**
 * Null buttons or details count as no match; either signal alone is enough.
 */
fun AgreementItem.isReview(): Boolean =
    buttons?.any { it.action == AgreementItem.Button.Action.REVIEW } == true ||
            details?.variant == AgreementItem.Details.Variant.REVIEW
