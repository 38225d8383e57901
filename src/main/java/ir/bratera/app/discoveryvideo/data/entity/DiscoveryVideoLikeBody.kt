/*
 * Gson request body sending "action_type" as "like" or "dislike" and "product_id", defaulting to
 * LIKE and 0.
 */
package ir.bratera.app.discoveryvideo.data.entity

import com.google.gson.annotations.SerializedName

data class DiscoveryVideoLikeBody(
    @SerializedName("action_type")
    private val actionType: ActionType = ActionType.LIKE,
    @SerializedName("product_id")
    private val productId: Int = 0
) {
    enum class ActionType {
        @SerializedName("like")
        LIKE,

        @SerializedName("dislike")
        DISLIKE
    }
}
