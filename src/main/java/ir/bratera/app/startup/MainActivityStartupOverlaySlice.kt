/*
 * Contract for startup overlays on the main screen: a promotion view and dialog, a forced-update
 * sheet, and a stored optional update shown later.
 */
package ir.bratera.app.startup

import ir.bratera.app.splash.AppUpdateInfo

interface MainActivityStartupOverlaySlice {
    fun onPromotionFinished(url: String? = null)

    fun removePromotionView()

    fun showPromotionDialog()

    fun showForceUpdateBottomSheet(appUpdateInfo: AppUpdateInfo)

    fun setPendingOptionalUpdate(appUpdateInfo: AppUpdateInfo?)

    fun showOptionalUpdateIfPending()

    /**
     * Takes the caller's state observation, notification-permission check and shake setup as
     * lambdas, so implementations decide whether and when each runs.
     */
    fun startApp(
        optionalUpdateInfo: AppUpdateInfo?,
        hasPromotion: Boolean,
        observeNonCriticalStates: () -> Unit,
        checkNotificationPermission: () -> Unit,
        getShakeEnabled: () -> Boolean,
        initShakeDetector: () -> Unit
    )
}
