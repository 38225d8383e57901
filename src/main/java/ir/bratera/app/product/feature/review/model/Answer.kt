/*
 * Holds one answer to a review, mapped from JSON by Gson through the serialized names, and is
 * Serializable so Java serialization can pass it.
 */
package ir.bratera.app.product.feature.review.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The empty-string defaults apply only to Kotlin construction; user has no default, so every
 * caller must pass it, even as null.
 */
@StabilityInferred(parameters = 0)
data class Answer(
    @SerializedName("created_at")
    var created_at: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("parent_id")
    var parent_id: String? = "",
    @SerializedName("updated_at")
    var updated_at: String? = "",
    @SerializedName("user")
    var user: User?,
    @SerializedName("is_public")
    var isPublic: Boolean = false,

    ) : Serializable
