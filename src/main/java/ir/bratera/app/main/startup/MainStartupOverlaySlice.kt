/*
 * Contract for the startup overlays (forced update, optional update, promotion), each reporting
 * cancel or dismissal through its callback.
 */
package ir.bratera.app.main.startup

import ir.bratera.app.splash.AppUpdateInfo

interface MainStartupOverlaySlice {
    fun showForceUpdateBottomSheet(
        appUpdateInfo: AppUpdateInfo,
        onCanceled: () -> Unit,
    )

    fun showOptionalUpdate(
        appUpdateInfo: AppUpdateInfo,
        onDismissed: () -> Unit,
    )

    fun showPromotionDialog(onDismissed: () -> Unit)
}
