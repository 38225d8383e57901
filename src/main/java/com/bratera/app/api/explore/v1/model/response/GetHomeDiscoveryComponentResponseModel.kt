package com.bratera.app.api.explore.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The home discovery rows. Every field is nullable with a default, so a key missing from the
 * response stays null; an unknown type or ui value also reads as null.
 */
data class GetHomeDiscoveryComponentResponseModel(
    @SerializedName("items")
    val items: List<Items?>? = null,
    @SerializedName("meta")
    val meta: Meta? = null,
) {
    data class Meta(
        @SerializedName("last_rank")
        val lastRank: String? = null,
    )

    data class Items(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("more_link")
        val moreLink: String? = null,
        @SerializedName("type")
        val type: Type? = null,
        @SerializedName("ui")
        val ui: ItemUi? = null,
        @SerializedName("result")
        val result: List<Result>? = null,
    ) {
        enum class Type {
            @SerializedName("custom")
            CUSTOM,
        }

        enum class ItemUi {
            @SerializedName("horizontal_category")
            HORIZONTAL_CATEGORY,

            @SerializedName("ads_slider")
            ADS_SLIDER,

            @SerializedName("billboard_image")
            BILLBOARD_IMAGE,

            @SerializedName("billboard_video")
            BILLBOARD_VIDEO,

            @SerializedName("vertical_video_list")
            VERTICAL_VIDEO_LIST,

            @SerializedName("horizontal_video_list")
            HORIZONTAL_VIDEO_LIST,

            @SerializedName("blog_post")
            BLOG_POST,
        }
    }

    /**
     * One entry of a row: a product for product rows, or the content of a custom row in item.
     */
    data class Result(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
        @SerializedName("rating")
        val rating: Rating? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("item")
        val item: Item? = null,
    ) {
        data class Photo(
            @SerializedName("md")
            val medium: String? = null,
        )

        data class Rating(
            @SerializedName("average")
            val average: Float? = null,
            @SerializedName("count")
            val count: Int? = null,
        )

        data class Vendor(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("score")
            val score: Int? = null,
            @SerializedName("user")
            val user: User? = null,
        ) {
            data class User(
                @SerializedName("city")
                val city: String? = null,
            )
        }

        data class Item(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("link")
            val link: String? = null,
            @SerializedName("url")
            val url: Url? = null,
            @SerializedName("auto_play")
            val autoPlay: Boolean? = null,
            @SerializedName("auto_slide")
            val autoSlide: Boolean? = null,
            @SerializedName("categories")
            val categories: List<Category>? = null,
            @SerializedName("banners")
            val banners: List<Banner>? = null,
            @SerializedName("images")
            val images: List<Image>? = null,
            @SerializedName("videos")
            val videos: List<Video>? = null,
            @SerializedName("posts")
            val posts: List<Post>? = null,
            @SerializedName("expire_time")
            val expireTime: String? = null,
            @SerializedName("primary_price")
            val primaryPrice: Long? = null,
            @SerializedName("remaining_stock")
            val remainingStock: Int? = null,
            @SerializedName("badge_title")
            val badgeTitle: String? = null,
        ) {
            data class Url(
                @SerializedName("mobile")
                val mobile: String? = null,
            )

            data class Category(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("link")
                val link: String? = null,
                @SerializedName("icon")
                val icon: String? = null,
            )

            data class Banner(
                @SerializedName("image")
                val image: String? = null,
                @SerializedName("link")
                val link: String? = null,
            )

            data class Image(
                @SerializedName("url")
                val url: String? = null,
                @SerializedName("link")
                val link: String? = null,
            )

            data class Video(
                @SerializedName("url")
                val url: String? = null,
                @SerializedName("thumbnail")
                val thumbnail: String? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("link")
                val link: String? = null,
                @SerializedName("bottom_title")
                val bottomTitle: String? = null,
            )

            data class Post(
                @SerializedName("image_url")
                val imageUrl: String? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("link")
                val link: String? = null,
            )
        }
    }
}
