/*
 * Gson request body for creating a wish list, mapping each Kotlin property to its snake_case JSON
 * key.
 */
package com.bratera.app.api.list.v1_3.model.request

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable, so Gson always writes all six keys, including product_id and the Int
 * client value.
 */
data class CreateWishListRequestModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("product_id")
    val productID: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("is_public")
    val isPublic: Boolean,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("client")
    val client: Int
)
