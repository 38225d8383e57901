/*
 * Request body for postFollowV12, serialized by Gson with each field under its property's own
 * name.
 */
package com.bratera.app.api_activity.v1_2.model.request

import com.google.gson.annotations.SerializedName

data class PostFollowRequestModel(

    @SerializedName("hashId")
    val hashId: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("unfollow")
    val unfollow: Boolean?

)
