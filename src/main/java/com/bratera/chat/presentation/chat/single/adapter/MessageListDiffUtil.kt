/*
 * Tells DiffUtil how two snapshots of chat rows relate, so MessageListAdapter.update can animate
 * only the rows that changed. Message rows match by message id and date headers by calendar day;
 * any other pairing, including two unseen-messages headers, never matches and is treated as a
 * removal plus an insertion. For matched messages, content equality combines shared fields (seen
 * flag, timestamp, replied preview) with per-type fields. Only Text, Picture, Product and Vendor
 * pairs can ever compare equal, so other message kinds are rebound on every update.
 */
package com.bratera.chat.presentation.chat.single.adapter

import androidx.recyclerview.widget.DiffUtil

import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.presentation.util.DateTimeUtils

class MessageListDiffUtil(
    private val oldList: List<MessageListItem>,
    private val newList: List<MessageListItem>
) : DiffUtil.Callback() {

    /**
     * All three parts must hold: two Voice items with identical fields still return false, because
     * the type check below falls through to false.
     */
    private fun areMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage,
        newMessage: MessageListItem.BaseMessage
    ): Boolean {
        val areTheSameMessage =
            oldMessage.message.seen == newMessage.message.seen &&
                    oldMessage.message.date.time == newMessage.message.date.time &&
                    oldMessage.message.date.time == newMessage.message.date.time

        // Compares only the reply preview's text and thumbnail, not the replied message's
        // identity.
        val areRepliedMessagesTheSame = areRepliedMessagesTheSame(
            oldMessage.message.repliedMessage,
            newMessage.message.repliedMessage
        )

        // Type-specific fields are compared only when both items are the same one of these four
        // kinds.
        val areMessageContentsTheSame = if (oldMessage is MessageListItem.BaseMessage.Text && newMessage is MessageListItem.BaseMessage.Text) {
            areTextMessageContentsTheSame(oldMessage, newMessage)
        } else if (oldMessage is MessageListItem.BaseMessage.Picture && newMessage is MessageListItem.BaseMessage.Picture) {
            arePictureMessageContentsTheSame(oldMessage, newMessage)
        } else if (oldMessage is MessageListItem.BaseMessage.Product && newMessage is MessageListItem.BaseMessage.Product) {
            areProductMessageContentsTheSame(oldMessage, newMessage)
        } else if (oldMessage is MessageListItem.BaseMessage.Vendor && newMessage is MessageListItem.BaseMessage.Vendor) {
            areVendorMessageContentsTheSame(oldMessage, newMessage)
        } else {
            false
        }

        return areTheSameMessage && areRepliedMessagesTheSame && areMessageContentsTheSame
    }

    private fun arePictureMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage.Picture,
        newMessage: MessageListItem.BaseMessage.Picture
    ): Boolean = oldMessage.message.caption == newMessage.message.caption &&
            oldMessage.message.pictureData ==newMessage.message.pictureData

    private fun areProductMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage.Product,
        newMessage: MessageListItem.BaseMessage.Product
    ): Boolean = oldMessage.message.productId == newMessage.message.productId &&
            oldMessage.message.name == newMessage.message.name &&
            oldMessage.message.picture == newMessage.message.picture &&
            oldMessage.message.price == newMessage.message.price &&
            oldMessage.message.primaryPrice == newMessage.message.primaryPrice &&
            oldMessage.message.hasFreeShipping == newMessage.message.hasFreeShipping &&
            oldMessage.message.text == newMessage.message.text

    /**
     * Null-safe comparison: no reply on either side gives null == null twice, so true; no reply
     * against a reply with text "hi" gives false. A reply whose text and thumbnail are both null
     * counts as equal to no reply.
     */
    private fun areRepliedMessagesTheSame(oldRepliedMessage: RepliedMessage?, newRepliedMessage: RepliedMessage?) =
        oldRepliedMessage?.text == newRepliedMessage?.text &&
                oldRepliedMessage?.thumbnail == newRepliedMessage?.thumbnail

    /**
     * messageStatus is included so that a change in delivery status alone triggers a rebind.
     */
    private fun areTextMessageContentsTheSame(oldMessage: MessageListItem.BaseMessage.Text, newMessage: MessageListItem.BaseMessage.Text): Boolean {
        return oldMessage.message.text == newMessage.message.text &&
                oldMessage.message.messageStatus == newMessage.message.messageStatus
    }

    private fun areVendorMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage.Vendor,
        newMessage: MessageListItem.BaseMessage.Vendor
    ): Boolean =
        oldMessage.message.vendorId == newMessage.message.vendorId &&
                oldMessage.message.title == newMessage.message.title &&
                oldMessage.message.logo == newMessage.message.logo &&
                oldMessage.message.cover == newMessage.message.cover

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame accepted, so for date headers the
     * same-day check here always holds and they are never rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is MessageListItem.BaseMessage && newItem is MessageListItem.BaseMessage) {
             areMessageContentsTheSame(oldItem, newItem)
        } else if (oldItem is MessageListItem.DateHeader && newItem is MessageListItem.DateHeader) {
            DateTimeUtils.areDatesInTheSameDay(oldItem.date, newItem.date)
        } else {
            false
        }
    }

    /**
     * Decides identity, which drives moves, inserts and removals; a false result for an edited row
     * makes it animate out and back in instead of updating in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (oldItem is MessageListItem.BaseMessage && newItem is MessageListItem.BaseMessage) {
            oldItem.message.id == newItem.message.id
        } else if (oldItem is MessageListItem.DateHeader && newItem is MessageListItem.DateHeader) {
            DateTimeUtils.areDatesInTheSameDay(oldItem.date, newItem.date)
        } else {
            false
        }
    }

    /**
     * calculateDiff reads both sizes while it runs, so neither list may change until it returns;
     * the adapter clears its items only after the calculation.
     */
    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

}
