/*
 * Request body for creating a post, which Gson maps to JSON under each annotated key. Every field
 * is nullable; text defaults to an empty string and the rest to null.
 */
package ir.bratera.app.createpost.content.model.social

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreatePostBody(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("files")
    val files: List<Int>? = null,
    @SerializedName("productIds")
    val productIds: List<Int>? = null,
    @SerializedName("coupons")
    val coupons: List<Int>? = null,
    @SerializedName("parentPostId")
    val parentPostId: Int? = null,
    @SerializedName("reviewId")
    val reviewId: Int? = null
) : Serializable
