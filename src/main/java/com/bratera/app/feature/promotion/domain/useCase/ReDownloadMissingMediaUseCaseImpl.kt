/*
 * Checks the saved promotion's media for local files that are gone. When any of them can be
 * fetched again, it re-saves all images and Lottie files and stores the promotion with the
 * returned media. Nothing happens without a saved promotion or with an empty media list.
 */
package com.bratera.app.feature.promotion.domain.useCase

import com.bratera.app.feature.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import com.bratera.app.feature.promotion.domain.repository.PromotionRepository
import java.io.File
import javax.inject.Inject

class ReDownloadMissingMediaUseCaseImpl @Inject constructor(
    private val repository: PromotionRepository
) : ReDownloadMissingMediaUseCase {

    override suspend operator fun invoke() {
        val promotion = repository.getPromotion() ?: return
        val mediaList = promotion.mediaList
        if (mediaList.isEmpty()) return

        // A medium needs download when its local path is null or its file is absent, and it still
        // has a source to rebuild from: an image URL or Lottie JSON.
        val needsDownload = mediaList.any { media ->
            when (media.sourceType) {
                PromotionSourceType.IMAGE -> {
                    val file = media.image?.imageUri?.let { File(it) }
                    (file == null || !file.exists()) && !media.image?.imageUrl.isNullOrEmpty()
                }

                PromotionSourceType.LOTTIE -> {
                    val file = media.lottie?.lottieUri?.let { File(it) }
                    (file == null || !file.exists()) && !media.lottie?.lottieJsonString.isNullOrEmpty()
                }
            }
        }

        // One missing file re-saves every medium, not just that one.
        if (needsDownload) {
            val savedImages = repository.saveImages(
                mediaList.filter { it.sourceType == PromotionSourceType.IMAGE }
            )

            val savedLotties = repository.saveLottieFiles(
                mediaList.filter { it.sourceType == PromotionSourceType.LOTTIE }
            )

            repository.savePromotionData(promotion.copy(mediaList = savedImages + savedLotties))
        }
    }
}
