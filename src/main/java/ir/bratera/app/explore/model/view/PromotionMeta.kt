/*
 * Holds one promotion record read from JSON by Gson. Each property is bound to its snake_case key
 * through @SerializedName, so a Kotlin name can change without changing the JSON it maps to.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * start_at and expired_at stay raw strings, so any date parsing or comparison happens where the
 * object is used. Serializable lets the whole record pass through Java serialization as one unit.
 */
data class PromotionMeta(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("vendor_id")
    val vendor_id: String,
    @SerializedName("vendor_url")
    val vendor_url: String,
    @SerializedName("vendor_img")
    val vendor_img: String,
    @SerializedName("vendor_name")
    val vendor_name: String,
    @SerializedName("coupon_code")
    val coupon_code: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("start_at")
    val start_at: String,
    @SerializedName("expired_at")
    val expired_at: String,
    @SerializedName("remaining_count")
    val remaining_count: Int,
    @SerializedName("app")
    val app: Boolean
) : Serializable
