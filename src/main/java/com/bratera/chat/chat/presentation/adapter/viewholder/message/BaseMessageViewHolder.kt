/*
 * Abstract RecyclerView holder that shows one chat message item in a BaseMessageView and keeps its
 * selected state in step with the adapter. bind stores the item, selection flag and
 * sender-indicator flag, then applies the selection overlay, the sent or received layout, the
 * click listeners and the replied-message preview, in that order. Selection is shared with
 * MessageListAdapter: a tap toggles it only while adapter.selectionMode is on, a long press always
 * toggles it, and each toggle is reported through changeItemSelectionStatus. Subclasses call
 * super.bind first and then fill in their own content.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.BaseMessageView

abstract class BaseMessageViewHolder<T : MessageListItem.BaseMessage, M : Message>(
    private val adapter: MessageListAdapter,
    private val view: BaseMessageView<M>,
    val currentUserId: Long
) : RecyclerView.ViewHolder(view) {

    /**
     * Local copy of this row's selection; bind resets it from the adapter's value and
     * updateSelectionStatus flips it.
     */
    private var isSelected: Boolean = false

    private var showSenderIndicator: Boolean = false

    /**
     * Set only in bind; the listeners read it when clicked, so they act on whatever item is bound
     * at that moment. Reading it before the first bind throws.
     */
    lateinit var item: T

    init {
        // Makes every row fill the list's width and wrap its content height, whatever params the
        // inflated view had.
        itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Called on every bind, so each call replaces the previous listeners rather than adding to
     * them.
     */
    private fun setupClickListeners() {
        view.setOnClickListener {
            if (adapter.selectionMode)
                updateSelectionStatus()
            else
                adapter.listener.onMessageClick(item.message)
        }

        view.setOnLongClickListener {
            updateSelectionStatus()

            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }

    private fun setupLayout() {
        val sender = item.message.sender
        // A null sender is laid out as a received message.
        if (sender != null && currentUserId == sender.id)
            view.setAsSentMessage(showSenderIndicator)
        else
            view.setAsReceivedMessage(showSenderIndicator)
    }

    private fun setupRepliedMessageView() {
        val repliedMessage = item.message.repliedMessage
        if (repliedMessage != null) {
            view.createRepliedMessageView(repliedMessage)
            setupRepliedMessageViewClickListener()
        } else
            view.removeRepliedMessageView()
    }

    private fun setupRepliedMessageViewClickListener() {
        view.getRepliedMessageView()?.apply {
            setOnClickListener {
                // Reads the replied message held by the preview view and does nothing when it is
                // null.
                repliedMessage?.let {
                    adapter.listener.onRepliedMessageClick(it)
                }
            }
        }
    }

    private fun setupView() {
        view.toggleSelectionOverlayVisibility(isSelected)
    }

    /**
     * Must run after setupRepliedMessageView, which creates or removes the preview; otherwise
     * getRepliedMessageView could return a stale view or null.
     */
    private fun showRepliedMessage() {
        if (item.message.repliedMessage != null) {
            view.getRepliedMessageView()?.let { repliedMessageView ->
                if (item.message.sender?.id == currentUserId)
                    repliedMessageView.setAsRepliedInSentMessage()
                else
                    repliedMessageView.setAsRepliedInReceivedMessage()
            }
        }
    }

    private fun updateSelectionStatus() {
        isSelected = !isSelected
        view.toggleSelectionOverlayVisibility(isSelected)
        // The adapter is told after the overlay changes, so its record matches what the row shows.
        adapter.changeItemSelectionStatus(item, isSelected)
    }

    open fun bind(
        item: T,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        this.item = item
        this.isSelected = isSelected
        this.showSenderIndicator = showSenderIndicator

        setupView()
        setupLayout()
        setupClickListeners()
        setupRepliedMessageView()
        showRepliedMessage()
    }
}
