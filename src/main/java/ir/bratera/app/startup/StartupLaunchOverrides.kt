/*
 * Hooks that can keep the splash screen showing and run a different startup scenario through the
 * callbacks passed in.
 */
package ir.bratera.app.startup

import ir.bratera.app.splash.AppUpdateInfo

interface StartupLaunchOverrides {
    fun keepSplashOnScreen(isReady: Boolean): Boolean

    fun runStartupScenarioIfNeeded(
        isReady: Boolean,
        onSetReady: () -> Unit,
        onSetPendingOptionalUpdate: (AppUpdateInfo?) -> Unit,
        onShowForceUpdate: (AppUpdateInfo) -> Unit,
        onShowPromotion: () -> Unit,
        onShowOptionalUpdate: () -> Unit,
    ): Boolean
}
