package com.bratera.app.feature_story.create.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun CreateStoryFixedWidgetOverlay(
    modifier: Modifier = Modifier,
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit,
) {
    val isPreview = LocalInspectionMode.current
    // Nothing is drawn when there are no fixed products, no link and no hashtags, so an empty
    // overlay takes no space.
    if (state.fixedProducts.isEmpty() && state.fixedLink == null && state.fixedHashtags.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // One product or a link gets a wider item (maxWidth minus padding24). Several products
            // get maxWidth minus padding40, so the next card stays partly visible.
            val availableWidth = if (state.fixedProducts.size == 1 || state.fixedLink != null) {
                maxWidth - BrateraTheme.dimens.defaultDimens.padding24
            } else {
                maxWidth - BrateraTheme.dimens.defaultDimens.padding40
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding8),
            ) {
                // This item is added whenever the overlay shows, even when fixedProducts is empty
                // because only a link or hashtags are set.
                item(key = "fixed_products") {
                    FixedProductRow(
                        items = state.fixedProducts,
                        isPreview = isPreview,
                        maxItemWidth = availableWidth,
                        onAction = onAction,
                    )
                }
                // The key includes the link id, so a replacement link is treated as a new item
                // rather than reusing the old one's state.
                state.fixedLink?.let { link ->
                    item(key = "fixed_link_${link.id}", contentType = "fixed_link") {
                        FixedProductLinkCard(
                            modifier = Modifier.fillMaxWidth(),
                            preview = link.preview,
                            onDelete = { onAction(CreateStoryAction.RemoveFixedLink(link.id)) }
                        )
                    }
                }
            }
        }
        if (state.fixedHashtags.isNotEmpty()) {
            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding16))
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding8),
            ) {
                // Tags are their own keys, so fixedHashtags must not contain duplicates; LazyRow
                // rejects repeated keys. Each label is capped at 60% of screen width, e.g. 216dp
                // on a 360dp screen, then ellipsized. In inspection mode taps do nothing and the
                // border is hidden.
                items(
                    state.fixedHashtags,
                    key = { it }
                ) { tag ->
                    StickerCard(
                        modifier = Modifier.animateItem(),
                        onClick = { if (isPreview) Unit else onAction(CreateStoryAction.OpenStickerDraftEditor(tag)) },
                        showBorder = !isPreview,
                        content = {
                            Text(
                                text = "#$tag",
                                style = BrateraTheme.typography.bodyM500,
                                color = Color.White,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier
                                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding8)
                                    .widthIn(
                                        max = (LocalConfiguration.current.screenWidthDp * 0.60f).dp
                                    )
                            )
                        },
                        onRemove = { onAction(CreateStoryAction.RemoveFixedHashtag(tag)) }
                    )
                }
            }
        }
    }
}

/**
 * icon is a drawable resource id. The icon has no content description, so the button is not
 * labelled for screen readers.
 */
@Composable
private fun CreateStoryIconTool(
    modifier: Modifier = Modifier,
    icon: Int,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(BrateraTheme.dimens.defaultDimens.padding36),
        content = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = BrateraTheme.colorScheme.whiteIcon
            )
        }
    )
}
