/*
 * Nests a data class holding a view's size, position, rotation and optional parent view, measured
 * against a screen size.
 */
package com.bratera.app.feature_story.utils

import android.view.View

class StoryUtils {

    /**
     * Every field has a default, so CustomViewSizeAndPosition() yields a 748x327 view at (50,
     * 1600) on a 1080x2134 screen, with the nullable fields null.
     */
    data class CustomViewSizeAndPosition(
        val screenWidth: Float = 1080f,
        val screenHeight: Float = 2134f,
        val containerWidth: Float? = null,
        val containerHeight: Float? = null,
        val xPosition: Float = 50f,
        val yPosition: Float = 1600f,
        val xPositionNew: Float? = null,
        val yPositionNew: Float? = null,
        val viewWidth: Float = 748f,
        val viewHeight: Float = 327f,
        val viewRotation: Float = 0f,
        val parentView: View? = null
    )
}
