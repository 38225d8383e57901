package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The user's notification settings, one entry per setting. The body is a JSON array.
 */
class GetNotificationResponseModel : ArrayList<GetNotificationResponseModel.GetNotificationResponseModelItem>() {
    data class GetNotificationResponseModelItem(
        @SerializedName("value")
        val value: Boolean? = null,
        @SerializedName("item")
        val item: Item? = null,
    ) {
        data class Item(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("description")
            val description: String? = null,
        )
    }
}
