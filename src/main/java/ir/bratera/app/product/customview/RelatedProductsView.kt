/*
 * Shows one list of related products under a product, filled from flows that ProductViewModel
 * returns. A host calls getRelatedProduct once with the list type and its context. That call
 * stores the values, gets the fragment-scoped view model and builds the adapter. It then resets
 * that type's offset, starts getData and sets up the RecyclerView and header. getData picks the
 * view-model call for the type and passes its flow to getRelatedData, which collects it in the
 * fragment's lifecycle scope and drives the adapter's loading state and items. Later pages are
 * requested by scrolling or by loadRelatedData, and updateItem redraws one row.
 */
package ir.bratera.app.product.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import ir.bratera.app.databinding.RelatedProductsViewBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.products.ui.ProductsFragment
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class RelatedProductsView : FrameLayout {

    /**
     * Stays null until getRelatedProduct runs. It supplies the lifecycle scope for collecting, the
     * navigation used by the "more" row and the owner of the view model.
     */
    private var baseFragment: BaseFragment? = null
    /**
     * Set by init in every constructor, so the binding is ready before getRelatedProduct touches
     * the header and list.
     */
    private var binding: RelatedProductsViewBinding? = null

    private var productsViewModel: ProductViewModel? = null

    // ProductViewModel pages each related list with its own offset
    private var offset: Int
        get() = when (type) {
            // While productsViewModel is still null, every branch yields null. The getter then
            // returns 0 and the setter does nothing.
            RelatedProductsType.RelatedVendorProducts -> productsViewModel?.otherVendorProductsOffset
            RelatedProductsType.RelatedProvinceProducts -> productsViewModel?.provinceRelatedProductsOffset
            else -> productsViewModel?.relatedProductsOffset
        } ?: 0
        set(value) {
            when (type) {
                RelatedProductsType.RelatedVendorProducts -> productsViewModel?.otherVendorProductsOffset = value
                RelatedProductsType.RelatedProvinceProducts -> productsViewModel?.provinceRelatedProductsOffset = value
                else -> productsViewModel?.relatedProductsOffset = value
            }
        }

    private var newProductAdapter: NewProductAdapter? = null
    private var productViewHolderBuilder: ProductViewHolderBuilder? = null

    /**
     * These defaults are replaced by getRelatedProduct before getData reads them.
     */
    private var productId: String? = ""
    private var productTitle: String? = ""
    private var productStatusId: Int? = 0
    private var provinceTitle: String? = ""
    private var provinceId: Int? = 0
    private var vendorIdentifier: String? = ""
    private var vendorName: String? = ""
    private var vendorID: String? = ""
    private var type: RelatedProductsType? = RelatedProductsType.RelatedProducts
    private var isVerticalLayout = false

    enum class RelatedProductsType {

        RelatedProducts,
        RelatedVendorProducts,
        RelatedProvinceProducts

    }

    /**
     * Each branch only builds a flow. Offsets are read from the view model inside those calls, and
     * the results reach the adapter through getRelatedData.
     */
    private fun getData(
        type: RelatedProductsType,
    ) {
        var flowRelated: Flow<Resource<SearchProduct>>? = null
        when (type) {
            RelatedProductsType.RelatedProducts -> {

                // productId must hold a whole number, because toLong throws otherwise. A missing
                // title or status is sent as "" or 0.
                flowRelated =
                    productsViewModel?.getRelatedProducts(productId?.toLong()!!, this.productTitle ?:"", (productStatusId?:0).toLong())
                getRelatedData(flowRelated)
            }
            RelatedProductsType.RelatedVendorProducts -> {
                // vendorIdentifier is always set from a non-null parameter of getRelatedProduct.
                flowRelated = productsViewModel?.getRelatedVendorProduct(vendorIdentifier!!)
                getRelatedData(flowRelated)
            }
            RelatedProductsType.RelatedProvinceProducts -> {
                flowRelated = productsViewModel?.getRelatedProvinceProduct(
                    productId?.toLong()!!,
                    provinceId!!.toLong(),
                    this.productTitle ?: "",
                    (productStatusId?:0).toLong()
                )
                getRelatedData(flowRelated)
            }
        }
    }


    private fun setRecyclerView() {

        binding?.relatedRecyclerview?.apply {

            // Only the plain related list can use the two-column staggered grid. The vendor and
            // province lists are always horizontal, whatever isVerticalLayout says.
            if (type == RelatedProductsType.RelatedProducts && isVerticalLayout) {
                verticalStaggeredGridLayoutManager(2)
            } else {
                horizontalLinearLayoutManager(context)
            }

            // Leaves scrolling to the enclosing scroll container. Turning off change animations
            // makes the notifyItemChanged call in updateItem rebind a row without a cross-fade.
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = newProductAdapter

            onLoadMore {
                if (productsViewModel != null && adapter != null) {
                    // Scrolling only pages the vendor and province lists, and only when their
                    // shared offset is nonzero and no load is running. The plain related list
                    // never loads more from here.
                    if (type != RelatedProductsType.RelatedProducts && offset != 0 && !newProductAdapter?.isLoading()!!) {
                        getData(type!!)
                    }
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun getRelatedProduct(
        type: RelatedProductsType,
        productListCallback: ProductListCallback?,
        baseFragment: BaseFragment,
        productId: String,
        vendorIdentifier: String,
        vendorID: String,
        vendorName: String,
        provinceTitle: String,
        provinceId: Int,
        isVerticalLayoutManager: Boolean,
        withTitle:Boolean = true,
        productTitle: String?,
        productStatusId: Int?,
    ) {

        this.baseFragment = baseFragment
        this.productId = productId
        this.provinceTitle = provinceTitle
        this.provinceId = provinceId
        this.vendorName = vendorName
        this.vendorID = vendorID
        this.vendorIdentifier = vendorIdentifier
        this.type = type
        this.isVerticalLayout = isVerticalLayoutManager
        this.productTitle = productTitle
        this.productStatusId = productStatusId

        // Scoped to the fragment, so every RelatedProductsView in one fragment shares this
        // ProductViewModel and its offsets.
        productsViewModel =
            ViewModelProvider(baseFragment).get(ProductViewModel::class.java)
        productViewHolderBuilder = ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.RELATED_PRODUCT)
        // Maps this view's enum to the data package's enum by constant name. valueOf throws
        // IllegalArgumentException if a name is missing there.
        newProductAdapter = NewProductAdapter(productListCallback!!, productViewHolderBuilder!!, baseFragment,
            ir.bratera.app.product.data.RelatedProductsType.valueOf(type.name))

        // reset the paging offset before loading the related data
        offset = 0

        this.getData(type)

        // Only the vendor list keeps the "more" row active; tapping it opens ProductsFragment for
        // vendorID and vendorName. The other two types hide the row but keep its space.
        when (type) {
            RelatedProductsType.RelatedProducts -> {
                setRecyclerView()
                binding?.relatedProductText?.text = resources.getString(R.string.related_product)
                binding?.rowMore?.invisible()
            }
            RelatedProductsType.RelatedVendorProducts -> {
                setRecyclerView()
                binding?.relatedProductText?.text = resources.getString(R.string.other_product)
                binding?.rowMore?.setOnClickListener {
                    baseFragment.fragmentNavigation.pushFragment(ProductsFragment.newInstance(vendorID, vendorName, null, null, false))
                }
            }
            RelatedProductsType.RelatedProvinceProducts -> {
                setRecyclerView()
                binding?.rowMore?.invisible()
                binding?.relatedProductText?.text =
                    resources.getString(R.string.related_product_in) + " " + provinceTitle
            }

        }


        // Runs after the type-specific setup, so it hides both header parts for every type and
        // frees their space.
        if (!withTitle) {
            binding?.rowMore?.gone()
            binding?.relatedProductText?.gone()
        }


    }


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun getRelatedData(relatedProduct: Flow<Resource<SearchProduct>>?) {
        // Nothing is collected until getRelatedProduct has set baseFragment. A null flow (no view
        // model) also collects nothing.
        baseFragment?.lifecycleScope?.launch {

            // An exception thrown by the flow hides the whole view, even if items from earlier
            // pages are already shown.
            relatedProduct?.catch {
                gone()
            }?.collect {
                when (it.status) {

                    Status.SUCCESS -> {
                        newProductAdapter?.hideLoading()
                        // The offset is read when each SUCCESS arrives, so it reflects whatever
                        // value the view model holds at that moment. At 0 the items start the
                        // list; otherwise they are appended as a range.
                        if (offset == 0) {
                            newProductAdapter?.addItems(it.data?.products as ArrayList<Any>)
                        } else {
                            newProductAdapter?.addItemsRangeChange(it.data?.products as ArrayList<Any>)
                        }
                    }

                    Status.ERROR -> {
                        newProductAdapter?.hideLoading()
                        // A failed later page keeps the rows already shown. The view hides only
                        // when nothing has loaded.
                        if (newProductAdapter?.items.isNullOrEmpty())
                            gone()
                    }

                    Status.LOADING -> {
                        newProductAdapter?.showLoading()
                    }

                    // Same rule as ERROR: the view hides on an empty response only while the
                    // adapter holds no items.
                    Status.EMPTY -> {
                        newProductAdapter?.hideLoading()
                        if (newProductAdapter?.items.isNullOrEmpty())
                            gone()
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * The layout is inflated with attachToParent set to true, so it becomes this FrameLayout's
     * child.
     */
    private fun init() {
        val inflater = LayoutInflater.from(context)
        binding = RelatedProductsViewBinding.inflate(inflater, this, true)
    }

    // loads the next page only while fewer than 40 items are shown
    fun loadRelatedData() {
        tryCatch {
            // Unlike scroll paging, this does not check the type. Example: with 20 items shown, a
            // nonzero offset and no load running, the next page is fetched; once 40 or more items
            // are shown, calls do nothing.
            if (offset != 0 && !newProductAdapter?.isLoading()!! && newProductAdapter?.items?.size!! < 40) {
                getData(type!!)
            }
        }
    }

    /**
     * position is an adapter position; the row at that position is rebound from the adapter's
     * current data.
     */
    fun updateItem(position: Int) {
        newProductAdapter?.notifyItemChanged(position)
    }

}
