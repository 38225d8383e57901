package ir.bratera.app.main

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import ir.bratera.app.main.model.MainEvent
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class ObserveHideBottomBarEventHandler(
    private val model: MainViewModel
) {
    suspend fun handle(event: Event) {
        coroutineContext.ensureActive()
        val hideBottomBarEvent = event as HideBottomBarEvent
        if (hideBottomBarEvent.shouldPersist) {
            // The stored flag lets the saved state handle restore this visibility later.
            model.savedStateHandle["isBottomBarHide"] = hideBottomBarEvent.isHide
        } else {
            // Non-persistent events clear any earlier stored flag so it isn't restored.
            model.savedStateHandle.remove<Boolean>("isBottomBarHide")
        }
        // Visibility is the inverse of isHide.
        model.onEvent(MainEvent.BottomBarVisibilityChanged(!hideBottomBarEvent.isHide))
    }
}
