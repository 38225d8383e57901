/*
 * Draws the sender block of a chat-list item: a size-40 avatar on the left, with a name row
 * stacked above a vendor row to its right, placed by ConstraintLayout. MessageSenderInfo reads one
 * ChatListItemModel and passes plain values down to SenderInfoRow and VendorInfo, which never see
 * the model itself. The vendor row is always composed and is shown or hidden only through its
 * constraint visibility. All three composables use the file-level paddings value for their margins
 * and spacing.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatar
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.component.core.label.BSLabel
import com.bratera.app.uikit.compose.component.core.label.BSLabelSize
import com.bratera.app.uikit.compose.component.core.label.BSLabelTheme
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Read once when the file is loaded rather than during composition, so every composable here uses
 * the same default dimension set.
 */
private val paddings = BrateraTheme.dimens.defaultDimens

@Composable
fun MessageSenderInfo(
    modifier: Modifier = Modifier,
    model: ChatListItemModel,
    avatarOnClick: (() -> Unit)? = {}
) {
    ConstraintLayout(modifier) {
        val (avatar, senderNameRow, vendorShopContactNameRow) = createRefs()

        // Avatar, name, badge and vendor name all come from contactInfo, while chatType comes from
        // the model itself.
        val contactInfo = model.contactInfo
        BSAvatar(
            modifier = Modifier.constrainAs(avatar) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            type = contactInfo.avatarType,
            wrapper = BSAvatarWrapper.Size40,
            status = contactInfo.avatarStatus,
            onClick = avatarOnClick
        )

        // The name row's bottom is linked to the vendor row's top, and the vendor row's top to the
        // name row's bottom, so the two form a vertical chain between the avatar's top and bottom
        // edges.
        SenderInfoRow(
            modifier = Modifier.constrainAs(senderNameRow) {
                start.linkTo(
                    anchor = avatar.end, margin = paddings.padding_8
                )
                end.linkTo(
                    anchor = parent.end, margin = paddings.padding_8
                )
                top.linkTo(avatar.top)
                bottom.linkTo(vendorShopContactNameRow.top)
                // fillToConstraints makes the row exactly as wide as the space from the avatar's
                // end plus 8 to the parent's end minus 8, so long text truncates inside it.
                width = Dimension.fillToConstraints
            },
            title = contactInfo.annotatedName,
            chatType = model.chatType,
            senderType = contactInfo.contactBadge
        )

        val vendorName = contactInfo.vendorName
        VendorInfo(
            modifier = Modifier.constrainAs(vendorShopContactNameRow) {
                start.linkTo(
                    anchor = avatar.end, margin = paddings.padding_8
                )
                end.linkTo(
                    anchor = parent.end, margin = paddings.padding_8
                )
                top.linkTo(
                    anchor = senderNameRow.bottom
                )
                bottom.linkTo(
                    anchor = avatar.bottom
                )
                width = Dimension.fillToConstraints

                // The row shows only for a private chat that has a vendor name. For example, a
                // Group chat with a vendor name keeps it Gone, and so does a Private chat whose
                // vendorName is null.
                visibility = if (model.contactInfo.vendorName != null && model.chatType == ChatListItemModel.ChatType.Private)
                    Visibility.Visible
                else Visibility.Gone
            },
            vendorName = vendorName ?: ""
        )
    }
}

/**
 * Builds one preview for each model from ChatPreviewParameterProvider, inside BrateraTheme so the
 * theme values resolve.
 */
@Preview(showBackground = true)
@Composable
private fun MessageSenderInfoPreview(
    @PreviewParameter(ChatPreviewParameterProvider::class) model: ChatListItemModel,
) {
    BrateraTheme {
        MessageSenderInfo(Modifier.fillMaxWidth(), model)
    }
}


@Composable
internal fun SenderInfoRow(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    chatType: ChatListItemModel.ChatType,
    senderType: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Private and Notification chats get no leading icon. Channel and Bot get their own icons,
        // and the else branch gives the group icon to any other type.
        if (chatType != ChatListItemModel.ChatType.Private && chatType != ChatListItemModel.ChatType.Notification) {
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_20),
                painter = when (chatType) {
                    is ChatListItemModel.ChatType.Channel -> painterResource(R.drawable.icon_ads_fill_24dp)
                    is ChatListItemModel.ChatType.Bot -> painterResource(R.drawable.icon_bot)
                    else -> painterResource(R.drawable.icon_group)
                },
                tint = BrateraTheme.colorScheme.defaultIcon
            )
        }

        // With weight(1f, false), the title shrinks and ellipsizes to leave room for the badge and
        // the verified mark. It does not stretch when short, so those items sit right after the
        // text.
        Text(
            modifier = Modifier.weight(1f, false),
            text = title,
            style = BrateraTextStyle.heading4_Regular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The badge label appears only when contactBadge is non-null.
        if (senderType != null) {
            BSLabel(
                text = senderType,
                theme = BSLabelTheme.Gray,
                size = BSLabelSize.Small
            )
        }

        // Only the Bot, Channel and Group types carry an isVerified flag; every other chat type
        // counts as unverified.
        val isVerified = when (chatType) {
            is ChatListItemModel.ChatType.Bot -> chatType.isVerified
            is ChatListItemModel.ChatType.Channel -> chatType.isVerified
            is ChatListItemModel.ChatType.Group -> chatType.isVerified
            else -> false
        }
        if (isVerified) {
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_20),
                painter = painterResource(R.drawable.icon_check_circle_fill_16dp),
                tint = BrateraTheme.colorScheme.blueIcon
            )
        }
    }
}

@Composable
internal fun VendorInfo(
    modifier: Modifier = Modifier,
    vendorName: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 12-size vendor icon comes before the name, and the name takes the same
        // non-filling weight so it truncates to one line.
        BrateraIcon(
            modifier = Modifier.size(size = BrateraTheme.dimens.iconDimens.iconSize_12),
            painter = painterResource(R.drawable.icon_vendor_line_12dp),
            tint = BrateraTheme.colorScheme.defaultIcon,
        )
        Text(
            modifier = Modifier.weight(1f, false),
            text = vendorName,
            color = BrateraTheme.colorScheme.paragraphText2,
            style = BrateraTextStyle.body_Small_Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
