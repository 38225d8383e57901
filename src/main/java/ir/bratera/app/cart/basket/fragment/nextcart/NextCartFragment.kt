/*
 * Shows the user's next-cart list of saved products, loaded page by page from BasketViewModel into
 * a NextCartProductAdapter, with a count header and a tab badge. Each load observes a new request,
 * and the response status decides the screen. Success shows the rows, while an empty or failed
 * load with no rows shows an empty layout filled with explore suggestions. Row callbacks move a
 * product into the cart through ProductCardAction and then delete it from the next cart, or delete
 * it after a confirmation sheet. The shared basketViewModel.offset is reset to 0 before each fresh
 * load, and whether it is 0 decides whether a response replaces or appends rows.
 */
package ir.bratera.app.cart.basket.fragment.nextcart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.navigation.screen.PDPComponent
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.adapter.NextCartProductAdapter
import ir.bratera.app.cart.basket.callback.BasketTabListener
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.cart.basket.fragment.cart.view.EmptyCartExploreView
import ir.bratera.app.cart.basket.fragment.tab.BasketTabFragment
import ir.bratera.app.cart.basket.model.nextcart.NextCartRemoveFromListModel
import ir.bratera.app.cart.basket.view.NextCartProductView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.utils.other.model.CartProduct
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.databinding.DeleteFromCartDialogBinding
import ir.bratera.app.databinding.FragmentNextCartBinding
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.ui.more.ExploreMoreFragment
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.CardVariationModel
import ir.bratera.app.productcard.bottomsheet.ProductCardVariationBottomSheet
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.uikit.LoadingCustomView
import ir.bratera.app.user.data.UserViewModel
import java.util.ArrayList

/**
 * Acts as the row callback for the adapter and as the pull-to-refresh listener. Its fields are not
 * cleared when the view is destroyed, so a recreated view reuses the same binding, adapter and
 * view models.
 */
@AndroidEntryPoint
class NextCartFragment : Hilt_NextCartFragment(), NextCartProductView.Callback,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by the hosting tab screen. While it is null, badge and tab updates are skipped.
     */
    var basketTabListener: BasketTabListener? = null
    /**
     * Inflated once and then kept, so later onCreateView calls return the same root view.
     */
    private var binding: FragmentNextCartBinding? = null
    private var nextProductAdapter: NextCartProductAdapter? = null
    /**
     * Makes the viewNextCart tracker event fire at most once per fragment instance, on the first
     * SUCCESS or EMPTY response.
     */
    private var isPageLoadedOnce = false
    private var exploreViewModel: ExploreViewModel? = null
    /**
     * Read on first access from the arguments that newInstance stores. requireArguments throws if
     * the fragment was built without arguments.
     */
    private val comesFrom: String? by lazy {
        requireArguments().getString(fromPageKey)
    }

    /**
     * These view models are scoped to this fragment and stay null until the first onCreateView.
     */
    var userViewModel: UserViewModel? = null
    var trackersViewModel: TrackersViewModel? = null
    var basketViewModel: BasketViewModel? = null
    private var productCardAction: ProductCardAction? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set on every call, before the early return for an existing binding.
        responsibleTeam = Team.EXPERIENCE
        // Only the first call inflates the layout and creates the view models and
        // ProductCardAction. Every later method dereferences them with !!, so they must exist
        // before onViewCreated posts its work.
        if (null == binding) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_next_cart,
                container,
                false
            )
            userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
            trackersViewModel = ViewModelProvider(this)[TrackersViewModel::class.java]
            exploreViewModel = ViewModelProvider(this)[ExploreViewModel::class.java]
            basketViewModel = ViewModelProvider(this)[BasketViewModel::class.java]
            productCardAction = ProductCardAction(this)
        }
        return binding!!.root
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so that it runs after the view is attached. The offset is reset to 0 first, so
        // the coming response goes through addItems rather than being appended.
        view.post {
            basketViewModel?.offset = 0
            binding?.swipeRefresh?.setOnRefreshListener(this)
            if (activity != null) {
                // A missing or empty adapter is replaced and wired to the list. An adapter that
                // already has rows is kept, and only the request is repeated.
                if (nextProductAdapter == null || nextProductAdapter!!.itemCount == 0) {
                    nextProductAdapter =
                        NextCartProductAdapter(this@NextCartFragment)
                    setRecyclerView()
                    getNextCartList()
                } else {
                    getNextCartList()
                }
            }
        }
    }

    /**
     * Sets up a vertical list bound to the current adapter, with a scroll-end hook for paging.
     */
    private fun setRecyclerView() {
        if (null != binding) {
            val nextCartRecyclerView = binding!!.nextCartRecyclerView
            nextCartRecyclerView.verticalLinearLayoutManager(
                nextCartRecyclerView.context
            )
            nextCartRecyclerView.adapter = nextProductAdapter
            nextCartRecyclerView.isNestedScrollingEnabled = true

            // A further page is requested only when the adapter is not already showing its loading
            // row and the offset is not 0. A scroll to the end while the offset is 0, for example
            // right after a refresh or removal, therefore starts no request.
            nextCartRecyclerView.onLoadMore {
                if (!nextProductAdapter!!.isLoading && basketViewModel?.offset != 0) {
                    nextProductAdapter?.showLoading()
                    getNextCartList()
                }
            }
        }
    }

    private fun getNextCartList() {
        // Each call registers an observer on a new LiveData (a new request) with the fragment as
        // lifecycle owner. Results arrive only while the fragment is at least started.
        basketViewModel!!.secondBasketProductAsLiveData.observe(this) { data ->
            when (data.status) {
                // showLoading spins the pull-to-refresh indicator only when the list has no rows.
                // During paging, the adapter's own loading row is the only sign of activity.
                Status.LOADING -> {
                    showLoading()
                }
                // The count shown in the header and in the badge comes from the response, not from
                // the number of rows in the adapter.
                Status.SUCCESS -> {
                    hideLoading()
                    binding!!.swipeProgressErrorView.visibility = View.GONE
                    binding!!.nextCartCountTextView.visibility = View.VISIBLE
                    binding!!.nextCartRecyclerView.visibility = View.VISIBLE
                    // Assumes SUCCESS always carries data, since the !! throws otherwise.
                    val count = data.data!!.count
                    binding!!.nextCartCountTextView.text =
                        String.format(getString(R.string.next_basket_count), count)
                    basketTabListener?.updateBadgeTab(
                        BasketTabFragment.tabName.SECOND_BASKET,
                        count
                    )
                    if (!isPageLoadedOnce) {
                        isPageLoadedOnce = true
                        TrackerEvent.getInstance()
                            .viewNextCart(
                                count.toString(),
                                userViewModel!!.orderCount
                            )
                    }
                    nextProductAdapter?.hideLoading()
                    // The offset decides between append and replace. With offset 0 (first load or
                    // refresh), the page goes to addItems. With any other offset (a later page),
                    // it goes to addItemsRangeChange. A null view model is also treated as append.
                    if (basketViewModel == null || basketViewModel!!.offset != 0) {
                        nextProductAdapter?.addItemsRangeChange(data.data!!.nextCartProductsList)
                    } else {
                        nextProductAdapter?.addItems(data.data!!.nextCartProductsList)
                    }
                }
                // Rows already on screen stay in place after a failed page. The empty and error
                // layout replaces the list only when the adapter holds nothing.
                Status.ERROR -> {
                    hideLoading()
                    nextProductAdapter?.hideLoading()
                    if (nextProductAdapter?.items.isNullOrEmpty()) {
                        setEmptyErrorLayout(this)
                        binding!!.swipeProgressErrorView.visibility = View.VISIBLE
                        binding!!.nextCartCountTextView.visibility = View.GONE
                        binding!!.nextCartRecyclerView.visibility = View.GONE
                        binding!!.addAllTextView.visibility = View.GONE
                    }
                }
                // An empty first response is tracked with a count of "0". The badge is zeroed and
                // the empty layout is shown only when no rows are loaded. An empty later page
                // keeps the existing rows and badge.
                Status.EMPTY -> {
                    if (!isPageLoadedOnce) {
                        isPageLoadedOnce = true
                        TrackerEvent.getInstance()
                            .viewNextCart(
                                "0",
                                userViewModel!!.orderCount
                            )
                    }
                    binding?.swipeRefresh?.isRefreshing = false
                    nextProductAdapter?.hideLoading()
                    if (nextProductAdapter?.items.isNullOrEmpty()) {
                        hideLoading()
                        setEmptyErrorLayout(this)
                        binding!!.swipeProgressErrorView.visibility = View.VISIBLE
                        binding!!.nextCartCountTextView.visibility = View.GONE
                        binding!!.nextCartRecyclerView.visibility = View.GONE
                        binding!!.addAllTextView.visibility = View.GONE
                        basketTabListener?.updateBadgeTab(
                            BasketTabFragment.tabName.SECOND_BASKET,
                            0
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A link ending in the component name opens the explore-more screen inside the app. Otherwise,
     * a non-empty valid URL is handed to DeepLinkResolver as the "uri_inside_app" extra. Any other
     * link does nothing. For example, componentName "deals" with a link ending in "deals" takes
     * the first branch.
     */
    override fun onMoreClick(componentName: String, link: String) {
        if (link.endsWith(componentName)) {
            fragmentNavigation.pushFragment(
                ExploreMoreFragment.newInstance(
                    componentName,
                    true
                )
            )
        } else if (!(context == null || link.isEmpty() || !URLUtil.isValidUrl(
                link
            ))
        ) {
            val intent = Intent(context, DeepLinkResolver::class.java)
            intent.putExtra("uri_inside_app", link)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Swaps the card_list_empty layout into the error view, sets the next-cart message, and hides
     * the suggestion container. It then shows a progress bar until the explore request for this
     * user settles. The given fragment is passed on to EmptyCartExploreView.loadItem.
     */
    private fun setEmptyErrorLayout(baseFragment: BaseFragment) {
        binding!!.swipeProgressErrorView.setCustomEmpty(
            R.layout.card_list_empty
        )
        val customEmpty: View =
            binding!!.swipeProgressErrorView.showCustomEmpty()
        val suggestionLayout: LinearLayout =
            customEmpty.findViewById(R.id.card_list_empty_suggestion_container)
        val suggestionScroll: NestedScrollView =
            customEmpty.findViewById(R.id.card_list_empty_suggestion_scroll)
        val emptyCartCustomView: EmptyCartExploreView =
            customEmpty.findViewById(R.id.exploreView)
        val loadingProgressBar: LoadingCustomView = customEmpty.findViewById(
            R.id.card_list_empty_suggestions_content_loading_progressbar
        )
        val backButton: ImageView = customEmpty.findViewById(R.id.toolbar_Back_imageview)
        val textEmpty: TextView = customEmpty.findViewById(R.id.card_list_empty_message_textview)
        textEmpty.text = resources.getString(R.string.your_next_cart_is_empty)
        suggestionLayout.setVisibility(View.GONE)
        loadingProgressBar.setVisibility(View.VISIBLE)
        backButton.setOnClickListener { fragmentNavigation.popFragment() }
        // Falls back to user id 0 when no "userID" is stored. A stored value that is not numeric
        // makes toInt throw.
        var userId = 0
        if (userViewModel!!.readData("userID") != null) {
            userId = userViewModel!!.readData("userID")!!.toInt()
        }
        // Each call to this method observes a new request. Suggestions are loaded only for a
        // successful result with a non-empty item list. Every other outcome just hides the
        // progress bar.
        exploreViewModel!!.getExploreEmptyCart(userId.toString())
            .observe(this) { resource ->
                when (resource) {
                    is ViewDataWrapper.Failure -> {
                        loadingProgressBar.setVisibility(View.GONE)
                    }
                    is ViewDataWrapper.Loading -> {
                        loadingProgressBar.setVisibility(View.VISIBLE)
                    }
                    is ViewDataWrapper.Empty -> {
                        loadingProgressBar.setVisibility(View.GONE)
                    }
                    is ViewDataWrapper.Success -> {
                        loadingProgressBar.setVisibility(View.GONE)
                        val result: ExploreResult = resource.data
                        if (null != result.items && result.items.isNotEmpty()) {
                            emptyCartCustomView.loadItem(
                                baseFragment,
                                this,
                                result.items
                            )
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * The final argument is true only when the product has meta with a non-null offerId.
     */
    override fun onProductClick(position: Int, product: Product) {
        fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                product.id,
                "cart&component=saved_cart",
                ComesFromModel(
                    "cart",
                    "",
                    ""
                ),
                !(product.meta == null || product.meta!!.offerId == null),
            )
        )
    }

    override fun onRemoveFromNextCartClicked(
        cartProduct: CartProduct,
        position: Int
    ) {
        // Deletion always goes through the confirmation sheet rather than calling the server
        // directly.
        showDeleteProductDialog(cartProduct, position)
    }

    override fun onAddToCartClicked(cartProduct: CartProduct, position: Int) {
        addToCart(cartProduct, position)
    }

    /**
     * Records the open in the tracker, then pushes the same product page as onProductClick but
     * without the offer flag.
     */
    override fun onOpenProductClicked(cartProduct: CartProduct, position: Int) {
        trackersViewModel!!.nextBasketHandler(
            cartProduct.productId,
            "OpenProductFromNextBasket"
        )
        fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                cartProduct.productId,
                "cart&component=saved_cart",
                ComesFromModel(
                    "cart",
                    "",
                    ""
                )
            )
        )
    }

    /**
     * An empty productId does nothing. Any exception while building the chat screen shows a fixed
     * error toast instead of crashing. Such exceptions include a non-numeric price or id failing
     * toInt, or a failure while reading the vendor fields.
     */
    override fun onChatClick(product: CartProduct, productId: String) {
        try {
            if (productId != "") {
                fragmentNavigation.pushFragment(
                    ChatContainerFragment.newInstanceProduct(
                        product.primaryPrice
                            .toInt(),
                        product.price.toInt(),
                        product.name,
                        product.photoUrl,
                        productId.toInt(),
                        product.vendor.owner.hashId,
                        product.vendor.owner.id, product.vendor.id, MessageSourceScreen.Other, PDPComponent.NotPDP
                    )
                )
            }
        } catch (e: Exception) {
            App.context.toast(
                "متاسفانه خطایی رخ داد، لطفا بعدا تلاش نمایید."
            )
        }
    }

    private fun hideLoading() {
        // Only stops the pull-to-refresh spinner. The adapter's loading row is hidden separately
        // by the callers.
        binding?.swipeRefresh?.isRefreshing = false
    }

    private fun showLoading() {
        if (binding != null) {
            // True when the adapter is null or empty. A list that already has rows never shows the
            // spinner here.
            binding!!.swipeRefresh.isRefreshing =
                nextProductAdapter?.items?.isNullOrEmpty() ?: true
        }
    }

    /**
     * The progressDialog comes from the base fragment. It is shown before each add-to-cart or
     * delete request, and dismissed in every branch of that request's callbacks.
     */
    private fun showProgressLoading() {
        progressDialog.show()
    }

    private fun hideProgressLoading() {
        progressDialog.dismiss()
    }

    /**
     * Drops the row at the given position, resets the offset so the next load starts from the
     * first page, and asks the tab host to refresh. Any exception, such as a position no longer in
     * range, is swallowed.
     */
    private fun removeProductFromList(position: Int, cartProduct: CartProduct) {
        try {
            if (nextProductAdapter != null) {
                nextProductAdapter!!.removeItem(position)
                val idList: MutableList<CartProduct> = ArrayList()
                idList.add(cartProduct)
                basketViewModel?.offset = 0
                basketTabListener?.updateTab(BasketTabFragment.tabName.SECOND_BASKET)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onRefresh() {
        // Rows are cleared and the offset is reset before the request, so the response is handled
        // as a first page via addItems.
        nextProductAdapter?.clearItems()
        basketViewModel?.offset = 0
        binding?.swipeRefresh?.isRefreshing = true
        getNextCartList()
    }

    /**
     * Products with variants go to the variation sheet instead. For the rest, the add is tracked
     * and a Product is built. The progress dialog is shown and the cart add is sent, and only
     * after it succeeds is the product removed from the next cart on the server.
     */
    private fun addToCart(cartProduct: CartProduct, position: Int) {
        if (cartProduct.hasVariant) {
            showVariationBottomSheet(cartProduct, position)
            return
        }
        trackersViewModel!!.nextBasketHandler(
            cartProduct.productId,
            "AddProductToCardFromNextBasket"
        )
        TrackerEvent.getInstance()
            .addToCartFromNextCart(cartProduct, userViewModel!!.orderCount)

        val product = createProduct(cartProduct)

        showProgressLoading()
        productCardAction!!.addToCart(
            product,
            object : ProductCardAction.CallAddToCart {
                override fun success() {
                    // The row is removed locally only when the server reports SUCCESS with
                    // deleteItemToSecondBasket set. Any other status dismisses the progress dialog
                    // without touching the list. Unlike the delete sheet, this observer does not
                    // skip LOADING.
                    basketViewModel!!.removeFromSecondBasketProductAsLiveData(cartProduct.productId.toInt())
                        .observe(this@NextCartFragment, { resource ->
                            val status = resource.status
                            val nextCartRemoveFromListModel =
                                resource.data
                            if (status == Status.SUCCESS) {
                                if (null != nextCartRemoveFromListModel && nextCartRemoveFromListModel.deleteItemToSecondBasket) {
                                    removeProductFromList(position, cartProduct)
                                    hideProgressLoading()
                                } else {
                                    hideProgressLoading()
                                }
                            } else {
                                hideProgressLoading()
                            }
                        })
                }

                override fun failed() {
                    hideProgressLoading()
                }
            },
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE,
            "nextcart"
        )
    }

    /**
     * Builds a bottom sheet with two actions. The transfer action runs the same path as addToCart,
     * and the delete action removes the product from the next cart.
     */
    private fun showDeleteProductDialog(cartProduct: CartProduct, position: Int) {
        val bottomSheetBinding = DeleteFromCartDialogBinding.inflate(LayoutInflater.from(binding!!.root.context))
        val deleteDialog = CustomBottomSheet(bottomSheetBinding).apply {
            // The listeners are attached in the sheet's create-view callback, so they bind to the
            // sheet's own inflated views.
            setOnCreateViewListener { inflater, container, savedInstanceState ->
                bottomSheetBinding.textTransferCart.text =
                    this@NextCartFragment.resources.getString(R.string.transfer_to_cart)

                // The sheet is dismissed right away, and the add-to-cart result is handled by the
                // callbacks set up in addToCart.
                bottomSheetBinding.textTransferCart.setOnClickListener {
                    addToCart(cartProduct, position)
                    dismiss()
                }
                bottomSheetBinding.textDeleteCart.setOnClickListener {
                    trackersViewModel!!.nextBasketHandler(
                        cartProduct.productId, "RemoveProductFromNextBasket"
                    )
                    TrackerEvent.getInstance()
                        .removeFromNextCart(cartProduct, userViewModel!!.orderCount)

                    showProgressLoading()

                    // LOADING emissions leave the progress dialog open. SUCCESS with
                    // deleteItemToSecondBasket removes the row at the original position, resets
                    // the offset and updates the tab. Other outcomes just close the dialog. The
                    // position is taken when the sheet opens, so it assumes the list has not
                    // shifted since.
                    basketViewModel!!.removeFromSecondBasketProductAsLiveData(cartProduct.productId.toInt())
                        .observe(this@NextCartFragment, { resource: Resource<NextCartRemoveFromListModel> ->
                            val status = resource.status
                            val nextCartRemoveFromListModel =
                                resource.data
                            if (status == Status.SUCCESS) {
                                if (null != nextCartRemoveFromListModel && nextCartRemoveFromListModel.deleteItemToSecondBasket) {
                                    hideProgressLoading()
                                    val idList: MutableList<CartProduct> = ArrayList()
                                    idList.add(cartProduct)
                                    nextProductAdapter!!.removeItem(position)
                                    if (null != basketViewModel) {
                                        basketViewModel!!.offset = 0
                                    }
                                    basketTabListener?.updateTab(BasketTabFragment.tabName.SECOND_BASKET)
                                } else {
                                    hideProgressLoading()
                                }
                            } else if (status != Status.LOADING) {
                                hideProgressLoading()
                            }
                        })
                    // Closes the sheet at once. The result is delivered to the observer, which is
                    // tied to this fragment rather than to the sheet.
                    dismiss()
                }
            }
        }
        deleteDialog.show(childFragmentManager, "")
    }


    /**
     * Opens the variant picker with the product built from the row and the "nextcart" and
     * "add_to_cart" labels. A successful add then removes the product from the next cart through
     * the same steps as addToCart.
     */
    private fun showVariationBottomSheet(cartProduct: CartProduct, position: Int) {
        val product = createProduct(cartProduct)
        val cardVariationModel = CardVariationModel(
            productCardAction!!,
            product,
            "",
            "nextcart",
            "add_to_cart"
        )
        val productCardVariationBottomSheet = ProductCardVariationBottomSheet(
            cardVariationModel,
            object : ProductCardAction.CallAddToCart {
                override fun success() {
                    basketViewModel!!.removeFromSecondBasketProductAsLiveData(cartProduct.productId.toInt())
                        .observe(this@NextCartFragment, { resource: Resource<NextCartRemoveFromListModel?> ->
                            val status = resource.status
                            val nextCartRemoveFromListModel =
                                resource.data
                            if (status == Status.SUCCESS) {
                                if (null != nextCartRemoveFromListModel && nextCartRemoveFromListModel.deleteItemToSecondBasket) {
                                    removeProductFromList(position, cartProduct)
                                    hideProgressLoading()
                                } else {
                                    hideProgressLoading()
                                }
                            } else {
                                hideProgressLoading()
                            }
                        })
                }

                override fun failed() {
                    hideProgressLoading()
                }
            }
        )
        productCardVariationBottomSheet.show(childFragmentManager, "")
    }

    /**
     * Resets paging and asks the tab host to refresh the next-cart tab.
     */
    override fun onAddToCart() {
        basketViewModel?.offset = 0
        basketTabListener?.updateTab(BasketTabFragment.tabName.SECOND_BASKET)
    }

    private fun createProduct(cartProduct: CartProduct): Product {
        // Copies only the id, name, prices and photo into a new Product. Every other field keeps
        // its default.
        val product = Product()
        product.id = cartProduct.productId
        product.name = cartProduct.name
        // Absent price, primaryPrice or photo leave the Product defaults in place.
        if (cartProduct.price != null) {
            product.price = cartProduct.price.toLong()
        }
        if (cartProduct.primaryPrice != null) {
            product.primaryPrice = cartProduct.primaryPrice.toLong()
        }
        if (cartProduct.photoUrl != null) {
            product.imgUrl = cartProduct.photoUrl
        }
        return product
    }

    /**
     * The argument key is shared by newInstance and the lazy comesFrom reader.
     */
    companion object {
        private const val fromPageKey = "fromPage"

        @JvmStatic
        fun newInstance(comesFrom: String): NextCartFragment {
            val fragment = NextCartFragment()
            val args = Bundle()
            args.putString(fromPageKey, comesFrom)
            fragment.arguments = args
            return fragment
        }
    }
}
