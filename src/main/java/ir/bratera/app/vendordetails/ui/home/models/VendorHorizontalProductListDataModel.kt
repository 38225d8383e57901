/*
 * Pairs an optional title with an optional product adapter for a horizontal row.
 */
package ir.bratera.app.vendordetails.ui.home.models

import ir.bratera.app.productcard.adapter.NewProductAdapter

data class VendorHorizontalProductListDataModel(
    val newProductAdapter: NewProductAdapter? = null,
    val title: String? = null,
)
