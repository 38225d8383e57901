package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user who owns a shop, as the shop response carries it.
 */
data class ReadVendorOwnerResponseModel(
    @field:SerializedName("id")
    val id: Long = 0,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("created_at")
    val registrationDate: String? = null,
    @field:SerializedName("username")
    val username: String? = null,
    @field:SerializedName("bio")
    val about: String? = null,
    @field:SerializedName("follower_count")
    val followerCount: Int? = null,
    @field:SerializedName("following_count")
    val followingCount: Int? = null,
    @field:SerializedName("hash_id")
    val hashId: String? = null,
    @field:SerializedName("avatar")
    val avatar: PhotoResponseModel? = null,
    @field:SerializedName("last_activity")
    val lastActivityDateTime: String? = null
) : Serializable
