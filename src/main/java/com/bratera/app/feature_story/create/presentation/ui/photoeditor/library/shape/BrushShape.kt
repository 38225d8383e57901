package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * A free-hand stroke, smoothed with quadratic curves through the touch points.
 */
class BrushShape : Shape {
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f

    override fun startShape(x: Float, y: Float) {
        path.moveTo(x, y)
        lastX = x
        lastY = y
    }

    override fun moveShape(x: Float, y: Float) {
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
        lastX = x
        lastY = y
    }

    override fun stopShape() {
        path.lineTo(lastX, lastY)
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(path, paint)
    }
}
