/*
 * Shows, in a bottom sheet dialog, products whose photos are similar to one given product, in a
 * two-column staggered grid that loads more pages as the user scrolls. newInstance supplies the
 * product, a host BaseFragment and a listener. onCreate restores the product from arguments,
 * onCreateDialog stretches the sheet to full height, and onViewCreated either redisplays products
 * already held or resets the offset and fetches the first page. Card actions come back through
 * ProductListCallback: add-to-cart, item clicks and sharing go to the listener, reports open a
 * report sheet, and more-like-this is handed to MoreLikeThisHelper.
 */
package ir.bratera.app.product.bottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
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
import ir.bratera.app.databinding.SimilarPhotoProductBottomSheetBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.vendordetails.ui.products.filter.mlt.MoreLikeThisHelper
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ProductSimilarPhotoBottomSheet : Hilt_ProductSimilarPhotoBottomSheet() , ProductListCallback {
    /**
     * Host fragment passed to the adapter; only newInstance sets it.
     */
    private var baseFragment: BaseFragment? = null
    var binding: SimilarPhotoProductBottomSheetBinding? = null
    private lateinit var behaviour: BottomSheetBehavior<View>
    private lateinit var callback: ProductSimilarPhotoListener
    private lateinit var product: Product
    private var productAdapter: NewProductAdapter? = null
    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    /**
     * Every product received so far, across all pages, kept on the fragment so a recreated view
     * can refill the adapter without fetching again.
     */
    private val products = ArrayList<Product>()
    /**
     * Sheet state saved when an item is clicked; 0 means nothing is saved, and onCreateDialog then
     * keeps the default state.
     */
    var lastState = 0
    private val productViewModel by viewModels<ProductViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated on restore has no host fragment to list its products
        // on, nor a callback, and closes.
        if (baseFragment == null) return dismiss()
        // Products held from an earlier view are shown again directly instead of being requested.
        if (products.isNotEmpty()) {
            setUpRecyclerView()
            productAdapter?.addItems(products)
            getDialog()
        } else {
            // An offset of 0 makes the request start at the first page; view.post defers the
            // loader and the fetch to a later pass of the main thread.
            productViewModel.similarPhotoProductOffset = 0
            view.post {
                showLoading()
                getData()
            }
        }
    }

    /**
     * Collects the flow from getSimilarPhotoProduct. Each SUCCESS appends its page to both
     * products and the adapter, creating the adapter on the first success if needed. EMPTY and
     * ERROR only hide the loader, and any other status is ignored.
     */
    private fun getData() {
        lifecycleScope.launch {
            productViewModel.getSimilarPhotoProduct(
                productId = product.id.toLong(),
                categoryId = product.categoryId,
                productTitle = product.name,
                productStatus = (product.statusId?.toLong() ?: 0L)
            ).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        if (productAdapter == null)
                            setUpRecyclerView()

                        // Null data or a null product list is treated as an empty page, so nothing
                        // is appended.
                        val newProducts = it.data?.products ?: emptyList()
                        products.addAll(newProducts)
                        productAdapter?.addItemsRangeChange(newProducts)

                    }
                    Status.EMPTY, Status.ERROR -> {
                        hideLoading()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun showLoading() {
        binding?.loading?.start()
        binding?.loading?.visible()
    }

    private fun hideLoading() {
        binding?.loading?.stop()
        binding?.loading?.gone()
    }

    /**
     * The adapter is built only when none exists, so calling this again keeps its items. It
     * receives this sheet as its callback and baseFragment as its host.
     */
    private fun setUpRecyclerView() {
        binding?.recyclerview?.let {
            it.setBackgroundColor(it.context.getColorByResId(R.color.product_window_background))
            it.verticalStaggeredGridLayoutManager(2)
            if (productAdapter == null) {
                val productViewHolderBuilder = ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.SEARCH,
                    ProductViewHolderBuilder.ViewScroll.HORIZONTAL
                )
                productAdapter = NewProductAdapter(
                    this,
                    productViewHolderBuilder,
                    baseFragment!!, RelatedProductsType.RelatedProducts
                )
            }
            (it.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
            it.adapter = productAdapter
            it.isNestedScrollingEnabled = true
            // More pages are fetched only while similarPhotoProductOffset is nonzero, so nothing
            // is fetched right after onViewCreated resets it to 0. No fetch starts while the
            // adapter reports isLoading, which keeps page requests from overlapping.
            it.onLoadMore {
                if (productViewModel.similarPhotoProductOffset != 0) {
                    if (!productAdapter?.isLoading!!)
                        getData()
                }
            }
        }
    }

    /**
     * Marks the card as loading and redraws it, then hands the work to the listener. The listener
     * reports back through the callback built by createAddToCartCallBack.
     */
    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        product.isLoading = true
        productAdapter?.notifyItemChanged(position)
        callback.addToCartFromSimilarPhotoProduct(
            product,
            state,
            position,
            relatedProductType,
            createAddToCartCallBack(product, position)
        )
    }

    /**
     * Both outcomes clear the loading flag and redraw the card at the position captured when it
     * was clicked.
     */
    private fun createAddToCartCallBack(product: Product, position: Int): ProductCardAction.CallAddToCart {
        return object : ProductCardAction.CallAddToCart {
            override fun failed() {
                product.isLoading = false
                productAdapter?.notifyItemChanged(position)
            }

            override fun success() {
                product.isLoading = false
                productAdapter?.notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Restores the product from arguments when the fragment is recreated. baseFragment and
        // callback are only set by newInstance and are not restored this way, so onViewCreated
        // closes such a sheet.
        if (arguments != null && requireArguments().containsKey(PRODUCT))
            product = requireArguments().getSerializable(PRODUCT) as Product
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // When the dialog shows, finds the Material sheet container by design_bottom_sheet, makes
        // it match its parent's height and reapplies lastState if one was saved.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                behaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                if (lastState != 0) behaviour.state = lastState
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimilarPhotoProductBottomSheetBinding.inflate(inflater, container, false)
        binding?.closeBottomSheet?.setOnClickListener { dismiss() }
        return binding!!.root
    }

    /**
     * Closes the sheet and records the sheet's state. Dropping the adapter makes the next view
     * build a new one before the click is forwarded to the listener.
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        dismiss()
        lastState = behaviour.state
        productAdapter = null
        callback.onItemClick(view, position, product)
    }


    override fun shareProduct(product: Product?) {
        callback.shareProduct(product)
    }

    /**
     * Opens the report sheet for a product entity with the given id.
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

    override fun moreLikeThis(fragment: BaseFragment, product: Product) {
        MoreLikeThisHelper.moreLikeThis(this, fragment, product)
    }

    companion object {
        private var PRODUCT = "product"
        /**
         * Sets the fields directly and also stores the product in arguments. Only the product can
         * be restored after recreation, in onCreate.
         */
        fun newInstance(
            product: Product, baseFragment: BaseFragment, callback: ProductSimilarPhotoListener
        ): ProductSimilarPhotoBottomSheet {
            val bottomSheet = ProductSimilarPhotoBottomSheet()
            bottomSheet.product = product
            bottomSheet.baseFragment = baseFragment
            bottomSheet.callback = callback
            val bundle = Bundle()
            bundle.putSerializable(PRODUCT, product)
            bottomSheet.arguments = bundle
            return bottomSheet
        }

        fun newInstance() {}

    }
}
