/*
 * Gson request body holding one string, serialized under the JSON key status.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class PostDetermineAgreementRequestModel(
    @SerializedName("status")
    val status: String
) {
    /**
     * Ready-made bodies for the two known status values.
     */
    companion object {
        val Accepted = PostDetermineAgreementRequestModel("accepted")
        val Rejected = PostDetermineAgreementRequestModel("rejected")
    }
}
