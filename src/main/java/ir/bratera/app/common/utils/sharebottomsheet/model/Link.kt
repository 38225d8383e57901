/*
 * Holds one link of a Message as mapped by Gson; its start and end indices are plain, unchecked
 * integers.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("endIndex")
    val endIndex: Int?,
    @SerializedName("isBrateraLink")
    val isBrateraLink: Boolean?,
    @SerializedName("startIndex")
    val startIndex: Int?,
    @SerializedName("url")
    val url: String?
)
