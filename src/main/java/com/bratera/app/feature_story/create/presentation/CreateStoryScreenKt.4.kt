package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.uikit.compose.theme.BrateraTheme

// Toolbar of the story creation screen: the drawing, text and sticker tools, the media
// thumbnail and the back button.
@Composable
private fun CreateStoryToolbar(
    modifier: Modifier = Modifier,
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the tool strip all width the back button leaves, so the back button
        // always sits at the end. The inner horizontalScroll lets the tools overflow that width
        // instead of being clipped.
        Surface(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8),
            color = Color(0xFF0D0C22)
        ) {
            Row(
                modifier = Modifier
                    .horizontalScroll(state = rememberScrollState())
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When drawing tools are hidden, this returns from the Surface content before any
                // child is added. The scrolling row and its padding are still laid out but stay
                // empty. The surface keeps its weight and the back button still shows.
                if (!state.isDrawingToolbarVisible)
                    return@Surface
                // Children are placed from the start edge in call order, so moving a call moves
                // its icon on screen.
                CreateStoryIconTool(icon = R.drawable.ic_redo, onClick = { onAction(CreateStoryAction.RedoClick) })
                CreateStoryIconTool(icon = R.drawable.ic_undo, onClick = { onAction(CreateStoryAction.UndoClick) })
                Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_8))
                CreateStoryIconTool(icon = R.drawable.bringtofront, onClick = { onAction(CreateStoryAction.BringToFrontClick) })
                CreateStoryIconTool(icon = R.drawable.story_draw_pen, onClick = { onAction(CreateStoryAction.DrawPenClick) })
                CreateStoryIconTool(icon = R.drawable.story_draw_emoji, onClick = { onAction(CreateStoryAction.DrawEmojiClick) })
                CreateStoryIconTool(icon = R.drawable.ic_sticker, onClick = { onAction(CreateStoryAction.StickerClick) })
                CreateStoryTextTool(onClick = { onAction(CreateStoryAction.TextClick) })
                CreateStoryIconTool(icon = R.drawable.baseline_format_color_fill_black_24dp, onClick = { onAction(CreateStoryAction.ColorFillClick) })
                // The thumbnail loads asynchronously from state.mediaUri. Crop fills the square
                // size without distortion.
                Image(
                    painter = rememberAsyncImagePainter(state.mediaUri),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Dp(MediaComponentAdapter.defaultPadding16(BrateraTheme)))
                        .size(BrateraTheme.dimens.defaultDimens.padding_36)
                        .clip(RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4))
                        .clickable {
                            onAction(CreateStoryAction.MediaClick)
                        },
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The back button sits outside the Surface, so hiding the tools or scrolling the strip
        // never removes it.
        IconButton(onClick = { onAction(CreateStoryAction.BackClick) }) { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
    }
}
