/*
 * Renders the chat screen's top bar from a ViewDataWrapper of ChatTopBarModel. It shows a shimmer
 * placeholder while loading and, once data arrives, either the normal contact bar or a
 * message-selection bar. ChatTopBar chooses between TopBarContent and SelectionMode based on
 * whether the model carries selection data, and cross-fades whenever the model changes.
 * TopBarContent lays out the back button, the clickable contact block built by Content, and the
 * optional buttons built by Actions. No state is kept here: every tap is reported upward as a
 * ChatTopBarAction through the single onActionClicked callback, which each child receives
 * unchanged.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.compose.uikit.ShimmerLoading
import com.bratera.app.common.features.uistate.UIStateHandler
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTopBarModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatar
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * The caller owns all state, so entering selection mode or changing the title means emitting a new
 * uiState; this composable only reads it and forwards taps.
 */
@Composable
internal fun ChatTopBar(
    modifier: Modifier = Modifier,
    uiState: ViewDataWrapper<ChatTopBarModel>,
    onActionClicked: (ChatTopBarAction) -> Unit,
) {
    // Arguments are positional: modifier, content alignment, the wrapped state, the shimmer slot,
    // two empty slots that draw nothing for the states they cover, and finally the content lambda
    // that receives the unwrapped model.
    UIStateHandler(
        modifier,
        Alignment.Center,
        uiState,
        { ChatTopBarShimmerView() },
        {},
        {},
    ) { chatModel ->
        AnimatedContent(
            targetState = chatModel,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) {
            // The code reads it, the state bound to this slot, rather than chatModel, so the
            // fading-out slot keeps drawing the model it was created with. Because the whole model
            // is the target, any changed field (a new subtitle, for example) starts a crossfade,
            // not only a switch of mode.
            val selection = it.selectionData
            // A non-null selection replaces the whole regular bar. For example, a Selection with
            // count 5 shows the copy/delete bar with 5, and setting selectionData back to null
            // fades back to the contact view.
            if (selection != null) {
                SelectionMode(selectionData = selection, onActionClicked = onActionClicked)
            } else {
                TopBarContent(it, onActionClicked)
            }
        }
    }
}

/**
 * Stacks four bars for comparison: a user with a long title, the loading shimmer, a verified
 * channel, and the same user in selection mode.
 */
@Composable
@Preview
private fun ChatTopBarPreview() {
    // The very long title checks that the name is cut to one ellipsized line instead of pushing
    // the action buttons off the bar.
    val user = ChatTopBarModel(
        chatId = 0,
        avatarType = BSAvatarType.Default(""),
        contactAvatarStatus = BSAvatarStatus.Online,
        title = "حاج ابراهیم پیشه ور لاریجانی اصل و پسران به انضمام دختران به جز ممدشون",
        subtitle = "به تازگی آنلاین بوده",
        contactVendorId = 0x22,
        contactVendorIdentifier = "vendor_identifier",
        iconResId = null,
        isVerifiedChannel = false,
        selectionData = null,
        showMoreIcon = true,
    )
    // Built from user by copy, so only the channel fields differ: the null subtitle makes the
    // subtitle line Gone, and isVerifiedChannel turns on the badge.
    val channel = user.copy(
        contactAvatarStatus = BSAvatarStatus.Offline,
        subtitle = null,
        contactVendorId = null,
        iconResId = R.drawable.icon_ads_fill_24dp,
        isVerifiedChannel = true,
    )
    BrateraTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ChatTopBar(
                uiState = ViewDataWrapper.Success(
                    user,
                ),
                onActionClicked = {

                },
            )
            ChatTopBar(
                uiState = ViewDataWrapper.Loading,
                onActionClicked = {

                },
            )

            ChatTopBar(
                uiState = ViewDataWrapper.Success(
                    channel,
                ),
                onActionClicked = {

                },
            )

            // With count 5, canCopy false and canDelete true, the copy button renders disabled and
            // the delete button enabled next to the number 5.
            ChatTopBar(
                uiState = ViewDataWrapper.Success(
                    user.copy(
                        selectionData = ChatTopBarModel.Selection(
                            count = 5,
                            canCopy = false,
                            canDelete = true,
                        ),
                    ),
                ),
                onActionClicked = {

                },
            )
        }
    }
}

/**
 * Three slots are placed by constraints: back pinned to the start, actions pinned to the end, and
 * the contact block stretched between them. animateChangesSpec makes layout changes between
 * recompositions move with a spring instead of jumping.
 */
