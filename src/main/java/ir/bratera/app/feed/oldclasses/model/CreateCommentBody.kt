/*
 * Gson request body carrying a comment's text and a nullable replyId.
 */
package ir.bratera.app.feed.oldclasses.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateCommentBody(
    @SerializedName("text")
    private val text: String,
    @SerializedName("replyId")
    private val replyId: Int?
) : Serializable
