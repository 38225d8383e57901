/*
 * Serializable Gson model pairing a promotion id with its PromotionMeta.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Promotion(
    @SerializedName("id") val id: Int,
    @SerializedName("metadata") val metaData: PromotionMeta
) : Serializable
