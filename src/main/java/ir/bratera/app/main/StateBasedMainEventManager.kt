/*
 * Computes one step of the main screen's state machine. The reducer derives the next state from
 * the current state and the event. A separate mapping then picks at most one effect from the
 * event, and for a dismissed promotion also from the current state. Both results are returned
 * together as one transition.
 */
package ir.bratera.app.main

import ir.bratera.app.main.model.MainEffect
import ir.bratera.app.main.model.MainEvent
import ir.bratera.app.main.model.MainReducer
import ir.bratera.app.main.model.StateBasedMainState

import javax.inject.Inject

class StateBasedMainEventManager @Inject constructor(
    private val reducer: MainReducer,
) {
    fun transition(currentState: StateBasedMainState, event: MainEvent): StateBasedMainTransition {
        val nextState = reducer.reduce(currentState, event)
        val effects = when (event) {
            is MainEvent.NewIntentReceived -> listOf(MainEffect.HandleIntent(event.intent))
            is MainEvent.SplashResolvedToMain -> when {
                // A promotion takes priority over an optional update; if neither applies, the flow
                // goes straight to the notification permission request.
                event.hasPromotion -> listOf(MainEffect.ShowPromotion)
                event.optionalUpdateInfo != null -> listOf(MainEffect.ShowOptionalUpdate(event.optionalUpdateInfo!!))
                else -> listOf(MainEffect.RequestNotificationPermission)
            }
            // This reads the pending update from the state before reduction, not from nextState,
            // so an optional update stored earlier is shown once the promotion closes.
            MainEvent.PromotionDismissed -> currentState.pendingOptionalUpdateInfo?.let {
                listOf(MainEffect.ShowOptionalUpdate(it))
            } ?: listOf(MainEffect.RequestNotificationPermission)
            MainEvent.OptionalUpdateDismissed -> listOf(MainEffect.RequestNotificationPermission)
            MainEvent.ShakeInitializationRequested -> listOf(MainEffect.InitializeShakeDetector)
            MainEvent.SplashResolvedToLogin, MainEvent.ForceLogoutReceived -> listOf(MainEffect.NavigateToLogin)
            MainEvent.SplashResolvedToIntro -> listOf(MainEffect.NavigateToIntro)
            is MainEvent.ForceUpdateDetected -> listOf(MainEffect.ShowForceUpdate(event.appUpdateInfo))
            MainEvent.ExitRequested -> listOf(MainEffect.FinishActivity)
            else -> emptyList()
        }
        return StateBasedMainTransition(
            state = nextState,
            effects = effects,
        )
    }
}
