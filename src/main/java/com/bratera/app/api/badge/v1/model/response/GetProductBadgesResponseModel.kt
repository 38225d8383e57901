/*
 * Gson model for a product-badges response: the root holds an optional data block with badge
 * groups, plain badge items and leaderboard entries. Every field is nullable and defaults to null,
 * so a missing JSON key leaves null rather than failing to parse. Social-proof and item entries
 * hold assign params as a string map. Real-discount entries keep them as a raw JsonObject, which a
 * getter parses again into RealDiscountParams on each read when the type matches.
 */
package com.bratera.app.api.badge.v1.model.response

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The root object; data is null when the response has no "data" key, so callers must null-check
 * before reaching any list.
 */
data class GetProductBadgesResponseModel(
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("badges")
        val badges: Badges? = null,
        @SerializedName("items")
        val items: List<Item>? = null,
        @SerializedName("leaderboard_items")
        val leaderboardItems: List<LeaderboardItem>? = null,
    ) {
        /**
         * Groups badges by kind under their JSON keys; each list can be null or empty, and callers
         * need to handle both.
         */
        data class Badges(
            @SerializedName("social_proof")
            val socialProof: List<SocialProof>? = null,
            @SerializedName("real_discount")
            val realDiscountModel: List<RealDiscountModel>? = null,
        ) {
            /**
             * Has the same fields and JSON keys as Item, but the two are separate types, so a
             * change to one does not carry over to the other.
             */
            data class SocialProof(
                @SerializedName("assign_description")
                val assignDescription: String? = null,
                @SerializedName("assign_params")
                val assignParams: HashMap<String, String>? = null,
                @SerializedName("assigned_at")
                val assignedAt: String? = null,
                @SerializedName("badge")
                val badge: String? = null,
                @SerializedName("icon")
                val icon: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("product_id")
                val productId: Long? = null,
                @SerializedName("title")
                val title: String? = null,
            )

            /**
             * A plain class, not a data class, so it has no generated equals, hashCode, copy or
             * toString, and two instances compare by reference.
             */
            class RealDiscountModel(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("type")
                val type: String? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("product_id")
                val productId: Long? = null,
                @SerializedName("assign_description")
                val assignDescription: String? = null,
                @SerializedName("assign_params")
                val assignParams: JsonObject? = null,
                @SerializedName("assigned_at")
                val assignedAt: String? = null,
                @SerializedName("icon")
                val icon: String? = null
            ){
                // Assign params are only parsed for real-discount badges.
                val badgeAssignParam: RealDiscountParams? get() {
                    // A null type or any other type returns null without reading assignParams.
                    return if(type == BadgeType.REAL_DISCOUNT.title) {
                        // A new Gson instance is built and the JsonObject is turned into a string
                        // and parsed again on every access. A null assignParams passes null, and
                        // Gson returns null for that.
                        Gson().fromJson(
                            assignParams?.toString(),
                            RealDiscountParams::class.java
                        )
                    }
                    else{ null }
                }
            }
        }

        /**
         * Holds one badge assigned to a product, with its parameters as a flat map of string keys
         * to string values.
         */
        data class Item(
            @SerializedName("assign_description")
            val assignDescription: String? = null,
            @SerializedName("assign_params")
            val assignParams: HashMap<String, String>? = null,
            @SerializedName("assigned_at")
            val assignedAt: String? = null,
            @SerializedName("badge")
            val badge: String? = null,
            @SerializedName("icon")
            val icon: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("product_id")
            val productId: Long? = null,
            @SerializedName("title")
            val title: String? = null,
        )

        /**
         * Links a badge to a leaderboard and a category by ID and title. The rank field is an Int,
         * while every ID is a Long.
         */
        data class LeaderboardItem(
            @SerializedName("badge_id")
            val badgeId: Long? = null,
            @SerializedName("badge_title")
            val badgeTitle: String? = null,
            @SerializedName("category_id")
            val categoryId: Long? = null,
            @SerializedName("category_title")
            val categoryTitle: String? = null,
            @SerializedName("entity_type_id")
            val entityTypeId: Long? = null,
            @SerializedName("icon")
            val icon: String? = null,
            @SerializedName("leaderboard_id")
            val leaderboardId: Long? = null,
            @SerializedName("rank")
            val rank: Int? = null,
        )
    }
}
