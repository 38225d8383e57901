/*
 * Drives a paginated leaderboard screen of products or vendors and its add-to-cart flow, turning
 * intents into UI states. Every change to the list goes through the mutable rows field, and
 * updateScreen or the add-to-basket states publish a copied snapshot of it together with the
 * stored header. Loading a page appends a Loading sentinel row and calls the badge repository with
 * the current offset and a fixed page size. On success the sentinel is replaced by new rows and
 * the offset advances; a failure becomes a full-screen error row on the first page or a snackbar
 * on later pages. Adding to cart either opens a variation sheet or tracks an analytics event,
 * flags the row as loading, calls the basket repository and then restores the row and reports
 * success or failure.
 */
package com.bratera.app.feature.socialproof.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.AddToBasketEvent
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.socialproof.data.BadgeRepository
import com.bratera.app.feature.socialproof.data.BasketRepository
import com.bratera.app.feature.socialproof.presentation.event.AddToBasketEventModel
import com.bratera.app.feature.socialproof.presentation.intent.SocialProofLeaderboardIntent
import com.bratera.app.feature.socialproof.presentation.mapper.SocialProofLeaderboardResponseUIMapper
import com.bratera.app.feature.socialproof.presentation.model.LeaderBoardRowModel
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import com.bratera.app.feature.socialproof.presentation.state.SocialProofLeaderboardUIState
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.TrackerUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Pagination and list data live in plain fields rather than in the UI state, so the fields persist
 * across intents and each emitted state is only a snapshot of them.
 */
