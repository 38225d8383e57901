/*
 * Gson model for a user profile shown in chat lists, covering name, username, avatar, follower
 * counts, vendor, marked type and last activity, each nullable.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

 /**
  * A plain class rather than a data class, so instances compare by reference and no copy or
  * toString is generated.
  */
 class ChatListUserModel(
    @SerializedName("avatar")
    val avatar: UserAvatar?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("hash_id")
    val hashId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("marked_type")
    val markedType: MarkedType?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("user_follower_count")
    val userFollowerCount: Int?,
    @SerializedName("user_following_count")
    val userFollowingCount: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("vendor")
    val vendor: Vendor?,
    @SerializedName("last_activity")
    val lastActivity: String?,

)
