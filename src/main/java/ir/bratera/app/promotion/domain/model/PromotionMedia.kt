/*
 * Parcelable media entry typed by the remote response's source type; image, lottie and destination
 * URL are all nullable, so callers must check which one is present.
 */
package ir.bratera.app.promotion.domain.model

import android.os.Parcelable
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionMedia(
    val sourceType: PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType,
    val image: PromotionImage?,
    val lottie: PromotionLottie?,
    val destinationUrl: String?
) :
    Parcelable
