/*
 * Shows one vendor's products with search, removable filter chips, shelf choice, sorting and a
 * layout switch between a list and two grid widths. After the view is attached, a layout
 * experiment answers first; its callback builds the adapter and RecyclerView, then default filters
 * are set and the first page is fetched. All filter state lives in the single mutable
 * productFilter. Bottom sheets return their choices through observeResult keys, and each handler
 * changes productFilter and then calls applyFilters, which rebuilds the chips and fetches again
 * from offset zero. Fetched pages are collected by a SearchProductCollector holding this fragment,
 * and the screen is updated through showData, showLoading, showEmptyView and showErrorView.
 */
package ir.bratera.app.vendordetails.ui.products

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.PriceFilterBottomSheetRoute
import com.bratera.app.navigation.route.PriceFilterRouteParams
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.RateFilterBottomSheetRoute
import com.bratera.app.navigation.route.RateFilterRouteParams
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.TagFilterBottomSheetRoute
import com.bratera.app.navigation.route.TagFilterRouteParams
import com.bratera.app.navigation.route.TagFilterRouteResult
import com.bratera.app.navigation.route.VendorFilterRoute
import com.bratera.app.navigation.route.VendorShelfListRoute
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.google.gson.Gson
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.extension.verticalGridLayoutManager
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.databinding.FragmentVendorProductsBinding
import ir.bratera.app.databinding.SortVendorProductsBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.vendordetails.ui.products.data.VendorProductListViewModel
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.Rate
import ir.bratera.app.vendordetails.ui.products.filter.mlt.SearchMoreLikeThisBottomSheet
import ir.bratera.app.vendordetails.ui.products.filter.sort.SortProductFactory
import ir.bratera.app.vendordetails.ui.products.filter.view.FilterView
import ir.bratera.app.vendordetails.ui.products.model.VendorProductListInitialModel
import ir.bratera.app.vendordetails.ui.products.model.VendorProductListSuggestionSort
import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel
import ir.bratera.app.vendordetails.ui.products.model.mapper.VendorShelfUIMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Also serves as the ProductListCallback for its own cards, so card clicks, add-to-cart, share,
 * report and more-like-this actions from the adapter all come back to this class.
 */
class VendorProductListFragment : BaseFragment(), ProductListCallback {

    /**
     * Owns the paging offset and page size, the layout experiment, analytics events and the
     * product/shelf fetch used by getData.
     */
    internal val viewModel: VendorProductListViewModel by viewModels()
    internal val productsViewModel: ProductsViewModel by viewModels()
    /**
     * The one filter object sent with every fetch. It is changed in place by observers, chips and
     * search text and is never replaced, so a change made anywhere reaches the next request.
     */
    internal val productFilter = ProductFilter()
    /**
     * Assigned only in setProductRecyclerView, which runs from the experiment callback. Code that
     * touches it (search, toggle, showData) therefore depends on the experiment having answered
     * first.
     */
    internal lateinit var productAdapter: NewProductAdapter
    /**
     * Shelf UI models built from the response facets. Their isMarked flags are what the shelf
     * sheet shows as selected, and shelfRootClicked indexes into this list.
     */
    private var mappedItems = VendorShelfUIModel.empty()
    /**
     * The latest response. Its facets give price bounds, tags and categories to the chips and
     * sheets, and it stays null until the first page arrives.
     */
    private var searchResult: SearchProduct? = null
    /**
     * Title of the sort chosen in the sort sheet, shown as the sort chip's active title.
     */
    private var activeSortTitle: String? = null
    private lateinit var productCardAction: ProductCardAction

    private lateinit var arrangementViewToggleType: ViewType

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    /**
     * Row index picked in the sort sheet. 0 stands for the vendor's suggested sort, and the sort
     * chip is drawn checked only when this is above 0.
     */
    internal var selectedFilterPosition = 0

    /**
     * The last rate chosen, converted back through mapRate when the rate sheet is reopened so the
     * sheet starts on the current choice.
     */
    private var selectedRate: Rate? = null

    private var selectedShelf = VendorShelfUIModel.empty()

    /**
     * These three strings serve both as the experiment's variant values and as the "key" sent when
     * the user switches layout, so they must match the experiment's variants.
     */
    private val gridArrangementTitleSpan3 = "photo_card_3"

    private val gridArrangementTitleSpan2 = "photo_card"

    private val verticalArrangementTitle = "full_card"

    /**
     * Current card layout. It starts as VENDOR (list) until the experiment callback sets it, and
     * spanCount and the view-holder type are derived from it.
     */
    private var arrangementViewType = ViewType.VENDOR

    /**
     * Kept across view recreation: onCreateView inflates only when this is null, so a returning
     * fragment gets the same views, listeners and list contents back.
     */
    private var binding: FragmentVendorProductsBinding? = null

    private var passedShelfLoaded = false

