/*
 * Closed set of splash outcomes; only OpenForceUpdate carries data, namely the AppUpdateInfo
 * describing the required update.
 */
package ir.bratera.app.splash

sealed class SplashState {
    data object OpenMainActivity : SplashState()
    data object OpenIntroActivity : SplashState()
    data object OpenLoginActivity : SplashState()
    data object Ideal : SplashState()
    data object NoNetwork : SplashState()
    data class OpenForceUpdate(val appUpdateInfo: AppUpdateInfo) : SplashState()
}
