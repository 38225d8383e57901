/*
 * Wraps the domain-layer promotion use case of the same simple name and adds checks on its stored
 * promotion. One check asks whether the current time lies inside the promotion window, one asks
 * whether any media file is already on disk, and one asks for missing media to be downloaded
 * again. This class keeps no state of its own. It only reads getPromotion and the two dates, and
 * forwards the fetch and download calls.
 */
package ir.bratera.app.main.presentation.main

import android.util.Log
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * The dependency is written with its full package name because it has the same simple name as this
 * class.
 */
class PromotionUseCase @Inject constructor(private val promotionUseCase: ir.bratera.app.promotion.domain.useCase.PromotionUseCase) {


    fun checkPromotionDate(): Boolean {
        val startTime = promotionUseCase.getPromotionStartDateInMilliSeconds()
        val endTime = promotionUseCase.getPromotionExpireDateInMilliSeconds()
        val todayTime = Date().time
        Log.d("PVM", "startTime=${startTime}, endTime=$endTime, todayTime=$todayTime")
        // Both bounds are strict, and a null date gives false: with start 1000, end 2000 and now
        // 1500 the result is true, while now 2000 gives false.
        return startTime != null && endTime != null && todayTime > startTime && todayTime < endTime
    }

    /**
     * Returns true as soon as one media item's local path points at an existing file. A null
     * promotion, a null or empty list, or empty paths all lead to false.
     */
    fun checkPromotionMediasExistence(): Boolean {
        val model = promotionUseCase.getPromotion()
        model?.mediaList?.let { mediaList ->
            if (mediaList.isNotEmpty()) {
                for (media in mediaList) {
                    when (media.sourceType) {
                        // Image items are checked through imageUri, and Lottie items below through
                        // lottieUri.
                        PromotionSourceType.IMAGE -> {
                            media.image?.let { image ->
                                if (image.imageUri.isNotEmpty()) {
                                    val file = File(image.imageUri)
                                    if (file.exists()) {
                                        return true
                                    }
                                }
                            }
                        }

                        PromotionSourceType.LOTTIE -> {
                            media.lottie?.let { lottie ->
                                if (lottie.lottieUri.isNotEmpty()) {
                                    val file = File(lottie.lottieUri)
                                    if (file.exists()) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    suspend fun fetchPromotionData(userId: String) {
        promotionUseCase.fetchPromotionData(userId)
    }


    /**
     * Asks for a download when a media item has no local path but has a source, or has a path
     * whose file is missing. Each such item triggers its own call with the whole model, so several
     * missing items mean several calls.
     */
    suspend fun tryAgainToDownloadNotExistFiles() {
        val model = promotionUseCase.getPromotion()
        model?.mediaList?.let { mediaList ->
            if (mediaList.isNotEmpty()) {
                for (media in mediaList) {
                    when (media.sourceType) {
                        PromotionSourceType.IMAGE -> {
                            if (media.image?.imageUri.isNullOrEmpty()) {
                                if (!media.image?.imageUrl.isNullOrEmpty()) {
                                    promotionUseCase.downloadAndSaveNotExistMedias(model)
                                }
                            } else {
                                // This branch runs only when the path is non-null and non-empty,
                                // so the non-null assertion cannot fail here.
                                if (!File(media.image?.imageUri!!).exists()) {
                                    promotionUseCase.downloadAndSaveNotExistMedias(model)
                                }
                            }
                        }

                        PromotionSourceType.LOTTIE -> {
                            if (media.lottie?.lottieUri.isNullOrEmpty()) {
                                // For Lottie items the source is the stored JSON string, not a
                                // URL.
                                if (!media.lottie?.lottieJsonString.isNullOrEmpty()) {
                                    promotionUseCase.downloadAndSaveNotExistMedias(model)
                                }
                            } else {
                                if (!File(media.lottie?.lottieUri!!).exists()) {
                                    promotionUseCase.downloadAndSaveNotExistMedias(model)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
