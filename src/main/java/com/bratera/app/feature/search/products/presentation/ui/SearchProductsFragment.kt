/*
 * Shows a product search results screen: it works out its search parameters, builds a
 * ProductFilter from them and asks SearchProductsViewModel for pages of products through intents.
 * The fragment collects the view model's state flow to switch between shimmer, list, empty and
 * error views. It collects the effect flow to put spell-correction and related-search rows at the
 * top of the list. Facet chips in the toolbar share their selection through an activity-scoped
 * SharedDynamicFacetViewModel, which feeds back into applyFilters. The first request only goes out
 * once the view model reports Idle, after onViewCreated has posted the list and collector setup.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.common.features.old.holder.EmptyStateListener
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.search.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.feature.search.common.navigation.SearchDynamicFacetRoute
import com.bratera.app.feature.search.common.navigation.SearchDynamicFacetViewBottomSheetRoute
import com.bratera.app.feature.search.databinding.ProductsSearchesFragmentBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel.SharedDynamicFacetViewModel
import com.bratera.app.feature.search.mlt.navigate.MltSearchParams
import com.bratera.app.feature.search.mlt.persentation.ui.MltSearchBottomSheet
import com.bratera.app.feature.search.pgp.persentation.ui.PgpBottomSheet
import com.bratera.app.feature.search.products.domain.entity.ProductFilter
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.presentation.effect.SearchProductsEffect
import com.bratera.app.feature.search.products.presentation.intent.SearchProductsIntent
import com.bratera.app.feature.search.products.presentation.state.SearchProductsStates
import com.bratera.app.feature.search.products.presentation.ui.adapter.SearchAdapter
import com.bratera.app.feature.search.products.presentation.ui.callback.ProductItemListener
import com.bratera.app.feature.search.products.presentation.ui.callback.SpecialSearchItemsListener
import com.bratera.app.feature.search.products.presentation.ui.callback.SpellCorrectListener
import com.bratera.app.feature.search.products.presentation.viewmodel.SearchProductsViewModel
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import com.bratera.app.navigation.route.ImageSearchRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Acts as every listener the SearchAdapter needs, so list rows call straight back into this
 * fragment for clicks, retry, spell correction and related searches.
 */
