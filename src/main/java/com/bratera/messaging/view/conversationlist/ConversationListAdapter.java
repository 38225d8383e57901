/*
 * Shows a paged list of conversations in a RecyclerView, with an optional extra row after the
 * loaded items that opens the friend finder. PagedListAdapter supplies the items and uses
 * ConversationListDiffUtil to compare old and new ones, and onBindViewHolder passes each loaded
 * item to ConversationViewHolder.bindTo. All conversation rows share the adapter's selectionMode
 * flag and selectedConversationIds list. A long press turns selection mode on, later taps toggle
 * single conversations, and emptying the list or calling clearSelection turns it off. Each change
 * is reported to the listener and triggers a rebind so every row's selection icon matches.
 */
package com.bratera.messaging.view.conversationlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.data.model.User;
import com.bratera.messaging.misc.date.DateTimeUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged adapter for the conversation list, with a multiple selection mode and an optional
 * "open friend finder" footer item.
 */
public class ConversationListAdapter extends PagedListAdapter<ConversationListItem, RecyclerView.ViewHolder> {

    /**
     * bindTo compares this with the last message's sender id to decide whether to show the seen
     * ticks.
     */
    public int currentUserId;

    /**
     * While true, a tap toggles selection instead of opening the conversation, and bindTo shows
     * the selection icon on every row.
     */
    public boolean selectionMode;

    public ConversationListFragment.Listener listener;
    /**
     * Holds conversation ids rather than positions, so a row bound at a new position still shows
     * the selection state of its conversation.
     */
    public List<Integer> selectedConversationIds;
    /**
     * Read only when the footer is bound; when true, the footer's layout is made visible.
     */
    public boolean friendFinderVisible;
    /**
     * Fixed at construction, and it decides whether one extra footer position follows the paged
     * items.
     */
    public boolean friendFinderEnabled;

