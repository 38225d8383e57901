package like

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of a like or unlike: the liked entity's id, its type ("post" or "social_comment") and
 * whether this is a like.
 */
data class AddLikeBody(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("like")
    val like: Boolean
) : Serializable
