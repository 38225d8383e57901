/*
 * Shows a filter screen for search results, built from facet items and a query passed in as
 * fragment arguments. The view model deep-copies the items, and the list and footer are built from
 * that copy and the active selections in it. Tapping a facet opens a detail fragment whose apply
 * callback adds the item to the view model and applies the filter. Each change to the active
 * facets recomputes the footer and fetches a product count, which is posted as a sticky EventBus
 * event. Applying hands the view model's request map to the listener set through setListener and
 * pops back.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.FragmentDynamicFacetBinding
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import ir.bratera.app.search2.dynamicfacet.presentation.ui.adapter.DynamicFacetAdapter
import ir.bratera.app.search2.dynamicfacet.presentation.viewmodel.DynamicFacetViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DynamicFacetsFragment : Hilt_DynamicFacetsFragment() {
    private var binding: FragmentDynamicFacetBinding? = null

    /**
     * Holds the latest count collection so that a newer request can cancel it.
     */
    private var countJob: Job? = null

    override val shouldHandleNetworkConnectionError = false

    override val viewModel: DynamicFacetViewModel by viewModels()

    /**
     * Read from the arguments on first access; with no arguments the view model copies an empty
     * list.
     */
    private val dynamicFacetItems: ArrayList<DynamicFacetItem> by lazy {
        arguments?.getParcelableArrayList(DYNAMIC_FACET_ITEM) ?: arrayListOf()
    }

    private val query: String by lazy {
        arguments?.getString(QUERY) ?: ""
    }

    /**
     * Stays null until setListener is called; then applying only pops back and no result reaches
     * the host.
     */
    private var onApplyClickListener: ((hashMap: Map<String, String>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDynamicFacetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Must run before footerVisibilityHandler and before the adapter reads
            // copyDynamicFacetItems, since both depend on the copy.
            viewModel.dynamicFacetDeepCopy(dynamicFacetItems)
            toolbar.setToolbarTitle(getString(R.string.filters))
            toolbar.setOnClickListener(onBackClickListener = { navigator.popBack() })
            footerVisibilityHandler()
            recyclerView.apply {
                verticalLinearLayoutManager(context)
                val facetAdapter =
                    DynamicFacetAdapter(
                        onActiveSwitchClickListener = { _ ->
                            footerVisibilityHandler()
                        },
                        onFacetClickListener = { item ->
                            if (item !is DynamicFacetItem.None) {
                                navigator.fragNavController.pushFragment(
                                    DynamicFacetViewFragment.newInstance(item).apply {
                                        setListener(
                                            applyClickListener = {
                                                this@DynamicFacetsFragment.viewModel.addActiveFacetItem(it)
                                                applyFilter()
                                            },
                                            switchButtonChecked = {
                                                footerVisibilityHandler()
                                            },
                                        )
                                    },
                                )
                            }
                        },
                    )
                // Sort items are kept in the view model's copy but left out of this list.
                facetAdapter.addItems(
                    viewModel.copyDynamicFacetItems.filterNot { it is DynamicFacetItem.Sort },
                )
                adapter = facetAdapter
            }
            // The reset runs before applyFilter, so the listener gets the request map as it stands
            // after the reset.
            clearFilterButton.setButtonClickListener {
                viewModel.resetActiveFacetItem()
                applyFilter()
            }
            applyButton.setButtonClickListener {
                applyFilter()
            }
        }
    }

    /**
     * The listener receives the map before the screen is popped.
     */
    private fun applyFilter() {
        onApplyClickListener?.invoke(viewModel.getFacetForRequest())
        navigator.popBack()
    }

    /**
     * The footer is shown only when the request map is non-empty, and the count is fetched only
     * then. An empty map hides the footer and posts a count of 0 with a fixed label.
     */
    private fun footerVisibilityHandler() {
        viewModel.addAllActiveFacetItems()
        binding?.footerLinearLayout?.apply {
            val hasActiveFacet = viewModel.getFacetForRequest().isNotEmpty()
            if (hasActiveFacet) {
                getCountData()
            } else {
                // Posted as sticky, so subscribers that register later still get the latest count.
                EventBus.getDefault().postSticky(SearchResultCountNotifier(0, "مشاهده همه محصولات"))
            }
            this.visibility =
                if (hasActiveFacet) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    override fun showToolbar(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    private fun getCountData() {
        viewModel.addAllActiveFacetItems()
        // Each call cancels the previous collection, so only the latest request sets the text.
        countJob?.cancel()
        countJob = lifecycleScope.launch {
            viewModel.getProductSearchCount(query).catch {
            }.collect {
                // Only SUCCESS updates the UI; other statuses leave the button text and the last
                // posted count unchanged.
                when (it.status) {
                    Status.SUCCESS -> {
                        // A result of 12 puts 12 in the button text and posts a notifier carrying
                        // 12.
                        binding?.applyButton?.setButtonText("مشاهده ${it.data} محصول")
                        EventBus.getDefault().postSticky(SearchResultCountNotifier(it.data!!))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; the host must call this before the user applies for the
     * filter map to reach it.
     */
    fun setListener(onApplyClickListener: (hashMap: Map<String, String>) -> Unit) {
        this.onApplyClickListener = onApplyClickListener
    }

    companion object {
        private const val DYNAMIC_FACET_ITEM = "items"

        private const val QUERY = "query"

        /**
         * Packs the items and the query under the keys that the lazy properties read back.
         */
        fun newInstance(
            dynamicFacetItem: ArrayList<DynamicFacetItem>,
            query: String,
        ) = DynamicFacetsFragment().apply {
            arguments =
                Bundle().apply {
                    putParcelableArrayList(DYNAMIC_FACET_ITEM, dynamicFacetItem)
                    putString(QUERY, query)
                }
        }
    }
}
