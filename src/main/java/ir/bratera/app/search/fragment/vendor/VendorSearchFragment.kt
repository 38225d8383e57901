/*
 * Shows vendor search results for the query passed in the arguments, paging them into a
 * VendorSearchAdapter inside the base fragment's recycler view. onViewCreated builds the adapter
 * and makes the first getData call once the view has been laid out. Scrolling calls getData again
 * while the view model's offset is nonzero, and refreshFragment resets the offset and the items
 * before refetching. Each fetch collects a resource flow from VendorSearchViewModel and maps its
 * status to the list, loading, error or empty view. Successful pages also feed the trackers and
 * the search tab listener, and vendorFilter is the state shared by fetches, clicks and the tab.
 */
package ir.bratera.app.search.fragment.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.App
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.search.data.SearchViewModel
import ir.bratera.app.search.fragment.searchtab.callback.SearchTabListener
import ir.bratera.app.search.fragment.suggestion.SearchFragment
import ir.bratera.app.search.fragment.vendor.adapter.VendorSearchAdapter
import ir.bratera.app.search.fragment.vendor.data.VendorSearchViewModel
import ir.bratera.app.search.model.vendor.VendorFilter
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VendorSearchFragment : Hilt_VendorSearchFragment(), ExploreListener {
    private val viewModel: VendorSearchViewModel by viewModels()
    /**
     * Replaced as a whole by refreshFragment when it gets a non-null filter; otherwise it is kept
     * between pages, so load-more requests reuse the same filters.
     */
    private var vendorFilter = VendorFilter()
    private var searchTabListener : SearchTabListener?=null
    private var trackersViewModel: TrackersViewModel? = null
    private var searchViewModel: SearchViewModel? = null

    /**
     * Read once, on first access; a missing argument, or null passed to newInstance, gives an
     * empty query.
     */
    private val query by lazy {
        arguments?.getString(QUERY)?: ""
    }

    fun setSearchTabListener(listener: SearchTabListener?) {
        searchTabListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       tryCatch {
           fragmentNavigation.setBackVisibility(false)
           fragmentNavigation.setSearchVisibility(true,query)
           // Tapping search pops the back stack to SearchFragment rather than pushing a new
           // screen.
           fragmentNavigation.setOnSearchClick({
               fragmentNavigation.popUntil(SearchFragment::class.java)
           }, true)
       }
        // ViewModelProvider(this) scopes both view models to this fragment instance.
        trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setSearchVisibility(true,query)
        responsibleTeam = Team.ALGORITHM
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard skips rebuilding when the adapter already holds items, so a recreated view
        // keeps its list instead of fetching the first page again.
        view.post {
            binding?.swipeRefresh?.isEnabled = false
            binding?.swipeRefresh?.isRefreshing = false
            if (activity != null && (simpleAdapter == null || simpleAdapter?.itemCount == 0)) {
            simpleAdapter = VendorSearchAdapter(this)
                setRecyclerView()
                getData()
            }
        }
    }

    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            context?.let { setBackgroundColor(it.getColorByResId(R.color.product_window_background)) }

            verticalLinearLayoutManager(context)
            adapter = simpleAdapter
            isNestedScrollingEnabled = true
            this.onLoadMore {
                // An offset of 0 blocks paging. refreshFragment sets that state before its own
                // fetch, so scroll events cannot start a second first-page request alongside it.
                if (!simpleAdapter?.isLoading!! && viewModel.offset != 0) {
                    simpleAdapter?.showLoading()
                    getData()
                }
            }
        }
    }

    fun refreshFragment(filter: VendorFilter?){
        // A null filter keeps the current one and only reloads from the first page.
        if (filter != null) {
            vendorFilter = filter
            // a province of -1 means no province filter
            if (vendorFilter.filters.provinces == -1) {
                vendorFilter.filters.provinces = null
            }
        }
        // The offset is reset before fetching so the next result is read as a fresh list rather
        // than an appended page.
        viewModel.offset = 0
        simpleAdapter?.clearItems()
        getData()
    }

    fun getData() {
        // The query is overwritten on every call, so a filter coming from the tab cannot change
        // the search text.
        vendorFilter.query = query
        lifecycleScope.launch {
            // Exceptions thrown by the flow show the error view, whose retry reruns getData with
            // the same filter and offset.
            viewModel.getVendors(vendorFilter).catch {
                showErrorView(retryButtonClick = { getData() })
            }.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        showItems(viewModel.offset != 0, resource.data!!.vendors as ArrayList<Vendor>)
                        val searchedVendorsList = arrayListOf<String>()
                        trackersViewModel?.onSearchVendorWebEngage(vendorFilter)
                        TrackerEvent.getInstance().vendorSearch("", resource.data, vendorFilter, userViewmodel)
                        searchTabListener?.setVendorFilter(vendorFilter)
                        // Vendor ids are collected as strings for the analytics call below.
                        for(vendor in resource.data!!.vendors){
                            searchedVendorsList.add(vendor.id.toString())
                        }
                        // The analytics call runs in its own coroutine, and only when the old_logs
                        // flag is set, so launching it does not suspend the collector.
                        lifecycleScope.launch{
                            if (App.khabarChinConfig.old_logs)
                            searchViewModel?.searchAnalytics("vendor", vendorFilter, searchedVendorsList, "", "", false)
                        }
                    }
                    Status.LOADING -> showLoading()
                    Status.ERROR -> showErrorView(requireContext().getStringByResId(R.string.error_connection_and_try_again),R.drawable.ic_error_500,{
                        getData()
                    })
                    // Empty results still pass the filter to the tab listener, as success does, so
                    // the tab reflects the filter even when no vendors matched.
                    Status.EMPTY -> {
                        searchTabListener?.setVendorFilter(vendorFilter)
                        showEmptyView(requireContext().getStringByResId(R.string.data_not_found2),R.drawable.ic_search_not_found2)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onVendorClick(vendor: Vendor) {
        // Opens the details screen by vendor id, then logs the click together with the current
        // filter.
        fragmentNavigation.pushFragment(VendorDetailsFragment.newInstance(vendor.id.toString()))
        TrackerEvent.getInstance().vendorSearchClick(vendor, vendorFilter, userViewmodel)
    }

    companion object {
        private const val QUERY = "query"
        @JvmStatic
        fun newInstance(query: String?): VendorSearchFragment {
            val fragment = VendorSearchFragment()
            val args = Bundle()
            args.putString(QUERY,query)
            fragment.arguments = args
            return fragment
        }
    }

    override fun showToolbar(): Boolean = true

    override fun showBottomNavigation(): Boolean = true
}
