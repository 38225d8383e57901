/*
 * A draw-behind lambda that outlines the whole drawing area with a dashed rounded rectangle in the
 * theme's light border colour. All of its sizes come from theme padding dimens converted to
 * pixels.
 */
package com.bratera.app.feature_story.createreel.presentation

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The stroke is padding_2 wide and the corner radius is padding_10. The dash pattern alternates
 * padding_8 drawn with padding_4 skipped.
 */
private val ProductHintDrawBehind: DrawScope.() -> Unit = {
    val dimens = BrateraTheme.dimens.defaultDimens
    val stroke = dimens.padding_2.toPx()
    val dashOn = dimens.padding_8.toPx()
    val dashOff = dimens.padding_4.toPx()
    val corner = dimens.padding_10.toPx()
    drawRoundRect(
        color = BrateraTheme.colorScheme.lightBorder,
        cornerRadius = CornerRadius(corner),
        style = Stroke(
            width = stroke,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff)),
        ),
    )
}
