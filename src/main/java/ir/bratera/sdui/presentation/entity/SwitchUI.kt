package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.presentation.theme.bratera

/**
 * Only name and modifier are required; the defaults give a 40×20 dp switch with white thumbs and a
 * bratera checked track.
 */
data class SwitchUI constructor(
    val name: String,
    val modifier: Modifier,
    val width: Dp = 40.dp,
    val height: Dp = 20.dp,
    val isVisible: Boolean = true,
    val isChecked: Boolean = false,
    val canChange: Boolean = true,
    val checkedTrackColor: Color = bratera,
    val uncheckedTrackColor: Color = Color(0xFFE5E5E5),
    val checkedThumbColor: Color = Color.White,
    val uncheckedThumbColor: Color = Color.White,
    val thumbPadding: Dp = 3.dp
)
