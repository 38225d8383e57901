/*
 * Gson-mapped record of the current user, reached through CurrentUserDataModel.data.currentUser.
 * Each property binds to the JSON key named in its SerializedName. Every property has a default,
 * either zero or an empty string, so Kotlin also emits a no-argument constructor that Gson can
 * call, and keys missing from the JSON keep those defaults.
 */
package ir.bratera.app.user.model

import com.google.gson.annotations.SerializedName

/**
 * Ids and counts are Int, except vendorStatus, which is a Long. totalCreditsValue is kept as a
 * String rather than a number.
 */
data class User(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("markedtype")
    val markedtype: Int = 0,
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("hashId")
    val hashId: String = "",
    @SerializedName("username")
    val username: String = "",
    @SerializedName("userlastactivity")
    val userlastactivity: String = "",
    @SerializedName("unseenMessageCount")
    val unseenMessageCount: Int = 0,
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("ordersCount")
    val ordersCount: Int = 0,
    @SerializedName("lastOrderId")
    val lastOrderId: Int = 0,
    @SerializedName("cartItemsCount")
    val cartItemsCount: Int = 0,
    @SerializedName("totalCreditsValue")
    val totalCreditsValue: String = "",
    @SerializedName("cityId")
    val cityId: Int = 0,
    @SerializedName("cityTitle")
    val cityTitle: String = "",
    @SerializedName("provinceId")
    val provinceId: Int = 0,
    @SerializedName("vendorId")
    val vendorId: Int = 0,
    @SerializedName("vendorStatus")
    val vendorStatus: Long = 0
)
