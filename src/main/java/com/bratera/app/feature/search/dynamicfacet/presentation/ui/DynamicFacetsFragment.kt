/*
 * Shows the search filter screen: a list of facet items read from an activity-scoped view model,
 * with buttons that clear or apply the filters and then pop back. Tapping a facet stores it in
 * that view model and opens its detail screen; a result from that screen also applies the filters.
 * Toggling a switch recomputes the footer. Search counts arrive as SearchEvent values on the
 * shared EventBus and are written into the apply button's label.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.SearchEvent
import com.bratera.app.feature.search.R
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.common.navigation.SearchDynamicFacetViewRoute
import com.bratera.app.feature.search.databinding.FragmentDynamicsFacetBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.adapter.DynamicFacetAdapter
import com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel.SharedDynamicFacetViewModel
import com.bratera.app.navigation.observeResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DynamicFacetsFragment : Hilt_DynamicFacetsFragment<SharedDynamicFacetViewModel>() {

    override fun showBottomNavigation(): Boolean = false

    /**
     * Activity scope lets this screen and the facet detail screen share one view model instance
     * across navigation.
     */
    override val viewModel: SharedDynamicFacetViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared when the view is destroyed, so code that can run after that
     * uses safe calls.
     */
    var binding: FragmentDynamicsFacetBinding? = null

    override val shouldHandleNetworkConnectionError: Boolean = false

    /**
     * Read once, on first access, and kept for this fragment instance; a null list in the view
     * model becomes an empty list.
     */
    private val dynamicFacets: ArrayList<DynamicFacetItem> by lazy {
        viewModel.dynamicFacetItems ?: arrayListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDynamicsFacetBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // setEventBus runs before footerVisibilityHandler, so the collector is launched before
            // that handler may publish its label event.
            initRecyclerView()
            setEventBus()
            footerVisibilityHandler()
            toolbar.setToolbarTitle(getString(R.string.filters))
            toolbar.setOnClickListener(onBackClickListener = {
                findNavController().popBackStack()
            })
            clearFilterButton.setOnButtonClickListener {
                viewModel.clearFilters()
                findNavController().popBackStack()
            }
            applyButton.setOnButtonClickListener {
                viewModel.applyFilters(dynamicFacets)
                findNavController().popBackStack()
            }

            // Applies the current facets and leaves this screen when the detail screen sends a
            // result under this key; the item it sends is ignored.
            observeResult("onApplyClickFacetViewFragment") { _: DynamicFacetItem ->
                viewModel.applyFilters(dynamicFacets)
                findNavController().popBackStack()
            }
        }
    }

    // The footer is shown only when more than one facet takes part in the request;
    // otherwise the "show all products" label is published instead.
    private fun footerVisibilityHandler() {
        // For example, two facets in the request show the footer and ask for a product count; one
        // or zero hide it.
        val showFooter = viewModel.getFacetForRequest(dynamicFacets).size > 1
        binding?.footerLinearLayout?.visibility = if (showFooter) {
            viewModel.getProductSearchCount(dynamicFacets)
            View.VISIBLE
        } else {
            // The publish call runs in a coroutine on the fragment's lifecycle scope rather than
            // the view's.
            lifecycleScope.launch {
                EventBus.publish(SearchEvent(0, getString(R.string.show_all_product)))
            }
            View.GONE
        }
    }

    private fun FragmentDynamicsFacetBinding.initRecyclerView() {
        recyclerView?.apply {
            verticalLinearLayoutManager(context)
            // Each switch toggle reruns footerVisibilityHandler, because the facets in the request
            // may have changed.
            val dynamicFacetAdapter = DynamicFacetAdapter(
                onSwitchChangeListener = {
                    footerVisibilityHandler()
                },
                onClickListener = { dynamicFacet ->
                    if (dynamicFacet !is DynamicFacetItem.None) {
                        // None items cannot be opened; any other item is handed to the shared view
                        // model before navigating.
                        viewModel.setDynamicFacetView(
                            dynamicFacetItem = dynamicFacet,
                            deepCopy = false
                        )
                        findNavController().navigate(SearchDynamicFacetViewRoute)
                    }
                }
            )

            // Sort items are hidden from the list but stay in dynamicFacets, so they still reach
            // applyFilters and getFacetForRequest.
            dynamicFacetAdapter.addItems(dynamicFacets.filter { it !is DynamicFacetItem.Sort })
            adapter = dynamicFacetAdapter
        }
    }

    private fun setEventBus() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            EventBus.events
                .filterIsInstance<SearchEvent>()
                .collectLatest { event ->
                    currentCoroutineContext().ensureActive()
                    // Safe call because binding is null once onDestroyView has run.
                    binding?.applyButton?.setText("مشاهده ${event.count} محصول")
                }
        }
    }
}
