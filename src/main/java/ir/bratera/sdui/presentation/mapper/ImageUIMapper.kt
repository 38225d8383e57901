/*
 * Turns an image node's string attributes, looked up by node name, into an ImageUI for Compose. It
 * starts from the modifier built by getModifier, then adds clip, border and background in that
 * order. The remaining attributes become alignment, content scale, alpha, tint and visibility,
 * each with a default when absent. Enum-like attributes are matched by upper-casing the text, so
 * "top_start" becomes TOP_START. An unknown value makes valueOf throw IllegalArgumentException.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColor
import ir.bratera.sdui.core.extension.getAttrColorNullable
import ir.bratera.sdui.core.extension.getAttrFloat
import ir.bratera.sdui.core.extension.getAttrIntNullable
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ImageUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToImageUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ImageUI {
    // This is a var because each later step wraps it. Compose applies modifiers in chain order, so
    // the clip added first also bounds the border and background added after it.
    var modifier = getModifier(attrs, name, actions, listener)
    // Apply clip based on shape and shapeRadius
    when (ImageUI.Clip.valueOf(getAttrString(attrs, name, "shape", "rectangle").uppercase())) {
        ImageUI.Clip.CIRCLE -> {
            modifier = modifier.clip(CircleShape)
        }

        ImageUI.Clip.ROUND -> {
            // A missing shape_radius leaves the image unclipped even when shape is round. A radius
            // of 8 clips the corners at 8.dp.
            getAttrIntNullable(attrs, name, "shape_radius", null)?.let {
                modifier = modifier.clip(RoundedCornerShape(it.dp))
            }
        }

        ImageUI.Clip.RECTANGLE -> {}
    }
    // Apply border if specified
    getAttrIntNullable(attrs, name, "border_width", null)?.let { borderWidth ->
        val borderShape = when (ImageUI.Clip.valueOf(
                getAttrString(
                    attrs,
                    name,
                    "shape",
                    "rectangle"
                ).uppercase()
            )) {
            ImageUI.Clip.CIRCLE -> CircleShape
            ImageUI.Clip.ROUND -> getAttrIntNullable(attrs, name, "border_radius", null)?.let {
                RoundedCornerShape(it.dp)
            } ?: RectangleShape

            ImageUI.Clip.RECTANGLE ->{
                RectangleShape
            }
        }
        // Color.White is passed as the fallback when border_color is absent.
        modifier = modifier.border(borderWidth.dp, getAttrColor(attrs, name, "border_color", Color.White), borderShape)
    }
    // Apply background color if specified
    getAttrColorNullable(attrs, name, "background_color", null)?.let { color ->
        modifier = modifier.background(color)
    }
    // An absent value attribute gives an empty url. Absent alignment and content_scale default to
    // center and fit, alpha to 1f, tint to null and visible to true.
    return ImageUI(url = getAttrString(attrs, name, "value", ""),
        contentDescription = getAttrStringNullable(attrs, name, "content_desc", null),
        modifier = modifier,
        alignment = when (ImageUI.Alignment.valueOf(
            getAttrString(
                attrs,
                name,
                "alignment",
                "center"
            ).uppercase()
        )) {
            ImageUI.Alignment.TOP_START -> Alignment.TopStart
            ImageUI.Alignment.TOP_CENTER -> Alignment.TopCenter
            ImageUI.Alignment.TOP_END -> Alignment.TopEnd
            ImageUI.Alignment.CENTER_START -> Alignment.CenterStart
            ImageUI.Alignment.CENTER -> Alignment.Center
            ImageUI.Alignment.CENTER_END -> Alignment.CenterEnd
            ImageUI.Alignment.BOTTOM_START -> Alignment.BottomStart
            ImageUI.Alignment.BOTTOM_CENTER -> Alignment.BottomCenter
            ImageUI.Alignment.BOTTOM_END -> Alignment.BottomEnd
        },
        contentScale = when (ImageUI.ContentScale.valueOf(
            getAttrString(
                attrs,
                name,
                "content_scale",
                "fit"
            ).uppercase()
        )) {
            // Example: content_scale "fill_bounds" is upper-cased to FILL_BOUNDS and maps to
            // ContentScale.FillBounds, which stretches without keeping the aspect ratio.
            ImageUI.ContentScale.CROP -> ContentScale.Crop
            ImageUI.ContentScale.FIT -> ContentScale.Fit
            ImageUI.ContentScale.FILL_HEIGHT -> ContentScale.FillHeight
            ImageUI.ContentScale.FILL_WIDTH -> ContentScale.FillWidth
            ImageUI.ContentScale.INSIDE -> ContentScale.Inside
            ImageUI.ContentScale.FILL_BOUNDS -> ContentScale.FillBounds
            ImageUI.ContentScale.NONE -> ContentScale.None
        },
        alpha = getAttrFloat(attrs, name, "alpha", 1f),
        tint = getAttrColorNullable(attrs, name, "tint", null),
        visible = getAttrBoolean(attrs, name, "visible", true)
    )
}
