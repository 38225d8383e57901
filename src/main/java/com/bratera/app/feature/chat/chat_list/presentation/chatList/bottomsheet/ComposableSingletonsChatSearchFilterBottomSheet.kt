/*
 * Provides one composable lambda that renders ChatSearchFilterBottomSheet expanded and visible,
 * with the chat-content category preselected. Its option and close callbacks do nothing, so
 * picking an option here never changes the passed category.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsChatSearchFilterBottomSheet {
  /**
   * currentSearchCategory is a constant rather than remembered state, so the selection shown is
   * always CHAT_CONTENT on every recomposition.
   */
  internal var lambda1: @Composable () -> Unit = {
    val density = LocalDensity.current
    // Sheet that skips the partially expanded state and starts expanded
    val sheetState = remember {
      // Because remember takes no keys, this sheet state keeps the density from the first
      // composition and is not rebuilt if density changes later.
      SheetState(true, density, SheetValue.Expanded)
    }
    val isVisible = remember { mutableStateOf(true) }
    ChatSearchFilterBottomSheet(
      showBottomSheet = isVisible,
      sheetState = sheetState,
      currentSearchCategory = ChatListSearchCategory.CHAT_CONTENT,
      onOptionSelected = {
        // No-op
      },
      onClose = {
        // No-op
      }
    )
  }
}
