/*
 * Callback that asks the fragment to fetch the result count through getCountData2.
 */
package ir.bratera.app.search2.products.presentation.ui

internal class SearchProductsCountDataAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.getCountData2()
    }
}
