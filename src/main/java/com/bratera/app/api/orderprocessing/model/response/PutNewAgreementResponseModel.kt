/*
 * Gson maps the reply's "id" key onto agreementId, which stays null if absent.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class PutNewAgreementResponseModel(
    @SerializedName("id") val agreementId: Long? = null
)
