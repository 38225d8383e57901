/*
 * Defines a private DisposableEffectResult whose dispose call does nothing, so it performs no
 * cleanup.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.runtime.DisposableEffectResult

private val NotificationScreenRouteDisposable = object : DisposableEffectResult {
    override fun dispose() = Unit
}
