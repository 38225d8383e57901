package com.bratera.app.feature_story.utils.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

/**
 * A ring whose progress runs clockwise from the top, from 0 to [max] for a full turn; dragging
 * around the ring sets it.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnCircularSeekBarChangeListener {
        fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: CircularSeekBar?)
        fun onStopTrackingTouch(seekBar: CircularSeekBar?)
    }

    var max = 8f
    var progress = 0f
    private var listener: OnCircularSeekBarChangeListener? = null
    private val stroke = 4 * resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY
    }
    private val progressPaint = Paint(ringPaint).apply { color = Color.DKGRAY }
    private val oval = RectF()

    fun setOnCircularSeekBarChangeListener(listener: OnCircularSeekBarChangeListener) {
        this.listener = listener
    }

    @JvmName("setProgressAndNotify")
    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, max)
        invalidate()
        listener?.onProgressChanged(this, progress, false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - stroke
        oval.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        canvas.drawOval(oval, ringPaint)
        canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.onStartTrackingTouch(this)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onStopTrackingTouch(this)
                return true
            }
        }
        // Angle clockwise from the top, 0 to 360.
        val degrees = (Math.toDegrees(atan2((event.x - width / 2f).toDouble(), (height / 2f - event.y).toDouble())) + 360) % 360
        progress = (degrees / 360 * max).toFloat()
        invalidate()
        listener?.onProgressChanged(this, progress, true)
        return true
    }
}
