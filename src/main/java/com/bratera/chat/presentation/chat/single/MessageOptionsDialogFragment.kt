/*
 * Shows a bottom sheet of actions for one chat message and reports the chosen action through
 * Listener. Its settings arrive in the arguments Bundle that newInstance builds, and onViewCreated
 * reads them to set the title and decide whether the delete button appears. Each button notifies
 * listener, if one is set, and then closes the sheet.
 */
package com.bratera.chat.presentation.chat.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * deleteMessageFeatureFlag comes from the constructor and, like title and canDeleteMessage, also
 * travels in the arguments Bundle.
 */
class MessageOptionsDialogFragment(
    private val deleteMessageFeatureFlag: Boolean = false
) : BottomSheetDialogFragment() {
    /**
     * The host sets this after creation; when it is null, a button press only dismisses the sheet.
     */
    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run in onCreate, before the dialog is built, or the style has no effect.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_message_options_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
        setupReplyMessageButton()
        setupCopyMessageButton()
        // setUpFeatureFlag runs before setupDeleteMessageButton, so a false canDeleteMessage hides
        // the button even when the flag would show it; with canDeleteMessage true and the flag
        // false, the click handler is attached but the button stays hidden.
        setUpFeatureFlag()
        setupDeleteMessageButton()
    }

    private fun setUpFeatureFlag() {
        // The arguments value wins, and the constructor value is used only when arguments is null;
        // when arguments exist but lack the key, getBoolean yields false and the button is hidden.
        if (!(arguments?.getBoolean(KEY_DELETE_MESSAGE_FEATURE_FLAG) ?: deleteMessageFeatureFlag)) {
            view!!.findViewById<FrameLayout>(R.id.btnDeleteMessage).visibility = View.GONE
        } else {
            view!!.findViewById<FrameLayout>(R.id.btnDeleteMessage).visibility = View.VISIBLE
        }
    }

    private fun showTitle() {
        // Without arguments, the title view keeps its inflated text.
        arguments?.let { args ->
            val title = args.getString(KEY_TITLE)
            view!!.findViewById<BaseTextView>(R.id.tvMessageOptionsDialogTitle).text = title
        }
    }

    private fun setupReplyMessageButton() {
        view!!.findViewById<FrameLayout>(R.id.btnReplyMessage)
            .setOnClickListener {
                listener?.onReplyMessageButtonClick()
                // dismissAllowingStateLoss closes the sheet even after the host has saved its
                // state, where dismiss would throw.
                dismissAllowingStateLoss()
            }
    }

    private fun setupCopyMessageButton() {
        view!!.findViewById<FrameLayout>(R.id.btnCopyMessage)
            .setOnClickListener {
                listener?.onCopyMessageButtonClick()
                dismissAllowingStateLoss()
            }
    }

    private fun setupDeleteMessageButton() {
        // With null arguments this step attaches no click handler and changes no visibility, so
        // the flag alone decides whether the button shows.
        arguments?.let { args ->
            val canDeleteMessage = args.getBoolean(KEY_CAN_DELETE_MESSAGE)
            if (canDeleteMessage) {
                view!!.findViewById<FrameLayout>(R.id.btnDeleteMessage)
                    .setOnClickListener {
                        listener?.onDeleteMessageButtonClick()
                        dismissAllowingStateLoss()
                    }
            } else {
                view!!.findViewById<FrameLayout>(R.id.btnDeleteMessage).visibility = View.GONE
            }
        }
    }

    interface Listener {
        fun onReplyMessageButtonClick()
        fun onCopyMessageButtonClick()
        fun onDeleteMessageButtonClick()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CAN_DELETE_MESSAGE = "canDeleteMessage"
        private const val KEY_DELETE_MESSAGE_FEATURE_FLAG = "deleteMessageFeatureFlag"

        /**
         * Title, canDeleteMessage and the feature flag go into the fragment arguments; the flag also
         * goes to the constructor.
         */
        fun newInstance(
            title: String?,
            canDeleteMessage: Boolean,
            deleteMessageFeatureFlag: Boolean
        ): MessageOptionsDialogFragment {
            // A null title is stored as is and shows as empty text.
            val bundle = Bundle().apply {
                putString(KEY_TITLE, title)
                putBoolean(KEY_CAN_DELETE_MESSAGE, canDeleteMessage)
                putBoolean(KEY_DELETE_MESSAGE_FEATURE_FLAG, deleteMessageFeatureFlag)
            }
            return MessageOptionsDialogFragment(deleteMessageFeatureFlag).apply {
                arguments = bundle
            }
        }
    }
}
