/*
 * Parcelable start-up values for a vendor's product list, so they can travel in a Bundle. empty()
 * gives blank ids and no suggested sort id.
 */
package ir.bratera.app.vendordetails.ui.products.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendorProductListInitialModel(
    val vendorId: String,
    val vendorIdentifier: String,
    val productListVendorSuggestedSortId: Int?
) : Parcelable {
    companion object {
        fun empty(): VendorProductListInitialModel {
            return VendorProductListInitialModel(
                vendorId = "",
                vendorIdentifier =  "",
                productListVendorSuggestedSortId =  null
            )
        }
    }
}
