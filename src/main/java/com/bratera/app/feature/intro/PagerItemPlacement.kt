/*
 * Placement block for a constraint layout: it hands the placement scope and the measurables
 * captured at construction to the Measurer, which lays out the children.
 */
package com.bratera.app.feature.intro

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PagerItemPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables)
    }
}
