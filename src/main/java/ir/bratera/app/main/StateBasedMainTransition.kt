/*
 * Pairs the next main-screen state with the effects to run after it; by default there are no
 * effects.
 */
package ir.bratera.app.main

import ir.bratera.app.main.model.MainEffect
import ir.bratera.app.main.model.StateBasedMainState

data class StateBasedMainTransition(
    val state: StateBasedMainState,
    val effects: List<MainEffect> = emptyList(),
)
