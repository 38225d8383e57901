/*
 * Modifier extensions that turn server-supplied view attributes (colour string, gesture actions,
 * size rules, animation and border flags) into Compose modifiers. Each returns its receiver
 * unchanged when its attribute is switched off, so callers can chain all of them for every view.
 * Screen-relative sizes are read from ServerDrivenUiUtils.
 */
package ir.bratera.sdui.core.extension

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.data.repository.SizeType
import ir.bratera.app.sdui.domain.enitity.EventType
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiUtils
import ir.bratera.sdui.presentation.ui.ActionHandler

fun Modifier.customBackground(background: String, alpha: Float = 1.0f): Modifier {
    // "0" means no background; any other string goes through parseColor, which throws on an
    // unrecognised format, and alpha replaces the parsed colour's own alpha.
    return if (background == "0") return this
    else background(Color(android.graphics.Color.parseColor(background)).copy(alpha = alpha))
}

// Each gesture forwards only the actions registered for its event type.
fun Modifier.customClick(actions: List<ViewActionEntity>?, listener: ActionHandler): Modifier {
    // Keyed on the actions and listener, so the detector restarts whenever either of them changes.
    return this.then(pointerInput(actions, listener) {
        // With null or empty actions the block ends without installing a detector, so no gestures
        // are consumed.
        actions?.let {
            if (actions.isNotEmpty()) {
                // onPress fires on every touch-down, so a tap also sends the PRESS list; each list
                // may be empty.
                detectTapGestures(
                    onDoubleTap = {
                        listener.clickHandler(actions.filter { it.eventType == EventType.DOUBLE_TAP })
                    },
                    onLongPress = {
                        listener.clickHandler(actions.filter { it.eventType == EventType.LONG_PRESS })
                    },
                    onPress = {
                        listener.clickHandler(actions.filter { it.eventType == EventType.PRESS })
                    },
                    onTap = {
                        listener.clickHandler(actions.filter { it.eventType == EventType.TAP })
                    },
                )
            }
        }
    })
}

fun Modifier.customHeight(sizeType: SizeType, heightSize: Float): Modifier {
    // Modifier.then(x) yields x, and every branch already builds on this, so the receiver chain is
    // kept.
    return Modifier.then(
        when (sizeType) {
            SizeType.NONE -> this
            SizeType.MAX -> fillMaxHeight()
            // The server value is a divisor here, e.g. screen height 800 and heightSize 4 give
            // 200.
            SizeType.SCREEN -> height(ServerDrivenUiUtils.screenHeightSize / heightSize)
            SizeType.CUSTOM -> height(heightSize.dp)
            SizeType.WIDTH -> this.height(ServerDrivenUiUtils.screenWidthSize)
            SizeType.HEIGHT -> this.height(ServerDrivenUiUtils.screenHeightSize)
            // Divides the screen width, not the height, by heightSize.
            SizeType.CUSTOM_SCREEN -> this.height(ServerDrivenUiUtils.screenWidthSize / heightSize)
        }
    )
}

fun Modifier.customWidth(sizeType: SizeType, widthSize: Float): Modifier {
    return Modifier.then(
        when (sizeType) {
            SizeType.NONE -> this
            SizeType.MAX -> fillMaxWidth()
            // A divisor again, e.g. screen width 360 and widthSize 3 give 120.
            SizeType.SCREEN -> width(ServerDrivenUiUtils.screenWidthSize / widthSize)
            SizeType.CUSTOM -> width(widthSize.dp)
            SizeType.WIDTH -> this.width(ServerDrivenUiUtils.screenWidthSize)
            SizeType.HEIGHT -> this.width(ServerDrivenUiUtils.screenHeightSize)
            // Mirrors customHeight: divides the screen height by widthSize.
            SizeType.CUSTOM_SCREEN -> this.width(ServerDrivenUiUtils.screenHeightSize / widthSize)
        }
    )
}

fun Modifier.customAnimation(hasAnimation: Boolean): Modifier {
    // animateContentSize animates size changes of this node's content when enabled.
    return if (hasAnimation) this.animateContentSize() else this
}

fun Modifier.customBorder(
    hasBorder: Boolean,
    borderWidth: Dp,
    borderColor: Color,
    shape: Shape
): Modifier {
    // The shape keeps the border on the same outline as the view's clip or background.
    return if (hasBorder) this.border(BorderStroke(borderWidth, borderColor), shape) else this
}