@AndroidEntryPoint
class SearchProductsFragment : Hilt_SearchProductsFragment<SearchProductsViewModel>(),
    ProductItemListener, EmptyStateListener, SpecialSearchItemsListener, SpellCorrectListener {

    /**
     * False because this screen draws its own network error view from
     * SearchProductsStates.NetworkError.
     */
    override val shouldHandleNetworkConnectionError: Boolean = false
    companion object {
        private const val SEARCH = "search"
        private const val CART = "cart"

        /**
         * The same "paramsJson" argument a [SearchProductsRoute] gives. [bundle] holds the keys that
         * ScreenResolverByUrl puts: "q", "link", "searchList" and "searchSubcategory".
         */
        @JvmStatic @JvmOverloads
        fun newInstance(query: String? = null, categoryId: Int? = null, vendorId: String? = null, bundle: Bundle? = null) =
            SearchProductsFragment().apply {
                // The result is the same JSON shape the lazy params reader decodes. A "q" in the
                // bundle overrides the query argument, and the Int categoryId is widened to Long.
                arguments = bundleOf(
                    "paramsJson" to routeParamsMapperGson.toJson(
                        SearchProductsRoute.Params(
                            query = bundle?.getString("q") ?: query,
                            categoryId = categoryId?.toLong(),
                            vendorId = vendorId,
                            link = bundle?.getString("link"),
                            searchList = bundle?.getString("searchList"),
                            subCategory = bundle?.getString("searchSubcategory"),
                        )
                    )
                )
            }
    }
    override val viewModel: SearchProductsViewModel by viewModels()

    // Params come from the "paramsJson" argument when present; otherwise they are decoded only
    // when the back stack entry's route really is SearchProductsRoute
    private val params: SearchProductsRoute.Params? by lazy {
        // Arguments win. The navigation back stack is only read when no "paramsJson" argument was
        // set, as with newInstance.
        arguments?.getString("paramsJson")?.let {
            return@lazy routeParamsMapperGson.fromJson<SearchProductsRoute.Params>(
                it,
                object : TypeToken<SearchProductsRoute.Params>() {}.type
            )
        }
        // A type-safe route string looks like
        // "com.bratera.app.navigation.route.SearchProductsRoute/{paramsJson}". Taking the text
        // after the last dot and before the first slash leaves "SearchProductsRoute" to compare
        // with the class name.
        val routeName = findNavController().getBackStackEntry<SearchProductsRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && SearchProductsRoute::class.java.simpleName == routeName) {
            val route = findNavController().getBackStackEntry<SearchProductsRoute>().toRoute<SearchProductsRoute>()
            routeParamsMapperGson.fromJson<SearchProductsRoute.Params>(
                route.paramsJson,
                object : TypeToken<SearchProductsRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * -1 means no category. applyFilters and readBundle both skip adding "f.cat" for it.
     */
    private val catId: Long by lazy { params?.categoryId ?: -1L }
    /**
     * A did-you-mean query takes priority over the typed query. An empty string means no text
     * search, which turns off spell-correct and special requests.
     */
    internal val query: String by lazy { params?.didYouMeanQuery ?: params?.query ?: "" }
    internal val vendorId: String by lazy { params?.vendorId ?: "" }
    private val link: String? by lazy { params?.link }
    private val searchList by lazy { params?.searchList }
    private val subCategory by lazy { params?.subCategory }
    /**
     * Created once and kept for the fragment's lifetime, so a recreated view reuses the same
     * layout and adapter contents.
     */
    private var binding: ProductsSearchesFragmentBinding? = null
    /**
     * One mutable filter object is shared by every GetProducts intent. readBundle, applyFilters
     * and the load-more callback all change or resend this same instance.
     */
    internal val productFilter: ProductFilter by lazy { ProductFilter() }
    internal var searchProduct: SearchUiModel? = null
    internal val sharedDynamicFacetViewModel: SharedDynamicFacetViewModel by activityViewModels()
    /**
     * Set by readBundle when the link or category produced facets. This class never clears it, so
     * each later Products state pushes the response's facets into the shared facet view model.
     */
    internal var fromDeepLink = false

    /**
     * Connects the toolbar's facet chips to navigation and to the shared facet view model. Changes
     * made there come back through ActiveDynamicFacetsObserver and applyFilters.
     */
    private fun addFiltersToUi() {
        binding?.apply {
            dynamicFacetView.showDynamicFacets(viewModel.sortDynamicFacets)
            dynamicFacetView.setListener(onSwitchClickListener = { item ->
                if (item.isSameCity && !item.userHasCity) {
                    // The result listener is registered before navigating so the "selected_cities"
                    // result from the bottom sheet is not missed.
                    observeResult("selected_cities", UserSelectionHandler(this@SearchProductsFragment))
                    findNavController().navigate(
                        CitySelectionBottomSheetRoute(
                            CitySelectionBottomSheetRoute.Params(
                                CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION
                            )
                        )
                    )
                } else {
                    sharedDynamicFacetViewModel.applyFilter(item)
                }
            }, onAllFacetViewClickListener = {
                sharedDynamicFacetViewModel.setDynamicFacetItems(viewModel.dynamicFacets)
                findNavController().navigate(SearchDynamicFacetRoute)
            }, onDefaultClickListener = { item ->
                sharedDynamicFacetViewModel.setDynamicFacetView(item)
                findNavController().navigate(SearchDynamicFacetViewBottomSheetRoute)
            }, onCloseClickListener = { item ->
                sharedDynamicFacetViewModel.clearFilter(item)
            })
        }
    }

    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(
            productItemListener = this,
            emptyStateListener = this,
            spellCorrectListener = this,
            specialSearchItemsListener = this
        )
    }
    /**
     * Created at construction, while the fragment has not yet been created, so the permission
     * request can be registered in time.
     */
    private val permissionManager: PermissionManager = PermissionManager.from(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated view reuses the existing binding instead of inflating a new layout.
        if (binding == null) {
            binding = ProductsSearchesFragmentBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared facet view model lives as long as the activity, so this screen's facet
        // selection is cleared when the fragment is destroyed.
        sharedDynamicFacetViewModel.clear()
    }

    /**
     * Restarts the search from the first page with the current facet selection. An empty
     * dynamicFacets list leaves it to the shared view model's getFacetForRequest to decide which
     * facets are sent.
     */
    internal fun applyFilters(dynamicFacets: ArrayList<DynamicFacetItem> = arrayListOf()) {
        // Replaces any facets set earlier, including those that readBundle took from a deep link.
        productFilter.filters.dynamicFacets =
            sharedDynamicFacetViewModel.getFacetForRequest(dynamicFacets)
        // Adding a pair to a Map gives a new map. For example, catId 12 adds "f.cat" to "12" on
        // top of the selected facets.
        if (catId != -1L) {
            productFilter.filters.dynamicFacets = productFilter.filters.dynamicFacets!! + ("f.cat" to catId.toString())
        }
        // Event facets and sort title are only overwritten when the view model returns something,
        // so earlier values stay otherwise.
        val facetForEvent = viewModel.getFacetForEvent(dynamicFacets)
        if (facetForEvent.isNotEmpty()) {
            productFilter.filters.dynamicFacetsForEvent = facetForEvent
        }
        val sortTitleForEvent = viewModel.getSortTitleForEvent(dynamicFacets)
        if (sortTitleForEvent != null) {
            productFilter.filters.sortTitle = sortTitleForEvent
        }
        productFilter.query = query
        // Clearing the adapter and zeroing offset together make the next Products state replace
        // the list rather than append to it.
        searchAdapter.clearItems()
        viewModel.offset = 0
        // Each filter change gets a new configId, which onMltClick passes on with the search id.
        viewModel.configId = UUID.randomUUID().toString()
        viewModel.sendIntent(SearchProductsIntent.GetProducts(productFilter))
    }

    /**
     * Effects add single rows at the top of the list and scroll there, or rerun the search after
     * the user's city is updated.
     */
    private fun callEffectHandler() {
        safeCollectLatestLifecycleFlow(viewModel.effect) { uiEffect ->
            when (uiEffect) {
                is SearchProductsEffect.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }

                is SearchProductsEffect.UpdateUserSuccess -> {
                    applyFilters()
                }

                is SearchProductsEffect.SpellCorrect -> {
                    searchAdapter.addSpellCorrect(uiEffect.spellCorrectUiModel)
                    binding?.recyclerview?.scrollToPosition(0)
                }

                is SearchProductsEffect.SpecialData -> {
                    // Only the first related-products block that matches the view model's
                    // relatedProductType and has items is shown. Other special items are dropped.
                    val items = uiEffect.items.filter {
                        it.type == viewModel.relatedProductType && it.relatedProductsItems.isNotEmpty()
                    }
                    if (items.isNotEmpty()) {
                        searchAdapter.addSpecialData(items[0])
                        binding?.recyclerview?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * Drives the whole screen from the view model's state. Idle starts the first request, and
     * every later page or failure arrives here.
     */
    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                is SearchProductsStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }

                is SearchProductsStates.Loading -> {
                    showLoading()
                }

                is SearchProductsStates.Idle -> {
                    // The filter is built from the arguments only when the view model is Idle.
                    // That happens before the first request goes out.
                    readBundle()
                    // Starts watching facet changes from the shared view model, which lead back
                    // into applyFilters.
                    lifecycleScope.launch {
                        ActiveDynamicFacetsObserver(this@SearchProductsFragment).observe()
                    }
                    // One searchId is kept for this search session. It is passed to analytics
                    // calls such as the Mlt sheet.
                    viewModel.searchId = UUID.randomUUID().toString()
                    searchAdapter.hideEmptyState()
                    viewModel.sendIntent(SearchProductsIntent.GetProducts(productFilter))
                }

                is SearchProductsStates.Products -> {
                    searchProduct = it.searchProduct
                    if (fromDeepLink) {
                        sharedDynamicFacetViewModel.applyFilters(searchProduct!!.dynamicFacetItem)
                    }
                    // An empty adapter means this is the first page, so the facet toolbar is built
                    // once from this response before its products are added.
                    if (searchAdapter.items.isEmpty()) {
                        setDynamicFacetToolbar()
                    }
                    showItems(it.searchProduct)
                    // The special and spell-correct requests are only made while viewModel.offset
                    // is 0 and a query exists, so later pages do not send them again.
                    if (searchAdapter.items.isNotEmpty() &&
                        viewModel.offset == 0 &&
                        query.isNotEmpty() && viewModel.relatedProductType != null
                    ) {
                        viewModel.sendIntent(SearchProductsIntent.GetSpecial(query))
                    }
                    if (query.isNotEmpty()) {
                        // Skipped when this screen was opened from a did-you-mean suggestion. That
                        // stops a corrected query from asking for yet another correction.
                        if (params?.didYouMeanQuery == null && viewModel.offset == 0 && viewModel.searchConfig.didYouMeanIsActive) {
                            viewModel.sendIntent(SearchProductsIntent.GetSpellCorrect(query))
                        }
                    }
                }

                is SearchProductsStates.Empty -> {
                    searchProduct = it.searchProduct
                    hideShimmer()
                    searchAdapter.hideLoading()
                    // The full-screen empty view only replaces the list when no products are
                    // shown. On a later page an empty result just ends the loading row.
                    if (searchAdapter.items.isEmpty()) {
                        setDynamicFacetToolbar()
                        binding?.recyclerview?.gone()
                        binding?.errorView?.let {
                            it.visible()
                            // With no results for the query, the empty view's action goes back to
                            // the previous screen instead of retrying.
                            it.showEmptyStateWithQuery(query) {
                                findNavController().navigateUp()
                            }
                        }
                    }
                }

                is SearchProductsStates.EmptyByFilter -> {
                    searchProduct = it.searchProduct
                    hideShimmer()
                    searchAdapter.hideLoading()
                    if (searchAdapter.items.isEmpty()) {
                        setDynamicFacetToolbar()

                        binding?.recyclerview?.gone()
                        binding?.errorView?.let {
                            it.visible()
                            // With no results for the chosen filters, the action reruns
                            // applyFilters with an empty list. The facets used are then whatever
                            // the shared view model's getFacetForRequest returns for it.
                            it.showEmptyStateWithFilter {
                                applyFilters()
                            }
                        }
                    }
                }

                is SearchProductsStates.Error -> {
                    hideShimmer()
                    searchAdapter.hideLoading()
                    // With no items, the error covers the screen and offers a retry. Otherwise the
                    // list stays and the adapter shows its own empty-state row, which also blocks
                    // load-more until it is hidden.
                    if (searchAdapter.items.isEmpty()) {
                        binding?.recyclerview?.gone()
                        binding?.errorView?.let {
                            it.visible()
                            it.showErrorState {
                                onRetryClick()
                            }
                        }
                    } else {
                        searchAdapter.showEmptyState()
                    }
                }

                is SearchProductsStates.NetworkError -> {
                    hideShimmer()
                    searchAdapter.hideLoading()
                    if (searchAdapter.items.isEmpty()) {
                        binding?.recyclerview?.gone()
                        binding?.errorView?.let {
                            it.visible()
                            it.showNetworkErrorState {
                                onRetryClick()
                            }
                        }
                    } else {
                        searchAdapter.showEmptyState()
                    }
                }
            }
        }
    }


    /**
     * For example, rank 3 with freeShipping false gives "search&r=3&isFreeShipping=false".
     * filters.freeShipping must be non-null when this is called.
     */
    internal fun getCreationTag(rank: Int): String {
        val freeShipping = productFilter.filters.freeShipping!!
        return "$SEARCH&r=${rank}&isFreeShipping=$freeShipping"
    }

    private fun hideShimmer() {
        binding?.shimmerLoading?.let {
            it.gone()
            it.stopShimmer()
        }
    }

    /**
     * The search box opens suggestions with the current query prefilled. Image search only opens
     * once the image search permissions are granted.
     */
    private fun initToolbar() {
        binding?.mainToolbar?.apply {
            setUpdateIconVisibility(NewAppVersionInfo.hasUpdate)
            setSearchText(query)
            viewModel.toolbarLogoUrl?.let {
                setLogo(it)
            }
            setOnClickListener(onSearchBoxClicked = {
                findNavController().navigate(
                    SearchSuggestionRoute(
                        SearchSuggestionRoute.Params(query = query)
                    )
                )
            }, onImageSearchClicked = {
                permissionManager.request(Permission.ImageSearchPermissions)
                    .checkPermission {
                        findNavController().navigate(ImageSearchRoute)
                    }
            }, onDownloadAppClicked = {
                findNavController().navigate(
                    UpdateAppBottomSheetRoute
                )
            })
        }

    }

    /**
     * Setup waits in the view's message queue, so it runs after onViewCreated returns. The
     * collectors start last, after the list and toolbar exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            initToolbar()
            binding?.apply {
                upFab.hide()
                upFab.setOnClickListener {
                    recyclerview.scrollToPosition(0)
                    upFab.hide()
                }
            }
            // A vendor id means the search was opened for one vendor. That flag also hides the
            // bottom navigation and the app bar.
            viewModel.fromCart = vendorId.isNotEmpty()
            setRecyclerView()
            callStateHandler()
            callEffectHandler()
        }
    }

    /**
     * Turns the arguments into ProductFilter fields and facet pairs. Facets come from the link's
     * query string plus the category.
     */
    private fun readBundle() {
        productFilter.query = query
        productFilter.list = searchList
        productFilter.filters.subcategory = subCategory
        val tempFacet = mutableMapOf<String, String>()
        tryCatch {
            // A link ending in "?brand=5&color=red#top" gives f.brand=5 and f.color=red. The
            // fragment after "#" and any path before "?" are dropped.
            link.orEmpty().substringAfter("?").substringBefore("#").split("&").forEach {
                val split = it.split("=")
                val key = split[0]
                val value = split[1]
                tempFacet["f.${key}"] = value
            }
        }
        // The category is added after the link pairs, so it replaces any "cat" key parsed from the
        // link.
        if (catId != -1L) {
            tempFacet["f.cat"] = catId.toString()
        }
        // Deep-link facets only fill an empty filter. Facets already set are kept for the request.
        if (tempFacet.isNotEmpty() && productFilter.filters.dynamicFacets.isNullOrEmpty()) {
            productFilter.filters.dynamicFacets = tempFacet
        }
        // After the step above, this holds whenever tempFacet has entries, so the parsed pairs
        // always become the event facets.
        if (tempFacet.isNotEmpty() && !productFilter.filters.dynamicFacets.isNullOrEmpty()) {
            productFilter.filters.dynamicFacetsForEvent = tempFacet
        }
        if (tempFacet.isNotEmpty()) {
            fromDeepLink = true
        }
        if (vendorId.isNotEmpty()) {
            productFilter.filters.vendorIdentifier = vendorId
            val vendors = arrayListOf<Int>()
            // vendorId must be a decimal integer here. It is sent both as the identifier string
            // and as a single-item vendor list.
            vendors.add(vendorId.toInt())
            productFilter.filters.vendors = vendors
        }
    }

    /**
     * Saves the response's facets and active sort in the view model before addFiltersToUi reads
     * sortDynamicFacets from it. The order of these two steps matters.
     */
    private fun setDynamicFacetToolbar() {
        searchProduct?.let {
            viewModel.saveDynamicFacets(it.dynamicFacetItem, it.sortByActiveDynamicFacetItem)
        }
        binding?.apply {
            // Vendor searches hide the whole collapsing toolbar and facet bar. Other searches show
            // the app bar.
            if (vendorId.isNotEmpty()) {
                appbar.gone()
                collapseLayout.gone()
                toolbar.gone()
                dynamicFacetView.gone()
            } else {
                appbar.visible()
            }
            sharedDynamicFacetViewModel.setQuery(query)
            addFiltersToUi()
        }

    }

    /**
     * Runs on every posted setup, but the early return keeps scroll listeners from being added
     * again when the kept binding already holds a filled adapter.
     */
    private fun setRecyclerView() {
        if (searchAdapter.itemCount != 0) return
        binding?.apply {
            recyclerview.adapter = searchAdapter
            recyclerview.verticalStaggeredGridLayoutManager(1)
            // Holds the last scroll delta, so the idle state can tell which way the list was
            // moving.
            var lastDy = 0
            (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerview.isNestedScrollingEnabled = true
            recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastDy = dy
                    // Scrolling toward the end by more than 5 pixels hides the back-to-top button.
                    if (dy > 5 && upFab.isVisible) {
                        upFab.hide()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // When scrolling stops, the button shows only if the last movement was
                        // back toward the top (negative dy).
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            when {
                                lastDy >= 0 -> upFab.hide()
                                lastDy < 0 -> upFab.show()
                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
            })
            recyclerview.onLoadMore {
                // Only loads more after the first page has set a non-zero offset. It stops at the
                // end of the list, while a page is loading, or while the error row is shown.
                if (viewModel.offset != 0 && !viewModel.endOfList && !searchAdapter.isLoading && !searchAdapter.getEmptyStateIsShowing()) {
                    searchAdapter.showLoading()
                    viewModel.sendIntent(SearchProductsIntent.GetProducts(productFilter))
                }
            }
        }
    }

    /**
     * Click handling is given to ProductClickHandler with this fragment and the row position.
     */
    override fun onItemClick(position: Int, product: SearchUiModel.Product) {
        tryCatch {
            ProductClickHandler(product, this, position)()
        }
    }

    override fun onMltClick(position: Int, product: SearchUiModel.Product) {
        MltSearchBottomSheet.newInstance(
            MltSearchParams(
                productId = product.id,
                productName = product.name,
                searchId = viewModel.searchId,
                configId = viewModel.configId,
                query = query,
                vendorId = product.vendor.id,
                categoryId = product.categoryId,
                categoryName = product.categoryTitle,
            )
        ).show(childFragmentManager, "Mlt")
    }

    /**
     * The analytics rank is 1-based: position 0 is sent as rank 1, along with the current facets,
     * sort and page size.
     */
    override fun onPGPClick(position: Int, product: SearchUiModel.Product.Group) {
        viewModel.sendPgpSearchClickEvent(
            product.uuid,
            product.title,
            query,
            productFilter.filters.dynamicFacetsForEvent ?: mapOf(),
            searchProduct?.products?.size,
            position + 1,
            productFilter.filters.sortTitle
        )
        PgpBottomSheet.newInstance(product.uuid)
            .show(childFragmentManager, "Pgp")
    }

    /**
     * The suggested query goes to a new instance of this screen as didYouMeanQuery, which wins
     * over query there and skips spell correction.
     */
    override fun onQueryClick(query: String) {
        viewModel.sendDidYouMeanEventClick(
            this.query,
            query
        )
        findNavController().navigate(
            route = SearchProductsRoute(
                SearchProductsRoute.Params(
                    didYouMeanQuery = query
                )
            )
        )
    }

    /**
     * Logs the related-item click before navigating, inside the fragment's lifecycle scope.
     */
    override fun onRelatedSpecialItemClick(item: SpecialSearchItems.Items.RelatedProductsItem) {
        lifecycleScope.launch {
            viewModel.sendRelatedItemClickEvent(item.title, query)
            findNavController().navigate(
                route = SearchProductsRoute(
                    SearchProductsRoute.Params(
                        query = item.query
                    )
                )
            )

        }
    }

    /**
     * Resends the current filter unchanged, so a failed page is asked for again.
     */
    override fun onRetryClick() {
        viewModel.sendIntent(SearchProductsIntent.GetProducts(productFilter))
    }

    /**
     * Tells the view model the screen is paused. Its Pause state and effect are only logged by the
     * collectors here.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendIntent(SearchProductsIntent.Pause)
    }

    /**
     * Appends when offset is non-zero, otherwise replaces the list. It also clears the loading and
     * empty-state rows left by earlier requests.
     */
    private fun showItems(searchProducts: SearchUiModel) {
        hideShimmer()
        binding?.apply {
            searchAdapter.hideLoading()
            searchAdapter.hideEmptyState()
            @Suppress("UNCHECKED_CAST")
            val products = searchProducts.products as ArrayList<Any>
            if (viewModel.offset != 0) {

                searchAdapter.addItemsRangeChange(products)
            } else {
                searchAdapter.addItems(products)
            }
            recyclerview.visible()
        }
    }

    private fun showLoading() {
        binding?.apply {
            errorView.gone()
            // The shimmer only covers an empty list. Later pages show the adapter's own loading
            // row instead.
            if (searchAdapter.items.isEmpty()) {
                showShimmer()
            }
        }
    }

    private fun showShimmer() {
        binding?.apply {
            shimmerOneRow.root.visible()
            shimmerLoading.visible()
            shimmerLoading.startShimmer()
        }
    }

    /**
     * Vendor searches hide the bottom navigation, matching the hidden toolbar in
     * setDynamicFacetToolbar.
     */
    override fun showBottomNavigation(): Boolean {
        return vendorId.isEmpty()
    }

}
