/*
 * Runs a bottom sheet where the user picks one variant of a product and adds it to the basket,
 * turning each intent into a UI state. The Initial intent stores the route's data in initialModel
 * and loads variants from the repository through the mapper. Selection intents keep the choice in
 * selectedVariant. Add-to-basket sends analytics, calls the repository, then publishes bus events
 * and builds the parameters for the added-to-cart sheet. Initial must come first, because both
 * repository calls read productId from initialModel and would otherwise use the value from
 * VariationBottomSheetInitialModel.empty().
 */
package com.bratera.app.feature.basket.presentation.variation_selection

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.AddToBasketEvent
import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.basket.R
import com.bratera.app.feature.basket.data.VariationRepository
import com.bratera.app.feature.basket.presentation.variation_selection.event.EventAddToBasket
import com.bratera.app.feature.basket.presentation.variation_selection.mapper.ProductStateResponseUIMapper
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductUIModel
import com.bratera.app.navigation.screen.VariationBottomSheetInitialModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.uikit.R as UiKitR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VariationSelectionViewModel @Inject constructor(
    private val repository: VariationRepository,
    private val mapper: ProductStateResponseUIMapper,
    private val eventHelper: EventHelper,
    private val currentUserManager: CurrentUserManager,
    internal val stringUtils: StringUtils,
) : BaseViewModel<VariationSelectionIntent, VariationSelectionUIState>() {

    //region Variables & Constants
    private var initialModel: VariationBottomSheetInitialModel =
        VariationBottomSheetInitialModel.empty()

    /**
     * Stops a second add request while one is in flight. It is set before the request starts and
     * cleared in both the success and error callbacks.
     */
    private var isAddingToBasket: Boolean = false
    /**
     * Null means no variant is chosen. The callbacks for add-to-basket read it when they run, not
     * when the request starts, so a change made during the request affects the final state.
     */
    private var selectedVariant: VariationUIModel? = null
    /**
     * Replaced as a whole on each successful fetch. A failed fetch leaves the old list in place.
     */
    internal var variants = mutableListOf<ProductUIModel.Variant>()
    //endregion

    //region Initial Things
    override fun createInitialState(): VariationSelectionUIState =
        VariationSelectionUIState.Idle

    /**
     * Every intent goes to one handler. Most handlers end in setState, so the sheet's screen is
     * driven only by the states emitted here.
     */
    override fun handleIntent(intent: VariationSelectionIntent) {
        when (intent) {
            VariationSelectionIntent.Idle -> handleIdle()
            VariationSelectionIntent.CloseButtonClicked -> handleCloseButtonClicked()
            is VariationSelectionIntent.Initial -> handleInitial(intent)
            is VariationSelectionIntent.VariantSelected -> handleVariantSelected(intent)
            is VariationSelectionIntent.AddToBasketButtonClicked -> handleAddToBasketButtonClicked()
            // Retry fetches again with the stored initialModel and does not reassign it.
            VariationSelectionIntent.RetryButtonClicked -> getVariationData()
            VariationSelectionIntent.NoVariantSelected -> handleNoVariantSelected()
        }
    }
    //endregion

    //region Handle Intents

    private fun handleIdle() {
        setState { VariationSelectionUIState.Idle }
    }

    private fun handleCloseButtonClicked() {
        setState { VariationSelectionUIState.Dismiss }
    }

    /**
     * The model must be assigned before the fetch, because getVariationData reads productId from
     * it.
     */
    private fun handleInitial(intent: VariationSelectionIntent.Initial) {
        initialModel = intent.initialModel
        getVariationData()
    }

    /**
     * Even if the new variant is null, the old selection is still cleared. Only the state update
     * is skipped.
     */
    private fun handleVariantSelected(intent: VariationSelectionIntent.VariantSelected) {
        selectedVariant = intent.variant
        selectedVariant?.let {
            setState { VariationSelectionUIState.VariantSelected(it) }
        }
    }

    private fun handleAddToBasketButtonClicked() {
        addProductToBasket()
    }

    /**
     * Clears the selection, so a later add-to-basket stops at the null check in
     * addProductToBasket.
     */
    private fun handleNoVariantSelected() {
        selectedVariant = null
        setState { VariationSelectionUIState.NotSelectedVariationState }
    }

    //endregion

    //region Methods

    fun navigationMapToInitialModel(params: VariationSelectionBottomSheetRoute.Params?): VariationBottomSheetInitialModel {
        // Any missing field falls back to zero or an empty string. For example, a null params
        // gives productId 0L and primaryPrice 0L.
        return VariationBottomSheetInitialModel(
            productId = (params?.productId ?: 0L),
            productName = (params?.productName ?: ""),
            photoUrl = (params?.photoUrl ?: ""),
            netWeight = (params?.netWeight ?: 0),
            minimumDailyQuantity = (params?.quantity ?: 0),
            primaryPrice = (params?.primaryPrice ?: 0L),
            discountedPrice = (params?.discountedPrice
                ?: 0L),
            dataNeedOnSendingEvents = getDataNeedOnSendingEvents(params?.dataNeedOnSendingEvents)
        )
    }

    /**
     * comesFromComponent stays nullable, while the other origin strings default to an empty
     * string.
     */
    private fun getDataNeedOnSendingEvents(
        params: VariationSelectionBottomSheetRoute.Params.EventData?,
    ): VariationBottomSheetInitialModel.EventData =
        VariationBottomSheetInitialModel.EventData(
            comesFrom = (params?.comesFrom ?: ""),
            comesFromPage = (params?.comesFromPage ?: ""),
            comesFromComponent = params?.comesFromComponent,
            comesFromMeta = (params?.comesFromMeta ?: ""),
            product = getProductInitialModel(params?.product),
        )

    /**
     * Every product field is copied as it is and stays nullable. A null params gives a Product
     * whose fields are all null.
     */
    private fun getProductInitialModel(params: VariationSelectionBottomSheetRoute.Params.EventData.Product?)
            : VariationBottomSheetInitialModel.EventData.Product =
        VariationBottomSheetInitialModel.EventData.Product(
            id = params?.id,
            title = params?.title,
            categoryID = params?.categoryID,
            categoryTitle = params?.categoryTitle,
            vendorID = params?.vendorID,
            vendorIdentifier = params?.vendorIdentifier,
            vendorTitle = params?.vendorTitle,
            rate = params?.rate,
            rateCount = params?.rateCount,
            primaryPrice = params?.primaryPrice,
            discountedPrice = params?.discountedPrice,
            isFreeShipping = params?.isFreeShipping,
            preparationDay = params?.preparationDay,
            inventory = params?.inventory,
        )

    /**
     * Maps the order count to a label: 0 gives "New_user", 1 gives "New_customer", 5 gives
     * "Return_customer". A negative count gives null.
     */
    private fun getUserType(orderCount: Int): String? =
        when {
            orderCount == 0 -> "New_user"
            orderCount == 1 -> "New_customer"
            orderCount > 1 -> "Return_customer"
            else -> null
        }

    //endregion

    //region API Calls

    private fun getVariationData() {
        // The loading state is shown before the request, and every path in the callbacks replaces
        // it except a non-API error.
        setState { VariationSelectionUIState.GetVariantsLoading }
        fetchData(
            call = {
                repository.getProductVariants(
                    productId = initialModel.productId,
                )
            },
            onSuccess = { data ->
                val mappedData = mapper.mapFrom(data)
                variants = mappedData?.variants.orEmpty().toMutableList()
                if (variants.any()) {
                    // A copy goes into the state, so later changes to the variants field do not
                    // change a state that has already been emitted.
                    setState { VariationSelectionUIState.GetVariantsSuccess(variants.toList()) }
                } else {
                    // A successful response with no variants, including a null mapping result, is
                    // shown as a failure with a localized no-data message.
                    setState {
                        VariationSelectionUIState.GetVariantsFailed(
                            message = stringUtils.getStringResource(R.string.no_data_found),
                            debugMessage = null,
                        )
                    }
                }
            },
            onError = {
                if (it is ViewError.API)
                    setState {
                        // Only API errors produce a failed state. Any other ViewError leaves the
                        // screen in GetVariantsLoading.
                        VariationSelectionUIState.GetVariantsFailed(
                            message = it.message,
                            debugMessage = it.debugMessage
                        )
                    }
            },
        )
    }

    private fun addProductToBasket() {
        // The selection is checked before the in-flight flag, so a missing selection never sets
        // isAddingToBasket.
        if (selectedVariant == null) {
            setState { VariationSelectionUIState.NotSelectedVariationState }
            return
        }
        if (isAddingToBasket) return
        isAddingToBasket = true

        // Analytics is sent before the request, so the event is recorded even when adding fails.
        sendAddToBasketEvent()
        // The variant is non-null here because of the null check above, in the same synchronous
        // call.
        setState { VariationSelectionUIState.AddToBasketLoading(selectedVariant!!) }
        fetchData(
            call = {
                repository.addToBasketLight(
                    productId = initialModel.productId,
                    variationId = selectedVariant?.id,
                    quantity = 1L
                )
            },
            onSuccess = {
                isAddingToBasket = false
                sendAddToBasketLocalEvent()
                setAddToBasketSuccessState()

                viewModelScope.launch {
                    // A null itemCount is published as -1.
                    EventBus.publish(
                        UpdateCartCountEvent(it.itemCount ?: -1)
                    )
                }
            },
            onError = {
                isAddingToBasket = false
                updateUIOnFailedAddToBasket(it)
            },
        )
    }

    //endregion

    //region Events

    private fun sendAddToBasketEvent() {
        val data = initialModel.dataNeedOnSendingEvents
        val product = data.product
        // A null order count counts as 0, which makes typeOfUser "New_user".
        val count = currentUserManager.getUserOrderCount() ?: 0
        val eventData = EventAddToBasket(
            productId = product?.id,
            productName = product?.title ?: "",
            imageCount = "1",
            price = product?.discountedPrice,
            primaryPrice = product?.primaryPrice,
            categoryName = product?.categoryTitle,
            categoryId = product?.categoryID,
            vendorName = product?.vendorTitle,
            vendorId = product?.vendorID,
            vendorIdentifier = product?.vendorIdentifier,
            ratingCount = product?.rateCount,
            rating = product?.rate?.toFloat(),
            preparationDays = product?.preparationDay,
            inventory = product?.inventory,
            isFreeShipping = product?.isFreeShipping,
            orderCount = count,
            typeOfUser = getUserType(count),
            comesFrom = data.comesFrom,
            comesFromPage = data.comesFromPage,
            comesFromComponent = data.comesFromComponent,
            comesFromMeta = data.comesFromMeta
        )
        // The same origin fields go both into the JSON payload and into ComesFromData.
        eventHelper.trackEvent(
            eventName = "add_to_cart",
            eventData = TrackerUtils.toJsonObject(eventData),
            comesFromData = ComesFromData(data.comesFrom, data.comesFromComponent, data.comesFromMeta)
        )
    }

    /**
     * Published in viewModelScope, so the event is dropped if the ViewModel is cleared before the
     * coroutine runs.
     */
    private fun sendAddToBasketLocalEvent() {
        viewModelScope.launch {
            EventBus.publish(AddToBasketEvent())
        }
    }

    //endregion

    //region States

    private fun setAddToBasketSuccessState() {
        // If the selection was cleared while the request ran, no success state is emitted, even
        // though the item was added.
        selectedVariant?.let { variant ->
            setState {
                VariationSelectionUIState.AddToBasketSuccess(
                    AddedToCartBottomSheetRoute.Params(
                        productName = initialModel.productName,
                        photoUrl = initialModel.photoUrl,
                        price = variant.price,
                        primaryPrice = variant.primaryPrice,
                        netWeight = initialModel.netWeight,
                        variationData = variant.properties.map {
                            // Each selected property becomes a title and value pair, such as a
                            // property title paired with its chosen value title.
                            AddedToCartBottomSheetRoute.Params.PropertyValue(
                                title = it.property.title,
                                value = it.value.title
                            )
                        }
                    )
                )
            }
        }
    }

    private fun updateUIOnFailedAddToBasket(viewError: ViewError) {
        // With no selection, the method returns without setting a state, so AddToBasketLoading
        // stays on screen.
        val variant = selectedVariant ?: return
        if (viewError is ViewError.API) {
            setState {
                VariationSelectionUIState.AddToBasketFailed(
                    selectedVariant = variant,
                    message = viewError.message,
                    debugMessage = viewError.debugMessage,
                )
            }
        } else if (viewError is ViewError.NoNetworkConnection) {
            // A network failure gives an empty message and uses the resource id in messageId.
            // Other non-API errors emit no state.
            setState {
                VariationSelectionUIState.AddToBasketFailed(
                    selectedVariant = variant,
                    message = "",
                    messageId = UiKitR.string.no_internet_error,
                )
            }
        }
    }

    //endregion
}
