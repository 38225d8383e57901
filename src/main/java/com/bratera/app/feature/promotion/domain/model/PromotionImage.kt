/*
 * Parcelable image entry holding both a URL and a URI string, plus its format.
 */
package com.bratera.app.feature.promotion.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionImage(
    val imageUrl: String,
    val imageUri: String,
    val imageType: PromotionImageType,
) : Parcelable
