package com.bratera.app.uikit.compose.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toolingGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Draws a [painter] at a default size when it has none of its own, applies [tint]
 * as a [ColorFilter], and adds image semantics with [contentDescription] when it is non-null.
 */
@Composable
fun BrateraIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String? = null,
    tint: Color = Color.Unspecified,
) {
    // Remembered per tint, so the same filter is reused across recompositions. Color.Unspecified
    // means no filter, so the painter keeps its own colours.
    val colorFilter = remember(tint) {
        if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
    }
    // Without a description, no image role or description is attached.
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        Modifier
    }

    // The default size comes before paint, so it sets the area the painter is drawn into.
    Box(
        modifier = modifier
            .toolingGraphicsLayer()
            .defaultSizeFor(painter)
            .paint(painter, contentScale = ContentScale.Fit, colorFilter = colorFilter)
            .then(semanticsModifier)
    )
}

/**
 * Created once and shared by every icon that falls back to the default size.
 */
private val DefaultIconSizeModifier: Modifier = Modifier.size(
    BrateraTheme.dimens.iconDimens.iconSize_24
)

/** Falls back to the theme's 24 icon size when the [painter] has no finite intrinsic size. */
private fun Modifier.defaultSizeFor(painter: Painter): Modifier =
    if (painter.intrinsicSize != Size.Unspecified && !painter.intrinsicSize.isInfinite()) {
        this
    } else {
        this.then(DefaultIconSizeModifier)
    }

private fun Size.isInfinite(): Boolean = width.isInfinite() && height.isInfinite()
