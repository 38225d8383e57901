/*
 * Shows a bottom-sheet dialog with a product's default coupon and a paged list of vendor
 * discounts. `instance` packs the coupon, the preloaded discounts, the vendor id and the PDP
 * remote config into arguments, and `onCreate` unpacks them under the same keys. `onCreateView`
 * wires the close and copy buttons and shows or hides the default coupon. `onViewCreated` then
 * fills the list and installs a load-more listener. That listener alone calls `getData`, which
 * fetches further vendor discounts only when the remote config allows it and turns each one into a
 * title and description pair.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.copyToClipboard
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.BottomSheetProductDiscountsBinding
import ir.bratera.app.product.adapter.ProductVendorDiscountAdapter
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.model.CouponModel
import ir.bratera.app.product.model.ProductVendorDiscountModel
import ir.bratera.app.product.model.Rules
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ProductDiscountsBottomSheet : Hilt_ProductDiscountsBottomSheet() {

    /**
     * Holds the view binding, which is set in `onCreateView` and cleared in `onDestroyView`, so
     * every view access goes through safe calls.
     */
    private var binding: BottomSheetProductDiscountsBinding? = null

    private lateinit var productViewModel: ProductViewModel

    var userViewModel: UserViewModel? = null

    private val productDiscountAdapter = ProductVendorDiscountAdapter()

    private var vendorDiscountModelList: List<ProductVendorDiscountModel>? =
        null

    private var couponModel: CouponModel? = null

    private var vendorId: String? = null

    private var pdpRemoteConfig: PdpConfig? = null

    /**
     * Numeric rule ids that `fetchDiscountData` compares, as strings, against `Rules.id`; only
     * `FIRST_BUY`, `SPECIAL_PRODUCT` and `PRODUCTS_MIN_ORDER_AMOUNT` pick a specific text there.
     */
    enum class CouponRules(var rules: Int) {
        EXPIRE_AT(3215),
        START_AT(3213),
        ENABLE(3730),
        FIRST_BUY(4509),
        PRODUCTS_MIN_ORDER_AMOUNT(3208),
        SPECIAL_PRODUCT(3743)
    }

    companion object {
        private const val couponModelKey = "coupon_model"
        private const val vendorDiscountModelListKey = "vendor_discount_model_list"
        private const val vendorIdKey = "vendor"
        private const val pdpConfigKey = "pdpC"

        /**
         * Builds the sheet with its arguments bundle. The keys must match the reads in `onCreate`,
         * and `bundleOf` throws `IllegalArgumentException` for any value type a Bundle cannot
         * hold.
         */
        fun instance(
            remoteConfig: PdpConfig?,
            couponModel: CouponModel?,
            discountModelList: List<ProductVendorDiscountModel>?,
            vendorId: String,
        ): ProductDiscountsBottomSheet {
            val bundle = bundleOf(
                couponModelKey to couponModel,
                vendorDiscountModelListKey to discountModelList,
                vendorIdKey to vendorId,
                pdpConfigKey to remoteConfig,
            )
            return ProductDiscountsBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Reads only the first rule, so an empty list throws `IndexOutOfBoundsException`. For example,
     * id "4509" gives the first-buy text, and any id not listed falls back to the vendor text.
     */
    private fun fetchDiscountData(rules: List<Rules>): String {
        val suitableText = when (rules[0].id) {
            CouponRules.FIRST_BUY.rules.toString() -> {
                resources.getString(R.string.for_first_buy)
            }
            CouponRules.SPECIAL_PRODUCT.rules.toString() -> {
                resources.getString(R.string.for_buy_this_product)
            }
            CouponRules.PRODUCTS_MIN_ORDER_AMOUNT.rules.toString() -> {
                // A minimum of "0" means any order qualifies. "150000" is parsed with `toInt` and
                // formatted into the minimum-amount text, and a non-numeric value would throw
                // `NumberFormatException`.
                if (rules[0].value[0] == "0")
                    resources.getString(R.string.for_buy_from_this_vendor)
                else {
                    val persianPrice = PriceUtils.getCorrectPriceString(rules[0].value[0].toInt())
                    resources.getString(R.string.for_min_order_amount, persianPrice)
                }

            }
            else -> {
                resources.getString(R.string.for_buy_from_this_vendor)
            }
        }
        return suitableText
    }

    /**
     * Fetches only when `vendorDiscount` is true; a null config counts as off. When off, it hides
     * the list and shows the empty message, but only if the default coupon is also hidden.
     */
    private fun getData() {
        if (pdpRemoteConfig?.vendorDiscount == true)
            lifecycleScope.launch {
                productViewModel.getVendorDiscount(vendorId ?: "").collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            binding?.noCouponContainer?.gone()
                            productDiscountAdapter.hideLoading()
                            // A `SUCCESS` status must carry data because of the `!!`. The mapped
                            // pairs are appended after the items already shown.
                            val itemList = getDiscountLists(it.data!!)
                            productDiscountAdapter.addItemsRangeChange(itemList)
                        }
                        Status.ERROR, Status.EMPTY -> {
                            productDiscountAdapter.hideLoading()
                            // Shows the empty state only while nothing is listed, so an error on a
                            // later page keeps the earlier items visible.
                            if (productDiscountAdapter.items.isNullOrEmpty()) {
                                binding?.recyclerView?.gone()
                                if (binding?.defaultCoupon?.visibility == View.GONE) {
                                    binding?.noCouponContainer?.visible()
                                }

                            }
                        }
                        Status.LOADING -> {
                            productDiscountAdapter.showLoading()
                        }
                        else -> Unit
                    }
                }
            }
        else {
            productDiscountAdapter.hideLoading()
            binding?.recyclerView?.gone()
            if (binding?.defaultCoupon?.visibility == View.GONE) {
                binding?.noCouponContainer?.visible()
            }
        }
    }

    /**
     * A null list yields an empty list. Each model must have a non-null title, or `!!` throws.
     */
    fun getDiscountLists(vendorDiscountModelList: List<ProductVendorDiscountModel>?): List<Pair<String, String>> {
        logD(vendorDiscountModelList?.size.toString())
        val pairsList = mutableListOf<Pair<String, String>>()

        vendorDiscountModelList?.forEach {
            pairsList.add(Pair(it.title!!, fetchDiscountData(it.rules)))
        }
        return pairsList
    }

    /**
     * Hiding `defaultCoupon` here matters later: `getData` reads its `GONE` state to decide
     * whether to show the no-coupon message.
     */
    private fun initDefaultCouponView() {

        if (couponModel != null) {
            binding?.noCouponContainer?.gone()
            binding?.txtCouponDetail?.text = couponModel!!.title
            binding?.txtCouponCode?.text =
                getString(R.string.default_coupon_code, couponModel!!.couponCode)
        } else {
            binding?.defaultCoupon?.gone()
        }
    }

    private fun initVendorDiscountsView() {
        binding?.recyclerView?.apply {
            val toolbarAnim = context
            verticalLinearLayoutManager(toolbarAnim)
            adapter = productDiscountAdapter
            isNestedScrollingEnabled = true
            vendorDiscountModelList?.let {
                // Shows the discounts passed in through the arguments right away, without a
                // network call.
                productDiscountAdapter.addItems(getDiscountLists(it))
            }
            // Load the next page when the list is scrolled to its end
            onLoadMore {
                // Requests another page only when `pageNumber` is not 1 and no load is in
                // progress, which keeps the listener from starting a second overlapping fetch.
                if (productViewModel.pageNumber != 1 && !productDiscountAdapter.isLoading) {
                    productDiscountAdapter.showLoading()
                    getData()
                }
            }
        }
    }

    /**
     * `setStyle` must run here, before the dialog is created. Both ViewModels are scoped to this
     * fragment, and `requireArguments` throws if the sheet was not built with arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        productViewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        requireArguments().run {
            @Suppress("DEPRECATION")
            couponModel = this.get(couponModelKey) as CouponModel?

            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            vendorDiscountModelList = this.get(vendorDiscountModelListKey) as List<ProductVendorDiscountModel>?

            @Suppress("DEPRECATION")
            vendorId = this.get(vendorIdKey) as String?

            @Suppress("DEPRECATION")
            pdpRemoteConfig = this.get(pdpConfigKey) as PdpConfig?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetProductDiscountsBinding.inflate(inflater, container, false)
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }
        // A missing order count defaults to "0". It is read once, when the view is created, and
        // passed to the copy event.
        val count = userViewModel!!.readData("userOrderCount")
        val finalCount = (count ?: "0").toInt()
        couponModel?.let { couponModel ->
            binding?.btnCopyCode?.let { copyButton ->
                copyButton.setOnClickListener {

                    // Copies the code with an empty label, changes the button text to confirm the
                    // copy, and logs the copy with the source "PDP".
                    requireContext().copyToClipboard("", couponModel.couponCode)
                    copyButton.text = getString(R.string.copy_done)

                    TrackerEvent.getInstance().couponCodeCopied(
                        couponModel.couponCode,
                        couponModel.title,
                        "PDP",
                        finalCount
                    )
                }
            }
        }
        // Runs after the copy listener is set; when `couponModel` is null, the copy button gets no
        // listener and the coupon block is hidden.
        initDefaultCouponView()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only sets up the list here; further discounts are fetched only when the load-more listener
     * fires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getVendorDiscount()
    }

    private fun getVendorDiscount() {

        initVendorDiscountsView()

    }

}
