/*
 * Binds one cart product to a recycled list row, either as an editable cart row or as a read-only
 * invoice row, chosen by the type given to bind. In the editable row, the plus and minus buttons,
 * the quantity field and the remove button change the quantity. When userViewModel.isLogin() is
 * false, each change is written through CartViewModel.setQuantity and the row is redrawn at once.
 * Otherwise the change is sent through a BasketViewModel flow, and the row is updated only when
 * SUCCESS arrives, with the quantity controls disabled while the request runs. List-wide effects
 * such as refreshing, price totals, free shipping, moving to the next basket and tracking are
 * handed to CartListCallBack. After every emitted basket result, the MainActivity cart badge is
 * refreshed.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bratera.chat.presentation.util.Utils
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.CartViewModel
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.cart.basket.fragment.cart.carttlist.call.CartListCallBack
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.common.utils.other.model.CartProduct
import com.bratera.app.feature.registration.util.ToastUtils
import ir.bratera.app.databinding.DeleteFromCartDialogBinding
import ir.bratera.app.databinding.ItemCartVendorInvoiceProductBinding
import ir.bratera.app.databinding.ItemCartVendorProductBinding
import ir.bratera.app.main.FragmentNavigation
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.variation.presenter.ProductVariationListView.VariationListOrientation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The constructor binding decides the row kind: an ItemCartVendorProductBinding gives the editable
 * row and an ItemCartVendorInvoiceProductBinding gives the read-only row. Listeners are attached
 * on every normal bind, so they always capture the product of the latest bind.
 */
class CartProductListViewHolder(
    internal val callBack: CartListCallBack?,
    internal val baseFragment: BaseFragment,
    private val cartVendorId: String,
    private val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind before either bind path runs, and read by checkDecreaseIcon. It is the same
     * object the listeners capture, so quantity changes made through the listeners are seen here
     * too. While it is null, checkDecreaseIcon leaves the icons alone.
     */
    private var cartProduct: CartProduct? = null
    /**
     * Quantity deltas sent by the plus and minus buttons. changeQuantity and showAddToBasketData
     * both parse them with toInt.
     */
    private val increase = "1"
    private val decrease = "-1"
    /**
     * Safe casts, so exactly one of these two is non-null for a given holder. Every apply or let
     * on the other one does nothing, which keeps the editable-row methods harmless on invoice
     * rows.
     */
    private val itemCartBinding by lazy {
        binding as? ItemCartVendorProductBinding
    }
    private val itemInvoiceBinding by lazy {
        binding as? ItemCartVendorInvoiceProductBinding
    }
    /**
     * Captured once, when the holder is built, from the layout as inflated, so normalTypeBind can
     * put back the original anchor after it has set the anchor to UNSET. The value falls back to
     * UNSET for invoice rows or for non-ConstraintLayout params.
     */
    private val primaryPriceTopToTop =
        (itemCartBinding?.linearLayoutPrimaryPrice?.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop
            ?: ConstraintLayout.LayoutParams.UNSET
    private val primaryPriceBottomToBottom =
        (itemCartBinding?.linearLayoutPrimaryPrice?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToBottom
            ?: ConstraintLayout.LayoutParams.UNSET
    private var fragmentNavigation: FragmentNavigation? = null
    /**
     * Scoped to the fragment, so every holder created with the same fragment gets the same view
     * model instances.
     */
    internal val cartViewModel = ViewModelProvider(baseFragment).get(CartViewModel::class.java)
    private val basketViewModel = ViewModelProvider(baseFragment).get(BasketViewModel::class.java)
    internal val userViewModel = ViewModelProvider(baseFragment).get(UserViewModel::class.java)
    private val trackersViewModel = ViewModelProvider(baseFragment).get(TrackersViewModel::class.java)

    /**
     * Runs when the quantity field loses focus. If the text is empty, negative or equal to the
     * stored quantity, the field is reset to the stored quantity. Otherwise the typed value
     * becomes a signed delta for the local or the remote path.
     */
    private fun changeEdittextQuantity(cartProduct: CartProduct) {
        itemCartBinding?.apply {
            UIUtils.hideKeyboard(editTextQuantity)
            if (!TextUtils.isEmpty(this.editTextQuantity.text.toString())
                && this.editTextQuantity.text.toString().toInt() >= 0
                && this.editTextQuantity.text.toString()
                    .toInt() != cartProduct.quantity
            ) {
                // The delta is typed minus stored. For example, stored 3 and typed 5 gives (3 - 5)
                // * -1 = 2, while typed 0 gives -3.
                val quantityChange =
                    (cartProduct.quantity.minus(this.editTextQuantity.text.toString().toInt())) * -1

                if (!userViewModel.isLogin()) {

                    // This stock check runs only on the local path. For example, quantity 3, delta
                    // 4 and stock 5 give 7 > 5, so a toast is shown and the field is restored.
                    if (cartProduct.quantity + quantityChange > cartProduct.stock) {
                        val errorText = baseFragment.resources.getString(
                            R.string.maximum_stock,
                            cartProduct.name, cartProduct.stock
                        )
                        ToastUtils.toastw(baseFragment.context, errorText)
                        this.editTextQuantity.setText(cartProduct.quantity.toString())
                        return
                    }

                    // A typed 0 makes the delta equal to minus the quantity, so the delete dialog
                    // is offered instead of setting the quantity to zero.
                    if (quantityChange == cartProduct.quantity * -1) {
                        showDeleteProductDialog(cartProduct)
                    } else {
                        // This mutates the shared product in place before persisting it, so later
                        // reads by checkDecreaseIcon and by the listeners see the new value.
                        cartProduct.quantity += quantityChange
                        cartViewModel.setQuantity(cartProduct.productId, cartProduct.quantity)
                        checkDecreaseIcon()

                    }

                } else {
                    // No stock check is done here; the basket request's response decides, and
                    // errors come back as an ERROR toast.
                    if (quantityChange == cartProduct.quantity * -1) {
                        showDeleteProductDialog(cartProduct)
                    } else {
                        setQuantityLoading(true)
                        changeQuantity(quantityChange.toString(), false, cartProduct)
                    }
                }

            } else {
                this.editTextQuantity.setText(cartProduct.quantity.toString())

            }
        }

    }

    /**
     * Collects the addToBasket flow in the fragment's lifecycleScope, so collection ends with the
     * fragment's lifecycle. The row's quantity is changed only in showAddToBasketData on SUCCESS,
     * so a failed request leaves the stored value untouched. Every caller in this file passes
     * delete as false.
     */
    private fun changeQuantity(
        quantityChange: String,
        delete: Boolean,
        cartProduct: CartProduct
    ) {
        baseFragment.lifecycleScope.launch {
            setQuantityLoading(true)
            val itemId = cartProduct.productId
            basketViewModel.addToBasket(
                itemId.toInt(),
                quantityChange.toInt(),
                "",
                getVariationId(cartProduct)
            )
                .catch {
                    // An exception thrown upstream only re-enables the controls; no message is
                    // shown, unlike in deleteProduct.
                    setQuantityLoading(false)
                }.collect {
                    // Each emission, including LOADING, falls through to the cart badge refresh
                    // below. That refresh casts the activity, so it needs a MainActivity host.
                    when (it.status) {
                        Status.SUCCESS -> {
                            setQuantityLoading(false)
                            // The confirmed delta is applied locally first, and the tracker is
                            // called afterwards with the same delta and response data.
                            showAddToBasketData(it.data, cartProduct, delete, quantityChange)
                            callBack?.changeCartQuantityTracker(cartProduct, quantityChange, it.data)
                        }
                        Status.ERROR -> {
                            setQuantityLoading(false)
                            if (it.message.isNullOrEmpty().not()) {
                                ToastUtils.toastw(baseFragment.context, it.message)
                            }

                        }
                        Status.LOADING -> {
                            setQuantityLoading(true)
                        }
                        Status.EMPTY -> {
                            // An EMPTY result only restores the controls here.
                            showEmptyView()
                        }
                        else -> {}
                    }
                    (baseFragment.activity as MainActivity).changeCartSize()
                }
        }
    }

    /**
     * Keeps the minus button consistent with what the next press will do. A quantity above 1 shows
     * the minus icon and the separate remove button. At 1 or below, the minus button shows the
     * delete icon and the remove button is made invisible, because pressing minus will then open
     * the delete dialog anyway.
     */
    private fun checkDecreaseIcon() {
        itemCartBinding?.let {
            it.root.context?.let { context ->
                cartProduct?.let { product ->
                    if (product.quantity > 1) {
                        it.imageDecreaseQuantity.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_minus_2
                            )
                        )
                        it.imageRemove.visible()
                    } else {
                        it.imageDecreaseQuantity.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_delete_list
                            )
                        )
                        it.imageRemove.invisible()
                    }

                }
            }
        }
    }


    /**
     * Shows the given text as a toast and re-enables the quantity controls.
     */
    internal fun deleteFromBasketErrorResult(errorMessageResource: String) {
        ToastUtils.toastw(baseFragment.context, errorMessageResource)
        setQuantityLoading(false)
    }


    /**
     * Removes the line by cartProduct.id, whereas addToBasket is given productId. A SUCCESS result
     * hands the row to the callback through showDeleteFromBasketData.
     */
    internal fun deleteProduct(cartProduct: CartProduct) {
        baseFragment.lifecycleScope.launch {
            basketViewModel.deleteFromBasket(cartProduct.id)
                .catch { e ->
                    // Restores the quantity controls and shows the error message, if any.
                    setQuantityLoading(false)
                    if (e.message.isNullOrEmpty().not()) {
                        ToastUtils.toastw(baseFragment.context, e.message)
                    }
                }.collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            showDeleteFromBasketData(cartProduct)
                        }
                        Status.ERROR -> {
                            // A null message is replaced by an empty string before the toast.
                            deleteFromBasketErrorResult(it.message ?: "")
                            setQuantityLoading(false)
                        }
                        Status.LOADING -> {
                            setQuantityLoading(true)
                        }
                        Status.EMPTY -> {
                            showEmptyView()
                        }
                        else -> {}
                    }
                    (baseFragment.activity as MainActivity).changeCartSize()

                }
        }
    }

    /**
     * Returns null when the product has no variant, so the basket request then carries no
     * variation.
     */
    private fun getVariationId(cartProduct: CartProduct): Int? {
        return cartProduct.variant?.id?.toInt()
    }

    /**
     * Read-only rendering: it shows the variation list only for a variant, a 100x100 image or a
     * placeholder, the price through PriceUtils in the default currency, and a count label. No
     * listeners are attached and the quantity controls are not touched.
     */
    private fun invoiceTypeBind(cartProduct: CartProduct) {
        itemInvoiceBinding?.apply {
            cartProduct.variant?.also { item ->
                this.variationView.visible()
                this.variationView.setData(
                    VariationListOrientation.VERTICAL,
                    item
                )
            } ?: run {
                this.variationView.gone()
            }
            // A null photo URL falls back to the placeholder. If the root has no context, the
            // drawable is set to null, which clears the image.
            if (cartProduct.photoUrl != null) {
                GlideHelper.imageWithSize(
                    cartProduct.photoUrl,
                    this.imageProductPic,
                    100,
                    100,
                    true
                )
            } else {
                this.imageProductPic.setImageDrawable(
                    this.root.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_product_placeholder_72dp
                        )
                    }
                )
            }
            this.textProductName.text = cartProduct.name
            this.textPrice.text = PriceUtils.getCurrencyPriceString(
                cartProduct.price.toLong(),
                PriceUtils.DEFAULT_CURRENCY
            )
            // The count and the localized word are joined with a tab, for example "3\t" followed
            // by the number_of string.
            this.textCount.text = "${cartProduct.quantity}\t${
                itemView.resources.getString(R.string.number_of)
            }"
        }
    }

    /**
     * Renders the editable row and attaches all listeners again on each bind. Every visibility and
     * constraint it changes is set on both branches, so state from a recycled row's previous
     * product does not leak into the new one.
     */
    private fun normalTypeBind(cartProduct: CartProduct) {
        itemCartBinding?.apply {
            // With a variant, the price block is anchored to its original top constraint and its
            // bottom is cleared. Without one, the reverse is done, using the values captured at
            // construction.
            cartProduct.variant?.also { item ->
                this.variationView.visible()
                this.variationView.setData(
                    VariationListOrientation.VERTICAL,
                    item
                )
                (this.linearLayoutPrimaryPrice.layoutParams as ConstraintLayout.LayoutParams).topToTop =
                    primaryPriceTopToTop
                (this.linearLayoutPrimaryPrice.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
                    ConstraintLayout.LayoutParams.UNSET
            } ?: run {
                this.variationView.gone()
                (this.linearLayoutPrimaryPrice.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
                    primaryPriceBottomToBottom
                (this.linearLayoutPrimaryPrice.layoutParams as ConstraintLayout.LayoutParams).topToTop =
                    ConstraintLayout.LayoutParams.UNSET
            }

            this.textProductName.text = cartProduct.name

            // The price goes through toInt and then integer division by 10 before formatting. For
            // example, 125009 becomes 12500, dropping the last digit.
            this.textPrice.text = Utils.getFormattedPrice((cartProduct.price.toInt()) / 10)
            this.editTextQuantity.setText(cartProduct.quantity.toString())
            // This must follow the field update and bind's assignment of cartProduct, because it
            // reads that field.
            checkDecreaseIcon()

            if (cartProduct.photoUrl != null) {
                GlideHelper.imageWithSize(cartProduct.photoUrl, this.imageProduct, 200, 200, true)
            } else {
                this.root.context?.let {
                    this.imageProduct.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_product_placeholder_72dp
                        )
                    )
                }
            }

            // A missing or non-positive primary price hides the struck-through price, its currency
            // icon and the discount. They are made invisible rather than gone, so the layout keeps
            // its space.
            if (cartProduct.primaryPrice == null
                || cartProduct.primaryPrice.toInt() <= 0
            ) {
                this.textPrimaryPrice.invisible()
                this.imageTomanPrimaryPrice.invisible()
                this.textDiscount.invisible()
            } else {
                this.textPrimaryPrice.apply {
                    // The strike-through flag is OR'ed into the existing flags, so repeated binds
                    // leave it set.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text =
                        Utils.getFormattedPrice((cartProduct.primaryPrice.toInt()) / 10)

                }
                // The discount is the primary price minus the price, divided by 10. For example,
                // 150000 and 120000 give 3000.
                this.textDiscount.text =
                    this.root.context?.resources?.getString(
                        R.string.x_discount,
                        Utils.getFormattedPrice((cartProduct.primaryPrice.toInt() - cartProduct.price.toInt()) / 10)
                    )
            }

            // Only the first message is shown. Its code switches the row to unavailable mode only
            // for the three removal codes; any other message shows the error text with the row
            // still usable.
            if (cartProduct.hasMessage()) {
                itemErrorRelativeLayout.visible()
                itemErrorTextView.text =
                    (cartProduct.messages[0] as GetNewBasketModel.ErrorsItem).message
                val code = (cartProduct.messages[0] as GetNewBasketModel.ErrorsItem?)?.code
                toggleUnavailableMode(
                    code == "PRODUCT_IS_UNAVAILABLE_AND_ITEM_GOT_REMOVED" ||
                            code == "VENDOR_IS_UNAVAILABLE_AND_ITEM_GOT_REMOVED" ||
                            code == "PRODUCT_OUT_OF_STOCK_AND_ITEM_GOT_REMOVED"
                )
            } else {
                toggleUnavailableMode(false)
                itemErrorRelativeLayout.gone()
            }


            // The image and the name both open the product page with the same source values.
            imageProduct.setOnClickListener {
                baseFragment.fragmentNavigation.pushFragment(
                    ProductMainFragment.newInstance(
                        cartProduct.productId,
                        "cart&component=cart",
                        ComesFromModel("cart", "", "")
                    )
                )
            }
            textProductName.setOnClickListener {
                baseFragment.fragmentNavigation.pushFragment(
                    ProductMainFragment.newInstance(
                        cartProduct.productId,
                        "cart&component=cart",
                        ComesFromModel("cart", "", "")
                    )
                )
            }
            // On the local path, the button stops only when the quantity exactly equals the stock.
            // For example, with stock 5 and quantity 5 it shows the toast, and with quantity 4 it
            // goes to 5 and refreshes the list. On the remote path it sends "1" and waits for the
            // response.
            imageIncreaseQuantity.setOnClickListener {
                if (!userViewModel.isLogin()) {
                    if (cartProduct.quantity == cartProduct.stock) {
                        val errorText = baseFragment.resources.getString(
                            R.string.maximum_stock,
                            cartProduct.name, cartProduct.stock
                        )
                        ToastUtils.toastw(baseFragment.context, errorText)
                        return@setOnClickListener
                    }
                    cartProduct.quantity += 1
                    cartViewModel.setQuantity(cartProduct.productId, cartProduct.quantity)
                    editTextQuantity.setText(cartProduct.quantity.toString())
                    checkDecreaseIcon()
                    callBack?.updateList()
                } else {
                    setQuantityLoading(true)
                    changeQuantity(increase, false, cartProduct)
                }
            }
            imageRemove.setOnClickListener {
                showDeleteProductDialog(cartProduct)
            }
            // This reads the text field rather than the stored quantity. For example, "1" gives 0
            // and opens the delete dialog, while "3" gives 2 and decrements by one.
            imageDecreaseQuantity.setOnClickListener {
                var itemQuantity = this.editTextQuantity.text.toString()
                var quantity =
                    try {
                        itemQuantity.toInt() - 1L
                    } catch (e: Exception) {
                        -1L
                    }

                if (quantity == 0L) {
                    showDeleteProductDialog(cartProduct)
                } else {
                    if (!userViewModel.isLogin()) {
                        cartProduct.quantity -= 1
                        cartViewModel.setQuantity(cartProduct.productId, cartProduct.quantity)
                        editTextQuantity.setText(cartProduct.quantity.toString())
                        checkDecreaseIcon()
                        callBack?.updateList()
                    } else {
                        setQuantityLoading(true)
                        changeQuantity(decrease, false, cartProduct)
                    }
                }

            }
            // Done only clears the focus. The focus listener below then commits the typed value,
            // so both ways of leaving the field share one code path. Returning true consumes the
            // action.
            editTextQuantity.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        this.editTextQuantity.clearFocus()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            // The typed quantity is committed only on focus loss, not on each keystroke.
            editTextQuantity.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    changeEdittextQuantity(cartProduct)
                }
            }

            // Moving the product to the next basket is left entirely to the callback.
            textSaveInNextCart.setOnClickListener {
                sendToNextBasket(cartProduct.productId, cartProduct)
            }
        }
    }

    /**
     * Converts productId to Int for the callback. It is shared by the row button and the delete
     * dialog's transfer option.
     */
    internal fun sendToNextBasket(
        productId: String,
        cartProduct: CartProduct,
    ) {
        callBack?.addProductToNextBasket(productId.toInt(), cartProduct)
    }

    /**
     * Disables and dims both buttons and the field, and shows the spinner while a request runs. It
     * does nothing on invoice rows. Every remote result path calls it with false again, so the
     * controls are not left disabled.
     */
    internal fun setQuantityLoading(loading: Boolean) {
        itemCartBinding?.apply {
            if (loading) {
                this.imageIncreaseQuantity.disable()
                this.imageDecreaseQuantity.disable()
                this.editTextQuantity.disable()
                this.imageIncreaseQuantity.alpha = 0.5f
                this.imageDecreaseQuantity.alpha = 0.5f
                this.editTextQuantity.alpha = 0.5f
                this.loadingProgressBarQuantity.visible()
            } else {
                this.imageIncreaseQuantity.enable()
                this.imageDecreaseQuantity.enable()
                this.editTextQuantity.enable()
                this.imageIncreaseQuantity.alpha = 1f
                this.imageDecreaseQuantity.alpha = 1f
                this.editTextQuantity.alpha = 1f
                this.loadingProgressBarQuantity.invisible()
            }
        }

    }

    /**
     * Applies a server-confirmed delta to the local quantity, then refreshes the field and the
     * icon. With delete set, it asks for a full list refresh. Otherwise it reports signed price
     * deltas so that totals can be adjusted without reloading.
     */
    internal fun showAddToBasketData(
        data: GetNewBasketModel?,
        cartProduct: CartProduct,
        delete: Boolean,
        quantityChange: String,
    ) {
        cartProduct.quantity += quantityChange.toInt()
        checkDecreaseIcon()
        itemCartBinding?.editTextQuantity?.let {
            it.setText(cartProduct.quantity.toString())
        }
        setQuantityLoading(false)
        if (delete) {
            callBack?.updateList()
        } else {

            // For example, a price of 120000, a primary price of 150000 and a delta of "-1" give a
            // total of -120000, a primary of -150000 and a free-shipping delta of -120000. Without
            // a positive primary price, the primary delta equals the total delta.
            var totalPrice = cartProduct.price.toLong() * quantityChange.toInt()
            var primaryPrice = cartProduct.price.toLong() * quantityChange.toInt()
            if (cartProduct.primaryPrice != null && cartProduct.primaryPrice.toInt() > 0) {
                primaryPrice =  cartProduct.primaryPrice.toLong() * quantityChange.toInt()
            }
            callBack?.updatePayablePrice(
                totalPrice,
                primaryPrice
            )
            callBack?.updateItemFreeShipping(
                cartVendorId,
                cartProduct.price.toLong() * quantityChange.toInt()
            )
        }
    }

    /**
     * Re-enables the controls before the callback removes the row.
     */
    internal fun showDeleteFromBasketData(cartProduct: CartProduct) {
        setQuantityLoading(false)
        callBack?.updateListAfterDelete(cartProduct)
    }


    /**
     * Builds the delete bottom sheet from the row's own context. Its click listeners are attached
     * inside the create-view callback so that they are set when the sheet's view is created. Both
     * options dismiss the sheet after acting.
     */
    private fun showDeleteProductDialog(
        cartProduct: CartProduct,
    ) {
        val binding = DeleteFromCartDialogBinding
            .inflate(LayoutInflater.from(this.binding.root.context))
        val customBottomSheet = CustomBottomSheet(binding)
        customBottomSheet.setOnCreateViewListener { _, _, _ ->
            binding.textTransferCart.text =
                customBottomSheet.context?.resources?.getString(R.string.transfer_to_next_cart)
            binding.textTransferCart.setOnClickListener {
                sendToNextBasket(cartProduct.productId, cartProduct)
                customBottomSheet.dismiss()
            }
            binding.textDeleteCart.setOnClickListener {
                // The local path writes the current quantity and then 0 through setQuantity before
                // refreshing the list. The remote path disables the controls and waits for
                // deleteProduct's result.
                if (!userViewModel.isLogin()) {
                    cartViewModel.setQuantity(cartProduct.productId, cartProduct.quantity)
                    cartViewModel.setQuantity(cartProduct.productId, 0)
                    callBack?.updateList()
                } else {
                    setQuantityLoading(true)
                    deleteProduct(cartProduct)
                }
                customBottomSheet.dismiss()
            }


        }

        // Hosted by the fragment's child fragment manager, with an empty tag.
        customBottomSheet.show(baseFragment.childFragmentManager, "")
    }


    /**
     * Used for EMPTY results, and only re-enables the quantity controls.
     */
    internal fun showEmptyView() {
        setQuantityLoading(false)
    }

    /**
     * Hides the actions and prices, shows the out-of-stock text and dims the image and name. It
     * does nothing on invoice rows.
     */
    private fun toggleUnavailableMode(isUnavailable: Boolean) {
        val binding = itemCartBinding ?: return
        if (isUnavailable) {
            binding.textSaveInNextCart.invisible()
            binding.constraintLayoutQuantity.invisible()
            binding.imageRemove.invisible()
            binding.linearLayoutPrice.invisible()
            binding.linearLayoutPrimaryPrice.invisible()
            binding.outOfStockText.visible()
            binding.imageProduct.alpha = 0.5f
            binding.textProductName.alpha = 0.5f
        } else {
            binding.textSaveInNextCart.visible()
            binding.constraintLayoutQuantity.visible()
            binding.linearLayoutPrice.visible()
            binding.linearLayoutPrimaryPrice.visible()
            binding.outOfStockText.invisible()
            // The remove button is not shown directly here; checkDecreaseIcon decides its
            // visibility from the current quantity.
            checkDecreaseIcon()
            binding.imageProduct.alpha = 1f
            binding.textProductName.alpha = 1f
        }
    }

    /**
     * The product is stored before dispatching so that checkDecreaseIcon can read it. A type other
     * than 0 or 1 stores the product but draws nothing.
     */
    @SuppressLint("SetTextI18n")
    fun bind(cartProduct: CartProduct, type: Int) {
        this.cartProduct = cartProduct
        // 0: normal cart item, 1: invoice item
        when (type) {
            0 -> {
                normalTypeBind(cartProduct)
            }
            1 -> {
                invoiceTypeBind(cartProduct)
            }
        }
    }

}
