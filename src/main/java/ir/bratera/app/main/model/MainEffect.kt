/*
 * Lists the one-off UI actions the main screen can be asked to perform, such as navigation, update
 * dialogs and the permission request; the event manager returns them alongside each new state.
 */
package ir.bratera.app.main.model

import android.content.Intent

import ir.bratera.app.common.base.mvi.UiEffect

import ir.bratera.app.splash.AppUpdateInfo

sealed class MainEffect : UiEffect {
    data class HandleIntent(val intent: Intent) : MainEffect()
    data object ShowPromotion : MainEffect()
    data object RequestNotificationPermission : MainEffect()
    data object InitializeShakeDetector : MainEffect()
    data object NavigateToLogin : MainEffect()
    data object NavigateToIntro : MainEffect()
    data class ShowForceUpdate(val appUpdateInfo: AppUpdateInfo) : MainEffect()
    data class ShowOptionalUpdate(val appUpdateInfo: AppUpdateInfo) : MainEffect()
    data object FinishActivity : MainEffect()
}
