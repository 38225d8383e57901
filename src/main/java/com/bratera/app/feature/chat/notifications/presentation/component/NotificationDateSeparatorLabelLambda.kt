/*
 * Composable lambda that stacks three sample date separator labels in a padded, start-aligned
 * column, 16dp apart, for side-by-side comparison; it holds no state.
 */
package com.bratera.app.feature.chat.notifications.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val NotificationDateSeparatorLabelLambda: @Composable () -> Unit = {
    Column(
        Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Samples range from single words to a full day-month-year date, covering short and long
        // label text.
        NotificationDateSeparatorLabel(
            "امروز",
        )
        NotificationDateSeparatorLabel(
            "دیروز",
        )
        NotificationDateSeparatorLabel(
            "15 اسفند 1402",
        )
    }
}