@Composable
internal fun TopBarContent(
    data: ChatTopBarModel,
    onActionClicked: (ChatTopBarAction) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimens.toolbarDimens.height)
            .background(colors.whiteSurface)
            .padding(horizontal = paddings.padding_24, vertical = paddings.padding_12),
        animateChangesSpec = spring(),
    ) {
        // The destructuring order only names the refs; each item's position comes from its own
        // constrainAs block below.
        val (back, contact, actions) = createRefs()
        IconButton(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_24)
                .testResourceId("CHAT_TOPBAR_BACK_BTN")
                .constrainAs(back) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            onClick = { onActionClicked(ChatTopBarAction.Back) },
        ) {
            BrateraIcon(
                modifier = Modifier.size(dimens.iconDimens.iconSize_24),
                painter = painterResource(id = R.drawable.icon_arrow_left_l_24dp),
                tint = colors.defaultIcon,
            )
        }

        Content(
            modifier = Modifier.constrainAs(contact) {
                start.linkTo(back.end)
                end.linkTo(actions.start)
                centerVerticallyTo(parent)
                // fillToConstraints sizes the contact block to exactly the gap between back and
                // actions, so a long name ellipsizes inside it instead of overlapping the buttons.
                width = Dimension.fillToConstraints
            },
            name = data.title,
            avatarStatus = data.contactAvatarStatus,
            avatarType = data.avatarType,
            subtitle = data.subtitle,
            iconResId = data.iconResId,
            isVerifiedChannel = data.isVerifiedChannel,
            onActionClicked = onActionClicked,
        )

        // Only the end is pinned. Its width follows how many buttons are shown, and with none it
        // collapses to zero, letting the contact block reach the right padding.
        Actions(
            modifier = Modifier.constrainAs(actions) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
            data.contactVendorIdentifier,
            data.showMoreIcon,
            onActionClicked = onActionClicked,
        )
    }
}

/**
 * Each button is optional. The vendor button needs a non-null identifier, which it forwards inside
 * ChatTopBarAction.Vendor. The more button needs showMoreIcon. spacedBy adds space only between
 * shown buttons, so a single button gets no extra gap.
 */
@Composable
private fun Actions(
    modifier: Modifier,
    vendorIdentifier: String?,
    showMoreIcon: Boolean,
    onActionClicked: (ChatTopBarAction) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_12)
    ) {
        if (vendorIdentifier != null) {
            IconButton(
                modifier = Modifier
                    .size(30.dp)
                    .testResourceId("CHAT_TOPBAR_VENDOR_BTN"),
                onClick = { onActionClicked(ChatTopBarAction.Vendor(vendorIdentifier)) },
            ) {
                BrateraIcon(
                    painter = painterResource(R.drawable.ic_bag_new),
                    tint = BrateraTheme.colorScheme.defaultIcon,
                )
            }
        }
        if (showMoreIcon) {
            IconButton(
                modifier = Modifier
                    .size(30.dp)
                    .testResourceId("CHAT_TOPBAR_MORE_BTN"),
                onClick = { onActionClicked(ChatTopBarAction.MoreOptions) },
            ) {
                BrateraIcon(
                    painter = painterResource(R.drawable.icon_more_vertical_24dp),
                    tint = BrateraTheme.colorScheme.defaultIcon,
                )
            }
        }
    }
}

/**
 * The caller's modifier is handed to the brush-taking overload that draws the placeholder, not to
 * ShimmerLoading itself.
 */
@Composable
internal fun ChatTopBarShimmerView(modifier: Modifier = Modifier) {
    // ShimmerLoading supplies the brush, and the overload taking it draws the placeholder.
    // Only the bar's width: a full-size shimmer would take the whole screen from the content below it.
    ShimmerLoading(Modifier.fillMaxWidth()) { brush ->
        ChatTopBarShimmerView(brush, modifier)
    }
}

/**
 * Draws the avatar with the name and subtitle to its right. The block's click and the avatar's own
 * onClick both emit ShowInfoBottomSheet, so a tap anywhere in it opens the same sheet.
 */