    /**
     * Read once from the arguments stored by newInstance. If nothing was stored under the key, an
     * empty model is used instead.
     */
    internal val initialModel by lazy {
        arguments?.getParcelable<VendorProductListInitialModel>(VENDOR_PRODUCT_LIST_INITIAL_KEY) ?: VendorProductListInitialModel.empty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating and calling setupViews only once keeps the text watcher and click listeners
        // from being attached twice when the view is recreated.
        if (binding == null) {
            binding = FragmentVendorProductsBinding.inflate(inflater, container, false)
            setupViews()
        }
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits until the view is attached. The isInitialized check limits experiment,
        // defaults and first fetch to the first creation, so a recreated view keeps its loaded
        // list. A missing activity skips the setup.
        view.post {
            if (activity != null && !::productAdapter.isInitialized) {
                runExperimentProductDisplay()
                createDefaultFilters()
                getData()
            }
        }
        // Created on every onViewCreated, as are the result observers below, because they are tied
        // to the new view.
        productCardAction = ProductCardAction(this)
        observeNavigationData()
        observeOnRateApplyClicked()
        observeApplyFilters()
        shelfRootClicked()
        shelfRootUnClicked()
    }


    private fun observeNavigationData() {

        // The tag sheet's apply result replaces the selected tag ids wholesale. An empty result is
        // handled as clearing the tag filter, which also refreshes the count.
        observeResult<List<TagFilterRouteResult>>("onTagApplyClicked") { result ->
            if (result.isNotEmpty()) {
                productFilter.filters.namedTags.clear()
                for (item in result)
                    productFilter.filters.namedTags.add(item.id?.toInt()!!)
                applyFilters()
            } else
                removeTagFilter()
        }

        observeResult<List<TagFilterRouteParams.Tag>>("onTagChange") {
            // This is a copy of the ProductFilter, so the tags picked in the sheet are counted
            // without being written into the live filter.
            val productFilterCopy = productFilter.deepCopy()
            productFilterCopy.filters.namedTags.clear()
            for (item in it) {
                productFilterCopy.filters.namedTags.add(item.id?.toInt()!!)
            }
            // Only a count refresh runs here. The product list is not refetched until the sheet is
            // applied.
            getCountData(productFilterCopy)
        }


        observeResult<Boolean>("onClearTag") {
            removeTagFilter()
        }


        observeResult<RateFilterRouteParams.Rate>("onRateChange") {
        }
    }

    /**
     * Clears the selected tags, refreshes the count using the live filter (no copy passed), then
     * redraws the chips and fetches from offset zero.
     */
    private fun removeTagFilter() {
        productFilter.filters.namedTags.clear()
        getCountData()
        applyFilters()
    }

    /**
     * The rate enum's ordinal is stored as the minimum star rating. An unchecked result leaves
     * minRating as it was, but applyFilters still runs.
     */
    private fun observeOnRateApplyClicked() {
        observeResult<RateFilterRouteParams.Rate>("onRateApplyClicked") {
            if (it.isChecked) {
                selectedRate = mapRate(it)
                productFilter.filters.minRating = it.rateState!!.ordinal
            }

            applyFilters()
        }
    }

    /**
     * Runs inside lifecycleScope, so the count request is cancelled with the fragment's lifecycle.
     * A null filter is passed through unchanged to loadSearchCount.
     */
    private fun getCountData(filter: ProductFilter? = null) {
        this.lifecycleScope.launch {
            loadSearchCount(filter)
        }
    }

    private fun observeApplyFilters() {

        observeResult<VendorFilterRoute.Params.ProductFilter>("applyFilters") { result ->
            applyFilters(result)
        }

        // Both price keys are handled the same way. A null bound leaves the current value in
        // place, so these results can only set bounds; clearing them is done by removePriceFilter.
        observeResult<PriceFilterRouteParams.Filter>("ON_APPLY_PRICE") { result ->
            if (result.maxPrice != null)
                productFilter.filters.maxPrice = result.maxPrice

            if (result.minPrice != null)
                productFilter.filters.minPrice = result.minPrice
            applyFilters()
        }

        observeResult<PriceFilterRouteParams.Filter>("APPLY_PRICE_FILTERS") { result ->
            if (result.maxPrice != null)
                productFilter.filters.maxPrice = result.maxPrice

            if (result.minPrice != null)
                productFilter.filters.minPrice = result.minPrice
            applyFilters()
        }
    }

    /**
     * Merges the vendor filter sheet's result into productFilter. Nullable fields overwrite only
     * when present, but tags and categories are always replaced. For example, freeShipping=true
     * with minPrice=null sets freeShipping and keeps the old minPrice. If filters or
     * filters.filters is null, nothing changes and no fetch runs.
     */
    private fun applyFilters(filters: VendorFilterRoute.Params.ProductFilter?) {
        if (filters != null) {
            val selected = filters.filters
            if (selected != null) {

                if (selected.freeShipping != null)
                    productFilter.filters.freeShipping = selected.freeShipping

                if (selected.isExists != null)
                    productFilter.filters.isExists = selected.isExists

                if (selected.minRating != null)
                    productFilter.filters.minRating = selected.minRating

                if (selected.shelfID != null)
                    productFilter.filters.shelfID = selected.shelfID

                if (filters.sort != null)
                    // Sort fields missing from the result fall back to index 0 and empty strings.
                    productFilter.sort = Sort(
                        filters.sort?.index ?: 0,
                        filters.sort?.title ?: "",
                        filters.sort?.field ?: "",
                        filters.sort?.dir ?: ""
                    )

                if (selected.maxPrice != null)
                    productFilter.filters.maxPrice = selected.maxPrice

                if (selected.minPrice != null)
                    productFilter.filters.minPrice = selected.minPrice

                productFilter.filters.namedTags =
                    selected.namedTags.toArrayList()
                productFilter.filters.categories = selected.categories.toArrayList()
                applyFilters()
            }
        }
    }

