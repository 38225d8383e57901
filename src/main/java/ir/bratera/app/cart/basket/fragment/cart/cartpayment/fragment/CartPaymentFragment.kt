/*
 * Runs the payment step of the cart flow: it shows the basket's invoice rows, vendor list, bank
 * list, coupon field and store-credit switch, then starts payment. On first creation the load
 * chain is setDisableCredit, then setShippingType, then getCredit, then getCart, then showBasket.
 * Coupon add or remove and credit toggles each send a basket request and, on success, call
 * getCredit again so the credit amount and the basket are reloaded together. The payment button
 * may first apply a typed coupon, then startPaymentProcess reloads the basket, checks for critical
 * item errors and hands off to generatePaymentLink. The fields cartData, invoiceParameters,
 * isCreditUsed, couponTemp and status/statusMessage are shared between these callbacks and the
 * tracker events in setTracker.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ir.bratera.app.uikit.CustomButtonLayout
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.navigation.screen.BanBottomSheet
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.api.exception.ExceptionHandler
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.adapter.BankListAdapter
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.adapter.InvoiceParameterListAdapter
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.dialog.ContinuePaymentDialog
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.CartShippingFragment
import ir.bratera.app.cart.basket.fragment.cart.carttlist.CartVendorListAdapter
import ir.bratera.app.cart.basket.model.ErrorItemLevel
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.common.DialogBtnClickCallBack
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler as WebServiceExceptionHandler
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.rotateAnimation
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.DrawableUtils
import ir.bratera.app.common.utils.other.EmojiEditText
import ir.bratera.app.common.utils.other.NetworkUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.common.utils.other.model.CartData
import ir.bratera.app.common.utils.other.model.CartProduct
import ir.bratera.app.common.utils.other.model.CartVendor
import ir.bratera.app.common.utils.other.model.Coupon
import ir.bratera.app.common.utils.other.model.InvoiceParameter
import ir.bratera.app.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.uikit.LoadingCustomView
import ir.bratera.app.user.data.UserViewModel
import ir.dorravo.Metrix
import kotlinx.coroutines.launch

import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Implements DialogBtnClickCallBack so that the ContinuePaymentDialog shown after a failed coupon
 * at payment time reports its button choice back through onDialogBtnClick.
 */
@AndroidEntryPoint
@SuppressLint("NonConstantResourceId")
class CartPaymentFragment : Hilt_CartPaymentFragment(), DialogBtnClickCallBack {
    /**
     * Filled by readBundle from the "shippingType" argument. setShippingType maps 1 to FAST and
     * every other value to CHEAP.
     */
    private var shippingTypeIndex = 0
    /**
     * Rebuilt from every basket response. setTracker reads it with !! for ADD_COUPON_ERROR, so a
     * basket must have loaded before a coupon error can be tracked.
     */
    private var cartData: CartData? = null

    @BindView(R.id.fragment_cart_shipping_Toolbar_include)
    lateinit var toolbar: View

    @BindView(R.id.fragment_cart_payment_loading_contentloadingprogressbar)
    lateinit var loading: LoadingCustomView

    @BindView(R.id.fragment_cart_payment_LoadingLayout_linearlayout)
    lateinit var loadingLayout: LinearLayout

    @BindView(R.id.toolbar_cart_step_header_Title_textview)
    lateinit var title: TextView

    @BindView(R.id.toolbar_cart_step_header_BasketImage_imageview)
    lateinit var basketImage: ImageView

    @BindView(R.id.toolbar_cart_step_header_BasketText_textview)
    lateinit var basketText: TextView

    @BindView(R.id.toolbar_cart_step_header_CartStep_view)
    lateinit var cartStep: View

    @BindView(R.id.toolbar_cart_step_header_CartApply_imageview)
    lateinit var cartApply: ImageView

    @BindView(R.id.toolbar_cart_step_header_ShippingImage_imageview)
    lateinit var shippingImage: ImageView

    @BindView(R.id.toolbar_cart_step_header_ShippingText_textview)
    lateinit var shippingText: TextView

    @BindView(R.id.toolbar_cart_step_header_ShippingApply_imageview)
    lateinit var shippingApply: ImageView

    @BindView(R.id.toolbar_cart_step_header_PaymentImage_imageview)
    lateinit var paymentImage: ImageView

    @BindView(R.id.toolbar_cart_step_header_PaymentText_textview)
    lateinit var paymentText: TextView

    @BindView(R.id.toolbar_cart_step_header_ShippingStep_view)
    lateinit var shippingStep: View

    @BindView(R.id.toolbar_cart_step_header_Close_imageview)
    lateinit var close: ImageView

    @BindView(R.id.fragment_cart_payment_DetailsLayout_include)
    lateinit var detailsLayout: View

    @BindView(R.id.fragment_cart_payment_details_BankList_spinner)
    lateinit var bankList: Spinner

    @BindView(R.id.allPriceValue)
    lateinit var allPriceValue: TextView

    @BindView(R.id.fragment_cart_payment_details_PayableAmount_textview)
    lateinit var payableAmount: TextView

    @BindView(R.id.fragment_cart_payment_details_ShowDetails_textview)
    lateinit var showDetails: TextView

    @BindView(R.id.fragment_cart_payment_details_ShowDetailLayout_linearlayout)
    lateinit var showDetailsLayout: LinearLayout

