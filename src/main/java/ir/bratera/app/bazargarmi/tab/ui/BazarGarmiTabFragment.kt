/*
 * Shows one tab of the bazar garmi page as a two-column product grid, using one of two adapters
 * chosen by the UI type in the arguments. newInstance packs the tab name, product list, status and
 * type into the arguments bundle. onCreateView inflates the binding, and onViewCreated fills an
 * adapter from the bundled list before attaching it to the grid. Card callbacks come back through
 * the listener methods, which report each action to BazarGarmiViewModel2 and then navigate, share,
 * open a sheet or add to cart. A fire click goes through BazarGarmiViewModel and, on success,
 * moves that product to the top of the main-tab list.
 */
package ir.bratera.app.bazargarmi.tab.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentBazarGarmiTabBinding
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.bazargarmi.data.BazarGarmiViewModel
import ir.bratera.app.bazargarmi.model.BazarGarmiStatus
import ir.bratera.app.bazargarmi.model.BazarGarmiUiType
import ir.bratera.app.bazargarmi.tab.adapter.BazarGarmiTabAdapter
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.product.fragment.ProductFragment
import ir.bratera.app.product.feature.groupbuy.bottom.GroupBuyBottomSheetDialog
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import listener.ProductActionListener
import ir.bratera.app.common.base.BaseFragment
import navigation.FragmentNavigationProvider
import newproducts.NewProductsAdapter
import extensions.getStringResource
import com.bratera.app.uikit.extension.gone
import extensions.setupGridLayout
import com.bratera.app.uikit.extension.visible
import signin.SignInDialog
import viewmodel.BazarGarmiViewModel2
import ir.bratera.app.user.data.UserViewModel

