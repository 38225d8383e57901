package com.bratera.app.api.core.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one vendor from the V3 core API, with the fields that VendorDetailsDataSource
 * reads. The V3 shape names lookups value/name (not id/title) and the owner "user".
 */
data class GetVendorResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("city") val city: City? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("status") val status: Lookup? = null,
    @SerializedName("notice") val notice: String? = null,
    @SerializedName("covers") val covers: List<Photo>? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("order_count") val orderCount: Int? = null,
    @SerializedName("product_count") val productCount: Int? = null,
    @SerializedName("last_activity") val lastActivity: String? = null,
    @SerializedName("score") val score: Int? = null,
    @SerializedName("video") val video: Video? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("telegram_channel") val telegramChannel: String? = null,
    @SerializedName("telegram_id") val telegramId: String? = null,
    @SerializedName("eitaa") val eitaa: String? = null,
    @SerializedName("product_sort_type") val productSortType: SortType? = null,
    @SerializedName("home_tab_settings") val homeTabSettings: List<HomeTabSetting>? = null
) {
    data class Lookup(
        @SerializedName("value") val value: Int? = null,
        @SerializedName("name") val name: String? = null
    )

    data class City(
        @SerializedName("value") val value: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("province") val province: Lookup? = null
    )

    data class Photo(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("xs") val xs: String? = null,
        @SerializedName("sm") val sm: String? = null,
        @SerializedName("md") val md: String? = null,
        @SerializedName("lg") val lg: String? = null
    )

    data class User(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("bio") val bio: String? = null,
        @SerializedName("user_follower_count") val userFollowerCount: Int? = null,
        @SerializedName("user_following_count") val userFollowingCount: Int? = null,
        @SerializedName("hash_id") val hashId: String? = null,
        @SerializedName("avatar") val avatar: Photo? = null,
        @SerializedName("last_activity") val lastActivity: String? = null
    )

    data class Video(
        @SerializedName("original") val original: String? = null,
        @SerializedName("thumbnail") val thumbnail: String? = null
    )

    data class SortType(
        @SerializedName("value") val value: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("description") val description: String? = null
    )

    data class HomeTabSetting(
        @SerializedName("name") val name: String? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("is_active") val isActive: Boolean? = null,
        @SerializedName("extra_data") val extraData: ExtraData? = null
    ) {
        data class ExtraData(
            @SerializedName("shelf_id") val shelfId: Long? = null
        )
    }
}
