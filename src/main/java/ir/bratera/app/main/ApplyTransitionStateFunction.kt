package ir.bratera.app.main

import ir.bratera.app.main.model.StateBasedMainState

/**
 * Ignores the incoming state and always yields the transition's state.
 */
private class ApplyTransitionStateFunction(
    private val transition: StateBasedMainTransition
) : Function1<StateBasedMainState, StateBasedMainState> {
    override fun invoke(
        state: StateBasedMainState
    ): StateBasedMainState = transition.state
}
