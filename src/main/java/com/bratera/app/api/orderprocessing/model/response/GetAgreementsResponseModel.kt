/*
 * Wraps agreements under the data key and flags agreements that need review.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class GetAgreementsResponseModel(
    @SerializedName("data")
    val data: List<AgreementItem>? = null
)

/**
 * True if any button has the REVIEW action or the details variant is REVIEW; null buttons or
 * details count as false.
 */
fun AgreementItem.isReview(): Boolean =
    buttons?.any { it.action == AgreementItem.Button.Action.REVIEW } == true ||
            details?.variant == AgreementItem.Details.Variant.REVIEW
