/*
 * Describes a comment read from camelCase JSON keys, except the reply object, whose key
 * ReplyByCurrentUser is capitalized and must match exactly. isLikedByCurrentUser, mentions and
 * text are var, so they can be reassigned after parsing.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Mention

data class Comment(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isLikedByCurrentUser")
    var isLikedByCurrentUser: Boolean,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("mentions")
    var mentions: List<Mention>,
    @SerializedName("postId")
    val postId: Int,
    @SerializedName("ReplyByCurrentUser")
    val replyByCurrentUser: ReplyByCurrentUser,
    @SerializedName("replyId")
    val replyId: Int,
    @SerializedName("text")
    var text: String,
    @SerializedName("userId")
    val userId: Int
)
