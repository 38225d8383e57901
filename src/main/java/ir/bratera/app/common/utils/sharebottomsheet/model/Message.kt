/*
 * Holds a message body for Gson: optional text, entityId and lists of files and links, each
 * possibly null.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("entityId")
    val entityId: Int?,
    @SerializedName("files")
    val files: List<File>?,
    @SerializedName("links")
    val links: List<Link>?,
    @SerializedName("text")
    val text: String?
)
