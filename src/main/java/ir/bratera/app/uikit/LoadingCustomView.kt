package ir.bratera.app.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ir.bratera.app.R

/**
 * Spinning-arc loading indicator used by layouts and view holders. Attributes: loading_color
 * (arc colour), loading_speed (true turns faster), loading_width (true draws a thicker arc) and
 * shadow_position (a non-zero value draws a faint full circle under the arc).
 */
class LoadingCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()
    private val degreesPerFrame: Float
    private val hasShadow: Boolean
    private var angle = 0f

    init {
        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.LoadingCustomView, defStyleAttr, 0)
        try {
            arcPaint.color = styledAttr.getColor(
                R.styleable.LoadingCustomView_loading_color,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            degreesPerFrame = if (styledAttr.getBoolean(R.styleable.LoadingCustomView_loading_speed, false)) 12f else 6f
            arcPaint.strokeWidth =
                density * if (styledAttr.getBoolean(R.styleable.LoadingCustomView_loading_width, false)) 4f else 2.5f
            hasShadow = styledAttr.getInt(R.styleable.LoadingCustomView_shadow_position, 0) != 0
        } finally {
            styledAttr.recycle()
        }
        shadowPaint.strokeWidth = arcPaint.strokeWidth
        shadowPaint.color = Color.argb(40, 0, 0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (DEFAULT_SIZE_DP * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = arcPaint.strokeWidth / 2 + paddingLeft
        val side = minOf(width, height).toFloat()
        bounds.set(inset, inset, side - inset, side - inset)
        if (hasShadow) canvas.drawOval(bounds, shadowPaint)
        canvas.drawArc(bounds, angle, SWEEP_DEGREES, false, arcPaint)
        if (isShown) {
            angle = (angle + degreesPerFrame) % 360f
            postInvalidateOnAnimation()
        }
    }

    /** Shows the indicator; it spins while it is shown. */
    fun start() {
        visibility = VISIBLE
        invalidate()
    }

    /** Hides the indicator, which stops the spinning. */
    fun stop() {
        visibility = GONE
    }

    private companion object {
        const val DEFAULT_SIZE_DP = 36
        const val SWEEP_DEGREES = 270f
    }
}
