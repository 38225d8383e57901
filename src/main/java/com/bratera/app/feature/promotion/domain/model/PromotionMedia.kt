/*
 * Parcelable media item whose source type is the remote response model's nested enum, so this
 * domain class depends on the data layer; image, lottie and destination URL are each nullable.
 */
package com.bratera.app.feature.promotion.domain.model

import android.os.Parcelable
import com.bratera.app.feature.promotion.data.remote.model.PromotionResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionMedia(
    val sourceType: PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType,
    val image: PromotionImage?,
    val lottie: PromotionLottie?,
    val destinationUrl: String?,
) : Parcelable
