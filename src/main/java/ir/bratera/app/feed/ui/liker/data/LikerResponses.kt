package ir.bratera.app.feed.ui.liker.data

import com.google.gson.annotations.SerializedName

/** One person in a likers or reposters page. */
data class LikerResponseItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("hash_id") val hashId: String = "",
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("followers_count") val followersCount: Int = 0,
    @SerializedName("followings_count") val followingCount: Int = 0,
    @SerializedName("is_followed") val isFollowed: Boolean = false,
)

/** A page of the people who liked a post or comment. */
data class LikerListResponse(
    @SerializedName("data") val data: Data,
) {
    data class Data(@SerializedName("items") val items: List<LikerResponseItem> = emptyList())
}

/** A page of the people who reposted a post. */
data class RepostListResponse(
    @SerializedName("data") val data: Data,
) {
    data class Data(@SerializedName("page") val page: Page)
    data class Page(@SerializedName("items") val items: List<LikerResponseItem> = emptyList())
}
