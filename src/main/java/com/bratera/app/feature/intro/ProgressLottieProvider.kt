/*
 * Reads the animation state's progress at call time, so each call returns the current value.
 */
package com.bratera.app.feature.intro

import com.airbnb.lottie.compose.LottieAnimationState

internal class ProgressLottieProvider(
    private val progressDelegate: LottieAnimationState
) : Function0<Float> {
    override fun invoke(): Float = progressDelegate.value
}
