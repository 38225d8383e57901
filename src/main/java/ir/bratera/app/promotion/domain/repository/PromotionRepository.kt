/*
 * Contract for fetching a user's promotions, saving one promotion with its media, and reading it
 * back; Lottie saving returns the saved list, while image saving hands it to a callback.
 */
package ir.bratera.app.promotion.domain.repository

import com.bratera.app.common.DataWrapper
import ir.bratera.app.promotion.domain.model.PromotionMedia
import ir.bratera.app.promotion.domain.model.PromotionModel

interface PromotionRepository {
    suspend fun fetchPromotions(userId: String): DataWrapper<List<PromotionModel>>

    fun savePromotionData(data: PromotionModel)

    fun saveLottieFiles(filteredMedias: List<PromotionMedia>): List<PromotionMedia>

    fun saveImages(filteredMedias: List<PromotionMedia>,  callBack: (List<PromotionMedia>) -> Unit)

    fun getPromotion(): PromotionModel?
}
