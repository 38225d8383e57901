/*
 * Feeds a RecyclerView with a chat's rows: message bubbles of several kinds, date headers, an
 * unseen-messages header and an optional loading row pinned at adapter position 0. While that
 * loading row shows, every adapter position is one past its index in items, so
 * getValidItemPosition, getItemCount and getMessagePosition all apply the same one-row shift.
 * update merges incoming messages into items through MessageListItemCreator and hands the change
 * to the RecyclerView as a MessageListDiffUtil result. Selection lives in selectedItems and
 * selectionMode, and every change to it is reported through onDeleteClicked and listener.
 */
package com.bratera.chat.presentation.chat.single.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.DateHeaderView
import com.bratera.chat.presentation.chat.single.adapter.view.message.LocationMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.NotificationMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.OrderProcessMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.PictureMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.ProductMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.TextMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.VendorMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.VideoMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.VoiceMessageView
import com.bratera.chat.presentation.chat.single.adapter.viewholder.DateHeaderViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.LoadingProgressBarViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.UnseenMessagesHeaderViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.LocationMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.NotificationMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.OrderProcessMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.PictureMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.ProductMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.TextMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.UnsupportedMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.VendorMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.VideoMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.VoiceMessageViewHolder

/**
 * onDeleteClicked receives the toggled message's seen flag, the selection count after the change
 * and whether the message was selected; currentUserId decides which messages count as the user's
 * own and is handed to every message view holder.
 */
