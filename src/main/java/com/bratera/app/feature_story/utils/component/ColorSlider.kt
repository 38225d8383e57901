package com.bratera.app.feature_story.utils.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A row of colour swatches; touching one selects it and tells the listener its position and colour.
 * The palette is white, black and [HUE_STEPS] hues around the colour wheel.
 */
class ColorSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val colors: IntArray = intArrayOf(Color.WHITE, Color.BLACK) +
        IntArray(HUE_STEPS) { Color.HSVToColor(floatArrayOf(it * 360f / HUE_STEPS, 1f, 1f)) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.DKGRAY
    }
    private var selected = 0
    private var listener: ((position: Int, color: Int) -> Unit)? = null

    fun setListener(listener: (position: Int, color: Int) -> Unit) {
        this.listener = listener
    }

    /** Selects [color]'s swatch, or, when the palette lacks it, the swatch of the closest hue. */
    fun selectColor(color: Int) {
        selected = colors.indexOf(color).takeIf { it >= 0 } ?: run {
            val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
            2 + (Math.round(hsv[0] * HUE_STEPS / 360f) % HUE_STEPS)
        }
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width.toFloat() / colors.size
        colors.forEachIndexed { i, c ->
            paint.color = c
            canvas.drawRect(i * cell, 0f, (i + 1) * cell, height.toFloat(), paint)
        }
        canvas.drawRect(selected * cell, 0f, (selected + 1) * cell, height.toFloat(), selectorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val position = (event.x / width * colors.size).toInt().coerceIn(0, colors.size - 1)
            if (position != selected || event.action == MotionEvent.ACTION_DOWN) {
                selected = position
                invalidate()
                listener?.invoke(position, colors[position])
            }
        }
        return true
    }

    private companion object {
        const val HUE_STEPS = 12
    }
}
