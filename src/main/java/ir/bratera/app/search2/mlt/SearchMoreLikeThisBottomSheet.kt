/*
 * Shows products related to one product in a two-column staggered grid, fetched page by page from
 * MltProductsViewModel. newInstance puts the product, host fragment and callback on the instance
 * and also stores the product in the arguments, which onCreate reads back. onViewCreated either
 * refills the grid from the products it already holds or starts the first fetch, and getData adds
 * each successful page to both the products list and the adapter. Card actions go to the callback,
 * except reports, which go to MainActivity.
 */
package ir.bratera.app.search2.mlt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.SearchMoreLikeThisBottomSheetBinding
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchMoreLikeThisBottomSheet : Hilt_SearchMoreLikeThisBottomSheet(), ProductListCallback {

    companion object {
        /**
         * Key under which the product is written to and read from the arguments bundle.
         */
        private val PRODUCT = "product"

        fun newInstance() {

        }

        /**
         * Only the product survives in the arguments; baseFragment and callback live only in
         * fields, so a sheet the framework recreates has neither.
         */
        fun newInstance(
            product: Product,
            baseFragment: BaseFragment,
            callback: ProductListCallback
        ): SearchMoreLikeThisBottomSheet {
            val fragment = SearchMoreLikeThisBottomSheet()
            fragment.product = product
            fragment.baseFragment = baseFragment
            fragment.callback = callback
            val bundle = Bundle()
            bundle.putSerializable(PRODUCT, product)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Set by newInstance and again in onCreate from the arguments; getData reads it, so it must be
     * set before the first fetch.
     */
    private lateinit var product: Product
    /**
     * Assigned only in the show listener; onItemClick reads it, so the dialog must have been shown
     * before an item is clicked.
     */
    private lateinit var behaviour: BottomSheetBehavior<View>
    private lateinit var callback: ProductListCallback
    private var baseFragment: BaseFragment? = null
    /**
     * Zero means no saved state; none of the BottomSheetBehavior state constants is 0.
     */
    var lastState = 0
    /**
     * Every product received so far, in arrival order; it outlives the view, so a recreated view
     * can refill a new adapter without fetching again.
     */
    internal val products = ArrayList<Product>()
    var binding: SearchMoreLikeThisBottomSheetBinding? = null
    internal var productAdapter: NewProductAdapter? = null
    private val productsViewModel by viewModels<MltProductsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog for the rounded style to apply.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Skips the read when the sheet was built without newInstance, leaving product unset.
        if (arguments != null && requireArguments().containsKey(PRODUCT)) {
            product = requireArguments().getSerializable(PRODUCT) as Product
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { shownDialog ->
            val bottomSheetDialog = shownDialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                behaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                // Makes the sheet fill the full height instead of its wrapped content height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                // Restore the state the sheet had before a product was opened
                if (lastState != 0) behaviour.state = lastState
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchMoreLikeThisBottomSheetBinding.inflate(inflater, container, false)
        binding?.header?.setActionClickListener {
            dismiss()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated on restore has no host fragment to list its products
        // on, nor a callback, and closes.
        if (baseFragment == null) return dismiss()

        // A non-empty list means pages were already loaded, for example when the view returns
        // after onItemClick cleared the adapter.
        if (products.isNotEmpty()) {
            setUpRecyclerView()
            productAdapter?.let {
                it.addItems(products)
            }
        } else {
            // Offset 0 marks the first page, which also keeps onLoadMore from firing until a page
            // has come back.
            productsViewModel.offset = 0
            // Posting defers the request until the current view setup has finished.
            view.post { getData() }
        }


    }


    private fun getData() {

        lifecycleScope.launch {
            // A product status without an id is sent as 0.
            productsViewModel.getRelatedProduct(product.id.toInt(), product.name, product.status.id?.toInt()?:0).collect { it ->
                when (it.status) {

                    Status.SUCCESS -> {
                        // The adapter is created lazily on the first successful page.
                        if (productAdapter == null)
                            setUpRecyclerView()
                        // Missing data appends nothing, so the grid stays unchanged.
                        val products = it.data?.products ?: emptyList()
                        this@SearchMoreLikeThisBottomSheet.products.addAll(products)
                        productAdapter?.addItemsRangeChange(products)
                    }
                    // Only the loading indicator is hidden; items already shown are kept.
                    Status.ERROR, Status.EMPTY -> {
                        hideOtherRelatedProductsLoading()
                    }

                    Status.LOADING -> {
                        showOtherRelatedProductsLoading()
                    }
                    else -> {}
                }
            }
        }

    }

    internal fun hideOtherRelatedProductsLoading() {
        productAdapter?.hideLoading()
    }

    internal fun setUpRecyclerView() {
        binding?.recyclerview?.let {
            it.setBackgroundColor(it.context.getColorByResId(R.color.product_window_background))
            it.verticalStaggeredGridLayoutManager(2)
            // Repeated calls reuse the existing adapter, so items already added are not lost.
            if (productAdapter == null)
                productAdapter = ProductViewHolderBuilder(
                    ProductViewHolderBuilder.ViewType.SEARCH, ProductViewHolderBuilder.ViewScroll.HORIZONTAL
                ).let { viewHolderBuilder ->
                    NewProductAdapter(
                        this,
                        viewHolderBuilder,
                        baseFragment!!, RelatedProductsType.RelatedProducts
                    )
                }
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = productAdapter
            it.isNestedScrollingEnabled = true
            // Fetch the next page only after the first one has been loaded
            it.onLoadMore {
                // This class only ever sets offset to 0; as long as it stays 0, scrolling sends no
                // request.
                if (productsViewModel.offset != 0) {
                    // The loading flag stops a second request while a page is still loading.
                    if (productAdapter?.isLoading == false) {
                        productAdapter?.showLoading()
                        getData()
                    }
                }
            }
        }
    }

    /**
     * Reports go to MainActivity, with the id narrowed from Long to Int; the cast fails if the
     * sheet is hosted by another activity.
     */
    override fun reportProductFromCard(productId: Long) {
        (requireActivity() as MainActivity).showReportBottomSheetFromProductCard(productId.toInt(), ReportEntity.PRODUCT)
    }

    override fun shareProduct(product: Product?) {
        callback.shareProduct(product)
    }

    override fun moreLikeThis(baseFragment: BaseFragment, product: Product?) {
        callback.moreLikeThis(baseFragment, product)
    }

    internal fun showOtherRelatedProductsLoading() {
        productAdapter?.showLoading()
    }

    override fun onItemClick(view: View?, position: Int, product: Product?) {
        // Saved before handing off so the show listener can restore the same sheet position when
        // the dialog is shown again.
        lastState = behaviour.state
        // Dropping the adapter makes the next view build a new one, while the products list keeps
        // the loaded items for refilling it.
        productAdapter = null
        callback.onItemClick(view, position, product)
    }

    /**
     * Passes every argument on unchanged to the host's callback.
     */
    override fun addToCart(product: Product?, state: ProductCardAction.AddToCartState?, position: Int, relatedProductType: RelatedProductsType?) {
        this.callback.addToCart(product, state, position, relatedProductType)
    }

}
