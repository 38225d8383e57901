/*
 * Draws one selectable chat row for the forward bottom sheet: an avatar beside a column holding
 * the contact name, an optional badge and, when present, a vendor line. The whole row is the click
 * target and hands the same ForwardState.Chat back to the caller, so what a selection does is
 * decided by whoever passes onClick. The private SenderInfoRow and VendorInfo composables only lay
 * out text, and all rows take their spacing from the file-level paddings value.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatar
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.component.core.label.BSLabel
import com.bratera.app.uikit.compose.component.core.label.BSLabelSize
import com.bratera.app.uikit.compose.component.core.label.BSLabelTheme
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ChatItem(
    modifier: Modifier = Modifier,
    chatItem: ForwardState.Chat,
    onClick: (ForwardState.Chat) -> Unit,
) {
    // The interaction source is remembered so ripple state survives recompositions; because
    // clickable comes before padding, the 12-step vertical padding is inside the tappable,
    // rippling area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onClick(chatItem) },
            )
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
    ) {
        BSAvatar(
            type = BSAvatarType.Default(chatItem.contact.avatar),
            wrapper = BSAvatarWrapper.Size44,
            onClick = {},
        )

        // A weight with fill set to false lets the column take at most the width left beside the
        // avatar without stretching past its content, so long text ellipsizes inside the child
        // rows instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f, false),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_4),
        ) {
            SenderInfoRow(
                title = chatItem.contact.name,
                badge = chatItem.contact.badge
            )
            // An empty vendor title hides the whole vendor line, icon included; the preview passes
            // a Vendor with only empty strings, so only the name row appears there.
            if (chatItem.contact.vendor.title.isNotEmpty()) {
                VendorInfo(vendorName = chatItem.contact.vendor.title)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MessageSenderInfoPreview() {
    BrateraTheme {
        ChatItem(
            chatItem = ForwardState.Chat(
                id = 121,
                updatedAt = null,
                contact = ForwardState.Chat.Contact(
                    id = 0,
                    hashId = "",
                    avatar = "",
                    name = buildAnnotatedString { append("کاربر نمونه") },
                    badge = "مزایده دهنده",
                    vendor = ForwardState.Chat.Contact.Vendor(0, "", ""),
                )
            ), onClick = {}
        )
    }
}

@Composable
private fun SenderInfoRow(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    badge: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
    ) {
        // The non-filling weight caps the name at the width left after the badge, so a long name
        // is cut to one ellipsized line while the badge stays fully visible.
        Text(
            text = title,
            modifier = Modifier.weight(1f, false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrateraTextStyle.heading4_Regular,
        )

        // With an empty badge no label is composed and the name has the row to itself; the
        // preview's non-empty badge shows the small gray label.
        if (badge.isNotEmpty()) {
            BSLabel(
                text = badge,
                theme = BSLabelTheme.Gray,
                size = BSLabelSize.Small,
            )
        }
    }
}

@Composable
private fun VendorInfo(
    modifier: Modifier = Modifier,
    vendorName: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
    ) {
        BrateraIcon(
            modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_12),
            painter = painterResource(R.drawable.icon_vendor_line_12dp),
        )

        // As with the name, the vendor text shrinks to the space after the 12 dp icon and ends
        // with an ellipsis on one line.
        Text(
            text = vendorName,
            modifier = Modifier.weight(1f, false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrateraTextStyle.body_Small_Regular,
        )
    }
}

/**
 * As a top-level value this is read once when the file's values are initialized, not on each
 * composition, and all three rows share it for their spacing.
 */
private val paddings = BrateraTheme.dimens.defaultDimens
