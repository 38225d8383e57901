/*
 * Models a badge list response mapped by Gson, where the outer type is itself a list of badge
 * items and each item nests an icon set. Every field is nullable and defaults to null, so a
 * missing JSON key leaves it null.
 */
package com.bratera.app.api.badge.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList with a concrete element type lets Gson read a top-level JSON array straight
 * into this class.
 */
class GetVendorAllBadgesResponseModel : ArrayList<GetVendorAllBadgesResponseModel.GetVendorAllBadgesItem>(){
    data class GetVendorAllBadgesItem(
        @SerializedName("assign_description")
        val assignDescription: String? = null,
        @SerializedName("assigned_at")
        val assignedAt: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("entities_count")
        val entitiesCount: Int? = null,
        @SerializedName("group_id")
        val groupId: Long? = null,
        @SerializedName("icons")
        val icons: Icons? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("summery")
        val summery: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("vendor_id")
        val vendorId: Long? = null
    ) {
        /**
         * Holds the size variants and the background color as raw strings, with no parsing or
         * checks here.
         */
        data class Icons(
            @SerializedName("background_color")
            val backgroundColor: String? = null,
            @SerializedName("extra_small")
            val extraSmall: String? = null,
            @SerializedName("large")
            val large: String? = null,
            @SerializedName("medium")
            val medium: String? = null,
            @SerializedName("small")
            val small: String? = null
        )
    }
}
