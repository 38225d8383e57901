package ir.bratera.app.product.feature.review.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A reason label picked for a review; type tells a good reason from a bad one.
 */
data class ReasonId(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") var type: String? = null
) : Serializable
