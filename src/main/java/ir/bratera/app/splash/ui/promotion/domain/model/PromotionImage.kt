/*
 * Models a promotion asset as a source string plus an optional tap destination and image type.
 * Image, Lottie and Unknown are subtypes, and the repository tells them apart with
 * filterIsInstance. Lottie and Unknown always pass a null image type to the base class.
 */
package ir.bratera.app.splash.ui.promotion.domain.model

import android.os.Parcelable
import ir.bratera.app.common.utils.FileUtils
import kotlinx.parcelize.Parcelize

@Parcelize
open class PromotionImage(
    open val source: String,
    open val destinationLink: String?,
    open val imageType: FileUtils.ImageType?
) : Parcelable {

    data class Image(
        override val source: String,
        override val destinationLink: String?,
        override val imageType: FileUtils.ImageType?
    ) :
        PromotionImage(source, destinationLink, imageType)

    data class Lottie(override val source: String, override val destinationLink: String?) :
        PromotionImage(source, destinationLink, null)

    data class Unknown(override val source: String, override val destinationLink: String?) :
        PromotionImage(source, destinationLink, null)
}
