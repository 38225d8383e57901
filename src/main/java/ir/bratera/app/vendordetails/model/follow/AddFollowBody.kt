/*
 * Gson-mapped payload holding a hashId, a type string and an unfollow flag, also
 * Java-Serializable.
 */
package ir.bratera.app.vendordetails.model.follow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java Serializable works here because every field, String or Boolean, is itself serializable.
 */
data class AddFollowBody(
    @SerializedName("hashId")
    val hashId: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("unfollow")
    val unfollow: Boolean,

    ) : Serializable
