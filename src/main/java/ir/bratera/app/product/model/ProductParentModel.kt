/*
 * Mutable record whose every field is nullable and defaults to null.
 */
package ir.bratera.app.product.model

data class ProductParentModel(
    var id: Long? = null,
    var title: String? = null,
    var parentId: Long? = null,
    var description: String? = null
)
