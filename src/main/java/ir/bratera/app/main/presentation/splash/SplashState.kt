/*
 * A sealed set of splash outcomes: the idle state, no network, or which screen or update sheet to
 * open next.
 */
package ir.bratera.app.main.presentation.splash

sealed class SplashState {
    data object Ideal : SplashState()
    data object NoNetwork : SplashState()
    data object OpenMainActivity : SplashState()
    data object OpenIntroActivity : SplashState()
    data object OpenLoginActivity : SplashState()
    data object OpenUpdateBottomSheet : SplashState()
}
