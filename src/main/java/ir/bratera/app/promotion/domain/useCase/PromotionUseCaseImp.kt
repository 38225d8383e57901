/*
 * Turns the repository's promotion list into one stored promotion and reads its fields back.
 * fetchPromotionData takes the first fetched promotion, compares its version with the stored one,
 * and lets savePromotion either save fresh image and Lottie media or carry over the stored media
 * list. downloadAndSaveNotExistMedias skips that check and always requests media saving. Each
 * getter reads the stored promotion through the repository again on every call.
 */
package ir.bratera.app.promotion.domain.useCase

import android.util.Log
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.DateUtils
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel
import ir.bratera.app.promotion.domain.model.PromotionMedia
import ir.bratera.app.promotion.domain.model.PromotionModel
import ir.bratera.app.promotion.domain.repository.PromotionRepository
import javax.inject.Inject

class PromotionUseCaseImp @Inject constructor(
    val repository: PromotionRepository
) : PromotionUseCase {
    // Downloads media only when requested; otherwise keeps the previously saved media list.
    private fun savePromotion(latestPromotion: PromotionModel, shouldSavePhotos: Boolean) {
        // Read before anything is saved, so the else branch can reuse media stored by an earlier
        // run.
        val promotion = repository.getPromotion()
        if (latestPromotion.mediaList.isNotEmpty() && shouldSavePhotos) {
            // Only IMAGE media goes to saveImages, and the promotion is stored only inside this
            // callback, so nothing is saved in this branch unless the repository invokes it.
            repository.saveImages(latestPromotion.mediaList.filter { it.sourceType == PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType.IMAGE }) { savedImages ->
                Log.d("PVM", "savePromotion: savedImages=$savedImages")
                val savedLottieFiles = repository.saveLottieFiles(
                    latestPromotion.mediaList.filter {
                        it.sourceType == PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType.LOTTIE
                    }
                )
                // The stored list holds only what the two save calls return, images first, then
                // Lottie files.
                val newMedias = savedImages + savedLottieFiles
                val updatedPromotionData = latestPromotion.copy(
                    mediaList = newMedias
                )
                Log.d("PVM", "savePromotion: savedLottieFiles=$savedLottieFiles")
                Log.d("PVM", "savePromotion: newMedias=$newMedias")
                Log.d("PVM", "savePromotion: updatedPromotionData= $updatedPromotionData")
                repository.savePromotionData(updatedPromotionData)

            }
        } else {
            // With no fresh download, the stored media list replaces the fetched one; if nothing
            // was stored, the fetched media is kept as it is.
            if (promotion?.mediaList?.isNotEmpty() == true) {
                repository.savePromotionData(
                    latestPromotion.copy(
                        mediaList = promotion?.mediaList!!
                    )
                )
            } else {
                repository.savePromotionData(
                    latestPromotion
                )
            }
        }
    }

    override suspend fun downloadAndSaveNotExistMedias(promotion: PromotionModel) {
        savePromotion(promotion, true)
    }

    override suspend fun fetchPromotionData(userId: String): DataWrapper<PromotionModel> {
        val promotions = repository.fetchPromotions(userId)
        when (promotions) {
            is DataWrapper.Failure -> {
                // A failed fetch is passed on unchanged, and the stored promotion is left as it
                // was.
                return promotions
            }

            is DataWrapper.Success -> {
                if (promotions.data.isEmpty().not()) {
                    // Only the first promotion is used; any others in the list are ignored.
                    val lastPromotion = promotions.data[0]
                    val oldPromotion = repository.getPromotion()
                    val oldPromotionVersion = oldPromotion?.version
                    Log.d("PVM", "lastversion=${lastPromotion.version}, oldPromotionVersion=$oldPromotionVersion")
                    // Media is saved only for a higher version: stored 3 and fetched 4 gives true,
                    // while fetched 3 gives false and keeps the old media. With nothing stored the
                    // comparison is against 0, so version 1 downloads and version 0 does not.
                    savePromotion(lastPromotion, lastPromotion.version > (oldPromotionVersion ?: 0))
                    return DataWrapper.Success(lastPromotion)
                }
                // A successful but empty list becomes an EmptyResponse failure, and nothing is
                // saved.
                return DataWrapper.Failure(DataError.API.EmptyResponse)
            }
        }
    }

    override fun getMediaList(): List<PromotionMedia>? {
        Log.d("PVM", "getImagesList: promotion=${repository.getPromotion()}")
        return repository.getPromotion()?.mediaList

    }

    override fun getPromotion(): PromotionModel? {
        return repository.getPromotion()
    }

    override fun getPromotionCampaign(): String? {
        return repository.getPromotion()?.campaignName
    }

    override fun getPromotionVersion(): Int? {
        return repository.getPromotion()?.version
    }

    override fun getPromotionStartDateInMilliSeconds(): Long? {
        // Null when no promotion or no start date is stored; otherwise the parsed server date in
        // epoch milliseconds.
        return repository.getPromotion()?.startDate?.let { DateUtils.parseServerDate(it) }?.time
    }

    override fun getPromotionExpireDateInMilliSeconds(): Long? {
        return repository.getPromotion()?.expireDate?.let { DateUtils.parseServerDate(it) }?.time
    }

    override fun getPromotionSkipTime(): Int? {
        return repository.getPromotion()?.skipTime
    }
}
