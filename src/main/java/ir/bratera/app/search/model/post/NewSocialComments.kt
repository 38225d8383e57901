/*
 * Models one comment as Gson reads it, with its like count, whether the current user liked it, and
 * a nested NewSocialOwner for its author.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialComments(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("text")
    var text:String = "",
    @SerializedName("likeCount")
    var likeCount:Int = 0,
    @SerializedName("isLikedByCurrentUser")
    var isLikedByCurrentUser:Boolean = false,
    @SerializedName("owner")
    var owner: NewSocialOwner = NewSocialOwner()
): Serializable
