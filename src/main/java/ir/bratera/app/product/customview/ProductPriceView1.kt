/*
 * Price box for a product page: a ConstraintLayout that switches among loading, normal buy,
 * in-basket quantity, unavailable and city-restriction layouts, and drives add, increase, decrease
 * and remove basket actions plus restock reminders. The host calls show() with a BaseFragment,
 * which fetches the basket, product and user view models from that fragment and picks the first
 * layout, while updatePrice() fills the price and discount text. Every layout change goes through
 * setViewState(), which records currentState so later clicks can branch on it.
 * productCountInCurrentUserBasket is the shared counter that decides between Normal and
 * ShowQuantity, and each successful basket call updates it. Results arrive as Status-tagged
 * resources, either collected in a lifecycle coroutine or observed as LiveData owned by the
 * fragment, and outcomes are reported to the ProductListener.
 */
package ir.bratera.app.product.customview

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.CartRoute
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import com.google.android.material.button.MaterialButton
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.clickable
import ir.bratera.app.common.extension.getDimenByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.notClickable
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.extension.setWidth
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.extension.binding.setVisibility
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.databinding.ProductPriceViewBinding
import ir.bratera.app.product.bottomSheet.ChangeCityWarningBottomSheet
import ir.bratera.app.product.bottomSheet.SelectCityWarningBottomSheet
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.product.presenter.fragment.addressSummaryModel
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.launch

