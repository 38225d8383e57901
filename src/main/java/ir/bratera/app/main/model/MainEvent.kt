package ir.bratera.app.main.model

import android.content.Intent

import ir.bratera.app.splash.AppUpdateInfo

/**
 * What MainActivity and the start-up chain report to MainViewModel; MainReducer turns each one into
 * the next StateBasedMainState.
 */
sealed class MainEvent {
    data class ActivityCreated(val intent: Intent?) : MainEvent()
    data object ActivityResumed : MainEvent()
    data class NewIntentReceived(val intent: Intent) : MainEvent()
    data object StartupCheckRequested : MainEvent()
    data object RetryClicked : MainEvent()
    data object NoNetworkDetected : MainEvent()
    data object AppUpdateCheckStarted : MainEvent()
    data class ForceUpdateDetected(val appUpdateInfo: AppUpdateInfo) : MainEvent()
    data class SplashResolvedToMain(
        val optionalUpdateInfo: AppUpdateInfo? = null,
        val hasPromotion: Boolean = false,
    ) : MainEvent()
    data object SplashResolvedToLogin : MainEvent()
    data object SplashResolvedToIntro : MainEvent()
    data object PromotionDismissed : MainEvent()
    data object OptionalUpdateDismissed : MainEvent()
    data class NotificationPermissionResult(val isGranted: Boolean) : MainEvent()
    data object ShakeInitializationRequested : MainEvent()
    data object StartupCompleted : MainEvent()
    data class UnreadCountChanged(val count: Int) : MainEvent()
    data class BasketCountChanged(val count: Int) : MainEvent()
    data class BottomBarVisibilityChanged(val isVisible: Boolean) : MainEvent()
    data object ForceLogoutReceived : MainEvent()
    data object ExitRequested : MainEvent()
}
