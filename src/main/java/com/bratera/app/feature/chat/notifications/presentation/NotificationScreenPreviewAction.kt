/*
 * Callback object whose invoke does nothing, for places needing a () -> Unit.
 */
package com.bratera.app.feature.chat.notifications.presentation

object NotificationScreenPreviewAction : () -> Unit {
    override fun invoke() {
    }
}
