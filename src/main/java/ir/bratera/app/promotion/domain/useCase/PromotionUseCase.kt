/*
 * Contract the promotion feature relies on: fetch and store a user's latest promotion, download
 * its media, and read single fields of the stored promotion, any of which may be absent.
 */
package ir.bratera.app.promotion.domain.useCase

import com.bratera.app.common.DataWrapper
import ir.bratera.app.promotion.domain.model.PromotionMedia
import ir.bratera.app.promotion.domain.model.PromotionModel

interface PromotionUseCase {

    suspend fun fetchPromotionData(userId: String): DataWrapper<PromotionModel>

    suspend fun downloadAndSaveNotExistMedias(promotion: PromotionModel)

    fun getMediaList(): List<PromotionMedia>?

    fun getPromotion(): PromotionModel?

    fun getPromotionCampaign(): String?

    fun getPromotionVersion(): Int?

    fun getPromotionStartDateInMilliSeconds(): Long?

    fun getPromotionExpireDateInMilliSeconds(): Long?

    fun getPromotionSkipTime(): Int?
}
