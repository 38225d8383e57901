/*
 * Drives the discovery screen by turning view intents into state changes and sending analytics
 * events. handleIntent either starts a load from the repository or replaces the state directly. A
 * load sets the state to Loading, then to Items, Empty or Error from the result, and advances the
 * page counter only when items arrive. The send methods build tracker payloads from response items
 * and post them from viewModelScope. sendViewEvent reports the current page and the shared count,
 * so calling it after a successful load reports the page that has already been advanced.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository
import com.bratera.app.feature.discovery.presentation.event.EventDiscovery
import com.bratera.app.feature.discovery.presentation.intent.DiscoveryIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoveryStates
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    private val discoveryRepository: DiscoveryRepository,
    private val eventHelper: EventHelper,
    private val currentUserManager: CurrentUserManager,
) : BaseViewModel<DiscoveryIntent, DiscoveryStates>() {
    companion object {
        /**
         * Kept in the companion, so every instance shares it; it sets both the request size and
         * the perPage value reported by sendViewEvent.
         */
        var count = 20
    }

    override fun createInitialState() = DiscoveryStates.Idle

    /**
     * Counts non-empty loads since the last resetPage; after two successful loads it reads 2.
     */
    var page = 0
        private set

    private fun getDiscovery() {
        setState { DiscoveryStates.Loading }
        fetchData(
            call = { discoveryRepository.getDiscovery(count) },
            onSuccess = {
                if (it.productItems.isNullOrEmpty().not()) {
                    setState { DiscoveryStates.Items(it) }
                    page += 1
                } else {
                    // Empty always carries an empty message here.
                    setState { DiscoveryStates.Empty("") }
                }
            },
            onError = { error ->
                setState {
                    // Only a ViewError.General supplies its message; any other error gives an
                    // Error state with an empty message.
                    DiscoveryStates.Error(
                        (error as? ViewError.General)?.message ?: ""
                    )
                }
            }
        )
    }

    override fun handleIntent(intent: DiscoveryIntent) {
        // Intents other than these two fall through the when and are ignored.
        when {
            intent is DiscoveryIntent.GetDiscovery -> getDiscovery()
            intent is DiscoveryIntent.UpdateState -> updateState(intent.state)
        }
    }

    /**
     * Lets the view push any state, such as restoring an earlier one, without touching page.
     */
    private fun updateState(state: DiscoveryStates) = setState { state }

    fun sendClickEvent(discovery: GetDiscoveryResponseModel.DiscoveryItems) {
        viewModelScope.launch {
            val discoveryClick = EventDiscovery.DiscoveryClick(
                productId = discovery.id.toString(),
                productName = discovery.name ?: "",
                hasVideo = discovery.video?.mediumUrl.isNullOrEmpty().not(),
                discoveryPageId = discovery.pageId ?: "",
                discoveryBigImage = discovery.isLarge ?: false,
                price = discovery.price ?: 0,
                primaryPrice = discovery.primaryPrice ?: 0,
                vendorId = discovery.vendor?.id?.toString() ?: "",
                vendorName = discovery.vendor?.name ?: "",
                vendorIdentifier = discovery.vendor?.identifier ?: "",
                isInUserWishlist = discovery.listingIds.isNullOrEmpty().not()
            )
            val trackerEvent = Event(
                name = "discovery_click",
                data = TrackerUtils.toJsonObject(discoveryClick)
            )
            eventHelper.send(trackerEvent)
        }
    }

    fun sendLongPressViewEvent(discovery: GetDiscoveryResponseModel.DiscoveryItems) {
        viewModelScope.launch {
            val longPressViewEvent = EventDiscovery.LongPressView(
                discoveryPageId = discovery.pageId.orEmpty(),
                productId = discovery.id ?: 0,
                userId = currentUserManager.currentUser?.id ?: 0
            )
            val trackerEvent = Event(
                name = "discovery_long_press_view",
                data = TrackerUtils.toJsonObject(longPressViewEvent)
            )
            eventHelper.send(trackerEvent)
        }
    }

    fun sendViewEvent(data: GetDiscoveryResponseModel) {
        viewModelScope.launch {
            val discoveryViewEvent = EventDiscovery()

            val productList = ArrayList<EventDiscovery.ProductList>()
            val bigPicProductList = ArrayList<Int>()

            data.productItems?.forEach {
                val product = EventDiscovery.ProductList(
                    id = it.id ?: 0,
                    rating = it.rating?.average?.toFloat() ?: 0f,
                    primaryPrice = it.primaryPrice ?: 0,
                    price = it.price ?: 0,
                    label = it.label ?: ""
                )
                productList.add(product)
                // A large item with no id is recorded as 0 in the big-picture list.
                if (it.isLarge == true) bigPicProductList.add(it.id ?: 0)
            }
            discoveryViewEvent.productList.addAll(productList)
            discoveryViewEvent.bigPicProductsList.addAll(bigPicProductList)
            // This is the literal four-letter string, not a null value.
            discoveryViewEvent.segment = "null"
            // page is read when the coroutine runs, so it reflects any load that has completed
            // before then.
            discoveryViewEvent.page = page
            discoveryViewEvent.perPage = count
            discoveryViewEvent.pageId = data.pageId ?: ""
            val trackerEvent = Event(
                name = "discovery_view",
                data = TrackerUtils.toJsonObject(discoveryViewEvent),
            )
            eventHelper.send(trackerEvent)
        }
    }

    fun resetPage() {
        page = 0
    }
}
