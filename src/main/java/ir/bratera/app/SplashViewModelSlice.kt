/*
 * Splash contract for a view model: it starts the app version check and exposes splash state and
 * optional update info as StateFlows.
 */
package ir.bratera.app

import android.content.Context
import ir.bratera.app.splash.AppUpdateInfo
import ir.bratera.app.splash.SplashState
import kotlinx.coroutines.flow.StateFlow

interface SplashViewModelSlice {
    fun getAppVersionStatus(context: Context)
    val splashState: StateFlow<SplashState>
    val optionalUpdateInfo: StateFlow<AppUpdateInfo?>
    fun idealSplashState()
    fun clearSplashScope()
}
