/*
 * Review summary where rateCounts cannot be reassigned after construction, while the average and
 * total stay mutable.
 */
package ir.bratera.app.product.model

data class ProductReviewsGroupModel(
    val rateCounts: Map<String, Int>? = null,
    var starsAverage: Float? = null,
    var starsTotalCount: Int? = null
)
