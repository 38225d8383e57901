package ir.bratera.app.common.extension

import android.app.Activity
import android.graphics.Point

val Activity.displayDimens
    get() = windowManager.defaultDisplay.run {
        // getSize fills the Point in place with width and height.
        Point().also { getSize(it) }.let {
            DisplayParams(it.x, it.y)
        }
    }

/** The screen size of an activity, in pixels. */
data class DisplayParams(val width: Int, val height: Int)

/** The screen size of an activity as a Point: x is the width and y the height, in pixels. */
fun Activity.getDisplayDimens(): Point = Point().also { windowManager.defaultDisplay.getSize(it) }
