/*
 * Keeps one reusable composable lambda that draws a play icon sized and tinted from shared values.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon

// White play icon shown over a video message.
internal object ComposableSingletonsChatVideoMessageKt {
  /**
   * Size and tint come from dimens and colors instead of literal numbers or color codes, so
   * changing those shared values changes this icon too.
   */
  internal val lambda_1: @Composable () -> Unit = {
    BrateraIcon(modifier = Modifier.size(dimens.iconDimens.iconSize_24), icon = painterResource(id = R.drawable.icon_play_gray_24dp), tint = colors.whiteIcon)
  }
}
