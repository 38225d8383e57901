package ir.bratera.sdui.presentation.ui

import androidx.compose.ui.graphics.Color

fun String?.toColor(defaultColor: Color): Color {
    // A null string yields defaultColor; a malformed one makes parseColor throw.
    return this?.let { Color(android.graphics.Color.parseColor(it)) } ?: defaultColor
}
