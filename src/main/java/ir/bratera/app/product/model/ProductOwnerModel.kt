/*
 * Mutable owner record: every field is nullable, defaults to null, and can be reassigned later.
 */
package ir.bratera.app.product.model

data class ProductOwnerModel(
    var id: Long? = null,
    var createdAt: String? = null,
    var avatar: ProductPhotoModel? = null,
    var hashId: String? = null,
    var lastActivity: String? = null,
    var name: String? = null,
    var vendor: ProductVendorModel? = null
)
