package com.bratera.app.feature.mediapicker.uikit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** An editing option: its icon over its title, [padding] apart; the whole item is clickable. */
@Composable
fun MediaOptionItem(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    title: String,
    padding: Dp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrateraIcon(
            painter = painterResource(resId),
            tint = if (enabled) BrateraTheme.colorScheme.titleText1 else BrateraTheme.colorScheme.disable2,
        )
        Text(
            modifier = Modifier.padding(horizontal = padding),
            text = title,
            color = if (enabled) BrateraTheme.colorScheme.titleText1 else BrateraTheme.colorScheme.disable2,
            style = BrateraTextStyle.caption_large_Bold,
        )
    }
}