    /**
     * Sets the base filter for the first fetch: this vendor's identifier, only items in stock, the
     * requested facets, the suggested sort, the vendor id list and no discount restriction. It
     * runs before getData in the posted setup.
     */
    private fun createDefaultFilters() {
        productFilter.filters.vendorIdentifier = initialModel.vendorIdentifier
        productFilter.filters.isExists = true
        // Names the aggregations the search should return. "shelves" feeds createShelves,
        // "namedTags" the tag chip, and the price bounds feed the price sheets.
        productFilter.facets = listOf("shelves", "namedTags", "categories", "prices")
        vendorProductListSuggestedSort.apply {
            productFilter.sort = SortProductFactory.createVendorSuggestionSort(field, direction)
        }
        // The list gets the vendor id converted to Long inside tryCatch. A null vendorId leaves
        // the list empty.
        val vendorsList = arrayListOf<Long>().apply {
            tryCatch {
                initialModel.vendorId?.let {
                    add(it.toLong())
                }
            }
        }
        productFilter.filters.vendors = vendorsList
        productFilter.filters.hasDiscount = false
    }

    /**
     * Recomputed on every read, parsing JSON each time. With id 5 the entry "5" is read; if it is
     * absent, sortJson is null, Gson returns null for a null string, the !! throws, and
     * defaultConfig() is returned. Invalid JSON takes the same fallback path.
     */
    internal val vendorProductListSuggestedSort: VendorProductListSuggestionSort
        get() {
            val id = initialModel.productListVendorSuggestedSortId
            val suggestionTab = viewModel.getVendorPageSuggestionTab()
            // A configured sort id is looked up by itself; only without one the "default" entry is used
            val sortJson = if (id != null)
                suggestionTab?.get(id.toString())
            else
                suggestionTab?.get("default")

            return try {
                Gson().fromJson(sortJson, VendorProductListSuggestionSort::class.java)!!
            } catch (ex: Exception) {
                ex.printStackTrace()
                VendorProductListSuggestionSort.defaultConfig()
            }
        }

    /**
     * Shelves are remapped only when the facet list is longer than the mapped list. For example, 0
     * mapped and 4 facet shelves are mapped; a later response with 4 keeps the existing objects
     * and their isMarked flags. A remap builds new models, which drops any marks.
     */
    private fun createShelves(data: SearchProduct) {
        if (data.facets.shelves.isNotEmpty() && mappedItems.data.size < data.facets.shelves.size) {
            val mapped = VendorShelfUIMapper()
            mappedItems.data = mapped.listMapToUIModel(data.facets.shelves)
        }
    }

