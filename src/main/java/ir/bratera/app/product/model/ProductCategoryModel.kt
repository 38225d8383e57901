/*
 * A category that links its parent by id, as a nested object, and as text.
 */
package ir.bratera.app.product.model

data class ProductCategoryModel(
    var id: Long? = null,
    var title: String? = null,
    var parentId: Long? = null,
    var placeholder: String? = null,
    var parent: ProductCategoryModel? = null,
    var parentStr: String? = null)
