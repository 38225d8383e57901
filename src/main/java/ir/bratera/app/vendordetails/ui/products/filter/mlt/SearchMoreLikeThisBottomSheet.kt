/*
 * Shows a product's related items in a full-height bottom sheet, as a two-column staggered grid
 * loaded page by page from MltProductsViewModel. The companion factory hands in the product, host
 * fragment and callback. onViewCreated either refills a new adapter from products kept in memory
 * or starts the first fetch, and getData adds each successful page to both the kept list and
 * NewProductAdapter. Most card actions go on to the callback. An item click saves the sheet state
 * and drops the adapter, so the next view builds a fresh one and the show listener restores the
 * state.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.SearchMoreLikeThisBottomSheetBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchMoreLikeThisBottomSheet : Hilt_SearchMoreLikeThisBottomSheet(), ProductListCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView; other uses go through ?. so calls made
     * after the view is gone do nothing.
     */
    var binding: SearchMoreLikeThisBottomSheetBinding? = null
    private val productsViewModel: MltProductsViewModel by viewModels()
    private lateinit var product: Product
    private var baseFragment: BaseFragment? = null
    private lateinit var callback: ProductListCallback
    private lateinit var behaviour: BottomSheetBehavior<View>
    /**
     * Zero is not one of BottomSheetBehavior's state constants, so it marks that no state has been
     * saved; onItemClick stores a state and the show listener reapplies it.
     */
    var lastState = 0
    private var productAdapter: NewProductAdapter? = null
    /**
     * Every item received across all pages; it outlives the view, so a recreated view can be
     * refilled without fetching again.
     */
    private val products = ArrayList<Product>()

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    companion object {
        private var PRODUCT = "product"
        fun newInstance() {
        }

        /**
         * Fields are set straight on the instance, and only product also goes into the arguments,
         * so a recreated sheet gets its product back but not baseFragment or callback.
         */
        fun newInstance(
            product: Product,
            baseFragment: BaseFragment,
            callback: ProductListCallback
        ): SearchMoreLikeThisBottomSheet {
            val searchMoreLikeThisBottomSheet = SearchMoreLikeThisBottomSheet()
            searchMoreLikeThisBottomSheet.product = product
            searchMoreLikeThisBottomSheet.baseFragment = baseFragment
            searchMoreLikeThisBottomSheet.callback = callback
            searchMoreLikeThisBottomSheet.arguments = Bundle().apply {
                putSerializable(PRODUCT, product)
            }
            return searchMoreLikeThisBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.RoundedBottomSheetDialog
        ) // Set custom style for rounded bottom sheet
        Log.d("PRVH", "onCreate")
        if (arguments != null) {
            // Overwrites product from the arguments; with newInstance this is the same product
            // that was passed in.
            if (requireArguments().containsKey(PRODUCT)) {
                product = requireArguments().getSerializable(PRODUCT) as Product
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown; it looks up the Material sheet container and keeps
        // its behaviour for onItemClick.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog

            val bottomSheet: View? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Keep the behaviour and stretch the sheet to full height
                behaviour = BottomSheetBehavior.from(it)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                // Skips the default 0 so a first showing keeps the behaviour's own starting state.
                if (lastState != 0) {
                    behaviour.state = lastState
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchMoreLikeThisBottomSheetBinding.inflate(inflater, container, false)
        binding?.header?.setActionClickListener {
            dismiss()
        }
        // The non-null assertion holds because binding was assigned two lines above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the old RecyclerView release it, while productAdapter and
        // products stay on the fragment for the next view.
        binding?.recyclerview?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Asks for a page at the view model's offset; onViewCreated resets that offset to 0 before the
     * first call, and a null status id is sent as 0.
     */
    private fun getData() {
        lifecycleScope.launch {
            productsViewModel.getRelatedProduct(
                product.id.toLong(),
                product.name,
                product.status.id ?: 0
            ).collect { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        // The adapter is built on the first successful page, so it is not set up
                        // while the first request is still in flight.
                        if (productAdapter == null)
                            setUpRecyclerView()
                        // Missing data counts as an empty page, which adds nothing to the list or
                        // the adapter.
                        val items = response.data?.products ?: emptyList()
                        products.addAll(items)
                        productAdapter?.addItemsRangeChange(items)
                    }

                    // Error and empty both just hide the loading row; nothing retries here.
                    Status.ERROR, Status.EMPTY -> hideOtherRelatedProductsLoading()
                    Status.LOADING -> showOtherRelatedProductsLoading()
                    else -> {}
                }
            }
        }
    }

    override fun addToCart(
        product: Product?,
        state: ProductCardAction.AddToCartState?,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        callback.addToCart(product, state, position, relatedProductType)
    }

    override fun moreLikeThis(baseFragment: BaseFragment, product: Product?) {
        // Passes this sheet as the caller, so the next sheet is opened from here rather than from
        // the host.
        MoreLikeThisHelper.moreLikeThis(this, baseFragment, product)
    }

    override fun reportProductFromCard(productId: Long) {
        // Uses this sheet's own NavController and reports the product by its id alone.
        findNavController().navigate(
            ReportBottomSheetRoute(
                params = ReportBottomSheetRoute.Params(
                    ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    entityId = productId,
                )
            )
        )
    }

    override fun shareProduct(product: Product?) {
        callback.shareProduct(product)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated on restore has no host fragment to list its products
        // on, nor a callback, and closes.
        if (baseFragment == null) return dismiss()
        // A non-empty list means the view was rebuilt after items had loaded, so the adapter is
        // refilled from memory instead of fetching again.
        if (products.isNotEmpty()) {
            setUpRecyclerView()
            productAdapter?.addItems(products)
            dialog
        } else {
            productsViewModel.offset = 0
            // Posting defers the first fetch until the view has been attached and laid out.
            view.post {
                getData()
            }
        }
    }

    /**
     * Called from onViewCreated and from the first successful page; it reuses productAdapter when
     * one exists, so pages keep adding to the same adapter.
     */
    private fun setUpRecyclerView() {
        binding?.recyclerview?.apply {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            verticalStaggeredGridLayoutManager(2)
            if (productAdapter == null) {
                productAdapter = NewProductAdapter(
                    this@SearchMoreLikeThisBottomSheet,
                    ProductViewHolderBuilder(
                        ProductViewHolderBuilder.ViewType.SEARCH,
                        ProductViewHolderBuilder.ViewScroll.HORIZONTAL
                    ),
                    baseFragment!!,
                    RelatedProductsType.RelatedProducts
                )
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = productAdapter
            this.isNestedScrollingEnabled = true
            // A new page is requested only when the offset is not 0 and the adapter is not already
            // loading, so a scroll cannot start a second request while one is pending.
            binding?.recyclerview?.onLoadMore {
                if (productsViewModel.offset != 0 && productAdapter?.isLoading == false) {
                    productAdapter?.showLoading()
                    getData()
                }
            }
        }
    }

    private fun showOtherRelatedProductsLoading() {
        productAdapter?.showLoading()
    }

    private fun hideOtherRelatedProductsLoading() {
        productAdapter?.hideLoading()
    }

    override fun onItemClick(view: View?, position: Int, product: Product?) {
        // Saves the sheet's current state so it can be restored when the dialog is shown again.
        lastState = behaviour.state
        // Clearing the adapter makes the next setUpRecyclerView build a new one, which
        // onViewCreated then fills from products.
        productAdapter = null
        callback.onItemClick(view, position, product)
    }
}
