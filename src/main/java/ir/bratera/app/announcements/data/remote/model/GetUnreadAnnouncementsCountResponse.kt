/*
 * Gson model for the unread-count reply: a total count, plus optional metadata listing a count per
 * verb id and an optional map of unread counts keyed by string.
 */
package ir.bratera.app.announcements.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetUnreadAnnouncementsCountResponse (
    @SerializedName("count")
    val count: Int,

    @SerializedName("meta_data")
    val metaData: GetUnreadAnnouncementsCountResponse.MetaData?,

    @SerializedName("tabs_unread_count")
    val tabsUnreadCount: Map<String,Int>?
){
    data class MetaData(
        @SerializedName("verbs")
        val verbs: List<Verb>?
    ) {
        data class Verb(
            @SerializedName("id")
            val id: Int,

            @SerializedName("count")
            val count: Int
        )
    }
}
