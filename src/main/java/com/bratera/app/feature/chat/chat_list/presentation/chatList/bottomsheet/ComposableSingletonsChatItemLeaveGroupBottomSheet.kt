/*
 * Holds two composable lambdas for the leave-group confirmation, matching the channel variant
 * except for the prompt resource and the sheet it renders. The first shows the leave-group prompt
 * text. The second renders ChatItemLeaveGroupBottomSheet with a remembered expanded sheet state, a
 * remembered visibility flag starting at true, a fixed title and callbacks that do nothing.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsChatItemLeaveGroupBottomSheet {
  /**
   * Shows the leave-group prompt in a top-start Column, using the themed title color and the small
   * medium subtitle style.
   */
  internal var lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(R.string.request_leave_group_prompt),
        color = BrateraTheme.colorScheme.titleText1,
        style = BrateraTextStyle.subtitle_Small_Medium,
      )
    }
  }

  internal var lambda2: @Composable () -> Unit = {
    val density = LocalDensity.current
    // Sheet that skips the partially expanded state and starts expanded
    val sheetState = remember {
      // Because remember takes no keys, this sheet state survives recomposition unchanged and
      // keeps the first density it saw.
      SheetState(true, density, SheetValue.Expanded)
    }
    val isVisible = remember { mutableStateOf(true) }
    ChatItemLeaveGroupBottomSheet(
      showBottomSheet = isVisible,
      sheetState = sheetState,
      chatTitle = "حاج اصغر",
      onClose = {
        // No-op
      },
      onLeaveGroupClicked = {
        // No-op
      }
    )
  }
}
