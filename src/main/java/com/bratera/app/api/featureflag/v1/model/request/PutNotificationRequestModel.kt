package com.bratera.app.api.featureflag.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * The notification settings to save, sent as a JSON array of id and value pairs.
 */
class PutNotificationRequestModel : ArrayList<PutNotificationRequestModel.Item>() {
    data class Item(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("value")
        val value: Boolean? = null,
    )
}
