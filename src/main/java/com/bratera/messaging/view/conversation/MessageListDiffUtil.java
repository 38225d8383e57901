/*
 * Tells DiffUtil how two message lists differ: items count as the same when their message ids
 * match. Their contents count as unchanged when both the body text and the seen flag match.
 * Changes only to other fields, such as the product or reply, do not mark a row as changed. The
 * sizes cover messages only, so the adapter's trailing warning row lies outside the diff.
 * getChangePayload defers to DiffUtil's default, which yields no payload, so changed rows are
 * rebound in full.
 */
package com.bratera.messaging.view.conversation;

import androidx.recyclerview.widget.DiffUtil;

import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.MessageListItem;

import java.util.List;

public class MessageListDiffUtil extends DiffUtil.Callback {

    public List<MessageListItem> oldList, newList;

    public MessageListDiffUtil(List<MessageListItem> oldList, List<MessageListItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MessageListItem oldItem = oldList.get(oldItemPosition);
        MessageListItem newItem = newList.get(newItemPosition);
        return oldItem.getMessage().getId() == newItem.getMessage().getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MessageListItem oldItem = oldList.get(oldItemPosition);
        MessageListItem newItem = newList.get(newItemPosition);
        Message oldMessage = oldItem.getMessage();
        Message newMessage = newItem.getMessage();
        // Both bodies null gives true. An old null body with a new "hi" gives false, and an old
        // "hi" with a new null also gives false, because equals(null) is false.
        final boolean sameMessageBody = (oldMessage.getMessage() == null && newMessage.getMessage() == null) || oldMessage.getMessage() != null && oldMessage.getMessage().equals(newMessage.getMessage());
        return sameMessageBody && oldItem.getMessage().isSeen() == newItem.getMessage().isSeen();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
