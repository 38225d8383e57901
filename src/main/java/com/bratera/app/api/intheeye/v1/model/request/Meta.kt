/*
 * Gson-serialized metadata attached to an ad click; client is "android" unless a caller passes
 * another value.
 */
package com.bratera.app.api.intheeye.v1.model.request

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("query")
    val query: String?,
    @SerializedName("rank")
    val rank:Int?,
    @SerializedName("client")
    val client:String = "android"
)
