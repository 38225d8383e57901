/*
 * Gson body for posting an agreement: a topic id plus metadata whose tracking code, phone number
 * and attachment id may each be null.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class PostAgreementRequestModel(
    @SerializedName("topic") val topic: Long,
    @SerializedName("metadata") val metaData: MetaData
) {
    data class MetaData(
        @SerializedName("tracking_code") val trackingCode: String?,
        @SerializedName("phone_number") val phoneNumber: String?,
        @SerializedName("attachment") val attachment: Long?,
    )

    companion object {
        /**
         * A preset built once with the companion object, using the satisfaction topic Int widened
         * to Long and metadata with all three fields null.
         */
        val SATISFACTION: PostAgreementRequestModel =
            PostAgreementRequestModel(
                GetOrderAgreementsRequestModel.SATISFACTION_TOPIC.toLong(),
                MetaData(null, null, null)
            )
    }
}
