/*
 * Gson model of one reply, with its text, mentions, like count, creation time and ids.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Mention

/**
 * The no-arg constructor runs these initializers, so keys missing from the JSON keep their
 * defaults.
 */
class ReplyByCurrentUser {
    @SerializedName("createdAt")
    val createdAt: String? = ""

    /**
     * The only var, so it can be reassigned after parsing.
     */
    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("likeCount")
    val likeCount: Int? = 0

    @SerializedName("mentions")
    val mentions: List<Mention> = ArrayList()

    @SerializedName("postId")
    val postId: Int? = 0

    @SerializedName("replyId")
    val replyId: Int? = 0

    @SerializedName("text")
    val text: String? = ""

    @SerializedName("userId")
    val userId: Int? = 0
}
