/*
 * Binds FriendsListItem rows, each showing a name and a circular avatar. What a row offers depends
 * on the item's account flag: follow rows make the name and avatar tappable, and the other rows
 * only carry an invite action. Clicks go back through FriendsListListener, passing the hash id
 * and, for follow, the adapter position at click time. A row whose follow request is in progress
 * shows a spinner in place of its button.
 */
package com.bratera.messaging.view.friendfinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.messaging.R;
import com.bratera.messaging.data.model.FriendsListItem;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Items are public and mutated directly by the owning fragments, which then send their own notify
 * calls. Rows with a Bratera account can be followed; the others offer an invite.
 */
public class FriendsListAdapter extends RecyclerView.Adapter<FriendsListAdapter.FriendFinderItemHolder> {

    /**
     * The list passed to the constructor is used as is, so the owner and the adapter see the same
     * rows.
     */
    public List<FriendsListItem> items;
    public FriendsListListener listener;

    @NonNull
    @Override
    public FriendFinderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_friends, parent, false);
        return new FriendFinderItemHolder(view);
    }

    public FriendsListAdapter(List<FriendsListItem> items, FriendsListListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Out-of-range positions, including -1, are ignored; a valid one rebinds every row through
     * notifyDataSetChanged.
     */
    public void updateFollowRequestState(int position, boolean followRequestState) {
        if(position >= 0 && position < items.size()) {
            items.get(position).setFollowRequestInProgress(followRequestState);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FriendFinderItemHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    public class FriendFinderItemHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImageView;
        public TextView nameTextView;
        public TextView actionButton;
        public ProgressBar followProgressBar;

        public FriendFinderItemHolder(@NonNull View itemView) {
            super(itemView);

            avatarImageView = itemView.findViewById(R.id.friend_avatar_imageview);
            nameTextView = itemView.findViewById(R.id.friend_name_textview);
            actionButton = itemView.findViewById(R.id.friend_action_button);
            followProgressBar = itemView.findViewById(R.id.follow_user_progress_progressbar);
        }

        /**
         * Runs again each time a recycled holder is rebound, so each branch resets every property
         * the other branch sets.
         */
        public final void bindItem(FriendsListItem item) {
            nameTextView.setText(item.getName());
            // Glide shows the placeholder until the avatar loads, then crops it to a circle.
            Glide.with(itemView)
                    .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.messaging_profile_picture_placeholder))
                    .load(item.getAvatarUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarImageView);
            if(item.isFollowRequestInProgress()) {
                followProgressBar.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the button's space, so the row layout does not shift while the
                // spinner shows.
                actionButton.setVisibility(View.INVISIBLE);
            } else {
                followProgressBar.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
            }

            if (item.hasBrateraAccount()) {
                avatarImageView.setOnClickListener(v -> onUserItemClick(item, v));
                nameTextView.setOnClickListener(v -> onUserItemClick(item, v));

                actionButton.setText(R.string.follow);
                actionButton.setBackgroundResource(R.drawable.drawable_follow_user_button_background);
                actionButton.setOnClickListener(v -> onFollowItemClick(item, v));
            } else {
                // Clearing listeners and background matters because this holder may have been
                // bound to a follow row before.
                avatarImageView.setOnClickListener(null);
                nameTextView.setOnClickListener(null);
                actionButton.setText(R.string.invite);
                actionButton.setBackground(null);
                actionButton.setOnClickListener(this::onInviteClick);
            }
        }

        private void onUserItemClick(FriendsListItem item, View v) {
            listener.onUserClick(item.getHashId());
        }

        private void onFollowItemClick(FriendsListItem item, View v) {
            // The position is read at click time and can be -1 if the row is being removed, which
            // the owners' range checks tolerate.
            listener.onFollowFriendButtonClick(getAdapterPosition(), item.getHashId());
        }

        private void onInviteClick(View v) {
            listener.onInviteButtonClick();
        }
    }

    public interface FriendsListListener {
        void onUserClick(String hashId);
        void onFollowFriendButtonClick(int position, String hashId);
        void onInviteButtonClick();
    }
}
