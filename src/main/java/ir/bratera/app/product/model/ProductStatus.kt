/*
 * Holds a status record whose four fields are all nullable and default to null.
 */
package ir.bratera.app.product.model

data class ProductStatus(
    var id: Long? = null,
    var title: String? = null,
    var parentId: Long? = null,
    var description:String? = null,
)
