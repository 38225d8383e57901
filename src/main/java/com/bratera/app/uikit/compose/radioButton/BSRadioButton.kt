package com.bratera.app.uikit.compose.radioButton

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's radio button: a ring, filled with a dot when [isSelected], in the colors of
 * [RadioButtonColors]. With [onClick] null the button only shows the state (its row handles taps).
 */
@Composable
fun BSRadioButton(
    isSelected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonColors(
        selectedColor = BrateraTheme.colorScheme.primarySurface,
        unselectedColor = BrateraTheme.colorScheme.lightIcon,
        disabledSelectedColor = BrateraTheme.colorScheme.disable2,
        disabledUnselectedColor = BrateraTheme.colorScheme.disable3
    )
) {
    val color by colors.radioColor(enabled, isSelected)
    val clickable = if (onClick != null) {
        Modifier.selectable(selected = isSelected, enabled = enabled, role = Role.RadioButton, onClick = onClick)
    } else {
        Modifier
    }
    Canvas(modifier.then(clickable).size(20.dp)) {
        val stroke = 2.dp.toPx()
        val center = Offset(size.width / 2, size.height / 2)
        drawCircle(color, radius = size.minDimension / 2 - stroke / 2, center = center, style = Stroke(stroke))
        if (isSelected) drawCircle(color, radius = size.minDimension / 4, center = center)
    }
}
