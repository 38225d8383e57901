/*
 * Feeds chat rows to a RecyclerView, picking a holder by chat kind and binding each row with
 * whether its chat id is in the selection. Rows are diffed by chat id and a few display fields.
 * Selection lives in selectedItemIds and selectionMode. onItemSelectionChanged adds or removes ids
 * under a cap of 30, turns selectionMode on at the first add and off at the last remove, and
 * reports the mode and count to the listener. cancelSelection resets all of this at once.
 */
package com.bratera.chat.presentation.chat.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.view.PrivateChatView
import com.bratera.chat.presentation.chat.list.adapter.viewholder.GroupChatViewHolder
import com.bratera.chat.presentation.chat.list.adapter.viewholder.PrivateChatViewHolder

class ChatListAdapter(
    private val listener: ChatListFragment.Listener?,
    val context: Context,
    private val showToast: () -> Unit,
    val unSeenMessageCountFeatureFlag: Boolean
) : ListAdapter<ChatListItem, RecyclerView.ViewHolder>(CHATLIST_COMPARATOR) {
    /**
     * True from the first selected id until the selection empties or cancelSelection runs; only
     * this class can change it.
     */
    var selectionMode = false
        private set
    private val items = AsyncListDiffer(this, ChatListAdapterItemCallback())

    /**
     * Each assignment, even of the same value, rebinds every row; it is 0 until set.
     */
    var currentUserId: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun isItemSelected(item: ChatListItem): Boolean {
        return selectedItemIds.contains(item.chat.id)
    }

    /**
     * Selected chat ids in the order chosen; isItemSelected checks membership with contains.
     */
    val selectedItemIds = mutableListOf<Int>()
    /**
     * Cap on how many ids onItemSelectionChanged lets into the selection.
     */
    private val defaultSelectedItems = 30

    private fun showToastForOutOFRangeSelectionChat(view: View){
        val myToast = Toast(context)
        myToast.view =view
        myToast.show()
    }

    /**
     * Clears every id, leaves selection mode and tells the listener, then rebinds all rows so none
     * stay drawn as selected.
     */
    fun cancelSelection() {
        selectedItemIds.clear()
        selectionMode = false
        listener?.onSelectionModeChange(false)
        notifyDataSetChanged()
    }

    /**
     * Codes must match onCreateViewHolder: 0 for Private, 1 for Group, and 2 for any other item
     * such as Unknown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is ChatListItem.Private -> 0
            is ChatListItem.Group -> 1
            else -> 2
        }
    }

    /**
     * Selection is read at each bind, so a change to selectedItemIds shows only after the row is
     * rebound; Unknown rows bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        val isSelected = isItemSelected(item = item!!)
        when (item) {
            is ChatListItem.Private -> (holder as PrivateChatViewHolder).bind(
                item, isSelected, listener, this
            )
            is ChatListItem.Group -> (holder as GroupChatViewHolder).bind(
                item, isSelected, listener, this
            )
            is ChatListItem.Unknown -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Group items and other items both get a GroupChatViewHolder; an unlisted type throws.
        return when (viewType) {
            0 -> {
                PrivateChatViewHolder(PrivateChatView(parent.context))
            }
            1 -> {
                GroupChatViewHolder(PrivateChatView(parent.context))
            }
            2 -> {
                GroupChatViewHolder(PrivateChatView(parent.context))
            }
            else -> {
                throw IllegalArgumentException("viewType not defined.")
            }
        }
    }

    fun onItemSelectionChanged(
        id: Int,
        isSelected: Boolean
    ) {
        // A select adds only while fewer than 30 ids are held; at the cap it runs the toast
        // callback instead and rebinds the row, so it is not left drawn as selected.
        if (isSelected && selectedItemIds.size < defaultSelectedItems) {
            if (selectedItemIds.isEmpty()) {
                selectionMode = true
                listener?.onSelectionModeChange(true)
            }
            selectedItemIds.add(id)
        } else if (isSelected) {
            showToast()
            // Example: with 30 ids held, selecting a 31st leaves the list and the listener's count
            // untouched and rebinds the row found by chat id.
            notifyItemChanged(currentList.indexOfFirst { it.chat.id == id })
            return
        } else {
            selectedItemIds.remove(id)
            if (selectedItemIds.isEmpty()) {
                selectionMode = false
                listener?.onSelectionModeChange(false)
            }
        }

        // The count reaches the listener only up to 30; the selection is kept at or below that.
        if (selectedItemIds.size <= 30) {
            listener?.onSelectedChatCountChange(selectedItemIds.size)
        } else showToast()
    }


    companion object {
        /**
         * Rows match by chat id. A row is redrawn only when its title, profile picture, last
         * message id or unseen count differs, so changes to other fields keep the old rendering.
         */
        private val CHATLIST_COMPARATOR = object : DiffUtil.ItemCallback<ChatListItem>() {
            override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                return oldItem.chat.title == newItem.chat.title &&
                    oldItem.chat.profilePicture == newItem.chat.profilePicture &&
                    oldItem.chat.lastMessageDomain?.id == newItem.chat.lastMessageDomain?.id &&
                    oldItem.chat.unseenMessageCount == newItem.chat.unseenMessageCount
            }

            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                return oldItem.chat.id == newItem.chat.id
            }
        }
    }
}
