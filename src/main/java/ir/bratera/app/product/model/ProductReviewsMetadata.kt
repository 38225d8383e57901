/*
 * Pairs a named score with a count and also compares entries by point, using only the two
 * arguments and ignoring its own fields.
 */
package ir.bratera.app.product.model

data class ProductReviewsMetadata(
    val name: String?,
    val point: Float?,
    val count: Int?
) : Comparator<ProductReviewsMetadata> {

    override fun compare(o1: ProductReviewsMetadata?, o2: ProductReviewsMetadata?): Int {

        // Reading o2 before o1 sorts highest first: o1 at 3.0 and o2 at 4.5 returns 1. A null
        // entry or point throws.
        val firstValue = o2?.point!!
        val secondValue = o1?.point!!

        return when {
            firstValue > secondValue -> {
                1
            }
            o2.point < o1.point -> {
                -1
            }
            else -> {
                0
            }
        }
    }
}