    /**
     * The holder type comes from the arrangementViewType field, and the parameter only chooses the
     * layout manager. The single caller passes the same value for both.
     */
    private fun setProductRecyclerView(viewType: ViewType) {

        productAdapter = NewProductAdapter(
            baseFragment = this,
            viewHolderBuilder = ProductViewHolderBuilder(
                mapToProductViewType(arrangementViewType),
                ProductViewHolderBuilder.ViewScroll.VERTICAL
            ),
            callBack = this,
        )
        binding?.recyclerProducts?.apply {
            this.setBackgroundColor(this.context.getColorByResId(R.color.snow_white))
            // The list layout uses margins of 16 on all sides, and the grids use 4 on the sides
            // with spanCount columns.
            if (viewType == ViewType.VENDOR)
                this.verticalLinearLayoutManager(this.context).also {
                    this.setMargin(16, 16, 16, 16)
                }
            else
                this.verticalGridLayoutManager(this.context, spanCount).also {
                    this.setMargin(4, 16, 4, 16)
                }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = productAdapter
            // A new page is requested only when the offset has reached at least the page size and
            // no loading footer is showing, which keeps repeated scroll callbacks from sending
            // duplicate requests.
            this.onLoadMore {
                if (viewModel.offset >= viewModel.SIZE_OF_LIST && !productAdapter.isLoading) {
                    productAdapter.showLoading()
                    getData()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {

        binding?.apply {

            // Makes the search box focusable on first touch. Returning false lets the normal touch
            // handling, and so the keyboard, proceed.
            edtSearch.setOnTouchListener(View.OnTouchListener { view, _ ->
                view.isFocusable = true;
                view.isFocusableInTouchMode = true;
                false;
            })

            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Each change writes the trimmed text into the filter, but only a blank query
                // while the box is focused fetches. Clearing the text reloads the unfiltered list,
                // while non-blank text waits for the search key or the submit button.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    val trimmedQuery = charSequence.toString().trim()
                    productFilter.query = trimmedQuery
                    if (trimmedQuery.isBlank()) {
                        if (edtSearch.hasFocus())
                            getDataByZeroOffset()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })

            // A blank query is ignored. The adapter is cleared before the zero-offset fetch so the
            // first page of results is not added after the old items. Returning false leaves the
            // IME's default handling in place.
            edtSearch.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    UIUtils.hideKeyboard(edtSearch)
                    if (!binding?.edtSearch?.text.toString().trim().isBlank()) {
                        productAdapter.clearItems()
                        getDataByZeroOffset()
                    }
                }
                false
            }

            imgSubmitSearch.setOnClickListener {
                UIUtils.hideKeyboard(edtSearch)
                if (!binding?.edtSearch?.text.toString().trim().isBlank()) {
                    productAdapter.clearItems()
                    getDataByZeroOffset()
                }
            }


            // The toggle is ignored while a page is loading, so the layout is not swapped under an
            // insert in progress.
            imgArrangementLayout.apply {
                this.setOnClickListener {
                    if (!productAdapter.isLoading)
                        toggleArrangementView()
                }
            }
        }
    }

    /**
     * The pair's first value is the row's index in mappedItems.data and must be within it. Only
     * that shelf stays marked. The scroll to the top is launched on the lifecycle scope, and the
     * chips are redrawn when showData receives the response.
     */
    private fun shelfRootClicked() {
        observeResult<Pair<Int, VendorShelfUIModel>>("shelfRootClicked") {
            val clickedShelf = it.second
            lifecycleScope.launch { binding?.recyclerProducts?.scrollToPosition(0) }
            selectedShelf = clickedShelf
            mappedItems.data.forEach {
                it.isMarked = false
            }
            mappedItems.data[it.first].isMarked = true
            productFilter.filters.shelfID = clickedShelf.id
            getDataByZeroOffset()
        }
    }

    /**
     * Clears the shelf choice, then redraws the chips and fetches the first page.
     */
    private fun shelfRootUnClicked() {
        observeResult<Int>("shelfRootUnClicked") {
            removeShelf()
            applyFilters()
        }
    }

    /**
     * Resetting the offset first makes the following fetch start a new first page rather than
     * append.
     */
    private fun getDataByZeroOffset() {
        viewModel.resetOffset()
        getData()
    }

    /**
     * The catch handles failures from the upstream flow by showing the error view; results go to a
     * SearchProductCollector built on this fragment. Collection runs in lifecycleScope and stops
     * with the lifecycle.
     */
    private fun getData() {
        lifecycleScope.launch {
            viewModel.getProductAndShelfList(productFilter).catch {
                showErrorView()
            }.collect(SearchProductCollector(this@VendorProductListFragment))
        }
    }

    /**
     * Three columns only for VENDOR_GRID_3 and two otherwise. VENDOR also returns 2, but the list
     * layout ignores it.
     */
    private val spanCount: Int
        get() = if (arrangementViewType == ViewType.VENDOR_GRID_3) 3 else 2

    /**
     * Adds the last chip, which opens the full vendor filter sheet. Its width is capped at screen
     * width / 2.5, e.g. 1080 px gives 432. Clicks do nothing until a first response is stored. The
     * sheet gets the facets, the current selections and a mapped copy of productFilter, and its
     * result returns through "applyFilters".
     */
    private fun addAllFilterTextView() {
        val width = Resources.getSystem().displayMetrics.widthPixels
        binding?.layoutMoreFilter?.addView(TextView(context).apply {

            typeface = context.getFontByResId(R.font.iran_yekan_normal)
            setPadding(16, 16, 16, 16)
            textSize = 12f
            gravity = Gravity.CENTER
            setTextColor(context.getColorByResId(R.color.bratera))
            maxWidth = (width / 2.5).toInt()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = "همه فیلترها"
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrows_orange, 0, 0, 0)
            setOnClickListener {
                if (searchResult != null) {
                    findNavController().navigate(
                        VendorFilterRoute(
                            VendorFilterRoute.Params(
                                minPrice = if (searchResult?.facets != null) searchResult!!.facets.minPrice else 0,
                                maxPrice = if (searchResult?.facets != null) searchResult!!.facets.maxPrice else 0,
                                categories = searchResult!!.facets.categories.map { mapCategory(it) },
                                tags = searchResult!!.facets.named_tags.map {
                                    VendorFilterRoute.Params.Tag(
                                        it.id, it.title, it.count, it.isChecked
                                    )
                                },
                                productFilter = mapProductFilter(productFilter),
                                selectedFilters = VendorFilterRoute.Params.SearchProductSelectedFilters(
                                    searchResult!!.selectedFilters!!.priceRange,
                                    searchResult!!.selectedFilters!!.categories.map { mapCategory(it) }
                                        .toArrayList(),
                                    searchResult!!.selectedFilters!!.shelves.map {
                                        VendorFilterRoute.Params.SearchProductSelectedFilters.Shelf(
                                            it.id, it.title, it.count
                                        )
                                    },
                                    searchResult!!.selectedFilters!!.cities.map { mapProvince(it) },
                                    searchResult!!.selectedFilters!!.named_tags.map {
                                        VendorFilterRoute.Params.Tag(
                                            it.id, it.title, it.count, it.isChecked
                                        )
                                    },
                                )
                            )
                        )
                    )
                }
            }
        })
    }

