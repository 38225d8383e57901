/*
 * Shows vendor search results for a query passed in the arguments, pages through them with the
 * view model, and filters them by a province picked in a bottom sheet. Setup runs once from
 * onViewCreated: it labels the province filter, builds the list and calls getData. getData
 * collects the view model's state and sends it to showItems, showErrorView or showEmptyView.
 * vendorFilter, viewModel.offset and the adapter's items are shared between these steps. The
 * offset decides whether results are appended and whether load-more fires, and the adapter's items
 * decide whether the empty or error views may hide the list.
 */
package ir.bratera.app.search2.vendor.peresentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.VendorsSearchFragmentBinding
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter
import ir.bratera.app.search2.vendor.peresentation.ui.adapter.SearchVendorsAdapter
import ir.bratera.app.search2.vendor.peresentation.ui.bottomsheet.province.ChooseProvinceBottomSheet
import ir.bratera.app.search2.vendor.peresentation.viewmodel.SearchVendorsViewModel
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchVendorsFragment : Hilt_SearchVendorsFragment() {

    /**
     * Kept across onCreateView calls and inflated only while null, so a recreated view reuses the
     * same layout and its contents.
     */
    var binding: VendorsSearchFragmentBinding? = null
    /**
     * Null means no province has been chosen yet, and updateProvinceViews then shows the first
     * province's title.
     */
    var selectedProvinceId: Int? = null
    /**
     * Filled asynchronously by viewModel.getProvince. While it is empty, both the filter click and
     * updateProvinceViews ask for it again instead of using it.
     */
    var vendorProvinces: ArrayList<Province> = arrayListOf()
    /**
     * Besides holding the list adapter, a non-null value tells onViewCreated that setup has
     * already run.
     */
    var vendorAdapter: SearchVendorsAdapter? = null
    override val shouldHandleNetworkConnectionError: Boolean
        get() = false

    override val viewModel: SearchVendorsViewModel by viewModels()

    /**
     * One instance per fragment, changed by the province listener and getData, and passed to both
     * getVendors and sendClickEvent.
     */
    private val vendorFilter: VendorFilter by lazy {
        VendorFilter()
    }

    /**
     * Read once from the arguments. A missing or null argument gives an empty string.
     */
    private val query: String by lazy {
        arguments?.getString(QUERY) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = VendorsSearchFragmentBinding.inflate(inflater, container, false)
        }
        // The toolbar hides its back button and shows the search field prefilled with the current
        // query.
        toolbarNavigator.setBackVisibility(false)
        toolbarNavigator.setSearchVisibility(true, query)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred with post, so the activity check runs when the runnable executes. The adapter
        // check skips setup when the retained binding comes back, so items are not fetched twice.
        view.post {
            if (activity != null && vendorAdapter == null) {
                updateProvinceViews()
                setRecyclerView()
                getData()
                binding?.vendorCityFilterTexyview?.setOnClickListener {
                    // When provinces have not arrived yet, the user gets a toast and a new
                    // request. A later tap opens the sheet once the list is stored.
                    if (vendorProvinces.isEmpty()) {
                        Toast.makeText(requireContext(), R.string.province_list_not_found, Toast.LENGTH_LONG).show()
                        viewModel.getProvince {
                            vendorProvinces = it
                        }
                    } else {
                        val instance = ChooseProvinceBottomSheet.newInstance(vendorProvinces)
                        instance.setListener { province ->
                            selectedProvinceId = province.id?.toInt()
                            updateProvinceViews()
                            vendorFilter.filters.provinces = selectedProvinceId!!
                            vendorFilter.filters.provinces = selectedProvinceId!!
                            vendorFilter.filters.provincesTitle = province.title
                            // Resetting offset to 0 and clearing the adapter makes the next
                            // Success go through addItems, because showItems receives offset != 0
                            // as false.
                            viewModel.offset = 0
                            vendorAdapter!!.clearItems()
                            getData()
                        }
                        instance.show(childFragmentManager, "ChooseProvinceBottomSheet")
                    }
                }
            }
        }
    }

    private fun getData() {
        // The query is copied into the filter on every fetch, including retries and load-more.
        vendorFilter.query = query
        // Each call launches a new collector in lifecycleScope.
        lifecycleScope.launch {
            viewModel.getVendors(vendorFilter).collect { state ->
                when (state) {
                    is ViewDataWrapper.Loading -> {
                        // Loading only hides the error layout. Items already in the list stay
                        // visible.
                        binding?.errorLinearlayout?.gone()
                    }

                    is ViewDataWrapper.Success -> {
                        // A non-zero offset appends with addItemsRangeChange. Offset 0, as after a
                        // province change, uses addItems.
                        showItems(viewModel.offset != 0, state.data.vendors as ArrayList<Any>)
                    }

                    is ViewDataWrapper.Failure -> {
                        // Retry repeats getData with the same filter and offset.
                        showErrorView(
                            errorMessage = context!!.getStringByResId(R.string.error_connection_and_try_again),
                            errorImage = R.drawable.ic_error_500,
                            retryButtonClick = { getData() }
                        )
                    }

                    is ViewDataWrapper.Empty -> {
                        showEmptyView(
                            errorMessage = context!!.getStringByResId(R.string.data_not_found2),
                            errorImage = R.drawable.ic_search_not_found2
                        )
                    }
                }
            }
        }
    }

    private fun setRecyclerView() {
        vendorAdapter = SearchVendorsAdapter {
            // The click event is sent before the details screen is pushed, both within the same
            // coroutine.
            lifecycleScope.launch {
                viewModel.sendClickEvent(it, vendorFilter)
                navigator.fragNavController.pushFragment(
                    VendorDetailsFragment.newInstance(
                        it.id.toString()
                    )
                )
            }
        }
        binding?.recyclerview?.apply {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            verticalLinearLayoutManager(context)
            adapter = vendorAdapter
            isNestedScrollingEnabled = true

            // Nothing is fetched while the adapter reports it is loading or while offset is 0. In
            // the other case a loading row is shown before getData appends the next page.
            onLoadMore {
                if (vendorAdapter?.isLoading == false) {
                    if (viewModel.offset != 0) {
                        vendorAdapter?.showLoading()
                        getData()
                    }
                }
            }
        }
    }

    /**
     * With no provinces loaded, this only starts a request: the callback stores the list but does
     * not set the label, so the label changes on a later call. With a selected id, the matching
     * province's title is shown. Otherwise the first province's title is shown.
     */
    fun updateProvinceViews() {
        if (vendorProvinces.isEmpty()) {
            viewModel.getProvince {
                vendorProvinces = it
            }
        } else {
            if (selectedProvinceId != null) {
                vendorProvinces.forEach { province ->
                    if (province.id?.toInt() == selectedProvinceId) {
                        binding?.vendorCityFilterTexyview?.text = province.title
                        // A non-local return out of the inline forEach, which ends
                        // updateProvinceViews at the first match.
                        return
                    }
                }
            } else {
                binding?.vendorCityFilterTexyview?.text = vendorProvinces[0].title
            }
        }
    }

    /**
     * Acts only when the adapter has no items. If a later page comes back empty, it just hides the
     * loading row and leaves the list showing.
     */
    fun showEmptyView(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        vendorAdapter?.hideLoading()
        if (vendorAdapter?.items.isNullOrEmpty()) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()

            binding?.notSuccessResultTextView?.text = errorMessage
            // Replaces the error layout's params with full-width, wrap-height and zero margins,
            // inside tryCatch.
            if (removeMargin) {
                tryCatch {
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = layoutParams
                }
            }
            binding?.notSuccessIcon?.apply {
                visible()
                setImageResource(errorImage)
            }
        }
    }

    /**
     * Uses the same empty-adapter guard as showEmptyView. With isNoInternetConnection the error
     * layout is hidden and nothing else changes. Otherwise the message and icon are shown, and the
     * retry button calls retryButtonClick.
     */
    fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        isNoInternetConnection: Boolean = false,
    ) {
        vendorAdapter?.hideLoading()
        if (vendorAdapter?.items.isNullOrEmpty()) {
            if (isNoInternetConnection)
                binding?.errorLinearlayout?.gone()
            else {
                binding?.errorLinearlayout?.visible()
                binding?.recyclerview?.gone()

                binding?.notSuccessResultTextView?.text = errorMessage
                binding?.notSuccessIcon?.apply {
                    visible()
                    setImageResource(errorImage)
                }
                binding?.retryButton?.apply {
                    visible()
                    setOnClickListener { retryButtonClick() }
                }
            }
        }
    }

    /**
     * Shows the list, hides every error control and the loading row, then appends the data when
     * paginationCondition is true or adds it through addItems when false.
     */
    fun showItems(paginationCondition: Boolean, data: ArrayList<Any>) {
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.apply {
            visible()
        }
        vendorAdapter?.hideLoading()
        if (paginationCondition) vendorAdapter?.addItemsRangeChange(data) else vendorAdapter?.addItems(
            data
        )
    }

    override fun showBottomNavigation(): Boolean = true

    override fun showToolbar(): Boolean = true

    companion object {
        /**
         * The same key is written by newInstance and read by the lazy query.
         */
        private const val QUERY = "query"

        @JvmStatic
        fun newInstance(query: String?): SearchVendorsFragment =
            SearchVendorsFragment().apply {
                arguments = Bundle().apply {
                    putString(QUERY, query)
                }
            }
    }
}