class MessageListAdapter(
    val context: Context,
    private val onDeleteClicked: ((Boolean, Int, Boolean) -> Unit),
    private val onReplySwipe: (Message) -> Unit,
    private val currentUserId: Int,
    val listener: MessageListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Whether the loading row occupies adapter position 0; change it only through
     * showProgressBar() and hideProgressBar() so the insert and remove notifications match
     * getItemCount.
     */
    private var showProgressBar = false
    /**
     * Rows actually displayed, excluding the loading row; update replaces the whole list at once.
     */
    private val items: MutableList<MessageListItem> = mutableListOf()
    /**
     * Every Message passed to update, in arrival order; it is only ever appended to, so passing
     * the same message twice stores it twice.
     */
    private val messages: MutableList<Message> = mutableListOf()
    private var itemsCreator = MessageListItemCreator()

    var selectionMode: Boolean = false
        private set

    /**
     * Rows the user has picked; it is non-empty exactly while selectionMode is true, as long as
     * changes go through changeItemSelectionStatus and cancelSelectionMode.
     */
    val selectedItems: MutableList<MessageListItem> = mutableListOf()

    /**
     * Maps an adapter position to an index in items: with the loading row shown, position 3 reads
     * items[2]; without it, items[3].
     */
    private fun getValidItemPosition(position: Int) = if (showProgressBar) position - 1 else position

    /**
     * Matches by message id rather than by object, so a message stays highlighted after update
     * rebuilds its row object.
     */
    private fun isItemSelected(message: MessageListItem.BaseMessage): Boolean {
        return selectedItems.any { it is MessageListItem.BaseMessage && it.message.id == message.message.id }
    }

    /**
     * True when the row is a message and the row above is not a message (for example a date
     * header), or the row above is a message on the other side of the conversation; header rows
     * return false. With currentUserId 5 and items [DateHeader, msg from 5, msg from 5], index 1
     * gives true and index 2 gives false. A null sender counts as not the current user.
     */
    private fun shouldShowSenderIndicator(position: Int): Boolean {
        val validPosition = getValidItemPosition(position)
        val isItemUsersMessage: Boolean?
        if (items[validPosition] is MessageListItem.BaseMessage) {
            isItemUsersMessage =
                (items[validPosition] as MessageListItem.BaseMessage).message.sender?.id == currentUserId

            if (items[validPosition - 1] is MessageListItem.BaseMessage) {
                return if (isItemUsersMessage)
                    (items[validPosition - 1] as MessageListItem.BaseMessage).message.sender?.id != currentUserId
                else
                    (items[validPosition - 1] as MessageListItem.BaseMessage).message.sender?.id == currentUserId
            }
            return true
        }
        return false
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because any of them may still be drawn with
     * selection highlighting.
     */
    fun cancelSelectionMode() {
        selectedItems.clear()
        selectionMode = false
        listener.onSelectionModeChanged(false)
        notifyDataSetChanged()
    }

    /**
     * The first selection switches selection mode on and the last deselection switches it off;
     * both callbacks at the end fire on every call with the updated count.
     */
    fun changeItemSelectionStatus(item: MessageListItem.BaseMessage, selected: Boolean) {
        if (selected) {
            if (selectedItems.isEmpty()) {
                selectionMode = true
                listener.onSelectionModeChanged(true)
            }
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
            if (selectedItems.isEmpty()) {
                selectionMode = false
                listener.onSelectionModeChanged(false)
            }
        }
        onDeleteClicked.invoke(item.message.seen, selectedItems.size, selected)
        listener.onSelectedMessageCountChanged(selectedItems.size)
    }

    override fun getItemCount(): Int {
        return if (showProgressBar) {
            items.size + 1
        } else {
            items.size
        }
    }

    // View type ids; they must match the ones handled in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        // Position 0 is the loading row only while it is shown; otherwise it maps to items[0] like
        // any other position.
        if (showProgressBar && position == 0) {
            return 7
        }

        val validPosition = getValidItemPosition(position)
        return when (items[validPosition]) {
            is MessageListItem.BaseMessage.Text -> 0
            is MessageListItem.BaseMessage.Picture -> 1
            is MessageListItem.BaseMessage.Voice -> 12
            is MessageListItem.BaseMessage.Video -> 13
            is MessageListItem.BaseMessage.Product -> 2
            is MessageListItem.BaseMessage.Vendor -> 3
            is MessageListItem.BaseMessage.Notification -> 8
            is MessageListItem.BaseMessage.OrderProcess -> 9
            is MessageListItem.BaseMessage.Location -> 10
            is MessageListItem.BaseMessage.Unknown -> 4
            is MessageListItem.DateHeader -> 5
            is MessageListItem.UnseenMessagesHeader -> 6
        }
    }

    /**
     * Returns the adapter position, one past the items index while the loading row is shown, or
     * null when no message item has this id.
     */
    fun getMessagePosition(messageId: Int): Int? {
        items.forEachIndexed { index, item ->
            if (item is MessageListItem.BaseMessage && item.message.id == messageId) {
                return if (showProgressBar) index + 1 else index
            }
        }
        return null
    }

    /**
     * The guard makes notifyItemRemoved(0) fire only when the row was really there, keeping the
     * RecyclerView's count in step with getItemCount.
     */
    fun hideProgressBar() {
        if (showProgressBar) {
            showProgressBar = false
            notifyItemRemoved(0)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row's holder has nothing to bind.
        if (showProgressBar && position == 0) {
            return
        }

        // Computed once for every row type; header rows get false, and DateHeaderViewHolder does
        // not receive it.
        val showSenderIndicator = shouldShowSenderIndicator(position)
        // Each cast relies on getItemViewType and onCreateViewHolder mapping the same item class
        // to the same holder class; a mismatch throws ClassCastException here.
        when (val item = items[getValidItemPosition(position)]) {
            is MessageListItem.BaseMessage.Text ->
                (holder as TextMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Picture ->
                (holder as PictureMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Voice ->
                (holder as VoiceMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Video ->
                (holder as VideoMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Product ->
                (holder as ProductMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Vendor ->
                (holder as VendorMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Notification ->
                (holder as NotificationMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.OrderProcess ->
                (holder as OrderProcessMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Location ->
                (holder as LocationMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.BaseMessage.Unknown ->
                (holder as UnsupportedMessageViewHolder).bind(item, isItemSelected(item), showSenderIndicator)
            is MessageListItem.DateHeader ->
                (holder as DateHeaderViewHolder).bind(item)
            is MessageListItem.UnseenMessagesHeader -> Unit
        }
    }

    /**
     * Message holders receive this adapter and currentUserId; the headers and the loading row
     * receive only their view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            7 -> {
                val view = inflater.inflate(R.layout.list_item_loading_progress_bar, parent, false)
                LoadingProgressBarViewHolder(view)
            }
            0 -> {
                val view = TextMessageView(parent.context)
                TextMessageViewHolder(this, view, currentUserId)
            }
            1 -> {
                val view = PictureMessageView(parent.context)
                PictureMessageViewHolder(this, view, currentUserId)
            }
            12 -> {
                val view = VoiceMessageView(parent.context)
                VoiceMessageViewHolder(this, view, currentUserId)
            }
            13 -> {
                val view = VideoMessageView(parent.context)
                VideoMessageViewHolder(this, view, currentUserId)
            }
            2 -> {
                val view = ProductMessageView(parent.context)
                ProductMessageViewHolder(this, view, currentUserId)
            }
            3 -> {
                val view = VendorMessageView(parent.context)
                VendorMessageViewHolder(this, view, currentUserId)
            }
            8 -> {
                val view = NotificationMessageView(parent.context)
                NotificationMessageViewHolder(this, view, currentUserId)
            }
            9 -> {
                val view = OrderProcessMessageView(parent.context)
                OrderProcessMessageViewHolder(this, view, currentUserId)
            }
            10 -> {
                val view = LocationMessageView(parent.context)
                LocationMessageViewHolder(this, view, currentUserId)
            }
            5 -> {
                val view = DateHeaderView(parent.context)
                DateHeaderViewHolder(view)
            }
            6 -> {
                val view = inflater.inflate(R.layout.message_list_item_unseen_messages_header, parent, false)
                UnseenMessagesHeaderViewHolder(view)
            }
            // Unknown messages reuse TextMessageView and are rendered by
            // UnsupportedMessageViewHolder.
            4 -> {
                val view = TextMessageView(parent.context)
                UnsupportedMessageViewHolder(this, view, currentUserId)
            }
            else -> throw IllegalArgumentException("viewType is not defined")
        }
    }

    /**
     * position is an adapter position. A swiped loading row or header starts no reply.
     */
    fun replyMessage(position: Int) {
        (items.getOrNull(getValidItemPosition(position)) as? MessageListItem.BaseMessage)?.let {
            onReplySwipe.invoke(it.message)
        }
    }

    /**
     * Mirrors hideProgressBar: notifyItemInserted(0) fires only on a real change, shifting every
     * existing row down by one.
     */
    fun showProgressBar() {
        if (!showProgressBar) {
            showProgressBar = true
            notifyItemInserted(0)
        }
    }

    /**
     * The diff is computed while items still holds the old rows, and items is replaced before
     * dispatchUpdatesTo so that binds triggered by the dispatch read the new contents; swapping
     * these steps would diff the new list against itself. createListItems gets the current rows
     * plus only the newly arrived messages.
     */
    fun update(newMessages: List<Message>) {
        messages.addAll(newMessages)
        val newItems = itemsCreator.createListItems(items, newMessages)
        val diffResult = DiffUtil.calculateDiff(MessageListDiffUtil(items, newItems))
        items.clear()
        items.addAll(newItems)
        Log.d("MessageListAdapter", "itemcount: ${items.size}")
        diffResult.dispatchUpdatesTo(this)
    }

}
