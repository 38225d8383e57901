/*
 * The two one-shot outcomes of a mark-all-read request, failure or success; as data objects they
 * carry no payload.
 */
package com.bratera.app.feature.chat.notifications.presentation.contract

import ir.bratera.app.common.base.mvi.UiEffect

sealed class NotificationEffect :
    UiEffect {
    data object MarkAsAllFail :
        NotificationEffect()

    data object MarkAsAllSuccess :
        NotificationEffect()
}