    /**
     * Rebuilds every chip from the current state: all views are removed, then added in this fixed
     * order. It runs on each applyFilters before the fetch and again in showData once the response
     * arrives.
     */
    private fun addFiltersToUi() {
        binding?.layoutMoreFilter?.removeAllViews()
        addShelfFilterView()
        addCategoryFilterView()
        addFreeShippingFilterView()
        addSortFilterView()
        addPriceFilterView()
        addTagFilterView()
        addRatingFilterView()
        addUnavailableFilterView()
        addAllFilterTextView()
        // Scroll the filter bar to its end once the chips are laid out
        binding?.filterScrollView?.postDelayed({
            binding?.filterScrollView?.fullScroll(View.FOCUS_RIGHT)
        }, 100)
    }

    /**
     * This chip exists only when out-of-stock items are included (isExists false). Closing it
     * restores in-stock only.
     */
    private fun addUnavailableFilterView() {
        if (productFilter.filters.isExists == false)
            binding?.layoutMoreFilter?.addView(FilterView(context).show(
                defaultTitle = getString(R.string.unavailable_product), isCheck = true,
                setOnCloseClickListener = {
                    removeUnavailableFilterView()
                }, setOnClickListener = { _: FilterView, _: Boolean ->

                }
            ))
    }

    /**
     * Shown once shelves have been mapped, and drawn checked while a shelf id is set. Tapping it
     * opens the shelf sheet with the current marks.
     */
    private fun addShelfFilterView() {
        if (mappedItems.data.isNotEmpty()) {
            binding?.layoutMoreFilter?.addView(FilterView(context).show(
                defaultTitle = "قفسه", isCheck = productFilter.filters.shelfID != null,
                setOnCloseClickListener = {
                    removeShelf()
                    applyFilters()
                }, setOnClickListener = { _: FilterView, _: Boolean ->
                    showShelfBottomSheet(mappedItems)
                }
            ))
        }
    }

    /**
     * Shown only while at least one price bound is set. The sheet gets the facet bounds (0 without
     * facets) and the current bounds as its start values.
     */
    private fun addPriceFilterView() {
        if (productFilter.filters.minPrice != null || productFilter.filters.maxPrice != null) {
            binding?.layoutMoreFilter?.addView(FilterView(context).show(
                defaultTitle = getString(R.string.filter_search_price),
                isCheck = true,
                setOnCloseClickListener = {
                    removePriceFilter()
                },
                setOnClickListener = { _: FilterView, _: Boolean ->
                    findNavController().navigate(
                        PriceFilterBottomSheetRoute(
                            PriceFilterRouteParams(
                                minPrice = if (searchResult?.facets != null) searchResult!!.facets.minPrice else 0,
                                maxPrice = if (searchResult?.facets != null) searchResult!!.facets.maxPrice else 0,
                                filter = PriceFilterRouteParams.Filter(
                                    minPrice = productFilter.filters.minPrice,
                                    maxPrice = productFilter.filters.maxPrice
                                ), true
                            )
                        )
                    )
                }
            ))
        }
    }

    /**
     * Shown only when the response has tags. Facet tags whose id matches a selected tag id are
     * marked checked, changing the stored response's objects in place, and nothing here unchecks
     * them. A click refreshes the count, and if the chip reports unchecked, all marks are cleared
     * before the sheet opens.
     */
    private fun addTagFilterView() {
        if (searchResult?.facets?.named_tags != null && searchResult?.facets?.named_tags?.isNotEmpty() == true) {

            val tags = searchResult!!.facets.named_tags
            productFilter.filters.namedTags.forEach { fId ->
                tags.forEach { tag ->
                    if (tag.id!!.toInt() == fId) {
                        tag.isChecked = true
                    }
                }
            }
            // The active title is built by the view model from the response's selected tags, so
            // the response must carry selectedFilters.
            val title = viewModel.getTagActiveTitle(searchResult?.selectedFilters!!.named_tags)
            binding?.layoutMoreFilter?.addView(
                FilterView(context).show(
                    defaultTitle = getString(R.string.filter_search_related),
                    activeTitle = "برچسب:${title}",
                    isCheck = productFilter.filters.namedTags.isNotEmpty(),
                    setOnCloseClickListener = {
                        removeTagFilter()
                    },
                    setOnClickListener = { _: FilterView, b: Boolean ->
                        getCountData()
                        if (!b) {
                            tags.forEach {
                                it.isChecked = false
                            }
                        }
                        findNavController().navigate(TagFilterBottomSheetRoute(
                            TagFilterRouteParams(
                                tags = tags.map {
                                    TagFilterRouteParams.Tag(
                                        it.id, it.title, it.count, it.isChecked
                                    )
                                }, true
                            )
                        ))
                    }
                )
            )
        }
    }

    /**
     * Shown only while categories are selected. Closing clears them all.
     */
    private fun addCategoryFilterView() {
        if (productFilter.filters.categories.isNotEmpty()) {
            binding?.layoutMoreFilter?.addView(FilterView(context).show(defaultTitle = getCategoryTitle(),
                isCheck = true,
                setOnCloseClickListener = {
                    removeCategoryFilter()
                },
                setOnClickListener = { _: FilterView, _: Boolean ->

                }
            ))
        }
    }

