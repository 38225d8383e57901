/*
 * Wraps the splash state and app release number into a CriticalState value without transforming
 * either input.
 */
package ir.bratera.app.main.presentation.main

import ir.bratera.app.main.presentation.splash.SplashState

internal object CriticalStateMapper {
    suspend fun invoke(
        splashState: SplashState,
        appReleaseNumber: Int,
    ): CriticalState = CriticalState(splashState, appReleaseNumber)
}
