/*
 * Draws a 40×20 dp toggle on a Canvas. Its on/off state is seeded from the "is_checked" attribute,
 * flipped on each tap and reported through onChange. The thumb's horizontal centre is derived from
 * that state and animated, so a tap slides the white circle while the track colour switches at
 * once. Nothing is drawn unless the "visible" attribute resolves to "true".
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import ir.bratera.app.sdui.presentation.ui.SduiListener
import ir.bratera.sdui.core.extension.booleanAttr
import ir.bratera.sdui.core.extension.sduiModifier
import ir.bratera.sdui.core.extension.stringAttr
import ir.bratera.sdui.presentation.theme.PrimaryColor
import model.SduiComponent.ProductData

@Composable
fun BrateraSwitch(
    sd: ProductData,
    attr: SnapshotStateMap<String, String>,
    listener: SduiListener,
    onChange: (Boolean) -> Unit
) {

    // remember has no keys, so "is_checked" is read only on first composition; later attribute
    // changes do not reset a switch that is already shown.
    var checked by remember {
        mutableStateOf(booleanAttr(attr, sd.attributes(), "is_checked", false))
    }

    // فضای داخلی برای اینکه دایره وسط کانتینر بمونه
    val internalPadding = 2.dp
    // تعیین اندازه‌ی قابل تصور دکمه
    val visualThumbSize = 20.dp
    // شعاع دایره (thumb)
    val thumbRadius = visualThumbSize / 2 - internalPadding
    // استفاده از LocalDensity جهت تبدیل dp به px
    val density: Density = LocalDensity.current
    // With thumbRadius = 10 − 2 = 8 dp, the checked centre is 40 − 8 − 2 = 30 dp and the unchecked
    // centre is 2 + 8 = 10 dp. The thumb therefore keeps a 2 dp gap to either end of the track.
    val offsetPx = if (checked) {
        with(density) { (40.dp - thumbRadius - internalPadding).toPx() }
    } else {
        with(density) { (internalPadding + thumbRadius).toPx() }
    }

    // انیمیشن برای حرکت افقی دکمه
    val animatedOffset = animateFloatAsState(targetValue = offsetPx)

    // طراحی بصری Switch
    if (stringAttr(attr, sd.attributes(), "visible", "true") == "true") {
        val contModifier = sduiModifier(attr, sd.attributes(), null, listener)

        Canvas(
            contModifier
                .size(40.dp, visualThumbSize)
                .pointerInput(Unit) {
                    // The tap updates the local state first and then passes the new value to
                    // onChange, so the callback receives the state being shown.
                    detectTapGestures(onTap = {
                        checked = !checked
                        onChange(checked)
                    })
                }
        ) {
            // پس زمینه‌ی Switch که کل ناحیه‌ی 40×20 را پر می‌کند
            drawRoundRect(
                color = if (checked) PrimaryColor else Color(
                    0xFFE5E5E5
                ),
                cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx()),
                style = Fill
            )
            // محاسبه‌ی نقطه مرکز دایره (thumb)
            val centerX = animatedOffset.value
            // Half the canvas height (10 dp at the 20 dp size) centres the thumb vertically.
            val centerY = size.height / 2

            // رسم دایره‌ی وسط (thumb)
            drawCircle(
                color = Color.White,
                radius = thumbRadius.toPx(),
                center = Offset(centerX, centerY)
            )
        }
    }

}
