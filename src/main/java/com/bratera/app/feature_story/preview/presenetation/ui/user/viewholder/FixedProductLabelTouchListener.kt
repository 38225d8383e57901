package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * this touch listener has 2 part:
 * maintain recyclerview from other listener's oriented recyclerview like view pager or other recyclerview in view pager
 * passing for new clicks
 */
class FixedProductLabelTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ): Boolean {
        // Every touch asks the parent not to intercept, so an enclosing pager or list cannot take
        // over gestures.
        rv.parent?.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event to the list's children, so clicks pass.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
