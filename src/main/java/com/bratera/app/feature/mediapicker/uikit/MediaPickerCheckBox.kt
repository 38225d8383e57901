package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** A round check box; once selected it shows the item's place in the selection. */
@Composable
fun MediaPickerCheckBox(
    modifier: Modifier = Modifier,
    selected: Boolean,
    selectedItemNumber: Int,
    onClick: () -> Unit,
) {
    val colors = BrateraTheme.colorScheme
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(if (selected) colors.primarySurface else colors.blackRipple.copy(alpha = 0.3f))
            .border(2.dp, colors.whiteIcon, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            Text(
                text = selectedItemNumber.toString(),
                color = colors.whiteText,
                style = BrateraTextStyle.caption_large_Bold,
            )
        }
    }
}
