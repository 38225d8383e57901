package com.bratera.messaging.view.conversationlist;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bratera.messaging.data.model.ConversationListItem;

/**
 * Tells the paged adapter which rows are the same conversation and which need rebinding after a
 * list update.
 */
public class ConversationListDiffUtil extends DiffUtil.ItemCallback<ConversationListItem> {
    /**
     * Called to check whether two objects represent the same Item.
     * <p>
     * For example, if your items have unique ids, this method should check their id equality.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     * @see #areContentsTheSame(Object, Object)
     */
    @Override
    public boolean areItemsTheSame(@NonNull ConversationListItem oldItem, @NonNull ConversationListItem newItem) {
        // A row keeps its identity while its conversation id is unchanged, even if the user or
        // last message differ.
        return oldItem.getConversation().getId() == newItem.getConversation().getId();
    }

    /**
     * Called to check whether two items have the same data.
     * <p>
     * This information will be used to detect if the contents of an item has changed.
     * <p>
     * This method to check equality instead of {@link Object#equals(Object)} so that you can
     * change its behavior depending on your UI.
     * <p>
     * For example, if you are using DiffUtil with a
     * {@link RecyclerView.Adapter RecyclerView.Adapter}, you should
     * return whether the items' visual representations are the same.
     * <p>
     * This method is called only if {@link #areItemsTheSame(Object, Object)} returns
     * {@code true} for these items.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the contents of the items are the same or false if they are different.
     * @see #areItemsTheSame(Object, Object)
     */
    @Override
    public boolean areContentsTheSame(@NonNull ConversationListItem oldItem,
                                      @NonNull ConversationListItem newItem) {
        // Only name, avatar URL, last message text, unseen count and seen flag are compared. A
        // change confined to any other field leaves the row as drawn.
        String oldName = oldItem.getUser().getFullName();
        String newName = newItem.getUser().getFullName();

        String oldAvatarURL = oldItem.getUser().getAvatarUrl();
        String newAvatarURL = newItem.getUser().getAvatarUrl();

        String oldLastMessage = oldItem.getLastMessage().getMessage();
        String newLastMessage = newItem.getLastMessage().getMessage();

        // The comparisons treat two nulls as equal and a single null as different. For example,
        // null and "Ali" are unequal.
        boolean isNameEquals = (oldName == null && newName == null) || (oldName != null && newName != null && oldName.equals(newName));
        // equals on a non-null old text returns false for a null new text, so this follows the
        // same rule without a second check.
        boolean isMessageEquals = (oldLastMessage == null && newLastMessage == null) || (oldLastMessage != null && oldLastMessage.equals(newLastMessage));
        int oldUnseenMessageCount = oldItem.getConversation().getUnseenMessagesCount();
        int newUnseenMessageCount = newItem.getConversation().getUnseenMessagesCount();

        boolean oldIsSeen = oldItem.getLastMessage().isSeen();
        boolean newIsSeen = newItem.getLastMessage().isSeen();


        boolean isAvatarEquals = (oldAvatarURL == null && newAvatarURL == null) || (oldAvatarURL != null && newAvatarURL != null && oldAvatarURL.equals(newAvatarURL));
        return isNameEquals && isAvatarEquals && isMessageEquals && (oldUnseenMessageCount == newUnseenMessageCount) && (oldIsSeen == newIsSeen);
    }
}
