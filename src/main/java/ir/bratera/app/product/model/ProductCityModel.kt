/*
 * A city whose parent is referenced both by id and by object.
 */
package ir.bratera.app.product.model

data class ProductCityModel(
        var id: Long? = null,
        var title: String? = null,
        var parentId: Long? = null,
        var parent: ProductParentModel? = null)
