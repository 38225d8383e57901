package com.bratera.chat.presentation.chat.single.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a message sideways starts a reply to it; the row springs back instead of leaving the
 * list.
 */
class SwipeToReplyCallback(
    private val adapter: MessageListAdapter,
    private val swipeController: SwipeControllerActions
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.notifyItemChanged(position)
        swipeController.showReplyUI(position)
    }
}
