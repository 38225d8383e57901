/*
 * Holds a vendor record parsed by Gson; cover and logo nest as Avatar objects beside their own
 * cover_id and logo_id keys.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.data.model.VendorStatus
import com.google.gson.annotations.SerializedName

/**
 * Status maps to VendorStatus while createdAt and updatedAt stay raw strings.
 */
data class Vendor(
    @SerializedName("cover")
    val cover: Avatar?,
    @SerializedName("cover_id")
    val coverId: Int?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("freeShippingToIran")
    val freeShippingToIran: Int?,
    @SerializedName("freeShippingToSameCity")
    val freeShippingToSameCity: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("logo")
    val logo: Avatar?,
    @SerializedName("logo_id")
    val logoId: Int?,
    @SerializedName("status")
    val status: VendorStatus?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