    public ConversationListAdapter(int currentUserId, ConversationListFragment.Listener listener, boolean friendFinderEnabled) {
        super(new ConversationListDiffUtil());
        this.friendFinderEnabled = friendFinderEnabled;
        selectedConversationIds = new ArrayList<>();
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemCount() {
        if (friendFinderEnabled) {
            // Example: with 20 paged items and the finder enabled, the count is 21 and position 20
            // is the footer.
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids serve as view types, so onCreateViewHolder can inflate the viewType
        // value directly.
        if (friendFinderEnabled && position == getItemCount() - 1) {
            return R.layout.list_item_open_friend_finder;
        }
        return R.layout.list_item_conversation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.list_item_open_friend_finder) {
            return new FooterViewHolder(view);
        } else {
            return new ConversationViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == R.layout.list_item_conversation) {
            // A PagedList can return null for a position whose item has not loaded yet, and such a
            // row is left unbound.
            if (getItem(position) != null && holder instanceof ConversationViewHolder) {
                ((ConversationViewHolder) holder).bindTo(getItem(position));
            }
        } else {
            // The cast holds because getItemViewType gives the footer type only to the last
            // position, and onCreateViewHolder builds a FooterViewHolder for that type.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (footerViewHolder.adapter.friendFinderVisible) {
                ((FooterViewHolder) holder).rlOpenFriendFinderListItem.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Does nothing when no conversation is selected; otherwise it leaves selection mode, tells the
     * listener, and rebinds every row to hide the selection icons.
     */
    public void clearSelection() {
        if (!selectedConversationIds.isEmpty()) {
            selectionMode = false;
            if (listener != null) {
                listener.onSelectionModeChanged(false);
            }
            selectedConversationIds.clear();
            notifyDataSetChanged();
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        // the adapter that created this holder
        final ConversationListAdapter adapter = ConversationListAdapter.this;

        @BindView(R.id.open_friend_finder_list_item_relativelayout)
        public RelativeLayout rlOpenFriendFinderListItem;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }

    public class ConversationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.conversation_user_avatar_imageview)
        public ImageView ivConversationUserAvatar;

        @BindView(R.id.conversation_user_status_imageview)
        public ImageView ivConversationUserStatus;

        @BindView(R.id.conversation_last_message_date_textview)
        public TextView tvConversationLastMessageDate;

        @BindView(R.id.conversation_unseen_messages_count_textview)
        public TextView tvConversationUnseenMessagesCount;

        @BindView(R.id.conversation_last_message_seen_status_imageview)
        public ImageView ivConversationLastMessageSeenStatus;

        @BindView(R.id.conversation_user_name_textview)
        public TextView tvConversationUserName;

        @BindView(R.id.conversation_last_message_textview)
        public TextView tvConversationLastMessage;

        @BindView(R.id.conversation_selection_status_imageview)
        public ImageView ivConversationSelectionStatus;

        @BindView(R.id.conversation_selection_color_overlay_view)
        public View vConversationSelectionColorOverlay;

        @BindView(R.id.bratera_official_account_indicator_imageview)
        public ImageView ivBrateraOfficialAccountIndicator;

        @BindView(R.id.bratera_team_account_indicator_textview)
        public TextView tvBrateraTeamAccountIndicator;

        /**
         * The item from the latest bindTo call; the click handlers read it at click time, so after
         * recycling they act on the row's current conversation.
         */
        public ConversationListItem conversationListItem;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindTo(ConversationListItem conversationListItem) {
            this.conversationListItem = conversationListItem;

            if (itemView.getContext() != null) {
                // Shows the placeholder drawable until the avatar loads, and crops the image to a
                // circle.
                Glide.with(itemView.getContext())
                        .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.messaging_profile_picture_placeholder))
                        .load(conversationListItem.getUser().getAvatarUrl()).apply(RequestOptions.circleCropTransform())
                        .into(ivConversationUserAvatar);
            }
            // set user name
            tvConversationUserName.setText(conversationListItem.getUser().getFullName());

            // A user type of 0 hides both badges, the official account type shows the icon badge,
            // and the team type shows the text badge.
            if (conversationListItem.getUser().getUserType() == 0) {
                ivBrateraOfficialAccountIndicator.setVisibility(View.GONE);
                tvBrateraTeamAccountIndicator.setVisibility(View.GONE);
            } else if (conversationListItem.getUser().getUserType() == User.USER_TYPE_BRATERA_OFFICIAL_ACCOUNT) {
                ivBrateraOfficialAccountIndicator.setVisibility(View.VISIBLE);
                tvBrateraTeamAccountIndicator.setVisibility(View.GONE);
            } else if (conversationListItem.getUser().getUserType() == User.USER_TYPE_BRATERA_TEAM) {
                ivBrateraOfficialAccountIndicator.setVisibility(View.GONE);
                tvBrateraTeamAccountIndicator.setVisibility(View.VISIBLE);
            }

            // Active users get a status icon, and the vendor icon is chosen when getVendor returns
            // a non-null value.
            if (this.conversationListItem.getUser().isActive()) {
                ivConversationUserStatus.setVisibility(View.VISIBLE);
                int userStatusIconId;
                if (this.conversationListItem.getUser().getVendor() != null) {
                    userStatusIconId = R.drawable.ic_active_vendor;
                } else {
                    userStatusIconId = R.drawable.ic_active_user;
                }
                ivConversationUserStatus.setImageResource(userStatusIconId);
            } else {
                ivConversationUserStatus.setVisibility(View.GONE);
            }
            // set last message
            if (this.conversationListItem.getLastMessage().getMessage().isEmpty() &&
                    this.conversationListItem.getLastMessage().getPictureUrl() != null) {
                // Reached when the last message has empty text but a picture URL, so the row shows
                // the picture label instead of blank text.
                if (this.itemView.getContext() != null) {
                    tvConversationLastMessage.setText(this.itemView.getContext()
                            .getString(R.string.picture));
                }
            } else {
                tvConversationLastMessage.setText(this.conversationListItem.getLastMessage()
                        .getMessage());
            }

            // set unseen messages count (if there is any)
            if (this.conversationListItem.getConversation().getUnseenMessagesCount() > 0) {
                tvConversationUnseenMessagesCount.setVisibility(View.VISIBLE);
                tvConversationUnseenMessagesCount.setText(String.valueOf(this.conversationListItem.getConversation()
                        .getUnseenMessagesCount()));
            } else {
                // INVISIBLE, unlike GONE, keeps the badge's space in the layout.
                tvConversationUnseenMessagesCount.setVisibility(View.INVISIBLE);
            }

            // set last message date
            DateTimeUtils conversationCreatedDate = DateTimeUtils.fromDate(this.conversationListItem.getLastMessage().getDate());
            // A message from today shows its time, one from yesterday shows the yesterday label,
            // and an older one shows the value of getIranianDate.
            if (conversationCreatedDate.isToday()) {
                String hours = conversationCreatedDate.getHours();
                String minutes = conversationCreatedDate.getMinutes();
                // In %1s and %2s the digits are minimum widths, not argument indexes, so shorter
                // strings are left-padded with spaces; for example, "9" and "05" give "9:05".
                tvConversationLastMessageDate.setText(String.format("%1s:%2s", hours, minutes));
            } else if (conversationCreatedDate.isYesterday()) {
                tvConversationLastMessageDate.setText(R.string.yesterday);
            } else {
                tvConversationLastMessageDate.setText(conversationCreatedDate.getIranianDate());
            }

            // set last message seen status
            // if there is no unseen message and the last message is sent by the current user, then show message seen status
            if (this.conversationListItem.getConversation().getUnseenMessagesCount() == 0 &&
                    this.conversationListItem.getLastMessage().getUserId() == currentUserId) {

                // The tick is shown only when nothing is unseen and the current user sent the last
                // message; otherwise it is hidden.
                ivConversationLastMessageSeenStatus.setVisibility(View.VISIBLE);

                // if the last message is seen by other user, then set the seen message icon
                int conversationLastMessageSeenStatusIconId;
                if (this.conversationListItem.getLastMessage().isSeen()) {
                    conversationLastMessageSeenStatusIconId = R.drawable.ic_seen_message_tick;
                } else {
                    // if the last message is not seen by other user, then set the unseen message icon
                    conversationLastMessageSeenStatusIconId = R.drawable.ic_unseen_message_tick;
                }
                ivConversationLastMessageSeenStatus.setImageResource(conversationLastMessageSeenStatusIconId);

            } else {
                // if there are any unseen message in the conversation or the last message is not sent by the current user, then hide message seen status
                ivConversationLastMessageSeenStatus.setVisibility(View.GONE);
            }


            // if the state is multiple selection mode, then show selection toggle button
            if (selectionMode) {
                // The selection mode flag controls whether the icon is visible, and membership in
                // selectedConversationIds controls which icon is shown and whether the overlay
                // appears.
                ivConversationSelectionStatus.setVisibility(View.VISIBLE);
            } else {
                ivConversationSelectionStatus.setVisibility(View.GONE);
            }
            // if the conversation (in the list item) is selected then show selected toggle button icon
            // else show unselected toggle button icon
            if (selectedConversationIds.contains(this.conversationListItem.getConversation().getId())) {
                ivConversationSelectionStatus.setImageResource(R.drawable.drawable_conversation_selection_status_selected);
                vConversationSelectionColorOverlay.setVisibility(View.VISIBLE);
            } else {
                ivConversationSelectionStatus.setImageResource(R.drawable.drawable_conversation_selection_status_unselected);
                vConversationSelectionColorOverlay.setVisibility(View.GONE);
            }


            // Runs on every bind, so a recycled row's listeners are replaced with this holder's
            // handlers.
            setListeners();
        }

        /**
         * The method references capture this holder, so each handler uses conversationListItem as
         * it stands at the moment of the click.
         */
        public final void setListeners() {
            itemView.setOnLongClickListener(this::onItemLongClick);
            itemView.setOnClickListener(this::onItemClick);
            ivConversationUserAvatar.setOnClickListener(this::onAvatarClick);
        }

        /**
         * Only the first long press acts, returning true to consume the event; once selection mode
         * is on, it returns false and leaves the event unconsumed.
         */
        private boolean onItemLongClick(View view) {
            if (!selectionMode) {
                selectionMode = true;
                if (listener != null) {
                    listener.onSelectionModeChanged(true);
                }

                // Example: with nothing selected, a long press on conversation 42 turns the mode
                // on, reports true, schedules a full rebind, then selects 42 and reports a count
                // of 1.
                notifyDataSetChanged();
                toggleSelection();
                return true;
            }
            return false;
        }

        private void onItemClick(View view) {
            if (selectionMode) {
                toggleSelection();
                // Only this row is rebound here, because toggling one item changes only its icon
                // and overlay, unless toggleSelection already emptied the list and rebound
                // everything.
                notifyItemChanged(getAdapterPosition());
            } else {
                if (listener != null) {
                    // Outside selection mode, a tap passes the user id, the conversation id and
                    // the unseen count to the listener.
                    listener.onItemClick(conversationListItem.getUser().getId(),
                            conversationListItem.getConversation().getId(),
                            conversationListItem.getConversation().getUnseenMessagesCount());
                }
            }
        }

        private void onAvatarClick(View view) {
            if (listener != null) {
                // Avatar taps go to the listener with the user's hash id, whether or not selection
                // mode is on.
                listener.onUserAvatarClick(conversationListItem.getUser().getHashId());
            }
        }

        /**
         * Adds or removes this row's conversation id, reports the new count, and ends selection
         * mode when the list becomes empty.
         */
        public final void toggleSelection() {
            if (selectedConversationIds.contains(conversationListItem.getConversation().getId())) {
                // Boxing with Integer.valueOf calls List.remove(Object), which removes the id
                // value; remove(int) would treat the id as an index, so id 3 in [7, 3] would fail
                // instead.
                selectedConversationIds.remove(Integer.valueOf(conversationListItem.getConversation().getId()));
            } else {
                selectedConversationIds.add(conversationListItem.getConversation().getId());
            }
            if (listener != null)
                listener.onItemSelected(selectedConversationIds.size());
            // Example: deselecting the only selected conversation reports a count of 0, then turns
            // the mode off, tells the listener, and rebinds every row.
            if (selectedConversationIds.isEmpty()) {
                selectionMode = false;
                if (listener != null) {
                    listener.onSelectionModeChanged(false);
                }
                selectedConversationIds.clear();
                notifyDataSetChanged();
            }
        }
    }
}
