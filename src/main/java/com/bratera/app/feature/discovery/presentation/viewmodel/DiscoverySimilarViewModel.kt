/*
 * View model that loads pages of products similar to a discovery item and sends tracker events
 * when similar products are viewed or clicked. handleIntent routes GetSimilar to a paged request
 * and UpdateState to a direct state replacement. The paging offset lives in the view model. It
 * grows by itemCount after each non-empty page, goes back to zero after an empty one, and stays
 * put after an error. Event methods build tracker payloads and send them from viewModelScope.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel.DiscoveryItems
import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.event.EventDiscovery
import com.bratera.app.feature.discovery.presentation.event.EventDiscovery.SimilarProduct
import com.bratera.app.feature.discovery.presentation.intent.DiscoverySimilarIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoverySimilarStates
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverySimilarViewModel @Inject constructor(
    private var discoveryRepository: DiscoveryRepository,
    private val eventHelper: EventHelper
) : BaseViewModel<DiscoverySimilarIntent, DiscoverySimilarStates>() {

    /** override function and variable*/
    override fun createInitialState(): DiscoverySimilarStates.Idle {
        return DiscoverySimilarStates.Idle
    }

    override fun handleIntent(intent: DiscoverySimilarIntent) {
        when (intent) {
            is DiscoverySimilarIntent.GetSimilar -> getSimilarDiscovery(intent.productDiscovery)
            is DiscoverySimilarIntent.UpdateState -> updateState(intent.state)
        }
    }

    /**
     * Start index for the next request. A non-empty page adds itemCount, so with the default 12 it
     * goes 0, 12, 24. An error leaves it unchanged, so a retry asks for the same page again.
     */
    private var offsetPagination = 0
    val offset get() = offsetPagination
    /**
     * Reads the mutable companion value, so a change there alters the page size for every instance
     * of this view model.
     */
    val itemCount get() = Companion.itemCount

    /** send request for get similar discovery */
    private fun getSimilarDiscovery(productDiscovery: DiscoveryItems) {
        // Loading is set before the request starts, so the screen shows progress for paging
        // requests as well as the first load.
        setState { DiscoverySimilarStates.Loading }
        // A missing product id is sent as 0 and a missing name as an empty title. from and size
        // are read at this point, before the offset changes.
        val requestTest = GetMltProductRequestModel(
            productId = (productDiscovery.id ?: 0).toLong(),
            from = offsetPagination,
            size = itemCount,
            title = productDiscovery.name ?: "",
            comesFrom = ComesFromMlt
        )
        fetchData(
            call = { discoveryRepository.getSimilarProduct(requestTest) },
            onSuccess = { product ->
                if (!product.products.isNullOrEmpty()) {
                    setState { DiscoverySimilarStates.SimilarNative(product.products) }
                    // The offset moves only after the page is published, for example from 12 to
                    // 24.
                    offsetPagination += itemCount
                } else {
                    setState {
                        DiscoverySimilarStates.Empty("")
                    }
                    // A null or empty list resets paging, so the next GetSimilar starts from the
                    // first page.
                    offsetPagination = 0
                }
            },
            onError = { error ->
                setState {
                    // Only ViewError.General passes its message to the state; any other error
                    // gives an empty message.
                    DiscoverySimilarStates.Error(
                        if (error is ViewError.General) error.message else ""
                    )
                }
            }
        )
    }

    /** send event for similar click*/
    fun sendSimilarClickEvent(
        mainProduct: DiscoveryItems,
        product: SimilarDiscoveryUiModel.Product
    ) {
        viewModelScope.launch {
            eventHelper.send(
                event = Event(
                    name = "discovery_similar_click",
                    data = TrackerUtils.toJsonObject(
                        EventDiscovery.SimilarClick().apply {
                            // The main product falls back to id 0 and an empty name when these are
                            // missing.
                            this.mainProduct =
                                SimilarProduct(
                                    productId = mainProduct.id ?: 0,
                                    productName = mainProduct.name ?: ""
                                )
                            // The similar product's id is a string here, so a missing id becomes
                            // "0".
                            this.productId = product.id ?: "0"
                            this.productName = product.name ?: ""
                            // hasVideo is true when videoUrl is non-empty, and isInUserWishlist is
                            // true when listingIds is non-empty.
                            this.hasVideo = product.videoUrl.isNotEmpty()
                            this.price = product.price
                            // The primary price is converted to Long for the payload.
                            this.primaryPrice = product.primaryPrice.toLong()
                            this.vendorName = product.vendor.name
                            this.vendorId = product.vendor.id
                            this.vendorIdentifier = product.vendor.identifier
                            this.isInUserWishlist = product.listingIds.isNotEmpty()
                        }
                    )
                )
            )
        }
    }

    /** send event for similar view*/
    fun sendSimilarViewEvent(
        mainProduct: DiscoveryItems,
        similarItems: ArrayList<SimilarDiscoveryUiModel.Product>
    ) {
        viewModelScope.launch {
            eventHelper.send(
                event = Event(
                    name = "discovery_similar_view",
                    data = TrackerUtils.toJsonObject(
                        EventDiscovery.SimilarView().apply {
                            this.mainProduct =
                                SimilarProduct(
                                    productId = mainProduct.id ?: 0,
                                    productName = mainProduct.name ?: ""
                                )
                            // Entries keep the order of similarItems. Ids are parsed from strings,
                            // and null or non-numeric ids become 0, so "42" gives 42 and "abc"
                            // gives 0.
                            this.similarProducts = arrayListOf<SimilarProduct>().apply {
                                similarItems.forEach {
                                    this.add(
                                        SimilarProduct(
                                            productId = it.id?.toIntOrNull() ?: 0,
                                            productName = it.name
                                        )
                                    )
                                }
                            }
                        }
                    )
                )
            )
        }
    }

    /**
     * Replaces the state directly, with no request and no change to the paging offset.
     */
    private fun updateState(state: DiscoverySimilarStates) {
        setState { state }
    }

    companion object {
        private const val ComesFromMlt = "discovery"
        /**
         * Page size shared by all instances through the companion. It defaults to 12 and can be
         * reassigned from outside.
         */
        var itemCount = 12
    }
}
