/*
 * Photo record with an id and four size-named strings, all nullable and defaulting to null.
 */
package ir.bratera.app.product.model

data class ProductPhotoModel(
    var id: Long? = null,
    var extraSmall: String? = null,
    var small: String? = null,
    var medium: String? = null,
    var large: String? = null
)
