/*
 * Shows suggested users to follow, each with an avatar, a name and a follow button, and passes
 * taps back to a SuggestionsListener. The adapter only renders the list it was given: bindItem
 * fills the row from the item on every bind, including fresh click listeners that capture that
 * item. A follow tap switches the row to its progress state at once and reports the position and
 * hash id. The row keeps that state until it is bound again, when isFollowRequestInProgress
 * decides, so whoever handles the tap must update the item and notify the adapter to change what
 * is shown.
 */
package com.bratera.messaging.view.friendfinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratera.messaging.R;
import com.bratera.messaging.data.model.FriendsListItem;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.util.List;

public class FollowSuggestionsAdapter  extends RecyclerView.Adapter<FollowSuggestionsAdapter.FollowSuggestionItemHolder>
{
    public List<FriendsListItem> items;
    public SuggestionsListener listener;

    @Override
    public FollowSuggestionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_friends, parent, false);
        return new FollowSuggestionsAdapter.FollowSuggestionItemHolder(view);
    }

    public FollowSuggestionsAdapter(List<FriendsListItem> items, SuggestionsListener listener) {

        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FollowSuggestionItemHolder holder, int position) {

        holder.bindItem(items.get(position));
    }

    public class FollowSuggestionItemHolder extends RecyclerView.ViewHolder
    {
        public ImageView avatarImage;
        /**
         * actionButton is typed as a TextView, and bindItem always sets its text to the follow
         * label.
         */
        public TextView nameText, actionButton;
        public ProgressBar progressBar;

        /**
         * Views are looked up with findViewById once per holder and reused across binds.
         */
        public FollowSuggestionItemHolder(View itemView) {
            super(itemView);

            avatarImage = itemView.findViewById(R.id.friend_avatar_imageview);
            nameText = itemView.findViewById(R.id.friend_name_textview);
            actionButton = itemView.findViewById(R.id.friend_action_button);
            progressBar = itemView.findViewById(R.id.follow_user_progress_progressbar);
        }

        public final void bindItem(FriendsListItem item){

            nameText.setText(item.getName());

            // Glide shows the placeholder until the avatar loads, then crops it to a circle.
            Glide.with(itemView).applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.messaging_profile_picture_placeholder))
                    .load(item.getAvatarUrl())
                    .apply(RequestOptions.circleCropTransform()).into(avatarImage);

            if(item.isFollowRequestInProgress()){

                progressBar.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the button's space, so the row does not shift
                // while the spinner shows.
                actionButton.setVisibility(View.INVISIBLE);

            }else{

                progressBar.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on every bind, so they always act on the item this row
            // currently shows.
            final View.OnClickListener userClickListener = view -> onUserClick(item, view);
            avatarImage.setOnClickListener(userClickListener);
            nameText.setOnClickListener(userClickListener);

            actionButton.setText(R.string.follow);
            actionButton.setBackgroundResource(R.drawable.drawable_follow_user_button_background);
            actionButton.setOnClickListener(view -> onFollowClick(item, view));
        }

        private void onUserClick(FriendsListItem item, View view){

            // A null listener means taps on the avatar or name do nothing.
            if(listener != null){
                listener.onFollowSuggestionUserClick(item.getHashId());
            }
        }

        private void onFollowClick(FriendsListItem item, View view){

            progressBar.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.INVISIBLE);

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row no longer maps
            // to an adapter position, so the listener can receive -1.
            listener.onFollowUserButtonClick(getAdapterPosition(), item.getHashId());
        }
    }

    public interface SuggestionsListener
    {
        void onFollowSuggestionUserClick(String userHashId);

        void onFollowUserButtonClick(int position, String userHashId);
    }
}
