/*
 * Holds a type record whose four fields are all nullable and default to null.
 */
package ir.bratera.app.product.model

data class ProductTypeModel(
        var id: Long? = null,
        var title: String? = null,
        var parentId: Long? = null,
        var description:String? = null,
)
