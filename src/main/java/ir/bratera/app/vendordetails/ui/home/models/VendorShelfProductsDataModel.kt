/*
 * Holds a shelf's optional title and product adapter, both null by default.
 */
package ir.bratera.app.vendordetails.ui.home.models

import ir.bratera.app.productcard.adapter.NewProductAdapter

data class VendorShelfProductsDataModel(
    val newProductAdapter: NewProductAdapter?=null,
    val title:String?=null
)
