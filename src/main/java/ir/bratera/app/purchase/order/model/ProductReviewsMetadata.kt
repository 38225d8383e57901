/*
 * Holds one rating entry (title, point, count) parsed by Gson, and also acts as a comparator that
 * sorts entries by point, highest first.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Comparator

data class ProductReviewsMetadata(
    @SerializedName("title")
    val name: String?,

    @SerializedName("point")
    val point: Float?,

    @SerializedName("count")
    val count: Int?
): Serializable, Comparator<ProductReviewsMetadata> {

    override fun compare(o1: ProductReviewsMetadata?, o2: ProductReviewsMetadata?): Int {
        // The receiver is ignored; with o1 at 3.5 and o2 at 4.0 this returns 1, so o1 sorts after
        // o2. A null entry or point throws.
        return if (o2!!.point!! > o1!!.point!!) {
            1
        } else if (o2.point!! < o1.point!!) {
            -1
        } else {
            0
        }
    }
}
