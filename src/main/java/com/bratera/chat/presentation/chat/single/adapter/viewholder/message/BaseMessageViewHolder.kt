/*
 * Base holder for every message row, shared by the typed subclasses below. bind stores the item,
 * selection flag and sender-indicator flag, then applies the selection overlay, the sent or
 * received layout, the click listeners, the reply preview and its coloring, in that order.
 * Selection is kept per holder, toggled by a long click or by a click while the adapter is in
 * selection mode, and reported back to the adapter. Subclasses call super.bind first, then fill in
 * their own content.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.BaseMessageView

abstract class BaseMessageViewHolder<T : MessageListItem.BaseMessage, M : Message>(
    private val adapter: MessageListAdapter,
    private val view: BaseMessageView<M>,
    val currentUserId: Int
) :
    RecyclerView.ViewHolder(view) {

    private var selected: Boolean = false
    private var showSenderIndicator: Boolean = false
    /**
     * Set only in bind; the click lambdas read it when clicked, so a recycled holder reports its
     * latest item.
     */
    lateinit var item: T

    init {
        // Forces full-width rows whose height follows their content, whatever params the view was
        // created with.
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupClickListeners() {
        view.setOnClickListener {
            // In selection mode a tap toggles selection; otherwise it opens the message through
            // the adapter's listener.
            if (adapter.selectionMode) {
                updateSelectionStatus()
            } else {
                adapter.listener.onMessageClick(item.message)
            }
        }

        view.setOnLongClickListener {
            // Returning true consumes the long press, so no ordinary click follows it.
            updateSelectionStatus()
            return@setOnLongClickListener true
        }
    }

    private fun setupLayout() {
        // A null sender id never equals currentUserId, so a message without a sender is laid out
        // as received.
        if (currentUserId == item.message.sender?.id) {
            view.setAsSentMessage(showSenderIndicator)
        } else {
            view.setAsReceivedMessage(showSenderIndicator)
        }
    }

    private fun setupRepliedMessageView() {
        if (item.message.repliedMessage == null) {
            view.removeRepliedMessageView()
        } else {
            view.apply {
                // The not-null assertion relies on the null check in the branch above.
                createRepliedMessageView(item.message.repliedMessage!!)
                setupRepliedMessageViewClickListener()
            }
        }
    }

    private fun setupRepliedMessageViewClickListener() {
        // This runs right after createRepliedMessageView; if the view still has no reply preview,
        // no listener is set.
        view.repliedMessageView?.let { repliedMessageView ->
            repliedMessageView.setOnClickListener {
                repliedMessageView.repliedMessage?.let {
                    adapter.listener.onRepliedMessageClick(repliedMessage = it)
                }
            }
        }
    }

    private fun setupView() {
        view.toggleSelectionOverlayVisibility(selected)
    }

    private fun showRepliedMessage() {
        item.message.repliedMessage?.let {
            view.repliedMessageView?.apply {
                if (item.message.sender?.id == currentUserId) {
                    setAsRepliedInSentMessage()
                } else {
                    setAsRepliedInReceivedMessage()
                }
            }
        }
    }

    private fun updateSelectionStatus() {
        // The flag is flipped locally first, then the overlay and the adapter's record are updated
        // to match.
        selected = !selected
        view.toggleSelectionOverlayVisibility(selected)
        adapter.changeItemSelectionStatus(item, selected)
    }

    open fun bind(item: T, selected: Boolean, showSenderIndicator: Boolean) {
        this.item = item
        this.selected = selected
        this.showSenderIndicator = showSenderIndicator

        setupView()
        setupLayout()
        setupClickListeners()
        setupRepliedMessageView()
        // Must follow setupRepliedMessageView, because coloring needs the preview view that call
        // creates.
        showRepliedMessage()
    }
}
