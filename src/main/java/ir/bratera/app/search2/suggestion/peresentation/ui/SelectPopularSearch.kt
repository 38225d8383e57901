/*
 * Handles a tapped popular search: it sends an action, hides the keyboard, fills the search box,
 * then replaces the current screen with a product search for the query.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel

import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentSearchBinding
import com.bratera.app.feature.search.products.presentation.ui.SearchProductsFragment

internal suspend fun SearchSuggestionFragment.selectPopularSearch(
    binding: FragmentSearchBinding,
    dataText: GetPopularSearchResponseModel.Search
) {
    viewModel.sendGeneralAction(query)
    UIUtils.hideKeyboard(this.context)
    with(binding) {
        searchEditText.setText(dataText.query)
        // Posting moves the cursor to the end only after setText is processed; a null or empty
        // query leaves the selection untouched.
        binding.searchEditText.post {
            dataText.query?.let {
                if (it.isNotEmpty()) binding.searchEditText.setSelection(it.length)
            }
        }
        // Popping before pushing replaces the current fragment instead of stacking results on top
        // of it.
        navigator.fragNavController.popFragment()
        navigator.fragNavController.pushFragment(SearchProductsFragment.newInstance(dataText.query))
    }
}
