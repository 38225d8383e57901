/*
 * Shows the user's reminder products as a vertical, paged product list and sends card actions on
 * to the product page, chat, share, cart and group-buy screens. Setup is posted after view
 * creation: it builds the ProductListAdapter once, wires the RecyclerView, then calls loadData.
 * loadData collects the WishListViewModel's reminder flow and turns each status into a loading,
 * items, empty or error view. Reaching the list's end and onRefresh both go back through loadData,
 * and onRefresh first resets the view model's page to 0.
 */
package ir.bratera.app.wishlist.fragment.reminder

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorCompat
import ir.bratera.app.common.extension.onReachEnd
import ir.bratera.app.common.extension.setupLayoutManager
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.conversation.ConversationChatFragment
import ir.bratera.app.product.feature.groupbuy.bottom.GroupBuyBottomSheetDialog
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import ir.bratera.app.product.fragment.ProductFragment
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel

import productlist.ProductListAdapter

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import modules.app.main.components.product.listener.ProductItemListener

@AndroidEntryPoint
class ReminderProductsFragment : Hilt_ReminderProductsFragment(), ProductItemListener {

    /**
     * Scoped to this fragment, so the page counter it holds lasts as long as the fragment.
     */
    private val viewModel: WishListViewModel by viewModels()
    /**
     * Created in setupView and null before it, so a cart action that arrives earlier is dropped by
     * the safe call in onCartAction.
     */
    var productCardAction: ProductCardAction? = null

    override fun showBottomNavigation(): Boolean = true

    override fun showToolbar(): Boolean = true

