/*
 * Shows a product list for three entry points: a search result, one vendor's products, and an
 * add-to-cart modal opened from the cart. The arguments bundle is read into a ProductFilter. A
 * posted block then picks one of two displays: a server-driven child page, or a RecyclerView fed
 * by NewProductAdapter. getData collects ProductsViewModel.getProductSearch and sends each status
 * to showLoading, showItems or showEmptyStateView. Paging depends on productsViewModel.offset:
 * zero replaces the list and any other value appends. Companion flags are shared by every
 * instance, and each instance restores its own copies in onResume.
 */
package ir.bratera.app.products.ui

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.ab_testing.GrowthBookTesting
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.chat.presentation.util.extension.toJsonObject
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.preferences.PrefManager
import com.bratera.app.common.features.old.holder.EmptyStateListener
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.common.utils.other.StringUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.common.utils.showcase.ShowCasePrefManager
import ir.bratera.app.conversation.chat.ChatContainerFragment
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.screen.PDPComponent
import ir.bratera.app.databinding.ProductsFragment2Binding
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.products.data.viewmodel.ProductsViewModel
import ir.bratera.app.remotconfig.model.items.Sorting
import ir.bratera.app.sdui_app.ServerDrivenUiAppFragment
import ir.bratera.app.search.data.SearchViewModel
import ir.bratera.app.search.dialog.SearchMoreLikeThisBottomSheet
import ir.bratera.app.search.fragment.searchtab.callback.SearchTabListener
import ir.bratera.app.search.fragment.suggestion.SearchFragment
import ir.bratera.app.search.model.product.ProductFilter
import ir.bratera.app.search.model.product.SearchProduct
import ir.bratera.app.search.model.sort.SortProductFactory
import ir.bratera.app.server_call_logging.core.ScreenMonitoring
import ir.bratera.app.server_call_logging.core.utils.Pages
import ir.bratera.app.server_call_logging.core.vm.ServerCallsTrackerViewModel
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.EventProductSearchClick
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Acts as its own card callback, swipe-refresh listener and empty-state listener. The binding and
 * adapter outlive a view re-creation, so coming back to this fragment keeps the loaded items
 * unless the arguments ask for a reload.
 */
