/*
 * Gson fills these immutable data classes from a JSON user record, matching each JSON key through
 * its SerializedName annotation and nesting objects for avatar, city, gender, mark type and
 * vendor. Nothing here parses dates, validates values or links related fields, so timestamps stay
 * raw strings. Every property is nullable and defaults to null, so a key that is missing or null
 * in the JSON simply leaves null, and callers must null-check each field they read.
 */
package com.bratera.app.api.core.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The field use-site target puts each SerializedName on the backing field, which is what Gson
 * inspects. Because every parameter has a default, Kotlin also emits a no-argument constructor, so
 * Gson starts from these null defaults and overwrites only the keys present.
 */
data class GetUserByUserNameResponseModel(

    @field:SerializedName("avatar")
    val avatar: Avatar? = null,

    @field:SerializedName("bio")
    val bio: String? = null,

    @field:SerializedName("city")
    val city: City? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("gender")
    val gender: Gender? = null,

    @field:SerializedName("hash_id")
    val hashId: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("is_banned_in_social")
    val isBannedInSocial: Boolean? = null,

    @field:SerializedName("last_activity")
    val lastActivity: String? = null,

    @field:SerializedName("marked_type")
    val markedType: MarkType? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("user_follower_count")
    val userFollowerCount: Int? = null,

    @field:SerializedName("user_following_count")
    val userFollowingCount: Int? = null,

    @field:SerializedName("username")
    val username: String? = null,

    @field:SerializedName("vendor")
    val vendor: Vendor? = null
) {
    /**
     * Each size string and the id are read independently, so any subset may be null, for example a
     * large image without a small one.
     */
    data class Avatar(

        @field:SerializedName("extra_small")
        val extraSmall: String? = null,

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("large")
        val large: String? = null,

        @field:SerializedName("medium")
        val medium: String? = null,

        @field:SerializedName("small")
        val small: String? = null,
    )

    /**
     * Gson fills parent and parentId from separate keys, so nothing keeps parent.id equal to
     * parentId; either may be null on its own.
     */
    data class City(

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("parent")
        val parent: Parent? = null,

        @field:SerializedName("parent_id")
        val parentId: Int? = null,

        @field:SerializedName("title")
        val title: String? = null,
    ) {
        /**
         * The keys match Gender's, but the two are separate types, so changing one leaves the
         * other untouched.
         */
        data class Parent(

            @field:SerializedName("description")
            val description: String? = null,

            @field:SerializedName("id")
            val id: Int? = null,

            @field:SerializedName("parent_id")
            val parentId: Int? = null,

            @field:SerializedName("title")
            val title: String? = null,
        )
    }

    data class Gender(

        @field:SerializedName("description")
        val description: String? = null,

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("parent_id")
        val parentId: Int? = null,

        @field:SerializedName("title")
        val title: String? = null,
    )

    /**
     * order is read as text, so sorting by it compares strings: "10" sorts before "9".
     */
    data class MarkType(

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("parent_id")
        val parentId: Int? = null,

        @field:SerializedName("order")
        val order: String? = null,

        @field:SerializedName("created_by")
        val createdBy: Int? = null,

        @field:SerializedName("info")
        val info: String? = null,

        @field:SerializedName("description")
        val description: String? = null,
    )

    /**
     * activatedAt and createdAt stay unparsed strings, and the free-shipping fields are read as
     * Int, so callers compare numbers rather than booleans.
     */
    data class Vendor(

        @field:SerializedName("activated_at")
        val activatedAt: String? = null,

        @field:SerializedName("created_at")
        val createdAt: String? = null,

        @field:SerializedName("description")
        val description: String? = null,

        @field:SerializedName("free_shipping_to_iran")
        val freeShippingToIran: Int? = null,

        @field:SerializedName("free_shipping_to_same_city")
        val freeShippingToSameCity: Int? = null,

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("identifier")
        val identifier: String? = null,

        @field:SerializedName("is_active")
        val isActive: Boolean? = null,

        @field:SerializedName("order_count")
        val orderCount: Int? = null,

        @field:SerializedName("status")
        val status: Int? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("worth_buy")
        val worthBuy: String? = null,
    )

}
