/*
 * Binds one chat list row to a BaseChatView: bind stores the item, selection state, listener and
 * adapter in fields, then the show methods read those fields to fill in the title, last message
 * preview, date, seen tick and unseen count. Because item and adapter are lateinit, no helper or
 * click handler may run before the first bind. A click either toggles selection, which is reported
 * back to the adapter, or opens the chat through the fragment listener, depending on the adapter's
 * selection mode.
 */
package com.bratera.chat.presentation.chat.list.adapter.viewholder

import android.util.Log
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.data.model.MessageType
import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.BaseChatView
import com.bratera.chat.presentation.util.DateTimeUtils

@Suppress("NAME_SHADOWING")
abstract class BaseChatViewHolder<T : ChatListItem>(
    private val view: BaseChatView
) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Upper bound on adapter.selectedItemIds.size for which toggling a row still updates its
         * view, see toggleItemSelection.
         */
        private const val SELECTED_ITEMS = 30
    }

    lateinit var item: T
    /**
     * Local copy of this row's selection, reset from the passed value on every bind so a recycled
     * holder does not keep the previous item's state.
     */
    private var selected: Boolean = false
    private var listener: ChatListFragment.Listener? = null
    private lateinit var adapter: ChatListAdapter

    private fun setupClickListeners() {
        // Listeners are set again on each bind, but the lambdas read the item and adapter fields
        // at click time, so they act on whichever item is currently bound.
        itemView.setOnClickListener {
            if (adapter.selectionMode) {
                toggleItemSelection()
            } else {
                // With a null listener, a normal click does nothing.
                listener?.onChatClick(item.chat.id)
            }
        }

        // A long click toggles selection even outside selection mode, and returns true to consume
        // the event so no normal click follows.
        itemView.setOnLongClickListener {
            toggleItemSelection()
            true
        }
    }

    private fun showLastMessage() {
        // Text messages show their own text, other listed types show a fixed label, and a missing
        // last message or an unlisted type shows an empty string.
        val lastMessageText = when (item.chat.lastMessageDomain?.type) {
            MessageType.TEXT -> item.chat.lastMessageDomain?.text ?: ""
            MessageType.PICTURE -> "تصویر"
            MessageType.VOICE -> "صوت"
            MessageType.VIDEO -> "ویدئو"
            MessageType.PRODUCT -> "محصول"
            MessageType.VENDOR -> "غرفه"
            MessageType.NOTIFICATION -> "یاد آور"
            MessageType.ORDER_PROCESS -> "سفارش"
            MessageType.LOCATION -> "موقعیت"
            else -> ""
        }
        view.setLastMessage(lastMessageText)
    }

    private fun showLastMessageDate() {
        // Formats by age: today gives a time, yesterday a localized word, earlier this year a
        // Jalali day and month, and anything older a full Jalali date; with no last message or no
        // date, null is passed to the view.
        val lastMessageDate = item.chat.lastMessageDomain?.date?.let { date ->
            when {
                DateTimeUtils.isToday(date) -> DateTimeUtils.getTime(date)
                DateTimeUtils.isYesterday(date) -> itemView.context.getString(R.string.yesterday)
                DateTimeUtils.isInCurrentYear(date) -> DateTimeUtils.getJalaliDayAndMonth(date)
                else -> DateTimeUtils.getJalaliDate(date)
            }
        }
        view.setLastMessageDate(lastMessageDate)
    }

    private fun showLastMessageSeenStatus() {
        // The seen tick is shown only for messages the current user sent; it is hidden for others'
        // messages and for chats with no last message.
        item.chat.lastMessageDomain?.also { lastMessageDomain ->
            if (lastMessageDomain.senderId == adapter.currentUserId) {
                view.showLastMessageSeenStatusIcon(
                    lastMessageDomain.seen
                )
            } else {
                view.hideLastMessageSeenStatusIcon()
            }
        } ?: run {
            view.hideLastMessageSeenStatusIcon()
        }
    }

    private fun showUnseenMessageCount() {
        item.chat.lastMessageDomain?.also { lastMessage ->
            val unseenMessageCount = item.chat.unseenMessageCount
            Log.d(
                "unseenMessageCount",
                "sender: ${lastMessage.senderId}, user: ${adapter.currentUserId}, count: $unseenMessageCount"
            )
            // A count shows only when the other side sent the last message and the count is
            // positive, e.g. count 3 from another user shows "3", while count 0 or a last message
            // of one's own hides it; the feature flag is passed on to the view.
            if (lastMessage.senderId != adapter.currentUserId && unseenMessageCount > 0) {
                view.showUnseenMessageCount(
                    unseenMessageCount.toString(),
                    adapter.unSeenMessageCountFeatureFlag
                )
            } else {
                view.hideUnseenMessageCount()
            }
        } ?: run {
            view.hideUnseenMessageCount()
        }
    }

    private fun toggleItemSelection() {
        // The adapter is told of every toggle, but the view changes only while the adapter holds
        // at most SELECTED_ITEMS ids; if a toggle leaves it holding 31, the change is recorded but
        // this row's view is left as it was.
        selected = !selected
        adapter.onItemSelectionChanged(item.chat.id, selected)
        if (adapter.selectedItemIds.size <= SELECTED_ITEMS) {
            view.toggleSelectionMode(selected, true)
        }
    }

    @CallSuper
    open fun bind(
        item: T,
        selected: Boolean,
        listener: ChatListFragment.Listener?,
        adapter: ChatListAdapter
    ) {
        // These must be set before the listeners and show methods run, since those read the
        // lateinit item and adapter.
        this.item = item
        this.selected = selected
        this.listener = listener
        this.adapter = adapter

        view.setTitle(item.chat.title)
        // Selection is applied here without animation, unlike a tap in toggleItemSelection, which
        // passes true.
        view.toggleSelectionMode(selected, false)

        setupClickListeners()
        showLastMessage()
        showLastMessageDate()
        showLastMessageSeenStatus()
        showUnseenMessageCount()
    }
}