    @BindView(R.id.fragment_cart_payment_details_DetailsList_recyclerview)
    lateinit var detailsList: RecyclerView

    @BindView(R.id.fragment_cart_payment_details_CompleteDetails_recyclerview)
    lateinit var completeDetails: RecyclerView

    @BindView(R.id.fragment_cart_payment_CouponLayout_include)
    lateinit var couponLayout: View

    @BindView(R.id.fragment_cart_payment_coupon_Title_textview)
    lateinit var couponTitle: TextView

    @BindView(R.id.fragment_cart_payment_coupon_Delete_imageview)
    lateinit var deleteCoupon: ImageView

    @BindView(R.id.fragment_cart_payment_CreditLayout_include)
    lateinit var creditLayout: View

    @BindView(R.id.fragment_cart_payment_credit_Amount_textview)
    lateinit var creditAmount: TextView

    @BindView(R.id.fragment_cart_payment_credit_Enabled_switch)
    lateinit var creditEnabled: SwitchMaterial

    @BindView(R.id.fragment_cart_payment_DiscountCodeLayout_include)
    lateinit var discountCodeLayout: View

    @BindView(R.id.fragment_cart_payment_discount_code_Code_edittext)
    lateinit var discountCode: EmojiEditText

    @BindView(R.id.fragment_cart_payment_discount_code_Apply_button)
    lateinit var applyDiscountCode: MaterialButton

    @BindView(R.id.fragment_cart_payment_bottom_navigation_GoToPayment_button)
    lateinit var goToPayment: CustomButtonLayout

    @BindView(R.id.layoutDiscountTitle)
    lateinit var layoutDiscountTitle: LinearLayout

    @BindView(R.id.layoutDiscountButtons)
    lateinit var layoutDiscountButtons: LinearLayout

    @BindView(R.id.icCoupon)
    lateinit var icCoupon: AppCompatImageView

    @BindView(R.id.icCollapseArrow)
    lateinit var icCollapseArrow: AppCompatImageView

    @BindView(R.id.textDiscountTitle)
    lateinit var textDiscountTitle: MaterialTextView

    @BindView(R.id.textDiscountError)
    lateinit var textDiscountError: MaterialTextView

    @BindView(R.id.fragment_cart_shipping_BottomNavigation_include)
    lateinit var bottomNavigationLayout: View

    @BindView(R.id.layoutPriceBottom)
    lateinit var layoutPriceBottom: ConstraintLayout

    @BindView(R.id.turnOffYourVpn)
    lateinit var turnOffYourVpn: AppCompatTextView

    @BindView(R.id.nestedScrollView)
    lateinit var nestedScrollView: NestedScrollView

    /**
     * Injected by Hilt. enabledCreditEditor uses it to check whether the current user is
     * business-banned.
     */
    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * This list is passed by reference to parameterListAdapter. showBasket clears and refills it:
     * index 0 is product price, index 1 is delivery cost, and optional coupon-discount rows are
     * appended after those.
     */
    private var invoiceParameters: ArrayList<InvoiceParameter?>? = null
    private var cartVendors: ArrayList<CartVendor>? = null
    private var bankListAdapter: BankListAdapter? = null
    private var parameterListAdapter: InvoiceParameterListAdapter? = null
    private var cartVendorListAdapter: CartVendorListAdapter? = null

    /**
     * The invoice row objects are created once in onCreateView with their labels. showBasket
     * re-adds the same instances and overwrites their prices on each load.
     */
    private var productPriceInvoiceParameter: InvoiceParameter? = null
    private var productPriceDiscountInvoiceParameter: InvoiceParameter? = null
    private var deliveryCostInvoiceParameter: InvoiceParameter? = null
    private var deliveryCostDiscountInvoiceParameter: InvoiceParameter? = null
    private var couponCodeInvoiceParameter: InvoiceParameter? = null
    /**
     * Toggled by the showDetailsLayout click. While true, the per-vendor list is visible and the
     * arrow points up.
     */
    private var completeDetailsExpended = false
    /**
     * Mirrors the credit switch. showBasket pushes it into the switch, onCreditChange sets it
     * before the request and flips it back if the request fails.
     */
    private var isCreditUsed = false
    /**
     * Total taken from the credit API. The credit layout is shown only when this is above zero.
     */
    private var userCreditAmount = 0
    /**
     * The last code the user tried to apply. It is stored even when empty and is reported by the
     * remove-coupon, coupon-error and payment tracker events.
     */
    private var couponTemp = ""
    /**
     * Together with statusMessage, holds the outcome of the last coupon attempt. Both are passed
     * to the ADD_COUPON tracker event.
     */
    private var status = true
    private var statusMessage = ""
    private var experimentCollapsedCouponVariant = ""
    /**
     * While true, the apply button reads as a clear button, and any edit to the code field resets
     * the error state.
     */
    private var hasDiscountError = false


    internal lateinit var basketViewModel: BasketViewModel
    private lateinit var trackersViewModel: TrackersViewModel
    internal lateinit var userViewModel: UserViewModel
    private lateinit var creditViewModel: CreditViewModel


