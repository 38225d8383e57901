/*
 * Measure policy that hands measuring to a ConstraintLayout measurer, using the inline DSL
 * constraint set and the given optimization level, and then places the children through that same
 * measurer. It reads two shared states so that changes to the content block and remeasure toggles
 * both cause measuring to run again.
 */
package ir.bratera.app.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class NoInternetMeasurePolicy(
    private val contentTracker: MutableState<Unit> ,
    private val measurer: Measurer ,
    private val constraintSet: ConstraintSetForInlineDsl ,
    private val optimizationLevel: Int ,
    private val remeasureRequesterState: MutableState<Boolean> ,
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that measuring follows changes of the content block.
        contentTracker.value
        // This reported size becomes the layout's size, and placement below uses the same
        // measurer, so measuring has to come first.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )

        // Read so that a remeasure request triggers measuring again.
        remeasureRequesterState.value

        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(this, measurables)
        }
    }

}
