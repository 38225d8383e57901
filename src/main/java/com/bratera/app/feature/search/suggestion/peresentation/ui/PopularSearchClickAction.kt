/*
 * Runs when a popular search item is tapped. It reports the fragment's current query to the view
 * model, hides the keyboard, writes the item's query into the search field and pops the current
 * destination. It then navigates to a results route. The route is a web-view search or a native
 * products search, chosen by the view model's webViewEnable flag, and both get the item's query or
 * an empty string when that query is null.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import androidx.navigation.fragment.findNavController
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchWebViewRoute

/**
 * Handles popular search item click actions.
 */
internal class PopularSearchClickAction(
    private val fragment: SearchSuggestionFragment,
    private val binding: FragmentSearchSuggestionBinding,
    private val search: GetPopularSearchResponseModel.Search
) {
    private val viewModel get() = fragment.viewModel
    private val navigator get() = fragment.findNavController()
    private val query get() = fragment.query

    suspend operator fun invoke() {
        // This receives the fragment's typed query, not the tapped item's search.query.
        viewModel.sendGeneralAction(query)
        UIUtils.hideKeyboard(fragment.context)
        binding.searchEditText.apply {
            setText(search.query)
            // Setting the cursor is posted to the view's queue so that it runs after setText has
            // been applied; the guard skips it for a null or empty query.
            post {
                if (search.query.isNullOrEmpty().not()) {
                    setSelection(search.query?.length ?: 0)
                }
            }
        }
        // The pop comes before navigate, so the results route takes the place of the current
        // destination instead of being stacked above it.
        navigator.popBackStack()
        val route = if (viewModel.webViewEnable) {
            SearchWebViewRoute(
                SearchWebViewRoute.Params(
                    query = search.query.orEmpty()
                )
            )
        } else {
            SearchProductsRoute(SearchProductsRoute.Params(search.query.orEmpty()))
        }
        navigator.navigate(route)
    }
}
