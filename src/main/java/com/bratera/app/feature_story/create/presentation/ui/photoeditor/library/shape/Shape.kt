/*
 * Declares the drawing contract for a shape: start, move and stop it with touch points, then draw
 * it.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape

import android.graphics.Canvas
import android.graphics.Paint

interface Shape {
    fun startShape(x: Float, y: Float)
    fun moveShape(x: Float, y: Float)
    fun stopShape()
    fun draw(canvas: Canvas, paint: Paint)
}
