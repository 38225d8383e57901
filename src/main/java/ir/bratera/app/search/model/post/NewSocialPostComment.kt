/*
 * Pairs totalCount with a single NewSocialComments object, which Gson fills from the comments key.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialPostComment(
    @SerializedName("totalCount")
    var totalCount:Int = 0,
    @SerializedName("comments")
    var comments: NewSocialComments = NewSocialComments()
): Serializable
