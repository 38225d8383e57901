/*
 * Callback through which a filter screen hands back the chosen ProductFilter, which may be null.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.fragment

import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter

interface FilterListener {
    fun applyFilters(filters: ProductFilter?)
}
