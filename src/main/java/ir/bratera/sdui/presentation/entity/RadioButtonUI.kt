/*
 * Describes one Compose radio button: its modifier, visibility, selection, enabled state, name and
 * optional state colors.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Defaults leave a new button unselected and enabled.
 */
data class RadioButtonUI(
    var modifier: Modifier,
    var visible: Boolean,
    var isSelected: Boolean = false,
    var enabled: Boolean = true,
    var name: String,
    var selectedColor: Color?,
    var unselectedColor: Color?,
    var disabledColor: Color?
)
