/*
 * Parcelable value pairing an image URL string and an image URI string with a FileUtils image
 * type.
 */
package ir.bratera.app.promotion.domain.model

import android.os.Parcelable
import ir.bratera.app.common.utils.FileUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionImage(
    val imageUrl: String,
    val imageUri: String,
    val imageType: FileUtils.ImageType
) :
    Parcelable
