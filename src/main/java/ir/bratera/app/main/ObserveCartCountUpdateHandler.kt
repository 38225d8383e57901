package ir.bratera.app.main

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import ir.bratera.app.main.model.MainEvent
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class ObserveCartCountUpdateHandler(
    private val model: MainViewModel
) {
    suspend fun handle(event: Event) {
        // Returns early by throwing if the collecting coroutine was cancelled.
        coroutineContext.ensureActive()
        // Throws ClassCastException for other event types, so only filtered events belong here.
        val cartCountUpdateEvent = event as UpdateCartCountEvent
        // A negative size means the count is unknown and has to be fetched again
        if (cartCountUpdateEvent.size >= 0)
            model.onEvent(MainEvent.BasketCountChanged(cartCountUpdateEvent.size))
        else
            model.getBasketItemCount()
    }
}
