/*
 * Draws a square tile with a rounded light border on a white surface, with a "+count" label
 * centred inside it. For example, count 5 reads "+5". The caller's modifier sets the size, and the
 * text style is the only other setting besides the count.
 */
package com.bratera.app.feature.chat.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ProductPhotoCounter(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = BrateraTextStyle.caption_Small_Medium,
    count: Int
) {
    // The border uses the same rounded shape as the clip, so the outline follows the clipped
    // corners. aspectRatio(1f) makes the height match the width.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8))
            .border(
                width = 1.dp,
                color = BrateraTheme.colorScheme.lightBorder,
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)
            )
            .background(BrateraTheme.colorScheme.whiteSurface),
        contentAlignment = Alignment.Center
    ) {
        // The count is not checked for sign, so 0 shows "+0" and -2 shows "+-2".
        Text(
            text = "+${count}",
            color = BrateraTheme.colorScheme.paragraphText1,
            style = textStyle
        )
    }
}
