/*
 * Holds one composable lambda that stacks three DateSeparatorLabel instances in a Column, with
 * 16dp padding on every side and 16dp between items, so labels with different date strings can be
 * compared together. Alignment.Start places them at the start edge, which is the right side under
 * a right-to-left layout direction.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDateSeparatorLabel {
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(all = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            DateSeparatorLabel(
                date = "امروز",
            )
            DateSeparatorLabel(
                date = "دیروز",
            )
            DateSeparatorLabel(
                date = "15 اسفند 1402",
            )
        }
    }
}
