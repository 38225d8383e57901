/*
 * Provides two composable lambdas that render ChatItemLongPressBottomSheet with the same title,
 * unmuted and unpinned flags and no-op callbacks. They differ only in chat type: the first passes
 * a private chat and the second a group chat. Each lambda remembers its own expanded sheet state
 * and visibility flag, so the two share nothing at runtime.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsChatItemLongPressBottomSheet {
  /**
   * Private-chat case: ChatType.Private is passed as an object with no extra fields, unlike the
   * group case below.
   */
  internal var lambda1: @Composable () -> Unit = {
    val density = LocalDensity.current
    // Sheet that skips the partially expanded state and starts expanded
    val sheetState = remember {
      // Created once per composition because remember has no keys, so later density changes do not
      // rebuild this state.
      SheetState(true, density, SheetValue.Expanded)
    }
    val isVisible = remember { mutableStateOf(true) }
    ChatItemLongPressBottomSheet(
      isVisibleState = isVisible,
      sheetState = sheetState,
      chatItemTitle = "حاج اصغر",
      chatItemIsMuted = false,
      chatItemType = ChatListItemModel.ChatType.Private,
      chatItemIsPinned = false,
      onDismiss = {
        // No-op
      },
      onAction = {
        // No-op
      }
    )
  }

  /**
   * Group case: the group type gets an empty vendor id and name, a fixed picture temp id, a null
   * picture file name and chatAdmin set to false.
   */
  internal var lambda2: @Composable () -> Unit = {
    val density = LocalDensity.current
    // Sheet that skips the partially expanded state and starts expanded
    val sheetState = remember {
      // Separate from the private case's state, so expanding or hiding one sheet does not affect
      // the other.
      SheetState(true, density, SheetValue.Expanded)
    }
    val isVisible = remember { mutableStateOf(true) }
    ChatItemLongPressBottomSheet(
      isVisibleState = isVisible,
      sheetState = sheetState,
      chatItemTitle = "حاج اصغر",
      chatItemIsMuted = false,
      chatItemType = ChatListItemModel.ChatType.Group(
        targetVendorId = "",
        targetVendorName = "",
        targetVendorPictureTempId = 5,
        targetVendorPictureFileName = null,
        chatAdmin = false,
      ),
      chatItemIsPinned = false,
      onDismiss = {
        // No-op
      },
      onAction = {
        // No-op
      }
    )
  }
}
