/*
 * Implements PromotionUseCase by delegating every call to an injected PromotionRepository. Save
 * and delete pass straight through. Each field getter calls getLocalPromotionData anew and reads
 * one property, with nothing cached here, so it reflects whatever the repository returns at call
 * time. getPromotionData wraps the repository's Result in a cold Flow and maps the response
 * metaData and images into a PromotionModel.
 */
package ir.bratera.app.splash.ui.promotion.domain.useCase

import ir.bratera.app.splash.ui.promotion.data.remote.model.PromotionImageModel
import ir.bratera.app.splash.ui.promotion.data.remote.model.PromotionImageType
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionImage
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel
import ir.bratera.app.splash.ui.promotion.domain.repository.PromotionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromotionUseCaseImp @Inject constructor(
    val repository: PromotionRepository
) : PromotionUseCase {

    override suspend fun savePromotionData(data: PromotionModel) {
        repository.savePromotionData(data)
    }

    override fun deletePromotionData() {
        repository.deletePromotionData()
    }

    /**
     * Each getter returns null when the repository has no model, otherwise that single property.
     */
    override fun getPromotionSkipTime(): Int? {
        return repository.getLocalPromotionData()?.promotionSkipTime
    }

    override fun getPromotionVersion(): Int? {
        return repository.getLocalPromotionData()?.promotionVersion
    }

    override fun getPromotionExpireDate(): String? {
        return repository.getLocalPromotionData()?.promotionEndDate
    }

    override fun getPromotionCampaign(): String? {
        return repository.getLocalPromotionData()?.campaign
    }

    override fun getImagesList(): List<PromotionImage>? {
        return repository.getLocalPromotionData()?.imagesList
    }

    /**
     * Emits at most one value: the mapped model on success, null for an empty success, nothing on
     * failure. A success without metaData or images also emits null.
     */
    override suspend fun getPromotionData(userId: String): Flow<PromotionModel?> = flow {
        // The flow builder is cold: this repository call runs only when the flow is collected, and
        // again on each new collection.
        repository.getPromotionData(userId)
            .onSuccess {
                // An empty successful response, or one without metaData or images, is emitted as null
                it?.let { promotionResponseModel ->
                    val metaData = promotionResponseModel.metaData
                    val images = metaData?.images
                    // emit returns Unit, so return@let yields a non-null value and the trailing ?:
                    // emit(null) does not emit a second null.
                    if (metaData == null || images == null) return@let emit(null)
                    val promotionData =
                        mapPromotionImages(images)
                    emit(
                        PromotionModel(
                            promotionData,
                            metaData.version,
                            metaData.endDate,
                            metaData.skipTime,
                            metaData.campaign
                        )
                    )
                } ?: emit(null)
            }
            .onFailure {
                // Failure is only printed, so the flow completes without emitting and without
                // throwing, and collectors see no value at all.
                println("*** fail promotion ${it.message}")
            }
    }

    /**
     * Maps each response image one-to-one and keeps the list order, so an empty list maps to an
     * empty list.
     */
    private fun mapPromotionImages(images: List<PromotionImageModel>): List<PromotionImage> {
        return images.map {
            // This when is an expression with no else branch, so the compiler requires every
            // PromotionImageType to be covered, and a new type needs a branch here.
            when (it.type) {
                PromotionImageType.IMAGE -> PromotionImage.Image(
                    source = it.url,
                    destinationLink = it.destinationLink,
                    null
                )

                // For Lottie entries the lottie field becomes the source and url is ignored; for
                // Image entries the reverse holds.
                PromotionImageType.LOTTIE -> PromotionImage.Lottie(
                    source = it.lottie,
                    destinationLink = it.destinationLink
                )
            }
        }
    }
}
