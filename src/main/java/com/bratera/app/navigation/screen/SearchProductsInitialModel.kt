/*
 * A sealed type whose value is exactly one of three starting inputs: a query and category, a
 * vendor id, or a Bundle.
 */
package com.bratera.app.navigation.screen

import android.os.Bundle

sealed class SearchProductsInitialModel {
    /**
     * Both fields default to null, so this variant can be built with neither set.
     */
    data class WithCategoryID(val query: String? = null ,val categoryId : Int? = null) : SearchProductsInitialModel()
    data class WithVendorID(val vendorId: Int) : SearchProductsInitialModel()
    data class WithBundle(val bundle: Bundle) : SearchProductsInitialModel()
}