@AndroidEntryPoint
class BazarGarmiTabFragment : Hilt_BazarGarmiTabFragment(),
    ProductActionListener, FragmentNavigationProvider {
    companion object {
        /** The bazar garmi page's form: the tab named by its id; its products come with newInstance's list (none here). */
        fun instance(tabName: String, tabId: Int, status: BazarGarmiStatus, type: BazarGarmiUiType): BazarGarmiTabFragment =
            newInstance(tabName, arrayListOf(), status, type).apply { arguments?.putInt("tab_id", tabId) }

        fun newInstance(
            tabName: String,
            item: ArrayList<Product>,
            status: BazarGarmiStatus,
            type: BazarGarmiUiType
        ): BazarGarmiTabFragment =
            BazarGarmiTabFragment().apply {
                // These keys must match the reads in the lazy fields and in onViewCreated; status
                // and type are later cast without a null check, so both must be present.
                arguments = Bundle().apply {
                    putSerializable("tab_name", tabName)
                    putSerializable("item", item)
                    putSerializable("status", status)
                    putSerializable("type", type)
                }
            }
    }


    /**
     * All three view models are scoped to this fragment through viewModels(); productViewModel
     * receives the click reports sent by the card callbacks.
     */
    private val bazarGarmiViewModel: BazarGarmiViewModel by viewModels()
    private val productViewModel: BazarGarmiViewModel2 by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Nullable and inflated only when null, so a second onCreateView call reuses the same binding
     * and its views.
     */
    private var binding: FragmentBazarGarmiTabBinding? = null
    private var productCardAction: ProductCardAction? = null
    private val horizontalViewHolderBuilder: ProductViewHolderBuilder by lazy {
        ProductViewHolderBuilder(
            ProductViewHolderBuilder.ViewType.PRODUCTS,
            ProductViewHolderBuilder.ViewScroll.HORIZONTAL
        )
    }

    private val newProductsAdapter: NewProductsAdapter by lazy {
        NewProductsAdapter(this, horizontalViewHolderBuilder, this)
    }

    private val tabName: String? by lazy { arguments?.getString("tab_name") }
    /**
     * Read on first use; the non-null cast throws if the bundle lacks the key.
     */
    private val status: BazarGarmiStatus by lazy { arguments?.getSerializable("status") as BazarGarmiStatus }
    private val type: BazarGarmiUiType by lazy { arguments?.getSerializable("type") as BazarGarmiUiType }


    /**
     * Created on first access, capturing status at that moment; the same instance serves the grid
     * and the fire and wish-list callbacks.
     */
    private val bazarGarmiTabAdapter: BazarGarmiTabAdapter by lazy {
        BazarGarmiTabAdapter(
            this,
            status,
            this
        )
    }

    /**
     * Reports the click, then opens the product page with the source tag "bazarGarmi=" plus the
     * tab name; the !! throws if product is null.
     */
    override fun onProductItemClick(view: View?, position: Int, product: Product?) {
        productViewModel.productClicked(product?.id)
        fragmentNavigation.pushFragment(
            ProductFragment.newInstance(
                product!!.id,
                "bazarGarmi=$tabName"
            )
        )
    }

    /**
     * Same flow as onProductItemClick, but the id is passed through as nullable rather than
     * forced.
     */
    override fun onProductOpen(product: Product?, position: Int) {
        productViewModel.productClicked(product?.id)
        fragmentNavigation.pushFragment(
            ProductFragment.newInstance(
                product?.id,
                "bazarGarmi=$tabName"
            )
        )
    }

    /**
     * Only logged-in users reach the view model; everyone else gets the sign-in dialog.
     */
    override fun onFireClicked(product: Product, position: Int) {
        if (userViewModel.isLoggedIn()) {
            productViewModel.fireClicked(product.id)
            lifecycleScope.launch {
                // The empty catch swallows any exception thrown by the flow, so collection simply
                // ends with no status handled.
                bazarGarmiViewModel.addProductToBazarGarmi(
                    product.id.toInt()
                ).catch { }.collect {
                    // Only SUCCESS and ERROR act; every other status, such as an in-progress one,
                    // is ignored.
                    when (it.status) {
                        Status.SUCCESS -> {
                            // clickable is reset on both outcomes so the card can be pressed
                            // again.
                            product.clickable = true
                            // Moves the product to the head: for example, a product fired at
                            // position 5 is removed there, then after 100 ms reinserted at index
                            // 0, shifting items 0 to 4 down to 1 to 5.
                            bazarGarmiTabAdapter.removeItem(
                                product,
                                position
                            )
                            // The Handler is created on the thread running the coroutine, which is
                            // lifecycleScope's main thread, so the reinsertion and scroll run on
                            // the UI thread.
                            Handler().postDelayed({
                                bazarGarmiTabAdapter.addItem(
                                    product, 0
                                )
                                binding?.recyclerView?.scrollToPosition(0)
                            }, 100)


                        }
                        Status.ERROR -> {
                            product.clickable = true
                            // Redraws the card so it shows the reset clickable state.
                            bazarGarmiTabAdapter.notifyItemChanged(position)

                        }

                        else -> {

                        }
                    }
                }
            }
        } else {
            // The ComesFromModel marks the sign-in as coming from "bazargarmi".
            SignInDialog(context).setContent(
                context.getStringResource(R.string.you_need_to_enter_to_bazar_garmi),
                ComesFromModel("bazargarmi", "", "")
            )
                .show()
        }

    }

    override fun onShareClicked(product: Product) {
        productViewModel.shareClicked(product.id)
        // A product counts as in a favourite category when its categoryId is in
        // App.categoriesFavorite; the share sheet receives that flag.
        val isInFavoriteCategory = App.categoriesFavorite.contains(product.categoryId)
        ShareBottomSheet.getInstance(this)
            .setProduct(product)
            .setShareProduct(true)
            .setInFavoriteCategory(isInFavoriteCategory)
            .show()
    }

    /**
     * This wish-list callback refreshes newProductsAdapter, while onProductWishListStateChanged
     * refreshes bazarGarmiTabAdapter.
     */
    override fun onWishListStateChanged(
        product: Product?,
        position: Int,
        state: WishListListener.ProductStateListener.State?
    ) {
        super.onWishListStateChanged(product, position, state)
        newProductsAdapter.notifyItemChanged(position)
    }

    override fun onProductWishListStateChanged(
        product: Product?,
        position: Int,
        state: WishListListener.ProductStateListener.State?
    ) {
        super.onProductWishListStateChanged(product, position, state)
        bazarGarmiTabAdapter.notifyItemChanged(position)
    }

    /**
     * A null or empty list shows the empty state; otherwise an adapter is filled only when its
     * items are null or empty, so rebinding on a recreated view does not duplicate products.
     */
    private fun bindItems(list: ArrayList<Product>?) {
        if (list == null || list.isEmpty()) {
            showEmptyState()
        } else {
            when (type) {
                BazarGarmiUiType.BAZAR_GARMI_MAIN_TAB -> {
                    // ✅ Only update adapter if list is not already set
                    if (bazarGarmiTabAdapter.items?.isEmpty() != false) {
                        bazarGarmiTabAdapter.addItems(list)
                    }
                }

                BazarGarmiUiType.BAZAR_GARMI_PRO_PICKS -> {
                    // ✅ Same check here
                    if (newProductsAdapter.items?.isEmpty() != false) {
                        newProductsAdapter.addItems(list)
                    }
                }
            }
        }
    }


    private fun setupRecyclerView() {
        // The banner shows only for a LIVE main tab; every other status or type hides it.
        if (status == BazarGarmiStatus.LIVE && type == BazarGarmiUiType.BAZAR_GARMI_MAIN_TAB) {
            binding?.banner?.visible()
        } else {
            binding?.banner?.gone()
        }
        binding?.recyclerView?.apply {
            setupGridLayout(context, 2)
            // The when covers both enum values, so one adapter is always attached, even after
            // showEmptyState hid the list.
            adapter = when (type) {
                BazarGarmiUiType.BAZAR_GARMI_MAIN_TAB -> bazarGarmiTabAdapter
                BazarGarmiUiType.BAZAR_GARMI_PRO_PICKS -> newProductsAdapter
            }

        }

    }

    /**
     * Hides the list and action button and shows the empty container with the no_reminder text.
     */
    private fun showEmptyState() {
        binding?.recyclerView?.gone()
        binding?.emptyContainer?.visible()
        binding?.actionButton?.gone()
        binding?.emptyText?.setText(getString(R.string.no_reminder))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // On a recreated view the existing root is returned instead of a fresh inflation.
        if (binding == null) {

            binding = FragmentBazarGarmiTabBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing below runs if binding is null.
        binding?.let {
            try {
                // The unchecked cast and bindItems run inside the try; any exception goes to
                // Crashlytics and setup continues. Items are bound before setupRecyclerView
                // attaches the adapter.
                arguments?.getSerializable("item")?.let { list ->
                    bindItems(list as ArrayList<Product>)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }


            // A new ProductCardAction is made on each view creation; until then onAddToCart's safe
            // call skips adding.
            productCardAction = ProductCardAction(this)
            setupRecyclerView()

        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }


    override fun onAddToCart(
        product: Product?,
        state: ProductCardAction.AddToCartState
    ) {
        // Reports the click, then hands off with the tab's source string and the "bazargarmi" tag.
        productViewModel.addToCartClicked(product?.id)
        productCardAction?.addToCart(
            product,
            "bazarGarmi=$tabName",
            null,
            state,
            "bazargarmi"
        )
    }

    override fun onGroupBuyClick(
        baseFragment: BaseFragment?,
        product: Product?,
        position: Int
    ) {
        // Opens the group-buy sheet in the child fragment manager with the EXPLORE_BOTTOM state;
        // the !! throws if product is null.
        GroupBuyBottomSheetDialog
            .createWithTag(
                product!!,
                this,
                GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM,
                "bazarGarmi"
            )
            .show(childFragmentManager, "TAG")
    }
}
