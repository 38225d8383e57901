/*
 * Groups product attributes under an optional, possibly null title.
 */
package ir.bratera.app.product.model

data class ProductAttributeGroupsModel(
    var title: String? = null,
    var attributes: List<ProductAttributesModel>
)
