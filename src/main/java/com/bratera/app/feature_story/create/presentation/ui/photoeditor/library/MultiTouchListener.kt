package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.bratera.app.feature_story.create.utils.photoeditor.Vector2D
import kotlin.math.hypot

/**
 * Moves the touched view with one finger, and rotates (and scales, unless disabled) it with two.
 * A touch that barely moves counts as a tap and goes to the gesture control. Points are taken in
 * the parent's frame, so the view's own rotation and scale do not skew the gesture.
 */
class MultiTouchListener(
    private val viewState: PhotoEditorViewState
) : View.OnTouchListener {

    interface OnGestureControl {
        fun onClick()
    }

    private var gestureControl: OnGestureControl? = null
    @set:JvmName("updateScaleEnabled")
    var isScaleEnabled = true
    private val last = FloatArray(4)
    private var lastPointerCount = 0
    private var moved = 0f

    fun setOnGestureControl(control: OnGestureControl?) {
        gestureControl = control
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleEnabled = enabled
    }

    private fun parentPoints(view: View, event: MotionEvent): FloatArray {
        val count = minOf(event.pointerCount, 2)
        val points = FloatArray(count * 2)
        for (i in 0 until count) {
            points[i * 2] = event.getX(i)
            points[i * 2 + 1] = event.getY(i)
        }
        view.matrix.mapPoints(points)
        return points
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val points = parentPoints(view, event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                viewState.currentSelectedView = view
                moved = 0f
            }
            MotionEvent.ACTION_MOVE -> if (points.size == lastPointerCount * 2) {
                if (points.size == 2) {
                    val dx = points[0] - last[0]
                    val dy = points[1] - last[1]
                    view.translationX += dx
                    view.translationY += dy
                    moved += hypot(dx, dy)
                } else {
                    val before = Vector2D(last[2] - last[0], last[3] - last[1])
                    val after = Vector2D(points[2] - points[0], points[3] - points[1])
                    val spanBefore = before.length()
                    val spanAfter = after.length()
                    if (spanBefore > 0f && spanAfter > 0f) {
                        if (isScaleEnabled) {
                            val scale = (view.scaleX * spanAfter / spanBefore).coerceIn(MIN_SCALE, MAX_SCALE)
                            view.scaleX = scale
                            view.scaleY = scale
                        }
                        view.rotation += Vector2D.getAngle(before, after)
                    }
                    // A two-finger gesture is never a tap.
                    moved = Float.MAX_VALUE
                }
            }
            MotionEvent.ACTION_UP -> if (moved < ViewConfiguration.get(view.context).scaledTouchSlop) {
                gestureControl?.onClick()
            }
        }
        // The points were mapped before this event moved the view, so they are where the fingers
        // are now in the parent.
        points.copyInto(last)
        lastPointerCount = minOf(event.pointerCount, 2)
        return true
    }

    private companion object {
        const val MIN_SCALE = 0.5f
        const val MAX_SCALE = 10f
    }
}
