/*
 * Handles a logout event for the main screen: a forced logout first runs the force-logout use case
 * with the event's device-unsubscribe flag. Every logout then resets the unread chat count and
 * reports ForceLogoutReceived to the view model.
 */
package ir.bratera.app.main

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.eventbus.event.LogoutEvent

import ir.bratera.app.logout.ForceLogoutUseCase
import ir.bratera.app.main.model.MainEvent

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class ObserveLogoutEventSubscriber(
    private val model: MainViewModel
) {

    suspend operator fun invoke(event: Event) {
        currentCoroutineContext().ensureActive()

        // The cast throws if any event other than LogoutEvent is passed in.
        event as LogoutEvent
        if (event.isForce) {
            val forceLogoutUseCase: ForceLogoutUseCase = model.forceLogoutUseCase
            forceLogoutUseCase.invoke(event.unsubscribeDevice)
        }

        model.chatUnreadUseCase.reset()
        model.onEvent(MainEvent.ForceLogoutReceived)
    }
}
