package ir.bratera.app.main.model

import ir.bratera.app.splash.AppUpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launch chain's steps after the splash (network, update, promotion, permission). */
class MainReducerTest {
    private val reducer = MainReducer()
    private val update = AppUpdateInfo("474", "13.3.2", "fixes", false)

    private fun run(vararg events: MainEvent) =
        events.fold(StateBasedMainState()) { state, event -> reducer.reduce(state, event) }

    @Test
    fun promotionComesBeforeTheOptionalUpdateThenThePermissionStep() {
        var state = run(MainEvent.StartupCheckRequested, MainEvent.AppUpdateCheckStarted,
            MainEvent.SplashResolvedToMain(hasPromotion = true, optionalUpdateInfo = update))
        assertEquals(StartupState.ShowingPromotion, state.startupState)
        assertTrue(state.isReady && state.splashExitRequested)
        state = reducer.reduce(state, MainEvent.PromotionDismissed)
        assertEquals(StartupState.ShowingOptionalUpdate, state.startupState)
        state = reducer.reduce(state, MainEvent.OptionalUpdateDismissed)
        assertEquals(StartupState.RequestingNotificationPermission, state.startupState)
        assertNull(state.pendingOptionalUpdateInfo)
    }

    @Test
    fun noNetworkDropsAPendingUpdateAndRetryShowsLoading() {
        var state = run(MainEvent.SplashResolvedToMain(hasPromotion = true, optionalUpdateInfo = update),
            MainEvent.NoNetworkDetected)
        assertEquals(NoInternetState.Visible, state.noInternetState)
        assertNull(state.pendingOptionalUpdateInfo)
        state = reducer.reduce(state, MainEvent.RetryClicked)
        assertEquals(StartupState.CheckingNetwork, state.startupState)
        assertEquals(NoInternetState.RetryLoading, state.noInternetState)
        state = reducer.reduce(state, MainEvent.PromotionDismissed)
        assertEquals(StartupState.RequestingNotificationPermission, state.startupState)
    }

    @Test
    fun guestsGoToLoginOrIntroAndForceUpdateStops() {
        assertEquals(StartupState.NavigateToLogin, run(MainEvent.SplashResolvedToLogin).startupState)
        assertEquals(StartupState.NavigateToIntro, run(MainEvent.SplashResolvedToIntro).startupState)
        assertEquals(StartupState.ForceUpdate, run(MainEvent.ForceUpdateDetected(update)).startupState)
    }
}
