package com.bratera.chat.presentation.chat.common

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text in [color] with a dotted line under it; [text] is the spanned text, whose
 * width gives the line's length.
 */
class DottedUnderlineSpan(private val color: Int, private val text: String) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textPaint = Paint(paint).apply { color = this@DottedUnderlineSpan.color }
        canvas.drawText(text ?: this.text, start, end, x, y.toFloat(), textPaint)
        val lineY = y + paint.descent() / 2
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@DottedUnderlineSpan.color
            style = Paint.Style.STROKE
            strokeWidth = paint.textSize / 12
            pathEffect = DashPathEffect(floatArrayOf(strokeWidth * 2, strokeWidth * 2), 0f)
        }
        val path = Path().apply {
            moveTo(x, lineY)
            lineTo(x + paint.measureText(text ?: this@DottedUnderlineSpan.text, start, end), lineY)
        }
        canvas.drawPath(path, linePaint)
    }
}
