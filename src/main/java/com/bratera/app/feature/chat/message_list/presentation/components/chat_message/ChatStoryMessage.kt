/*
 * Renders a chat message that points to a story as a rounded, bordered tile. ChatStoryMessage
 * picks one body from the Story content: a skeleton from ShimmerView while loading or after an
 * error, ExpiredView for an expired story, or the story photo otherwise. For any non-null story it
 * then draws a header row with the author's avatar and name over that body at the top-start
 * corner. The file-level dimens, colors and textStyle values are shared by every composable here.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageStoryModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.R as UiR
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Top-level vals are initialized once, so all composables in this file read the same theme values
 * captured here instead of looking them up on each composition.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens
private val colors: BrateraColorSchema = BrateraTheme.colorScheme
private val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
fun ChatStoryMessage(
    modifier: Modifier = Modifier,
    content: ChatMessageUIModel.MessageContent.Story
) {
    // Clip and border use the same corner radius, so the border follows the clipped edge. The
    // tile's size comes only from the caller's modifier, because each body fills the Box.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_10))
            .border(
                width = 1.dp,
                color = BrateraTheme.colorScheme.divider,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_10)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Branches are checked in order, so loading or error wins even when a story is present.
        // When no branch matches, because the story is null and nothing is loading or failed, only
        // the empty bordered frame is drawn.
        when {
            // Placeholder while the story is loading or could not be loaded
            content.isLoading || content.isError -> ShimmerView(Modifier.fillMaxSize())
            // Later children of a Box are drawn above earlier ones, so the header row below is
            // painted over either the photo or the expired view.
            content.chatMessageStory != null -> {
                // An expired story replaces the photo with the expired notice, but it still keeps
                // the author header.
                if (content.chatMessageStory.isExpired) {
                    ExpiredView(modifier = Modifier.fillMaxSize())
                } else {
                    AsyncImage(
                        model = content.chatMessageStory.photoUrl,
                        contentDescription = content.caption,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // This spinner follows the story's own loading flag, not the content's
                    // isLoading. It is centered over the photo and never appears for expired
                    // stories.
                    if (content.chatMessageStory.loading)
                        BSLoading(modifier = Modifier.align(Alignment.Center))
                }

                // The padding and spacing match the skeleton row in ShimmerView, so the header
                // lands where its placeholder was drawn.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddings.padding_8),
                    horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The app logo stands in for the avatar both while the image loads and when
                    // loading fails.
                    AsyncImage(
                        model = content.chatMessageStory.userAvatar,
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimens.avatarDimens.avatarSize_28.size)
                            .clip(CircleShape),
                        placeholder = painterResource(UiR.drawable.icon_bratera_logo),
                        error = painterResource(UiR.drawable.icon_bratera_logo),
                        contentScale = ContentScale.Crop
                    )

                    // A single line with an ellipsis keeps a long name from growing the header
                    // past one line.
                    Text(
                        text = content.chatMessageStory.userName,
                        color = colors.titleText2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle.body_Small_Medium,
                    )
                }
            }
        }
    }
}

/**
 * Previews only the expired state of the tile inside the app theme.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ChatStoryMessagePreview() {
    // The story argument here is non-null, which the `!!` in the copy below relies on.
    val model = ChatMessageUIModel.MessageContent.Story(
        "عنوان استوری",
        null,
        false,
        false,
        ChatMessageStoryModel(
            0L,
            null,
            "",
            null,
            null,
            "",
            "نام کاربر خیلی خیلی خیلی خیلی طولانی",
            false,
            true
        )
    )
    BrateraTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(paddings.padding_24),
            horizontalAlignment = Alignment.Start,
        ) {
            // Copying with isExpired = true sends the preview into the expired branch, so the
            // header row is drawn over ExpiredView.
            ChatStoryMessage(
                content = model.copy(
                    chatMessageStory = model.chatMessageStory!!.copy(isExpired = true)
                )
            )
        }
    }
}

/**
 * Fills its area with a light surface and centers a clock icon above the localized expired
 * message.
 */
@Composable
private fun ExpiredView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(colors.lightSurface),
        contentAlignment = Alignment.Center
    ) {
        // The column takes 40% of the tile width, so the centered message wraps inside the middle
        // instead of spanning the whole tile.
        Column(
            modifier = Modifier.fillMaxWidth(.4f),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrateraIcon(
                painter = painterResource(UiR.drawable.icon_clock6_gray_24dp),
                tint = colors.defaultIcon
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.story_lifetime_expired),
                color = colors.paragraphText1,
                textAlign = TextAlign.Center,
                style = textStyle.body_Small_Regular
            )
        }
    }
}

/**
 * A static skeleton that copies the header row's layout rather than the photo, drawn on a light
 * surface.
 */
@Composable
private fun ShimmerView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(colors.lightSurface),
        contentAlignment = Alignment.TopCenter
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddings.padding_8),
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This circle has the same size as the loaded avatar, so the layout does not shift
            // when real content replaces the skeleton.
            Box(
                modifier = Modifier
                    .size(dimens.avatarDimens.avatarSize_28.size)
                    .background(colors.skeletonSurface, CircleShape)
            )

            // The bar takes the remaining row width after the avatar and spacing, standing in for
            // the author name.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(paddings.padding_20)
                    .background(colors.skeletonSurface)
            )
        }
    }
}
