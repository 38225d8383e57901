/*
 * Rescales a view layout recorded on one screen to fit the current device. Size and position are
 * turned into percentages of the recorded screen size, multiplied by the display's pixel width and
 * height, and handed back through callbacks. convertToThisPhone applies rotation first, then sets
 * the width, then sets the left and top margins from the scaled position.
 */
package ir.bratera.app.realstory.common

import android.util.DisplayMetrics
import android.view.View
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.extension.setWidth
import ir.bratera.app.common.extension.toDp
import com.bratera.chat.presentation.util.extension.toPixel

fun StoryUtils.CustomViewSizeAndPosition.convertToThisPhone(view: View) {
    val displayMetrics = view.context.resources.displayMetrics
    // Pivoting at the top-left corner keeps that corner, which the margins place, fixed when
    // rotated.
    view.pivotX = 0f
    view.pivotY = 0f
    view.rotation = viewRotation
    // set size
    getSize(this, displayMetrics) { width: Int, _: Int ->
        view.setWidth(width)
    }
    // set position
    getPosition(this, displayMetrics) { x: Float, y: Float ->
        val top = y.toPixel().toDp
        val left = x.toPixel().toDp
        view.setMargin(left, top)
    }
}

// position must be a float number
private fun getPosition(
    target: StoryUtils.CustomViewSizeAndPosition,
    density: DisplayMetrics,
    data: (Float, Float) -> (Unit)
) {
    // Example: the default x of 50 on a 1080 screen is about 4.63 percent, which becomes about
    // 66.7 on a 1440-pixel-wide display.
    val xPositionPercents = target.xPosition / target.screenWidth * 100f
    val yPositionPercents = target.yPosition / target.screenHeight * 100f
    val screenHeight = density.heightPixels
    val screenWidth = density.widthPixels
    val finalXPosition = (screenWidth * xPositionPercents) / 100f
    val finalYPosition = (screenHeight * yPositionPercents) / 100f
    data(finalXPosition, finalYPosition)
}

// size must be a whole number
private fun getSize(
    target: StoryUtils.CustomViewSizeAndPosition,
    density: DisplayMetrics,
    data: (Int, Int) -> (Unit)
) {
    val screenHeight = density.heightPixels
    val screenWidth = density.widthPixels
    val widthPercent = target.viewWidth / target.screenWidth * 100f
    val heightPercent = target.viewHeight / target.screenHeight * 100f
    val finalWidth = (screenWidth * widthPercent) / 100f
    val finalHeight = (screenHeight * heightPercent) / 100f
    // The sizes are truncated, not rounded, so a width of 748 of 1080 on a 1440-wide display gives
    // 997.3 and is passed as 997.
    data(finalWidth.toInt(), finalHeight.toInt())
}
