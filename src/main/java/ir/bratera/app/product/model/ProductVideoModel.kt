/*
 * Holds a product video's size plus its source, stream and thumbnail addresses; every field is
 * nullable and mutable.
 */
package ir.bratera.app.product.model

data class ProductVideoModel(
    var id: Long? = null,
    var width: Int? = null,
    var height: Int? = null,
    var original: String? = null,
    var url: String? = null,
    var hls: String? = null,
    var thumbnail: String? = null,
)
