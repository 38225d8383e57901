package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing "data" key leaves data null, not an empty list.
 */
data class GetAgreementsResponseModel(
    @SerializedName("data")
    val data: List<AgreementItem>? = null
)
