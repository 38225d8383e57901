/*
 * Places the top bar's children by running the ConstraintLayout Measurer's performLayout on the
 * measurables within the given placement scope.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal fun ChatListTopBarLayoutPlacement(
    placementScope: Placeable.PlacementScope,
    measurer: Measurer,
    measurables: List<Measurable>
) = with(measurer) { placementScope.performLayout(measurables) }
