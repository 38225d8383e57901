/*
 * Builds a placement lambda that, when run in a PlacementScope, has the ConstraintLayout Measurer
 * place the given measurables.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

fun measurerPlacementLambda(
    measurer: Measurer,
    measurables: List<Measurable>,
): (Placeable.PlacementScope) -> Unit =
    {
        with(measurer) { it.performLayout(measurables) }
    }
