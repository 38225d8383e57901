/*
 * Shows a chat input panel that switches between an emoji picker and a sticker picker. The
 * selected tab lives in local remembered state: the tab row at the bottom writes it, and the
 * content box above reads it to choose which picker to draw. The sticker list and all callbacks
 * are passed straight through to the pickers.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.domain.model.StickerPackModel
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

private val dimens = BrateraTheme.dimens
private val textStyle = BrateraTextStyle
@Composable
fun EmojiStickerPanel(  modifier: Modifier = Modifier, stickerList: List<StickerPackModel>, getStickers : () -> Unit, onEmojiSelected: (String) -> Unit, onStickerSelected: (ChatMessageFileModel) -> Unit) {
    // Starts on Emoji. Because this is `remember` rather than `rememberSaveable`, the choice is
    // lost on configuration change and resets whenever the panel leaves composition.
    var selectedTab by remember { mutableStateOf(EmojiSticker.Emoji) }

    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
                // `weight(1f)` lets the content box take the Column's leftover height once the tab
                // row has been measured, so the tabs stay at the bottom. This only takes effect
                // when the Column's height is bounded by `modifier`.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(colors.whiteSurface),
                    contentAlignment = Alignment.TopStart
                ){

                    // Only the active picker is composed. Switching tabs removes the other picker
                    // from composition along with any state it remembered.
                    when (selectedTab) {
                        EmojiSticker.Emoji -> {
                            EmojiPanel(onEmojiSelected = onEmojiSelected)
                        }

                        EmojiSticker.Sticker -> {
                            // `stickerList` and `getStickers` are handed over unchanged, so this
                            // panel never loads or filters stickers itself.
                            StickerPanel(stickerList= stickerList, getStickers=getStickers , onStickerSelected = onStickerSelected)
                        }
                        else -> {

                        }
                    }

                }

        // `spacedBy` with `CenterHorizontally` keeps the two tabs centred as a group, with
        // `padding20` between them.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.lightSurface)
            ,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding20, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top) {
            // The Sticker tab is drawn on the left even though Emoji is the default.
            // `requiredWidth` fixes each tab at 32 dp whatever width the Row offers.
            Tab(
                selected = selectedTab == EmojiSticker.Sticker,
                onClick = {
                    selectedTab = EmojiSticker.Sticker
                              },
                modifier = Modifier.testResourceId("CHAT_EMOJI_STICKER_PANEL_STICKER_TAB")
                .requiredWidth(32.dp),
                icon = {
                    AsyncImage(
                        model = R.drawable.logo_chat_sticker,
                        modifier = Modifier,
                        contentDescription = null,
                        contentScale = ContentScale.Inside,
                    )
                },
                selectedContentColor = colors.primaryIcon,
                unselectedContentColor = colors.coloredIcon
            )
            // Selecting this tab sets the state back to Emoji, so exactly one tab is selected at
            // any time.
            Tab(
                selected = selectedTab == EmojiSticker.Emoji,
                onClick = { selectedTab = EmojiSticker.Emoji },
                modifier = Modifier.testResourceId("CHAT_EMOJI_STICKER_PANEL_EMOJI_TAB")
                    .requiredWidth(32.dp),
                icon = {
                    AsyncImage(
                        model = R.drawable.logo_chat_emoji,
                        modifier = Modifier,
                        contentDescription = null,
                        contentScale = ContentScale.Inside
                    )
                },
                selectedContentColor = colors.primaryIcon,
                unselectedContentColor = colors.coloredIcon
            )

        }
    }
}
/**
 * With the default Emoji tab and an empty sticker list, the preview shows only the emoji picker.
 */
@Preview
@Composable
private fun EmojiStickerPanelPreview() {
    BrateraTheme {
        EmojiStickerPanel(stickerList = listOf(), getStickers = {}, onStickerSelected = {}, onEmojiSelected = {} )
    }
}
