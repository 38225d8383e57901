/*
 * Composable lambda that shows one full-width NotificationItem built from a fixed
 * NotificationUIModel with a no-op callback, so it needs no live data.
 */
package com.bratera.app.feature.chat.notifications.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel

/**
 * The body string wraps key values in <b> tags, giving the item text that carries markup.
 */
internal val NotificationItemLambda: @Composable () -> Unit = {
    NotificationItem(
        Modifier.fillMaxWidth(),
        NotificationUIModel(
            "1",
            "",
            "غرفه\u200cت فعال شد!",
            "مشتری غرفه\u200cت، <b> نمونه</b> قبول کرد که سفارش <b>56165943</b> را تا تاریخ <b>18 شهریور</b> براش بفرستی",
            "8:45",
            "asdasd",
            false
        ),
        {}
    )
}
