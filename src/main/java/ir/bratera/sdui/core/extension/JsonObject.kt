/*
 * Converts uppercase layout keyword strings into Compose alignment, arrangement and size-type
 * values, and into a color. Each lookup needs an exact, case-sensitive match. Null or unknown text
 * falls back to the caller's default, or to SizeType.NONE, so only the color parse can throw.
 */
package ir.bratera.sdui.core.extension

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color as ComposeColor
import ir.bratera.sdui.data.repository.SizeType

fun String?.getHorizontalAlignment(defaultAlignment: Alignment.Horizontal): Alignment.Horizontal {
    // This is plain let rather than ?.let, so null reaches when, matches no branch and returns the
    // default.
    return this.let {
        when (it) {
            "END" -> Alignment.End
            "START" -> Alignment.Start
            "CENTER_HORIZONTALLY" -> Alignment.CenterHorizontally
            else -> defaultAlignment
        }
    }
}

/**
 * Start and End here follow layout direction; a lowercase "end" misses every branch and yields the
 * default.
 */
fun String?.getHorizontalArrangement(defaultAlignment: Arrangement.Horizontal): Arrangement.Horizontal {
    return this.let {
        when (it) {
            "SPACE_AROUND" -> Arrangement.SpaceAround
            "SPACE_EVENLY" -> Arrangement.SpaceEvenly
            "END" -> Arrangement.End
            "START" -> Arrangement.Start
            "SPACE_BETWEEN" -> Arrangement.SpaceBetween
            "CENTER" -> Arrangement.Center
            else -> defaultAlignment
        }
    }
}

/**
 * Takes the string as an argument and has no caller default; null or unmatched text gives
 * SizeType.NONE.
 */
fun getSizeType(type: String?) = when (type) {
    "SCREEN" -> SizeType.SCREEN
    "CUSTOM_SCREEN" -> SizeType.CUSTOM_SCREEN
    "MAX" -> SizeType.MAX
    "WIDTH" -> SizeType.WIDTH
    "CUSTOM" -> SizeType.CUSTOM
    "HEIGHT" -> SizeType.HEIGHT
    else -> SizeType.NONE
}

fun String?.getVerticalAlignment(defaultAlignment: Alignment.Vertical): Alignment.Vertical {
    return this.let {
        when (it) {
            "CENTER_VERTICALLY" -> Alignment.CenterVertically
            "TOP" -> Alignment.Top
            "BOTTOM" -> Alignment.Bottom
            else -> defaultAlignment
        }
    }
}

fun String?.getVerticalArrangement(defaultAlignment: Arrangement.Vertical): Arrangement.Vertical {
    return this.let {
        when (it) {
            "SPACE_AROUND" -> Arrangement.SpaceAround
            "SPACE_EVENLY" -> Arrangement.SpaceEvenly
            "TOP" -> Arrangement.Top
            "SPACE_BETWEEN" -> Arrangement.SpaceBetween
            "BOTTOM" -> Arrangement.Bottom
            "CENTER" -> Arrangement.Center
            else -> defaultAlignment
        }
    }
}

/**
 * Null uses the default hex, but a non-null string that parseColor rejects, such as "FF5C39"
 * without #, throws IllegalArgumentException.
 */
fun String?.getCustomKeyColor(defaultColor: String = "#FF5C39") =
    ComposeColor(Color.parseColor(this ?: defaultColor))
