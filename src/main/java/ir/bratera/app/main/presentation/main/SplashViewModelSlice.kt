/*
 * Declares the splash slice of a view model: a read-only SplashState flow and three operations.
 */
package ir.bratera.app.main.presentation.main

import android.content.Context
import ir.bratera.app.main.presentation.splash.SplashState
import kotlinx.coroutines.flow.StateFlow

interface SplashViewModelSlice {
    val splashState: StateFlow<SplashState>
    fun getAppVersionStatus(context: Context)
    fun idealSplashState()
    fun clearSplashScope()
}
