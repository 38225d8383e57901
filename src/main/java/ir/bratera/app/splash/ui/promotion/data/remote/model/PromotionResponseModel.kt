/*
 * Top-level promotion response, where metadata stays null when the payload omits it.
 */
package ir.bratera.app.splash.ui.promotion.data.remote.model

import com.google.gson.annotations.SerializedName

data class PromotionResponseModel(
    @SerializedName("metadata") val metaData: PromotionMetaModel? = null
)
