package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape.BrushShape
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape.Shape
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape.ShapeBuilder

/**
 * Layer of the editor that takes brush strokes while brush drawing is on, each drawn with the
 * shape settings current when it started.
 */
class DrawingView(context: Context) : View(context) {
    var isDrawingEnabled = false
    var shapeBuilder = ShapeBuilder()
    var onStrokeFinished: (() -> Unit)? = null

    private val strokes = mutableListOf<Pair<Shape, Paint>>()
    private val undoneStrokes = mutableListOf<Pair<Shape, Paint>>()
    private var currentStroke: Pair<Shape, Paint>? = null

    val strokeCount: Int get() = strokes.size

    fun undoStroke() {
        strokes.removeLastOrNull()?.let { undoneStrokes.add(it) }
        invalidate()
    }

    fun redoStroke() {
        undoneStrokes.removeLastOrNull()?.let { strokes.add(it) }
        invalidate()
    }

    private fun newPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = shapeBuilder.shapeSize
        color = shapeBuilder.shapeColor
        alpha = shapeBuilder.shapeOpacity
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { (shape, paint) -> shape.draw(canvas, paint) }
        currentStroke?.let { (shape, paint) -> shape.draw(canvas, paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isDrawingEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> currentStroke = (BrushShape() to newPaint()).also {
                it.first.startShape(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> currentStroke?.first?.moveShape(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> currentStroke?.let {
                it.first.stopShape()
                strokes.add(it)
                undoneStrokes.clear()
                currentStroke = null
                onStrokeFinished?.invoke()
            }
        }
        invalidate()
        return true
    }
}
