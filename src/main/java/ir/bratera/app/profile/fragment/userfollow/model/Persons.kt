/*
 * Gson models for a JSON array of user records. Because Persons extends ArrayList, a top-level
 * array deserializes straight into it. Each record can nest an Avatar of image sizes and a Vendor,
 * which holds a Status. Every property is nullable, so keys missing from the JSON become null.
 */
package ir.bratera.app.profile.fragment.userfollow.model

import com.google.gson.annotations.SerializedName

class Persons : ArrayList<Persons.PersonsItem>() {

    /**
     * isFollowedByCurrentUser is the only var, so a list item's follow state can be flipped in
     * place without copying the item.
     */
    data class PersonsItem(
        @SerializedName("avatar")
        val avatar: Avatar?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("cityId")
        val cityId: Int?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("followerCount")
        val followerCount: Int?,
        @SerializedName("followingCount")
        val followingCount: Int?,
        @SerializedName("hasReferredUser")
        val hasReferredUser: Boolean?,
        @SerializedName("hashId")
        val hashId: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("isFollowedByCurrentUser")
        var isFollowedByCurrentUser: Boolean?,
        @SerializedName("lastActivity")
        val lastActivity: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("referralJourneyEnum")
        val referralJourneyEnum: Any?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("vendor")
        val vendor: Vendor?,
        @SerializedName("vendorId")
        val vendorId: Int?
    )

    /**
     * The uppercase JSON keys are mapped onto camelCase properties, one per image size.
     */
    data class Avatar(
        @SerializedName("EXTRA_SMALL")
        val extraSmall: String?,
        @SerializedName("LARGE")
        val large: String?,
        @SerializedName("MEDIUM")
        val medium: String?,
        @SerializedName("SMALL")
        val small: String?
    )

    /**
     * The status holds an id and a title as a nested object, not a plain value.
     */
    data class Vendor(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("identifier")
        val identifier: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("status")
        val status: Status?
    )

    data class Status(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?
    )
}
