package ir.bratera.app.main.presentation.main

import ir.bratera.app.main.presentation.splash.SplashState

/**
 * The splash outcome and the selected bottom tab, handled together; a tab of -100 closes the app.
 */
data class CriticalState(val splash: SplashState, val selectedIndex: Int)
