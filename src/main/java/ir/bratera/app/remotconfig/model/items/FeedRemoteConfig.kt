/*
 * Gson-mapped set of six on/off switches read from remote config JSON, each defaulting to true.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class FeedRemoteConfig(
    @SerializedName(value = "feed_tab_in_profile_page")
    val feedTabInProfilePage: Boolean = true,
    @SerializedName(value = "follow_unfollow")
    val followUnfollow: Boolean = true,
    @SerializedName(value = "notifications_tab")
    val notificationsTab: Boolean = true,
    @SerializedName(value = "feed")
    val feed: Boolean = true,
    @SerializedName(value = "icon_navigation")
    val iconNavigation: Boolean = true,
    @SerializedName(value = "add_post")
    val touchPointFeedPost: Boolean = true,
) {
    companion object{
        /**
         * Spells out every flag as true, matching the constructor defaults, so the result equals
         * FeedRemoteConfig().
         */
        fun defaultConfig(): FeedRemoteConfig {
            return FeedRemoteConfig(feedTabInProfilePage = true, followUnfollow = true, notificationsTab = true, feed = true, iconNavigation = true, touchPointFeedPost = true)
        }
    }
}
