/*
 * Computes the next start-up and screen state from the current one and an event, copying it with
 * only the affected fields changed, so the reducer keeps no state of its own. Start-up runs from
 * splash through network and update checks to one outcome: main, login, intro, no network or
 * forced update. The main outcome then walks through promotion, optional update, notification
 * permission, shake detector and ready. Counters and bottom-bar visibility change independently of
 * that sequence.
 */
package ir.bratera.app.main.model

import javax.inject.Inject

class MainReducer @Inject constructor() {
    fun reduce(
        currentState: StateBasedMainState,
        event: MainEvent,
    ): StateBasedMainState {
        // As an expression with no else branch, this when must cover every MainEvent, so a new
        // event type must be given a branch here.
        return when (event) {
            is MainEvent.ActivityCreated -> {
                // Only startupState is reset; counters, isReady and the other fields carry over.
                currentState.copy(startupState = StartupState.SplashVisible)
            }

            // Resuming and an explicit check both restart the network check and put the
            // no-internet panel into loading, whatever it showed before.
            MainEvent.ActivityResumed,
            MainEvent.StartupCheckRequested,
                -> {
                currentState.copy(
                    startupState = StartupState.CheckingNetwork,
                    noInternetState = NoInternetState.RetryLoading,
                )
            }

            MainEvent.RetryClicked -> {
                // A retry keeps a hidden panel hidden, so it only shows loading if the panel was
                // already showing.
                currentState.copy(
                    startupState = StartupState.CheckingNetwork,
                    noInternetState = if (currentState.noInternetState == NoInternetState.Hidden) {
                        NoInternetState.Hidden
                    } else {
                        NoInternetState.RetryLoading
                    },
                )
            }

            MainEvent.AppUpdateCheckStarted -> {
                currentState.copy(
                    startupState = StartupState.CheckingAppUpdate,
                    noInternetState = NoInternetState.Hidden,
                )
            }

            is MainEvent.SplashResolvedToMain -> {
                // The priority is promotion, then optional update, then permission. For example,
                // hasPromotion true with update info present gives ShowingPromotion, and the info
                // is kept so that PromotionDismissed can show the update next.
                currentState.copy(
                    startupState = when {
                        event.hasPromotion -> StartupState.ShowingPromotion
                        event.optionalUpdateInfo != null -> StartupState.ShowingOptionalUpdate
                        else -> StartupState.RequestingNotificationPermission
                    },
                    noInternetState = NoInternetState.Hidden,
                    pendingOptionalUpdateInfo = event.optionalUpdateInfo,
                    splashExitRequested = true,
                    // Main is reached: later resumes no longer rerun the start-up checks.
                    isReady = true,
                )
            }

            MainEvent.SplashResolvedToLogin -> {
                currentState.copy(
                    startupState = StartupState.NavigateToLogin,
                    splashExitRequested = true,
                    noInternetState = NoInternetState.Hidden,
                )
            }

            MainEvent.SplashResolvedToIntro -> {
                currentState.copy(
                    startupState = StartupState.NavigateToIntro,
                    splashExitRequested = true,
                    noInternetState = NoInternetState.Hidden,
                )
            }

            MainEvent.NoNetworkDetected -> {
                // Drops any pending update info so that PromotionDismissed cannot route to a stale
                // optional update.
                currentState.copy(
                    startupState = StartupState.NoNetwork,
                    noInternetState = NoInternetState.Visible,
                    splashExitRequested = true,
                    pendingOptionalUpdateInfo = null,
                )
            }

            is MainEvent.ForceUpdateDetected -> {
                currentState.copy(
                    startupState = StartupState.ForceUpdate,
                    splashExitRequested = true,
                    noInternetState = NoInternetState.Hidden,
                    pendingOptionalUpdateInfo = null,
                )
            }

            MainEvent.PromotionDismissed -> {
                // Continues the chain set up by SplashResolvedToMain.
                currentState.copy(
                    startupState = if (currentState.pendingOptionalUpdateInfo != null) {
                        StartupState.ShowingOptionalUpdate
                    } else {
                        StartupState.RequestingNotificationPermission
                    },
                )
            }

            MainEvent.OptionalUpdateDismissed -> {
                // The pending info is cleared so a later PromotionDismissed will not offer the
                // update again.
                currentState.copy(
                    startupState = StartupState.RequestingNotificationPermission,
                    pendingOptionalUpdateInfo = null,
                )
            }

            is MainEvent.UnreadCountChanged -> {
                currentState.copy(unreadCount = event.count)
            }

            is MainEvent.BasketCountChanged -> {
                currentState.copy(basketCount = event.count)
            }

            is MainEvent.BottomBarVisibilityChanged -> {
                currentState.copy(isBottomBarVisible = event.isVisible)
            }

            is MainEvent.NotificationPermissionResult,
            MainEvent.ShakeInitializationRequested,
                -> {
                // The permission result's content is not read, so a granted or a denied result
                // both lead to the same state.
                currentState.copy(startupState = StartupState.InitializingShakeDetector)
            }

            MainEvent.StartupCompleted -> {
                currentState.copy(startupState = StartupState.Ready)
            }

            MainEvent.ForceLogoutReceived,
            is MainEvent.NewIntentReceived,
            MainEvent.ExitRequested,
                -> {
                // These events leave the state unchanged, and the same instance is returned.
                currentState
            }
        }
    }
}
