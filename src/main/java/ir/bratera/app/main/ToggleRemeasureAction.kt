package ir.bratera.app.main

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Flipping the flag always changes its value, so every call makes measuring run again.
 */
internal class ToggleRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean> ,
    private val constraintSet: ConstraintSetForInlineDsl ,
): () -> Unit {
    override fun invoke() {
        // Toggle the state to request a remeasure.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Mark the constraint set as dirty.
        constraintSet.knownDirty = true
    }

}
