/*
 * Serializable view model pairing a product with vendor display details; every field except
 * product has a default, so only the product must be supplied.
 */
package ir.bratera.app.product.data

import ir.bratera.app.product.model.ProductModel
import java.io.Serializable

data class ProductVendorModelView(
    var product: ProductModel,
    var vendorName: String = "",
    var shopName: String = "",
    var avatarUrl: String = "",
    var isTopSeller: Boolean = false,
    var isVisibleConversation: Boolean = true,
    var lastActivity: String? = null,
    var freeShipping: Boolean = false,
    var hasStory: Boolean = false,
    var seenStory: Boolean = false,
    var badges: ArrayList<VendorBadgeModel>? = null,
) : Serializable {
    /**
     * Follows createdAt through safe calls; if any link in the chain is null, toString yields the
     * text "null" rather than throwing.
     */
    fun getVendorCreatedDate(): String {
        return product.vendor?.owner?.vendor?.createdAt.toString()
    }
}
