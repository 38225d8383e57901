/*
 * Returns to the suggestion screen by popping the current destination and then navigating to the
 * suggestion route with the current query and a true flag.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.navigation.fragment.findNavController

import com.bratera.app.navigation.route.SearchSuggestionRoute

internal class SearchSuggestionNavigation(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        // Popping first removes this results screen, so it does not stay on the back stack beneath
        // the suggestion screen.
        fragment.findNavController().popBackStack()
        fragment.findNavController().navigate(
            SearchSuggestionRoute(
                SearchSuggestionRoute.Params(
                    fragment.query,
                    true,
                )
            )
        )
    }
}
