package ir.bratera.app.main

import ir.bratera.app.main.model.MainEffect

/**
 * Always returns the captured effect, never null despite the nullable type.
 */
private class ApplyTransitionEffectFunction(
    private val effect: MainEffect
) : Function0<MainEffect?> {
    override fun invoke(): MainEffect? = effect
}
