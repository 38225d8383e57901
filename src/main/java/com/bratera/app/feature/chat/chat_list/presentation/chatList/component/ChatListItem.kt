/*
 * Renders one row of a chat list in Jetpack Compose, from a `ChatListItemModel` and two callbacks.
 * A `ConstraintLayout` places four children: sender info at top left, time at top right, a
 * last-message summary under the sender info, and the model's status badge at bottom right. The
 * badge is centred vertically on the summary. Taps and long presses anywhere on the row go to the
 * caller's callbacks, and the avatar inside the sender info reuses the tap callback. `LastMessage`
 * builds the summary from the message's optional type icon and its type name, and the preview
 * feeds sample models through a parameter provider.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.domain.model.getTypeIcon
import com.bratera.app.feature.chat.chat_list.domain.model.getTypeName
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Read once from the theme dimens at file level and shared by every composable here.
 */
private val paddings = BrateraTheme.getDimens().defaultDimens

@Preview(showBackground = true)
@Composable
private fun ChatItemPreview(
    @PreviewParameter(ChatPreviewParameterProvider::class)
    model: ChatListItemModel
) {
    BrateraTheme {
        ChatListItem(
            modifier = Modifier.fillMaxWidth(),
            chatListItem = model,
            onItemClicked = {},
            onItemLongClicked = {}
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatListItem(
    modifier: Modifier = Modifier,
    chatListItem: ChatListItemModel,
    onItemClicked: () -> Unit,
    onItemLongClicked: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered so the ripple's press state survives recomposition; this is the source handed to
    // `combinedClickable`.
    val source = remember { MutableInteractionSource() }
    // The clickable comes before the background and padding in the chain, so the touch area and
    // ripple cover the whole row, including its 24 horizontal and 12 vertical padding.
    ConstraintLayout(
        modifier = modifier
            .combinedClickable(
                interactionSource = source,
                indication = ripple(),
                onLongClick = onItemLongClicked,
                onClick = onItemClicked
            )
            .background(chatListItem.backgroundColor)
            .padding(horizontal = paddings.padding_24, vertical = paddings.padding_12)
    ) {
        // Each child is bound to one ref, and the constraints below point at one another's edges
        // through these refs.
        val (startRef, topRightRef, bottomRightRef, lastMessageRef) = createRefs()

        MessageSenderInfo(
            modifier = Modifier
                .constrainAs(startRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending at the time text's start, with a 4 margin and `fillToConstraints`,
                    // makes the sender info take exactly the width left of the time, so a long
                    // name cannot run under it.
                    end.linkTo(
                        anchor = topRightRef.start,
                        margin = paddings.padding_4
                    )
                    width = Dimension.fillToConstraints
                },
            model = chatListItem,
            avatarOnClick = onItemClicked
        )

        Text(
            modifier = Modifier
                .constrainAs(topRightRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            text = chatListItem.time,
            style = BrateraTextStyle.body_Small_Regular
        )

        LastMessage(
            modifier = Modifier
                .constrainAs(lastMessageRef) {
                    start.linkTo(startRef.start)
                    // Sits 8 below the sender info, sharing its start edge so both rows line up on
                    // the left.
                    top.linkTo(anchor = startRef.bottom, margin = paddings.padding_8)
                    // Ending 8 before the badge, with `fillToConstraints`, gives the summary only
                    // the width left of the badge, so its text ellipsizes instead of overlapping.
                    end.linkTo(
                        anchor = bottomRightRef.start,
                        margin = paddings.padding_8
                    )
                    width = Dimension.fillToConstraints
                },
            lastMessage = chatListItem.singleMessage,
            isNotificationItem = chatListItem.isNotificationItem
        )

        // `Content` is called with the badge object as receiver, so each badge value supplies its
        // own UI.
        with(chatListItem.chatStatusBadge) {
            Content(
                modifier = Modifier.constrainAs(bottomRightRef) {
                    end.linkTo(parent.end)
                    // Linking both top and bottom to the summary's edges centres the badge
                    // vertically on that row, whatever the badge's own height.
                    top.linkTo(lastMessageRef.top)
                    bottom.linkTo(lastMessageRef.bottom)
                }
            )
        }
    }
}

@Composable
private fun LastMessage(
    modifier: Modifier = Modifier,
    lastMessage: ChatListItemModel.MessageModel,
    isNotificationItem: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = paddings.padding_4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An icon is drawn only when `getTypeIcon` returns a resource id; on null the Row holds
        // just the text, and the 4 spacing then has nothing to separate.
        lastMessage.getTypeIcon(
            isNotificationItem = isNotificationItem
        )?.let {
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.getDimens().iconDimens.iconSize_16),
                painter = painterResource(id = it),
                tint = BrateraTheme.colorScheme.lightIcon
            )
        }
        lastMessage.getTypeName().let {
            // A single line with ellipsis keeps the summary one row high; combined with its
            // constrained width, a long type name is cut off before the badge.
            Text(
                text = it,
                color = BrateraTheme.colorScheme.captionText1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BrateraTextStyle.caption_Small_Regular
            )
        }
    }
}
