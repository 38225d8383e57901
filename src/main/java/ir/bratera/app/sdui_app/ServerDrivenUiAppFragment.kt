/*
 * Hosts a server-driven UI child fragment and answers the callbacks it raises by opening product
 * menus, wish list, share, similar-product and report sheets, adding to cart, opening chat,
 * sending tracker events and going back. Its arguments travel in a Bundle built by newInstance and
 * are read lazily on first use. onCreateView sets up the toolbar and inflates the layout, then
 * onViewCreated finds or adds the child and registers this fragment as its InAppCallback. The
 * child reference and the card-action helper live until the fragment is destroyed, while the view
 * binding is cleared in onDestroyView.
 */
package ir.bratera.app.sdui_app

import androidx.navigation.fragment.findNavController
import ir.bratera.app.vendordetails.ui.products.filter.mlt.MoreLikeThisHelper
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.google.gson.JsonObject

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getStringByResId
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.conversation.chat.ChatContainerFragment
import com.bratera.app.navigation.screen.PDPComponent
import ir.bratera.app.databinding.FragmentServerDrivenUiInAppBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.bottomsheet.ProductCardMenuBottomSheet
import ir.bratera.app.search.dialog.SearchMoreLikeThisBottomSheet
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.AddProductWishListFragment
import ir.bratera.sdui.data.datasource.EventData
import ir.bratera.sdui.presentation.callback.InAppCallback
import ir.bratera.sdui.presentation.ui.ServerDrivenUiFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ServerDrivenUiAppFragment :
    Hilt_ServerDrivenUiAppFragment(),
    InAppCallback,
    ProductListCallback {

    companion object {

        /**
         * Each key written here is read back by one of the lazy properties below. Passing a null
         * toolbarType or toolbarText stores null, and the getters then turn it into "".
         */
        @JvmStatic
        fun newInstance(
            pageName: String,
            body: String?,
            showToolbar: Boolean = false,
            showBottomBar: Boolean = false,
            toolbarType: String? = "",
            toolbarText: String? = ""
        ): ServerDrivenUiAppFragment {
            val bundle = Bundle()
            val fragment = ServerDrivenUiAppFragment()
            bundle.putString("page_name", pageName)
            bundle.putString("body", body)
            bundle.putString("toolbar_type", toolbarType)
            bundle.putString("toolbar_text", toolbarText)
            bundle.putBoolean("show_toolbar", showToolbar)
            bundle.putBoolean("show_bottom_bar", showBottomBar)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the Bundle is read once on first access. getBoolean gives false for an absent key,
     * and a missing Bundle also gives false.
     */
    private val showToolbarArg: Boolean by lazy {
        arguments?.getBoolean("show_toolbar") ?: false
    }
    private val toolbarType: String by lazy {
        arguments?.getString("toolbar_type") ?: ""
    }
    private val toolbarText: String by lazy {
        arguments?.getString("toolbar_text") ?: ""
    }
    private val showBottomBarArg: Boolean by lazy {
        arguments?.getBoolean("show_bottom_bar") ?: false
    }
    /**
     * onViewCreated asserts this with !!, so the arguments must contain page_name before the view
     * is created. newInstance always sets it because its pageName parameter is non-null.
     */
    val pageName: String? by lazy {
        arguments?.getString("page_name")
    }
    val body: String? by lazy {
        arguments?.getString("body")
    }

    /**
     * Created in onViewCreated and not cleared in onDestroyView, so one instance serves every view
     * this fragment creates.
     */
    private var productCardAction: ProductCardAction? = null

    /**
     * Kept across view recreation. While it is null, updateData forwards nothing.
     */
    private var serverDrivenUiFragment: ServerDrivenUiFragment? = null

    /**
     * Set to null in onDestroyView so the next onCreateView inflates a fresh layout.
     */
    private var binding: FragmentServerDrivenUiInAppBinding? = null

    override fun showBottomNavigation(): Boolean {
        return showBottomBarArg
    }

    override fun showToolbar(): Boolean {
        return showToolbarArg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (productCardAction == null) {
            productCardAction = ProductCardAction(this)
        }

        // A child already held under this tag, for example after the fragment is recreated, is
        // reused and gets the callback again, rather than a second child being added.
        if (serverDrivenUiFragment == null) {
            serverDrivenUiFragment = childFragmentManager.findFragmentByTag(
                "search_server_driven_ui_fragment_in_app"
            ) as? ServerDrivenUiFragment
            serverDrivenUiFragment?.setInAppCallback(this)
        }
        // Runs only when no tagged child exists. The callback is set before the transaction, and
        // the same tag is used so the lookup above finds this child next time. commit() applies
        // the transaction asynchronously.
        if (serverDrivenUiFragment == null) {
            serverDrivenUiFragment =
                ServerDrivenUiFragment().newInstance(
                    pageName!!,
                    body
                )
            serverDrivenUiFragment?.setInAppCallback(this)
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.containerServerDrivenUi,
                serverDrivenUiFragment!!,
                "search_server_driven_ui_fragment_in_app"
            )
            transaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the "trust" toolbar type shows a title with a back button and hides search and
        // basket. Any other value leaves the host toolbar unchanged. This runs on every view
        // creation.
        if (toolbarType.isNotEmpty() &&
            toolbarType == "trust"
        ) {
            fragmentNavigation.setTitleVisibility(true, toolbarText)
            fragmentNavigation.setSearchVisibility(false, "")
            fragmentNavigation.setBasketVisibility(false)
            fragmentNavigation.setBackVisibility(true)
        }
        if (binding == null) {
            binding = FragmentServerDrivenUiInAppBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A null list does nothing. Each event with a non-null value is sent in its own coroutine on
     * lifecycleScope, events with a null value are skipped, and pending sends are cancelled when
     * the lifecycle is destroyed.
     */
    override fun logEvents(events: List<EventData>?) {
        if (events != null) {
            events?.forEach {
                lifecycleScope.launch { it.value?.let { v -> trackerEvent.sendEvent(it.key, v) } }
            }
        }
    }

    override fun openProductMoreOption(
        productId: Int?,
        productName: String?,
        productPrice: String?,
        listingIds: List<Int>?
    ) {
        // A null or unparsable price becomes 0. Separators are dropped, for example "12,000".
        // "125000" becomes 125000L.
        val product = Product(productId?.toString(), productName, parsePrice(productPrice))
        // The sheet is shown first and its listener attached after. The listener captures product
        // and listingIds for all four actions.
        val addProduct = ProductCardMenuBottomSheet(false)
        addProduct.show(childFragmentManager, "ProductItemBottomSheet")
        addProduct.setListener(object :
                ProductCardMenuBottomSheet.ProductItemListener {
                override fun onAddToListClick() {
                    // A null listingIds yields an empty list, not null, so addToListProduct's
                    // fallback to product.listingIds never applies on this path.
                    val mutableList: MutableList<String> = mutableListOf()
                    listingIds?.forEach { listingId ->
                        mutableList.add(listingId.toString())
                    }
                    addToListProduct(
                        product,
                        mutableList as ArrayList<String>?
                    )
                    addProduct.dismiss()
                }
                override fun onShareClick() {
                    ShareBottomSheet.getPrdduct(this@ServerDrivenUiAppFragment).setProduct(product)
                        .setProductcard(true).show()
                    addProduct.dismiss()
                }
                // Deleting and reporting from this menu only close the sheet.
                override fun onDeleteFromListClick() {
                    addProduct.dismiss()
                }
                override fun onReportClick() {
                    addProduct.dismiss()
                }
            })
    }

    /**
     * Requires userViewmodel to be non-null (!! otherwise throws). Logged-out users get the
     * sign-up dialog; otherwise the wish list sheet opens on the activity's fragment manager and
     * needs product.id to be non-null.
     */
    fun addToListProduct(product: Product, listingIds: ArrayList<String>?) {
        val isLogin: Boolean = userViewmodel?.isLogin()!!
        if (!isLogin) {
            showDialog(App.context.getStringByResId(R.string.you_need_to_enter_to_save))
        } else {
            val addProductWishListFragment = AddProductWishListFragment.newInstance(
                product.id!!,
                listingIds ?: product.listingIds,
                product,
                AddProductWishListFragment.WishListProductComeFrom.PRODUCT_CARD
            )
            // Keeps the product's list ids and bookmark flag in step with the wish list change
            addProductWishListFragment.setListenerProductState(object :
                WishListListener.ProductStateListener {
                override fun onProductStateWishList(
                    wishListId: List<Int>,
                    state: WishListListener.ProductStateListener.State
                ) {
                    // For example, ADD with ids [3, 7] appends "3" and "7" and bookmarks the
                    // product. Any other state removes those strings and clears the bookmark.
                    if (state == WishListListener.ProductStateListener.State.ADD) {
                        product.listingIds.addAll(wishListId.map { it.toString() })
                        product.setBookmarked(true)
                    } else {
                        product.listingIds.removeAll(wishListId.map { it.toString() })
                        product.setBookmarked(false)
                    }
                }
            })
            addProductWishListFragment.show(
                requireActivity().supportFragmentManager,
                addProductWishListFragment.tag
            )
        }
    }

    private fun parsePrice(price: String?): Long =
        price?.filter { it in '0'..'9' || it == '.' }?.toDoubleOrNull()?.toLong() ?: 0L

    private fun showDialog(dialogTitle: String) {
        InAppSignUpDialog(context).setTitle(dialogTitle, ComesFromModel("list", "", "")).show()
    }

    /**
     * A given count pops that many fragments, and a null count pops one.
     */
    override fun onBackPress(backCount: Int?) {
        backCount?.let {
            fragmentNavigation.popFragments(it)
        } ?: fragmentNavigation.popFragment()
    }

    override fun openMoreLikeThisBottomSheet(
        productId: Int?,
        productName: String?,
        productPrice: String?
    ) {
        // The product is built the same way as in openProductMoreOption, and this fragment fills
        // both callback arguments.
        SearchMoreLikeThisBottomSheet.newInstance(
            Product(productId?.toString(), productName, parsePrice(productPrice)),
            this,
            this
        ).show(childFragmentManager, "TAG")
    }

    override fun addToBasket(productId: Int?) {
        // Only the id is known here, so name is "" and price is 0. No CallAddToCart is passed, so
        // no loading flag or success toast is handled, unlike addToCart below.
        productCardAction?.addToCart(
            Product(productId?.toString(), "", 0L),
            null,
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE,
            "search-sdui"
        )
    }

    override fun moreLikeThis(baseFragment: BaseFragment, product: Product?) {
        MoreLikeThisHelper.moreLikeThis(this, baseFragment, product)
    }

    override fun reportProductFromCard(id: Long) {
        findNavController().navigate(
            route = ReportBottomSheetRoute(
                params = ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    entityId = id
                )
            )
        )
    }

    override fun shareProduct(product: Product?) {
        if (product != null) {
            ShareBottomSheet.getPrdduct(this).setProduct(product)
                .setProductcard(true).show()
        }
    }

    /**
     * A null product pushes the product page with a null id. The list position goes into
     * ComesFromModel as a string.
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                product?.id,
                "search-sdui",
                ComesFromModel("search-sdui", "", position.toString())
            )
        )
    }

    override fun addToCart(
        product: Product?,
        state: ProductCardAction.AddToCartState?,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        // A null product or state, or any other state, does nothing.
        when (state) {
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                // Set before the request starts. The callbacks from callAddToCart reset it on
                // success and on failure.
                product?.isLoading = true
                product?.let {
                    productCardAction?.addToCart(
                        it,
                        callAddToCart(it, position),
                        state,
                        "search-sdui"
                    )
                }
            }
            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> {
                product?.let {
                    goToConversation(it)
                }
            }
            else -> {}
        }
    }

    /**
     * The update goes to the child only once it exists, so a call made before onViewCreated is
     * dropped.
     */
    fun updateData(newPageName: String, newBody: JsonObject) {
        serverDrivenUiFragment?.updateData(
            newPageName,
            newBody
        )
        println("XXXXXXXXXXXX $newBody / $newPageName")
    }

    /**
     * Both outcomes clear isLoading on the captured product. Only success shows the added-to-cart
     * toast, through the application context.
     */
    private fun callAddToCart(product: Product, position: Int): ProductCardAction.CallAddToCart {
        return object : ProductCardAction.CallAddToCart {
            override fun success() {
                product.isLoading = false
                App.context.toast(R.string.product_was_added_to_cart)
            }

            override fun failed() {
                product.isLoading = false
            }
        }
    }

    private fun goToConversation(product: Product) {
        // Any exception while building the chat arguments is logged and nothing is pushed. This
        // covers a null vendor, owner or photo, and a non-numeric id in productId.toInt().
        try {
            // A null or empty id skips the chat entirely.
            if (product.id != null && product.id != "") {
                // A null vendor id leaves this null, and the vendorId!! below then throws into the
                // catch. A null owner id does the same through ownerId!!.
                val vendorId: Long? =
                    if (product.vendor != null && product.vendor.id != null) {
                        product.vendor.id.toInt().toLong()
                    } else {
                        null
                    }
                // A missing primary price is sent as 0.
                val price: Int = if (product.primaryPrice != null) {
                    product.primaryPrice.toInt()
                } else {
                    0
                }
                val imageUrl: String = product.photo.medium ?: ""
                val hashId: String = product.vendor.owner.hashId ?: ""
                var title = ""
                product.name?.let {
                    title = it
                }
                val ownerId: Long? = product.vendor.owner.id?.toLongOrNull()
                val productId: String = product.id
                // The primary price goes first, followed by product.price. The product id must
                // parse as Int; otherwise the catch logs the error and nothing is pushed.
                fragmentNavigation.pushFragment(
                    ChatContainerFragment.newInstanceProduct(
                        price,
                        product.price.toInt(),
                        title,
                        imageUrl.toString(),
                        productId.toInt(),
                        hashId,
                        ownerId!!,
                        vendorId!!,
                        MessageSourceScreen.Vendor,
                        PDPComponent.NotPDP
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
