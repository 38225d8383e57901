package com.bratera.app.uikit.compose.component.core.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** A small rounded tag with one line of [text], coloured by [theme] and padded by [size]. */
@Composable
fun BSLabel(
    modifier: Modifier = Modifier,
    text: String,
    theme: BSLabelTheme = BSLabelTheme.Gray,
    size: BSLabelSize = BSLabelSize.Small,
) {
    Text(
        text = text,
        modifier = modifier
            .background(theme.backgroundColor, RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4))
            .padding(horizontal = size.horizontalPadding, vertical = size.verticalPadding),
        style = size.textStyle,
        color = theme.contentColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
