/*
 * Keeps three shared composable lambdas for the emoji and sticker panel. Two draw a single icon
 * sized from dimens.iconDimens.iconSize_24 and tinted with the surrounding content color. The
 * third renders the whole EmojiStickerPanel at a fixed height, with no stickers and callbacks that
 * do nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R as BrateraR
import com.bratera.app.uikit.compose.icon.BrateraIcon

object ComposableSingletonsEmojiStickerPanelKt {
    internal val `lambda_1`: @Composable () -> Unit = @Composable {
        // Tinting with LocalContentColor.current makes the icon take whatever content color its
        // enclosing composable provides, rather than a fixed color.
        BrateraIcon(modifier = Modifier.size(dimens.iconDimens.iconSize_24), painter = painterResource(id = BrateraR.drawable.icon_sticker_line_16dp), tint = LocalContentColor.current)
    }

    internal val `lambda_2`: @Composable () -> Unit = @Composable {
        // Matches the sticker icon but uses the emoji face drawable; that drawable is the 24dp
        // asset while the sticker one is 16dp, and both are drawn at the same size.
        BrateraIcon(modifier = Modifier.size(dimens.iconDimens.iconSize_24), painter = painterResource(id = BrateraR.drawable.icon_emojiface_line_24dp), tint = LocalContentColor.current)
    }

    internal val `lambda_3`: @Composable () -> Unit = @Composable {
        // An empty stickerItems list and empty callbacks let the panel render with no data, and
        // the 500.dp height bounds it.
        EmojiStickerPanel(modifier = Modifier.height(500.dp), stickerItems = emptyList(), onStickerClick = {  }, onEmojiClick = {  }, onRecentClick = {  })
    }
}
