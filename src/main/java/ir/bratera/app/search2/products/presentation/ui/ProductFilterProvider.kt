/*
 * Gives a new, empty ProductFilter on each call.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.search2.products.domain.entity.ProductFilter

object ProductFilterProvider : () -> ProductFilter {
    override operator fun invoke() = ProductFilter()
}
