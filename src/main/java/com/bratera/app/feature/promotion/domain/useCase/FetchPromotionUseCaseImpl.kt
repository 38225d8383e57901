/*
 * Fetches a user's promotions, keeps only the first, and caches it through the repository before
 * returning it. The saved promotion's version decides whether media are downloaded again. A higher
 * remote version saves image and Lottie media anew; otherwise the previously saved media list is
 * carried over. Fetch failures pass through unchanged.
 */
package com.bratera.app.feature.promotion.domain.useCase

import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import com.bratera.app.feature.promotion.domain.model.PromotionModel
import com.bratera.app.feature.promotion.domain.repository.PromotionRepository
import javax.inject.Inject

class FetchPromotionUseCaseImpl @Inject constructor(
    private val repository: PromotionRepository
) : FetchPromotionUseCase {

    override suspend fun invoke(userId: String): DataWrapper<PromotionModel> {
        val promotions = when(val response = repository.fetchPromotions(userId)) {
            is DataWrapper.Success -> response.data
            is DataWrapper.Failure -> return response
        }

        if (promotions.isEmpty()) return DataWrapper.Failure(DataError.API.EmptyResponse)
        val promotion = promotions.first()

        val currentSavedPromotion = repository.getPromotion()
        // A missing saved promotion counts as version 0, so remote version 3 against saved 2
        // downloads, while 2 against 2 does not.
        val shouldDownloadNewMedia = promotion.version > (currentSavedPromotion?.version ?: 0)

        cachePromotion(promotion, shouldDownloadNewMedia)
        return DataWrapper.Success(promotion)
    }

    private suspend fun cachePromotion(promotion: PromotionModel, isNewVersion: Boolean) {
        val currentSavedPromotion = repository.getPromotion()
        val mediaList = promotion.mediaList

        if (mediaList.isEmpty() || !isNewVersion) {
            // Reuses the stored media so an unchanged or media-less fetch doesn't replace media
            // already saved; with none saved, the fetched promotion is stored as is.
            val finalPromotion = if (!currentSavedPromotion?.mediaList.isNullOrEmpty()) {
                promotion.copy(mediaList = currentSavedPromotion!!.mediaList)
            } else {
                promotion
            }
            repository.savePromotionData(finalPromotion)
        } else {
            val savedImages = repository.saveImages(
                mediaList.filter { it.sourceType == PromotionSourceType.IMAGE }
            )

            val savedLotties = repository.saveLottieFiles(
                mediaList.filter { it.sourceType == PromotionSourceType.LOTTIE }
            )

            // The stored list holds images first, then Lotties, whatever the fetched order.
            repository.savePromotionData(promotion.copy(mediaList = savedImages + savedLotties))
        }
    }
}
