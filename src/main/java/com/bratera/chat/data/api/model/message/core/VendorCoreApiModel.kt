/*
 * Holds the Gson-parsed vendor listing response: two nullable counts and a nullable list whose
 * entries may themselves be null.
 */
package com.bratera.chat.data.api.model.message.core

import com.google.gson.annotations.SerializedName

data class VendorCoreApiModel(
    @SerializedName("result_count")
    val resultCount: Int?,
    @SerializedName("vendors")
    val vendors: List<Vendors?>?,
    @SerializedName("vendors_count")
    val vendorsCount: Int?
)
