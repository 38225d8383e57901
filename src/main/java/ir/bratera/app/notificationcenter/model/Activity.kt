/*
 * Holds one notification activity: annotated fields come from the named JSON keys, while
 * unannotated ones, such as firstUser or userCount, match JSON keys by their field names under
 * Gson.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("comment")
    val comment: Comment?,
    @SerializedName("extra_context")
    val extraContext: ExtraContext?,
    @SerializedName("time")
    var time: String?,
    @SerializedName("user")
    val user: User?,
    var firstUser: User?,
    var secondUser: User?,
    var userCount: Int,
    var isGroupEvent: Boolean = false,
    var timeLine: String?
)
