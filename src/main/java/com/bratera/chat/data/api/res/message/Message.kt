/*
 * Holds one chat message's content as Gson reads it from JSON; each content kind is nullable, so a
 * message may carry any mix.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("entityId") val entityId: Int,
    @SerializedName("files") val files: List<File>?,
    @SerializedName("links") val links: List<Link>?,
    @SerializedName("notification") val notification: Notification?,
    @SerializedName("orderProcess") val orderProcess: OrderProcess?,
    @SerializedName("text") val text: String?,
    @SerializedName("location") val location: LocationData?
)
