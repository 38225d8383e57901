/*
 * Shows a paged list of vendors that match a search query, with a province filter, inside a
 * fragment. The query is read once from the navigation back stack. getData copies it into a shared
 * VendorFilter and collects the view model's vendor flow, turning Loading, Success, Failure and
 * Empty into view changes. Setup runs once inside view.post, and the adapter being non-null marks
 * it as done. Picking a province cancels the running collection, resets the view model's offset to
 * 0, clears the adapter and reloads, while scrolling asks for more only when offset is non-zero
 * and nothing is loading.
 */
package com.bratera.app.feature.search.vendor.peresentation.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.search.R
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.feature.search.databinding.VendorSearchFragmentBinding
import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.bratera.app.feature.search.vendor.peresentation.ui.adapter.SearchVendorsAdapter
import com.bratera.app.feature.search.vendor.peresentation.ui.bottomsheet.province.ChooseProvinceBottomSheet
import com.bratera.app.feature.search.vendor.peresentation.ui.bottomsheet.province.ProvinceUiModel
import com.bratera.app.feature.search.vendor.peresentation.viewmodel.SearchVendorsViewModel
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.SearchImagesRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.SearchVendorsRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchVendorsFragment :
    Hilt_SearchVendorsFragment<SearchVendorsViewModel>() {

    /**
     * Kept across view re-creation: onCreateView inflates only while this is null, so a returning
     * view reuses the same root and its state.
     */
    private var binding: VendorSearchFragmentBinding? = null
    /**
     * Null until the user picks a province in the bottom sheet; updateProvinceViews uses it to
     * find the matching title.
     */
    private var selectedProvinceId: Long? = null
    /**
     * Holds only the latest collection started by getData, so a province change can cancel it
     * before reloading; each getData call overwrites it.
     */
    private var dataJob: Job? = null
    /**
     * Failures on this screen are shown through showErrorView from the Failure branch of getData.
     */
    override val shouldHandleNetworkConnectionError: Boolean = false
    /**
     * Evaluated once on first access, so it needs the fragment to be attached to a NavController
     * by then; the value is cached afterwards.
     */
    private val query: String by lazy {
        val backStackEntry = findNavController().getBackStackEntry<SearchVendorsRoute>()
        // Only decode params when the entry's route really is a SearchVendorsRoute
        val routeName = backStackEntry.destination.route?.split(".")?.last()?.split("/")?.first()
        // For example, a route string "pkg.SearchVendorsRoute/{paramsJson}" splits on "." to
        // "SearchVendorsRoute/{paramsJson}", then on "/" to "SearchVendorsRoute", which matches
        // the class simple name, so the Gson decode runs.
        val params: SearchVendorsRoute.Params? =
            if (routeName != null && SearchVendorsRoute::class.java.simpleName == routeName) {
                val route = findNavController().getBackStackEntry<SearchVendorsRoute>()
                    .toRoute<SearchVendorsRoute>()
                routeParamsMapperGson.fromJson(
                    route.paramsJson,
                    object : TypeToken<SearchVendorsRoute.Params>() {}.type
                )
            } else {
                null
            }
        // Falls back to an empty string when the entry did not match or the decoded params carry
        // no query.
        params?.query ?: ""
    }

    companion object {
        private const val QUERY = "query"

        /**
         * Stores the given query, which may be null, in the arguments Bundle under the QUERY key.
         */
        @JvmStatic
        fun newInstance(query: String?): SearchVendorsFragment {
            val f = SearchVendorsFragment()
            val args = Bundle()
            args.putString(QUERY, query)
            f.arguments = args
            return f
        }
    }

    /**
     * Scoped to this fragment, so it and its offset outlive view re-creation along with binding
     * and adapter.
     */
    override val viewModel: SearchVendorsViewModel by viewModels()

    private var vendorAdapter: SearchVendorsAdapter? = null
    /**
     * Empty until a viewModel.getProvince callback replaces it; the city filter click and
     * updateProvinceViews both branch on whether it is empty.
     */
    private var vendorProvinces: ArrayList<ProvinceUiModel> = arrayListOf()
    /**
     * Created once and mutated in place for query and province, so every reload and each click
     * event sent from the adapter see the current filter.
     */
    private val vendorFilter: VendorFilter by lazy { VendorFilter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null)
            binding = VendorSearchFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred until the view is laid out. The guard skips all setup when the fragment is
        // detached or when an adapter already exists, so listeners and the first load are not
        // repeated after the view is re-created.
        view.post {
            if (activity == null || vendorAdapter != null)
                return@post
            initToolbar()
            updateProvinceViews()
            setRecyclerView()
            getData()
            binding?.vendorCityFilterTexyview?.setOnClickListener {
                // With no provinces loaded yet, the tap only shows a toast and starts a fetch; the
                // user must tap again once the list has arrived to get the sheet.
                if (vendorProvinces.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        R.string.province_list_not_found,
                        Toast.LENGTH_LONG
                    ).show()
                    viewModel.getProvince { provinces ->
                        vendorProvinces = provinces
                    }
                } else {
                    val provinceBottomSheet = ChooseProvinceBottomSheet.newInstance(vendorProvinces)
                    // Order matters here: cancel the old collection first so late pages cannot
                    // land in the cleared list, and reset offset to 0 so the next Success is
                    // treated as a first page.
                    provinceBottomSheet.setListener {
                        selectedProvinceId = it.id
                        updateProvinceViews()
                        vendorFilter.filters.provinces = selectedProvinceId
                        vendorFilter.filters.provinces = selectedProvinceId
                        vendorFilter.filters.provincesTitle = it.title
                        dataJob?.cancel()
                        viewModel.offset = 0
                        // Non-null here because setRecyclerView runs before this click listener is
                        // attached.
                        vendorAdapter!!.clearItems()
                        getData()
                    }
                    provinceBottomSheet.show(childFragmentManager, "ChooseProvinceBottomSheet")
                }
            }
        }
    }

    private fun initToolbar() {
        binding?.mainToolbar?.apply {
            // Reflects NewAppVersionInfo.hasUpdate at the moment the toolbar is set up; later
            // changes are not picked up.
            if (NewAppVersionInfo.hasUpdate)
                setUpdateIconVisibility(true)
            else
                setUpdateIconVisibility(false)
            setSearchText(query)
            viewModel.toolbarLogoUrl?.let { setLogo(it) }

            // The three handlers open search suggestions with the current query, image search
            // after a permission check, and the update-app sheet.
            this.setOnClickListener(
                {
                    findNavController().navigate(SearchSuggestionRoute(SearchSuggestionRoute.Params(query)))
                },
                {
                    // If the permission is missing, this navigates to the permission sheet with
                    // the image-search message instead of to image search.
                    permissionManager.request(Permission.ImageSearchPermissions)
                        .checkPermission { hasPermission ->
                            val destination =
                                if (!hasPermission) PermissionBottomSheetRoute(
                                    PermissionBottomSheetRoute.Params(
                                        getString(com.bratera.app.common.features.R.string.image_search_permission_message)
                                    )
                                )
                                else SearchImagesRoute
                            findNavController().navigate(destination)
                        }
                },
                {
                    findNavController().navigate(UpdateAppBottomSheetRoute)
                }
            )
        }
    }

    /**
     * Sets the filter text to the title of the first province whose id equals selectedProvinceId
     * and stops there; with no match the text stays as it was. With an empty list it only starts a
     * fetch and stores the result, without updating the text.
     */
    private fun updateProvinceViews() {
        if (vendorProvinces.isNotEmpty()) {
            vendorProvinces.forEach {
                if (it.id == selectedProvinceId) {
                    binding?.vendorCityFilterTexyview?.text = it.title
                    return
                }
            }
        } else {
            viewModel.getProvince { provinces -> vendorProvinces = provinces }
        }
    }

    private fun setRecyclerView() {
        // Each vendor click launches a coroutine that awaits sendClickEvent with the current
        // filter before navigating, passing the vendor id as a string.
        vendorAdapter =
            SearchVendorsAdapter(
                { vendor ->
                    lifecycleScope.launch {
                        viewModel.sendClickEvent(vendor, vendorFilter)
                        findNavController().navigate(VendorRoute(VendorRoute.Params(vendor.id.toString())))
                    }
                })
        binding?.recyclerview?.apply {
            setBackgroundColor(Color.parseColor("#f7f7f7"))
            verticalLinearLayoutManager(context)
            adapter = vendorAdapter
            isNestedScrollingEnabled = true
            onLoadMore {
                // Loads more only when the adapter is not already loading and offset is not 0;
                // showLoading runs before getData, so repeated scroll callbacks are blocked until
                // hideLoading.
                if (vendorAdapter?.isLoading == false && viewModel.offset != 0) {
                    vendorAdapter?.showLoading()
                    getData()
                }
            }
        }
    }

    private fun getData() {
        // Re-copies the query on every call, so the filter always carries it next to any chosen
        // province.
        vendorFilter.query = this.query
        // Each call starts a new collector; earlier ones keep running unless cancelled, as the
        // province listener does.
        dataJob = lifecycleScope.launch {
            viewModel.getVendors(vendorFilter).collect {
                when (it) {
                    is ViewDataWrapper.Loading -> {
                        binding?.errorLinearlayout?.gone()
                    }

                    is ViewDataWrapper.Success -> {
                        // Offset 0 means a first page and fills the list with addItems; for
                        // example, right after a province change offset is 0, so the new results
                        // do not append to the old ones.
                        val paginationCondition = viewModel.offset != 0
                        showItems(paginationCondition, it.data.vendors as ArrayList<Any>)
                    }

                    is ViewDataWrapper.Failure -> {
                        // Retry calls getData again with the same filter and offset.
                        showErrorView(
                            requireContext().getStringByResId(R.string.error_connection_and_try_again),
                            R.drawable.ic_error_500,
                            { getData() }
                        )
                    }

                    is ViewDataWrapper.Empty -> {
                        showEmptyView(
                            requireContext().getStringByResId(R.string.data_not_found2),
                            R.drawable.ic_search_not_found2
                        )
                    }
                }
            }
        }
    }

    /**
     * @param data is vendor list
     * @param paginationCondition if it's first page fill with list if it's not first page
     * add all item of list
     */
    fun showItems(paginationCondition: Boolean, data: ArrayList<Any>) {
        // Hides any error or empty state and the loading footer before the new items are shown.
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        vendorAdapter?.hideLoading()
        if (paginationCondition) {
            vendorAdapter?.addItemsRangeChange(data)
        } else {
            vendorAdapter?.addItems(data)
        }
    }

    fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        isNoInternetConnection: Boolean = false
    ) {
        vendorAdapter?.hideLoading()
        // The error state replaces the list only when the adapter holds no items; with items
        // already shown, only the loading footer is hidden and the list stays.
        if (vendorAdapter?.items == null || vendorAdapter?.items!!.isEmpty()) {
            if (isNoInternetConnection) {
                binding?.errorLinearlayout?.gone()
            } else {
                binding?.errorLinearlayout?.visible()
                binding?.recyclerview?.gone()
                binding?.notSuccessResultTextView?.text = errorMessage
                binding?.notSuccessIcon?.visible()
                binding?.notSuccessIcon?.setImageResource(errorImage)
                binding?.retryButton?.visible()
                binding?.retryButton?.setOnClickListener { retryButtonClick() }
            }
        }
    }

    fun showEmptyView(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        vendorAdapter?.hideLoading()
        // Same rule as the error view: the empty state is shown only when the adapter holds no
        // items.
        if (vendorAdapter?.items == null || vendorAdapter?.items!!.isEmpty()) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.notSuccessResultTextView?.text = errorMessage
            // Replaces the layout params with full-width, wrap-height ones and zero margins, run
            // inside tryCatch.
            if (removeMargin) {
                tryCatch {
                    val lp =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    lp.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = lp
                }
            }
            binding?.notSuccessIcon?.visible()
            binding?.notSuccessIcon?.setImageResource(errorImage)
        }
    }

    /**
     * Returns true to the base class for this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Created during construction through PermissionManager.from(this), so it is ready before any
     * toolbar click can use it.
     */
    private val permissionManager = PermissionManager.from(this)

}
