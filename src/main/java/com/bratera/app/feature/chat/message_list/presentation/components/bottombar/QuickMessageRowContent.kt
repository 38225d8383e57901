/*
 * Renders the quick-message panel of a chat bottom bar: a title at root level, a height-capped
 * scrolling flow of chips for a tree of canned messages, and a bottom row with attachment,
 * extension and keyboard-panel icons plus a search field. Everything shown comes from a
 * BottomBarSlot.QuickMessageRow, and every user action leaves through a callback; the only local
 * state is the search text. Leaf chips report an id with the text to send, node chips report just
 * a node id, and a back arrow appears only below root level. An empty item list triggers a
 * template load request.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stateless apart from the search text: the caller supplies a new slot to change level, items or
 * icon visibility, and this function only forwards clicks and edits.
 */
@Composable
fun QuickMessageRowContent(
    slot: BottomBarSlot.QuickMessageRow,
    onSearchQueryChanged: (String) -> Unit,
    onQuickMessageSelected: (id: Long, text: String) -> Unit,
    onNodeSelected: (Long) -> Unit,
    onBackClicked: () -> Unit,
    onLoadTemplates: () -> Unit,
    onAddAttachment: () -> Unit,
    onOpenExtensions: () -> Unit,
    onToggleKeyboardPanel: () -> Unit
) {
    val dimensions = BrateraTheme.dimens
    val colorScheme = BrateraTheme.colorScheme
    // Wrapping the callback lets the effect below call the newest onLoadTemplates lambda without
    // being restarted whenever the caller passes a new lambda instance.
    val loadTemplatesState = rememberUpdatedState(onLoadTemplates)

    // Request templates whenever the item list turns out to be empty
    LaunchedEffect(slot.items) {
        // The effect is keyed on slot.items, so it runs again only when the list changes by
        // equality; if a load still yields an empty list, the key is unchanged and no second
        // request is made.
        if (slot.items.isEmpty()) {
            loadTemplatesState.value()
        }
    }

    // Seeded once from slot.searchQuery and remembered without a key, so after the first
    // composition the field shows this local value, not later values of slot.searchQuery.
    var searchText by remember { mutableStateOf(slot.searchQuery) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Below root level the title is dropped and the back arrow takes its place, which is why
        // the chip row then gets 8dp of top padding instead of 0.
        if (slot.isRootLevel) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.defaultDimens.padding_24,
                        end = dimensions.defaultDimens.padding_24,
                        top = dimensions.defaultDimens.padding_12,
                        bottom = dimensions.defaultDimens.padding_8
                    ),
                text = stringResource(id = R.string.quick_messages_title),
                textAlign = TextAlign.Start,
                style = BrateraTextStyle.heading4_Medium,
                color = colorScheme.titleText2
            )
        }

        // With heightIn(max = 130.dp) on the FlowRow, chips that wrap past that height scroll
        // vertically inside the row instead of pushing the bottom row down.
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensions.defaultDimens.padding_24,
                    end = dimensions.defaultDimens.padding_24,
                    top = if (slot.isRootLevel) 0.dp else dimensions.defaultDimens.padding_8
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only shown when navigating inside a node; tapping it calls onBackClicked.
            if (!slot.isRootLevel) {
                BrateraIcon(
                    modifier = Modifier
                        .padding(
                            top = dimensions.defaultDimens.padding_4,
                            end = dimensions.defaultDimens.padding_8
                        )
                        .size(24.dp)
                        .clickable(onClick = onBackClicked),
                    painter = painterResource(R.drawable.icon_arrow_right_line_24dp),
                    tint = colorScheme.defaultIcon
                )
            }
            // weight(1f) gives the chips all width left after the optional 24dp arrow and its 8dp
            // end padding.
            FlowRow(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(max = 130.dp)
                    .verticalScroll(scrollState),
                horizontalArrangement = Arrangement.spacedBy(dimensions.defaultDimens.padding_8),
                verticalArrangement = Arrangement.spacedBy(dimensions.defaultDimens.padding_8)
            ) {
                // Chips appear in list order; each label is item.text, but a leaf click sends
                // item.messageText, the full message, together with the id.
                slot.items.forEach { item ->
                    when (item) {
                        is QuickMessageItem.Leaf -> {
                            QuickMessageChip(
                                text = item.text,
                                onClick = { onQuickMessageSelected(item.id, item.messageText) }
                            )
                        }

                        is QuickMessageItem.Node -> {
                            // Node chips carry a trailing arrow to mark that they open a further
                            // level, and report only the id.
                            QuickMessageChip(
                                text = item.text,
                                trailingIconRes = R.drawable.icon_arrow_left_line_24dp,
                                onClick = { onNodeSelected(item.id) }
                            )
                        }
                    }
                }
            }
        }

        // Icons and the search field sit on one line; the field takes whatever width the icons and
        // spacers leave.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensions.defaultDimens.padding_24,
                    vertical = dimensions.defaultDimens.padding_12
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BrateraIcon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onAddAttachment),
                painter = painterResource(R.drawable.icon_attach2_line_24dp),
                tint = colorScheme.defaultIcon
            )

            // The spacer lives inside the condition so no gap remains when the extension icon is
            // hidden.
            if (slot.showExtensions) {
                Spacer(Modifier.width(dimensions.defaultDimens.padding_12))
                BrateraIcon(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onOpenExtensions),
                    painter = painterResource(R.drawable.icon_extension_line_24dp),
                    tint = colorScheme.defaultIcon
                )
            }

            // Shown only while the keyboard panel is active; the drawable reflects whether it is
            // currently open, down arrow when showed, bot-actions icon otherwise, and both states
            // call the same toggle.
            if (slot.isKeyboardPanelActive) {
                Spacer(Modifier.width(dimensions.defaultDimens.padding_12))
                BrateraIcon(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onToggleKeyboardPanel),
                    painter = painterResource(
                        if (slot.isKeyboardPanelShowed) {
                            R.drawable.icon_arrow_down_gray_24dp
                        } else {
                            R.drawable.icon_bot_actions_line_24dp
                        }
                    ),
                    tint = colorScheme.defaultIcon
                )
            }

            Spacer(Modifier.width(dimensions.defaultDimens.padding_16))

            // Each edit updates local state before notifying the caller, so the field redraws with
            // the typed text even if the caller never feeds the query back.
            BasicTextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                    onSearchQueryChanged(it)
                },
                modifier = Modifier.weight(1f),
                textStyle = BrateraTextStyle.heading4_Regular.copy(
                    color = colorScheme.paragraphText1,
                    textDirection = TextDirection.ContentOrRtl
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The placeholder is drawn in the same Box beneath the inner field and
                            // disappears on the first typed character.
                            if (searchText.isEmpty()) {
                                Text(
                                    text = stringResource(id = R.string.quick_messages_place_holder),
                                    color = colorScheme.captionText2,
                                    style = BrateraTextStyle.heading4_Regular
                                )
                            }
                            innerTextField()
                        }
                        // The clear icon exists only while there is text; clearing resets local
                        // state and reports an empty query so both sides stay in step.
                        if (searchText.isNotEmpty()) {
                            Spacer(modifier = Modifier.width(dimensions.defaultDimens.padding_8))
                            BrateraIcon(
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable(
                                        onClick = {
                                            searchText = ""
                                            onSearchQueryChanged("")
                                        }
                                    ),
                                painter = painterResource(R.drawable.icon_close_gray_24dp),
                                tint = colorScheme.defaultIcon
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Draws one pill-shaped chip; text and both icons are optional, and the 4dp gaps are added only
 * between an icon and text, so a chip with a trailing icon and null text shows just the icon.
 */
@Composable
private fun QuickMessageChip(
    text: String?,
    modifier: Modifier = Modifier,
    leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    onClick: () -> Unit
) {
    val colorScheme = BrateraTheme.colorScheme
    val shape = RoundedCornerShape(20.dp)
    // Order matters: the border is drawn on the outer shape, clip keeps the click ripple inside
    // the rounded corners, and padding after clickable makes the whole padded pill the touch
    // target.
    Row(
        modifier = modifier
            .border(BorderStroke(1.dp, colorScheme.lightBorder), shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingIconRes != null) {
            BrateraIcon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(leadingIconRes),
                tint = colorScheme.defaultIcon
            )
            // No gap after the leading icon when there is no text to separate it from.
            if (text != null) {
                Spacer(Modifier.width(4.dp))
            }
        }
        if (text != null) {
            // Long labels are cut to one line with an ellipsis so chips keep a fixed height in the
            // flow.
            Text(
                text = text,
                color = colorScheme.paragraphText1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BrateraTextStyle.heading4_Regular
            )
        }
        if (trailingIconRes != null) {
            // Same gap rule as the leading icon: 4dp only when text precedes the trailing icon.
            if (text != null) {
                Spacer(Modifier.width(4.dp))
            }
            BrateraIcon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(trailingIconRes),
                tint = colorScheme.defaultIcon
            )
        }
    }
}

