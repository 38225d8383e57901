/*
 * Describes one product attribute; every field is nullable and defaults to null.
 */
package ir.bratera.app.product.model

data class ProductAttributesModel(
        var id: Long? = null,
        var value: String? = null,
        var title: String? = null,
        var unit: String? = null,
        var type: ProductTypeModel? = null,
        var required: Boolean? = null
)
