package com.bratera.app.feature_story.utils.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * The story viewer's row of progress steps, one per story. [start] fills the current step over
 * [setSingleDisplayTime] seconds; a full step moves to the next one (telling the
 * [ProgressStepChangeListener]), and the last one tells the [ProgressFinishListener].
 */
open class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface ProgressStepChangeListener {
        fun onProgressStepChange(newStep: Int)
    }

    interface ProgressFinishListener {
        fun onProgressFinished()
    }

    private val density = resources.displayMetrics.density
    private val lineWidth = 2 * density
    private val stepPadding = 4 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(102, 255, 255, 255) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private var stepListener: ProgressStepChangeListener? = null
    private var finishListener: ProgressFinishListener? = null
    private var lastTick = 0L
    private val tickHandler = Handler(Looper.getMainLooper())
    private var stepsCount = 0
    private var singleDisplayTimeMs = DEFAULT_DISPLAY_TIME_MS

    /** The step being shown, from 0. */
    var currentStep = 0
        private set

    /** How much of [currentStep] is filled, from 0 to 1. */
    var stepProgress = 0f
        private set

    /** Whether the current step is filling. */
    var isRun = false
        private set

    fun setListener(listener: ProgressStepChangeListener?) {
        stepListener = listener
    }

    fun setFinishListener(listener: ProgressFinishListener?) {
        finishListener = listener
    }

    /** Starts over with [count] empty steps. */
    fun setProgressStepsCount(count: Int) {
        stopFilling()
        stepsCount = count.coerceAtLeast(0)
        currentStep = 0
        stepProgress = 0f
        invalidate()
    }

    /** How long one step takes to fill, in seconds. */
    fun setSingleDisplayTime(seconds: Float) {
        singleDisplayTimeMs = (seconds * 1000).toLong().coerceAtLeast(1L)
    }

    /** Fills the current step from where it stands. */
    fun start() {
        if (stepsCount == 0) return
        stopFilling()
        isRun = true
        lastTick = SystemClock.uptimeMillis()
        tickHandler.postDelayed(ticker, TICK_MS)
    }

    private val ticker: Runnable = object : Runnable {
        override fun run() {
            if (!isRun) return
            val now = SystemClock.uptimeMillis()
            stepProgress = (stepProgress + (now - lastTick).toFloat() / singleDisplayTimeMs).coerceAtMost(1f)
            lastTick = now
            invalidate()
            if (stepProgress >= 1f) {
                isRun = false
                moveToStep(currentStep + 1)
            } else {
                tickHandler.postDelayed(this, TICK_MS)
            }
        }
    }

    /** Stops filling; [start] goes on from here. */
    fun pause() {
        stopFilling()
    }

    /** Stops and empties the current step. */
    fun clear() {
        stopFilling()
        stepProgress = 0f
        invalidate()
    }

    /** Fills the current step and moves on, as if it had run out. */
    fun next() {
        stopFilling()
        moveToStep(currentStep + 1)
    }

    /** Empties the current step and goes back one. */
    fun previous() {
        stopFilling()
        moveToStep((currentStep - 1).coerceAtLeast(0))
    }

    /** Shows [step] empty, with the steps before it full. */
    fun setCurrentStep(step: Int) {
        stopFilling()
        moveToStep(step.coerceIn(0, (stepsCount - 1).coerceAtLeast(0)))
    }

    private fun moveToStep(step: Int) {
        stepProgress = 0f
        if (step >= stepsCount) {
            currentStep = (stepsCount - 1).coerceAtLeast(0)
            stepProgress = 1f
            invalidate()
            finishListener?.onProgressFinished()
            return
        }
        currentStep = step
        invalidate()
        stepListener?.onProgressStepChange(step)
    }

    private fun stopFilling() {
        tickHandler.removeCallbacks(ticker)
        isRun = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((lineWidth + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (stepsCount == 0) return
        val left = paddingLeft.toFloat()
        val available = width - paddingLeft - paddingRight - stepPadding * (stepsCount - 1)
        val stepWidth = available / stepsCount
        val top = paddingTop.toFloat()
        val bottom = top + lineWidth
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        for (i in 0 until stepsCount) {
            val index = if (rtl) stepsCount - 1 - i else i
            val start = left + index * (stepWidth + stepPadding)
            canvas.drawRect(start, top, start + stepWidth, bottom, linePaint)
            val filled = when {
                i < currentStep -> 1f
                i == currentStep -> stepProgress
                else -> 0f
            }
            if (filled > 0f) {
                if (rtl) {
                    canvas.drawRect(start + stepWidth * (1 - filled), top, start + stepWidth, bottom, progressPaint)
                } else {
                    canvas.drawRect(start, top, start + stepWidth * filled, bottom, progressPaint)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        stopFilling()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_DISPLAY_TIME_MS = 5_000L
        const val TICK_MS = 16L
    }
}
