/*
 * Maps the JSON of a discovery page onto Kotlin objects for Gson: a page id plus a list of product
 * items, each with nested photo, video, rating and vendor data. @SerializedName ties each property
 * to its JSON key, so property names can differ from the keys. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor. Gson can then build the object from
 * that constructor, and keys missing from the JSON keep their defaults: isFreeShipping stays
 * false, while the other properties stay null.
 */
package com.bratera.app.api.discovery.v2.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The outer response is not Serializable, but each item and all of its nested classes are, so a
 * single item can be serialized apart from the page.
 */
data class GetDiscoveryResponseModel(
    @SerializedName("page_id")
    val pageId: String? = null,
    @SerializedName("products")
    val productItems: ArrayList<DiscoveryItems>? = null,
) {
    /**
     * Most properties are var and can be changed after parsing, while label is val. pageId here
     * reads the key "pageId", not the outer "page_id", so both can be set separately.
     */
    data class DiscoveryItems(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("stock")
        var stock: Int? = null,
        @SerializedName("price")
        var price: Long? = null,
        @SerializedName("primaryPrice")
        var primaryPrice: Long? = null,
        @SerializedName("isFreeShipping")
        var isFreeShipping: Boolean = false,
        @SerializedName("photo")
        var photo: Photo? = null,
        @SerializedName("video")
        var video: Video? = null,
        @SerializedName("video_urls")
        var videoUrls: VideoUrls? = null,
        @SerializedName("rating")
        var rating: Rating? = null,
        @SerializedName("vendor")
        var vendor: Vendor? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("is_large")
        var isLarge: Boolean? = null,
        @SerializedName("liked")
        var liked: Boolean? = null,
        @SerializedName("disliked")
        var disliked: Boolean? = null,
        @SerializedName("listingIds")
        var listingIds: ArrayList<String>? = null,
        @SerializedName("isStartVideo")
        var isStartVideo: Boolean? = null,
        @SerializedName("lastVideoPosition")
        var lastVideoPosition: Long? = null,
        @SerializedName("showVideoView")
        var showVideoView: Boolean? = null,
        @SerializedName("pageId")
        var pageId: String? = null,
    ) : Serializable {
        // Reads the upper-case size keys and an HLS entry; any of them may be null when the key is
        // absent.
        data class VideoUrls(
            @SerializedName("EXTRA_SMALL")
            var extraSmall: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("SMALL")
            val small: String? = null,
            @SerializedName("HLS")
            val hls: String? = null
        ) : Serializable
        // average and count are nullable and are read as two independent values.
        data class Rating(
            @SerializedName("average")
            var average: Double? = null,
            @SerializedName("count")
            var count: Int? = null
        ) : Serializable
        // Only the MEDIUM key is mapped; Gson skips any other size keys under "photo".
        data class Photo(
            @SerializedName("MEDIUM")
            var mediumUrl: String? = null,
        ) : Serializable

        // Uses the same size keys as VideoUrls minus HLS, but is read from the separate "video"
        // key.
        data class Video(
            @SerializedName("EXTRA_SMALL")
            var extraSmallUrl: String? = null,
            @SerializedName("LARGE")
            var largeUrl: String? = null,
            @SerializedName("MEDIUM")
            var mediumUrl: String? = null,
            @SerializedName("SMALL")
            var smallUrl: String? = null,
        ) : Serializable

        // The nested user is optional; a null user also leaves its avatar unavailable.
        data class Vendor(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("identifier")
            var identifier: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("user")
            var user: User? = null,
        ):Serializable{
            data class User(
                @SerializedName("city")
                var city: String? = null,
                @SerializedName("hashId")
                var hashId: String? = null,
                @SerializedName("name")
                var name: String? = null,
                @SerializedName("avatar")
                var avatar: Avatar? = null,
            ):Serializable{
                /**
                 * Like Photo, only the MEDIUM size is kept.
                 */
                data class Avatar(
                    @SerializedName("MEDIUM")
                    var mediumUrl: String? = null,
                ):Serializable
            }
        }
    }


}
