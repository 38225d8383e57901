/*
 * Parcelable Lottie animation kept both as raw JSON text and as a URI string.
 */
package com.bratera.app.feature.promotion.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionLottie(
    val lottieJsonString: String,
    val lottieUri: String,
) : Parcelable
