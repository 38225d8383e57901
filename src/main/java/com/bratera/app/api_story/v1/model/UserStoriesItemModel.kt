/*
 * Describes for Gson the JSON of one story feed entry: an author's profile fields plus a list of
 * stories, each carrying media, hashtags, products, a link and size and position metadata for
 * overlaid items. Every property is nullable and defaults to null. Kotlin emits a no-argument
 * constructor when all parameters have defaults, and Gson uses it, so a key missing from the
 * payload leaves its field null rather than failing. Callers therefore null-check each level, e.g.
 * stories?.firstOrNull()?.video?.url.
 */
package com.bratera.app.api_story.v1.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The author is read twice: from the nested "user" object and from flat top-level keys. Gson fills
 * each from its own key, so the two copies can disagree or either can be null.
 */
data class UserStoriesItemModel(

    @SerializedName("user") val user: User? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("hash_id") val hashId: String? = null,
    @SerializedName("avatar") val avatar: Avatar? = null,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("is_followed") val isFollowed: Boolean? = null,
    @SerializedName("stories") val stories: ArrayList<Story>? = null,
) {

    /**
     * avatar image model
     * @property id [Long] avatar id
     * @property extraSmall [String] profile avatar image extra small
     * @property small [String] profile avatar image
     * @property medium [String] profile avatar image
     * @property large [String] profile avatar image
     */
    data class Avatar(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("extra_small") val extraSmall: String? = null,
        @SerializedName("small") val small: String? = null,
        @SerializedName("medium") val medium: String? = null,
        @SerializedName("large") val large: String? = null
    )

    /**
     * Reuses the outer Avatar and Vendor types, so the nested author and the flat author share one
     * image and vendor shape.
     */
    data class User(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("avatar") val avatar: Avatar? = null,
        @SerializedName("hash_id") val hashId: String? = null,
        @SerializedName("vendor") val vendor: Vendor? = null
    )

    /**
     * city is typed Any, so Gson builds whatever the JSON holds: a map for an object, a list for
     * an array, a Double for any number, a String, a Boolean, or null.
     */
    data class Vendor(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("city") val city: Any? = null
    )

    /**
     * likeCount and viewCount are Strings, and Gson's string adapter also accepts JSON numbers, so
     * 12 arrives as "12". The "entity" object is kept as a raw JsonObject tree, so its keys are
     * not checked against any type here. The "metadata" key is renamed to entitySizeMetaData.
     */
    data class Story(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("user_id") val userId: Long? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("entity_type_id") val entityTypeId: EntityType? = null,
        @SerializedName("is_liked") val isLiked: Boolean? = null,
        @SerializedName("is_followed") val isFollowed: Boolean? = null,
        @SerializedName("photo") val photo: Photo? = null,
        @SerializedName("video") val video: Video? = null,
        @SerializedName("video_urls") val videoUrls: VideoUrls? = null,
        @SerializedName("entity") val entity: JsonObject? = null,
        @SerializedName("seen_at") val seenAt: String? = null,
        @SerializedName("hashtags") val hashtags: ArrayList<Hashtag>? = null,
        @SerializedName("products") val products: List<Product>? = null,
        @SerializedName("link") val link: StoryLink? = null,
        @SerializedName("metadata") val entitySizeMetaData: EntitySizeMetaData? = null,
        @SerializedName("like_count") val likeCount: String? = null,
        @SerializedName("view_count") val viewCount: String? = null,
        @SerializedName("is_filtered") val isFiltered: Boolean? = null,
        @SerializedName("is_highlighted") val isHighlighted: Boolean? = null
    ) {
        // Holds a single image URL and its id; no size variants exist here, unlike Avatar.
        data class Photo(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("url") val url: String? = null
        )

        data class Video(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("url") val url: String? = null
        )

        // The JSON keys are upper case, such as "EXTRA_SMALL" and "HLS". A lower-case key from the
        // server would not match and would leave the field null.
        data class VideoUrls(
            @SerializedName("EXTRA_SMALL") val extraSmall: String? = null,
            @SerializedName("LARGE") val large: String? = null,
            @SerializedName("MEDIUM") val medium: String? = null,
            @SerializedName("SMALL") val small: String? = null,
            @SerializedName("HLS") val hls: String? = null
        )

        // photo reuses the profile Avatar type, so a product image carries the same extra_small to
        // large size keys.
        data class Product(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("price") val price: Long? = null,
            @SerializedName("photo") val photo: Avatar? = null
        )

        // Has a richer shape than Product, adding primary_price, status, rating, review_count and
        // a full vendor. No field of Story is typed with it.
        data class ProductEntity(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("price") val price: Long? = null,
            @SerializedName("primary_price") val primaryPrice: Long? = null,
            @SerializedName("status") val status: Long? = null,
            @SerializedName("photo") val photo: ProductPhoto? = null,
            @SerializedName("video") val video: Video? = null,
            @SerializedName("vendor") val vendor: Vendor? = null,
            @SerializedName("rating") val rating: Double? = null,
            @SerializedName("review_count") val reviewCount: Int? = null,
        )

        data class StoryLink(
            @SerializedName("link") val link: String? = null,
            @SerializedName("title") val title: String? = null,
        )

        // Has the same keys as Avatar but is a separate type, so values of the two are not
        // interchangeable in Kotlin.
        data class ProductPhoto(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("extra_small") val extraSmall: String? = null,
            @SerializedName("small") val small: String? = null,
            @SerializedName("medium") val medium: String? = null,
            @SerializedName("large") val large: String? = null
        )

        data class Hashtag(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("hashtag") val hashtag: String? = null,
        )

        // Each overlay's placement is read from its own key. The "story" key lands in screen,
        // giving the frame those placements are measured against.
        data class EntitySizeMetaData(
            @SerializedName("product") val product: ProductView? = null,
            @SerializedName("link") val linkView: LinkView? = null,
            @SerializedName("hashtag") val hashtag: HashtagView? = null,
            @SerializedName("story") val screen: ScreenSize? = null,
        )

        // Two position pairs are read independently: xpos/ypos into x/y and position_x/position_y
        // into xNew/yNew. Nothing here chooses between them when both are present.
        data class ProductView(
            @SerializedName("height") val height: Float? = null,
            @SerializedName("width") val width: Float? = null,
            @SerializedName("rotation") val rotation: Float? = null,
            @SerializedName("xpos") val x: Float? = null,
            @SerializedName("ypos") val y: Float? = null,
            @SerializedName("position_x") val xNew: Float? = null,
            @SerializedName("position_y") val yNew: Float? = null,
        )

        // Carries the link title and URL beside its geometry, duplicating what StoryLink may also
        // hold.
        data class LinkView(
            @SerializedName("title") val title: String? = null,
            @SerializedName("link") val link: String? = null,
            @SerializedName("height") val height: Float? = null,
            @SerializedName("width") val width: Float? = null,
            @SerializedName("rotation") val rotation: Float? = null,
            @SerializedName("xpos") val x: Float? = null,
            @SerializedName("ypos") val y: Float? = null,
            @SerializedName("position_x") val xNew: Float? = null,
            @SerializedName("position_y") val yNew: Float? = null,
        )

        // Has the same geometry keys as ProductView, read the same way.
        data class HashtagView(
            @SerializedName("height") val height: Float? = null,
            @SerializedName("width") val width: Float? = null,
            @SerializedName("rotation") val rotation: Float? = null,
            @SerializedName("xpos") val x: Float? = null,
            @SerializedName("ypos") val y: Float? = null,
            @SerializedName("position_x") val xNew: Float? = null,
            @SerializedName("position_y") val yNew: Float? = null,
        )

        // Holds both the media size and its container size, so a position can be scaled between
        // the two frames.
        data class ScreenSize(
            @SerializedName("height") val height: Float? = null,
            @SerializedName("width") val width: Float? = null,
            @SerializedName("container_height") val containerHeight: Float? = null,
            @SerializedName("container_width") val containerWidth: Float? = null,
        )

        // Gson matches the JSON value of entity_type_id against each constant's serialized name.
        // "2971" or the number 2971 gives PRODUCT, and "4048" gives LINK. The id string repeats
        // the same value for Kotlin callers.
        enum class EntityType(val id: String) {
            // NONE has no serialized name, so Gson only maps the literal "NONE" to it. A value
            // such as "0" or an unknown code yields null, not NONE.
            @SerializedName("2971")
            PRODUCT("2971"),
            @SerializedName("4048")
            LINK("4048"),
            NONE("0");
        }
    }
}
