/*
 * Gson model of the announcements-tabs config entry: an optional value holds tabs, split into user
 * and vendor lists, where each tab has a title and the integer ids of its verbs.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class AnnouncementsTabs(
    @SerializedName("value")
    val value: Value? = null
) {
    data class Value(
        @SerializedName("tabs")
        val tabs: Tabs? = null
    ) {
        data class Tabs(
            @SerializedName("user")
            val userTabList: List<Tab>? = null,
            @SerializedName("vendor")
            val vendorTabList: List<Tab>? = null
        ) {
            data class Tab(
                @SerializedName("title")
                val title: String,
                @SerializedName("verbs")
                val verbs: List<Verb>
            ) {
                data class Verb(
                    @SerializedName("id")
                    val id: Int
                )
            }
        }
    }
}
