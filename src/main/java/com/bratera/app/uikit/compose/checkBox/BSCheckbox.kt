package com.bratera.app.uikit.compose.checkBox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's check box. It shows [checked] as given; a tap only calls
 * [onCheckedChange] with the new value.
 */
@Composable
fun BSCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    Checkbox(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = BrateraTheme.colorScheme.primarySurface,
            uncheckedColor = BrateraTheme.colorScheme.lightIcon,
            checkmarkColor = BrateraTheme.colorScheme.whiteIcon,
            disabledCheckedColor = BrateraTheme.colorScheme.disable2,
            disabledUncheckedColor = BrateraTheme.colorScheme.disable3,
        ),
    )
}
