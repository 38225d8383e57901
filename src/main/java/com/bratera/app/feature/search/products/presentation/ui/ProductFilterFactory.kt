/*
 * Creates a new default ProductFilter each time it is invoked.
 */
package com.bratera.app.feature.search.products.presentation.ui

import com.bratera.app.feature.search.products.domain.entity.ProductFilter

internal object ProductFilterFactory : () -> ProductFilter {
    override fun invoke(): ProductFilter = ProductFilter()
}