    /**
     * Always shown. Closing resets the row index to 0 and rebuilds the suggested sort from the
     * vendor config.
     */
    private fun addSortFilterView() {
        binding?.layoutMoreFilter?.addView(FilterView(context).show(defaultTitle = "مرتب سازی",
            activeTitle = activeSortTitle,
            isCheck = selectedFilterPosition > 0,
            setOnCloseClickListener = {
                selectedFilterPosition = 0
                vendorProductListSuggestedSort.apply {
                    productFilter.sort = SortProductFactory.createVendorSuggestionSort(
                        field,
                        direction
                    )
                }
                applyFilters()
            },
            setOnClickListener = { _: FilterView, _: Boolean ->
                showSortFilterBottomSheet()
            }))
    }

    private fun addRatingFilterView() {
        // minRating is used as an index into the default rate list, so it must be within that
        // list's range. For example, 3 marks and stores the element at index 3 as the selected
        // rate.
        productFilter.filters.minRating?.let {
            val rate = Rate.getDefaultRate()[it]
            rate.isChecked = true
            selectedRate = rate
        }
        binding?.layoutMoreFilter?.addView(FilterView(context).show(
            defaultTitle = "امتیاز محصول",
            activeTitle = "${productFilter.filters.minRating} ستاره به بالا",
            isCheck = if (productFilter.filters.minRating != null) productFilter.filters.minRating!! > 0 else false,
            setOnCloseClickListener = {
                selectedRate = null
                productFilter.filters.minRating = null
                applyFilters()
            },
            setOnClickListener = { _: FilterView, _: Boolean ->
                findNavController().navigate(
                    RateFilterBottomSheetRoute(
                        RateFilterRouteParams(
                            rate = selectedRate?.let { mapRate(it) } ?: RateFilterRouteParams.Rate(), true
                        )
                    )
                )
            }
        ))
    }

    /**
     * Shown only when free shipping is explicitly true. Closing sets it to false rather than null.
     */
    private fun addFreeShippingFilterView() {
        if (productFilter.filters.freeShipping == true) {
            binding?.layoutMoreFilter?.addView(FilterView(context).show(
                defaultTitle = getString(R.string.free_post),
                isCheck = true,
                setOnCloseClickListener = {
                    removeFreeShippingFilter()
                }, setOnClickListener = { _: FilterView, _: Boolean ->
                }
            ))
        }
    }

    private fun removeFreeShippingFilter() {
        productFilter.filters.freeShipping = false
        applyFilters()
    }

    private fun removeUnavailableFilterView() {
        productFilter.filters.isExists = true
        applyFilters()
    }

    private fun removePriceFilter() {
        productFilter.filters.maxPrice = null
        productFilter.filters.minPrice = null
        applyFilters()
    }

    private fun removeCategoryFilter() {
        productFilter.filters.categories.clear()
        applyFilters()
    }

    /**
     * Clears the shelf id and selection and unmarks the first marked shelf; shelfRootClicked
     * leaves at most one marked. It does not fetch, so callers follow it with applyFilters.
     */
    private fun removeShelf() {
        selectedShelf = VendorShelfUIModel.empty()
        productFilter.filters.shelfID = null
        selectedShelf.isMarked = false
        mappedItems.data.find { it ->
            it.isMarked
        }?.isMarked = false
    }

    private fun getCategoryTitle(): String =
        searchResult?.selectedFilters?.categories?.getOrNull(0)?.let {
            "دسته\u200cبندی: ${it.title}"
        } ?: getString(R.string.categories)

    /**
     * Stores the response, remaps shelves if needed and hides the loading footer. When
     * productFilter.from is 0 the items go in through addItems, otherwise they are appended with
     * addItemsRangeChange. The chips are then rebuilt from the new facets.
     */
    internal fun showData(data: SearchProduct) {
        searchResult = data
        productAdapter.hideLoading()
        binding?.apply {
            createShelves(data)
            progressBar.stop()
            recyclerProducts.visible()
            lnlytContent.visible()
            lnlytError.gone()
            if (productFilter.from == 0)
                productAdapter.addItems(data.products as ArrayList<Any>)
            else
                productAdapter.addItemsRangeChange(data.products as ArrayList<Any>)
            addFiltersToUi()
        }


    }

    /**
     * The full-screen spinner appears only while the list is empty; later pages rely on the
     * adapter's loading footer.
     */
    internal fun showLoading() {
        if (productAdapter.items.isNullOrEmpty()) {
            binding?.progressBar?.start()
        }
    }

    /**
     * The empty message replaces the list only when nothing has been loaded; an empty later page
     * just hides the footer. Retry is hidden because there is nothing to retry.
     */
    fun showEmptyView() {
        productAdapter.hideLoading()
        binding?.apply {
            progressBar?.stop()
            if (productAdapter.items.isEmpty()) {
                recyclerProducts.gone()
                lnlytError.visible()
                txtError.text = getString(R.string.default_empty_message)
                btnRetry.gone()
            }
        }
    }

    /**
     * Only shown when no items are loaded; a failed later page only hides the footer. Retry calls
     * getData without resetting the offset, so it repeats the same request.
     */
    fun showErrorView() {
        productAdapter.hideLoading()
        if (productAdapter.items.isEmpty()) {
            binding?.apply {
                lnlytContent.gone()
                lnlytError.visible()
                progressBar.stop()
                txtError.text = getString(R.string.default_server_error_message)
                btnRetry.setOnClickListener {
                    binding?.lnlytError?.gone()
                    getData()
                }
            }
        }
    }

    /**
     * Swaps the layout manager and margins, then tells the adapter the holder type. Both grid
     * types map to the same holder, so between grids only the span count changes.
     */
    private fun changeLayoutArrangement() {
        binding?.recyclerProducts?.apply {
            if (arrangementViewType == ViewType.VENDOR) {
                verticalLinearLayoutManager(context)
                setMargin(16, 16, 16, 16)
            } else {
                verticalGridLayoutManager(context, spanCount)
                setMargin(4, 16, 4, 16)
            }
        }
        productAdapter.changeViewType(mapToProductViewType(arrangementViewType))
    }

    private fun mapToProductViewType(arrangementViewType: ViewType): ProductViewHolderBuilder.ViewType {
        return if (arrangementViewType == ViewType.VENDOR_GRID_3 || arrangementViewType == ViewType.VENDOR_GRID_2) {
            ProductViewHolderBuilder.ViewType.VENDOR_GRID
        } else {
            ProductViewHolderBuilder.ViewType.VENDOR
        }
    }

    /**
     * Cycles VENDOR → VENDOR_GRID_2 → VENDOR_GRID_3 → VENDOR. The key sent is the variant string
     * of the new layout; for example, moving from GRID_2 to GRID_3 sends "photo_card_3".
     */
    private fun toggleArrangementView() {
        val key = when (arrangementViewType) {
            ViewType.VENDOR -> {
                arrangementViewType = ViewType.VENDOR_GRID_2
                gridArrangementTitleSpan2
            }

            ViewType.VENDOR_GRID_2 -> {
                arrangementViewType = ViewType.VENDOR_GRID_3
                gridArrangementTitleSpan3
            }

            else -> {
                arrangementViewType = ViewType.VENDOR
                verticalArrangementTitle
            }
        }
        changeArrangementIcon(arrangementViewType)
        changeLayoutArrangement()
        lifecycleScope.launch {
            viewModel.sendEvent("vendor_page_product_dispaly_switch", mapOf("key" to key))
        }
    }

    /**
     * The experiment's string picks the starting layout, and any unknown value falls back to the
     * list. Its callback is where the adapter and RecyclerView are built, so the first list setup
     * waits for this result.
     */
    private fun runExperimentProductDisplay() {
        viewModel.runExperiment(
            ExperimentFeatureModel<String>(
                featureName = "test_vendor_page_product_display_v2",
                orderCount = userViewmodel.getOrderCount(),
                sendViewedExperimentEvent = true,
                resultCallBack = {
                    arrangementViewType = when (it) {
                        verticalArrangementTitle -> ViewType.VENDOR
                        gridArrangementTitleSpan2 -> ViewType.VENDOR_GRID_2
                        gridArrangementTitleSpan3 -> ViewType.VENDOR_GRID_3
                        else -> ViewType.VENDOR
                    }
                    arrangementViewToggleType = arrangementViewType
                    changeArrangementIcon(arrangementViewType)
                    setProductRecyclerView(viewType = arrangementViewType)
                }
            )
        )
    }

    /**
     * The when covers all three layouts, so adding a ViewType requires an icon here.
     */
    private fun changeArrangementIcon(arrangementViewType: ViewType) {
        val iconId = when (arrangementViewType) {
            ViewType.VENDOR -> R.drawable.ic_orientaion_vertical
            ViewType.VENDOR_GRID_2 -> R.drawable.ic_orientation_metro
            ViewType.VENDOR_GRID_3 -> R.drawable.ic_orientation_tile
        }
        val drawable = context?.let { ContextCompat.getDrawable(it, iconId) }
        binding?.imgArrangementLayout?.setImageDrawable(drawable)
    }

    companion object {
        const val VENDOR_PRODUCT_LIST_INITIAL_KEY = "vendor_product_list_initial"

        /**
         * Stores the model under the key that initialModel reads, so fragments built this way
         * always have arguments.
         */
        @JvmStatic
        fun newInstance(initialModel: VendorProductListInitialModel) = VendorProductListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(VENDOR_PRODUCT_LIST_INITIAL_KEY, initialModel)
            }
        }
    }

    /**
     * A null product sends id "0". The source string carries the vendor identifier so the product
     * page can tell where the visit came from.
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    productId = product?.id ?: "0",
                    comesFrom = "vendor-${initialModel.vendorIdentifier}",
                    comesFromPage = "vendor",
                )
            )
        )
    }

    /**
     * The sheet gets a snapshot of ids, titles and marks. The choice comes back through
     * "shelfRootClicked" or "shelfRootUnClicked".
     */
    private fun showShelfBottomSheet(shelfList: VendorShelfUIModel) {
        viewModel.sendDefaultEvent("shelve-dropdown-click")
        findNavController().navigate(
            VendorShelfListRoute(VendorShelfListRoute.Params(

                shelfList.data.map { model ->
                    VendorShelfListRoute.VendorShelves(
                        id = model.id, title = model.title, isMarked = model.isMarked
                    )
                }
            ))
        )
    }

    /**
     * The positions are those of the sheet's list (VendorProductListFragmentShowSortBottomSheet1).
     * They must match selectedFilterPosition, which drives the checked row and the sort chip.
     */
    private fun showSortBottomSheet(sortClickListener: (Int, Sort) -> Unit) {
        // The sheet's layout is inflated here and handed to CustomBottomSheet. The listener class
        // wires the rows and calls sortClickListener with the row index and Sort.
        val sortProductsBinding = SortVendorProductsBinding.inflate(layoutInflater)
        val bottomSheetDialogFragment = CustomBottomSheet(sortProductsBinding)
        bottomSheetDialogFragment.setOnCreateViewListener(
            VendorProductListFragmentShowSortBottomSheet1(
                sortProductsBinding, bottomSheetDialogFragment, this, sortClickListener
            )
        )
        bottomSheetDialogFragment.show(childFragmentManager, "")
    }

    private fun showSortFilterBottomSheet() {

        // The adapter is cleared before applyFilters so the re-sorted first page is not added
        // after the old order.
        showSortBottomSheet { i, sort ->
            selectedFilterPosition = i
            productFilter.sort = sort
            productAdapter.clearItems()
            activeSortTitle = sort.title
            applyFilters()
        }
    }

    /**
     * The chips are redrawn at once from productFilter, before any response, and redrawn again by
     * showData when the new page arrives.
     */
    private fun applyFilters() {
        addFiltersToUi()
        getDataByZeroOffset()
    }


    override fun moreLikeThis(baseFrg: BaseFragment, product: Product?) {
        // The product must not be null here. The sheet is shown on the calling fragment's child
        // fragment manager.
        val sheet = SearchMoreLikeThisBottomSheet.newInstance(product!!, baseFrg, this)
        sheet.show(baseFrg.childFragmentManager, "TAG")
    }

    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        // For add-to-cart, the card is marked loading and redrawn before the request. The callback
        // gets the position so the same row can be updated when it finishes. Other states are
        // ignored on this page.
        when (state) {
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                product.isLoading = true
                productAdapter.notifyItemChanged(position)
                productCardAction.addToCart(product, callAddToCart(product, position), state, "vendor")
            }

            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> {
                goToConversation(product)
            }

            else -> {
                //NOT HANDLE ON THIS PAGE
            }
        }
    }

    private fun callAddToCart(product: Product, position: Int) = AddToCartCallback(product, this, position)

    override fun shareProduct(product: Product?) {
        // The product id must parse as a Long for the share sheet.
        if (product != null) {
            findNavController().navigate(
                ShareBottomSheetRoute(
                    ShareBottomSheetRoute.Params(ShareBottomSheetRoute.Params.Product(id = product.id!!.toLong(), title = product.name))
                )
            )
        }
    }

    override fun reportProductFromCard(productId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.PRODUCT, entityId = productId
                )
            )
        )
    }

    /**
     * Builds chat parameters with fallbacks: missing vendor or owner ids become 0 and a missing
     * image or title becomes "". For example, an owner id "abc" fails toLongOrNull and gives
     * userId 0. Exceptions are caught and printed, so a failed parse or navigation does not leave
     * the page.
     */
    private fun goToConversation(product: Product) {
        try {
            if (product.id != null && product.id != "") {
                var primPrice: Long = 0
                var vendorId: Long? = null
                if (product.vendor != null && product.vendor.id != null) vendorId = product.vendor.id
                primPrice = product.primaryPrice?.toLong() ?: 0
                val productImage =
                    if (product.photo.MEDIUM != null) product.photo.MEDIUM!! else ""
                val vendorName =
                    if (product.vendor.owner.hashId != null) product.vendor.owner.hashId!! else ""
                val productTitle: String = if (product.name != null) product.name!! else ""
                val ownerUserId = product.vendor.owner.id?.toLongOrNull()
                findNavController().navigate(
                    ChatRoute(
                        ChatRoute.Params(
                            userId = ownerUserId ?: 0,
                            userHashId = vendorName,
                            vendorId = vendorId ?: 0,
                            productId = product.id!!.toLong(),
                            productName = productTitle,
                            productPicture = productImage,
                            productPrice = product.price,
                            productPrimaryPrice = primPrice,
                            sourceScreen = ChatRoute.Params.SourceScreen.Vendor
                        )
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Maps a province and, recursively, all its children, so the whole tree is copied into the
     * route's own type.
     */
    private fun mapProvince(province: Province): VendorFilterRoute.Params.SearchProductSelectedFilters.Province {
        return VendorFilterRoute.Params.SearchProductSelectedFilters.Province(
            id = province.id,
            title = province.title,
            parentId = province.parentId,
            order = province.order,
            description = province.description,
            children = province.children.map { mapProvince(it) },
            count = province.count,
            isSelected = province.isSelected,
            isOpen = province.isOpen,
            parentTitle = province.parentTitle,
        )
    }

    /**
     * The three card layouts. toggleArrangementView's cycle and the icon and experiment mappings
     * all depend on this set.
     */
    enum class ViewType {
        VENDOR, VENDOR_GRID_2, VENDOR_GRID_3
    }
}
