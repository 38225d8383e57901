/*
 * Models a story-feed response for Gson: a top-level object holding followed users' story items
 * and highlight items, each item holding a list of stories. Fields without @SerializedName are
 * never filled from JSON and carry client-side view state. Each Story keeps its "entity" payload
 * as a raw JsonObject. Gson never calls parseEntity, so code must call it after deserialization to
 * turn that payload into a typed entityContent, which only product entities currently receive.
 * Each data class implements java.io.Serializable.
 */
package ir.bratera.app.realstory.data.entity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ir.bratera.app.realstory.common.StoryComesFrom
import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * uses, and keys missing from the JSON leave these defaults in place. highlightsLastRank comes
 * from "last_rank", while currentStoryPositionClicked and loadMore are only ever set in code.
 */
data class RealStoryModel(
    @SerializedName("following")
    var following: ArrayList<Item> = ArrayList(),
    @SerializedName("highlights")
    var highlights: ArrayList<Item> = ArrayList(),
    @SerializedName("last_rank")
    var highlightsLastRank: Int? = null,
    var currentStoryPositionClicked: Int = 0,
    var loadMore: Boolean = false,
) : Serializable {

    /**
     * Enum constants are singletons and url is a var, so assigning url on one constant changes it
     * for every holder of that constant.
     */
    enum class MediaType(var url: String) {
        NONE(""), PHOTO(""), VIDEO("")
    }

    /**
     * Fills both the following and highlights lists. The rank, user_id, title, created_at,
     * updated_at and cover keys are the highlight fields, and the unannotated fields from
     * textMessage to comesFrom hold playback and view state.
     */
    data class Item(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("hash_id")
        var hashId: String? = null,
        @SerializedName("avatar")
        var avatar: Avatar? = null,
        @SerializedName("vendor")
        var vendor: Vendor? = null,
        @SerializedName("is_followed")
        var isFollowed: Boolean = false,
        @SerializedName("stories")
        var stories: ArrayList<Story> = ArrayList(),
        var textMessage: String = "",
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var mediaType: MediaType = MediaType.NONE,
        var updateView: Boolean = false,
        var showOnlyStory: Boolean = false,
        var currentVideoPosition: Long = 0L,
        var comesFrom: StoryComesFrom = StoryComesFrom.HOME,
        //fields of highlights
        @SerializedName("rank")
        var highLightRank: Int? = null,
        @SerializedName("user_id")
        var userId: Int? = null,
        @SerializedName("title")
        var highLightTitle: String? = null,
        @SerializedName("created_at")
        var highLightCreatedAt: String? = null,
        @SerializedName("updated_at")
        var highLightUpdatedAt: String? = null,
        @SerializedName("cover")
        var highLightCover: Avatar? = Avatar()
    ) : Serializable

    data class Avatar(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("extra_small")
        var extraSmall: String? = null,
        @SerializedName("small")
        var small: String? = null,
        @SerializedName("medium")
        var medium: String? = null,
        @SerializedName("large")
        var large: String? = null,
    ) : Serializable

    data class Vendor(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("identifier")
        var identifier: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("city")
        var city: Int? = null,
    ) : Serializable

    /**
     * entity stays raw JSON because its shape depends on entityTypeId. updateView is never read
     * from JSON.
     */
    data class Story(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("user_id")
        var userId: Int = 0,
        @SerializedName("created_at")
        var createdAt: String = "",
        @SerializedName("entity_type_id")
        var entityTypeId: EntityType? = null,
        @SerializedName("is_liked")
        var isLiked: Boolean = false,
        @SerializedName("is_followed")
        var isFollowed: Boolean = false,
        @SerializedName("photo")
        var photo: Photo? = null,
        @SerializedName("video")
        var video: Video? = null,
        @SerializedName("entity")
        var entity: JsonObject? = null,
        @SerializedName("seen_at")
        var seenAt: String? = null,
        var updateView: Boolean = false
    ) : Serializable {
        /**
         * Declared in the body, so it is outside equals, hashCode, copy and toString, and it stays
         * null until parseEntity runs.
         */
        var entityContent: Any? = null

        /**
         * Serializes the JsonObject back to a string and reparses it with a fresh Gson. For
         * example, entityTypeId PRODUCT yields a ProductEntity, while NONE or a null type yields
         * null.
         */
        private fun parseContent(contentJson: JsonObject): Any? {
            return when (entityTypeId) {
                EntityType.PRODUCT -> {
                    return Gson().fromJson(contentJson.toString(), ProductEntity::class.java)
                }
                else -> null
            }
        }

        /**
         * The reified type parameter lets T::class.java resolve at each inlined call site, giving
         * the same string round-trip for any target type.
         */
        private inline fun <reified T> parse(contentJson: JsonObject): T {
            return Gson().fromJson(contentJson.toString(), T::class.java)
        }

        fun parseEntity() {
            // A null entity resets entityContent to null and overwrites any earlier parsed value.
            entityContent = entity?.let { parseContent(it) }
        }

        enum class EntityType(val id: String) {
            @SerializedName("2971")
            PRODUCT("2971"),
            NONE("0")
        }

        /**
         * The JSON key "metadata" maps to entitySizeMetaData, and photo uses the multi-size
         * ProductPhoto rather than Photo.
         */
        data class ProductEntity(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("title")
            var title: String = "",
            @SerializedName("price")
            var price: Long = 0L,
            @SerializedName("primary_price")
            var primaryPrice: Int = 0,
            @SerializedName("status")
            var status: Int = 0,
            @SerializedName("photo")
            var photo: ProductPhoto? = null,
            @SerializedName("video")
            var video: Video? = null,
            @SerializedName("vendor")
            var vendor: Vendor? = null,
            @SerializedName("rating")
            var rating: Double = 0.0,
            @SerializedName("review_count")
            var reviewCount: Int = 0,
            @SerializedName("metadata")
            var entitySizeMetaData: EntitySizeMetaData? = null,
        ) : Serializable

        /**
         * The property names differ from the keys: "product" fills view and "story" fills screen.
         */
        data class EntitySizeMetaData(
            @SerializedName("product")
            var view: ViewSize? = null,
            @SerializedName("story")
            var screen: ScreenSize? = null
        ) : Serializable

        /**
         * Every field is nullable, so an absent key leaves null rather than zero. The keys "xpos"
         * and "ypos" fill x and y.
         */
        data class ViewSize(
            @SerializedName("height")
            var height: Float? = null,
            @SerializedName("width")
            var width: Float? = null,
            @SerializedName("rotation")
            var rotation: Float? = null,
            @SerializedName("xpos")
            var x: Float? = null,
            @SerializedName("ypos")
            var y: Float? = null
        ) : Serializable

        /**
         * Both dimensions are nullable Floats filled from "height" and "width".
         */
        data class ScreenSize(
            @SerializedName("height")
            var height: Float? = null,
            @SerializedName("width")
            var width: Float? = null
        ) : Serializable

        data class Photo(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("url")
            var url: String? = null
        ) : Serializable

        /**
         * Holds four size variants, like Avatar, each null when its key is missing.
         */
        data class ProductPhoto(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("extra_small")
            var extraSmall: String? = null,
            @SerializedName("small")
            var small: String? = null,
            @SerializedName("medium")
            var medium: String? = null,
            @SerializedName("large")
            var large: String? = null
        ) : Serializable

        data class Video(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("url")
            var url: String? = null
        ) : Serializable
    }
}
