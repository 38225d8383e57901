/*
 * Gson maps the body's "stats" object into following and follower counts; a missing key leaves
 * that field null.
 */
package com.bratera.app.api_story.service.model.response

import com.google.gson.annotations.SerializedName

data class GetFollowStatsResponseModel(
    @SerializedName("stats")
    val stats: Stats? = null
) {
    data class Stats(
        @SerializedName("following")
        val following: Int? = null,
        @SerializedName("follower")
        val follower: Int? = null,
    )
}
