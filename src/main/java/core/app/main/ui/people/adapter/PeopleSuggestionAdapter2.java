package core.app.main.ui.people.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import core.app.common.data.model.PostAuthor;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.conversation.conversationlist.FriendFinderFragmentWrapper;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

/**
 * The people that a timeline post suggests, as the feed's suggestion cards, in an activity. As in
 * the feed's list, findPosition counts from 1: the find-friends card takes the slot at
 * findPosition - 1 until it is closed. A tap on a person opens their profile, one on the card the
 * friend finder (when the activity navigates between fragments).
 */
public class PeopleSuggestionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FIND = 0;
    private static final int PERSON = 1;

    private final BaseActivity activity;
    private final List<PostAuthor> users;
    private final int findPosition;
    private boolean findCardClosed;

    public PeopleSuggestionAdapter2(BaseActivity activity, List<PostAuthor> users, int findPosition) {
        this.activity = activity;
        this.users = users != null ? users : new ArrayList<>();
        this.findPosition = findPosition;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == findPosition && !findCardClosed ? FIND : PERSON;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FIND) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.feed_people_suggestion_find_item, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.feed_people_suggestion_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (holder.getItemViewType() == FIND) {
            view.findViewById(R.id.findFriendsView).setOnClickListener(v -> navigate(new FriendFinderFragmentWrapper()));
            view.findViewById(R.id.closeIcon).setOnClickListener(v -> {
                findCardClosed = true;
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
            return;
        }
        PostAuthor user = users.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(user.getName());
        ImageView avatar = view.findViewById(R.id.avatar);
        if (!TextUtils.isEmpty(user.getAvatar())) {
            ImageLoader.load(user.getAvatar(), avatar, 100);
        } else {
            avatar.setImageResource(R.drawable.profile_free);
        }
        view.setOnClickListener(v -> navigate(ProfileFragment.newInstance(user.getHashId())));
    }

    private void navigate(androidx.fragment.app.Fragment fragment) {
        if (activity instanceof FragmentNavigation) {
            ((FragmentNavigation) activity).navigateTo(fragment);
        }
    }
}
