/*
 * Parcelable value pairing Lottie JSON text with a URI string.
 */
package ir.bratera.app.promotion.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionLottie(
    val lottieJsonString: String,
    val lottieUri: String
) :
    Parcelable
