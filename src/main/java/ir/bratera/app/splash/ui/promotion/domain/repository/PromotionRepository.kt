/*
 * Contract for saving, deleting and reading back a PromotionModel, and for fetching a user's
 * promotion response as a Result that may wrap null.
 */
package ir.bratera.app.splash.ui.promotion.domain.repository

import ir.bratera.app.splash.ui.promotion.data.remote.model.PromotionResponseModel
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel

interface PromotionRepository {
    suspend fun savePromotionData(data: PromotionModel)

    fun deletePromotionData()

    fun getLocalPromotionData(): PromotionModel?

    suspend fun getPromotionData(userId: String): Result<PromotionResponseModel?>
}
