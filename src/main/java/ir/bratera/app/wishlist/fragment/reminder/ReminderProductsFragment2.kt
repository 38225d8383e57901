/*
 * Shows the user's reminder products in a vertical list with pull-to-refresh, paging at the end of
 * the list, and empty and error screens. It also sends card actions to share and group-buy sheets,
 * product navigation and ProductCardAction. onViewCreated posts setupFragment, which builds the
 * list and calls loadData only while the adapter is empty. loadData collects the view model's
 * product flow and sends each Status to one show method. The view model's page field is shared
 * state: end-of-list loads run only while it is nonzero, and onRefresh sets it to zero before
 * reloading.
 */
package ir.bratera.app.wishlist.fragment.reminder

import productlist.ProductListAdapter as ProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.bratera.app.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.ReminderProductsBinding
import ir.bratera.app.common.extension.getColorByResId as getColor
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.extension.setupLayoutManager as setLinearLayoutManager
import ir.bratera.app.common.extension.setOnEndReached as setOnEndReachedListener
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.product.fragment.ProductFragment
import ir.bratera.app.product.feature.groupbuy.bottom.GroupBuyBottomSheetDialog
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import modules.app.main.components.product.listener.ProductItemListener as ProductActionListener

@AndroidEntryPoint
class ReminderProductsFragment2 : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    ProductActionListener {

    /**
     * onCreateView inflates only while this is null, and nothing here sets it back to null, so a
     * recreated view reuses the same hierarchy.
     */
    private var binding: ReminderProductsBinding? = null




    private val viewModel: WishListViewModel by viewModels()
    private val viewHolderBuilder by lazy { ProductViewHolderBuilder(
        ProductViewHolderBuilder.ViewType.PRODUCTS,
        ProductViewHolderBuilder.ViewScroll.VERTICAL
    ) }
    /**
     * Held lazily by the fragment rather than the view, so its items survive view recreation and
     * setupFragment's itemCount check can skip setup.
     */
    private val adapter by lazy {
        ProductAdapter(
            this@ReminderProductsFragment2,
            this@ReminderProductsFragment2.viewHolderBuilder,
            this
        )
    }

    /**
     * Set only inside the posted setupFragment, so onAddToCart does nothing if a card action
     * arrives before that runnable runs.
     */
    private var productCardAction: ProductCardAction? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null)
            binding = ReminderProductsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun showBottomNavigation(): Boolean = true
    override fun showToolbar(): Boolean = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting moves setup to a later pass of the main message queue, after onViewCreated has
        // returned.
        view.post {
            setupFragment()
        }
    }

    private fun setupFragment()
    {
        productCardAction = ProductCardAction(this)
        binding?.swipeRefresh?.setOnRefreshListener(this)
        // With the gesture disabled, onRefresh is never started by a swipe; the spinner is still
        // driven from code.
        binding?.swipeRefresh?.isEnabled= false
        // When the adapter still holds, say, 20 products from an earlier view, both list setup and
        // the reload are skipped.
        if (adapter.itemCount == 0) {
            setupRecyclerView()
            loadData()
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            setBackgroundColor(getColor(context, R.color.product_window_background))
            setLinearLayoutManager(RecyclerView.VERTICAL)
            adapter = this@ReminderProductsFragment2.adapter
            isNestedScrollingEnabled = true
            // Load the next page when the end of the list is reached
            setOnEndReachedListener {
                // Blocks paging while page is 0, which onRefresh sets. It also blocks a second
                // request while one is in flight, because startLoadingMore runs before loadData.
                if (viewModel.page != 0 && !this@ReminderProductsFragment2.adapter.isLoadingMore) {
                    this@ReminderProductsFragment2.adapter.startLoadingMore()
                    loadData()
                }
            }
        }
    }


    private fun loadData() {
        // Each call starts a new collection, so retry, refresh and paging can each launch one.
        lifecycleScope.launch {
            // Exceptions thrown by the flow end collection and show the error state, like failures
            // delivered as Status.ERROR below.
            viewModel.loadProducts().catch {
                showErrorState()
            }.collect { it ->
                when(it.status)
                {
                    Status.LOADING -> updateRefreshing()
                    Status.SUCCESS -> {
                        // Unchecked cast: data must be an ArrayList of Product. The catch above
                        // only covers upstream failures, so an exception here is not routed to
                        // showErrorState.
                        val products: ArrayList<Product> =
                            it.data as ArrayList<Product>
                        showProducts(products)
                    }
                    Status.EMPTY -> showEmptyState()
                    Status.ERROR -> showErrorState()
                    else -> {}
                }
            }
        }
    }

    private fun showProducts(products: ArrayList<Product>) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.retryButton?.hide()
        binding?.emptyView?.hide()
        adapter.clear()
        // A nonzero page appends through addItems; page 0 replaces through setItems. Both run
        // after clear().
        if (viewModel.page != 0) {
            adapter.addItems(products as ArrayList<Any>)
        } else {
            adapter.setItems(products as ArrayList<Any>)
        }
    }

    private fun showEmptyState() {
        binding?.swipeRefresh?.isRefreshing = false
        adapter.clear()
        // The list is hidden and the message is shown only if the adapter has no items after
        // clear(); the retry button stays hidden.
        if (adapter.items.isNullOrEmpty()) {
            binding?.recyclerView?.hide()
            binding?.emptyView?.show()
            binding?.retryButton?.hide()
            binding?.emptyText?.text = getString(R.string.no_reminder)
        }
    }

    private fun showErrorState() {
        binding?.swipeRefresh?.isRefreshing = false
        adapter.clear()
        if (adapter.items.isNullOrEmpty()) {
            binding?.recyclerView?.hide()
            binding?.emptyView?.show()
            binding?.retryButton?.show()
            binding?.emptyText?.text = getString(R.string.error_connection_and_try_again)
            // The listener is replaced on each error. It reloads without changing page, so the
            // same page state is requested again.
            binding?.retryButton?.setOnClickListener {
                loadData()
            }
        }
    }

    private fun updateRefreshing() {
        // The pull spinner appears for LOADING only when the list is empty; while items are shown
        // it is turned off.
        binding?.swipeRefresh?.isRefreshing =
            adapter.items.isNullOrEmpty()
    }

    /**
     * Resetting the adapter and setting page to 0 before loadData means the result goes through
     * setItems. The paging guard also blocks end-reached loads in the meantime.
     */
    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        adapter.reset()
        viewModel.page = 0
        loadData()
    }

    override fun onShareClick(product: Product) {
        // A null or non-numeric id makes toLongOrNull return null, and that null is what gets
        // looked up.
        val isWishListed = App.wishlistIds.contains(product.id?.toLongOrNull())
        ShareBottomSheet.from(this)
            .setProduct(product)
            .setShowWishlist(true)
            .setWishlisted(isWishListed)
            .show()
    }

    override fun onGroupBuyClick(
        activity: BaseFragment?,
        product: Product?,
        position: Int
    ) {
        // product!! throws if the card passes a null product; onProductClick has the same
        // requirement.
        GroupBuyBottomSheetDialog.create(
            product!!,
            this,
            GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM
        ).show(childFragmentManager, "TAG")
    }

    override fun onProductClick(view: View?, position: Int, product: Product?) {
        fragmentNavigation.navigateTo(ProductFragment.newInstance(product!!.id))
    }

    override fun onAddToCart(product: Product?, state: ProductCardAction.AddToCartState) {
        productCardAction?.handle(product, state, "reminder")
    }
}
