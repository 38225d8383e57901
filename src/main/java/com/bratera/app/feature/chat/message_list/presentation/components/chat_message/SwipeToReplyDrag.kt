/*
 * Handles each horizontal drag step of a swipe-to-reply gesture. It moves a shared Animatable
 * offset and clamps it so it stays between minus the maximum swipe distance and zero.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeToReplyDrag(
    private val coroutineScope: CoroutineScope,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val maxSwipeDistancePx: Float,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // The change is consumed before the offset update so that other pointer handlers checking
        // it see the event as already used.
        change.consume()
        // snapTo suspends, so the update runs in the given scope; with max 60, an offset of -50
        // plus a drag of -30 gives -80, which is clamped to -60, and -10 plus 20 clamps to 0.
        coroutineScope.launch {
            // Only allow swiping left (negative values)
            val newOffset = (offsetX.value + dragAmount).coerceIn(-maxSwipeDistancePx, 0f)
            offsetX.snapTo(newOffset)
        }
    }
}
