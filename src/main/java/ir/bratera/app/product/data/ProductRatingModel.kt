/*
 * Holds a product's rating average, count and signals, each nullable and null until set.
 */
package ir.bratera.app.product.data

data class ProductRatingModel(
    var average: Float? = null,
    var count: Int? = null,
    var signals: Int? = null
)
