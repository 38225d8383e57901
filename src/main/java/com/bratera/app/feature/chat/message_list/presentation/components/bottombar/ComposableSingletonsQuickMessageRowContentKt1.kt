/*
 * Renders QuickMessageRowContent as a preview with three top-level group nodes for a buyer, each
 * holding no children. Every callback is a no-op, so the preview shows layout only and no
 * interaction has any effect.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem

/**
 * Preview content: three top-level groups without children.
 */
internal object ComposableSingletonsQuickMessageRowContentKt1 {
    @Composable
    operator fun invoke() {
        // Ids 0, 21 and 32 are distinct from one another, and an empty children list gives a group
        // with nothing beneath it.
        val productGroup = QuickMessageItem.Node(
            id = 0L,
            title = "درباره محصول",
            children = emptyList(),
        )
        val orderGroup = QuickMessageItem.Node(
            id = 21L,
            title = "درباره سفارشم",
            children = emptyList(),
        )
        val generalGroup = QuickMessageItem.Node(
            id = 32L,
            title = "عمومی",
            children = emptyList(),
        )
        // isLoading is not passed here, so the row takes that field's default, unlike the
        // flat-list preview, which sets it to false.
        QuickMessageRowContent(
            row = BottomBarSlot.QuickMessageRow(
                quickMessages = listOf(productGroup, orderGroup, generalGroup),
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
