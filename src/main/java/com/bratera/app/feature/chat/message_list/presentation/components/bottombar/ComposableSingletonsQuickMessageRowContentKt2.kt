/*
 * Renders QuickMessageRowContent as a preview with four leaf quick messages and no group nodes, so
 * every entry sits at the top level. Visibility and buyer mode are on, and each callback is a
 * no-op, so only the layout is exercised.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem

/**
 * Preview content: a flat list of quick-message leaves.
 */
internal object ComposableSingletonsQuickMessageRowContentKt2 {
    @Composable
    operator fun invoke() {
        val flatItems = listOf(
        QuickMessageItem.Leaf(
            id = 1L,
            title = "سلام",
            message = "سلام",
        ),
        QuickMessageItem.Leaf(
            id = 2L,
            title = "موجوده؟",
            message = "موجوده؟",
        ),
        QuickMessageItem.Leaf(
            id = 3L,
            title = "عکس بیشتر می\u200cفرستید؟",
            message = "عکس بیشتر می\u200cفرستید؟",
        ),
        QuickMessageItem.Leaf(
            id = 4L,
            title = "وقت بخیر",
            message = "وقت بخیر",
        ),
    )
        // isLoading is passed explicitly as false here, whereas the group preview leaves it at its
        // default, alongside isVisible and isBuyer set to true.
        QuickMessageRowContent(
            row = BottomBarSlot.QuickMessageRow(
                quickMessages = flatItems,
                isLoading = false,
                isVisible = true,
                isBuyer = true,
            ),
            onOpen = {},
            onSendDirect = { _, _ -> },
            onBack = {},
            onMenuToggle = {},
            onMenuDismiss = {},
            onMenuSelect = {},
            onUnknownItem = {},
            onCustomize = {},
        )
    }
}
