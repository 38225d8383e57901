/*
 * Describes an author as Gson reads it, nesting a NewSocialAvatar and a NewSocialVendor. Every
 * property has a default, so Kotlin also generates a no-argument constructor and a missing key
 * keeps its default instead of null.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialOwner(
        @SerializedName("bio")
        var bio: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("username")
        var username: String = "",
        @SerializedName("avatar")
        var avatar: NewSocialAvatar = NewSocialAvatar(),
        @SerializedName("lastActivity")
        var lastActivity: String = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("cityId")
        var cityId: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("vendor")
        var vendor: NewSocialVendor = NewSocialVendor(),
        @SerializedName("hashId")
        var hashId: String = "",
        @SerializedName("isFollowedByCurrentUser")
        var isFollowedByCurrentUser: Boolean = false
): Serializable
