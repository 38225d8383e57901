/*
 * Turns each search-result state from the products flow into screen updates on ProductsFragment.
 * Success records tracking and hands the data to showItems, loading shows the spinner, and error
 * and empty states choose which empty-state view to show from whether items are already listed,
 * the error message and whether a filter is active. Each retry action feeds back into
 * fragment.getData, which is expected to emit into this collector again, so the cycle repeats
 * until a success.
 */
package ir.bratera.app.products.ui

import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.search.fragment.suggestion.SearchFragment
import ir.bratera.app.search.model.product.ProductFilter
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class GetDataCollector(
    private val fragment: ProductsFragment
) : FlowCollector<Resource<SearchProduct>> {
    /**
     * Statuses outside the four handled ones fall through to the empty else branch and change
     * nothing on screen.
     */
    override suspend fun emit(value: Resource<SearchProduct>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Tracking runs before showItems, so it records the request with the filter that
                // produced these results.
                fragment.monitoring.tracker?.onMainRequestSucceed()
                fragment.trackersViewModel.onSearchProductWebEngage(fragment.productFilter)
                fragment.showItems(value)
            }
            Status.ERROR -> {
                // A null adapter counts as empty here, so the full-screen error view is used
                // whenever nothing is listed yet.
                if (fragment.newProductsAdapter?.items.isNullOrEmpty()) {
                    // Only this exact message selects the network copy; every other error text
                    // gets the server copy.
                    if (value.message == "ConnectionError") {
                        val title = fragment.getString(R.string.empty_state_network_search)
                        val desc =
                            fragment.getString(R.string.empty_state_network_search_description)
                        val button =
                            fragment.getString(R.string.empty_state_network_search_action_button)
                        fragment.showEmptyStateView(
                            title, desc, null, button
                        ) {
                            // The retry hides the empty-state layout before refetching so a new
                            // loading or result state is not hidden behind it.
                            fragment.binding?.emptyStateLayout?.root?.gone()
                            fragment.getData()
                        }
                    } else {
                        val title = fragment.getString(R.string.empty_state_server_search)
                        val desc = fragment.getString(R.string.empty_state_server_search_description)
                        val button = fragment.getString(R.string.empty_state_server_search_action_button)
                        fragment.showEmptyStateView(
                            title,
                            desc,
                            null,
                            button
                        ) {
                            fragment.binding?.emptyStateLayout?.root?.gone()
                            fragment.getData()
                        }
                    }
                } else {
                    // With items already listed, the error is shown inside the adapter instead of
                    // replacing the list.
                    fragment.newProductsAdapter?.showEmptyState()
                }
            }
            Status.LOADING -> {
                fragment.showLoading()
            }
            Status.EMPTY -> {
                // With a filter active, the button text goes in the third argument slot and the
                // fourth is null; the plain-query case below swaps these slots.
                if (fragment.productFilter.hasFilter()) {
                    val title = fragment.getString(R.string.empty_state_filter_search)
                    val desc = fragment.getString(
                        R.string.empty_state_filter_search_description
                    )
                    val button = fragment.getString(R.string.empty_state_filter_search_action_text)
                    fragment.showEmptyStateView(
                        title,
                        desc,
                        button,
                        null
                    ) {
                        fragment.binding?.emptyStateLayout?.root?.gone()
                        // Resetting starts from a fresh ProductFilter and drops the "city"
                        // argument, then restores only the query, so the retry searches that query
                        // with no filters; query!! throws if the fragment has no query.
                        fragment.productFilter = ProductFilter()
                        fragment.arguments?.remove("city")
                        fragment.productFilter.query = fragment.query!!
                        fragment.getData()
                    }
                    // The empty result is still stored and passed on so the search tabs reflect it
                    // even though nothing is listed.
                    fragment.searchResult = value.data
                    fragment.searchTabListener?.setProductSearchResult(fragment.searchResult)
                } else {
                    val title = fragment.getString(R.string.empty_state_query_search)
                    val desc = fragment.getString(
                        R.string.empty_state_search_query_description,
                        fragment.query
                    )
                    val button = fragment.getString(R.string.empty_state_search_query_action_text)
                    fragment.showEmptyStateView(title, desc, null, button) {
                        // The products screen is popped before SearchFragment is pushed, so the
                        // user lands on search for the same query instead of stacking screens.
                        fragment.fragmentNavigation.popFragment()
                        fragment.fragmentNavigation.pushFragment(
                            SearchFragment.newInstance(
                                fragment.query!!
                            )
                        )
                    }
                    fragment.searchResult = value.data
                    // Unlike the filtered case, this call passes true as the second argument.
                    fragment.searchTabListener?.setProductSearchResult(fragment.searchResult, true)
                }
            }
            else -> {
            }
        }
    }
}
