/*
 * Gson maps the JSON key current_promotion onto this nullable promotion, which defaults to null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductCurrentPromotionModel(
    @SerializedName("current_promotion")
    var currentPromotion: ProductCurrentPromotion? = null,
)
