/*
 * Publishes a new AddToBasketEvent on the shared EventBus, as a suspending extension of
 * WishListViewModel.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.AddToBasketEvent

internal suspend fun WishListViewModel.sendAddToBasketLocalEventWork() {
    EventBus.publish(AddToBasketEvent())
}
