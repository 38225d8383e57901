/*
 * Shows a bottom-sheet menu of reply, copy and delete actions for a chat message, with the title
 * and allowed actions read from its arguments Bundle. newInstance writes every option into that
 * Bundle, and onViewCreated reads them to set each button's visibility and click handler. Each
 * click calls the matching method on the listener field and then dismisses the sheet. Delete
 * visibility depends on two values, the feature flag and canDeleteMessage, applied in a fixed
 * order.
 */
package com.bratera.chat.chat.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.databinding.FragmentMessageOptionsDialogBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

/**
 * The delete flag is passed to the constructor and also stored in the arguments Bundle like the
 * other options.
 */
class MessageOptionsDialogFragment(
    private val deleteMessageFeatureFlag: Boolean = false
) :
    RefactorBaseBottomSheetDialogFragment<FragmentMessageOptionsDialogBinding>() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the no-frame bottom-sheet
        // theme takes effect.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)

    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMessageOptionsDialogBinding {
        return FragmentMessageOptionsDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
        setupReplyMessageButton()
        setupCopyMessageButton()
        // Order matters here. The flag step may make the delete button visible, then the next step
        // hides it when deletion is not allowed, so it shows only when both are true. For example,
        // flag true with canDeleteMessage false ends hidden.
        setUpFeatureFlag()
        setupDeleteMessageButton()
    }

    private fun setUpFeatureFlag(){
        // The Bundle value wins and the constructor field is only a fallback. This keeps the flag
        // when the system recreates the fragment through its no-argument constructor, where the
        // field is false.
        if(!(arguments?.getBoolean(KEY_DELETE_MESSAGE_FEATURE_FLAG, deleteMessageFeatureFlag) ?: deleteMessageFeatureFlag)){
            binding.btnDeleteMessage.visibility = View.GONE
        }else{
            binding.btnDeleteMessage.visibility = View.VISIBLE
        }
    }

    private fun setupCopyMessageButton() {
        binding.btnCopyMessage.apply {
            // A missing key reads as false, which hides the button.
            isVisible = arguments?.getBoolean(KEY_CAN_COPY_MESSAGE)!!
            setOnClickListener {
                listener?.onCopyMessageButtonClick()
                // Dismissing with state loss allowed avoids a failure if the click arrives after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupDeleteMessageButton() {
        arguments?.let {
            when (it.getBoolean(KEY_CAN_DELETE_MESSAGE)) {
                // The click handler is attached only when deletion is allowed.
                true -> binding.btnDeleteMessage.setOnClickListener {
                    listener?.onDeleteMessageButtonClick()
                    dismissAllowingStateLoss()
                }
                else -> binding.btnDeleteMessage.visibility = View.GONE
            }
        }
    }

    private fun setupReplyMessageButton() {
        arguments?.let {
            when (it.getBoolean(KEY_CAN_REPLY_MESSAGE)) {
                true -> binding.btnReplyMessage.visible()
                else -> binding.btnReplyMessage.gone()
            }
        }
        // The handler is attached even when the button is gone, but a gone view receives no
        // clicks.
        binding.btnReplyMessage.setOnClickListener {
            listener?.onReplyMessageButtonClick()
            dismissAllowingStateLoss()
        }
    }

    private fun showTitle() {
        arguments?.let {
            binding.tvMessageOptionsDialogTitle.text = it.getString(KEY_TITLE)
        }
    }

    interface Listener {
        fun onDeleteMessageButtonClick()
        fun onCopyMessageButtonClick()
        fun onReplyMessageButtonClick()
    }

    /**
     * The caller sets this after creation, and it is not kept in the Bundle. While it is null,
     * clicks only dismiss the sheet.
     */
    var listener: Listener? = null

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CAN_DELETE_MESSAGE = "canDeleteMessage"
        private const val KEY_CAN_COPY_MESSAGE = "canCopyMessage"
        private const val KEY_DELETE_MESSAGE_FEATURE_FLAG = "deleteMessageFeatureFlag"
        private const val KEY_CAN_REPLY_MESSAGE = "crm"
        fun newInstance(
            title: String?,
            canDeleteMessage: Boolean,
            deleteMessageFeatureFlag: Boolean,
            canCopyMessage: Boolean,
            canReplyMessage: Boolean
        ): MessageOptionsDialogFragment {
            val args = Bundle().apply {
                putString(KEY_TITLE, title)
                putBoolean(KEY_CAN_DELETE_MESSAGE, canDeleteMessage)
                putBoolean(KEY_DELETE_MESSAGE_FEATURE_FLAG, deleteMessageFeatureFlag)
                putBoolean(KEY_CAN_COPY_MESSAGE, canCopyMessage)
                putBoolean(KEY_CAN_REPLY_MESSAGE, canReplyMessage)
            }
            return MessageOptionsDialogFragment(deleteMessageFeatureFlag).apply { arguments = args }
        }
    }
}
