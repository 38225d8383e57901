/*
 * Touch handler for the message field. When a banned user presses down, it asks the holder's
 * callback to show the ban sheet. While the field has focus, it stops ancestors such as pagers
 * from intercepting the touch.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import android.view.MotionEvent
import android.view.View

class MessageEditTextTouchListener(
    private val isUserBanned: Boolean?,
    private val holder: RealStoryViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // if user is banned, show ban bottom sheet
        if (isUserBanned == true && event.action == MotionEvent.ACTION_DOWN) {
            holder.callBack.onShowBanBottomSheet()
        }


        // A null ban flag counts as not banned.
        if (holder.binding.messageEditText.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    // A scroll action allows interception again and consumes the event.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        // Returning false lets the edit text handle the touch itself.
        return false
    }
}