class ProductPriceView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned each time showChangeCityBottomSheet runs; reading it before then throws because it
     * is lateinit.
     */
    private lateinit var changeCityWarningBottomSheet: ChangeCityWarningBottomSheet
    /**
     * Set by every setViewState call, the first of which happens in init, so it is initialised
     * before any click handler reads it in onBuyButtonClick.
     */
    private lateinit var currentState: PriceViewState

    /**
     * These three view models stay null until show() fetches them from the fragment's
     * ViewModelProvider; the !! uses in the reminder and basket code rely on show() having run.
     */
    var basketViewModel: BasketViewModel? = null
    var productViewModel: ProductViewModel? = null
    var userViewModel: UserViewModel? = null
    /**
     * Quantity of this product the view believes is in the basket. Above 0 it picks ShowQuantity
     * over Normal, at 1 or below it shows the delete icon, and at exactly 1 it sends the decrease
     * path to item deletion; callers set it before show().
     */
    var productCountInCurrentUserBasket: Int = 0
    /**
     * Quantity deltas are kept as strings and converted with toInt() at the call site, so increase
     * sends 1 and decrease sends -1 to addToBasketLightLiveData.
     */
    var INCREASE = "1"
    var DECREASE = "-1"
    /**
     * Host fragment from show(). It serves as LiveData owner, coroutine scope, navigation source
     * and fragment manager for the bottom sheets, so before show() those actions do nothing or
     * throw.
     */
    internal var _baseFragment: BaseFragment? = null
    var product: ProductModel? = null
    /**
     * Whether a reminder is active. It is flipped before the request is sent and flipped back if
     * the request is skipped or fails.
     */
    var productReminder: Boolean = false
    /**
     * Must be set before show(): false routes show() to OfflineVendor and makes the buy button
     * open a conversation instead of adding to cart.
     */
    var canAddToCart: Boolean = false
    var isBookmarked: Boolean? = null
    internal var listener: ProductListener? = null
    var lastDayActivity: Long = 0
    /**
     * Saved in show(); a null config, or one whose productReminder is not true, stops reminder
     * requests from being sent.
     */
    private var remoteConfig: PdpConfig? = null

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children at
     * construction.
     */
    val binding = ProductPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both bottom-sheet callback objects lead to the same city picker, so choosing a city from
     * either warning ends in showSearchProvinceAndCityBottomSheet.
     */
    private val selectCityCallbacks = object : SelectCityWarningBottomSheet.SelectCityWarningCallBacks {
        override fun onSelectCityClick() {
            showSearchProvinceAndCityBottomSheet()
        }
    }

    val changeCityCallbacks: ChangeCityWarningBottomSheet.ChangeCityCallbacks = object : ChangeCityWarningBottomSheet.ChangeCityCallbacks {
        override fun changeCityClick() {
            showSearchProvinceAndCityBottomSheet()
        }

        // Only the change-city warning offers similar products, and that choice is passed straight
        // to the listener.
        override fun similarProductsClick() {
            listener?.onSimilarProductsInProvince()
        }

    }

    /**
     * Registers the result observer before navigating so the picker's selection is delivered back.
     * Only the first selected city is used and saved through updateUserCity, and only a successful
     * save redraws the normal or quantity layout; an empty list or a failed save leaves the
     * current layout. Nothing happens while _baseFragment is null.
     */
    private fun showSearchProvinceAndCityBottomSheet() {
        _baseFragment?.let { fragment ->
            // Set up result handler
            fragment.observeResult<List<CitySelectionBottomSheetRoute.ResultModel>>("selected_cities") { selectedCities ->
                if (selectedCities.isNotEmpty()) {
                    updateUserCity(selectedCities.first(), { isSuccessful ->
                        if (isSuccessful) {
                            handleNormalAndQuantityState()
                        }
                    })
                }
            }
            
            // SINGLE_SELECTION mode is requested, which is why only the first entry of the result
            // list is read.
            fragment.findNavController().navigate(CitySelectionBottomSheetRoute(
                CitySelectionBottomSheetRoute.Params(
                    CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION
                )
            ))
        }
    }

    init {
        binding.apply {

            normalView.btnPurchaseNormalState.setOnClickListener {
                onBuyButtonClick()
            }

            normalView.btnConversationNormalState.setOnClickListener {
                goToConversation()
            }

            // Minus and delete icons share one handler. Which icon is visible depends on
            // checkDecreaseIcon, and onDecreaseClick chooses between a -1 update and removing the
            // item using the same counter.
            normalView.imgMinus.setOnClickListener {
                onDecreaseClick()
            }

            normalView.imgDelete.setOnClickListener {
                onDecreaseClick()
            }

            normalView.imgPlus.setOnClickListener {
                onIncreaseClick()
            }

            // Conversation entry points in several layouts all go to goToConversation, which only
            // informs the listener.
            productPriceBtnConversation.setOnClickCallBack {
                goToConversation()
            }

            btnReminding.setOnClickCallBack {
                onRemindClicked()
            }

            btnConversationChangeCity.setOnClickListener {
                goToConversation()
            }

            txtChangeCity.setOnClickListener {
                showSearchProvinceAndCityBottomSheet()
            }

            btnConversationLimitationShipping.setOnClickListener {
                goToConversation()
            }

            btnSelectCityLimitationShipping.setOnClickListener {
                showSearchProvinceAndCityBottomSheet()
            }

        }
        // Starts in Loading so currentState is initialised and nothing actionable is shown until
        // show() picks a state.
        setViewState(PriceViewState.Loading)
    }

    fun setListener(listener: ProductListener) {
        this.listener = listener
    }

    /**
     * Call once the fragment is available and after product, canAddToCart and
     * productCountInCurrentUserBasket are set, because the state choice below reads them.
     */
    fun show(
        baseFragment: BaseFragment,
        conversationFeatureFlag: Boolean,
        pdpConfig: PdpConfig?,
        productState: ProductFragment2.ProductState
    ) {
        this.remoteConfig = pdpConfig
        // The conversation button stays only when both the feature flag and the remote config
        // allow it; otherwise it is hidden with invisible() and given the margin_24 dimension as
        // its width.
        if (!conversationFeatureFlag || pdpConfig?.conversationBtn != true) {
            binding.productPriceBtnConversation.invisible()
            binding.productPriceBtnConversation.setWidth(context.getDimenByResId(R.dimen.margin_24))
        }
        _baseFragment = baseFragment

        // Scoped to the fragment, so the view shares view model instances with that fragment and
        // with anything else using the same owner.
        basketViewModel = ViewModelProvider(baseFragment).get(BasketViewModel::class.java)
        productViewModel = ViewModelProvider(baseFragment).get(ProductViewModel::class.java)
        userViewModel = ViewModelProvider(baseFragment).get(UserViewModel::class.java)

        // Order decides precedence: inactive vendor, then unpublished, then no add-to-cart or
        // offline vendor, then missing product, then city rules. For example, an unpublished
        // product whose canAddToCart is false shows NotPublished, because that branch is checked
        // first.
        if (productState == ProductFragment2.ProductState.InActiveVendor) {
            setViewState(PriceViewState.InActiveVendor)
        } else if (productState == ProductFragment2.ProductState.NotPublish) {
            setViewState(PriceViewState.NotPublished)
        } else if (!canAddToCart || productState == ProductFragment2.ProductState.OfflineVendor){
            setViewState(PriceViewState.OfflineVendor)
        } else if (productState == ProductFragment2.ProductState.NotExistProduct) {
            setViewState(PriceViewState.NotExistProduct)
        } else if (productHaveShippingLimitation() || productHaveAvailableCitiesLimitation()){
            if (userHasNoSelectedCity())
                handleSelectCityState()
            else if (productNotAbleToSendToCustomerCity() || productNotAbleToSendToCustomerCity2())
                handleChangeCityState()
            else {
                handleNormalAndQuantityState()
                // The layout transition is attached only on the normal paths, so later visibility
                // changes inside layoutActions animate.
                binding.normalView.layoutActions.setLayoutTransition(LayoutTransition())
            }
        } else  {
            handleNormalAndQuantityState()
            binding.normalView.layoutActions.setLayoutTransition(LayoutTransition())
        }

    }



    /**
     * Stores the product used by later clicks and city checks, then refreshes price and discount
     * without changing the layout state.
     */
    fun updatePrice(product: ProductModel) {
        this.product = product
        setPrice(product)
        setPercent(product)
    }


    /**
     * Enables animated layout changes in the normal container before the button switches state.
     */
    private fun onBuyButtonClick() {
        binding.normalView.normalContainer.setLayoutTransition(LayoutTransition())
        if (currentState == PriceViewState.ShowQuantity){
            _baseFragment?.let {
                it.findNavController().navigate(CartRoute())
            }
        } else if (canAddToCart.not()){
            goToConversation()
        } else {
            // Shows a spinner in place of the button text and blocks all counter and buy clicks
            // until the listener reports back. Success raises the count by one (0 to 1 from
            // Normal) and switches to ShowQuantity with the success hint; failure restores the
            // button text.
            showPurchaseLoading()
            disableView()
            listener?.onAddToCartFromPriceBox(object : CallAddToCart {
                override fun success() {
                    enableView()
                    ++productCountInCurrentUserBasket
                    setViewState(PriceViewState.ShowQuantity)
                    binding.normalView.prgPurchase.gone()
                    showSuccessfulHint(true, productVariantTitle = product?.selectedVariationTitle)
                }

                override fun failed() {
                    enableView()
                    hidePurchaseLoading()
                }
            })
        }
    }

    /**
     * Runs only when the loading layout is GONE. At a count of exactly 1, the basket item is
     * looked up and deleted instead of decremented; at 3, a -1 update is sent and success lowers
     * the count to 2. product must be set, or the !! throws.
     */
    private fun onDecreaseClick() {
        if (binding.loadingStateView.visibility == View.GONE) {
            val variationId = product!!.selectedVariationId
            if (productCountInCurrentUserBasket == 1) {
                getBasketItemIdAndDeleteProduct(product!!.id!!,variationId, listener)
            } else {
                listener?.onDecreaseQuantityButtonClick()
                decreaseProduct(product!!.id.toString(), variationId)
            }
        }
    }

    private fun onIncreaseClick() {
        // Runs only while cartProgress is GONE; the basket calls make it visible during LOADING.
        if (binding.normalView.cartProgress.visibility == View.GONE) {
            listener?.onIncreaseQuantityButtonClick()
            val variationId = product!!.selectedVariationId
            increaseProduct(product!!.id.toString(), variationId)
        }
    }



    /**
     * Logged-in users toggle the reminder and see a progress indicator while the request runs.
     * Guests get the sign-up dialog instead, and the flag is left unchanged.
     */
    fun onRemindClicked() {
        if (userViewModel!!.isLogin()) {
            productReminder = productReminder.not()
            binding.btnReminding.setShowProgressVisibility(true)
            if (productReminder)
                createReminder()
            else
                deleteReminder()
        } else {
            InAppSignUpDialog(context).setTitle(
                resources.getString(
                    R.string.you_need_to_enter_to_known_available
                ), ComesFromModel("pdp", "", "")
            ).show()
        }
    }

    private fun goToConversation() {
        listener?.onConversationClickInPriceView()
    }

    /**
     * Clearing the text leaves room for the progress indicator inside the button;
     * hidePurchaseLoading puts the add-to-cart label back.
     */
    private fun showPurchaseLoading() {
        binding.normalView.prgPurchase.visible()
        binding.normalView.btnPurchaseNormalState.text = ""
    }

    private fun hidePurchaseLoading() {
        binding.normalView.prgPurchase.gone()
        binding.normalView.btnPurchaseNormalState.text = context.getString(R.string.add_to_cart)
    }

    /**
     * Hides the change-city layout, refreshes price and discount when a product is set, and sets
     * the minus or delete icon. It then picks ShowQuantity for a count above 0 and Normal
     * otherwise. Used from show() and after a successful city change.
     */
    internal fun handleNormalAndQuantityState() {
        binding.layoutChangeCity.gone()
        product?.let { setPercent(it) }
        product?.let { setPrice(it) }
        checkDecreaseIcon()
        setViewState(if (productCountInCurrentUserBasket > 0) PriceViewState.ShowQuantity else PriceViewState.Normal)
    }

    /**
     * Replaces both the loading and normal layouts with the select-city layout and opens the
     * warning sheet, whose button leads to the city picker.
     */
    private fun handleSelectCityState() {
        binding.loadingStateView.gone()
        binding.layoutSelectCity.visible()
        binding.normalStateView.gone()
        showSelectCityWarningBottomSheet()
    }

    private fun showSelectCityWarningBottomSheet() {
        val selectCityBottomSheet = SelectCityWarningBottomSheet.newInstance(selectCityCallbacks)
        // Needs _baseFragment; the !! throws if show() has not set it.
        selectCityBottomSheet.show(_baseFragment!!.childFragmentManager, "")
    }

    /**
     * Shows only the change-city layout and fills its text with the user's city title, followed by
     * a trailing segment styled as a bold, link-coloured action. The whole text view opens the
     * city picker when clicked, and the warning sheet is opened as well.
     */
    internal fun handleChangeCityState() {
        binding.loadingStateView.gone()
        binding.normalStateView.gone()
        binding.layoutChangeCity.visible()
        binding.layoutSelectCity.gone()

        val builder = SpannableStringBuilder()
        builder.append("امکان ارسال این محصول به شهر شما ")
            .append(" «${addressSummaryModel?.city?.title}» ")
            .append("نیست.")

        // The bold, link-colored "change city" part at the end
        val boldStart = builder.length
        val colorStart = builder.length

        builder.append(" تغییر شهر ")

        // Both spans run from the end of the message to the end of the builder, so they cover only
        // the trailing segment. INCLUSIVE_EXCLUSIVE means text inserted at the span's start would
        // take the style, but text appended at its end would not.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.blue_link
                )
            ), colorStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            StyleSpan(Typeface.BOLD), boldStart, builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Frozen into an immutable SpannedString before it is set on the view.
        val finalString = SpannedString(builder)

        binding.txtChangeCity.text = finalString

        showChangeCityBottomSheet()
    }

    private fun showChangeCityBottomSheet() {
        changeCityWarningBottomSheet = ChangeCityWarningBottomSheet.newInstance(changeCityCallbacks)
        changeCityWarningBottomSheet.show(_baseFragment!!.childFragmentManager, "")
    }

    private fun userHasNoSelectedCity(): Boolean {
       // Reads the shared addressSummaryModel; a missing summary, city or city id all count as no
       // city.
       return addressSummaryModel?.city?.id == null
    }

    /**
     * True only when the vendor has a non-empty city list and the user's city is absent from it; a
     * list that contains the user's city does not count as a limitation here.
     */
    private fun productHaveAvailableCitiesLimitation() =
        product?.vendor?.availableCities?.isNullOrEmpty() == false && productNotAbleToSendToCustomerCity2()

    /**
     * Any non-empty shippingAreas counts, whether or not the user's city is in it; the city match
     * is checked separately.
     */
    private fun productHaveShippingLimitation() = product?.shippingAreas.isNullOrEmpty() == false

    /**
     * Compares shipping area ids with the user's city id, and an empty or null list gives false.
     * E.g. areas 5 and 7 give false for city 5 and true for city 9.
     */
    internal fun productNotAbleToSendToCustomerCity(): Boolean =
        product?.shippingAreas?.isNullOrEmpty() == false &&
                product?.shippingAreas?.find { it.id == addressSummaryModel?.city?.id } == null

    /**
     * Same test on the vendor's availableCities, matching each entry's value against the city id.
     */
    internal fun productNotAbleToSendToCustomerCity2(): Boolean =
        product?.vendor?.availableCities?.isNullOrEmpty() == false &&
                product?.vendor?.availableCities?.find { it.value == addressSummaryModel?.city?.id } == null


    /**
     * onRemindClicked has already flipped the flag, so every early exit and every failure flips it
     * back. Only SUCCESS keeps it and redraws the reminder layout. LOADING changes nothing because
     * the progress indicator is already showing.
     */
    private fun createReminder() {
        if (remoteConfig?.productReminder != true || product?.id == null) {
            binding.btnReminding.setShowProgressVisibility(false)
            productReminder = productReminder.not()
            return
        }
        // Runs in the fragment's lifecycleScope, so collection stops when that lifecycle is
        // destroyed.
        _baseFragment?.lifecycleScope?.launch {
            productViewModel?.setProductReminding(product!!.id.toString())?.collect { resource ->
                when (resource.status) {
                    Status.LOADING -> Unit
                    Status.SUCCESS -> {
                        binding.btnReminding.setShowProgressVisibility(false)
                        showReminderView(productReminder)
                    }
                    else -> {
                        binding.btnReminding.setShowProgressVisibility(false)
                        productReminder = productReminder.not()
                        ToastUtils.toasta(context, R.string.errorTryAgain, 0)
                    }
                }
            }
        }
    }

    /**
     * Mirrors createReminder for the remove request, with the same rollback of productReminder
     * when the request is skipped or fails.
     */
    private fun deleteReminder() {
        if (remoteConfig?.productReminder != true || product?.id == null) {
            binding.btnReminding.setShowProgressVisibility(false)
            productReminder = productReminder.not()
            return
        }
        _baseFragment?.lifecycleScope?.launch {
            productViewModel?.removeProductReminding(product!!.id.toString())?.collect { resource ->
                when (resource.status) {
                    Status.LOADING -> Unit
                    Status.SUCCESS -> {
                        binding.btnReminding.setShowProgressVisibility(false)
                        showReminderView(productReminder)
                    }
                    else -> {
                        binding.btnReminding.setShowProgressVisibility(false)
                        productReminder = productReminder.not()
                        ToastUtils.toasta(context, R.string.errorTryAgain, 0)
                    }
                }
            }
        }
    }

    /**
     * The discount badge shows only when primaryPrice is present and getOffPercent returns more
     * than 0, as a percent sign followed by the number; both other cases hide it. price must be
     * non-null whenever primaryPrice is.
     */
    private fun setPercent(product: ProductModel) {
        var percent: Long
        if (product.primaryPrice !== null) {
            percent = PriceUtils.getOffPercent(product.primaryPrice!!, product.price!!)
            if (percent > 0) {
                binding.normalView.discountContainer.setVisibility(true)
                binding.normalView.txtDiscountPercent.text = "%$percent"
            } else {
                binding.normalView.discountContainer.setVisibility(false)
            }
        } else {
            binding.normalView.discountContainer.setVisibility(false)
        }
    }

    /**
     * Price text comes from getCorrectPriceString, or is empty when price is null. The
     * struck-through old price is set only when primaryPrice is non-zero and above price, and it
     * is divided by 10 before priceDivider, so 250000 becomes 25000. The strike-through flag is
     * ORed into the existing paint flags on every call.
     */
    private fun setPrice(product: ProductModel) {
        if (product.price !== null) binding.normalView.txtPrice.text =
            PriceUtils.getCorrectPriceString(product.price!!) else binding.normalView.txtPrice.text = ""
        if (product.primaryPrice != null && product.primaryPrice != 0L) {
            if (product.primaryPrice!! > product.price!!) {
                binding.normalView.priceWithDiscount.text =
                    PriceUtils.priceDivider(product.primaryPrice!! / 10)
            } else {
                binding.normalView.discountContainer.setVisibility(false)
            }
        } else {
            binding.normalView.discountContainer.setVisibility(false)
        }
        binding.normalView.priceWithDiscount.setPaintFlags(binding.normalView.priceWithDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    /**
     * ShowQuantity gets the compact icon-only conversation button; every other state gets the
     * labelled one.
     */
    private fun changeConversationButton(state: PriceViewState) {
        val conversationBtn = binding.normalView.btnConversationNormalState
        when (state) {
            PriceViewState.ShowQuantity -> {
                hideConversationText(conversationBtn)
            }
            else -> {
                showConversationText(conversationBtn)
            }
        }
    }

    private fun hideConversationText(
        conversationBtn: MaterialButton
    ) {
        // A fixed 44 dp width with no text and zero icon padding leaves only the icon; the start
        // margin stays 24 dp and the end margin is dropped.
        val lp = conversationBtn.layoutParams
        lp.width = DisplayUtils.dpToPixel(44)
        conversationBtn.layoutParams = lp
        conversationBtn.text = ""
        conversationBtn.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        conversationBtn.iconPadding = 0
        conversationBtn.setMargin(DisplayUtils.dpToPixel(24), 0, 0, 0)
    }

    private fun showConversationText(
        conversationBtn: MaterialButton,
    ) {
        // Restores the wrap-content width, the label and the end-side icon, and adds the 12 dp end
        // margin that the compact form removes.
        val lp = conversationBtn.layoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        conversationBtn.layoutParams = lp
        conversationBtn.text = conversationBtn.context.getString(R.string.conversation)
        conversationBtn.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        conversationBtn.setMargin(DisplayUtils.dpToPixel(24), 0, DisplayUtils.dpToPixel(12), 0)
    }

    /**
     * In ShowQuantity the buy button becomes a basket button with an icon, and onBuyButtonClick
     * sends it to the cart; other states show the add-to-cart label with no icon.
     */
    private fun changePurchaseButton(state: PriceViewState) {
        val purchaseBtn = binding.normalView.btnPurchaseNormalState
        when (state) {
            PriceViewState.ShowQuantity -> {
                purchaseBtn.text = purchaseBtn.context.getString(R.string.basket2)
                purchaseBtn.setIconResource(R.drawable.ic_shopping_basket)
            }
            else -> {
                purchaseBtn.text = purchaseBtn.context.getString(R.string.add_to_cart)
                purchaseBtn.icon = null
            }
        }
    }


    /**
     * isRemind true shows the cancel-reminder label and swaps button types and icons between the
     * reminder and conversation buttons; false does the reverse. Either way it reveals the
     * not-exist layout and hides loading, so calling it also changes the visible layout.
     */
    internal fun showReminderView(isRemind: Boolean) {
        if (isRemind) {
            binding.btnReminding.setButtonText(
                context.getString(R.string.product_dont_remind)
            )
            binding.btnReminding.setButtonType(1, false)
            binding.btnReminding.setCenterButtonIcon(null)
            binding.productPriceBtnConversation.setButtonType(0, false)
            binding.productPriceBtnConversation.setCenterButtonIcon(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_chat_double_white
                )
            )
        } else {
            binding.btnReminding.setButtonText(
                context.getString(R.string.product_remind)
            )
            binding.btnReminding.setButtonType(0, false)
            binding.btnReminding.setCenterButtonIcon(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_notificationwhite
                )
            )

            binding.productPriceBtnConversation.setCenterButtonIcon(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_chat_double
                )
            )
            binding.productPriceBtnConversation.setButtonType(1, false)
        }
        binding.notExistProductView.visible()
        binding.loadingStateView.gone()
    }

    /**
     * Records the state first, then sets the visibility of the top-level layouts for it. Each
     * branch sets only the views it names, so any view a branch leaves untouched keeps its
     * previous visibility.
     */
    internal fun setViewState(state: PriceViewState) {
        currentState = state
        when (state) {
            PriceViewState.Normal -> {
                binding.normalStateView.visible()
                binding.normalView.counterView.gone()
                binding.stateContainer.gone()
                binding.notExistProductView.gone()
                binding.vendorOfflineStateView.gone()
                binding.loadingStateView.gone()
                binding.inActiveStateView.gone()
                // Normal restores the price row and hides the success hint, which an add to cart
                // may have left showing.
                showSuccessfulHint(false, true)
                changeConversationButton(state)
                changePurchaseButton(state)
            }

            PriceViewState.OfflineVendor -> {
                binding.vendorOfflineStateView.visible()
                binding.notExistProductView.gone()
                binding.loadingStateView.gone()
                binding.normalStateView.gone()
                binding.stateContainer.visible()
                binding.inActiveStateView.gone()
            }

            PriceViewState.NotExistProduct -> {
                binding.vendorOfflineStateView.gone()
                binding.normalStateView.gone()
                binding.stateContainer.visible()
                binding.inActiveStateView.gone()
                showReminderView(productReminder)
            }

            PriceViewState.Loading -> {
                binding.vendorOfflineStateView.gone()
                binding.inActiveStateView.gone()
                binding.stateContainer.gone()
                binding.loadingStateView.visible()
            }

            PriceViewState.ShowQuantity -> {
                binding.stateContainer.gone()
                binding.normalView.prgPurchase.gone()
                binding.notExistProductView.gone()
                binding.inActiveStateView.gone()
                binding.loadingStateView.gone()
                binding.vendorOfflineStateView.gone()
                binding.normalStateView.visible()
                binding.normalView.counterView.visible()
                // Counter text is taken from the shared count at the moment of switching; increase
                // and decrease later update it directly.
                binding.normalView.txtCounter.text = productCountInCurrentUserBasket.toString()
                changePurchaseButton(state)
                changeConversationButton(state)
            }
            PriceViewState.InActiveVendor -> {
                binding.vendorOfflineStateView.gone()
                binding.loadingStateView.gone()
                binding.notExistProductView.gone()
                binding.normalStateView.gone()
                binding.stateContainer.visible()
                // An inactive vendor also removes the conversation button.
                binding.productPriceBtnConversation.gone()
                binding.inActiveStateView.visible()
            }

            PriceViewState.NotPublished -> {
                binding.vendorOfflineStateView.visible()
                binding.notExistProductView.gone()
                binding.loadingStateView.gone()
                binding.normalStateView.gone()
                binding.stateContainer.visible()
                binding.inActiveStateView.gone()
                // Not published reuses the offline layout with its title replaced.
                binding.offlineView.txtTitle.text = context.getString(R.string.notPublishedProdcut)
            }
        }
    }

    /**
     * Normal and ShowQuantity share normalStateView and differ only by the counter.
     * NotExistProduct, OfflineVendor, InActiveVendor and NotPublished show their message inside
     * stateContainer, while Loading hides it.
     */
    enum class PriceViewState{
        Normal,
        NotExistProduct, OfflineVendor, InActiveVendor, NotPublished,
        Loading,
        ShowQuantity
    }

    /**
     * INVISIBLE for the price row keeps its space, so the success title can appear without the
     * row's slot collapsing; GONE for the title removes it. The success text is rewritten only
     * when a variant title is given, as the added-to-basket string, a slash and the title.
     */
    private fun showSuccessfulHint(
        hintVisible: Boolean,
        priceVisible: Boolean = false,
        productVariantTitle: String? = null
    ) {
        binding.normalView.linearPrice.visibility = if (priceVisible) VISIBLE else INVISIBLE
        binding.normalView.successfulTitle.visibility = if (hintVisible) VISIBLE else GONE
        if (!productVariantTitle.isNullOrEmpty()) {
            binding.normalView.txtSuccessAddToCartTitle.text =
                binding.normalView.txtSuccessAddToCartTitle.context.getString(R.string.addToBasket200) + " / " + productVariantTitle
        }
    }


    /**
     * A null nickname is sent as an empty string. UpdateUserCityCollector keeps the new summary
     * (with its city) before it reports SUCCESS as true; any other status but LOADING reports false.
     */
    fun updateUserCity(city: CitySelectionBottomSheetRoute.ResultModel, callback: (Boolean) -> Unit) {
        // Does nothing when show() has not set the fragment or the view models are missing, and in
        // that case the callback is never called.
        _baseFragment?.lifecycleScope?.launch {
            productViewModel?.changeAddressSummary(
                userViewModel?.getUserNickName() ?: "",
                city.id.toString()
            )?.collect(UpdateUserCityCollector(this@ProductPriceView1, callback))
        }
    }

    /**
     * Blocks the delete, minus, plus and buy controls together so a second basket request cannot
     * start; enableView reverses the same four controls.
     */
    internal fun disableView() {
        binding.apply {
            normalView.imgDelete.notClickable()
            normalView.imgMinus.notClickable()
            normalView.imgPlus.notClickable()
            normalView.btnPurchaseNormalState.notClickable() }
    }

    internal fun enableView() {
        binding.apply {
            normalView.imgDelete.clickable()
            normalView.imgMinus.clickable()
            normalView.imgPlus.clickable()
            normalView.btnPurchaseNormalState.clickable()
        }
    }

    /**
     * Removes the basket line by its item id. The coroutine runs in the view tree's lifecycle
     * owner, so it is skipped when none is found. Success sets the count to 0 and returns to
     * Normal. Any other status except LOADING restores the controls, reports the failure and shows
     * an error toast.
     */
    private fun deleteProduct(basketItemId: Long, variationId: Long?) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            productViewModel?.deleteFromCart(basketItemId)?.collect { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        disableView()
                        binding.normalView.cartProgress.setVisibility(true)
                    }
                    Status.SUCCESS -> {
                        enableView()
                        productCountInCurrentUserBasket = 0
                        binding.normalView.cartProgress.setVisibility(false)
                        setViewState(PriceViewState.Normal)
                        listener?.onSuccessfulDecreaseQuantity(variationId)
                    }
                    else -> {
                        enableView()
                        listener?.onFailedRemoveProductFromCart()
                        binding.normalView.cartProgress.setVisibility(false)
                        ToastUtils.toasta(context, R.string.errorTryAgain, 0)
                    }
                }
            }
        }
    }

    /**
     * Sends a +1 update and observes it with the fragment as owner. SUCCESS adds one to the count
     * and redraws the counter and icons, e.g. going from 1 to 2 swaps delete for minus. ERROR
     * shows the server message and EMPTY fails silently; both re-enable the controls. LOADING
     * disables them and shows the spinner.
     */
    private fun increaseProduct(productId: String, variationId: Long?) {
        basketViewModel!!.addToBasketLightLiveData(productId.toLong(), variationId, INCREASE.toInt(), "")
            .observe(_baseFragment!!) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        enableView()
                        productCountInCurrentUserBasket += 1
                        binding.normalView.txtCounter.text = productCountInCurrentUserBasket.toString()
                        checkDecreaseIcon()
                        binding.normalView.cartProgress.setVisibility(false)
                        showSuccessfulHint(false)
                        listener?.onSuccessfulIncreaseQuantity(variationId)
                    }
                    Status.ERROR -> {
                        listener?.onFailedIncreaseQuantity()
                        enableView()
                        Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
                        binding.normalView.cartProgress.setVisibility(false)
                    }
                    Status.EMPTY -> {
                        listener?.onFailedIncreaseQuantity()
                        enableView()
                        binding.normalView.cartProgress.setVisibility(false)
                    }
                    Status.LOADING -> {
                        disableView()
                        binding.normalView.cartProgress.setVisibility(true)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same flow with -1: success lowers the count, e.g. going from 2 to 1 brings back the delete
     * icon, and ERROR shows a generic retry toast instead of the server message.
     */
    private fun decreaseProduct(productId: String, variationId: Long?) {
        basketViewModel!!.addToBasketLightLiveData(productId.toLong(), variationId, DECREASE.toInt(), "")
            .observe(_baseFragment!!) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        enableView()
                        productCountInCurrentUserBasket -= 1
                        binding.normalView.txtCounter.text = productCountInCurrentUserBasket.toString()
                        checkDecreaseIcon()
                        binding.normalView.cartProgress.setVisibility(false)
                        listener?.onSuccessfulDecreaseQuantity(variationId)
                    }
                    Status.ERROR -> {
                        listener?.onFailedDecreaseQuantity()
                        enableView()
                        ToastUtils.toasta(context, R.string.errorTryAgain, 0)
                        binding.normalView.cartProgress.setVisibility(false)
                    }
                    Status.EMPTY -> {
                        listener?.onFailedDecreaseQuantity()
                        enableView()
                        binding.normalView.cartProgress.setVisibility(false)
                    }
                    Status.LOADING -> {
                        disableView()
                        binding.normalView.cartProgress.setVisibility(true)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Above 1 the minus icon is shown; at 1 or below the delete icon is shown. This matches
     * onDecreaseClick, which deletes the item at exactly 1.
     */
    private fun checkDecreaseIcon() {
        if (productCountInCurrentUserBasket > 1) {
            binding.normalView.imgDelete.setVisibility(false)
            binding.normalView.imgMinus.setVisibility(true)
        } else {
            binding.normalView.imgDelete.setVisibility(true)
            binding.normalView.imgMinus.setVisibility(false)
        }
    }

    /**
     * Looks up the basket line for this product and its selected variation to get the item id
     * before deleting. Empty and error results re-enable the controls, report through the view's
     * listener field and show a toast.
     */
    private fun getBasketItemIdAndDeleteProduct(
        productId: Long,
        variationId: Long?,
        listener: ProductListener?
    ) {
        basketViewModel!!.getProductStatusLiveData(productId).observe(_baseFragment!!) { statuses ->
            when(statuses.status){
                Status.EMPTY -> {
                    this.listener?.onFailedRemoveProductFromCart()
                    enableView()
                    binding.normalView.cartProgress.setVisibility(false)
                    ToastUtils.toasta(context, R.string.errorTryAgain, 0)
                }

                Status.ERROR -> {
                    this.listener?.onFailedRemoveProductFromCart()
                    enableView()
                    binding.normalView.cartProgress.setVisibility(false)
                    ToastUtils.toasta(context, R.string.errorTryAgain, 0)
                }

                Status.LOADING -> {
                    disableView()
                    binding.normalView.cartProgress.setVisibility(true)
                }

                Status.SUCCESS -> {
                    enableView()
                    // A line counts only with a positive item id and quantity; a missing match or
                    // zero values report failure and hide the spinner without a toast.
                    val productStatus = statuses.data?.find { it.variationId == variationId }
                    if (productStatus != null) {
                        if(productStatus.itemId > 0 && productStatus.quantity>0) {
                            deleteProduct(productStatus.itemId,variationId)
                        } else {
                            this.listener?.onFailedRemoveProductFromCart()
                            binding.normalView.cartProgress.setVisibility(false)
                        }
                    } else {
                        this.listener?.onFailedRemoveProductFromCart()
                        binding.normalView.cartProgress.setVisibility(false)
                    }
                }
                else -> {}
            }
        }
    }


}