@Composable
private fun Content(
    modifier: Modifier,
    name: String,
    avatarStatus: BSAvatarStatus,
    avatarType: BSAvatarType,
    subtitle: String?,
    iconResId: Int? = null,
    isVerifiedChannel: Boolean,
    onActionClicked: (ChatTopBarAction) -> Unit
) {
    // remember keeps one interaction source across recompositions, so the ripple's pressed state
    // is not reset every time the bar recomposes.
    ConstraintLayout(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onActionClicked(ChatTopBarAction.ShowInfoBottomSheet) }
            ),
    ) {
        val (avatarRef, nameRef, subtitleRef) = createRefs()
        BSAvatar(
            modifier = Modifier.constrainAs(avatarRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
            type = avatarType,
            wrapper = BSAvatarWrapper.Size44,
            status = avatarStatus,
            onClick = { onActionClicked(ChatTopBarAction.ShowInfoBottomSheet) }
        )
        // The name row and the subtitle link to each other top-to-bottom, forming a vertical chain
        // between the parent's edges. When the subtitle is Gone, the name alone sits vertically
        // centred in the block.
        Row(
            modifier = Modifier.constrainAs(nameRef) {
                start.linkTo(avatarRef.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(subtitleRef.top)
                width = Dimension.fillToConstraints
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_4)
        ) {
            // Weight with fill false lets the name take only the width it needs, up to what is
            // left. A short name keeps the badge right beside it, while a long one ellipsizes and
            // the badge stays visible.
            Text(
                modifier = Modifier.weight(1f, false),
                text = name,
                style = BrateraTextStyle.heading4_Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (isVerifiedChannel) {
                BrateraIcon(
                    modifier = Modifier
                        .size(dimens.iconDimens.iconSize_20),
                    painter = painterResource(R.drawable.icon_check_circle_fill_16dp),
                    tint = BrateraTheme.colorScheme.blueIcon
                )
            }
        }
        Text(
            modifier = Modifier.constrainAs(subtitleRef) {
                start.linkTo(avatarRef.end)
                end.linkTo(parent.end)
                top.linkTo(nameRef.bottom)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                // Null and empty are both treated as no subtitle: subtitle "" hides the line just
                // as null does. orEmpty below only gives Text a non-null string.
                visibility = if (subtitle.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
            },
            text = subtitle.orEmpty(),
            color = BrateraTheme.colorScheme.captionText1,
            style = BrateraTextStyle.body_Small_Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Copy and delete sit on the left, and the selected count and a dismiss button sit on the right.
 * It uses the same minimum height, background and padding as TopBarContent, so switching modes
 * keeps the bar's frame. canCopy and canDelete only toggle enabled state; a disabled button stays
 * in place, tinted disable3, and ignores taps.
 */
@Composable
internal fun SelectionMode(
    modifier: Modifier = Modifier,
    selectionData: ChatTopBarModel.Selection,
    onActionClicked: (ChatTopBarAction) -> Unit,
) {
    Row(
        modifier = modifier
            .heightIn(min = dimens.toolbarDimens.height)
            .background(colors.whiteSurface)
            .padding(horizontal = paddings.padding_24, vertical = paddings.padding_12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_12)
    ) {
        IconButton(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_24)
                .testResourceId("CHAT_TOPBAR_COPY_BTN"),
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = colors.defaultIcon,
                disabledContentColor = colors.disable3,
            ),
            enabled = selectionData.canCopy,
            onClick = { onActionClicked(ChatTopBarAction.CopyMessages) }
        ) {
            BrateraIcon(
                painter = painterResource(R.drawable.ic_fill_copy),
            )
        }
        IconButton(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_24)
                .testResourceId("CHAT_TOPBAR_DELETE_BTN"),
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = colors.defaultIcon,
                disabledContentColor = colors.disable3,
            ),
            enabled = selectionData.canDelete,
            onClick = { onActionClicked(ChatTopBarAction.DeleteMessages) }
        ) {
            BrateraIcon(
                painter = painterResource(R.drawable.icon_trash_fill_24dp),
            )
        }
        // The weighted spacer absorbs all free width, pushing the count and the dismiss button to
        // the end of the row.
        Spacer(
            Modifier.weight(1f)
        )
        // The count is shown as a bare number, e.g. 5, with no label or pluralisation.
        Text(
            text = selectionData.count.toString(),
            style = BrateraTextStyle.heading4_Regular
        )
        // Dismiss is always enabled. It only emits DismissSelection, and the bar stays in
        // selection mode until a model without selectionData arrives.
        IconButton(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_24)
                .testResourceId("CHAT_TOPBAR_DISMISS_SELECTION_BTN"),
            onClick = { onActionClicked(ChatTopBarAction.DismissSelection) }
        ) {
            BrateraIcon(
                painter = painterResource(id = R.drawable.ic_dismiss),
                tint = colors.defaultIcon,
            )
        }
    }
}

/**
 * Read once when this file's top-level properties are initialised, so every composable here shares
 * that single value instead of reading it on each composition.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens


