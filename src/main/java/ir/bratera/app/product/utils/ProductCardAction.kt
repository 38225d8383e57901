/*
 * Adds one unit of a product to the cart from a fragment, or opens a variation picker first when
 * the product has variations. Every public overload leads into the private dispatcher, which
 * either navigates to the picker sheet or calls addProductToBasket. Logged-in users go through the
 * ProductViewModel request flow, while other users get a toast and an immediate success. An
 * optional callback reports the outcome, and whether it is present decides between a progress
 * sheet and a short delay. The loading, result and error steps share one progress sheet kept in a
 * field.
 */
package ir.bratera.app.product.utils

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.widget.SnackUtils
import ir.bratera.app.product.bottomSheet.ProgressBottomSheetFragment
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * Both view models come from ViewModelProvider(baseFragment), so they live in that fragment's
 * ViewModelStore; the fragment is also the host for every toast, sheet and navigation below.
 */
class ProductCardAction(baseFragment: BaseFragment) {
    /**
     * Only one progress sheet is tracked: showLoading replaces it, hideLoading dismisses and
     * clears it, and errorResult reuses it while it is still set.
     */
    private var progressBottomsheet: ProgressBottomSheetFragment? = null
    private var baseFragment: BaseFragment? = baseFragment
    private val productViewModel: ProductViewModel = ViewModelProvider(baseFragment).get(ProductViewModel::class.java)
    private val userViewModel: UserViewModel =
        ViewModelProvider(baseFragment).get(UserViewModel::class.java)
    private val snackUtils: SnackUtils = SnackUtils()


    /**
     * showData compares comeFrom with these values to pick a toast instead of the added-to-cart
     * sheet, but only when a callback is given.
     */
    companion object {
        const val NOTIFICATION_KEY = "notification"
        const val CART_KEY = "cart"
        const val NEXT_CART_KEY = "nextcart"
    }

    /**
     * success fires after a successful response, at once for users who are not logged in, or on
     * the picker's product_added_to_basket result; failed fires on a flow exception, an ERROR
     * status or product_not_added_to_basket.
     */
    interface CallAddToCart {
        fun success()
        fun failed()
    }

    /**
     * A null product is dropped here, and this path sends no callback and leaves typeOfUser unset.
     */
    fun addToCart(product: Product?, comeFrom: String?) {
        if (product != null)
            addToCart(product, comeFrom, null)
    }

    /** The bazar garmi tab's form: [source] names the tab the product is added from, which the cart does not keep. */
    fun addToCart(product: Product?, source: String?, callAddToCart: CallAddToCart?, addToCartState: AddToCartState?, comeFrom: String?) =
        addToCart(product, callAddToCart, addToCartState, comeFrom)

    /**
     * Nothing happens when addToCartState is null, and both enum values take the same path;
     * typeOfUser is set on the product before dispatch.
     */
    fun addToCart(product: Product?, callAddToCart: CallAddToCart?, addToCartState: AddToCartState?, comeFrom: String?) {
        if (addToCartState != null) {
            product?.typeOfUser = userViewModel.getTypeOfUser()
            addToCart(product, comeFrom, callAddToCart)
        }
    }

    /** The older lists' name of addToCart with no callback. */
    fun handle(product: Product?, addToCartState: AddToCartState?, comeFrom: String?) =
        addToCart(product, null, addToCartState, comeFrom)

    /** The group page's form of [CallAddToCart]. */
    interface AddToCartListener {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * The group page's form of addToCart. The basket request takes no group creation tag, so
     * creationTag is not sent.
     */
    fun addToCart(product: Product?, creationTag: String, listener: AddToCartListener, addToCartState: AddToCartState?, comeFrom: String?) =
        addToCart(product, object : CallAddToCart {
            // Adapts the listener to CallAddToCart, so the shared path reports through onSuccess
            // and onFailure.
            override fun success() = listener.onSuccess()
            override fun failed() = listener.onFailure()
        }, addToCartState, comeFrom)

    /**
     * A product with variations sends no request here; the picker sheet handles the add and
     * reports back through observeResult.
     */
    private fun addToCart(product: Product?, comeFrom: String?, callAddToCart: CallAddToCart?) {
        if (product != null) {
            if (product.hasVariation()) {
                showVariationBottomSheet(product, comeFrom, callAddToCart)
            } else {
                addProductToBasket(product, callAddToCart, comeFrom)
            }
        }
    }