    /**
     * Caches the root view. onCreateView builds everything only when this is null; when the
     * fragment's view is recreated later, the cached view is returned and only credit and basket
     * are reloaded.
     */
    private var viewCart: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        responsibleTeam = Team.EXPERIENCE
        // First creation: readBundle must run before setDisableCredit, because that chain ends in
        // setShippingType, which reads shippingTypeIndex.
        if (viewCart == null) {
            readBundle(arguments)

            //init the view Models
            basketViewModel = ViewModelProvider(this).get(BasketViewModel::class.java)
            trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
            userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
            creditViewModel = ViewModelProvider(this).get(CreditViewModel::class.java)

            //init the list arrays
            invoiceParameters = ArrayList()
            cartVendors = ArrayList()

            //init the invoice parameters
            productPriceInvoiceParameter =
                InvoiceParameter(resources.getString(R.string.finally_product_price_colon))
            productPriceDiscountInvoiceParameter =
                InvoiceParameter(resources.getString(R.string.discount_on_product))
            deliveryCostInvoiceParameter =
                InvoiceParameter(resources.getString(R.string.signed_shipping_cost_colon))
            deliveryCostDiscountInvoiceParameter =
                InvoiceParameter(resources.getString(R.string.discount_on_shipping))
            couponCodeInvoiceParameter =
                InvoiceParameter(resources.getString(R.string.signed_discount_code_colon))

            //init the list adapter
            parameterListAdapter = InvoiceParameterListAdapter(invoiceParameters)
            cartVendorListAdapter = CartVendorListAdapter(cartVendors, null, this, 1)
            bankListAdapter = BankListAdapter(context, App.bankItems)

            //init the views
            initView(inflater, container)
            trackersViewModel.goToInvoiceStep()
            bankList.setAdapter(bankListAdapter)

            //get data
            setDisableCredit()
            // The payment button uses its own callback setter rather than a ButterKnife @OnClick.
            goToPayment.setOnClickCallBack { gotoPaymentClick() }
        } else {
            // Returning with the cached view: credit and basket are reloaded with the progress
            // dialog and no tracker event.
            getCredit(true, TrackerType.NONE)
        }
        return viewCart
    }

    /**
     * Shows a toast if the device reports no network. Otherwise, if the code field is non-empty,
     * it first tries to apply that code. On success, payment starts with showPD false because the
     * dialog is already showing. On failure, a ContinuePaymentDialog lets the user go on without
     * the coupon.
     */
    private fun gotoPaymentClick() {
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(context)
        if (!isNetworkAvailable) {
            Toast.makeText(context, R.string.no_internet_problem, Toast.LENGTH_SHORT).show()
        } else {
            // trim with it <= ' ' strips spaces and control characters at both ends, so "
            // OFF10\n" becomes "OFF10". An empty result skips the coupon request.
            val code = discountCode.text.toString().trim { it <= ' ' }
            if (code.isEmpty()) {
                startPaymentProcess(true)
            } else {
                basketViewModel.addCouponToBasketLiveData(code)
                    .observe(viewLifecycleOwner, { resource: Resource<GetNewBasketModel?> ->
                        val message = resource.message
                        when (resource.status) {
                            Status.LOADING -> progressDialog.show()
                            Status.SUCCESS -> startPaymentProcess(false)
                            Status.ERROR -> {
                                progressDialog.dismiss()

                                val mDialog = ContinuePaymentDialog(message)
                                mDialog.setmCallback(this)
                                mDialog.showNow(childFragmentManager, "dialog")
                            }
                            Status.EMPTY -> {}
                            else -> {}
                        }
                    })
            }
        }
    }

    /**
     * Reloads the basket before paying. showPD decides whether LOADING shows the progress dialog,
     * and its negation is passed to generatePaymentLink as showsPD.
     */
    private fun startPaymentProcess(showPD: Boolean) {
        basketViewModel.getBasketLiveData().observe(viewLifecycleOwner) { getBasketModelResource ->
            val message = getBasketModelResource.message
            val getBasketModel = getBasketModelResource.data
            when (getBasketModelResource.status) {
                Status.LOADING -> if (showPD) {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    val basketID = getBasketModel?.id
                    cartData = CartData(getBasketModel)
                    // The PAYMENT tracker event is launched in lifecycleScope and does not hold up
                    // the payment link.
                    setTracker(cartData!!, TrackerType.PAYMENT, cartData!!.coupon, "")
                    trackersViewModel.payment(basketID.toString())
                    // The link is only generated when checkBasketErrors finds no critical message.
                    // Otherwise the user sees a toast and stays on this step.
                    if (checkBasketErrors(getBasketModel!!.errorCount)) {
                        generatePaymentLink(basketID!!, !showPD)
                    }
                }
                Status.ERROR -> {
                    // A failed basket load shows a toast and leaves the payment step.
                    WebServiceExceptionHandler.toastMessageHandle(this, Exception(message))
                    fragmentNavigation.popFragment()
                }
                Status.EMPTY -> {}
                else -> {}
            }
        }
    }

    /**
     * Returns true at once when errorCount is null or 0. Otherwise it scans cartVendors, which is
     * the list saved by the last showBasket, not the model just fetched. The break only leaves the
     * inner message loop, so when several products carry CRITICAL messages, the last one scanned
     * is the one shown. Example: errorCount 2 and no CRITICAL level in any product means it still
     * returns true.
     */
    private fun checkBasketErrors(errorCount: Int?): Boolean {
        if ((errorCount ?: 0) > 0) {
            var criticalError: String? = null
            for (cartVendor in cartVendors!!) {
                for (cartProduct in cartVendor.cartProducts) {
                    if (cartProduct.messages != null) {
                        if (cartProduct.messages.size > 0) {
                            for (message in cartProduct.messages) {
                                // Each message is cast to ErrorsItem, and its level is compared
                                // with the type value of ErrorItemLevel.CRITICAL.
                                if ((message as GetNewBasketModel.ErrorsItem).level == ErrorItemLevel.CRITICAL.type) {
                                    criticalError = message.message
                                    break
                                }
                            }
                        }
                    }
                }
            }
            if (criticalError != null) {
                Toast.makeText(requireContext(), criticalError, Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * Parses the fixed result URL. Only if parsing succeeds is a PaymentLinkUserIdListener
     * registered as the user-id listener, carrying that URL, this fragment, the basket id and the
     * dialog flag.
     */
    private fun generatePaymentLink(basketID: Int, showsPD: Boolean) {

        "https://marketplace.example/cart/payment/result/app".toHttpUrlOrNull()?.let {
            Metrix.setUserIdListener(
                PaymentLinkUserIdListener(
                    it,
                    this,
                    basketID,
                    showsPD
                )
            )
        }
    }

    private fun initView(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflated with attachToRoot false; onCreateView returns the view to the framework.
        viewCart = inflater.inflate(R.layout.fragment_cart_payment, container, false)
        ButterKnife.bind(this, viewCart!!)
        // Called right after binding, so the coupon section starts collapsed before any data
        // arrives.
        handleCollapsedCouponViews()
        detailsList.adapter = parameterListAdapter
        completeDetails.adapter = cartVendorListAdapter

        initToolbar()
        // Any editor action with bits inside IME_MASK_ACTION, such as Done or Go, applies the
        // code. An action id of 0 (unspecified or plain Enter) returns false and is left to the
        // default handling.
        discountCode.setOnEditorActionListener { textView, actionId, _ ->
            if ((actionId and EditorInfo.IME_MASK_ACTION) != 0) {
                onApplyDiscountCode()
                return@setOnEditorActionListener true
            }
            false
        }
        //discount code edittext clear text watcher
        discountCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any edit while an error is shown resets the field to its normal style and hides the
            // error text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (hasDiscountError) {
                    setDiscountError(false, null)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        val drawableUtils = DrawableUtils(context)
        drawableUtils.setDrawableLeft(showDetails, R.drawable.ic_arrow_down_new_design)

        close.setOnClickListener { onCloseClick() }

        // Attaches the credit switch listener, or the ban handling for banned users, before the
        // first basket load sets the switch.
        enabledCreditEditor(true)

        // Expands or collapses the per-vendor product list and swaps the arrow drawable to match.
        showDetailsLayout.setOnClickListener {
            completeDetailsExpended = !completeDetailsExpended
            if (completeDetailsExpended) {
                completeDetails.visibility = View.VISIBLE
                drawableUtils.setDrawableLeft(showDetails, R.drawable.ic_arrow_up_new_design)
            } else {
                drawableUtils.setDrawableLeft(showDetails, R.drawable.ic_arrow_down_new_design)
                completeDetails.visibility = View.GONE
            }
        }

    }


    /**
     * Sends credit=false. On both success and error, the basket is shown without a tracker event
     * and the chain continues to setShippingType, so a failure here does not stop the page from
     * loading.
     */
    private fun setDisableCredit() {
        basketViewModel.setCreditToBasketLiveData(false)
            .observe(viewLifecycleOwner) { getBasketModelResource ->
                val message = getBasketModelResource.message
                val getBasketModel = getBasketModelResource.data
                when (getBasketModelResource.status) {
                    Status.SUCCESS -> {
                        showBasket(getBasketModel, message)
                        setShippingType(getBasketModel)
                    }
                    Status.ERROR -> {
                        WebServiceExceptionHandler.toastMessageHandle(this, Exception(message))
                        showBasket(getBasketModel, message)
                        setShippingType(getBasketModel)
                    }
                    Status.LOADING -> {}
                    Status.EMPTY -> {}
                    else -> {}
                }
            }
    }

    /**
     * Observed with the fragment itself as lifecycle owner rather than viewLifecycleOwner. On
     * success it shows or hides the credit section and then loads the cart with the given dialog
     * flag and tracker type. On failure it only shows a toast, so getCart is not reached.
     */
    private fun getCredit(showPD: Boolean, type: TrackerType) {
        creditViewModel.userCreditLiveData.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    userCreditAmount = response.data!!.total!!
                    if (userCreditAmount > 0) showCredit()
                    else creditLayout.visibility = View.GONE
                    getCart(showPD, type)
                }
                is ApiResponse.Failure -> {
                    WebServiceExceptionHandler.toastMessageHandle(this, response.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Dismisses the dialog on every emission, then re-shows it during LOADING when showPD is set.
     * On success it hides the initial loading layout and shows the basket, passing any
     * DISCOUNT_ERROR message found in the basket errors as the coupon message.
     */
    private fun getCart(showPD: Boolean, type: TrackerType) {
        basketViewModel.getBasketLiveData().observe(viewLifecycleOwner) { getBasketModelResource ->
            val getBasketModel = getBasketModelResource.data
            val message = getBasketModelResource.message
            progressDialog.dismiss()
            when (getBasketModelResource.status) {
                Status.LOADING -> {
                    if (showPD)
                        progressDialog.show()
                }
                Status.SUCCESS -> {
                    loadingLayout.visibility = View.GONE
                    showBasket(
                        getBasketModel, type, ExceptionHandler.getMessage(
                            getBasketModel?.errors ?: emptyList(),
                            ExceptionHandler.BasketExceptionType.DISCOUNT_ERROR
                        )
                    )
                }
                Status.ERROR -> {
                    WebServiceExceptionHandler.toastMessageHandle(this, Exception(message))
                    fragmentNavigation.popFragment()
                }
                Status.EMPTY -> run {}
                else -> {}
            }
        }
    }

    /**
     * Does nothing for a null model. Otherwise it refreshes cartData, payable amount, vendor list,
     * credit switch and invoice rows, fires the tracker for a non-null type, and fills or hides
     * the coupon section.
     */
    private fun showBasket(
        getBasketModel: GetNewBasketModel?,
        type: TrackerType?,
        couponMessage: String?,
    ) {
        if (getBasketModel != null) {
            cartData = CartData(getBasketModel)
            payableAmount.text = PriceUtils.getCurrencyPriceString(
                getBasketModel.costs.total.grand,
                PriceUtils.DEFAULT_CURRENCY
            )
            // A null type, as from the two-argument overload, means no tracker event.
            type?.let { setTracker(cartData!!, it, cartData!!.coupon, "") }

            cartVendors = cartData!!.cartVendors
            cartVendorListAdapter?.setCartVendors(cartVendors)
            cartVendorListAdapter?.notifyDataSetChanged()


            // The listener is removed before setting isChecked and restored afterwards. Otherwise
            // this programmatic change would run onCreditChange and send another credit request.
            enabledCreditEditor(false)
            creditEnabled.isChecked = isCreditUsed
            enabledCreditEditor(true)

            invoiceParameters?.clear()
            invoiceParameters?.add(productPriceInvoiceParameter)
            invoiceParameters?.add(deliveryCostInvoiceParameter)
            // Destructuring takes the first component as delivery costs and the third as product
            // costs, so it depends on the declaration order of the costs type.
            val (delivery, _, products) = getBasketModel.costs
            invoiceParameters!![0]?.price = products.grand
            // The original price is only kept when there was a reduction. For example, base 120000
            // and grand 100000 give price 100000 and primaryPrice 120000; base equal to grand
            // gives primaryPrice 0.
            if (products.base > products.grand) {
                invoiceParameters!![0]?.primaryPrice = products.base
            } else {
                invoiceParameters!![0]?.primaryPrice = 0L
            }
            // Both branches set price to delivery.grand. Only a positive delivery discount keeps
            // delivery.base as primaryPrice; otherwise primaryPrice is 0.
            if (delivery.discount > 0) {
                invoiceParameters!![1]?.price = delivery.grand
                invoiceParameters!![1]?.primaryPrice = delivery.base
            } else {
                invoiceParameters!![1]?.primaryPrice = 0L
                invoiceParameters!![1]?.price = delivery.grand
            }
            val coupon = getBasketModel.coupon
            if (cartData != null && coupon != null) {
                // The field shows the applied code. setDiscountApplied(true) below then disables
                // it.
                discountCode.setText(coupon.couponCode)
                if (coupon.deliveryDiscount > 0) {
                    couponCodeInvoiceParameter?.price = coupon.deliveryDiscount
                }
                if (coupon.productDiscount > 0) {
                    // Assigned after the delivery check, so when both discounts are positive, the
                    // product discount is the value kept.
                    couponCodeInvoiceParameter?.price = coupon.productDiscount
                }
                // A non-empty server discount-error message takes precedence over the coupon's own
                // title.
                val message =
                    if (!TextUtils.isEmpty(couponMessage)) {
                        couponMessage
                    } else {
                        coupon.title.trim { it <= ' ' }
                    }
                couponTitle.text = message
                couponLayout.visibility = View.VISIBLE
                setDiscountApplied(true)
                // Discount rows are appended in a fixed order: product first, then delivery. For
                // example, productDiscount 5000 with deliveryDiscount 0 gives the rows product
                // price, delivery cost, product discount 5000.
                if (coupon.productDiscount > 0) {
                    invoiceParameters?.add(productPriceDiscountInvoiceParameter)
                    invoiceParameters!![invoiceParameters!!.size - 1]?.price =
                        coupon.productDiscount
                }
                if (coupon.deliveryDiscount > 0) {
                    invoiceParameters?.add(deliveryCostDiscountInvoiceParameter)
                    invoiceParameters!![invoiceParameters!!.size - 1]?.price =
                        coupon.deliveryDiscount
                }
            } else {
                couponLayout.visibility = View.GONE
                setDiscountApplied(false)
            }
            updateDetailsList()
        }
    }

    /**
     * Lowercases the type name with Locale.ROOT, so the value sent does not change with the device
     * language. On success it continues to getCredit without a dialog or tracker event. On error
     * it calls itself again at once, repeating for as long as the request keeps failing.
     */
    private fun setShippingType(getBasketModel: GetNewBasketModel?) {
        var shippingType: CartShippingFragment.ShippingType = CartShippingFragment.ShippingType.CHEAP
        if (shippingTypeIndex == 1) {
            shippingType = CartShippingFragment.ShippingType.FAST
        }
        basketViewModel.setOriginTypeLiveData(shippingType.getName().lowercase(Locale.ROOT))
            .observe(this) { shippingTypeSettingResource ->
                when (shippingTypeSettingResource.status) {
                    Status.SUCCESS -> getCredit(false, TrackerType.NONE)
                    Status.ERROR -> setShippingType(getBasketModel)
                    Status.LOADING -> {}
                    Status.EMPTY -> {}
                    else -> {}
                }
            }
    }

    /**
     * Hands the same list to the adapter and redraws every row, since rows may have been added or
     * removed.
     */
    private fun updateDetailsList() {
        parameterListAdapter!!.setInvoiceParameters(invoiceParameters)
        parameterListAdapter!!.notifyDataSetChanged()
    }

    /**
     * The applied state uses muted colours and the "applied" label and disables both the field and
     * the button. setTracker's PAYMENT branch relies on that disabled field to decide whether to
     * report couponTemp.
     */
    private fun setDiscountApplied(isApplied: Boolean) {
        val hintColor: Int
        val strokeColor: Int
        val foreColor: Int
        val btnText: String
        val textColor: Int
        if (isApplied) {
            hintColor = ContextCompat.getColor(context, R.color.black_gray_white_200)
            strokeColor = ContextCompat.getColor(context, R.color.snow_white)
            foreColor = ContextCompat.getColor(context, R.color.black_gray_white_200)
            btnText = getString(R.string.applied)
            textColor = ContextCompat.getColor(context, R.color.black_gray_white_200)
        } else {
            hintColor = ContextCompat.getColor(context, R.color.black_gray_white_400)
            strokeColor = ContextCompat.getColor(context, R.color.bratera)
            foreColor = ContextCompat.getColor(context, R.color.bratera)
            btnText = getString(R.string.apply2)
            textColor = getDiscountTitleColor()
        }
        discountCode.setHintTextColor(hintColor)
        applyDiscountCode.strokeColor = ColorStateList.valueOf(strokeColor)
        applyDiscountCode.setTextColor(foreColor)
        applyDiscountCode.text = btnText
        textDiscountTitle.setTextColor(textColor)
        discountCode.isEnabled = !isApplied
        applyDiscountCode.isEnabled = !isApplied
    }


    /**
     * For a business-banned user, the switch is dimmed and made non-clickable, and any touch opens
     * the ban sheet; the touch listener returns false so the event is not consumed. In that case
     * the enabled flag is ignored and no checked-change listener is attached.
     */
    private fun enabledCreditEditor(enabled: Boolean) {
        val currentUser = currentUserManager.getCurrentUser()

        if (currentUser != null && currentUser.isBusinessBanned) {
            creditEnabled.alpha = 0.5f
            creditEnabled.isClickable = false
            creditEnabled.setOnTouchListener { _, _ ->
                showBanBottomSheet()
                false
            }
        } else {
            if (enabled) {
                creditEnabled.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
                    onCreditChange(
                        checked
                    )
                }
            } else {
                creditEnabled.setOnCheckedChangeListener(null)
            }
        }
    }

    /**
     * Updates isCreditUsed before the request. Success reloads credit and basket with a CREDIT
     * tracker event. Error shows a dialog, flips the flag back, restores the switch with its
     * listener detached so no new request fires, and then reattaches the listener.
     */
    private fun onCreditChange(checked: Boolean) {
        isCreditUsed = checked
        basketViewModel.setCreditToBasketLiveData(isCreditUsed)
            .observe(viewLifecycleOwner) { getBasketModelResource ->
                val message = getBasketModelResource.message
                progressDialog.dismiss()
                when (getBasketModelResource.status) {
                    Status.LOADING -> progressDialog.show()
                    Status.SUCCESS -> getCredit(false, TrackerType.CREDIT)
                    Status.ERROR -> {
                        WebServiceExceptionHandler.dialogMessageHandle(this, Exception(message))
                        isCreditUsed = !checked
                        creditEnabled.setOnCheckedChangeListener(null)
                        creditEnabled.isChecked = isCreditUsed
                        enabledCreditEditor(true)
                    }
                    Status.EMPTY -> {}
                    else -> {}
                }
            }
    }

    /**
     * Only called from getCredit when the amount is above zero, so the switch ends up enabled.
     */
    private fun showCredit() {
        creditAmount.text = PriceUtils.getCurrencyPriceString(
            userCreditAmount.toLong(),
            PriceUtils.DEFAULT_CURRENCY
        )
        creditLayout.visibility = View.VISIBLE
        creditEnabled.setEnabled(userCreditAmount > 0)
    }

    /**
     * Collects the names of interfaces that are up and returns whether one is named "tun0". If
     * enumeration throws, the names gathered so far are used, which may mean false.
     */
    private fun checkVpnIsConnected(): Boolean {
        val networkListNames: MutableList<String> = ArrayList()
        try {
            for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!intf.isUp) continue
                val name = intf.name
                networkListNames.add(name)
            }
        } catch (e: Exception) {
        }
        return networkListNames.contains("tun0")
    }

    //UI EXTRAs

    @OnClick(R.id.fragment_cart_payment_discount_code_Apply_button)
    fun onApplyDiscountCode() {
        if (hasDiscountError) {
            discountCode.text?.clear()
            setDiscountError(false, null)
            return
        }
        discountCode.clearFocus()
        UIUtils.hideKeyboard(discountCode)
        val code = discountCode.text.toString().trim { it <= ' ' }
        // Saved before the emptiness check, so the tracker events later report exactly what was
        // submitted.
        couponTemp = code
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.inset_coupon),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            basketViewModel.addCouponToBasketLiveData(code)
                .observe(viewLifecycleOwner) { getBasketModelResource ->
                    val getBasketModel = getBasketModelResource.data
                    val message = getBasketModelResource.message
                    progressDialog.dismiss()
                    when (getBasketModelResource.status) {
                        Status.LOADING -> {
                            setDiscountError(false, null)
                            progressDialog.show()
                        }
                        Status.SUCCESS -> {
                            setDiscountError(false, null)
                            // status and statusMessage must be set before getCredit, because the
                            // ADD_COUPON event is fired from showBasket at the end of that chain.
                            status = true
                            statusMessage = ""
                            cartData = CartData(getBasketModel)
                            getCredit(false, TrackerType.ADD_COUPON)
                            // Runs before the asynchronous reload finishes. When the reloaded
                            // basket carries a coupon, showBasket then writes the applied code
                            // back into the field.
                            discountCode.setText("")
                        }
                        Status.ERROR -> {
                            // An error without a message is recorded as a failed attempt but shows
                            // no error text and fires no tracker event.
                            if (message != null) {
                                setDiscountError(true, message)
                                setTracker(cartData!!, TrackerType.ADD_COUPON_ERROR, cartData!!.coupon, message)
                            }
                            status = false
                            statusMessage = message ?: ""
                        }
                        Status.EMPTY -> setDiscountError(false, null)
                        else -> {}
                    }
                }
        }
    }

    /**
     * Removes the coupon on the server. On success it clears the field and reloads with a
     * REMOVE_COUPON event, which reports couponTemp as the removed code. Errors are shown in a
     * dialog.
     */
    @OnClick(R.id.fragment_cart_payment_coupon_Delete_imageview)
    fun onDeleteCouponClick() {
        basketViewModel.deleteCouponFromBasketLiveData().observe(viewLifecycleOwner, { getBasketModelResource: Resource<GetNewBasketModel?> ->
            val getBasketModel = getBasketModelResource.data
            val message = getBasketModelResource.message
            progressDialog.dismiss()
            when (getBasketModelResource.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    cartData = CartData(getBasketModel)
                    discountCode.setText("")
                    getCredit(false, TrackerType.REMOVE_COUPON)
                }
                Status.ERROR -> WebServiceExceptionHandler.dialogMessageHandle(this, Exception(message))
                Status.EMPTY -> {}
                else -> {}
            }
        })
    }

    /**
     * Pops three fragments one after another from this screen's navigation stack.
     */
    @OnClick(R.id.toolbar_cart_step_header_Close_imageview)
    fun onCloseClick() {
        fragmentNavigation.popFragment()
        fragmentNavigation.popFragment()
        fragmentNavigation.popFragment()
    }

    /**
     * Shows the basket without firing any tracker event.
     */
    private fun showBasket(getBasketModel: GetNewBasketModel?, couponMessage: String?) {
        showBasket(getBasketModel, null, couponMessage)
    }

    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            // A missing key makes getInt return 0, which setShippingType maps to CHEAP.
            shippingTypeIndex = bundle.getInt("shippingType")
        }
    }

    /**
     * Tints all three step indicators as reached. Tapping the shipping step pops one fragment, and
     * tapping the basket step pops two.
     */
    private fun initToolbar() {
        title.text = resources.getString(R.string.payment)
        basketImage.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.bratera
            ), PorterDuff.Mode.SRC_IN
        )
        basketText.setTextColor(resources.getColor(R.color.bratera))
        cartStep.setBackgroundColor(resources.getColor(R.color.bratera))
        shippingImage.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.bratera
            ), PorterDuff.Mode.SRC_IN
        )
        shippingText.setTextColor(resources.getColor(R.color.bratera))
        shippingStep.setBackgroundColor(resources.getColor(R.color.bratera))
        paymentImage.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.bratera
            ), PorterDuff.Mode.SRC_IN
        )
        paymentText.setTextColor(resources.getColor(R.color.bratera))
        shippingImage.setOnClickListener { fragmentNavigation.popFragment() }
        shippingText.setOnClickListener { fragmentNavigation.popFragment() }
        basketImage.setOnClickListener { fragmentNavigation.popFragments(2) }
        basketText.setOnClickListener { fragmentNavigation.popFragments(2) }
    }

    /**
     * Flattens all vendors' products into one list. The total reported to most events is
     * productsPayableAmount plus shippingCost, and any exception thrown while building or sending
     * an event is caught so tracking cannot interrupt the basket flow.
     */
    private fun setTracker(
        cartData: CartData,
        type: TrackerType,
        coupon: Coupon?,
        couponError: String?,
    ) {
        val cartProducts: MutableList<CartProduct> = ArrayList()
        for (i in cartData.cartVendors.indices) {
            cartProducts.addAll(cartData.cartVendors[i].cartProducts)
        }
        try {
            when (type) {
                TrackerType.ADD_COUPON -> TrackerEvent.getInstance().addCoupon(
                    cartData.productsPayableAmount + cartData.shippingCost,
                    coupon ?: Coupon(),
                    cartProducts,
                    status,
                    statusMessage,
                    userViewModel.orderCount
                )
                TrackerType.REMOVE_COUPON -> TrackerEvent.getInstance().removeCoupon(
                    cartData.productsPayableAmount + cartData.shippingCost,
                    couponTemp,
                    cartProducts,
                    userViewModel.orderCount
                )
                // Reports applyCredit or removeCredit depending on the state just sent. The
                // argument order differs between the two calls: applyCredit takes credit first,
                // while removeCredit takes the total first.
                TrackerType.CREDIT -> if (isCreditUsed) {
                    TrackerEvent.getInstance().applyCredit(
                        userCreditAmount,
                        cartData.productsPayableAmount + cartData.shippingCost,
                        cartProducts,
                        userViewModel.orderCount
                    )
                } else {
                    TrackerEvent.getInstance().removeCredit(
                        cartData.productsPayableAmount + cartData.shippingCost, userCreditAmount,
                        cartProducts, userViewModel.orderCount
                    )
                }
                // Runs inside a coroutine wrapped in runCatching, because the outer try/catch does
                // not cover code running after launch. A coupon is reported only when the code
                // field is disabled, meaning a coupon is applied, and credit only when
                // isCreditUsed is true.
                TrackerType.PAYMENT -> lifecycleScope.launch { runCatching { TrackerEvent.getInstance().payment(
                    cartData.id,
                    cartData.productsPayableAmount + cartData.shippingCost,
                    if (discountCode.isEnabled) null else couponTemp,
                    if (isCreditUsed) userCreditAmount else null,
                    ArrayList(cartProducts),
                    cartData.payableAmount,
                    cartData.shippingCost,
                    cartData.shippingDiscount,
                    cartData.productDiscount,
                    0,
                    "CartPayment",
                    userViewModel.orderCount
                ) } }
                TrackerType.ADD_COUPON_ERROR -> TrackerEvent.getInstance().addCouponError(
                    couponTemp,
                    couponError,
                    cartProducts,
                    this.cartData!!.payableAmount,
                    userViewModel.orderCount
                )
                else -> {}
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Position 0 continues to payment with the dialog shown. Any other position is ignored, so the
     * user stays on this step.
     */
    override fun onDialogBtnClick(position: Int) {
        if (position == 0) {
            startPaymentProcess(true)
        }
    }

    /**
     * Switches the code field between its error and normal styles. A null message keeps the
     * previous error text, which matters only because the error view is hidden whenever hasError
     * is false.
     */
    private fun setDiscountError(hasError: Boolean, errorMessage: String?) {
        hasDiscountError = hasError
        val textColor: Int
        val btnText: String
        val title: Int
        if (hasError) {
            textDiscountError.visibility = View.VISIBLE
            textColor = ContextCompat.getColor(context, R.color.red)
            btnText = getString(R.string.clear_discount_code)
            title = ContextCompat.getColor(context, R.color.red)
        } else {
            textDiscountError.visibility = View.GONE
            textColor = ContextCompat.getColor(context, R.color.black)
            btnText = getString(R.string.apply2)
            title = getDiscountTitleColor()
        }
        discountCode.setTextColor(textColor)
        applyDiscountCode.text = btnText
        textDiscountTitle.setTextColor(title)
        discountCode.isSelected = hasError
        if (errorMessage != null) {
            textDiscountError.text = errorMessage
        }
    }

    /**
     * The coupon section starts with its buttons hidden. Each tap on the title toggles them, and
     * the arrow turns from 180 to 0 degrees when opening and from 0 to 180 when closing.
     */
    private fun handleCollapsedCouponViews() {
        layoutDiscountButtons.gone()
        icCoupon.visible()
        icCollapseArrow.visible()
        textDiscountTitle.setTextColor(getDiscountTitleColor())
        textDiscountTitle.text = getString(R.string.have_off_code)

        layoutDiscountTitle.setOnClickListener {
            layoutDiscountButtons.visibility =
                if (layoutDiscountButtons.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The rotation duration keeps its default value
            icCollapseArrow.rotateAnimation(
                fromDegree = if (layoutDiscountButtons.visibility == View.VISIBLE) 180f else 0f,
                toDegree = if (layoutDiscountButtons.visibility == View.VISIBLE) 0f else 180f
            )
        }
    }

    /**
     * Shared by setDiscountApplied, setDiscountError and handleCollapsedCouponViews so that the
     * title returns to the same neutral colour.
     */
    private fun getDiscountTitleColor(): Int =
        ContextCompat.getColor(context, R.color.black_gray_white_600)

    /**
     * Selects the event setTracker sends. NONE falls into setTracker's empty else branch, so
     * nothing is sent.
     */
    enum class TrackerType {
        NONE, ADD_COUPON, REMOVE_COUPON, CREDIT, PAYMENT, ADD_COUPON_ERROR
    }


    private fun showBanBottomSheet() {
        navigator.pushTo(
            BanBottomSheet(
                BanBottomSheetInitialModel(
                    type = BanBottomSheetInitialModel.UserBannedType.BUSINESS
                )
            )
        )
    }

    /**
     * Checks for the VPN interface on every resume, so the warning is updated when the user
     * returns from system settings.
     */
    override fun onResume() {
        super.onResume()
        turnOffYourVpn.visibility =
            if (checkVpnIsConnected()) View.VISIBLE else View.GONE

    }

    companion object {
        /**
         * Stores the index under "shippingType", the key readBundle reads back in onCreateView.
         */
        fun newInstance(shippingTypeIndex: Int): BaseFragment {
            val fragment: BaseFragment = CartPaymentFragment()
            val bundle = Bundle()
            bundle.putInt("shippingType", shippingTypeIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
