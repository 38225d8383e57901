package ir.bratera.app.product.feature.review.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The writer of a review or an answer. Every field may be absent.
 */
data class User(
    @SerializedName("hashId") var hash_id: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("photo") var photo: Photo? = null
) : Serializable
