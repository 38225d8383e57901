/*
 * Holds the signed-in user's profile as mutable data classes that Gson fills from JSON, with
 * nested types for vendor, location, avatar, gender, marking and financial details. The top-level
 * id is read from the "id" key or, alternately, from "currentUserId".
 */
package com.bratera.app.currentuser.entity

import com.google.gson.annotations.SerializedName

/**
 * Both ban flags default to true, so a user built without them counts as banned for social and
 * business use alike. The financial field defaults to a Financial whose fields are all null.
 */
data class CurrentUser(
        @field:SerializedName(value = "id", alternate = ["currentUserId"])
        var currentUserId: Long,
        var name: String = "",
        var username: String = "",
        var hashId: String? = null,
        var avatar: Avatar? = null,
        var mobile: String = "",
        var email: String = "",
        var nationalCode: String = "",
        var bio: String = "",
        var birthday: String = "",
        var createdAt: String = "",
        var gender: Gender? = null,
        var city: City? = null,
        var lastActivity: String = "",
        var markedType: MarkedType? = null,
        var vendor: Vendor? = null,
        var userFollowerCount: Long = 0,
        var userFollowingCount: Long = 0,
        var financial: Financial = Financial(),
        var orderCount: Long = 0,
        val isSocialBanned: Boolean = true,
        val isBusinessBanned: Boolean = true
) {

    /** The user id as the screens read it; Gson fills currentUserId from the "id" key. */
    val id: Int
        get() = currentUserId.toInt()

    /**
     * The id is nullable, and the shipping and worthBuy values are held as text rather than
     * numbers or flags.
     */
    data class Vendor(
            var id: Long? = null,
            var title: String = "",
            var description: String = "",
            var createdAt: String = "",
            var worthBuy: String = "",
            var freeShippingToSameCity: String = "",
            var freeShippingToIran: String = "",
            var activatedAt: String = "",
            var orderCount: Long = 0,
            var isActive: Boolean = false,
            var identifier: String? = null,
    )

    /**
     * Provinces nest through children, so one Province can carry a whole subtree, with count left
     * null unless supplied.
     */
    data class Province(
            var id: Long? = null,
            var title: String = "",
            var parentId: Long? = null,
            var order: String = "",
            var description: String = "",
            var children: MutableList<Province> = mutableListOf(),
            var count: Long? = null
    )

    /**
     * All ids are nullable Longs and all text fields default to empty strings.
     */
    data class MarkedType(
            var id: Long? = null,
            var title: String = "",
            var parentId: Long? = null,
            var order: String = "",
            var createdBy: Long? = null,
            var info: String = "",
            var description: String = ""
    )

    data class Gender(
            var id: Long? = null,
            var title: String = "",
            var parentId: Long? = null,
            var description: String = ""
    )

    /**
     * A city links upward through parent to its Province, which may in turn carry children.
     */
    data class City(
            var id: Long? = null,
            var title: String = "",
            var parentId: Long? = null,
            var parent: Province? = null
    )

    /**
     * Holds four image size variants as strings, each empty when not supplied.
     */
    data class Avatar(
            var id: Long? = null,
            var extraSmall: String = "",
            var small: String = "",
            var medium: String = "",
            var large: String = ""
    )

    /**
     * Every field, creditAmount included, is a nullable String, so the amount is kept as text.
     */
    data class Financial(
            var creditAmount: String? = null,
            var creditCardOwner: String? = null,
            var creditCardNumber: String? = null,
            var shebaNumber: String? = null,
            var shebaOwner: String? = null
    )
}
