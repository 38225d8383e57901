/*
 * Shows the items of one explore component, named by a fragment argument, as a paged list. The
 * items come from ExploreViewModel, and taps on them open other screens. onViewCreated queues the
 * first getExploreMoreData call, which collects a flow and sends each Resource by status to
 * showLoading, onDataLoaded or showEmptyState. The first successful response builds the layout
 * manager and adapter through setAdapter, using the response's first component. Later pages load
 * when the list's load-more hook fires and the view model's pagination still holds a next-page
 * key. The adapter and rootView fields are shared by these calls, and checks of adapter against
 * null decide whether setAdapter runs and whether the first load starts.
 */
package ir.bratera.app.view.tabbookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.baseold.data.model.other.Category
import ir.bratera.app.common.baseold.data.model.other.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.explore.adapter.ExploreMoreAdapter
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.ItemType
import ir.bratera.app.explore.model.Story
import ir.bratera.app.post.fragment.PostFragment
import ir.bratera.app.product.fragment.ProductFragment
import ir.bratera.app.profile.fragment.ProfileFragment
import ir.bratera.app.vendor.VendorFragment
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist.ProductsWishListFragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import shared.app.core.common.extensions.getColorCompat
import shared.app.core.common.extensions.getStringCompat
import shared.app.core.common.extensions.hideView
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import shared.app.core.common.extensions.showView
import shared.app.core.common.legacy.data.model.post.PostItem
import shared.app.core.common.legacy.data.viewmodel.EventViewModel
import ir.bratera.app.user.data.UserViewModel
import shared.app.core.common.legacy.utils.copyToClipboard
import ir.bratera.app.common.base.Resource
import shared.app.core.explore.callback.ExploreItemListener
import shared.app.core.explore.model.ExploreComponent
import shared.app.core.explore.model.ExploreMoreResponse
import shared.app.core.post.data.request.LikeRequest
import shared.app.core.wishlist.callback.WishListStateCallback
import shared.app.core.wishlist.presenter.WishListPresenter

/**
 * Implements ExploreItemListener and WishListStateCallback so that setAdapter can pass this
 * fragment to the adapter as its callback. Several of these callbacks have empty bodies, so those
 * taps do nothing here.
 */
