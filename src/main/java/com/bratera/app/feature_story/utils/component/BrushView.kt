package com.bratera.app.feature_story.utils.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Preview of the brush: a dot of the brush's colour whose diameter is the brush size in dp. */
class BrushView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private var brushSize = 10f

    fun setBrushColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setBrushSize(size: Int) = setBrushSize(size.toFloat())

    fun setBrushSize(size: Float) {
        brushSize = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = (brushSize * resources.displayMetrics.density / 2).coerceAtMost(minOf(width, height) / 2f)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
