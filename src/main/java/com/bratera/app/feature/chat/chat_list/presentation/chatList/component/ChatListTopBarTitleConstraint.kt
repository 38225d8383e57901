/*
 * Constraint block for an element that stretches from just after the back arrow to the parent's
 * end and is centred vertically. It is visible only in SEARCH state.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlin.jvm.internal.Lambda

class ChatListTopBarTitleConstraint(
    private val backArrow: ConstrainedLayoutReference,
    private val topBarModel: ChatListState.TopBarModel
) : Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The start gap is whatever MediaComponentAdapter.padding8 returns for BrateraTheme.
            start.linkTo(backArrow.end, MediaComponentAdapter.padding8(BrateraTheme))
            // The end margin is the toolbar's horizontal padding, so the element stops that far
            // short of the parent edge.
            end.linkTo(
                parent.end,
                margin = BrateraTheme.dimens.toolbarDimens.horizontalPadding
            )
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Width stretches to fill the space between the two horizontal anchors.
            width = Dimension.fillToConstraints
            // This is the inverse of the more-icon rule, so NORMAL hides this element.
            visibility = when (topBarModel.topBarState) {
                ChatListTopBarState.NORMAL -> Visibility.Gone
                ChatListTopBarState.SEARCH -> Visibility.Visible
            }
        }
    }
}
