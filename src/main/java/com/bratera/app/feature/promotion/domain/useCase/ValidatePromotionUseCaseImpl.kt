/*
 * Reports whether the saved promotion is valid now. Both server dates must parse, and the current
 * time must fall strictly between start and expiry. At least one image or Lottie medium must also
 * have an existing local file.
 */
package com.bratera.app.feature.promotion.domain.useCase

import com.bratera.app.common.DateUtils
import com.bratera.app.feature.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import com.bratera.app.feature.promotion.domain.repository.PromotionRepository
import java.io.File
import java.util.Date
import javax.inject.Inject

class ValidatePromotionUseCaseImpl @Inject constructor(
    private val repository: PromotionRepository
) : ValidatePromotionUseCase {

    override operator fun invoke(): Boolean {
        val promotionData = repository.getPromotion() ?: return false

        val startDate = DateUtils.parseServerDate(promotionData.startDate)?.time
        val endDate = DateUtils.parseServerDate(promotionData.expireDate)?.time
        val currentDate = Date().time

        if (startDate == null || endDate == null) return false
        // Both bounds are exclusive, so a promotion is invalid at exactly its start or expiry
        // millisecond.
        if (currentDate <= startDate || currentDate >= endDate) return false

        // An empty media list yields false, since any on an empty list is false.
        return promotionData.mediaList.any { media ->
            when (media.sourceType) {
                PromotionSourceType.IMAGE -> {
                    val path = media.image?.imageUri
                    !path.isNullOrEmpty() && File(path).exists()
                }

                PromotionSourceType.LOTTIE -> {
                    val path = media.lottie?.lottieUri
                    !path.isNullOrEmpty() && File(path).exists()

                }
            }
        }
    }
}
