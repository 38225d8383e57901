/*
 * Parcelable similar-photo settings, a show flag and Long categories, defaulting to shown with
 * category 2.
 */
package ir.bratera.app.remotconfig.model.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarPhotoConfig(

    @SerializedName("show")
    val show: Boolean = true,
    @SerializedName("categories")
    val categories: List<Long> = listOf(2)
): Parcelable {
    companion object{
        /**
         * Repeats the constructor defaults, so this equals SimilarPhotoConfig().
         */
        fun defaultConfig():SimilarPhotoConfig{
            return SimilarPhotoConfig(
                show = true,
                categories = listOf(2)
            )
        }
    }
}
