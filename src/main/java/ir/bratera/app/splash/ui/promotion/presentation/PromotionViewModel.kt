/*
 * Decides which promotion record to keep locally and classifies promotion images by file
 * extension. updatePromotionData reads the stored version and image list, then collects the flow
 * from getPromotionData for a user, deleting or saving each emitted value through
 * PromotionUseCase. updateImageType maps a PromotionImage to a Lottie, a typed Image or an untyped
 * variant without touching storage. The only state the two paths share is the injected use case.
 */
package ir.bratera.app.splash.ui.promotion.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.utils.FileUtils
import ir.bratera.app.common.utils.getFileExtension
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionImage
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel
import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PromotionViewModel @Inject constructor(
    private val promotionUseCase: PromotionUseCase
) : ViewModel() {

    /**
     * Every save from updatePromotionData goes through this wrapper, which passes the whole model
     * to the use case.
     */
    private suspend fun updateData(promotionModel: PromotionModel) =
        promotionUseCase.savePromotionData(promotionModel)

    /**
     * Picks the variant from the source's extension and copies source and destinationLink
     * unchanged. A source with the TXT writable-file extension becomes a Lottie, and a png source
     * becomes an Image with imageType PNG. Any extension not matched falls to a plain
     * PromotionImage with imageType null.
     */
    fun updateImageType(image: PromotionImage): PromotionImage =
        when (image.source.getFileExtension()) {
            FileUtils.WritableFile.TXT.extension -> {
                PromotionImage.Lottie(
                    source = image.source,
                    destinationLink = image.destinationLink
                )
            }
            FileUtils.ImageType.JPG.extension -> {
                PromotionImage.Image(
                    source = image.source,
                    destinationLink = image.destinationLink,
                    imageType = FileUtils.ImageType.JPG
                )
            }
            FileUtils.ImageType.PNG.extension -> {
                PromotionImage.Image(
                    source = image.source,
                    destinationLink = image.destinationLink,
                    imageType = FileUtils.ImageType.PNG
                )
            }
            FileUtils.ImageType.WEBP.extension -> {
                PromotionImage.Image(
                    source = image.source,
                    destinationLink = image.destinationLink,
                    imageType = FileUtils.ImageType.WEBP
                )
            }
            FileUtils.ImageType.GIF.extension -> {
                PromotionImage.Image(
                    source = image.source,
                    destinationLink = image.destinationLink,
                    imageType = FileUtils.ImageType.GIF
                )
            }
            else -> PromotionImage(
                source = image.source,
                destinationLink = image.destinationLink,
                imageType = null
            )
        }

    fun updatePromotionData(userId: String) {
        // Runs on the IO dispatcher and is cancelled with the ViewModel's scope. The version and
        // images are read once before collecting, so later emissions are compared against these
        // first values, not against data saved during collection.
        viewModelScope.launch(Dispatchers.IO) {
            val currentPromotionVersion = promotionUseCase.getPromotionVersion()
            val promotionImages = promotionUseCase.getImagesList()
            promotionUseCase.getPromotionData(
                userId = userId
            ).collect { value ->
                if (value == null)
                    // A null emission clears whatever promotion is stored.
                    promotionUseCase.deletePromotionData()
                else {
                    // Save when nothing is stored yet, otherwise only when the received version is newer
                    when (currentPromotionVersion) {
                        null -> updateData(value)
                        else -> {
                            when {
                                // Even when a version is stored, a missing or empty image list
                                // forces a save whatever the received version is.
                                promotionImages.isNullOrEmpty() -> updateData(value)
                                else -> {
                                    // Only a strictly newer version is saved: with 3 stored,
                                    // receiving 3 skips and receiving 4 saves.
                                    if (currentPromotionVersion < value.promotionVersion)
                                        updateData(value)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
