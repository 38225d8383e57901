/*
 * Draws a toggle switch on a Canvas from SwitchUI settings. The checked state starts from
 * switchUI.isChecked and is then kept locally. A tap flips it only when canChange is true and
 * reports the new value through onCheckedChanged. The thumb slides between two x positions through
 * an animated float.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.presentation.entity.SwitchUI

@Composable
fun SwitchView(
    switchUI: SwitchUI,
    onCheckedChanged: ((Boolean) -> Unit)?
) {
    if (switchUI.isVisible) {
        // Without keys, later changes to switchUI.isChecked do not reset the locally toggled
        // value.
        var isChecked by rememberSaveable { mutableStateOf(switchUI.isChecked) }
        // Also saved, so a restored screen does not report the state again.
        var isFirstComposition by rememberSaveable { mutableStateOf(true) }
        // Report the initial state once, on the first composition only
        if (isFirstComposition) {
            onCheckedChanged?.invoke(isChecked)
            isFirstComposition = false
        }
        // Example: height 40.dp and thumbPadding 4.dp give a 16.dp radius.
        val thumbRadius = (switchUI.height / 2f) - switchUI.thumbPadding
        val offsetPx = with(LocalDensity.current) {
            // With width 60.dp and the numbers above, the thumb centre is 40.dp when checked and
            // 20.dp when not, leaving thumbPadding between the thumb and the track's ends.
            if (isChecked) {
                (switchUI.width - thumbRadius - switchUI.thumbPadding).toPx()
            } else {
                (thumbRadius + switchUI.thumbPadding).toPx()
            }
        }

        val thumbAnimatePosition by animateFloatAsState(offsetPx)

        Canvas(
            modifier = switchUI.modifier
                .size(switchUI.width, switchUI.height)
                .pointerInput(switchUI.canChange, onCheckedChanged) {
                    detectTapGestures {
                        if (switchUI.canChange) {
                            isChecked = !isChecked
                            onCheckedChanged?.invoke(isChecked)
                        }
                    }
                }
        ) {
            val trackColor =
                if (isChecked) switchUI.checkedTrackColor else switchUI.uncheckedTrackColor

            // The track fills the whole canvas with fixed 10.dp corners.
            drawRoundRect(
                color = trackColor,
                cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx())
            )

            val thumbColor =
                if (isChecked) switchUI.checkedThumbColor else switchUI.uncheckedThumbColor

            // The thumb is centred vertically at half the canvas height.
            drawCircle(
                color = thumbColor,
                radius = thumbRadius.toPx(),
                center = Offset(thumbAnimatePosition, size.height / 2)
            )
        }
    }
}
