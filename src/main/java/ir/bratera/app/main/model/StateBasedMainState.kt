/*
 * Immutable main-screen UI state: startup progress, readiness, nullable unread and basket counts,
 * bottom bar and no-internet visibility, a pending optional update and a splash-exit flag.
 */
package ir.bratera.app.main.model

import ir.bratera.app.common.base.mvi.UiState

import ir.bratera.app.splash.AppUpdateInfo

data class StateBasedMainState(
    val startupState: StartupState = StartupState.Idle,
    val isReady: Boolean = false,
    val unreadCount: Int? = null,
    val basketCount: Int? = null,
    val isBottomBarVisible: Boolean = true,
    val noInternetState: NoInternetState = NoInternetState.Hidden,
    val pendingOptionalUpdateInfo: AppUpdateInfo? = null,
    val splashExitRequested: Boolean = false,
) : UiState
