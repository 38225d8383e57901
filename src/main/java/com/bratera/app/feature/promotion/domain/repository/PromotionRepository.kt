/*
 * Adds fetching a user's promotions, saving image and Lottie media, and storing promotion data to
 * the reader. The use cases save media first, then store a promotion copy holding the returned
 * media.
 */
package com.bratera.app.feature.promotion.domain.repository

import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.promotion.domain.model.PromotionMedia
import com.bratera.app.feature.promotion.domain.model.PromotionModel

interface PromotionRepository : PromotionReader {
    suspend fun fetchPromotions(userId: String): DataWrapper<List<PromotionModel>>
    /**
     * Its result replaces the input list in the stored promotion.
     */
    suspend fun saveImages(filteredMedias: List<PromotionMedia>): List<PromotionMedia>
    suspend fun saveLottieFiles(
        filteredMedias: List<PromotionMedia>
    ): List<PromotionMedia>
    fun savePromotionData(data: PromotionModel)
}
