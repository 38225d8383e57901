/*
 * Turns chat-screen user actions into analytics event objects and passes each one to the injected
 * EventHelper through trackEvent. Each public method builds one event type from its arguments and
 * sends it at once. The class keeps no state of its own, so its methods can be called in any
 * order. Only the add-to-cart call also passes a ComesFromData holding the source page, and only
 * the attach-item call can end without sending anything.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.common.EventHelper
import javax.inject.Inject

class EventRepository @Inject constructor(
    private val eventHelper: EventHelper,
) {
    /**
     * Every argument defaults to null and is copied into AddToCart unchanged, except productPhoto,
     * which goes into the metadata list, and comesFrom, which is wrapped in ComesFromData.
     */
    fun addToCartClick(
        productId: Long? = null,
        productName: String? = null,
        price: Long? = null,
        primaryPrice: Long? = null,
        ratingCount: Int? = null,
        rating: Float? = null,
        inventory: Int? = null,
        vendorId: Long? = null,
        vendorIdentifier: String? = null,
        vendorName: String? = null,
        vendorCityName: String? = null,
        productPhoto: String? = null,
        comesFrom: String? = null,
    ) {
        // The metadata list always holds exactly one entry, because a null photo is replaced by an
        // empty string.
        eventHelper.trackEvent(
            AddToCart(
                productId = productId,
                productName = productName,
                price = price,
                primaryPrice = primaryPrice,
                ratingCount = ratingCount,
                rating = rating,
                inventory = inventory,
                vendorId = vendorId,
                vendorIdentifier = vendorIdentifier,
                vendorName = vendorName,
                vendorCityName = vendorCityName,
                metaData = AddToCart.MetaData(listOf(productPhoto ?: "")),
            ),
            ComesFromData(
                comesFromPage = comesFrom,
            ),
        )
    }
    fun chatFormAttachItemClick(messageType: String, contactUserId: Long?) {
        // FormAttachItemClick needs a non-null contact id, so when contactUserId is null the event
        // is dropped without any signal.
        if (contactUserId == null) return
        // The arguments are positional: contactUserId fills contactId and messageType fills
        // messageType, so swapping the order would not compile.
        eventHelper.trackEvent(
            FormAttachItemClick(
                contactUserId,
                messageType,
            ),
        )
    }
    fun headerOptionsClick() {
        eventHelper.trackEvent(
            HeaderOptionsClick()
        )
    }

    fun headerOptionsSavedMessageItemClick(vendorIdentifier: String?) {
        eventHelper.trackEvent(
            HeaderOptionsSavedMessageItemClick(
                vendorIdentifier
            )
        )
    }

    fun headerSearchClick() {
        eventHelper.trackEvent(
            HeaderSearchClick()
        )
    }

    fun joinModalButtonClick(itemTitle: String?, vendorId: Long?) {
        eventHelper.trackEvent(
            JoinModalButtonClick(
                itemTitle,vendorId
            )
        )
    }

    fun reconnectAttemptClick(errorReason: String?) {
        eventHelper.trackEvent(
            ReconnectAttemptClick(
                errorReason
            )
        )
    }
}
