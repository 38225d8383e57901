/*
 * Holds one review reason with its title, point and count, and can compare two such reasons so
 * that a sort puts them in descending order of point.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator

data class ProductReviewsMetadata(
    @SerializedName("title") val name: String?,
    @SerializedName("point") val point: Float?,
    @SerializedName("count") val count: Int?
) :
    Serializable,
    Comparator<ProductReviewsMetadata> {
    // Orders by point, highest first; both points must be present.
    override fun compare(
        o1: ProductReviewsMetadata?,
        o2: ProductReviewsMetadata?,
    ): Int {
        // For example, o1.point 3.5 and o2.point 4.0 return 1, so o2 sorts first; a null point
        // throws NullPointerException.
        return if (o2?.point!! > o1?.point!!) {
            1
        } else if (o2.point!! < o1?.point!!) {
            -1
        } else {
            0
        }
    }
}
