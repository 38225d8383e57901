/*
 * Forwards a map of filter values straight to the fragment's applyFilters.
 */
package ir.bratera.app.search2.products.presentation.ui

internal class SearchProductsFiltersApplyListener(
    private val fragment: SearchProductsFragment,
) : (Map<String, String>) -> Unit {
    override fun invoke(filters: Map<String, String>) {
        fragment.applyFilters(filters)
    }
}
