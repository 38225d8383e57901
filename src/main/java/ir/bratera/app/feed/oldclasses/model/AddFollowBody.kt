/*
 * Serializable Gson body for a follow request, carrying the target hashId and type plus an
 * unfollow flag.
 */
package ir.bratera.app.feed.oldclasses.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddFollowBody(
        @SerializedName("hashId")
        val hashId: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("unfollow")
        val unfollow: Boolean
) : Serializable