    internal fun addProductToBasket(product: Product, callAddToCart: CallAddToCart?, comeFrom: String?) {
        // A variationID of 0 counts as no variation and is sent as null, so 0L becomes null and
        // 42L stays 42.
        val variationId = if (product.variationID == 0L) null else product.variationID
        if (userViewModel.isLogin()) {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            baseFragment?.lifecycleScope?.launch {
                if (callAddToCart != null) {
                    // The 200 ms pause happens only when a callback is given, which is also the
                    // only case in which the progress sheet is not shown.
                    delay(200)
                }
                productViewModel.addToCart(
                    product.id.toLong(),
                    variationId,
                    1
                )
                    .catch {
                        // The catch sits before collect, so it handles exceptions from upstream
                        // only; it shows the error sheet with a fixed message and calls failed.
                        errorResult("به مشکل خوردیم", callAddToCart)
                    }
                    .collect { it ->
                        hideLoading()
                        // hideLoading runs on every emission first, so a LOADING emission
                        // dismisses any held sheet before a new one is shown.
                        when (it.status) {
                            Status.SUCCESS -> {
                                showData(callAddToCart, product, comeFrom)
                                // The new cart count goes to subscribers; when the response has no
                                // data, -1 is published.
                                EventBus.publish(UpdateCartCountEvent(it.data?.itemCount ?: -1))
                            }
                            Status.ERROR -> {
                                errorResult(it.message ?: "", callAddToCart)
                            }
                            Status.LOADING -> {
                                // The progress sheet is shown only when no callback is given.
                                if (callAddToCart == null) {
                                    showLoading()
                                }
                            }
                            else -> {}
                        }
                    }
            }
        } else {
            // No request is made on this path; the callback's success and the toast come right
            // away.
            callAddToCart?.success()
            baseFragment?.context?.let {
                Toast.makeText(
                    it,
                    ir.bratera.app.R.string.product_was_added_to_cart,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        // The event is sent in its own coroutine on both the logged-in and the other path, without
        // waiting for the request or checking its outcome.
        baseFragment?.lifecycleScope?.launch {
            productViewModel.sendAddToCartEvent(product, comeFrom)
        }
    }

    private fun showData(callAddToCart: CallAddToCart?, product: Product, comeFrom: String?) {
        if (callAddToCart != null) {
            // For example, comeFrom "cart" gives a toast, while "home" or null gives the
            // added-to-cart sheet.
            if (comeFrom == CART_KEY || comeFrom == NOTIFICATION_KEY || comeFrom == NEXT_CART_KEY) {
                baseFragment?.context?.let {
                    Toast.makeText(
                        it,
                        ir.bratera.app.R.string.product_was_added_to_cart,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                showSuccessAddToCartBottomSheet(product)
            }
            // success runs after the toast or the sheet in both branches.
            callAddToCart.success()
        } else {
            showSuccessAddToCartBottomSheet(product)
        }
    }

    private fun hideLoading() {
        progressBottomsheet?.dismiss()
        // Clearing the field makes a later errorResult build a new sheet that carries the error
        // message.
        progressBottomsheet = null
    }

    private fun showLoading() {
        // The title falls back to an empty string when the fragment has no context.
        val contextLocal = baseFragment?.context?.getString(ir.bratera.app.R.string.add_to_cart) ?: ""
        progressBottomsheet = ProgressBottomSheetFragment.newInstance(contextLocal, null)
        baseFragment?.childFragmentManager?.let { fragmentManager ->
            progressBottomsheet?.show(fragmentManager, "")
        }
    }

    private fun errorResult(message: String, callAddToCart: CallAddToCart?) {
        // A new sheet with the message is built only when none is held; a held sheet is shown
        // again unchanged.
        if (progressBottomsheet == null) {
            progressBottomsheet = ProgressBottomSheetFragment.newInstance(
                baseFragment?.context?.getString(ir.bratera.app.R.string.add_to_cart) ?: "",
                message
            )
        }
        baseFragment?.childFragmentManager?.let { fragmentManager ->
            progressBottomsheet?.show(fragmentManager, "")
        }


        callAddToCart?.failed()
    }

    /**
     * addToCart checks only that the state is non-null, so neither value changes the flow.
     */
    enum class AddToCartState {
        ADD_TO_CART_STATE, OPEN_CONVERSATION
    }

    private fun showSuccessAddToCartBottomSheet(product: Product) {
        // Navigate to the bottom sheet
        baseFragment?.findNavController()?.navigate(
            AddedToCartBottomSheetRoute(
                params = AddedToCartBottomSheetRoute.Params(
                    productName = product.name ?: "",
                    photoUrl = product.photo?.SMALL ?: "",
                    price = product.price,
                    primaryPrice = null,
                    netWeight = product.weight,
                    variationData = product.variationData?.parent?.nodeData?.let {
                        // When the variation data has a parent with nodeData, the parent is
                        // mapped; otherwise variationData itself is mapped, and the result is null
                        // when there is none.
                        product.variationData?.parent?.let { parent ->
                            ir.bratera.app.variation.domain.model.VariationNode.map(
                                parent
                            )
                        }
                    } ?: product.variationData?.let {
                        ir.bratera.app.variation.domain.model.VariationNode.map(
                            it
                        )
                    })
            )
        )
    }

    private fun showVariationBottomSheet(
        product: Product,
        comeFrom: String?,
        callAddToCart: CallAddToCart?,
    ) {
        // The picker gets a quantity of 1, and its event data carries comeFrom, with an empty
        // string when it is null.
        baseFragment?.findNavController()?.navigate(
            VariationSelectionBottomSheetRoute(
                params = VariationSelectionBottomSheetRoute.Params(
                    productId = product.id.toLong(),
                    productName = product.name,
                    photoUrl = product.photo.MEDIUM,
                    discountedPrice = product.price,
                    primaryPrice = product.primaryPrice,
                    netWeight = product.weight,
                    1,
                    dataNeedOnSendingEvents = VariationSelectionBottomSheetRoute.Params.EventData(
                        comesFrom = comeFrom ?: "",
                        "",
                        null,
                        null,
                        null
                    )
                )
            )
        )
        // These result listeners are registered after navigation, and the keys the picker sends
        // decide which callback method runs.
        baseFragment?.observeResult<Unit>("product_added_to_basket") {
            callAddToCart?.success()
        }
        baseFragment?.observeResult<Unit>("product_not_added_to_basket"){
            callAddToCart?.failed()
        }
        baseFragment?.observeResult<VariationSelectionBottomSheetRoute.VariationSelectedResultModel>("on_variation_selected") {
            // The chosen variation's id and price are written into the passed Product in place.
            product.variationID = it.id
            product.price = it.price
        }

        // isLoading is cleared right after navigating, before the picker returns any result.
        product.isLoading = false
    }
}