    /**
     * Built on first use, when setupView creates the adapter.
     */
    private val verticalViewHolderBuilder: ProductViewHolderBuilder by lazy {
        ProductViewHolderBuilder(
            viewType = ProductViewHolderBuilder.ViewType.PRODUCTS,
            viewScroll = ProductViewHolderBuilder.ViewScroll.VERTICAL
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView runs from the view's message queue after onViewCreated returns, not inside it.
        view.post {
            setupView()
        }
    }

    private fun setupView() {
        productCardAction = ProductCardAction(this)

        fragmentNavigation.setNavigationVisible(true)

        binding?.swipeRefresh?.setOnRefreshListener(this)
        // Registered as the refresh listener but disabled, so the pull gesture cannot start
        // onRefresh from the swipe layout.
        binding?.swipeRefresh?.isEnabled = false
        // An already filled list is kept as it is
        if (getBaseAdapter() != null && (getBaseAdapter()?.itemCount != 0)) return
        // Reached only with a missing or empty adapter, which is replaced before the list is wired
        // and the first load starts.
        setBaseAdapter(
            ProductListAdapter(
                fragment = this,
                builder = verticalViewHolderBuilder,
                itemInteractListener = this
            )
        )
        setupRecyclerView()
        loadData()
    }

    override fun onRefresh() {
        // With page 0 the next result counts as the first page, so loadData shows it with
        // hideHeader false.
        viewModel.setPage(0)
        loadData()
    }

    fun openConversation(selectedReferrer: String, selectedReferrerVendor: String, product: Product) {
        // Any exception while reading the product or opening the chat is recorded to Crashlytics,
        // and no chat screen is opened.
        try {
            var chatProductId = 0
            var chatProductName = ""
            var chatProductImageUrl = ""
            var sellerId = 0
            var categoryName = ""
            var sellerImage = ""
            // A product with a null or empty id opens nothing.
            if (product.getId() != null && product.getId() != "") {
                val senteryLevel: String
                if (product.getVendor() == null) {
                    senteryLevel = ""
                } else senteryLevel = if (product.getVendor().getLevel() != null) {
                    product.getVendor().getLevel()
                } else {
                    ""
                }
                // Each optional field keeps its empty or zero default when the product has no
                // value for it.
                if (product.getPrimaryPrice() != null) {
                    chatProductId = product.getPrimaryPrice().toInt()
                }
                if (product.getPhoto().getMEDIUM() != null) {
                    chatProductImageUrl = product.getPhoto().getMEDIUM()
                }
                if (product.getVendor().getUser().getHashId() != null) {
                    categoryName = product.getVendor().getUser().getHashId()
                }
                if (product.getName() != null) {
                    chatProductName = product.getName()
                }
                if (product.getVendor().getUser().getId() != null) {
                    sellerImage = product.getVendor().getUser().getId().toString()
                }
                sellerId = product.getSellerId().toInt()
                // The id string goes through toInt, so a non-numeric id throws and is caught
                // below. The chat opens with the PDP origin and a fixed "0" argument.
                product.getId()?.let { id ->
                    fragmentNavigation.pushFragment(
                        ConversationChatFragment.newInstanceProduct(
                            chatProductId, sellerId, chatProductName,
                            chatProductImageUrl, id.toInt(), categoryName, sellerImage,
                            "0", selectedReferrer, selectedReferrerVendor,
                            ConversationChatFragment.ConversationChatFragmentComeFrom.PDP
                        )
                    )
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setupRecyclerView() {
        binding?.apply {
            recyclerview?.run {
                setBackgroundColor(context.getColorCompat(R.color.product_window_background))
                setupLayoutManager(RecyclerView.VERTICAL)
                adapter = getBaseAdapter()
                isNestedScrollingEnabled = true
                // Paging: at the end of the list a loading row is added and the next load starts.
                // This happens only when the page is not 0 and no loading row is already shown, so
                // repeated end events do not stack rows or requests.
                onReachEnd {
                    if (viewModel.getPage() != 0 && !getBaseAdapter()?.isLoadingShown()!!) {
                        getBaseAdapter()?.addLoadingItem()
                        loadData()
                    }
                }
            }
        }
    }

    override fun onShareClick(product: Product) {
        ShareBottomSheet.getPrdduct(this).setProduct(product).setProductcard(true).show()
    }


    override fun onProductClick(view: View?, position: Int, product: Product?) {
        // A null product throws at the assertion. The tracker origin is "reminderProduct" with an
        // empty component and meta.
        fragmentNavigation.pushFragment(
            ProductFragment.newInstance(
                product!!.getId(),
                ComesFromModel(
                    comesFrom = "reminderProduct", comesFromComponent = "", comesFromMeta = ""
                )

            )
        )

    }

    override fun onCartAction(product: Product?, state: ProductCardAction.AddToCartState) {
        // Only the chat and add-to-cart states do anything here. Every other state is ignored.
        when (state) {
            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> {

                product?.let {
                    openConversation("", "", product)

                }
            }

            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                productCardAction?.addToCart(product, null, state, "reminder")
            }

            else -> {}
        }
    }
    override fun onGroupBuyClick(fragment: BaseFragment?, product: Product?, position: Int) {
        // Opens the group-buy sheet in its explore-bottom state as a child dialog of this
        // fragment. A null product throws at the assertion.
        GroupBuyBottomSheetDialog.create(product!!,
            this,
            GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM).show(childFragmentManager, "TAG")
    }


    private fun loadData() {
        lifecycleScope.launch {
            // Each call launches a new coroutine in the fragment's lifecycle scope. An exception
            // from the flow shows the error view, and its retry button runs the whole load again.
            viewModel.getReminderProduct().catch {
                showErrorView(retryButtonClick = { loadData() })
            }.collect {
                when (it.status) {
                    Status.LOADING -> showLoading()
                    Status.SUCCESS -> {
                        // True on any page other than 0, so only a first-page result is shown with
                        // its header.
                        val hideHeader = viewModel.getPage() != 0
                        showItems(hideHeader, it.data as ArrayList<Any>)
                    }

                    // An empty result replaces the list with the no-reminder message.
                    Status.EMPTY -> showEmptyView(
                        errorMessage = getString(R.string.no_reminder)
                    )

                    // An ERROR status gets the same retry path as a thrown exception.
                    Status.ERROR -> showErrorView(retryButtonClick = { loadData() })

                    else -> {}
                }
            }
        }
    }
}
