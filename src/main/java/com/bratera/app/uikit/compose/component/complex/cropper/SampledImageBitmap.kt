package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap

/** A decoded image and the factor it was scaled down by ([inSampleSize] 2 = half size). */
data class SampledImageBitmap(val imageBitmap: ImageBitmap, val inSampleSize: Int)

/** Lets a [Rect] be animated, side by side. */
internal val RectToVector: TwoWayConverter<Rect, AnimationVector4D> = TwoWayConverter(
    convertToVector = { AnimationVector4D(it.left, it.top, it.right, it.bottom) },
    convertFromVector = { Rect(it.v1, it.v2, it.v3, it.v4) },
)
