/*
 * Shows sticker packs in a lazy grid, with each pack's name as a full-width header above its
 * stickers. Column count comes from the grid's measured width divided by the pixel size of one
 * cell plus its gap. When the pack list is empty the panel asks the caller to load stickers.
 * Tapping a sticker sends a file model holding its id and URL back through the selection callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.domain.model.StickerPackModel
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.extension.dpToPixel

private val textStyle = BrateraTextStyle

/**
 * The caller owns the sticker list; this composable only reads it and reports taps and load
 * requests through the two lambdas.
 */
@Composable
fun StickerPanel(
    modifier: Modifier = Modifier,
    stickerList: List<StickerPackModel>,
    getStickers: () -> Unit,
    onStickerSelected: (attachment: ChatMessageFileModel) -> Unit
) {
    val sections = stickerList
    // Holds the grid width in pixels, starting at 420 until the first real measurement arrives.
    val width = remember { mutableIntStateOf(420) }

    val itemSize = 46.dp
    val space = 8.dp

    // One cell plus one gap in pixels; for example, if this gives 108 px, then 420 / 108 floors to
    // 3 columns.
    val sizeInPx = (itemSize + space).dpToPixel()

    // Number of sticker columns that fit into the measured width
    val cellCount = remember(width.intValue) { mutableIntStateOf(width.intValue / sizeInPx) }

    // Wrapping the callbacks lets the effect and the click handlers call the latest lambdas
    // without restarting the effect or rebuilding items.
    val getStickersState by rememberUpdatedState(getStickers)
    val onStickerSelectedState by rememberUpdatedState(onStickerSelected)

    // Runs on first composition and again whenever the list changes; a non-empty list triggers no
    // request.
    LaunchedEffect(key1 = stickerList, block = {
        if (stickerList.isEmpty())
            getStickersState()
    })

    LazyVerticalGrid(
        columns = GridCells.Fixed(cellCount.intValue),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .onSizeChanged {
                // Because this modifier comes after the padding, it reports the width inside the
                // 16 dp margins; storing it changes the key of the column-count state, so the
                // columns are recomputed.
                if (it.width != 0 && width.intValue != 0) width.intValue = it.width
            },
        horizontalArrangement = Arrangement.spacedBy(space),
        verticalArrangement = Arrangement.spacedBy(space)
    ) {
        // Each pack adds one header item spanning every column, then one item per sticker, so
        // headers always start a new row.
        sections.forEach { section ->
            item(
                key = section.name,
                span = { GridItemSpan(cellCount.intValue) },
                contentType = "CategoryTitle"
            ) {
                // Uses the small bold subtitle style, but with the weight lowered to Medium.
                Text(
                    text = section.name,
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = textStyle.subtitle_Small_Bold.copy(fontWeight = FontWeight.Medium),
                    color = BrateraTheme.colorScheme.primaryText
                )
            }

            // Sticker ids serve as lazy keys, so they must be unique across all packs, just as
            // pack names must be unique among headers.
            section.stickers.forEach { item ->
                item(
                    key = item.id,
                    contentType = "Sticker"
                ) {
                    // A tap sends only the sticker's id and URL; the four remaining model fields
                    // are left null.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .testResourceId("CHAT_STICKER_PANEL_STICKER")
                            .size(itemSize)
                            .clip(RoundedCornerShape(space))
                            .clickable(
                                onClick = {
                                    onStickerSelectedState(
                                        ChatMessageFileModel(
                                            item.id,
                                            item.url,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                },
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                            )
                            .background(Color.Transparent, RoundedCornerShape(space))
                    ) {
                        // Coil loads the sticker from its URL and fills the 46 dp cell; no content
                        // description is given.
                        AsyncImage(
                            model = item.url,
                            modifier = Modifier.fillMaxSize(),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview passes a non-empty list, so the load request is never triggered.
 */
@Preview
@Composable
fun StickerPanelPreview() {
    val section1 = StickerPackModel(
        name = "Pack 1",
        stickers = listOf(
            StickerPackModel.StickerModel(id = 1, url = "https://via.placeholder.com/150"),
            StickerPackModel.StickerModel(id = 2, url = "https://via.placeholder.com/150"),
            StickerPackModel.StickerModel(id = 3, url = "https://via.placeholder.com/150"),
        )
    )

    // The ids continue from the first pack (4 and 5) so that every grid key stays distinct.
    val section2 = StickerPackModel(
        name = "Pack 2",
        stickers = listOf(
            StickerPackModel.StickerModel(id = 4, url = "https://via.placeholder.com/150"),
            StickerPackModel.StickerModel(id = 5, url = "https://via.placeholder.com/150"),
        )
    )

    // Both callbacks are no-ops because the preview only renders the layout.
    StickerPanel(stickerList = listOf(section1, section2), getStickers = {}, onStickerSelected = {})
}
