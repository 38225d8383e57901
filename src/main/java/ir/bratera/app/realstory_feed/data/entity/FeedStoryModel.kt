package ir.bratera.app.realstory_feed.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of the stories feed. nextIdx is the cursor of the next page; a page without it leaves
 * the cursor where it was.
 */
data class FeedStoryModel(
    @SerializedName("next_idx") val nextIdx: Int? = null,
    @SerializedName("stories") val stories: ArrayList<Story> = arrayListOf(),
    @SerializedName("metadata") val metadata: Metadata? = null,
) {
    data class Metadata(
        @SerializedName("title") val title: String? = null,
        @SerializedName("value") val value: String? = null,
    )

    /**
     * currentVideoPosition is not sent by the server: the feed keeps the playback position of the
     * story's video in it.
     */
    data class Story(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("photo") val photo: Media? = null,
        @SerializedName("video") val video: Media? = null,
        @SerializedName("like_count") val like: Int? = null,
        @SerializedName("view_count") val seen: Int? = null,
        var currentVideoPosition: Long? = 0L,
    )

    data class User(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("avatar") val avatar: Avatar? = null,
        @SerializedName("vendor") val vendor: Vendor? = null,
    )

    data class Avatar(
        @SerializedName("small") val small: String? = null,
        @SerializedName("medium") val medium: String? = null,
    )

    data class Vendor(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("title") val title: String? = null,
    )

    data class Media(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("url") val url: String? = null,
    )
}
