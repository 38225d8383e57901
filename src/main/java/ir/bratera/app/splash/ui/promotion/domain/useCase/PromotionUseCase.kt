/*
 * Contract used by the promotion feature: save or delete a PromotionModel, read single nullable
 * fields of the stored model, and fetch a user's promotion as a Flow of the domain model.
 */
package ir.bratera.app.splash.ui.promotion.domain.useCase

import ir.bratera.app.splash.ui.promotion.domain.model.PromotionImage
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel
import kotlinx.coroutines.flow.Flow

interface PromotionUseCase {
    suspend fun savePromotionData(data: PromotionModel)

    fun deletePromotionData()

    fun getPromotionSkipTime(): Int?

    fun getPromotionVersion(): Int?

    fun getPromotionExpireDate(): String?

    fun getPromotionCampaign(): String?

    fun getImagesList(): List<PromotionImage>?

    suspend fun getPromotionData(userId: String): Flow<PromotionModel?>
}
