/*
 * Provides one composable lambda that renders ChatListMoreBottomSheet with a remembered, fully
 * expanded sheet state, a remembered visibility flag set to true and two callbacks that do
 * nothing.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsChatListMoreBottomSheet {
  /**
   * Arguments are passed by position, so they must stay in the order visibility state, sheet
   * state, then the two callbacks. Reordering same-typed parameters of the sheet would rebind them
   * silently.
   */
  internal var lambda1: @Composable () -> Unit = {
    val density = LocalDensity.current
    // Sheet that skips the partially expanded state and starts expanded
    val sheetState = remember {
      SheetState(true, density, SheetValue.Expanded)
    }
    val isVisible = remember { mutableStateOf(true) }
    ChatListMoreBottomSheet(
      isVisible,
      sheetState,
      {
        // No-op
      },
      {
        // No-op
      }
    )
  }
}
