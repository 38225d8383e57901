/*
 * Shows, in a bottom sheet dialog, products similar to one product within the user's province,
 * loaded page by page from ProductViewModel into a two-column staggered grid. newInstance sets the
 * product id, host fragment and listener. onViewCreated then either rebuilds the list from
 * products it already holds or resets the offset and starts the first fetch. getData creates the
 * adapter on the first successful page and appends every page to both the kept list and the
 * adapter, and scrolling asks for more pages. Card actions go to the listener, and add-to-cart
 * shows a per-card spinner until the returned callback clears it.
 */
package ir.bratera.app.product.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.SimilarProductProvinceBottomSheetBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.presenter.fragment.addressSummaryModel
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import kotlinx.coroutines.launch
import javax.inject.Inject
import ir.bratera.app.vendordetails.ui.products.filter.mlt.MoreLikeThisHelper

@AndroidEntryPoint
class ProductSimilarInProvinceBottomSheet : Hilt_ProductSimilarInProvinceBottomSheet(),
    ProductListCallback {

    companion object {

        fun newInstance() {}

        /**
         * Values are stored in fields, not in fragment arguments, so they exist only on this
         * instance; onViewCreated checks baseFragment for that reason.
         */
        fun newInstance(
            productId: Long,
            baseFragment: BaseFragment,
            callback: ProductSimilarInProvinceListener
        ): ProductSimilarInProvinceBottomSheet {
            val productSimilarInProvinceBottomSheet =
                ProductSimilarInProvinceBottomSheet()
            productSimilarInProvinceBottomSheet.productId = productId
            productSimilarInProvinceBottomSheet.baseFragment = baseFragment
            productSimilarInProvinceBottomSheet.callback = callback
            return productSimilarInProvinceBottomSheet
        }
    }

    /**
     * Product whose similar items are requested; it stays 0 unless newInstance sets it.
     */
    private var productId = 0L

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    /**
     * Passed to every NewProductAdapter; setUpRecyclerView dereferences it with !!, so it must be
     * set before the list is built.
     */
    private var baseFragment: BaseFragment? = null
    private val productViewModel: ProductViewModel by viewModels()
    var binding: SimilarProductProvinceBottomSheetBinding? = null
    /**
     * Null until the first successful page or setUpRecyclerView creates it; onItemClick sets it
     * back to null.
     */
    internal var productAdapter: NewProductAdapter? = null
    /**
     * Every product received so far, kept on the fragment so a recreated view can refill a new
     * adapter without fetching again.
     */
    private val products: ArrayList<Product> = ArrayList()
    private lateinit var callback: ProductSimilarInProvinceListener

    /**
     * Both outcomes clear the product's loading flag and redraw only the row at position, so the
     * card's spinner stops whether or not the request worked.
     */
    private fun createAddToCartCallBack(product: Product, position: Int): ProductCardAction.CallAddToCart {
        return object : ProductCardAction.CallAddToCart {
            override fun success() {
                product.setLoading(false)
                productAdapter?.notifyItemChanged(position)
            }

            override fun failed() {
                product.setLoading(false)
                productAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Each call starts a new collection in lifecycleScope, so callers avoid starting one while a
     * page is loading.
     */
    private fun getData() {
        lifecycleScope.launch {
            productViewModel.getSimilarProductInProvince(
                productId,
                addressSummaryModel?.city?.parent?.id
            ).collect {
                when (it.status) {
                    Status.LOADING -> {
                        productAdapter?.showLoading()
                    }

                    // On the first page the adapter is still null, so its hideLoading does nothing
                    // and setUpRecyclerView creates the adapter before items are added.
                    Status.SUCCESS -> {
                        hideLoading()
                        productAdapter?.hideLoading()

                        if (productAdapter == null)
                            setUpRecyclerView()

                        // Each page goes to the kept list and to the adapter in the same order, so
                        // two pages of 20 give 40 in each; null data adds nothing.
                        products.addAll(it.data?.products ?: listOf())
                        productAdapter?.addItemsRangeChange(it.data?.products ?: listOf())
                    }

                    // Errors and empty results only stop the spinners and leave the rows from
                    // earlier pages in place.
                    Status.ERROR, Status.EMPTY -> {
                        productAdapter?.hideLoading()
                        hideLoading()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Stops and hides the sheet-wide loading view, and does nothing once binding is null.
     */
    internal fun hideLoading() {
        binding?.let {
            binding!!.loading?.let {
                binding!!.loading.stop()
            }
        }
        binding?.let {
            binding!!.loading?.let {
                binding!!.loading.gone()
            }
        }
    }

    /**
     * Runs on the first page and again when the view is recreated; the adapter is only created
     * when null, so an existing one is reused.
     */
    internal fun setUpRecyclerView() {
        binding?.let {
            binding!!.recyclerview?.let {
                binding!!.recyclerview.apply {
                    setBackgroundColor(
                        context.getColorByResId(
                            R.color.product_window_background
                        )
                    )
                    verticalStaggeredGridLayoutManager(2)
                    if (productAdapter == null)
                        productAdapter = NewProductAdapter(
                            this@ProductSimilarInProvinceBottomSheet,
                            ProductViewHolderBuilder(
                                ProductViewHolderBuilder.ViewType.SEARCH,
                                ProductViewHolderBuilder.ViewScroll.HORIZONTAL
                            ),
                            baseFragment!!,
                            RelatedProductsType.RelatedProvinceProducts
                        )
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    adapter = productAdapter
                    isNestedScrollingEnabled = true
                    // The next page is requested only while the view model's offset is nonzero and
                    // the adapter reports no load in progress, so scrolling does not start
                    // overlapping fetches.
                    onLoadMore {
                        if (productViewModel.similarProductProvinceOffset != 0 && !productAdapter?.isLoading()!!)
                            getData()
                    }
                }
            }
        }
    }

    /**
     * Shows the sheet-wide spinner used before the first page; later pages use the adapter's
     * loading row instead.
     */
    private fun showLoading() {
        binding?.let {
            binding!!.loading?.start()
        }
        binding?.let {
            binding!!.loading?.visible()
        }
    }

    /**
     * The card is marked busy and redrawn before the listener gets the request, and it reports
     * back through the callback made by createAddToCartCallBack.
     */
    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        product.setLoading(true)
        productAdapter?.notifyItemChanged(position)
        callback.addToCartFromSimilarProductInProvince(
            product,
            state,
            position,
            relatedProductType,
            createAddToCartCallBack(product, position)
        )
    }

    /**
     * Delegates to MoreLikeThisHelper, passing this sheet along with the given fragment and
     * product.
     */
    override fun moreLikeThis(
        fragment: BaseFragment,
        product: Product
    ) = MoreLikeThisHelper.moreLikeThis(
        this,
        fragment,
        product
    )


    /**
     * The style is set here because it must be in place before onCreateDialog builds the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.RoundedBottomSheetDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet expanded at full height.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // If the sheet container is not found, the dialog keeps its default height and state.
            val bottomSheetInternal =
                d.findViewById<View>(me.relex.circleindicator.R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                val layoutParams = bottomSheetInternal.layoutParams
                // Full-height layout together with STATE_EXPANDED makes the sheet open completely
                // rather than at a partial height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheetInternal.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is made for each view; the other methods check it for null before use.
        binding = SimilarProductProvinceBottomSheetBinding.inflate(inflater, container, false)
        binding?.closeBottomSheet?.setOnClickListener {
            dismiss()
        }
        return binding!!.root
    }

    /**
     * Dismisses first, then clears the adapter so a later view builds a fresh one, and finally
     * forwards the click to the listener.
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        dismiss()
        productAdapter = null
        callback.onItemClick(view, position, product)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated on restore has no host fragment to list its products
        // on, nor a listener, and closes.
        if (baseFragment == null) return dismiss()
        // Products already loaded in this instance are shown again without a network request.
        if (products.isNotEmpty()) {
            setUpRecyclerView()
            productAdapter?.addItems(products)
            this.dialog
        } else {
            // The offset is reset so the first request starts from the beginning, and post runs
            // the fetch after the view is attached.
            productViewModel.similarProductProvinceOffset = 0
            view.post {
                showLoading()
                getData()
            }
        }
    }

    /**
     * Opens the report sheet for the given product id with the PRODUCT entity type.
     */
    override fun reportProductFromCard(productId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                    productId
                )
            )
        )
    }

    /**
     * Sharing is left entirely to the listener.
     */
    override fun shareProduct(product: Product?) {
        callback.shareProduct(product)
    }
}
