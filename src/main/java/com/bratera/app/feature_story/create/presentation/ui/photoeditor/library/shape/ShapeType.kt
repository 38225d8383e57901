package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape

/**
 * this enum class is for determining the shape being drawn
 */
internal enum class ShapeType {

    /**
     * For brush drawing
     */
    BRUSH

}
