/*
 * Renders the reply preview card for a chat message: a start-edge accent strip, an optional 40dp
 * media thumbnail, the sender name and a one-line text with an optional icon, and an optional
 * close icon. The composable holds no state of its own apart from remembered interaction sources.
 * Every tap is passed up through callbacks. A tap on the card returns the shown message, and a tap
 * on the close icon invokes the optional close callback. Each part is drawn only when its data is
 * present.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.icon.BrateraIconResources
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraIconDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Preview with the close button shown and the Persian locale. Because that locale is
 * right-to-left, start-aligned parts such as the accent strip and the thumbnail appear on the
 * right.
 */
@Preview(locale = "fa", showBackground = true)
@Composable
fun PreviewRepliedMessageCard() {
    val message = ChatMessageUIModel.RepliedMessage(
        1L,
        ChatMessageUIModel.Sender(
            2L,
            "abc123",
            "کاربر نمونه",
            null,
            ChatMessageUIModel.Sender.AvatarStatus.Hide
        ),
        R.drawable.icon_photo_line_16dp,
        "تصویر",
        "https://statics.example/images/sample.jpg"
    )
    RepliedMessageView(
        modifier = Modifier,
        replyingMessage = message,
        isShowCloseButton = true,
        onRepliedMessageClicked = {},
        onRepliedMessageCloseClicked = {},
    )
}

@Composable
fun RepliedMessageView(
    modifier: Modifier = Modifier,
    replyingMessage: ChatMessageUIModel.RepliedMessage,
    isShowCloseButton: Boolean = false,
    onRepliedMessageClicked: (ChatMessageUIModel.RepliedMessage) -> Unit,
    onRepliedMessageCloseClicked: (() -> Unit)? = null
) {
    // Remembered so the same interaction source survives recomposition. It serves only the
    // card-wide clickable below.
    val source = remember { MutableInteractionSource() }
    // The whole card is one click target with a ripple, and it hands the same replyingMessage back
    // to the caller. The test tag lets UI tests find the card.
    Box(
        modifier = modifier
            .testResourceId("CHAT_REPLY")
            .clickable(
                interactionSource = source,
                indication = ripple(),
                onClick = { onRepliedMessageClicked(replyingMessage) }
            )
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Accent strip behind the content, visible on the start edge
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(
                    RoundedCornerShape(
                        topStart = 4.dp,
                        bottomStart = 4.dp,
                        topEnd = 4.dp,
                        bottomEnd = 4.dp
                    )
                )
                .background(BrateraColor.primary)
                .align(Alignment.CenterStart)
        )

        // The 3dp start padding comes before this row's background. As a result, the row's surface
        // leaves a 3dp slice of the primary-colored strip behind it uncovered on the start edge,
        // and that slice is the visible accent bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 3.dp)
                .background(BrateraTheme.colorScheme.lightSurface, RoundedCornerShape(4.dp))
                .padding(top = 8.dp, bottom = 8.dp, start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty thumbnail skips the media box and its trailing spacer, so the text
            // column starts right after the padding.
            if (!replyingMessage.thumbnail.isNullOrEmpty()) {
                // Video replies never load the thumbnail URL. They show a play icon centered on a
                // tinted 40dp rounded box instead.
                if (replyingMessage.messageContent is ChatMessageUIModel.MessageContent.Video) {
                    Box(
                        modifier = Modifier
                            .background(
                                BrateraTheme.colorScheme.disable2,
                                RoundedCornerShape(6.dp)
                            )
                            .size(BrateraIconDimens.iconSize_40),
                        contentAlignment = Alignment.Center,
                    ) {
                        BrateraIcon(
                            painter = painterResource(R.drawable.icon_play_gray_20dp),
                            tint = BrateraTheme.colorScheme.whiteIcon
                        )
                    }
                } else {
                    // Any other content type loads the thumbnail asynchronously. It is cropped to
                    // fill the 40dp square, and clip is applied after size so the 6dp corners
                    // match that square. A null contentDescription marks the image as decorative.
                    AsyncImage(
                        model = replyingMessage.thumbnail,
                        contentDescription = null,
                        modifier = Modifier
                            .size(BrateraIconDimens.iconSize_40)
                            .clip(RoundedCornerShape(6.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                // Placed inside the thumbnail branch so the 8dp gap exists only when a thumbnail
                // or play box is drawn.
                Spacer(Modifier.width(8.dp))
            }
            // Weight 1f gives the column all width left after the thumbnail and close icon. Long
            // names and texts therefore ellipsize instead of pushing the close icon out of the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing sender yields an empty string, but the line still keeps its
                // single-line height.
                Text(
                    text = replyingMessage.sender?.name.orEmpty(),
                    color = BrateraTheme.colorScheme.titleText2,
                    style = BrateraTextStyle.body_Small_Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 16dp type icon and its 4dp spacer appear together only when iconResId is
                    // non-null. Otherwise the text sits flush at the start.
                    replyingMessage.iconResId?.let {
                        BrateraIcon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(it),
                            contentDescription = null,
                            tint = Color(0xFF9E9EA7)
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                    // A null text shows as empty and is cut to one ellipsized line, like the
                    // sender name.
                    Text(
                        text = replyingMessage.text.orEmpty(),
                        color = BrateraTheme.colorScheme.captionText1,
                        style = BrateraTextStyle.caption_Small_Regular,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // Hidden by default. When shown, a 16dp gap separates it from the weighted column.
            if (isShowCloseButton) {
                Spacer(Modifier.width(16.dp))
                // This icon has its own remembered interaction source, so its ripple stays within
                // the 20dp icon and does not use the card's. Because its clickable sits inside the
                // card, a tap on the icon is handled here and is not also delivered as a card tap.
                // With a null close callback, a tap on the icon does nothing.
                BrateraIcon(
                    modifier = Modifier
                        .testResourceId("CHAT_REPLY_CLOSE_BTN")
                        .size(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onRepliedMessageCloseClicked?.invoke() }
                        ),
                    painter = BrateraIconResources.CloseFill20,
                )
            }
        }
    }
}
