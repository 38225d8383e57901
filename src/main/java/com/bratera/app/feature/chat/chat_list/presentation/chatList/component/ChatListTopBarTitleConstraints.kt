/*
 * Stretches the top bar title between the back arrow and the barrier in front of the trailing
 * buttons, centred vertically.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import com.bratera.app.uikit.compose.theme.BrateraTheme

internal fun ChatListTopBarTitleConstraints(
    constrainScope: ConstrainScope,
    backArrow: ConstrainedLayoutReference,
    endBarrier: ConstraintLayoutBaseScope.VerticalAnchor
) {
  // The third argument is the gone margin: when the arrow is Gone in NORMAL state, the title still
  // keeps the toolbar padding from the parent start.
  constrainScope.start.linkTo(backArrow.end, BrateraTheme.dimens.toolbarDimens.horizontalPadding,
      BrateraTheme.dimens.toolbarDimens.horizontalPadding)
  constrainScope.end.linkTo(endBarrier)
  constrainScope.top.linkTo(constrainScope.parent.top)
  constrainScope.bottom.linkTo(constrainScope.parent.bottom)
  // fillToConstraints makes the width equal to the space between both links, so a long title stops
  // at the trailing buttons.
  constrainScope.width = Dimension.fillToConstraints
}
