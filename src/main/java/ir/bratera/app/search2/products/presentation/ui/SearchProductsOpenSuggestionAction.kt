/*
 * Replaces the results screen with the suggestion screen, prefilled with the current query.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.search2.suggestion.peresentation.ui.SearchSuggestionFragment

internal class SearchProductsOpenSuggestionAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        // Popping first keeps the results screen from staying under the suggestion screen in the
        // back stack.
        fragment.fragmentNavigation.popFragment()
        fragment.fragmentNavigation.pushFragment(
            SearchSuggestionFragment.newInstance(
                fragment.query,
                true
            )
        )
    }
}
