/*
 * Gson shape of the postFollowV12 reply, where the outcome sits in data.result and either level
 * may be null.
 */
package com.bratera.app.api_activity.v1_2.model.response

import com.google.gson.annotations.SerializedName

data class PostFollowResponseModel(

    @SerializedName("data")
    val data: Data?

) {
    data class Data(

        @SerializedName("result")
        val result: Boolean? = null

    )
}
