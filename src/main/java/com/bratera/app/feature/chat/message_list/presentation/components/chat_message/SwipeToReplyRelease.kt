/*
 * Runs when a swipe-to-reply gesture ends. It fires the reply callback if the offset went far
 * enough, then animates the offset back to zero over 300 ms. It reads the same Animatable that the
 * drag handler moves, so the check sees where the drag left the offset.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class SwipeToReplyRelease(
    private val coroutineScope: CoroutineScope,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val maxSwipeDistancePx: Float,
    private val onReplySwipe: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // Check if we should trigger the reply action
            // Threshold for trigger: 80% of max distance
            if (abs(offsetX.value) >= maxSwipeDistancePx * 0.8f) {
                // With a maximum of 100 px the threshold is 80, so an offset of -85 triggers a
                // reply and -70 does not. The callback fires before the return animation starts.
                onReplySwipe()
            }

            // Animate back to original position
            offsetX.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 300)
            )
        }
    }
}
