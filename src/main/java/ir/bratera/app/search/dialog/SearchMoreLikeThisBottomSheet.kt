/*
 * Shows a full-height bottom sheet that lists products related to one product in a two-column
 * staggered grid. Pages of related products come from MltProductsViewModel through a coroutine.
 * Each emission goes to SearchMoreLikeThisBottomSheetCollector, which creates the adapter on the
 * first success, appends to the shared products list and shows or hides the adapter's loading row.
 * Item clicks and card actions pass straight to the callback given to newInstance. The sheet must
 * be created with newInstance with arguments, because that is where it gets its product, host
 * fragment and callback.
 */
package ir.bratera.app.search.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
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
import ir.bratera.app.search2.mlt.MltProductsViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchMoreLikeThisBottomSheet : Hilt_SearchMoreLikeThisBottomSheet(), ProductListCallback {

    var binding: SearchMoreLikeThisBottomSheetBinding? = null

    /**
     * Collects every page loaded so far. When the view is recreated and this list is not empty,
     * the grid is refilled from it instead of fetching again.
     */
    val products = ArrayList<Product>()

    private lateinit var product: Product
    private lateinit var callback: ProductListCallback
    private var baseFragment: BaseFragment? = null

    /**
     * Holds the BottomSheetBehavior state saved on an item click. A value of 0 means no state was
     * saved.
     */
    var lastState = 0

    private lateinit var behaviour: BottomSheetBehavior<View>

    internal var productAdapter: NewProductAdapter? = null

    private val productsViewModel: MltProductsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)

        // The product is read back from the arguments, so it is restored when the framework
        // recreates the sheet. newInstance also sets it directly.
        if (arguments != null && requireArguments().containsKey(PRODUCT)) {
            product = requireArguments().getSerializable(PRODUCT) as Product
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
            // behaviour is assigned only here, once the dialog is shown and the sheet view is
            // found. onItemClick reads it.
            bottomSheet?.let { v ->
                behaviour = BottomSheetBehavior.from(v)
                val layoutParams = v.layoutParams
                // The sheet's height is set to MATCH_PARENT so it can expand to fill the screen
                // instead of wrapping its content.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                v.layoutParams = layoutParams

                // Restore the state saved when an item was clicked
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

        binding?.header?.setActionClickListener { dismiss() }

        return binding!!.root
    }

    override fun onItemClick(view: View?, position: Int, product: Product?) {
        // Saves the current sheet state for the next show and drops the adapter, so
        // setUpRecyclerView builds a new one later. The products list is kept.
        lastState = behaviour.state
        productAdapter = null
        callback.onItemClick(view, position, product)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated on restore has no host fragment to list its products
        // on, nor a callback, and closes.
        if (baseFragment == null) return dismiss()

        // Products from an earlier load refill a new adapter without a network call.
        if (products.isNotEmpty()) {
            setUpRecyclerView()
            productAdapter?.addItems(products)

            dialog

        } else {
            // Resets paging to the first page. The fetch is posted so that it runs after the view
            // has been laid out.
            productsViewModel.offset = 0
            view.post {
                getData()
            }
        }
    }

    private fun getData() {
        lifecycleScope.launch {
            // The id and status id are narrowed to Int. A null status id is sent as 0.
            productsViewModel.getRelatedProduct(
                product.id.toInt(),
                product.name,
                product.status.id?.toInt() ?: 0
            ).collect(
                SearchMoreLikeThisBottomSheetCollector(this@SearchMoreLikeThisBottomSheet)
            )
        }
    }

    fun hideOtherRelatedProductsLoading() {
        productAdapter?.hideLoading()
    }

    fun showOtherRelatedProductsLoading() {
        productAdapter?.showLoading()
    }

    fun setUpRecyclerView() {
        binding?.recyclerview?.let {
            it.setBackgroundColor(it.context.getColorByResId(R.color.product_window_background))

            it.verticalStaggeredGridLayoutManager(2)

            // The adapter is created only when none exists. It is cleared again in onItemClick.
            if (productAdapter == null)
                productAdapter = NewProductAdapter(
                    this,
                    ProductViewHolderBuilder(
                        ProductViewHolderBuilder.ViewType.SEARCH,
                        ProductViewHolderBuilder.ViewScroll.HORIZONTAL
                    ),
                    baseFragment!!,
                    RelatedProductsType.RelatedProducts
                )

            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            it.adapter = productAdapter
            it.isNestedScrollingEnabled = true

            it.onLoadMore {
                // Another page is requested only when the view model's offset is non-zero and the
                // loading row is not showing. This keeps repeated scroll callbacks during a
                // request from starting a second fetch.
                if (productsViewModel.offset != 0 && productAdapter?.isLoading == false) {
                    productAdapter?.showLoading()
                    getData()
                }
            }

        }

    }

    /**
     * Every card action is forwarded unchanged to the callback set in newInstance.
     */
    override fun addToCart(
        product: Product?,
        state: ProductCardAction.AddToCartState?,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        callback.addToCart(product, state, position, relatedProductType)
    }

    override fun shareProduct(product: Product?) {
        callback.shareProduct(product)
    }

    override fun reportProductFromCard(id: Long) {
        callback.reportProductFromCard(id)
    }

    override fun moreLikeThis(baseFragment: BaseFragment, product: Product?) {
        callback.moreLikeThis(baseFragment, product)
    }

    companion object {

        /**
         * Bundle key under which the product is stored in the arguments.
         */
        private var PRODUCT = "product"

        /**
         * Only the product goes into the arguments. The host fragment and callback exist only in
         * fields, so a recreated sheet lacks them and dismisses itself in onViewCreated.
         */
        fun newInstance(
            product: Product,
            baseFragment: BaseFragment,
            callback: ProductListCallback
        ): SearchMoreLikeThisBottomSheet {
            val sheet = SearchMoreLikeThisBottomSheet()
            sheet.product = product
            sheet.baseFragment = baseFragment
            sheet.callback = callback

            val bundle = Bundle()
            bundle.putSerializable(PRODUCT, product)
            sheet.arguments = bundle

            return sheet
        }

        fun newInstance() {}
    }
}
