package ir.bratera.app.product.feature

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws the spanned text as a chip: textColor on a rounded rectangle of backgroundColor.
 */
class RoundedBackgroundSpan(
    private val textColor: Int,
    private val backgroundColor: Int
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = (paint.measureText(text, start, end) + 2 * PADDING).roundToInt()

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val rect = RectF(x, top.toFloat(), x + paint.measureText(text, start, end) + 2 * PADDING, bottom.toFloat())
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, RADIUS, RADIUS, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + PADDING, y.toFloat(), paint)
    }

    private companion object {
        const val PADDING = 12f
        const val RADIUS = 16f
    }
}
