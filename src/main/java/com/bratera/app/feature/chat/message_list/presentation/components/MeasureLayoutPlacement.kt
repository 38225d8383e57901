/*
 * Placement block for a custom layout that hands the placement scope and the stored measurables to
 * the measurer, which positions them.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasureLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