/**
 * Root-level view with three category nodes: the title shows, no back arrow, and each chip has the
 * trailing arrow; the list is non-empty, so no template load is requested.
 */
@Preview(name = "QuickMessageRow - Categories", showBackground = true)
@Composable
private fun PreviewQuickMessageRowCategories() {
    BrateraTheme {
        QuickMessageRowContent(
            slot = BottomBarSlot.QuickMessageRow(
                items = listOf(
                    QuickMessageItem.Node(id = 1L, text = "Shipping", children = emptyList()),
                    QuickMessageItem.Node(id = 2L, text = "Payment", children = emptyList()),
                    QuickMessageItem.Node(id = 3L, text = "Returns", children = emptyList())
                ),
                isRootLevel = true
            ),
            onSearchQueryChanged = {},
            onQuickMessageSelected = { _, _ -> },
            onNodeSelected = {},
            onBackClicked = {},
            onLoadTemplates = {},
            onAddAttachment = {},
            onOpenExtensions = {},
            onToggleKeyboardPanel = {}
        )
    }
}

/**
 * Level below root with two leaves: the back arrow replaces the title, and the chips have no
 * trailing icon.
 */
@Preview(name = "QuickMessageRow - Leaves", showBackground = true)
@Composable
private fun PreviewQuickMessageRowLeaves() {
    BrateraTheme {
        QuickMessageRowContent(
            slot = BottomBarSlot.QuickMessageRow(
                items = listOf(
                    QuickMessageItem.Leaf(id = 4L, text = "Order sent", messageText = "Your order has been sent."),
                    QuickMessageItem.Leaf(id = 5L, text = "Thanks", messageText = "Thank you for your purchase.")
                ),
                isRootLevel = false
            ),
            onSearchQueryChanged = {},
            onQuickMessageSelected = { _, _ -> },
            onNodeSelected = {},
            onBackClicked = {},
            onLoadTemplates = {},
            onAddAttachment = {},
            onOpenExtensions = {},
            onToggleKeyboardPanel = {}
        )
    }
}
