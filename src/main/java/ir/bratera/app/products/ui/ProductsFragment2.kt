/*
 * Shows a paged, filterable list of product cards, optionally limited to one vendor, and drives
 * search, cart adds and click and impression tracking from it. Arguments, whether set by a factory
 * method or passed to loadWithFilter, are parsed by readArguments into a ProductFilter. getData
 * collects ProductsViewModel.getProducts for that filter and routes each Resource status to
 * handleSearchResult, updateRefreshState or showEmptyOrError. The view model's page counter is
 * shared state: each fresh load sets it to 0, page-0 results replace the adapter's items, later
 * pages are appended, and load-more stays idle at page 0. The fromCart flag turns on a cart mode
 * in navigation, which is undone on pause and destroy and set again on resume.
 */
package ir.bratera.app.products.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.baseold.data.model.other.Province
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.data.model.searchFilter.Filter
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.product.fragment.ProductFragment
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.products.data.viewmodel.ProductsViewModel
import ir.bratera.app.search.fragment.suggestion.SearchFragment
import ir.bratera.app.search.model.product.ProductFilter
import ir.bratera.app.search.model.product.SearchProduct
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ir.bratera.app.common.preferences.PrefManager
import ir.bratera.app.search.data.SearchViewModel
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.common.baseold.utils.DimenUtils as DimensionUtils
import ir.bratera.app.common.utils.other.StringUtils as ParseUtils
import com.bratera.app.common.features.old.utils.UIUtils as Util
import ir.bratera.app.common.extension.getColorCompat
import extensions.getStringCompat
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import extensions.setSpanCount
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.base.Resource
import shared.app.core.list.adapter.ProductCardAdapter
import shared.app.core.productcard.cart.CartHelper
import shared.app.core.productcard.listener.ProductCardListener
import shared.app.core.productcard.listener.WishListHelper
import ir.bratera.app.search.fragment.searchtab.callback.SearchTabListener
import ir.bratera.app.search.model.sort.SortProductFactory as SortUtils

/**
 * Hilt-injected fragment that also acts as the product-card listener for its own adapter and as
 * the swipe-to-refresh listener.
 */
@AndroidEntryPoint
class ProductsFragment2 : Hilt_ProductsFragment2(), ProductCardListener, SwipeRefreshLayout.OnRefreshListener {

    // Views of fragment_products, looked up in the fragment's view.
    private val swipe_refresh: SwipeRefreshLayout? get() = view?.findViewById(R.id.swipe_refresh)
    private val edit_productsFragment_search_text: EditText? get() = view?.findViewById(R.id.edit_productsFragment_search_text)
    /**
     * Unlike the nullable lookups around it, this getter uses requireView and throws if it is read
     * while the fragment has no view.
     */
    private val img_productsFragment_search_cancel: ImageView get() = requireView().findViewById(R.id.img_productsFragment_search_cancel)
    private val img_productsFragment_search_icon: ImageView get() = requireView().findViewById(R.id.img_productsFragment_search_icon)
    private val layout_productsFragment_added_products_root: View? get() = view?.findViewById(R.id.layout_productsFragment_added_products_root)
    private val layout_productsFragment_search_root: View? get() = view?.findViewById(R.id.layout_productsFragment_search_root)
    private val products_fragment_up_floatingactionbutton: FloatingActionButton? get() = view?.findViewById(R.id.products_fragment_up_floatingactionbutton)
    private val retry_button: View? get() = view?.findViewById(R.id.retry_button)
    private val text_productsFragment_added_products: TextView? get() = view?.findViewById(R.id.text_productsFragment_added_products)
    private val text_productsFragment_title: TextView? get() = view?.findViewById(R.id.text_productsFragment_title)
    private val recyclerview: RecyclerView? get() = view?.findViewById(R.id.recyclerview)
    private val notSuccessLinearLayout: LinearLayout? get() = view?.findViewById(R.id.notSuccessLinearLayout)
    private val notSuccessResultTextView: TextView? get() = view?.findViewById(R.id.notSuccessResultTextView)

    /**
     * Created once per inflated root in onCreateView; addProductToCart dereferences it with !!, so
     * a card click before inflation would throw.
     */
    private var cartHelper: CartHelper? = null

    /**
     * Counts cart adds that succeeded while showAddedCount is on; it only grows and is never reset
     * within this instance.
     */
    private var addedProductsCount: Int = 0

    /**
     * Holds the most recent page of results; handleSearchResult reads its product ids for
     * impression tracking right after storing it.
     */
    private var searchResult: SearchProduct? = null

    private var searchTabListener: SearchTabListener? = null

    private val productsViewModel by viewModels<ProductsViewModel>()

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    private val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(this)[TrackersViewModel::class.java]
    }

    private val searchViewModel: SearchViewModel by lazy { ViewModelProvider(this)[SearchViewModel::class.java] }

    private val verticalViewHolderBuilder: ProductViewHolderBuilder by lazy { ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.PRODUCTS, ProductViewHolderBuilder.ViewScroll.VERTICAL) }

    private val horizontalViewHolderBuilder: ProductViewHolderBuilder by lazy { ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.PRODUCTS, ProductViewHolderBuilder.ViewScroll.HORIZONTAL) }

    private var adapter: ProductCardAdapter? = null
    private var vendorId: String? = null
    private var vendorName: String? = null
    private var isGridView: Boolean = false
    /**
     * Index handed to SortUtils.getSort; stays 0 unless a "sort" argument of 3 to 6 maps it to 1
     * to 4.
     */
    private var sortOrder: Int = 0
    private var fromSearch = false
    private var showAddedCount: Boolean = false
    private var showSearchBox: Boolean = false
    private var fromCart: Boolean = false
    private var hideBottomNavigation: Boolean = false
    private var filter: ProductFilter = ProductFilter()

    /**
     * Starts empty, becomes null in readArguments when there is no "q" argument, and is
     * overwritten by the search box's TextWatcher on every keystroke.
     */
    private var searchQuery: String? = ""

    /**
     * Kept so each new load cancels the previous collector, so two result streams never write into
     * the adapter at once.
     */
    private var loadJob: Job? = null

    /**
     * Pass "fromBundle" through to the view model, defaulting to false when there are no
     * arguments; any exception thrown in the flow is shown as an error, just like an ERROR status.
     */
    private fun getData() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            productsViewModel.getProducts(filter, arguments?.getBoolean("fromBundle") ?: false)
                .catch { showEmptyOrError(true) }.collect {
                    when (it.status) {
                        Status.SUCCESS -> handleSearchResult(it)
                        Status.ERROR -> showEmptyOrError(true)
                        // LOADING only toggles the swipe spinner; updateRefreshState decides
                        // whether the full-screen spinner or the adapter's own loading row is the
                        // one visible.
                        Status.LOADING -> updateRefreshState()
                        Status.EMPTY -> showEmptyOrError(false)
                        else -> { }
                    }
                }
        }
    }

    /**
     * Starts a fresh search: copy the typed query into the filter, clear the list, rewind paging
     * to page 0 and refetch, then log the vendor search and close the keyboard.
     */
    private fun refreshProducts() {
        filter.setQuery(searchQuery!!)
        swipe_refresh?.isRefreshing = true
        adapter?.clear()
        productsViewModel.page = 0
        getData()
        trackersViewModel.logVendorSearch(vendorId, searchQuery)
        Util.hideKeyboard(context)
    }

    /**
     * Vendor-from-cart mode gets a title with the vendor name, a 16dp bottom margin on the
     * scroll-to-top button and an always-visible search box; showSearchBox then decides on its own
     * whether the box is shown and wired.
     */
    private fun updateSearchHeader() {
        if (fromCart) {
            text_productsFragment_title?.text =
                resources.getString(R.string.minilandingfragment_vendor_product_title, vendorName)
            text_productsFragment_title?.show()
            // The cast requires the button to sit directly in a ConstraintLayout; any other parent
            // throws ClassCastException here.
            val params = products_fragment_up_floatingactionbutton?.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, DimensionUtils.dpToPx(16))
            // Assigning layoutParams back asks the view to lay out again, so the changed bottom
            // margin takes effect.
            products_fragment_up_floatingactionbutton?.layoutParams =
                products_fragment_up_floatingactionbutton?.layoutParams
            trackersViewModel.logVendorProductsOpened(vendorId)
            layout_productsFragment_search_root?.show()
        }
        // The false branch hides the box even when the fromCart block above showed it, so with
        // fromCart set the box stays visible only if showSearchBox is also true.
        when (showSearchBox) {
            true -> {
                layout_productsFragment_search_root?.show()
                setupSearchBox()
            }
            false -> layout_productsFragment_search_root?.hide()
        }
    }

    /**
     * Refreshes the "added" text with the current count and makes its container visible the first
     * time the text is not yet on screen.
     */
    private fun updateAddedProductsText() {
        text_productsFragment_added_products?.text =
            resources.getString(R.string.product_added, addedProductsCount)
        when (isAddedProductsShown()) {
            true -> {
            }
            false -> showAddedProductsRoot()
        }
    }

    /**
     * Wires the search box: the search icon turns grey while the text is shorter than 2
     * characters, Enter or IME Done acts like tapping the icon, and the cancel icon clears the
     * query and reloads.
     */
    private fun setupSearchBox() {
        ImageViewCompat.setImageTintList(
            img_productsFragment_search_cancel,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.colorPrimaryDark
                )
            )
        )
        img_productsFragment_search_cancel?.visibility = View.GONE
        edit_productsFragment_search_text?.clearFocus()
        edit_productsFragment_search_text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Length under 2 means no valid query yet, so the icon is tinted grey; at 2 or
                // more it takes the primary colour, e.g. "a" is grey and "ab" is coloured.
                if (charSequence.length < 2) {
                    ImageViewCompat.setImageTintList(
                        img_productsFragment_search_icon,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context, R.color.colorGrey
                            )
                        )
                    )
                } else {
                    ImageViewCompat.setImageTintList(
                        img_productsFragment_search_icon,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context, R.color.colorPrimaryDark
                            )
                        )
                    )
                }
                // Keeps searchQuery in step with the field, so the icon and cancel handlers always
                // read the latest typed text.
                searchQuery = edit_productsFragment_search_text?.text.toString()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Enter arrives as a key event, while Done arrives as an action id with a null event, so
        // both are checked; returning true stops the editor's default handling.
        edit_productsFragment_search_text?.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                img_productsFragment_search_icon?.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        // Searches only with at least 2 characters, matching the tint rule above; on a search the
        // cancel icon is shown so the query can be cleared.
        img_productsFragment_search_icon?.setOnClickListener {
            if (searchQuery == null) return@setOnClickListener
            when (searchQuery!!.length < 2) {
                true -> return@setOnClickListener
                false -> {
                    refreshProducts()
                    img_productsFragment_search_cancel?.show()
                }
            }
        }
        // Clearing the text fires the TextWatcher first, which sets searchQuery to an empty
        // string, so the reload that follows runs with no query.
        img_productsFragment_search_cancel?.setOnClickListener {
            edit_productsFragment_search_text?.text?.clear()
            refreshProducts()
            img_productsFragment_search_cancel?.hide()
        }
    }

    /**
     * Rebuilds the filter from scratch, so nothing from an earlier filter survives a reload with
     * new arguments; only keys that are present change the filter, and list values arrive as
     * comma-separated strings of integers.
     */
    private fun readArguments(arg: Bundle?) {
        filter = ProductFilter()
        if (arg != null) {
            vendorId = when (arg.containsKey("vendorId")) {
                true -> arg.getString("vendorId")
                false -> null
            }
            val fromProduct = arg.getBoolean("fromProduct")

            val vendorAvatar = arg.getString("vendorAvatar")

            val playerId = arg.getString("userId")

            vendorName = when (arg.containsKey("vendorName")) {
                true -> arg.getString("vendorName")
                false -> null
            }
            searchQuery = when (arg.containsKey("q")) {
                true -> arg.getString("q")
                false -> null
            }
            // The "-1" default acts as a marker for "not given"; it is checked only in the first
            // element after splitting.
            val categories =
                (when (arg.containsKey("cat")) {
                    true -> arg.getString("cat")
                    false -> "-1"
                })!!.split(",".toRegex()).toTypedArray()
            val checkValue =
                (when (arg.containsKey("categoryId")) {
                    true -> arg.getString("categoryId")
                    false -> "-1"
                })!!.split(",".toRegex()).toTypedArray()

            // "cat" wins over "categoryId": with cat = "12,15" the category ids become [12, 15],
            // and categoryId is used only when cat is absent; a non-numeric part makes toInt
            // throw.
            if (categories[0] != "-1") {
                val list = ArrayList<Int>()
                categories.forEach {
                    list.add(it.toInt())
                }
                filter.filters.setCategoryIds(list)
            } else if (checkValue[0] != "-1") {
                val list = ArrayList<Int>()
                checkValue.forEach {
                    list.add(it.toInt())
                }
                filter.filters.setCategoryIds(list)
            }

            val namedTags =
                when (arg.containsKey("namedTags")) {
                    true -> arg.getString("namedTags")
                    false -> null
                }

            if (namedTags != null) {
                val list = ArrayList<Int>()

                namedTags.split(",".toRegex()).toTypedArray().toList().forEach {
                    list.add(it.toInt())
                }

                filter.filters.setNamedTags(list)
            }

            val cities =
                when (arg.containsKey("cities")) {
                    true -> arg.getString("cities")
                    false -> null
                }

            if (cities != null) {
                val citiesArray = cities.split(",".toRegex()).toTypedArray()
                val cityList = ArrayList<Int>()

                citiesArray.forEach {
                    cityList.add(it.toInt())
                }

                filter.filters.setCityIds(cityList)
            }
            // The province comes in as a Serializable and only its id is added to the filter's
            // provinceIds.
            val city =
                when (arg.containsKey("city")) {
                    true -> arg.getSerializable("city") as Province?
                    false -> null
                }

            if (city != null) {
                filter.filters.provinceIds.add(city.id)
            }

            val minPrice = when (arg.containsKey("minP")) {
                true -> arg.getString("minP")
                false -> null
            }
            if (minPrice != null) {

                // Prices are scaled by 10 before they go into the filter, e.g. minP = "500" sets a
                // minimum price of 5000.
                val price = minPrice.toInt() * 10
                filter.filters.setMinPrice(price)
            }

            val maxPrice = when (arg.containsKey("maxP")) {
                true -> arg.getString("maxP")
                false -> null
            }

            if (maxPrice != null) {
                val price = maxPrice.toInt() * 10
                filter.filters.setMaxPrice(price)
            }

            // Sort codes 3 to 6 map to indexes 1 to 4; for example sort = "4" sets sortOrder to 2,
            // SortUtils.getSort(2) supplies the sort, and its dir and field are written back into
            // the same bundle.
            if (arg.containsKey("sort")) {
                val sort = arg.getString("sort")

                // other sort values keep the previous order
                sort?.let { sortInt ->
                    when (sortInt.toInt()) {
                        3 -> sortOrder = 1
                        4 -> sortOrder = 2
                        5 -> sortOrder = 3
                        6 -> sortOrder = 4
                    }

                }

                val sortOrder = SortUtils.getSort(sortOrder)

                if (sortOrder != null) {
                    // Writing dir into the bundle makes the "dir" block further down run as well,
                    // which builds a Sort from the bundle's index and title and replaces the sort
                    // set here.
                    arg.putString("dir", sortOrder.dir)
                    arg.putString("field", sortOrder.field)
                    filter.setSort(sortOrder)
                }
            }
            // These flags arrive as strings and are turned into booleans by
            // ParseUtils.parseBoolean before being applied to the filter.
            if (arg.containsKey("freeShipping")) {
                val freeShipping = ParseUtils.parseBoolean(arg.getString("freeShipping"))
                filter.filters.setFreeShipping(freeShipping)
            }
            if (arg.containsKey("exist")) {
                val exist = ParseUtils.parseBoolean(arg.getString("exist"))
                filter.filters.setExists(exist)
            }
            if (arg.containsKey("ready")) {
                val ready = ParseUtils.parseBoolean(arg.getString("ready"))
                filter.filters.setReady(ready)
            }
            if (arg.containsKey("discount")) {
                val discount = ParseUtils.parseBoolean(arg.getString("discount"))
                filter.filters.setDiscount(discount)
            }
            // justDiscount is a real boolean from newFilteredInstance; since it is applied after
            // "discount", it wins when both keys are present.
            if (arg.containsKey("justDiscount")) {
                filter.filters.setDiscount(arg.getBoolean("justDiscount"))
            }
            // When true, the filter's yekase is set to the fixed value 3018; when false it is
            // cleared to null.
            if (arg.containsKey("yekase")) {
                val yekase = ParseUtils.parseBoolean(arg.getString("yekase"))
                if (yekase)
                    filter.filters.setYekase(3018)
                else
                    filter.filters.setYekase(null)
            }
            if (arg.containsKey("bTag")) {
                val bTagText = arg.getString("bTag")

                bTagText?.let { tag ->
                    val bTag = tag.toInt()
                    filter.filters.setBTag(arrayListOf(bTag))
                }
            }
            if (arg.containsKey("page")) {

                val pageStr = arg.getString("page")
                pageStr?.let { notNullStr ->
                    notNullStr.toInt()
                }

            }
            // The query is copied into the filter only when it is non-empty, so a missing or blank
            // "q" leaves the filter without one.
            if (!searchQuery.isNullOrEmpty()) {
                filter.setQuery(searchQuery as String)
            }

            if (arg.containsKey("rating")) {
                val rating = arg.getString("rating")

                // A rating of "0" is treated as no rating filter; any other value is parsed and
                // must be numeric.
                if (rating != "0") filter.filters.setRating(rating!!.toInt())
            }
            // Builds the sort from explicit field and dir arguments; index defaults to 0 when it
            // is missing.
            if (arg.getString("dir") != null) {
                val field = arg.getString("field")
                val order = arg.getString("dir")
                val index = arg.getInt("index")
                val title = arg.getString("title")
                val sort = Sort(index, title, field, order)
                filter.setSort(sort)
            }
            // A vendor id restricts results to that single vendor; the id must parse as an Int.
            if (!vendorId.isNullOrEmpty()) {
                val query = ArrayList<Int>()
                query.add(vendorId!!.toInt())
                filter.filters.setVendorIds(query)
            }
            // These display flags are read last and default to false, so a bundle without them
            // gives the plain list layout.
            fromSearch = arg.getBoolean("from_search")
            showAddedCount = arg.getBoolean("showNumberOfAddedProducts", false)
            showSearchBox = arg.getBoolean("showSearchBox", false)
            fromCart = arg.getBoolean("fromCart", false)
            hideBottomNavigation = arg.getBoolean("hideBottomNavigation", false)
        }
    }

    /**
     * The branches are checked in order: cart mode wins over a vendor title, which wins over
     * returning to search; cart mode also forces the grid layout.
     */
    private fun setupNavigation() {
        if (fromCart) {
            isGridView = true
            fragmentNavigation.setTitle(true, resources.getString(R.string.cart_title))
            fragmentNavigation.setBackButtonVisible(false)
            fragmentNavigation.setBottomNavigationVisible(false)
            fragmentNavigation.setCartMode(true)
        } else if (vendorName != null) {
            fragmentNavigation.setTitle(true, "محصولات غرفه $vendorName")
            fragmentNavigation.setBackButtonVisible(true)
        } else if (fromSearch) {
            // When opened from search, tapping the search bar pops the back stack to
            // SearchFragment rather than opening a new search.
            val onClickListener = View.OnClickListener {
                fragmentNavigation.popTo(
                    SearchFragment::class.java
                )
            }

            fragmentNavigation.setSearchBarClickListener(onClickListener, true)
        }
        // Runs whatever branch was taken, so the search bar always reflects fromSearch and the
        // current query.
        fragmentNavigation.setSearchBar(fromSearch, searchQuery)

    }

    /**
     * Builds a new adapter each call, picking 2 columns with the horizontal card builder for grid
     * mode and 1 column with the vertical builder otherwise; this fragment is passed as the card
     * listener.
     */
    private fun setRecyclerView() {
        recyclerview?.let {

            it.setBackgroundColor(it.context.getColorCompat(R.color.colorOffWhite))

            if (isGridView) {
                it.setSpanCount(2)
                adapter = ProductCardAdapter(this, horizontalViewHolderBuilder, this)
            } else {
                it.setSpanCount(1)
                adapter = ProductCardAdapter(this, verticalViewHolderBuilder, this)
            }
            it.adapter = adapter
            it.isNestedScrollingEnabled = true
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down hides the scroll-to-top button and scrolling up shows it
                    // again; dy of 0 leaves it as it is.
                    if (dy > 0) //check for scroll down
                    {
                        products_fragment_up_floatingactionbutton?.hide()

                    } else if (dy < 0) {
                        products_fragment_up_floatingactionbutton?.show()
                    }
                }
            })

            // Load-more does nothing while page is still 0 or while the loading row is already
            // showing, so only one next-page request is in flight at a time.
            it.onLoadMore {
                if (productsViewModel.page != 0 && !adapter?.isLoading!!) {
                    adapter?.showLoading()
                    getData()
                }
            }

        }
    }

    override fun showBottomNavigation(): Boolean {
        return hideBottomNavigation.not()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Opens a share sheet filled with the product's name, description, image and id, marked as a
     * product share.
     */
    override fun showShareSheet(productName: String?, productDesc: String?, imageLink: String?, id: Long) {
        ShareBottomSheet.newInstance(this).apply {
            setTitle(productName)
            setDescription(productDesc)
            setImageLink(imageLink)
            setProductId(id)
            setIsProduct(true)
        }.show()
    }

    /**
     * The listener receives every successful result and the active filter after each page is
     * shown.
     */
    fun setSearchTabListener(searchTabListener: SearchTabListener) {
        this.searchTabListener = searchTabListener
    }

    /**
     * Stops both spinners, hides the empty/error panel, then replaces the list when page is 0 or
     * appends to it otherwise; a null product list throws at the !! casts.
     */
    private fun handleSearchResult(result: Resource<SearchProduct>) {
        swipe_refresh?.isRefreshing = false
        notSuccessLinearLayout?.hide()

        searchResult = result.data
        searchTabListener?.onSearchResult(searchResult)

        adapter?.hideLoading()
        if (productsViewModel.page != 0) {
            adapter?.addItems(result.data?.products!! as ArrayList<Any>)
        } else {
            adapter?.setItems(result.data?.products!! as ArrayList<Any>)
        }
        // Told after the items are placed, so the listener sees the filter that produced what is
        // now on screen.
        searchTabListener?.onFilterChanged(filter)


        // Impression ids are collected in display order for this page only, not for the whole
        // list.
        val algorithmProductIds = ArrayList<String>()

        for (i in 0 until searchResult!!.products!!.size) {
            algorithmProductIds.add(searchResult!!.products!![i].id)
        }

        searchViewModel.trackProductImpressions(
            "product",
            filter,
            algorithmProductIds
        )
    }

    /**
     * Shows the pull-to-refresh spinner only when the list is empty or there is no adapter yet;
     * during load-more the adapter's loading row is the indicator instead.
     */
    private fun updateRefreshState() {
        swipe_refresh?.let {

            it.isRefreshing = adapter?.items?.isEmpty() ?: true
        }
    }

    /**
     * The full-screen panel appears only when nothing is listed; if later pages fail, earlier
     * items stay and only the loading row goes away.
     */
    private fun showEmptyOrError(error: Boolean) {
        adapter?.hideLoading()
        swipe_refresh?.isRefreshing = false
        if (adapter?.items.isNullOrEmpty()) {
            notSuccessLinearLayout?.show()
            if (error) {
                notSuccessResultTextView?.text =
                    context.getStringCompat(R.string.error_message)
                retry_button?.show()

                // Retry keeps the current page value and filter and calls getData again, so it
                // repeats the same request.
                retry_button?.setOnClickListener {
                    notSuccessLinearLayout?.hide()
                    getData()
                }
            } else {
                if (adapter?.items.isNullOrEmpty()) {
                    notSuccessResultTextView?.text = context.getStringCompat(R.string.search_not_found)
                    retry_button?.hide()
                }
            }
        }
    }

    private fun showAddedProductsRoot() {
        layout_productsFragment_added_products_root?.show()
    }

    /**
     * Wishlist state changes are handed straight to WishListHelper with this fragment as the host.
     */
    override fun onProductStateChanged(product: Product?, position: Int, state: WishListListener.ProductStateListener.State?) =
        WishListHelper.handleStateChange(this, product, position, state)

    /**
     * With the added-count display on, a progress dialog covers the request and only a successful
     * add bumps the counter and text; otherwise the add runs with no callback.
     */
    override fun addProductToCart(product: Product?) {
        when (showAddedCount) {
            true -> {
                progressDialog.show()
                cartHelper!!.addToCart(product, object : CartHelper.Callback {
                    override fun onSuccess() {
                        progressDialog.hide()
                        addedProductsCount++
                        updateAddedProductsText()
                    }

                    override fun onFailure() {
                        progressDialog.hide()
                    }
                })
            }
            false -> cartHelper!!.addToCart(product, null)
        }
    }

    /**
     * Opens the product page and logs the click; positions are sent 1-based, so the first card is
     * reported as 1.
     */
    override fun onProductClick(view: View, position: Int, product: Product) {
        fragmentNavigation.pushFragment(ProductFragment.newInstance(product.id))
        trackersViewModel.logProductClick(product.id, product.price.toString(), product.primaryPrice.toString())

        searchViewModel.trackProductClick(product.id, (position + 1), filter, "product")

        // Ads are tracked again with their ad token, the stored user id and the current query.
        if (product.isAd) {
            searchViewModel.trackAdClick(
                product.id,
                product.adToken,
                userViewModel.readData("userID"),
                searchQuery,
                (position + 1)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // The "isReloaded" flag drops the kept root so a new view is inflated and the arguments
        // are parsed again.
        if (arguments != null && requireArguments().containsKey("isReloaded")) {
            if (requireArguments().getBoolean("isReloaded")) {
                rootView = null
            }
        }

        // The root view, grid mode, filter and cart helper are set up only once per kept root;
        // returning to the fragment reuses them.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_products, container, false)

            rootView?.findViewById<FloatingActionButton>(R.id.products_fragment_up_floatingactionbutton)?.hide()
            isGridView = PrefManager.getInstance(context).isGridMode
            readArguments(arguments)

            cartHelper = CartHelper(this)
        }
        // Runs on every view creation, even with a kept root, so the toolbar and navigation state
        // are set again each time.
        setupNavigation()

        return rootView
    }

    /**
     * Public entry to reload with new input: an explicit filter takes precedence over the bundle,
     * grid mode is synced with preferences, and the adapter is rebuilt before a page-0 fetch.
     */
    fun loadWithFilter(arg: Bundle?, mFilter: ProductFilter?) {
        try {
            if (isGridView != PrefManager.getInstance(context).isGridMode) isGridView =
                PrefManager.getInstance(context).isGridMode
        } catch (e: Exception) {
            // Any exception while reading the preference is recorded to Crashlytics and the
            // previous isGridView value is kept.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (mFilter == null)
            readArguments(arg)
        else
            this.filter = mFilter
        setRecyclerView()
        swipe_refresh?.isRefreshing = true
        adapter?.clear()
        productsViewModel.page = 0
        getData()
    }

    /**
     * Leaving for good restores the bottom bar and normal mode and logs that the vendor's product
     * list was closed.
     */
    override fun onDestroy() {

        if (fromCart) {
            fragmentNavigation.setBottomNavigationVisible(true)
            fragmentNavigation.setCartMode(false)
            trackersViewModel.logVendorProductsClosed(vendorId)
        }
        super.onDestroy()
    }

    /**
     * Cart-mode chrome is undone whenever this fragment leaves the foreground, so other screens
     * are not left in cart mode.
     */
    override fun onPause() {
        if (fromCart) {
            fragmentNavigation.setBottomNavigationVisible(true)
            fragmentNavigation.setCartMode(false)
        }
        super.onPause()
    }

    /**
     * Mirrors onPause: cart-mode chrome is set again each time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        if (fromCart) {
            fragmentNavigation.setBottomNavigationVisible(false)
            fragmentNavigation.setCartMode(true)
        }
    }



    /**
     * Same reset as a fresh search but without touching the query; the refresh gesture itself is
     * disabled in onViewCreated.
     */
    override fun onRefresh() {
        swipe_refresh?.isRefreshing = true
        adapter?.clear()
        productsViewModel.page = 0
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting defers setup until the view is attached, and the adapter check keeps a kept root
        // from being set up and fetched a second time.
        view.post {
            swipe_refresh?.setOnRefreshListener(this)
            swipe_refresh?.isEnabled = false

            if (adapter == null) {
                updateSearchHeader()
                setRecyclerView()
                getData()
                products_fragment_up_floatingactionbutton?.setOnClickListener {
                    recyclerview?.scrollToPosition(
                        0
                    )
                }
            }
        }
    }

    companion object {
        /**
         * getData reads the "fromBundle" flag from the fragment's own arguments.
         */
        @JvmStatic
        fun newInstanceFromBundle(arg: Bundle?): ProductsFragment2 {
            val fragment = ProductsFragment2()
            // A null bundle is replaced by a new one; otherwise the caller's own bundle gets the
            // flag and becomes the fragment's arguments.
            fragment.arguments = (arg ?: Bundle()).apply { putBoolean("fromBundle", true) }
            return fragment
        }

        @JvmStatic
        fun newVendorInstance(vendorId: String?, vendorName: String?): ProductsFragment2 {
            val fragment = ProductsFragment2()
            val arg = Bundle()
            arg.putString("vendorId", vendorId)
            arg.putString("vendorName", vendorName)
            arg.putBoolean("fromProduct", false)
            arg.putBoolean("from_search", false)
            arg.putBoolean("showSearchBox", true)
            arg.putBoolean("showNumberOfAddedProducts", true)
            arg.putBoolean("fromCart", true)
            arg.putBoolean("hideBottomNavigation", true)
            fragment.arguments = arg
            return fragment
        }

        @JvmStatic
        fun newFilteredInstance(
            vendorId: String?,
            vendorName: String?,
            vendorAvatar: String?,
            userId: String?,
            filter: Filter?,
            fromProduct: Boolean
        ): ProductsFragment2 {
            val fragment = ProductsFragment2()
            val arg = Bundle()
            arg.putString("vendorId", vendorId)
            arg.putString("vendorName", vendorName)
            arg.putBoolean("fromProduct", fromProduct)
            arg.putString("vendorAvatar", vendorAvatar)
            arg.putString("userId", userId)
            filter?.let { it ->
                arg.putString("q", it.query)
                it.categoryId?.let { cat ->
                    arg.putString("categoryId", cat.toString())
                }
                it.sort?.let { sort ->
                    arg.putString("dir", sort.dir)
                    arg.putString("field", sort.field)
                }
                val isExist = it.isExists
                arg.putBoolean("isExist", isExist)
                arg.putBoolean("synchronicPost", it.isSyncPost)

                val justDiscount = it.isDiscountOnly
                arg.putBoolean("justDiscount", justDiscount)
            }

            arg.putBoolean("from_search", false)
            fragment.arguments = arg

            return fragment
        }
    }

    /**
     * The inflated layout kept for this instance and returned by onCreateView on every call until
     * isReloaded clears it.
     */
    private var rootView: View? = null

    /**
     * isShown is true only when the view and all its ancestors are visible; the !! throws when
     * there is no view.
     */
    private fun isAddedProductsShown(): Boolean =
        text_productsFragment_added_products!!.isShown
}
