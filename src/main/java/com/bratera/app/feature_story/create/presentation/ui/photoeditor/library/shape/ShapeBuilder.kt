package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape

import android.graphics.Color

/**
 * Size (stroke width in px), opacity (0-255) and colour of the brush strokes drawn next.
 */
class ShapeBuilder {
    var shapeSize = 25f
        private set
    var shapeOpacity = 255
        private set
    var shapeColor = Color.BLACK
        private set

    fun withShapeSize(size: Int) = apply { shapeSize = size.toFloat() }
    fun withShapeOpacity(opacity: Int) = apply { shapeOpacity = opacity }
    fun withShapeColor(color: Int) = apply { shapeColor = color }
}
