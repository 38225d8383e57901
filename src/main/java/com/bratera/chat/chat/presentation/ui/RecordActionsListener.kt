/*
 * Handles voice-recording gestures for the chat fragment. Before recording starts, it checks the
 * permissions. While recording, it shows the ellipse and keeps the screen awake. On a tap, it
 * shows a tooltip for a short time. Deleting a recording before it is sent is passed to the
 * fragment.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bratera.chat.presentation.chat.single.view.RecordListenerInterface
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show

class RecordActionsListener(private val fragment: ChatFragment) : RecordListenerInterface{
    /**
     * Returns true only when the activity exists and every entry in permissionList is granted. If
     * any entry is missing, it requests the whole list, not just the missing entries, and returns
     * false.
     */
    override fun beforeStart(): Boolean {
        fragment.activity?.let { fragmentActivity ->
            val permissionToRequest = ArrayList<String>()
            fragment.permissionList.forEach {
                val grantCheck = ContextCompat.checkSelfPermission(fragmentActivity, it)
                if (grantCheck != PackageManager.PERMISSION_GRANTED) {
                    permissionToRequest.add(it)
                }
            }
            if (permissionToRequest.isNotEmpty()) {
                fragment.requestMultiplePermissions.launch(fragment.permissionList.toTypedArray())
                return false
            } else {
                return true
            }
        }
        // A fragment with no activity also returns false.
        return false
    }

    override fun onStart() {
        fragment.binding.ivVoiceEllipse?.show()
        fragment.handleVoiceIconHoldEvent()
        // The screen stays awake until onStop clears this flag.
        fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        fragment.binding.ivVoiceEllipse?.hide()
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onTap() {
        fragment.binding.voiceTooltipView?.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        // Hides the tooltip again after 2000 ms, on the main looper.
        handler.postDelayed({
            fragment.binding.voiceTooltipView?.visibility = View.GONE
        }, 2000)
    }

    override fun onDeleteVoiceBeforeSend() {
        fragment.handleVoiceDeleteBeforeSendClickEvent()
    }

}
