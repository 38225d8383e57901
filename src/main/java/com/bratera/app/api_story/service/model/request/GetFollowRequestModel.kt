/*
 * Paging body POSTed to the followers and followings list endpoints, where limit and offset choose
 * the page.
 */
package com.bratera.app.api_story.service.model.request

import com.google.gson.annotations.SerializedName

data class GetFollowRequestModel(
        @SerializedName("user_id")
        val userId : Int?,
        @SerializedName("limit")
        val limit : Int?,
        @SerializedName("offset")
        val offset : Int?,
)
