/*
 * Holds a composable lambda that shows ApprovalView with both click handlers doing nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable

private val `lambda-1`: @Composable () -> Unit = {
    ApprovalView(
        onYesClick = {},
        onNoClick = {},
    )
}
