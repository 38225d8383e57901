/*
 * Bottom-sheet dialog that inflates the chat delete layout. Once its view exists, it passes the
 * delete and cancel rows, together with the dialog itself, to callbacks supplied by the caller.
 * The dialog attaches no click listeners of its own, so any reaction to taps, dismissing included,
 * has to be set up inside those callbacks. The default callbacks do nothing.
 */
package com.bratera.chat.presentation.chat.single.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bratera.chat.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteChatDialog(
    private val onDeleteClicked: (DeleteChatDialog, View) -> Unit = { _, _ -> },
    private val onCancelClicked: (DeleteChatDialog, View) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_chat_delete_dialog, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both callbacks run once each time the view is created, delete before cancel, not when a
        // row is tapped.
        deleteMessage(view)
        cancelDeleteMessage(view)
    }

    private fun cancelDeleteMessage(view: View) {
        view.findViewById<RelativeLayout>(R.id.cancelDeleteMessages).apply {
            onCancelClicked(this@DeleteChatDialog, this)
        }
    }

    private fun deleteMessage(view: View) {
        view.findViewById<RelativeLayout>(R.id.deleteMessages).apply {
            onDeleteClicked(this@DeleteChatDialog, this)
        }
    }
}
