/*
 * Bottom-sheet menu of actions for a private chat. Once the view exists, the chat and the two
 * flags given to the constructor decide which buttons show and whether the block button reads
 * block or unblock. Each button then calls one Listener method and dismisses the sheet. The
 * inflated layout is held in _viewLayout from onCreateView until onDestroy. The host assigns
 * listener; while it is null, a tap only dismisses the menu.
 */
package com.bratera.chat.presentation.chat.single.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.bratera.chat.R
import com.bratera.chat.domain.model.Chat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatOptionsMenu(
    val chat: Chat.Private,
    val blockContactFeatureFlag: Boolean,
    val deleteChatFeatureFlag: Boolean,
) : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(chat: Chat.Private, blockContactFeatureFlag: Boolean, deleteChatFeatureFlag: Boolean): ChatOptionsMenu {
            return ChatOptionsMenu(chat, blockContactFeatureFlag, deleteChatFeatureFlag)
        }
    }


    private var _viewLayout: View? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroy has cleared the
     * backing field.
     */
    private val viewLayout get() = _viewLayout!!

    var listener: Listener? = null

    /**
     * Each flag sets its button to GONE or VISIBLE explicitly. The rules button is always made
     * visible. The vendor link button is only ever made visible, when the user has a vendor;
     * otherwise it keeps the visibility set in the layout.
     */
    private fun setupMenuForPrivateChat(
        chat: Chat.Private,
        blockContactFeatureFlag: Boolean,
        deleteChatFeatureFlag: Boolean
    ) {
        if (!blockContactFeatureFlag) {
            viewLayout.findViewById<AppCompatButton>(R.id.btnBlockUser)?.visibility = View.GONE
        } else {
            viewLayout.findViewById<AppCompatButton>(R.id.btnBlockUser).visibility = View.VISIBLE
        }

        if (!deleteChatFeatureFlag) {
            viewLayout.findViewById<AppCompatButton>(R.id.btnDeleteChat)?.visibility = View.GONE
        } else {
            viewLayout.findViewById<AppCompatButton>(R.id.btnDeleteChat).visibility = View.VISIBLE
        }

        viewLayout.findViewById<AppCompatButton>(R.id.btnConversationRules)?.visibility = View.VISIBLE

        if (chat.user.vendor != null) {
            viewLayout.findViewById<AppCompatButton>(R.id.btnOpenVendorLink)?.visibility = View.VISIBLE
        }

        // For example, a user the current user has already blocked gets the unblock label. The
        // same button and listener serve both cases, and the host decides what the click means.
        val blockTextResId = if (chat.user.isBlockedByCurrentUser) {
            R.string.chat_option_unblock_user
        } else {
            R.string.chat_option_block_user
        }
        viewLayout.findViewById<AppCompatButton>(R.id.btnBlockUser)?.setText(blockTextResId)
    }

    /**
     * btnOpenVendorLink is read without a safe call, so the inflated layout must contain it. Each
     * handler notifies the listener before dismissing the sheet.
     */
    private fun setupClickListeners() {
        viewLayout.findViewById<AppCompatButton>(R.id.btnOpenVendorLink)
            .setOnClickListener {
                listener?.onOpenVendorLinkButtonClick()
                dismiss()
            }

        viewLayout.findViewById<AppCompatButton>(R.id.btnBlockUser)
            ?.setOnClickListener {
                listener?.onBlockUserButtonClick()
                dismiss()
            }

        viewLayout.findViewById<AppCompatButton>(R.id.btnDeleteChat)
            ?.setOnClickListener {
                listener?.onDeleteChatButtonClick()
                dismiss()
            }

        viewLayout.findViewById<AppCompatButton>(R.id.btnConversationRules)
            ?.setOnClickListener {
                listener?.onConversationRulesButtonClick()
                dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here rather
        // than in onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the container only supplies layout params; the fragment
        // attaches the returned view itself.
        _viewLayout = LayoutInflater.from(context).inflate(R.layout.layout_chat_options_menu, container, false)
        return viewLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        _viewLayout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for onViewCreated because viewLayout is assigned only in onCreateView;
        // calling it earlier would throw.
        setupMenuForPrivateChat(chat, blockContactFeatureFlag, deleteChatFeatureFlag)

        setupClickListeners()
    }

    /**
     * Implemented by the host; each method corresponds to one menu button.
     */
    interface Listener {
        fun onBlockUserButtonClick()
        fun onOpenVendorLinkButtonClick()
        fun onDeleteChatButtonClick()
        fun onConversationRulesButtonClick()
    }
}