@AndroidEntryPoint
class ExploreMoreFragment :
    Hilt_ExploreMoreFragment(),
    ExploreItemListener,
    WishListStateCallback {
    /**
     * Scoped to this fragment through ViewModelProvider(this), and read only for stored strings
     * such as the user id, hash id and user name.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }
    /**
     * Read on first access and asserted non-null, so a missing stored value throws at that moment.
     * onPostLike also converts it with toInt.
     */
    private val userId: String by lazy {
        userViewModel.getString("userID")!!
    }

    /**
     * Filled by newInstance under "component_name". The !! makes the first access throw if the
     * fragment was created without that argument.
     */
    private val componentName: String by lazy {
        arguments?.getString("component_name")!!
    }

    private val exploreViewModel: ExploreViewModel by viewModels()

    /**
     * Created once on first access, so every getExploreMoreData call collects this same Flow
     * instance, built with the userId and componentName read at that time.
     */
    private val getItems: Flow<Resource<ExploreMoreResponse>> by lazy {
        exploreViewModel.getExploreMoreItems(
            userId,
            componentName,
        )
    }

    /**
     * Kept across view recreation. onCreateView inflates only when this is null and otherwise
     * returns the same View again.
     */
    private var rootView: View? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * setAdapter assigns only one of the two layout managers, depending on the component type.
     */
    private var staggeredLayoutManager: StaggeredGridLayoutManager? = null
    private var adapter: ExploreMoreAdapter? = null
    /**
     * Created together with the first inflation. onAddToWishList forwards to it.
     */
    private var presenter: WishListPresenter? = null
    private var analytics: EventViewModel? = null

    /**
     * Runs in the fragment's lifecycleScope. An exception thrown by the flow is handled like
     * Status.ERROR and shows the empty state. Any status other than the three named ones is
     * ignored.
     */
    fun getExploreMoreData() {
        lifecycleScope.launch {
            getItems.catch {
                showEmptyState()
            }.collect {
                when (it.getStatus()) {
                    Status.SUCCESS -> onDataLoaded(it)
                    Status.ERROR -> showEmptyState()
                    Status.LOADING -> showLoading()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Passes attachToRoot as false because onCreateView returns the view and the framework
     * attaches it.
     */
    private fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) {
        rootView = inflater.inflate(2131558663, container, false)
    }

    /**
     * Launches the like request and returns at once, so the analytics event below is sent before
     * the request finishes. Errors are swallowed by the empty catch, and the collected status is
     * read but not acted on.
     */
    override fun onPostLike(
        item: PostItem,
        itemPosition: Int,
        isIncrement: Boolean,
        source: Int,
    ) {
        lifecycleScope.launch {
            exploreViewModel.likeItem(
                userId.toInt(),
                LikeRequest(itemPosition, "post", !isIncrement),
            ).catch {
            }.collect {
                it.getStatus()
            }
        }
        analytics?.sendEvent("ExplorePostLIKEClicked")
    }

    /**
     * Configures the list for the component's type. PRODUCT gets a two-column vertical staggered
     * grid, and every other type gets a vertical linear list. The title is shown only when it is
     * not null or empty. When the component's ui is null, the adapter stays null, so onDataLoaded
     * calls this again on the next successful response.
     */
    fun setAdapter(component: ExploreComponent) {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView?.setBackgroundColor(context.getColorCompat(2131100074))
        val titleTextView =
            view?.findViewById<TextView>(R.id.title_textview)
        titleTextView?.setBackgroundColor(context.getColorCompat(2131100074))
        if (!(component.getTitle().isNullOrEmpty())) {
            titleTextView?.showView()
            titleTextView?.text = component.getTitle()
        }

        when (component.getType()) {
            ItemType.PRODUCT -> {
                staggeredLayoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                recyclerView?.layoutManager = staggeredLayoutManager
            }

            else -> {
                linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                recyclerView?.layoutManager = linearLayoutManager
            }
        }
        val itemUi = component.getUi()
        adapter =
            if (itemUi != null) {
                ExploreMoreAdapter(
                    this,
                    component.getType(),
                    itemUi,
                    component.getTitle(),
                    this,
                    this,
                )
            } else {
                null
            }

        recyclerView?.apply {
            adapter = this@ExploreMoreFragment.adapter
            // Requests the next page when the end of the list is reached and a next page key exists
            onLoadMore {
                // Both next-page checks must pass. For example, a key of "" stops the request,
                // while a key such as "abc" adds a loading row and fetches.
                if (this@ExploreMoreFragment.adapter != null &&
                    !this@ExploreMoreFragment.adapter!!.isLoading() &&
                    !exploreViewModel.getPagination().getNextPage().equals("") &&
                    exploreViewModel.getPagination().getNextPage().toString().isNotEmpty()
                ) {
                    // addLoading runs before the fetch so that isLoading can block repeated
                    // triggers. onDataLoaded and showEmptyState remove the row when a result or a
                    // failure arrives.
                    this@ExploreMoreFragment.adapter?.addLoading()
                    getExploreMoreData()
                }
            }
        }
    }

    /**
     * Called from onDataLoaded when a successful response has no items and the adapter's list is
     * empty. The retry button starts getExploreMoreData again.
     */
    fun showErrorState() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.loading_progressbar)?.hideView()
        view?.findViewById<LinearLayout>(R.id.error_linearlayout)?.showView()
        view?.findViewById<TextView>(R.id.title_textview)?.hideView()
        view?.findViewById<TextView>(R.id.error_result_textview)?.text =
            resources.getString(2131886322)
        view?.findViewById<Button>(ir.bratera.app.R.id.retry_button)?.setOnClickListener {
            getExploreMoreData()
        }
    }

    /**
     * Fills the vendor share sheet with the stored user hash id and user name, plus the vendor id
     * converted to a string.
     */
    override fun onVendorShare(vendorId: Int) {
        val shareBottomSheet =
            ShareBottomSheet.forVendor(
                this,
            )
        shareBottomSheet.setHashId(userViewModel.getString("userHashId"))
        shareBottomSheet.setUserName(userViewModel.getString("userUserName"))
        shareBottomSheet.setVendorId(vendorId.toString())
        shareBottomSheet.showSheet()
    }

    /**
     * Always removes the adapter's loading row. It switches to the error layout only when the
     * adapter is null or its list is empty, so a failed later page leaves the items already loaded
     * on screen.
     */
    fun showEmptyState() {
        adapter?.removeLoading()
        if (adapter?.getList()
                .isNullOrEmpty()
        ) {
            view?.findViewById<TextView>(R.id.error_result_textview)?.text =
                context.getStringCompat(2131886407)
            view?.findViewById<ContentLoadingProgressBar>(R.id.loading_progressbar)?.hideView()
            view?.findViewById<TextView>(R.id.title_textview)?.hideView()
            view?.findViewById<LinearLayout>(R.id.error_linearlayout)?.showView()
            view?.findViewById<Button>(R.id.retry_button)?.setOnClickListener {
                getExploreMoreData()
            }
        }
    }

    /**
     * Reads only the first component of the response. While the adapter is null, that component
     * builds it through setAdapter. With null components the !! throws, and with an empty
     * component list get(0) throws.
     */
    fun onDataLoaded(it: Resource<ExploreMoreResponse>) {
        view?.findViewById<LinearLayout>(R.id.error_linearlayout)?.hideView()
        adapter?.removeLoading()
        view?.findViewById<ContentLoadingProgressBar>(R.id.loading_progressbar)?.hideView()
        it.getData()?.let { response ->
            if (adapter == null) {
                val item = response.getComponents()?.get(0)
                setAdapter(
                    item!!,
                )
            }
            if (response.getComponents()
                    ?.get(0)
                    ?.getItems()
                    .isNullOrEmpty()
            ) {
                // With no new items, the error state appears only if an adapter exists and its
                // list is empty. With a null adapter nothing changes on screen.
                adapter?.getList()?.let { currentItems ->
                    if (currentItems.isEmpty()) {
                        showErrorState()
                    }
                }
            } else {
                // Copies the items into a new ArrayList before handing them to the adapter.
                val items =
                    response.getComponents()
                        ?.get(0)
                        ?.getItems()

                // An empty next page key means this is the first page
                if (exploreViewModel.getPagination().getNextPage()
                        .equals("")
                ) {
                    // setItems replaces the adapter's list, while addItems in the other branch
                    // appends to it.
                    adapter?.setItems(
                        ArrayList(
                            items!!,
                        ),
                    )
                } else {
                    adapter?.addItems(
                        ArrayList(
                            items!!,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The full-screen spinner shows only for an empty list. On later pages the adapter's loading
     * row, added by the load-more hook, is the only progress indicator.
     */
    fun showLoading() {
        view?.findViewById<LinearLayout>(R.id.error_linearlayout)?.hideView()
        if (adapter?.getList().isNullOrEmpty()) {
            view?.findViewById<ContentLoadingProgressBar>(R.id.loading_progressbar)?.showView()
        }
    }

    override fun onPostClick(postId: Int) {
        // Opens the post screen through the host's fragment navigation. The call is skipped when
        // fragmentNavigation is null.
        this.fragmentNavigation?.pushFragment((PostFragment.newInstance(postId)))
    }

    /**
     * Copies the text to the clipboard, then shows a short confirmation toast.
     */
    override fun onCopyText(string: String) {
        copyToClipboard(context, string)
        Toast.makeText(context, 2131886953, Toast.LENGTH_SHORT).show()
    }

    override fun onProductClick(
        view: View?,
        position: Int,
        product: Product?,
    ) {
        // Passes the product's id, or null when the product is null, to ProductFragment.
        fragmentNavigation?.pushFragment(ProductFragment.newInstance(product?.getId()))
    }

    override fun onVendorLinkClick(link: String) {
    }

    /**
     * Logs the wish-list tap, then opens that wish list with its id converted to a string.
     */
    override fun onWishListClick(
        wishId: Int,
        wishListTitle: String,
    ) {
        analytics?.sendWishListEvent("ExploreWishListClicked")
        fragmentNavigation?.pushFragment(
            ProductsWishListFragment.newInstance(wishId.toString(), wishListTitle),
        )
    }

    override fun onPostShare(
        postLink: String?,
        postTitle: String?,
        imageLink: String?,
        id: Long,
    ) {
        // Builds the post share sheet, sets the link, title, image and id, marks it as a post and
        // shows it.
        ShareBottomSheet.forPost(this).apply {
            setPostLink(postLink)
            setPostTitle(postTitle)
            setImageLink(imageLink)
            setPostId(id)
            setIsPost(true)
            showSheet()
        }
    }

    override fun onAddToWishList(product: Product?) {
        presenter?.onWishListClick(product)
    }

    override fun onHeaderClick() {
    }

    override fun onProductStateChanged(
        product: Product,
        position: Int,
        state: WishListListener.ProductStateListener.State,
    ) {
        // Calls WishListStateCallback's own implementation directly, naming that interface as the
        // super type.
        super<WishListStateCallback>.onProductStateChanged(product, position, state)
    }

    override fun onPhotoLinkClick(link: String) {
    }

    override fun onCategoryClick(category: Category) {
    }

    override fun onShowMoreClick(
        componentName: String,
        link: String,
    ) {
    }

    override fun onStoryClick(
        storyArray: ArrayList<Story>,
        startPointerId: Int,
    ) {
    }

    /**
     * Fetches the analytics view model on every call. Inflation and presenter creation happen only
     * once per fragment instance. When the "navigation" argument is true, the toolbar shows a back
     * button and an empty title and hides the subtitle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        analytics = ViewModelProvider(this)[EventViewModel::class.java]
        if (rootView == null) {
            inflateView(inflater, container)
            presenter = WishListPresenter(this)
        }
        arguments?.let {
            if (it.getBoolean("navigation")) {
                fragmentNavigation.setBackButtonVisible(true)
                fragmentNavigation.setTitleVisible(true, "")
                fragmentNavigation.setSubtitleVisible(false, "")
            }
        }
        return rootView
    }

    override fun onUserClick(username: String?) {
        fragmentNavigation?.pushFragment(
            ProfileFragment.newInstance(username),
        )
    }

    /**
     * Disables pull-to-refresh entirely. The first load is posted to the root view's queue and
     * runs only while the adapter is null, so a recreated view keeps its retained adapter instead
     * of fetching again.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeRefreshLayout?.isEnabled = false
        swipeRefreshLayout?.isRefreshing = false
        rootView?.post {
            if (adapter == null) {
                getExploreMoreData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onWishListRequest(
        productId: String?,
        isAddRequest: Boolean,
    ) {
    }

    override fun onProductIdClick(productId: String) {
        fragmentNavigation?.pushFragment(ProductFragment.newInstance(productId))
    }

    /**
     * Both this and showToolbar return true, asking the host to show its bottom navigation and
     * toolbar on this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun onPostLinkClick(link: String) {
    }

    /**
     * Converts the vendor id to a string for VendorFragment.
     */
    override fun onVendorClick(vendorId: Int) {
        fragmentNavigation?.pushFragment(VendorFragment.newInstance(vendorId.toString()))
    }

    override fun onProductItemClick(
        position: Int,
        product: Product,
    ) {
        fragmentNavigation?.pushFragment(ProductFragment.newInstance(product.getId()))
    }

    companion object {
        /**
         * Stores the component name and the navigation flag under the keys that componentName and
         * onCreateView read back.
         */
        @JvmStatic
        fun newInstance(
            identity: String?,
            hasNavigation: Boolean,
        ) = ExploreMoreFragment().apply {
            arguments =
                Bundle().apply {
                    putString("component_name", identity)
                    putBoolean("navigation", hasNavigation)
                }
        }
    }
}
