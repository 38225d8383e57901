/*
 * Holds one vendor's details as Gson decodes them from JSON. Each @field:SerializedName binds a
 * snake_case key to a backing field, and some keys map to differently named properties, such as
 * "user" to owner and "product_sort_type" to productListVendorSuggestedSortType. Serializable lets
 * Java serialization write a whole instance.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call.
 * Missing keys then keep their defaults: 0 for numbers and null for the rest. This means a 0 in
 * orderCount or score looks the same as an absent key.
 */
data class VendorResponseModel(
    @field:SerializedName("id")
    val id: Long = 0,
    @field:SerializedName("identifier")
    val identifier: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("city")
    val city: CityResponseModel? = null,
    @field:SerializedName("summary")
    val summary: String? = null,
    @field:SerializedName("about_your_products")
    val aboutYourProducts: String? = null,
    @field:SerializedName("status")
    val status: VendorStatusResponseModel? = null,
    @field:SerializedName("notice")
    val notice: String? = null,
    @field:SerializedName("covers")
    val covers: List<PhotoResponseModel>? = null,
    @field:SerializedName("user")
    val owner: ReadVendorOwnerResponseModel? = null,

    @field:SerializedName("order_count")
    val orderCount: Int = 0,
    @field:SerializedName("product_count")
    val productCount: Int = 0,
    @field:SerializedName("last_activity")
    val lastActivity: String? = null,
    @field:SerializedName("score")
    val score: Int = 0,
    @field:SerializedName("video")
    val video: VendorVideo? = null,

    @field:SerializedName("instagram")
    val instagram: String? = null,
    @field:SerializedName("telegram_channel")
    val telegramChannel: String? = null,
    @field:SerializedName("telegram_id")
    val telegramId: String? = null,
    @field:SerializedName("eitaa")
    val eitaa: String? = null,
    @field:SerializedName("product_sort_type")
    val productListVendorSuggestedSortType: ProductListVendorSuggestedSortType? = null,
    @field:SerializedName("home_tab_settings")
    val homeTabSettings: List<HomeTabSettingModel>? = null,
) : Serializable