@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment(), ProductListCallback,
    SwipeRefreshLayout.OnRefreshListener,
    EmptyStateListener {
    /**
     * Gets the latest search result and the current filter after each successful load. It stays
     * null unless setSearchTabListener is called, and while it is null those updates are simply
     * skipped.
     */
    internal var searchTabListener: SearchTabListener? = null

    /**
     * Inflated only while null. A re-created view therefore reuses the same hierarchy, and
     * onCreateView nulls it first when the arguments carry isReloaded=true.
     */
    internal var binding: ProductsFragment2Binding? = null

    private var vendorAvatar: String? = null
    private var vendorId: String? = null
    private var vendorName: String? = null
    /**
     * Null until setRecyclerView runs. The native branch of onViewCreated treats null as "not yet
     * set up", so the list is built and loaded once per instance. refreshFragment replaces it with
     * a new adapter.
     */
    internal var newProductsAdapter: NewProductAdapter? = null
    private var userId: String? = null
    private var fromProduct: Boolean? = false
    /**
     * Taken from "from_search". It controls whether the toolbar shows the search field and the
     * search-click handler. It also controls whether readBundle falls back to the grid layout when
     * no "view_type" is given.
     */
    private var fromSearch = false
    /**
     * When true, initHeader shows the in-page search box and wires it up. The vendor and cart
     * factories both set it true.
     */
    private var showSearchBox = false
    /**
     * Its offset field is the paging cursor. onRefresh, refreshFragment and getDataWithQuery reset
     * it to 0. showItems and the load-more guard read it to tell a first page from a follow-up.
     */
    private val productsViewModel: ProductsViewModel by viewModels()
    private val serverCallsTrackerViewModel: ServerCallsTrackerViewModel by viewModels()

    /**
     * Scoped to this fragment through ViewModelProvider(this), and created on first use.
     */
    internal val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(this).get(TrackersViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    internal val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    /**
     * The last successful response. The search tracker in showItems and getEventParam dereference
     * it with !!, so click events expect at least one successful load first.
     */
    internal var searchResult: SearchProduct? = null
    private var fromCart = false
    private var isProductViewHistoryVisible = false
    private var hideBottomNavigation = false
    /**
     * The request sent by every getData call. readBundle, the search box and refreshFragment
     * change the next request only by mutating this object or replacing it.
     */
    internal var productFilter = ProductFilter()
    private var page = 0
    /**
     * An index into the remote sorting list and a SortProductFactory key. readBundle maps the
     * incoming "sort" code onto it, and the value stays 0 when no code matches.
     */
    private var selectedSort: Int = 0
    /**
     * Holds either the "q" argument or the text typed in the search box. The search icon only
     * starts a search when it has two or more characters.
     */
    internal var query: String? = ""
    /**
     * Holds "grid", "list" or any other value, which the code treats as the metro layout. It
     * selects the column count, the card builder, the shimmer rows and the server-driven page
     * name.
     */
    private var productsViewType: String = ""
    /**
     * Used only in getCreationTag, to choose the search form of the tag or the vendor form.
     */
    private var isNotFromVendor = true

    /**
     * When true, each successful add-to-cart raises numberOfAddedProducts and reveals the counter
     * banner. Only the cart factory sets it.
     */
    private var showNumberOfAddedProducts: Boolean = false
    internal var numberOfAddedProducts: Int = 0
    private var productCardAction: ProductCardAction? = null
    /**
     * Given a fresh random value before the first load in onViewCreated. It is sent as
     * metadata_search_id and with the analytics calls.
     */
    internal var searchId: String = ""
    /**
     * Regenerated on every refreshFragment, so each reload is reported under a new config id while
     * searchId stays the same.
     */
    internal var configId = UUID.randomUUID().toString()
    /**
     * Told when the screen is entered, when the main request is sent, and when it loads or fails.
     */
    internal val monitoring = ScreenMonitoring(Pages.SEARCH.name)
    /**
     * Created once as a child fragment in the server-driven branch. refreshFragment later pushes
     * new data to it through updateData.
     */
    private var serverDrivenUiFragment: ServerDrivenUiAppFragment? = null
    /**
     * Decided once in onViewCreated. When true, showLoading and showEmptyStateView return at once,
     * and showItems only forwards the result and the filter.
     */
    private var isSearchInSDUI = false
    /**
     * Per-instance copies of the shared companion flags, taken when the binding is inflated.
     * onResume writes them back, so the shared flags follow whichever instance resumed last.
     */
    private var searchProductMode = false
    private var fromVendorOrBasketMode = false

    companion object {
        /**
         * These flags live in the companion, so every instance shares them; whichever factory ran
         * last sets them. Each instance copies them when it inflates its binding and puts its own
         * values back in onResume.
         */
        internal var isSearchProduct = false
        /**
         * Public flag. onResume sets it to the resumed instance's search mode and onPause clears
         * it, and MainActivity is then asked to update its product-view-history button.
         */
        var isInProductsFragment: Boolean = false
        private var isFromVendorOrBasket = false

        /**
         * Vendor form. It shows the search box and sets from_search to false, so the toolbar shows
         * the vendor title. The companion flags it sets apply to every existing instance until one
         * of them resumes.
         */
        @JvmStatic
        fun newInstance(
            vendorId: String?,
            vendorName: String?,
            vendorAvatar: String?,
            userId: String?,
            fromProduct: Boolean
        ): ProductsFragment {
            val fragment = ProductsFragment()
            val arg = Bundle()
            arg.putString("vendorId", vendorId)
            arg.putString("vendorName", vendorName)
            arg.putBoolean("fromProduct", fromProduct)
            arg.putString("vendorAvatar", vendorAvatar)
            arg.putString("userId", userId)
            arg.putBoolean("showSearchBox", true)
            arg.putBoolean("from_search", false)
            fragment.arguments = arg
            isSearchProduct = false
            isFromVendorOrBasket = true
            return fragment
        }

        /**
         * The older vendor page's form: the vendor's products list. The list applies its own
         * search, sort and filters, so the page's filter is not passed on.
         */
        @JvmStatic
        fun newVendorInstance(vendorId: String?, vendorName: String?, filter: ir.bratera.app.data.model.searchFilter.Filter?): ProductsFragment =
            newInstance(vendorId, vendorName, null, null, false)

        /**
         * Cart form. It adds the counter banner, fromCart and a hidden bottom navigation. fromCart
         * later forces the grid layout, the add-product title and the close button, and keeps the
         * server-driven list out.
         */
        @JvmStatic
        fun newCartInstance(vendorId: String?, vendorName: String?): ProductsFragment {
            val fragment = ProductsFragment()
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
            isSearchProduct = false
            isFromVendorOrBasket = true
            return fragment
        }

        /**
         * Search form. It takes the caller's bundle unchanged. isSearchProduct follows
         * App.searchConfig.ads and decides the search card builder, the creation tag and the flag
         * passed to getProductSearch.
         */
        @JvmStatic
        fun newSearchInstance(bundle: Bundle?): ProductsFragment {
            isSearchProduct = App.searchConfig.ads
            val fragment = ProductsFragment()
            fragment.arguments = bundle
            isFromVendorOrBasket = false
            isInProductsFragment = true
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        responsibleTeam = Team.ALGORITHM
        // With "isReloaded" set to true, the old binding is dropped, so the block below inflates
        // again and re-reads the arguments.
        if (arguments != null && requireArguments().containsKey("isReloaded") && requireArguments().getBoolean(
                "isReloaded"
            )
        ) {
            binding = null
        }
        // Reported on every view creation, including when the old binding is reused.
        monitoring.tracker?.onEnterFragment(requireActivity())
        if (binding == null) {
            binding = ir.bratera.app.databinding.ProductsFragment2Binding.inflate(
                inflater,
                container,
                false
            )
            // The scroll-to-top button starts hidden. The scroll listener shows it once the first
            // visible item is past position 0.
            binding?.productsFragmentUpFloatingactionbutton?.hide()
            // The stored view type is only a default here. readBundle may replace it with
            // "view_type", or with "grid" for non-search forms.
            productsViewType = PrefManager.getInstance(context).productsViewType
            val bundle = this.arguments
            readBundle(bundle)
            productCardAction = ProductCardAction(this)
            // Copied right after the arguments are read, so later factory calls on other instances
            // cannot change this instance's mode.
            searchProductMode = isSearchProduct
            fromVendorOrBasketMode = isFromVendorOrBasket
        }
        // Runs each time the view is created, even with a reused binding, so the host's toolbar is
        // set again whenever this view comes back.
        setFragmentNavigationToolBar()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in a posted block on the view, after it has been attached.
        view.post {
            var isUserInSegment = false
            // isUserInSegment starts false and takes the callback's answer, with null counted as
            // false. The decision on the next lines uses whatever value it holds at that moment.
            GrowthBookTesting.fetchIsFeatureOn("search_sdui_v2") { isUserInSegment = it ?: false }
            val searchWithSDUI = remoteConfig?.search_config?.searchWithSDUI == true
            // The server-driven list needs all five conditions: the remote switch, the experiment
            // segment, an attached activity, not cart mode and not vendor-or-basket mode. Failing
            // any one of them leads to the native list below.
            isSearchInSDUI = searchWithSDUI && isUserInSegment && activity != null && !fromCart &&
                    !isFromVendorOrBasket
            if (isSearchInSDUI) {
                // The products are still requested natively in this mode, so showItems can pass
                // the result and the filter to searchTabListener. The visible list comes from the
                // child fragment.
                searchId = UUID.randomUUID().toString()
                getData()
                binding?.swipeRefresh?.setOnRefreshListener(this)
                // The listener is attached but the pull gesture is disabled. The refresh indicator
                // can still be shown through isRefreshing.
                binding?.swipeRefresh?.isEnabled = false
                initHeader()
                binding?.emptyStateLayout?.root?.gone()
                binding?.swipeRefresh?.gone()
                val jsonObject = JsonObject()
                // Maps the layout to a server page name: "grid" gives the horizontal page, "list"
                // gives the vertical one, and any other value gives the metro page.
                val pageName = when (productsViewType) {
                    "grid" -> "search_horizontal_v1"
                    "list" -> "search_v1"
                    else -> "search_metro_v1"
                }
                // The filter map is turned into JSON and then into a string. The child therefore
                // gets it as a single string property inside the outer JSON.
                jsonObject.addProperty("filter", ProductFilter.toMap(productFilter).toJsonObject().toString())
                jsonObject.addProperty("metadata_experiment_tags", searchViewModel.getMetaData().joinToString(","))
                jsonObject.addProperty("metadata_search_id", searchId)
                jsonObject.addProperty("metadata_config_id", configId)
                // Built from the order count: 0 gives New_user, 1 gives New_customer and more than
                // 1 gives Return_customer. Only a negative count reaches Visitor. For example, 3
                // orders give Return_customer.
                jsonObject.addProperty(
                    "type_of_user", when {
                        userViewModel.getOrderCount() == 0 -> "New_user"
                        userViewModel.getOrderCount() == 1 -> "New_customer"
                        userViewModel.getOrderCount() > 1 -> "Return_customer"
                        else -> "Visitor"
                    }
                )
                // Added only when none exists, so a second run on the same instance does not stack
                // child fragments.
                if (serverDrivenUiFragment == null) {
                    serverDrivenUiFragment =
                        ServerDrivenUiAppFragment.newInstance(pageName, jsonObject.toString(), true, true)
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(
                        R.id.containerServerDrivenUiInAPP,
                        serverDrivenUiFragment!!,
                        "search_server_driven_ui_fragment"
                    )
                    transaction.commit()
                }
                hideShimmer()
            } else {
                binding?.swipeRefresh?.setOnRefreshListener(this)
                binding?.swipeRefresh?.isEnabled = false
                // Setup runs only while no adapter exists. A reused binding therefore keeps its
                // items and scroll position, and no new request is sent.
                if (newProductsAdapter == null && activity != null) {
                    initHeader()
                    setRecyclerView()
                    searchId = UUID.randomUUID().toString()
                    getData()
                    // Jumps straight to the top, without animation, and hides the button until the
                    // scroll listener shows it again.
                    binding?.productsFragmentUpFloatingactionbutton?.setOnClickListener {
                        binding?.recyclerview?.scrollToPosition(0)
                        binding?.productsFragmentUpFloatingactionbutton?.hide()
                    }
                }
            }
        }
    }

    /**
     * Shows a tap-target tour on the add-to-cart icon inside the given card view. It returns
     * without showing anything when the view or the icon is missing. On dismissal it saves the
     * remaining count and clears showcase_opended, so later checks may run again while the count
     * stays above zero.
     */
    private fun showcaseForMLT(view: View?) {
        val showCasePrefManager = requireActivity()?.let { ShowCasePrefManager.getInstance(it) }!!
        val target = view?.findViewById<ImageView>(R.id.addToCartImageView) ?: return
        // The typeface is loaded from assets on every call and used for both the title and the
        // description.
        val typeFace = Typeface.createFromAsset(requireActivity().assets, "font/anjoman_bold.ttf")
        val tapTarget = TapTarget.forView(
            target,
            getString(R.string.mlt_showcase_title),
            getString(
                R.string.mlt_showcase
            )
        )
            .outerCircleColor(R.color.tour_guid_circlecolor) // Specify a color for the outer circle
            .outerCircleAlpha(0.9f) // Specify the alpha amount for the outer circle
            .targetCircleColor(R.color.tour_guid_targetcirclecolor) // Specify a color for the target circle
            .titleTextSize(20) // Specify the size (in sp) of the title text
            .descriptionTextSize(16)
            .descriptionTextColor(R.color.tour_guid_textcolor) // Specify the color of the description text
            .textTypeface(typeFace) // Specify a typeface for the text
            .titleTypeface(typeFace)
            .dimColor(R.color.pure_white) // If set, will dim behind the view with 30% opacity of the given color
            .drawShadow(true) // Whether to draw a drop shadow or not
            .cancelable(true) // Whether tapping outside the outer circle dismisses the view
            .tintTarget(false) // Whether to tint the target view's color
            .transparentTarget(true) // Whether the target is transparent
            .targetRadius(40)
        TapTargetView.showFor(
            requireActivity(),
            tapTarget,
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    showcase_opended = false
                    showCasePrefManager.setMLShowCase(showcase_opended_count)
                }
            }
        )
    }

    /**
     * True while a tour is on screen. It stops checkMLTOnFullViewPositions from opening a second
     * tour.
     */
    var showcase_opended = false
    /**
     * The count saved on dismissal: the stored count minus one. For example, a stored 3 becomes 2,
     * and no tour is offered once it reaches 0.
     */
    private var showcase_opended_count = 1
    /**
     * A main-thread handler and one reused runnable. Because the same runnable is always posted,
     * removeCallbacks in the scroll listener can cancel the pending check.
     */
    internal val showcaseHandler = Handler(Looper.getMainLooper())
    internal var showcaseRunnable: Runnable? = null
    /**
     * Looks at the first fully visible item of each column, and opens the tour for the first
     * Product whose isHas_mlt is set. This needs a saved count above zero and no tour already
     * open. It casts the adapter and the layout manager directly, which matches what
     * setRecyclerView installs.
     */
    private fun checkMLTOnFullViewPositions() {
        val context = context ?: return
        val preferenceManager = ShowCasePrefManager.getInstance(context)
        if (!showcase_opended && preferenceManager.getMLTShowCase() > 0) {
            val adapter = binding?.recyclerview?.adapter as NewProductAdapter
            val layoutManager =
                binding?.recyclerview?.layoutManager as StaggeredGridLayoutManager
            val positions =
                layoutManager.findFirstCompletelyVisibleItemPositions(null)
            // With two columns the array has two entries. Once the first match opens a tour,
            // showcase_opended makes the rest of the loop skip.
            for (pos in positions) {
                if (pos != RecyclerView.NO_POSITION) {
                    val item = adapter.getItem(pos)
                    if (item is Product) {
                        // getItem is called again and cast, giving the same item that was just
                        // checked.
                        if (!showcase_opended && (adapter.getItem(pos) as Product).isHas_mlt) {
                            showcase_opended_count = preferenceManager.getMLTShowCase() - 1
                            showcase_opended = true
                            showcaseForMLT(layoutManager.findViewByPosition(pos))
                        }
                    }
                }
            }
        }
    }

    /**
     * Schedules the tour check 2000 ms later. It is called after each native load and each time
     * scrolling comes to rest.
     */
    internal fun setRunnableForShowcase() {
        if (showcaseRunnable == null) {
            showcaseRunnable =
                Runnable {
                    checkMLTOnFullViewPositions()
                }
        }
        showcaseHandler.postDelayed(showcaseRunnable!!, 2000)
    }

    internal fun showItems(searchProducts: Resource<SearchProduct>) {
        // In server-driven mode nothing is drawn here. The response is stored and forwarded with
        // the filter, and the shimmer is removed.
        if (isSearchInSDUI) {
            searchResult = searchProducts.data
            searchTabListener?.setProductSearchResult(searchResult)
            searchTabListener?.setProductFilter(productFilter)
            hideShimmer()
        } else {
            hideShimmer()
            binding?.swipeRefresh?.isRefreshing = false
            searchResult = searchProducts.data
            if (searchTabListener != null) {
                searchTabListener!!.setProductSearchResult(searchProducts.data)
            }
            newProductsAdapter?.hideLoading()
            // Zero means a first page, as after onRefresh, refreshFragment or a new query, which
            // all reset the offset. A first page replaces the items and replays the layout
            // animation. Any other value appends without reflowing the rows already shown.
            if (productsViewModel.offset != 0) {
                // A successful response is expected to carry a non-null product list, because both
                // branches dereference it with !!.
                newProductsAdapter?.addItemsRangeChange(searchProducts.data?.products!!)
            } else {
                newProductsAdapter?.addItems(searchProducts.data?.products!!)
                binding?.recyclerview?.scheduleLayoutAnimation()
            }

            if (searchTabListener != null) {
                searchTabListener!!.setProductFilter(productFilter)
            }
            monitoring.tracker?.onFragmentLoaded(serverCallsTrackerViewModel)

            // The product ids of this page only, in response order, are sent to the old analytics
            // call.
            val searchedProductIds = ArrayList<String>()
            for (p in searchResult!!.products!!) {
                searchedProductIds.add(p.id)
            }

            // Sent only while App.khabarChinConfig.old_logs is on. It runs in lifecycleScope, so
            // it ends with the fragment's lifecycle.
            lifecycleScope.launch {
                if (App.khabarChinConfig.old_logs) {
                    searchViewModel.searchAnalytics(
                        "product",
                        productFilter,
                        searchedProductIds,
                        searchId,
                        configId,
                        false
                    )
                }
            }

            // Logged on every native success, including follow-up pages, together with the page
            // number for logs, both ids and the stored layout preference.
            TrackerEvent.getInstance().productSearch(
                "", productFilter, searchResult!!,
                productsViewModel.pageForLog, userViewModel, searchId, configId, "",
                searchViewModel.getMetaData(), PrefManager.getInstance(context).productsViewType
            )

            // After each load the tour check is scheduled, so newly shown cards can trigger it.
            setRunnableForShowcase()

            // Shown again because showEmptyStateView hides the list when nothing was loaded.
            binding?.recyclerview?.visible()
        }
    }

    /**
     * Each call starts a new collection in lifecycleScope. The empty-state retry, load-more,
     * refresh and query paths all come back here.
     */
    internal fun getData() {
        newProductsAdapter?.hideEmptyState()
        // A missing user id is reported as 0.
        monitoring.tracker?.onMainRequestSent(userViewModel.userId?.toInt() ?: 0)
        lifecycleScope.launch {
            productsViewModel.getProductSearch(
                productFilter,
                isSearchProduct
            ).catch {
                // An exception in the flow shows the empty state, with a retry that calls getData
                // again.
                showEmptyStateView { getData() }
            }
                .collect { resource ->
                    when (resource.status) {
                        Status.LOADING -> showLoading()
                        Status.SUCCESS -> showItems(resource)
                        else -> showEmptyStateView { getData() }
                    }
                }
        }
    }

    /**
     * Sends a new query from the in-page box. It clears the items and resets the offset, so the
     * response replaces the list. Cancel calls it after clearing the text, and the text watcher
     * has then set query to "", so the current filter loads again without text.
     */
    private fun getDataWithQuery() {
        productFilter.query = query!!
        binding?.swipeRefresh?.isRefreshing = true
        newProductsAdapter?.clearItems()
        productsViewModel.offset = 0
        getData()
        // Tells the tracker about a search made inside the add-product-to-basket modal for this
        // vendor.
        trackersViewModel.searchInModalAddProductToBasket(vendorId, query)
        UIUtils.hideKeyboard(context)
    }

    /**
     * Builds the tag only in search mode. For example, rank 3 gives
     * "search&r=3&isFreeShipping=false", or "vendor-12&r=3" for vendor 12 when isNotFromVendor is
     * false. Outside search mode it returns "". freeShipping must already be set on the filter.
     */
    internal fun getCreationTag(rank: Int): String {
        val freeShipping = productFilter.filters.freeShipping!!
        return if (isSearchProduct) {
            if (isNotFromVendor) "search&r=$rank&isFreeShipping=$freeShipping"
            else "vendor-$vendorId&r=$rank"
        } else {
            ""
        }
    }

    /**
     * Returns "metro" when the trimmed query starts with any trimmed prefix from remote config's
     * change_product_card_queries. Otherwise, and for a null or empty query, it returns the stored
     * preference. For example, the prefix " ab" and the query "abc " give "metro".
     */
    private fun getViewTypefromQuery(query: String?): String {
        if (query == null || query.isEmpty()) {
            return PrefManager.getInstance(context).productsViewType
        }

        for (prefix in remoteConfig.search_config.change_product_card_queries) {
            if (query.trim { it <= ' ' }.startsWith(prefix.trim { it <= ' ' })) {
                return "metro"
            }
        }
        return PrefManager.getInstance(context).productsViewType
    }

    /**
     * Installs a new layout manager and a new adapter. "grid" gets two columns with the builder
     * for the current mode, "list" gets one column, and any other value gets two columns with the
     * search builder forced. refreshFragment calls it again, which discards the old adapter's
     * items.
     */
    private fun setRecyclerView() {
        binding?.recyclerview?.let { recyclerView ->
            recyclerView.setBackgroundColor(
                recyclerView.context.getColorByResId(R.color.product_window_background)
            )
            if (productsViewType == "grid") {
                recyclerView.verticalStaggeredGridLayoutManager(2)
                newProductsAdapter = NewProductAdapter(
                    this,
                    getProductBuilder(isSearchProduct, productsViewType),
                    this,
                )
            } else if (productsViewType == "list") {
                recyclerView.verticalStaggeredGridLayoutManager(1)
                newProductsAdapter = NewProductAdapter(
                    this,
                    getProductBuilder(isSearchProduct, productsViewType),
                    this
                )
            } else {
                recyclerView.verticalStaggeredGridLayoutManager(2)
                newProductsAdapter =
                    NewProductAdapter(
                        this,
                        getProductBuilder(true, productsViewType), this
                    )
            }
        }

        // Shared by the listener below and updated on every scroll event.
        var lastFirstVisiblePosition = 0
        binding?.recyclerview?.let { recyclerView ->
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.adapter = newProductsAdapter
            recyclerView.isNestedScrollingEnabled = true
            // setRecyclerView can run more than once, so older listeners are removed before the
            // new one is added.
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only the first column's entry is used. An empty array counts as position 0.
                    val positions = (recyclerView.layoutManager as StaggeredGridLayoutManager)
                        .findFirstVisibleItemPositions(null)
                    lastFirstVisiblePosition = positions.firstOrNull() ?: 0
                    // The up button is only offered once the list has left its top
                    if (lastFirstVisiblePosition > 0) {
                        binding?.productsFragmentUpFloatingactionbutton?.show()
                    } else {
                        binding?.productsFragmentUpFloatingactionbutton?.hide()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any change in scroll state cancels the pending check, and reaching idle
                    // schedules a fresh one. A tour therefore opens only after the list has been
                    // still for 2000 ms.
                    showcaseRunnable?.let { showcaseHandler.removeCallbacks(it) }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setRunnableForShowcase()
                    }
                }
            })

            // More items are requested only while the offset is non-zero, the adapter is not
            // already loading, and the empty state is not showing. This keeps a first page, a
            // request in flight or a failed list from starting another request.
            recyclerView.onLoadMore {
                if (productsViewModel.offset != 0 && !newProductsAdapter!!.isLoading && !newProductsAdapter!!.getEmptyStateIsShowing()) {
                    newProductsAdapter!!.showLoading()
                    getData()
                }
            }
        }
    }

    /**
     * Picks the view type from the search flag: SEARCH or PRODUCTS. The scroll style comes from
     * the layout: "grid" gives HORIZONTAL and "list" gives VERTICAL. Any other value gives METRO
     * for search, and VERTICAL in products mode.
     */
    private fun getProductBuilder(isSearch: Boolean, viewType: String?): ProductViewHolderBuilder {
        return if (isSearch) {

            if (viewType == "grid") {
                ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.SEARCH,
                    ProductViewHolderBuilder.ViewScroll.HORIZONTAL
                )
            } else if (viewType == "list") {
                ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.SEARCH,
                    ProductViewHolderBuilder.ViewScroll.VERTICAL
                )
            } else {
                ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.SEARCH,
                    ProductViewHolderBuilder.ViewScroll.METRO
                )
            }
        } else {
            if (viewType == "grid") {
                ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.PRODUCTS,
                    ProductViewHolderBuilder.ViewScroll.HORIZONTAL
                )
            } else {
                ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.PRODUCTS,
                    ProductViewHolderBuilder.ViewScroll.VERTICAL
                )
            }
        }
    }

    /**
     * Copies the bundle into productFilter and the fields. A null bundle changes nothing. Most
     * absent keys leave their fields as they were. Cities are cleared first, and sort is cleared
     * when no "sort" key is present. It can also write "dir" and "field" back into the bundle.
     */
    private fun readBundle(bundle: Bundle?) {
        run {
            if (productFilter == null) {
                productFilter = ProductFilter()
            }

            if (bundle != null) {
                // Only the exact string "true" sets literal, and nothing here clears it.
                if (bundle.containsKey("literal") && bundle.getString(
                        "literal",
                        "false"
                    ) == "true"
                ) {
                    productFilter.literal = true
                }
                vendorId = if (bundle.containsKey("vendorId")) {
                    bundle.getString("vendorId")
                } else {
                    null
                }
                fromProduct = bundle.getBoolean("fromProduct")
                vendorAvatar = bundle.getString("vendorAvatar")
                userId = bundle.getString("userId")
                vendorName = if (bundle.containsKey("vendorName")) {
                    bundle.getString("vendorName")
                } else {
                    null
                }
                query = if (bundle.containsKey("q")) {
                    bundle.getString("q")
                } else {
                    null
                }
                // "cat" takes precedence over "categoryId", and "-1" means absent. For example,
                // "12,15" becomes [12, 15]. A non-numeric entry throws from toInt.
                var cat = if (bundle.containsKey("cat")) {
                    bundle.getString("cat")
                } else {
                    "-1"
                }
                val categoryIdArrayS = cat!!.split(",".toRegex()).toTypedArray()
                cat = if (bundle.containsKey("categoryId")) {
                    bundle.getString("categoryId")
                } else {
                    "-1"
                }

                val categoryIdArrayV = cat!!.split(",".toRegex()).toTypedArray()
                if (categoryIdArrayS[0] != "-1") {
                    val categories: ArrayList<Int> =
                        ArrayList()
                    for (s in categoryIdArrayS) {
                        categories.add(s.toInt())
                    }
                    productFilter.filters.categories = categories
                } else if (categoryIdArrayV[0] != "-1") {
                    val categories: ArrayList<Int> =
                        ArrayList()
                    for (s in categoryIdArrayV) {
                        categories.add(s.toInt())
                    }
                    productFilter.filters.categories = categories
                }
                val namedTags = if (bundle.containsKey("namedTags")) {
                    bundle.getString("namedTags")
                } else {
                    null
                }
                if (namedTags != null) {
                    // Spaces are removed before parsing, so "4, 7" becomes [4, 7].
                    val namedTagArray = namedTags.split(",".toRegex()).toTypedArray()
                    val namedTagList: ArrayList<Int> = ArrayList()
                    for (namedTag in namedTagArray.toMutableList()) {
                        namedTagList.add(namedTag.replace(" ", "").toInt())
                    }
                    productFilter.filters.namedTags = namedTagList
                }

                // Cities are always rebuilt from this bundle. A city left over from an earlier
                // call does not carry over.
                productFilter.filters.cities.clear()
                val cityStr = if (bundle.containsKey("city")) {
                    bundle.getSerializable("city") as Province?
                } else {
                    null
                }
                // A single Province adds its numeric id, when it has one.
                if (cityStr != null) {
                    cityStr.id?.toInt()
                        ?.let { productFilter.filters.cities.add(it) }
                }else{
                    productFilter.filters.cities.clear()
                }

                val citiesStr = if (bundle.containsKey("cities")) {
                    bundle.getString("cities")
                } else {
                    null
                }

                // Comma-separated ids are merged without duplicates. A non-number ends the loop at
                // that entry and keeps the ids already added. For example, "5,5,x,9" leaves only 5
                // added.
                if (citiesStr != null) {
                    val cityArray = citiesStr.split(",".toRegex()).toTypedArray()
                    try {
                        for (c in cityArray) {
                            if (!productFilter.filters.cities.contains(c.toInt())) {
                                productFilter.filters.cities.add(c.toInt())
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                }
                if (cityStr == null && citiesStr == null) {
                    productFilter.filters.cities.clear()
                }

                val minPrice = if (bundle.containsKey("minP")) {
                    bundle.getString("minP")
                } else {
                    null
                }

                if (minPrice != null) {
                    // The argument value is multiplied by ten before it is stored. For example,
                    // "500" becomes 5000, and maxP is treated the same way.
                    minPrice.toInt().let { productFilter.filters.minPrice = it * 10 }
                }

                val maxPrice = if (bundle.containsKey("maxP")) {
                    bundle.getString("maxP")
                } else {
                    null
                }

                if (maxPrice != null) {
                    maxPrice.toInt().let { productFilter.filters.maxPrice = it * 10 }
                }

                // Sort codes 3, 4, 5 and 6 map to indices 1, 2, 3 and 4. Other codes keep the
                // previous index. A remote entry's dir and field take precedence over the
                // factory's own. Writing them into the bundle makes the "dir" check further down
                // replace the sort again.
                if (bundle.containsKey("sort")) {
                    bundle.getString("sort")?.let {
                        when (it.toInt()) {
                            3 -> {
                                selectedSort = 1
                            }

                            4 -> {
                                selectedSort = 2
                            }

                            5 -> {
                                selectedSort = 3
                            }

                            6 -> {
                                selectedSort = 4
                            }
                        }
                    }
                    val searchConfig: Sorting? =
                        if (remoteConfig?.search_config?.sorting != null
                            && remoteConfig?.search_config?.sorting!!.isNotEmpty()
                        ) remoteConfig?.search_config?.sorting?.get(selectedSort) else null
                    val sort =
                        SortProductFactory.createProductSortByKey(selectedSort)
                    if (sort != null) {
                        bundle.putString(
                            "dir",
                            searchConfig?.sort?.dir ?: sort.dir
                        )
                        bundle.putString(
                            "field",
                            searchConfig?.sort?.field ?: sort.field
                        )
                        productFilter.sort = sort
                    }
                } else {
                    productFilter.sort = null
                }
                if (bundle.containsKey("searchSubcategory")) {
                    productFilter.filters.subcategory = bundle.getString("searchSubcategory")
                }
                if (bundle.containsKey("searchList")) {
                    productFilter.list = bundle.getString("searchList")
                }

                if (bundle.containsKey("freeShipping")) {
                    productFilter.filters.freeShipping =
                        StringUtils.isTrueString(bundle.getString("freeShipping"))
                }

                // A true value sets the deployment location to a fixed id, and a false value
                // clears it.
                if (bundle.containsKey("yekase")) {
                    if (StringUtils.isTrueString(bundle.getString("yekase"))) {
                        productFilter.filters.deploymentLocation = 3018
                    } else {
                        productFilter.filters.deploymentLocation = null
                    }
                }

                // Appends the tag instead of replacing the list, so repeated readBundle calls on
                // the same filter add it again.
                if (bundle.containsKey("bTag")) {
                    bundle.getString("bTag")?.let {
                        val tags: List<Int> = listOf(it.toInt())
                        productFilter.filters.brateraTag.addAll(tags)
                    }
                }

                if (bundle.containsKey("page")) {
                    bundle.getString("page")?.let { page = it.toInt() }
                }
                // A local copy, so the null-or-empty check lets query be used as a non-null
                // String.
                val query = query
                if (!query.isNullOrEmpty()) {
                    productFilter.query = query
                }

                if (bundle.containsKey("rating")) {
                    val rating = bundle.getString("rating")
                    // A rating of "0" leaves minRating as it was.
                    if (rating != "0") {
                        productFilter.filters.minRating = rating!!.toInt()
                    }
                }
                if (bundle.containsKey("vendorOrderCount")) {
                    val vendorOrderCount = bundle.getInt("vendorOrderCount")
                    productFilter.filters.vendorSalesCount = vendorOrderCount
                }
                if (bundle.containsKey("activatedDays")) {
                    val activatedDays = bundle.getInt("activatedDays")
                    productFilter.filters.vendorActivatedAt = activatedDays
                }

                // When "dir" is present, including one written by the sort block above, the
                // filter's sort becomes a Sort built from the "index", "title", "field" and "dir"
                // entries.
                if (bundle.getString("dir") != null) {
                    productFilter.sort = Sort(
                        bundle.getInt("index"),
                        bundle.getString("title"),
                        bundle.getString("field"),
                        bundle.getString("dir")
                    )
                }

                // A non-empty vendor id limits the request to that vendor, so it must be numeric.
                if (!vendorId.isNullOrEmpty()) {
                    productFilter.filters.vendorIdentifier = vendorId
                    val vendorIds: ArrayList<Int> = java.util.ArrayList<Int>()
                    vendorIds.add(vendorId!!.toInt())
                    productFilter.filters.vendors = vendorIds
                }
                fromSearch = bundle.getBoolean("from_search")

                showNumberOfAddedProducts = bundle.getBoolean("showNumberOfAddedProducts", false)
                showSearchBox = bundle.getBoolean("showSearchBox", false)
                fromCart = bundle.getBoolean("fromCart", false)
                hideBottomNavigation = bundle.getBoolean("hideBottomNavigation", false)
                if (bundle.containsKey("groupBuy")) {
                    StringUtils.isTrueString(bundle.getString("groupBuy"))
                }
                if (bundle.containsKey("isNotFromVendor")) {
                    isNotFromVendor = bundle.getBoolean("isNotFromVendor", true)
                }


                // An explicit "view_type" wins. Otherwise non-search forms are forced to "grid",
                // and search keeps the stored preference.
                if (bundle.containsKey("view_type")) {
                    productsViewType = bundle.getString("view_type", "")
                } else if(!fromSearch){
                    productsViewType = "grid"
                }

            }
        }
    }

    /**
     * Cart mode sets the add-product title and a close button, and forces "grid" after readBundle
     * has run. A vendor name gives a fixed title followed by that name and a back button.
     * Otherwise a search-originated list gets a search-click handler that pops back to
     * SearchFragment.
     */
    private fun setFragmentNavigationToolBar() {
        if (fromCart) {
            productsViewType = "grid"
            fragmentNavigation.setTitleVisibility(true, resources.getString(R.string.add_product))
            fragmentNavigation.setBackVisibility(false)
            fragmentNavigation.setBasketVisibility(false)
            fragmentNavigation.setCloseVisibility(true)
        } else {
            if (vendorName != null) {
                fragmentNavigation.setTitleVisibility(true, "محصولات غرفه $vendorName")
                fragmentNavigation.setBackVisibility(true)
            } else {
                if (fromSearch) {
                    fragmentNavigation.setOnSearchClick({fragmentNavigation.popUntil(SearchFragment::class.java)}, true)
                }
            }

        }
        // The toolbar's search field, filled with the query, is shown only for lists opened from
        // search.
        fragmentNavigation.setSearchVisibility(fromSearch, query)
    }

    /**
     * In cart mode it fills the vendor title, lifts the scroll-to-top button 16 dp from the bottom
     * and shows the search box. The showSearchBox check that follows decides again whether the box
     * stays visible and gets wired up.
     */
    private fun initHeader() {
        if (fromCart) {
            binding?.textProductsFragmentTitle?.text =
                resources.getString(R.string.from_vendor, vendorName)
            binding?.textProductsFragmentTitle?.visible()
            val params =
                binding?.productsFragmentUpFloatingactionbutton?.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                params.leftMargin, params.topMargin, params.rightMargin,
                DisplayUtils.dpToPixel(16)
            )
            // Setting the layout params back onto the view applies the changed margin.
            binding?.productsFragmentUpFloatingactionbutton?.layoutParams =
                binding?.productsFragmentUpFloatingactionbutton?.layoutParams

            // Paired with closeModalAddProductToBasket in onDestroy.
            trackersViewModel.openModalAddProductToBasket(vendorId)

            binding?.layoutProductsFragmentSearchRoot?.visible()
        }
        if (showSearchBox) {
            binding?.layoutProductsFragmentSearchRoot?.visible()
            initSearchBox()
        } else {
            binding?.layoutProductsFragmentSearchRoot?.gone()
        }
    }

    /**
     * Updates the banner text with the current count, and reveals the banner the first time.
     */
    internal fun initNumberOfAddedProducts() {
        binding?.textProductsFragmentAddedProducts?.text = resources.getString(
            R.string.x_products_added_to_cart,
            numberOfAddedProducts
        )
        if (!isShowingNumberOfAddedProducts()) {
            showNumberOfAddedProducts()
        }
    }

    /**
     * Visibility is judged by the counter layout itself.
     */
    private fun isShowingNumberOfAddedProducts(): Boolean =
        binding?.layoutProductsFragmentAddedProductsRoot?.visibility == View.VISIBLE

    private fun showNumberOfAddedProducts() {
        binding?.layoutProductsFragmentAddedProductsRoot?.visible()
    }

    /**
     * The cancel icon starts hidden and is shown after a search is run. The search icon's tint
     * shows whether the text has reached the two-character minimum. Every keystroke copies the
     * text into query.
     */
    private fun initSearchBox() {
        binding?.imgProductsFragmentSearchCancel?.let { img ->
            ImageViewCompat.setImageTintList(
                img,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_teaberry
                    )
                )
            )
        }
        binding?.imgProductsFragmentSearchCancel?.visibility = View.GONE

        binding?.editProductsFragmentSearchText?.clearFocus()
        binding?.editProductsFragmentSearchText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Under two characters the icon is dimmed, matching the length check in the search
                // click handler.
                if (charSequence.length < 2) {
                    ImageViewCompat.setImageTintList(
                        binding?.imgProductsFragmentSearchIcon!!,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.light_text
                            )
                        )
                    )
                } else {
                    ImageViewCompat.setImageTintList(
                        binding?.imgProductsFragmentSearchIcon!!,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.primary_teaberry
                            )
                        )
                    )
                }
                query = binding?.editProductsFragmentSearchText?.text.toString()
            }
        })
        binding?.editProductsFragmentSearchText?.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                binding?.imgProductsFragmentSearchIcon?.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Search
        binding?.imgProductsFragmentSearchIcon?.setOnClickListener {
            val query = query
            if (query != null && query.length >= 2) {
                getDataWithQuery()
                binding?.imgProductsFragmentSearchCancel?.visible()
            }
        }

        // Cancel
        binding?.imgProductsFragmentSearchCancel?.setOnClickListener {
            binding?.editProductsFragmentSearchText?.text?.clear()
            getDataWithQuery()
            binding?.imgProductsFragmentSearchCancel?.gone()
        }

    }

    /**
     * Counts a vendor as top seller only when its score is exactly 1. A null vendor or a null
     * score gives false.
     */
    private fun isTopSeller(product: Product): Boolean =
        product.vendor?.score != null && product.vendor?.score!! == 1

    /**
     * In cart mode this restores the basket icon, hides the close button and ends the modal
     * tracking begun in initHeader.
     */
    override fun onDestroy() {
        if (fromCart) {
            fragmentNavigation.setBasketVisibility(true)
            fragmentNavigation.setCloseVisibility(false)
            trackersViewModel.closeModalAddProductToBasket(vendorId)
        }
        super.onDestroy()
    }

    /**
     * Clears the shared flag before MainActivity refreshes its history button, so the button
     * reflects that this list is no longer in front.
     */
    override fun onPause() {
        isInProductsFragment = false
        if(activity is MainActivity)(activity as MainActivity).setupShowProductViewHistoryButton()
        if (fromCart) {
            fragmentNavigation.setBasketVisibility(true)
            fragmentNavigation.setCloseVisibility(false)
        }
        super.onPause()
    }

    override fun showToolbar(): Boolean = true

    /**
     * Also used by the adapter's empty state, and it reloads with the current offset and filter.
     */
    override fun onRetryClick() {
        getData()
    }


    /**
     * Clears the items and resets the offset, so the next success replaces the list.
     */
    override fun onRefresh() {
        newProductsAdapter?.clearItems()
        productsViewModel.offset = 0
        getData()
    }

    /**
     * Reloads with new input. The view type is re-read from preferences, the filter is replaced
     * when one is given, and the bundle is applied on top. A vendor list also re-reads its own
     * arguments, so its vendor constraints come back after the new bundle.
     */
    fun refreshFragment(bundle: Bundle?, productFilter: ProductFilter?) {
        try {
            if (productsViewType != PrefManager.getInstance(context).productsViewType) {
                productsViewType = PrefManager.getInstance(context).productsViewType
            }
        } catch (e: Exception) {
            // the current view type is kept when the preference can't be read
        }
        if (productFilter != null) {
            this.productFilter = productFilter
        }
        readBundle(bundle)
        if (!vendorId.isNullOrEmpty()) {
            readBundle(arguments)
        }
        // In server-driven mode the data is reloaded under a new configId, and the same payload
        // fields as in onViewCreated are pushed to the existing child page. searchId keeps its
        // value.
        if (isSearchInSDUI) {
            binding?.swipeRefresh?.setOnRefreshListener(this)
            binding?.swipeRefresh?.isEnabled = false
            initHeader()
            newProductsAdapter?.clearItems()
            productsViewModel.offset = 0
            configId = UUID.randomUUID().toString()
            getData()
            val jsonObject = JsonObject()
            val pageName = when (productsViewType) {
                "grid" -> "search_horizontal_v1"
                "list" -> "search_v1"
                else -> "search_metro_v1"
            }
            jsonObject.addProperty("filter", ProductFilter.toMap(this.productFilter).toJsonObject().toString())
            jsonObject.addProperty("metadata_experiment_tags", searchViewModel.getMetaData().joinToString(","))
            jsonObject.addProperty("metadata_search_id", searchId)
            jsonObject.addProperty("metadata_config_id", configId)
            jsonObject.addProperty(
                "type_of_user", when {
                    userViewModel.getOrderCount() == 0 -> "New_user"
                    userViewModel.getOrderCount() == 1 -> "New_customer"
                    userViewModel.getOrderCount() > 1 -> "Return_customer"
                    else -> "Visitor"
                }
            )
            serverDrivenUiFragment?.updateData(pageName, jsonObject)
        } else {
            // In native mode the RecyclerView gets a new adapter, so the layout can follow a
            // changed view type. The shimmer and indicator then stay until the first page arrives.
            setRecyclerView()
            showShimmer()
            binding?.swipeRefresh?.isRefreshing = true
            newProductsAdapter?.clearItems()
            productsViewModel.offset = 0
            configId = UUID.randomUUID().toString()
            getData()
        }
    }

    override fun shareProduct(product: Product) {
        ShareBottomSheet
            .getPrdduct(this)
            .setProduct(product)
            .setProductcard(true)
            .show()
    }

    /**
     * Opens the report bottom sheet through the navigation graph, with the product id as the
     * reported entity.
     */
    override fun reportProductFromCard(id: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.PRODUCT, entityId = id
                )
            )
        )
    }

    override fun moreLikeThis(baseFrg: BaseFragment, product: Product) {
        SearchMoreLikeThisBottomSheet.newInstance(product, baseFrg, this)
            .show(baseFrg.childFragmentManager, "TAG")
    }

    /**
     * OPEN_CONVERSATION opens chat. ADD_TO_CART_STATE marks the card as loading and redraws it
     * until the callback clears the mark. Other states do nothing. In cart mode each success also
     * raises the counter and refreshes the banner.
     */
    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        when (state) {
            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> goToConversation(product)
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {

                product.isLoading = true
                newProductsAdapter?.notifyItemChanged(position)

                if (!showNumberOfAddedProducts)
                    productCardAction!!.addToCart(
                        product,
                        callAddToCart(product, position),
                        state, "search"
                    )
                else
                    productCardAction!!.addToCart(
                        product,
                        object : ProductCardAction.CallAddToCart {
                            override fun success() {
                                product.isLoading = false
                                newProductsAdapter?.notifyItemChanged(position)
                                numberOfAddedProducts++
                                initNumberOfAddedProducts()
                            }

                            override fun failed() {
                                product.isLoading = false
                                newProductsAdapter?.notifyItemChanged(position)
                            }
                        },
                        state, "search"
                    )
            }
            else -> {}
        }
    }

    /**
     * The callback for normal mode. Success and failure both clear the loading mark and redraw the
     * card at the same position.
     */
    private fun callAddToCart(product: Product, position: Int) =
        object : ProductCardAction.CallAddToCart {
            override fun success() {
                product.isLoading = false
                newProductsAdapter?.notifyItemChanged(position)
            }

            override fun failed() {
                product.isLoading = false
                newProductsAdapter?.notifyItemChanged(position)
            }
        }

    /**
     * Does nothing unless the product has a non-empty id. The vendor id becomes the package id
     * when present.
     */
    private fun goToConversation(product: Product) {
        try {
            if (product.id != null && product.id != "") {
                val packageId =
                    if (product.vendor != null && product.vendor!!.id != null) product.vendor!!.id!!.toInt().toLong() else null
                // A missing primary price is sent as 0. Any exception while building the chat
                // screen is logged, and nothing opens.
                var priceTmp = 0
                if (product.primaryPrice != null) {
                    priceTmp = product.primaryPrice!!.toInt()
                }
                fragmentNavigation.pushFragment(
                    ChatContainerFragment.newInstanceProduct(
                        priceTmp,
                        product.price.toInt(),
                        (if (product.name != null) product.name else ""),
                        (if (product.photo.MEDIUM != null) product.photo.MEDIUM else ""),
                        product.id!!.toInt(),
                        (if (product.vendor!!.user.hashId != null) product.vendor!!.user.hashId else ""),
                        if (product.vendor!!.user.id != null) product.vendor!!.user.id else null,
                        packageId,
                        MessageSourceScreen.ProductList,
                        PDPComponent.NotPDP
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideShimmer() {
        binding?.productsShimmerLoading?.gone()
        binding?.productsShimmerLoading?.stopShimmer()
    }

    /**
     * "grid" and "metro" get the two-column placeholder. Every other value, including an empty
     * one, gets the one-column placeholder.
     */
    private fun showShimmer() {
        if (productsViewType == "grid" || productsViewType == "metro") {
            binding?.itemProductShimmerLoadingTwoRow?.root?.visible()
            binding?.itemProductShimmerLoadingOneRow?.root?.gone()
        } else {
            binding?.itemProductShimmerLoadingOneRow?.root?.visible()
            binding?.itemProductShimmerLoadingTwoRow?.root?.gone()
        }
        binding?.productsShimmerLoading?.visible()
        binding?.productsShimmerLoading?.startShimmer()
    }

    /**
     * The shimmer and indicator appear only while the adapter is empty, so a load-more request
     * shows just the adapter's own loading row.
     */
    internal fun showLoading() {
        if (isSearchInSDUI)
            return
        binding?.emptyStateLayout?.root?.gone()
        if (newProductsAdapter?.items.isNullOrEmpty()) {
            showShimmer()
            binding?.swipeRefresh?.isRefreshing = true
        }
    }

    /**
     * Always stops the shimmer, the loading row and the refresh indicator. The error view replaces
     * the list only when no items are loaded, so a failure on a later page keeps the pages already
     * shown.
     */
    internal fun showEmptyStateView(
        title: String = getString(R.string.default_empty_message),
        description: String = getString(R.string.default_server_error_message),
        retryText: String? = null,
        retryButtonText: String? = null,
        retryButtonClick: () -> Unit
    ) {
        if (isSearchInSDUI)
            return
        monitoring.tracker?.onMainRequestFailed(serverCallsTrackerViewModel)
        hideShimmer()
        newProductsAdapter?.hideLoading()
        binding?.swipeRefresh?.isRefreshing = false
        if (newProductsAdapter?.items.isNullOrEmpty()) {
            binding?.recyclerview?.gone()
            binding?.emptyStateLayout?.root?.visible()
            binding?.emptyStateLayout?.titleTextView?.text = title
            binding?.emptyStateLayout?.DescriptionTextView?.text = description
            // A retryText selects the text-link style; otherwise the button is shown, labelled
            // with retryButtonText, or the retry label when none is given.
            if (retryText != null) {
                binding?.emptyStateLayout?.retryButton?.gone()
                binding?.emptyStateLayout?.retryTextView?.let { retryTextView ->
                    retryTextView.visible()
                    retryTextView.text = retryText
                    retryTextView.setOnClickListener {
                        retryButtonClick()
                    }
                }
            } else {
                binding?.emptyStateLayout?.retryTextView?.gone()
                binding?.emptyStateLayout?.retryButton?.let { retryButton ->
                    retryButton.visible()
                    retryButton.text = retryButtonText ?: getString(R.string.retry)
                    retryButton.setOnClickListener {
                        retryButtonClick()
                    }
                }
            }
        }
    }

    /**
     * Puts this instance's modes back into the shared flags, so code reading them sees the list
     * now in front.
     */
    override fun onResume() {
        super.onResume()
        isSearchProduct = searchProductMode
        isFromVendorOrBasket = fromVendorOrBasketMode
        isInProductsFragment = isSearchProduct
        if(activity is MainActivity)(activity as MainActivity).setupShowProductViewHistoryButton()
    }

    /**
     * Sets the same arguments and flags as newInstance, but on this existing instance, and returns
     * it.
     */
    fun newInstance2(
        vendorId: String?,
        vendorName: String?,
        vendorAvatar: String?,
        userId: String?,
        fromProduct: Boolean
    ): ProductsFragment {

        val arg = Bundle()
        arg.putString("vendorId", vendorId)
        arg.putString("vendorName", vendorName)
        arg.putBoolean("fromProduct", fromProduct)
        arg.putString("vendorAvatar", vendorAvatar)
        arg.putString("userId", userId)
        arg.putBoolean("showSearchBox", true)
        arg.putBoolean("from_search", false)
        arguments = arg
        isSearchProduct = false
        isFromVendorOrBasket = true
        return this
    }

    fun setSearchTabListener(searchTabListener: SearchTabListener) {
        this.searchTabListener = searchTabListener
    }

    override fun addToWishlist(
        product: Product,
        position: Int,
        state: WishListListener.ProductStateListener.State?
    ) {
        super<ProductListCallback>.addToWishlist(product, position, state
        )
    }

    override fun changeWishListState(
        product: Product,
        position: Int,
        state: WishListListener.ProductStateListener.State?
    ) {
        super<ProductListCallback>.changeWishListState(product, position, state
        )
    }

    override fun deleteProductFromWishList(product: Product) {
        super<ProductListCallback>.deleteProductFromWishList(product)
    }

    /**
     * Only sends the search-click event. Any exception is handed to tryCatch.
     */
    override fun onItemClick(view: View, position: Int, product: Product) {
        tryCatch {
            lifecycleScope.launch { TrackerEvent.getInstance().productSearchClick(getEventParam(product, position)) }
        }
    }

    /**
     * Builds the click event from the current filter, the last result and the user. The city
     * defaults to "0" when none is stored. vendorScore must be set on the filter, and user types
     * follow the same order-count rule as the server-driven payload.
     */
    internal fun getEventParam(product: Product, position: Int): EventProductSearchClick {
        val event = EventProductSearchClick(
            product,
            productFilter,
            searchResult!!,
            userViewModel.readData("userCityId") ?: "0"
        )
        event.position_clicked = position
        event.order_count = userViewModel.getOrderCount()
        event.is_vendor = userViewModel.isOwnerVendor
        event.vendor_score = productFilter.filters.vendorScore!!
        event.metadata_search_id = searchId
        event.metadata_config_id = configId
        event.type_of_user = when {
            event.order_count == 0 -> {
                "New_user"
            }

            event.order_count == 1 -> {
                "New_customer"
            }

            event.order_count > 1 -> {
                "Return_customer"
            }

            else -> {
                "Visitor"
            }
        }
        event.metadata_experiment_tags = searchViewModel.getMetaData()
        event.page_layout = PrefManager.getInstance(context).productsViewType
        return event
    }

    override fun onLotteryLinkClicked() {
        super<ProductListCallback>.onLotteryLinkClicked()

    }


    /**
     * Cart mode hides the bottom navigation, and every other form shows it.
     */
    override fun showBottomNavigation(): Boolean = !hideBottomNavigation
}
