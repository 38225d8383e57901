package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
private fun PreviewHashtagCard(
    modifier: Modifier = Modifier,
    hashtag: String,
) {
    // ARGB value: alpha 0xEE (238/255, about 93%) keeps the white card slightly see-through.
    val bgColor = Color(0xEEFFFFFF)
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8),
        color = bgColor,
    ) {
        // removePrefix drops only one leading '#', so "##tag" shows "#tag", and text without '#'
        // is shown unchanged.
        Text(
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_12),
            text = hashtag.removePrefix("#"),
            style = BrateraTextStyle.body_Large_Bold,
        )
    }
}
