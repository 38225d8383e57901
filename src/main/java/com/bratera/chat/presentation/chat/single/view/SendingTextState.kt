/*
 * Switches the input bar into its sending look: the recording label, voice player, attachment row
 * and send button are hidden, and the send progress bar is shown.
 */
package com.bratera.chat.presentation.chat.single.view

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.presentation.util.extension.hide

internal class SendingTextState : InputState {
    override fun updateView(ctx: InputStateContext) {
        val root = ctx.parent

        // INVISIBLE keeps the view's layout space, so the surrounding controls do not shift.
        root.findViewById<TextView>(R.id.tvRecord).visibility = View.INVISIBLE

        root.findViewById<View>(R.id.voicePlayer).visibility = View.INVISIBLE

        root.findViewById<LinearLayout>(R.id.llShowAttachment).hide()

        root.findViewById<ImageButton>(R.id.ibSendMessage).hide()

        root.findViewById<ProgressBar>(R.id.pbSendMessageProgress).visibility = View.VISIBLE
    }
}
