/*
 * Touch listener for the message input. When a banned user presses it, the listener asks the
 * callback to show the ban sheet. While the input has focus, it tells the parent not to intercept
 * touches.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

import android.view.MotionEvent
import android.view.View

class MessageEditTouchListener(
    private val isUserBanned: Boolean?,
    private val holder: RealStoryViewHolder,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A null ban state counts as not banned. This does not consume the event, so the checks
        // below still run.
        if (isUserBanned == true && event.action == MotionEvent.ACTION_DOWN)
            holder.callBack.onShowBanBottomSheet()
        if (holder.binding.messageEditText.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        // Returning false leaves normal handling of the event to the view.
        return false
    }

}