@HiltViewModel
class SocialProofLeaderboardViewModel @Inject constructor(
    private val badgeRepository: BadgeRepository,
    private val basketRepository: BasketRepository,
    private val mapper: SocialProofLeaderboardResponseUIMapper,
    private val eventHelper: EventHelper,
    private val currentUserManager: CurrentUserManager,
) : BaseViewModel<SocialProofLeaderboardIntent, SocialProofLeaderboardUIState>() {

    companion object {
        /**
         * Sent as both comesFrom and comesFromPage in every tracking payload and variation-sheet
         * event data built here.
         */
        private const val ComeFrom = "leaderboard_social_proof"
        /**
         * Page size passed as limit on each leaderboard request; the offset advances by the count
         * the server reports, not by this value.
         */
        private const val GetItemsLimit = 20L
    }

    /**
     * Set only by the Initial intent; any request made before it uses 0L.
     */
    private var leaderboardId: Long = 0L
    /**
     * Number of items loaded so far and the offset of the next request; 0L also marks first-page
     * mode, where errors and empty results replace the whole list. Example: pages reporting 20 and
     * then 7 results leave it at 27.
     */
    private var offset = 0L
    /**
     * Set once a later page reports zero results and never cleared in this class.
     */
    private var reachEndOfList = false
    /**
     * Captured from the first response that carries a header and kept afterwards, so later headers
     * are ignored; its category fields feed the tracking payloads.
     */
    private var header: SocialProofLeaderBoardUIModel.Header? = null
    /**
     * Backing list for everything shown: product or vendor rows with a Loading sentinel appended
     * while a page is pending, or a single Empty or error row.
     */
    private val rows: MutableList<LeaderBoardRowModel> = mutableListOf()

    override fun createInitialState(): SocialProofLeaderboardUIState {
        return SocialProofLeaderboardUIState.Idle
    }

    override fun handleIntent(intent: SocialProofLeaderboardIntent) {
        when (intent) {
            is SocialProofLeaderboardIntent.AddToCartButtonClicked -> {
                val product = intent.product
                val id = product.id?.toLong()
                // hasVariation is nullable, so only an explicit true opens the variation sheet,
                // and only when the id converts; a product with variations but no id falls through
                // to addProductToBasket.
                if (product.hasVariation == true && id != null) {
                    goVariationBottomSheet(product, id)
                } else {
                    addProductToBasket(intent.product)
                }
            }

            SocialProofLeaderboardIntent.BackButtonClicked -> {
                setState {
                    SocialProofLeaderboardUIState.GoBack
                }
            }

            is SocialProofLeaderboardIntent.Initial -> {
                this.leaderboardId = intent.leaderboardId
                getLeaderboard()
            }

            SocialProofLeaderboardIntent.Idle -> {
                setState { SocialProofLeaderboardUIState.Idle }
            }

            // Load-more and retry share the same fetch; the current offset decides whether it
            // reloads the first page or appends the next one.
            SocialProofLeaderboardIntent.LoadMoreTriggered -> {
                getLeaderboard()
            }

            SocialProofLeaderboardIntent.TryAgainClicked -> {
                getLeaderboard()
            }

            is SocialProofLeaderboardIntent.VendorSelected -> {
                setState {
                    SocialProofLeaderboardUIState.GoVendorScreen(intent.vendorId)
                }
            }

            is SocialProofLeaderboardIntent.ProductSelected -> {
                setState {
                    SocialProofLeaderboardUIState.GoProductScreen(intent.productID)
                }
            }
        }
    }

    private fun addProductToBasket(product: SocialProofLeaderBoardUIModel.Product) {
        // The tracking event is sent before the id check, so a product without an id is still
        // tracked even though no basket call follows.
        sendAddToBasketEvent(product)
        val id = product.id?.toLong()
        if (id != null) {
            showAddToBasketLoadingOnProductRow(product)
            // On success the order is: publish the app-wide AddToBasketEvent, clear the row's
            // loading flag, then emit AddToBasketSuccess, so the success state carries rows
            // already without the spinner. On error the flag is cleared before the failure state
            // for the same reason.
            fetchData(
                call = { basketRepository.addToBasketLight(id, null, 1L) },
                onSuccess = {
                    sendAddToBasketLocalEvent()
                    removeAddToBasketLoadingOnProductRow(product)
                    setSuccessAddToBasketState(product)
                },
                onError = { viewError ->
                    removeAddToBasketLoadingOnProductRow(product)
                    updateUIOnFailedAddToBasket(viewError)
                }
            )
        }
    }

    private fun sendAddToBasketLocalEvent() {
        // The publish runs as a coroutine in viewModelScope, so it is tied to the ViewModel's
        // lifetime.
        viewModelScope.launch {
            EventBus.publish(AddToBasketEvent())
        }
    }

    /**
     * A missing order count is treated as 0, which getUserType labels New_user.
     */
    private fun getCurrentUserOrderCount(): Int = currentUserManager.getUserOrderCount() ?: 0

    /**
     * Maps the order count to a tracking label: 0 gives New_user, 1 gives New_customer, 2 or more
     * gives Return_customer, and only a negative count yields null.
     */
    private fun getUserType(orderCount: Int): String? {
        return if (orderCount == 0) {
            "New_user"
        } else if (orderCount == 1) {
            "New_customer"
        } else if (orderCount > 1) {
            "Return_customer"
        } else {
            null
        }
    }

    private fun getLeaderboard() {
        // An offset of 0L means a fresh load, so earlier rows, an Empty marker or an error row are
        // dropped first.
        if (offset == 0L) rows.clear()
        // The sentinel is added only if absent, so repeated load-more or retry calls show a single
        // spinner; the fetch below still runs on every call.
        if (!rows.contains(LeaderBoardRowModel.Loading)) {
            rows.add(LeaderBoardRowModel.Loading)
            updateScreen()
        }
        // Example: after 20 loaded items the request asks for limit 20 at offset 20.
        fetchData(
            call = {
                badgeRepository.getBadgeLeaderboard(
                    id = leaderboardId,
                    limit = GetItemsLimit,
                    offset = offset
                )
            },
            onSuccess = { response ->
                updateUIOnSuccessLeaderboardFetch(response)
            },
            onError = { viewError ->
                updateUIOnFailedLeaderboardFetch(viewError)
            }
        )
    }

    /**
     * Only builds the ShowVariationBottomSheet state. Missing title, photo, discounted price and
     * net weight get defaults, and the category fields come from the stored header, which stays
     * null until a response has carried one.
     */
    private fun goVariationBottomSheet(
        selectedProduct: SocialProofLeaderBoardUIModel.Product,
        productId: Long
    ) {
        setState {
            SocialProofLeaderboardUIState.ShowVariationBottomSheet(
                VariationSelectionBottomSheetRoute.Params(
                    productId = productId,
                    productName = selectedProduct.title ?: "",
                    photoUrl = selectedProduct.photoUrl ?: "",
                    discountedPrice = selectedProduct.discountedPrice ?: 0L,
                    primaryPrice = selectedProduct.primaryPrice,
                    netWeight = selectedProduct.netWeight ?: 0,
                    quantity = 1,
                    dataNeedOnSendingEvents = VariationSelectionBottomSheetRoute.Params.EventData(
                        comesFrom = ComeFrom, comesFromPage = ComeFrom,
                        comesFromComponent = null, comesFromMeta = "198",
                        product = VariationSelectionBottomSheetRoute.Params.EventData.Product(
                            id = selectedProduct.id,
                            title = selectedProduct.title,
                            categoryID = header?.categoryID,
                            categoryTitle = header?.categoryTitle,
                            vendorID = selectedProduct.vendorID,
                            vendorIdentifier = selectedProduct.vendorIdentifier,
                            vendorTitle = selectedProduct.vendorTitle,
                            rate = selectedProduct.rate,
                            rateCount = selectedProduct.rateCount,
                            primaryPrice = selectedProduct.primaryPrice,
                            discountedPrice = selectedProduct.discountedPrice,
                            isFreeShipping = selectedProduct.isFreeShipping,
                            preparationDay = selectedProduct.preparationDay,
                            inventory = selectedProduct.inventory
                        )
                    )
                )
            )
        }
    }

    private fun removeAddToBasketLoadingOnProductRow(
        product: SocialProofLeaderBoardUIModel.Product,
    ) {
        // Rebuilds the row from the product exactly as passed in, not from the loading copy, so
        // the row gets back that product's own addToBasketIsLoading value. It does not call
        // updateScreen; the success or failure state that follows carries the snapshot.
        val updatedRow = LeaderBoardRowModel.Product(
            rowData = product
        )
        var index = 0
        // Scans the whole list and keeps the last index whose product id matches.
        rows.forEachIndexed { rowIndex, model ->
            if (model is LeaderBoardRowModel.Product && model.rowData.id == product.id) {
                index = rowIndex
            }
        }
        // Removing and then inserting at the same index keeps the row in its position.
        rows.removeAt(index)
        rows.add(index, updatedRow)
    }

    private fun sendAddToBasketEvent(product: SocialProofLeaderBoardUIModel.Product) {
        // Read once so that orderCount and typeOfUser in the payload agree.
        val userOrderCount = getCurrentUserOrderCount()
        val event = AddToBasketEventModel(
            productId = product.id,
            productName = product.title ?: "",
            quantity = 1L,
            price = product.discountedPrice,
            primaryPrice = product.primaryPrice,
            categoryName = header?.categoryTitle,
            categoryId = header?.categoryID,
            vendorName = product.vendorTitle,
            vendorId = product.vendorID,
            vendorIdentifier = product.vendorIdentifier,
            ratingCount = product.rateCount,
            rating = product.rate?.toFloat(),
            preparationDays = product.preparationDay,
            inventory = product.inventory,
            isFreeShipping = product.isFreeShipping,
            orderCount = userOrderCount,
            typeOfUser = getUserType(userOrderCount),
            comesFrom = ComeFrom,
            comesFromPage = ComeFrom,
            comesFromComponent = null,
            comesFromMeta = "198"
        )
        // The payload is the event model converted to JSON, sent under add_to_cart with the same
        // comesFrom values the model holds.
        eventHelper.trackEvent(
            eventName = "add_to_cart",
            eventData = TrackerUtils.toJsonObject(event),
            comesFromData = ComesFromData(ComeFrom, null, "198")
        )
    }

    private fun showAddToBasketLoadingOnProductRow(product: SocialProofLeaderBoardUIModel.Product) {
        // copy leaves every other field unchanged and only sets the loading flag.
        val updatedProduct = product.copy(addToBasketIsLoading = true)
        val updatedRow = LeaderBoardRowModel.Product(
            rowData = updatedProduct
        )
        var index = 0
        rows.forEachIndexed { rowIndex, model ->
            if (model is LeaderBoardRowModel.Product && model.rowData.id == product.id) {
                index = rowIndex
            }
        }
        rows.removeAt(index)
        rows.add(index, updatedRow)
        // Emits right away so the spinner shows while the basket call is pending.
        updateScreen()
    }

    private fun setSuccessAddToBasketState(product: SocialProofLeaderBoardUIModel.Product) {
        setState {
            // The rows snapshot is taken after removeAddToBasketLoadingOnProductRow has run in
            // onSuccess.
            SocialProofLeaderboardUIState.AddToBasketSuccess(
                rows = rows.toList(),//copy of list
                AddedToCartBottomSheetRoute.Params(
                    productName = product.title ?: "",
                    photoUrl = product.photoUrl ?: "",
                    price = product.discountedPrice ?: 0L,
                    primaryPrice = product.primaryPrice,
                    netWeight = product.netWeight ?: 0,
                    variationData = null
                )
            )
        }
    }

    private fun updateUIOnFailedLeaderboardFetch(viewError: ViewError) {
        // Only API and NoNetworkConnection errors are handled; any other ViewError leaves rows and
        // state as they are.
        if (viewError is ViewError.API) {
            // On the first page the whole list, Loading sentinel included, becomes one full-screen
            // error row. TryAgainClicked then runs getLeaderboard with offset still 0L, which
            // clears it.
            if (offset == 0L) {
                rows.clear()
                rows.add(
                    LeaderBoardRowModel.Error.FullScreenServerError(
                        message = viewError.message,
                        debugMessage = viewError.debugMessage
                    )
                )
                updateScreen()
            } else {
                // On later pages the loaded rows and the Loading sentinel stay in place and only a
                // snackbar state is emitted, so a retry through getLeaderboard does not append a
                // second sentinel.
                setState {
                    SocialProofLeaderboardUIState.ShowSnackBarError(
                        message = viewError.message,
                        debugMessage = viewError.debugMessage
                    )
                }
            }
        } else if (viewError is ViewError.NoNetworkConnection) {
            if (offset == 0L) {
                rows.clear()
                rows.add(LeaderBoardRowModel.Error.FullScreenNoInternetError)
                updateScreen()
            } else {
                setState {
                    // The text comes from a string resource, so message is left empty.
                    SocialProofLeaderboardUIState.ShowSnackBarError(
                        message = "",
                        messageId = com.bratera.app.uikit.R.string.no_internet_error,
                        debugMessage = null
                    )
                }
            }
        }
    }

    /**
     * Every branch carries a snapshot of rows, taken after the loading flag was cleared, with the
     * message to show; other ViewError types emit nothing.
     */
    private fun updateUIOnFailedAddToBasket(viewError: ViewError) {
        if (viewError is ViewError.API) {
            // Validation is checked inside the API branch because it is a subtype of
            // ViewError.API. It shows the out-of-stock string instead of the server message.
            if (viewError is ViewError.API.Validation) {
                setState {
                    SocialProofLeaderboardUIState.AddToBasketFailed(
                        rows = rows.toList(),
                        message = "",
                        messageId = com.bratera.app.feature.socialproof.R.string.no_product_in_stock
                    )
                }
            } else {
                setState {
                    SocialProofLeaderboardUIState.AddToBasketFailed(
                        rows = rows.toList(),
                        message = viewError.message,
                        debugMessage = viewError.debugMessage
                    )
                }
            }
        } else if (viewError is ViewError.NoNetworkConnection) {
            setState {
                SocialProofLeaderboardUIState.AddToBasketFailed(
                    rows = rows.toList(),
                    message = "",
                    messageId = com.bratera.app.uikit.R.string.no_internet_error
                )
            }
        }
    }

    private fun updateUIOnSuccessLeaderboardFetch(response: GetLeaderBoardResponseModel) {
        val model = mapper.mapFrom(response)
        //add header if there is
        val resultCount = model.header?.resultCount ?: 0L
        val newHeader = model.header;
        if (newHeader != null && this.header == null) {
            this.header = newHeader
        }

        // A negative count matches neither branch and leaves rows unchanged.
        if (resultCount == 0L) {
            //add empty if there is no item
            if (offset == 0L) {
                rows.clear()
                rows.add(LeaderBoardRowModel.Empty)
                updateScreen()
            } else {
                // On a later page this drops the last row, which is the Loading sentinel, and
                // marks the end of the list.
                rows.removeLastOrNull()
                updateScreen()
                reachEndOfList = true
            }
        } else if (resultCount > 0L) {
            rows.removeLastOrNull()//remove loading

            // Example: an offset of 20 and a resultCount of 20 give 40 for the next request.
            offset += resultCount//increase offets for pagination

            //add products Or vendors
            val products = model.products
            // Products take priority: vendors are added only when the products list is null or
            // empty, so one page never mixes both.
            if (!products.isNullOrEmpty()) {
                products.forEach { product ->
                    rows.add(LeaderBoardRowModel.Product(product))
                }
            } else {
                val vendors = model.vendors
                if (!vendors.isNullOrEmpty()) {
                    vendors.forEach { vendor ->
                        rows.add(LeaderBoardRowModel.Vendor(vendor))
                    }
                }
            }

            updateScreen()
        }
    }

    private fun updateScreen() {
        setState {
            // toList hands the state its own copy, so later edits to rows do not change a state
            // that was already emitted.
            SocialProofLeaderboardUIState.UpdateScreen(header, rows.toList())
        }
    }

    fun isDataLoading(): Boolean {
        // True while the Loading sentinel is present, before any row exists, or once the end was
        // reached; after the last page it stays true because reachEndOfList is never reset.
        return rows.contains(LeaderBoardRowModel.Loading) || rows.isEmpty() || reachEndOfList
    }

}
