/*
 * Feeds a RecyclerView with suggested-user cards, optionally with one find-friends card in a fixed
 * slot, and handles follow, dismiss and profile navigation from them. The adapter holds the items
 * list, the findPosition slot and the findCardDismissed flag; getItemViewType reads them to pick
 * between the two holder types, and both inner holders change them and then notify the adapter.
 * View models come from the host fragment, so holders share the same instances with the adapter.
 * Dismissing a user also sends an analytics event and a removal request, and following sends a
 * follow change followed by a removal once it completes.
 */
package ir.bratera.app.view.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.view.conversationlist.FriendFinderFragmentWrapper;
import ir.bratera.app.view.profile.fragment.ProfileFragment;

import java.util.List;

import common.app.core.data.remote.feed.model.UserItem;
import ir.bratera.app.common.base.BaseFragment;
import common.app.core.util.DateFormatter;
import ir.bratera.app.common.utils.other.DisplayUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import common.app.core.viewmodel.AnalyticsViewModel;
import common.app.core.viewmodel.FollowViewModel;
import common.app.core.viewmodel.SuggestionViewModel;
import ir.bratera.app.user.UserViewModel;

public class PeopleSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Once true, this adapter instance never shows the find card again.
     */
    public boolean findCardDismissed = false;
    /**
     * One-based slot of the find card: 3 places it at index 2, while 0 or a value past the list
     * shows no card.
     */
    public int findPosition;
    /**
     * The caller's list itself is kept, so removals here also change it.
     */
    public List<UserItem> items;
    /**
     * Used only for analytics logging calls.
     */
    public final AnalyticsViewModel followViewModel;
    public final SuggestionViewModel suggestionViewModel;
    public final BaseFragment host;


    public PeopleSuggestionAdapter(List<UserItem> dataList, int findPosition, BaseFragment baseFragment) {
        super();
        this.items = dataList;
        this.findPosition = findPosition;
        this.host = baseFragment;
        this.suggestionViewModel = new ViewModelProvider(host).get(SuggestionViewModel.class);
        this.followViewModel = new ViewModelProvider(host).get(AnalyticsViewModel.class);
    }

    @Override
    public int getItemCount() {
        // Counts only users, so the find card is drawn in place of the user at its index rather
        // than added as an extra row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The find-friends card takes the slot at findPosition - 1 until it is dismissed
        if (position + 1 == findPosition && !findCardDismissed)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Type 1 binds the user at this index; type 0 binds the find card, which reads no item.
        if (viewHolder.getItemViewType() == 1) {
            PeopleSuggestionViewHolder peopleSuggestionViewHolder = (PeopleSuggestionViewHolder) viewHolder;
            peopleSuggestionViewHolder.bind(items.get(position), position);
        } else {
            PeopleFindViewHolder peopleFindViewHolder = (PeopleFindViewHolder) viewHolder;
            peopleFindViewHolder.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so one branch always assigns the holder.
        RecyclerView.ViewHolder mergedViewHolder = null;
        if (viewType == 0) {
            View finderCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_people_suggestion_find_item, parent, false);
            mergedViewHolder = new PeopleFindViewHolder(finderCardView);
        } else if (viewType == 1) {
            View suggestedUserView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_people_suggestion_item, parent, false);
            mergedViewHolder = new PeopleSuggestionViewHolder(suggestedUserView);
        }
        return mergedViewHolder;
    }

    public class PeopleFindViewHolder extends RecyclerView.ViewHolder {
        public int position;

        public PeopleFindViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(int position) {
            // Every card, find or user, is fixed at 170 dp wide with 2 dp side margins.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(DisplayUtils.dpToPixel(170), RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DisplayUtils.dpToPixel(2), 0, DisplayUtils.dpToPixel(2), 0);
            itemView.setLayoutParams(layoutParams);
            // Kept so the close handler can tell the adapter which slot changed.
            this.position = position;
        }

        /**
         * No ids are given here; the generated binding attaches this to the findFriendsView view.
         */
        @OnClick
        public void onFindFriendsClick() {
            host.AppNavigator.navigate(new FriendFinderFragmentWrapper());
            followViewModel.logFindFriendsClick(host.getScreenName());
        }

        @OnClick
        public void onCloseClick() {
            // Setting the flag before notifying makes the rebind at this slot return view type 1,
            // so a user card replaces the find card; the range call rebinds from here on.
            findCardDismissed = true;
            notifyItemChanged(position);
            notifyItemRangeChanged(position, items.size());
        }
    }

    public class PeopleSuggestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.city)
        public TextView city;
        @BindView(R.id.title_vendor_textview)
        public TextView title_vendor_textview;
        @BindView(R.id.vendor_status)
        public ImageView vendor_status;
        @BindView(R.id.status)
        public ImageView status;
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.textView_follow_clicked)
        public TextView textView_follow_clicked;
        @BindView(R.id.closeIcon)
        public ImageView closeIcon;

        public FollowViewModel followActionViewModel;
        public UserViewModel userPrefs;

        public PeopleSuggestionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // ViewModelProvider scoped to the host returns the same instance to every holder, so
            // these are shared rather than per card.
            followActionViewModel = new ViewModelProvider(host).get(FollowViewModel.class);
            userPrefs = new ViewModelProvider(host).get(UserViewModel.class);
        }

        public UserItem item;

        public void bind(UserItem item, final int position) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(DisplayUtils.dpToPixel(170), RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DisplayUtils.dpToPixel(2), 0, DisplayUtils.dpToPixel(2), 0);
            itemView.setLayoutParams(layoutParams);
            name.setText(item.getName());
            city.setText(item.getCity());
            this.item = item;
            // Badges apply only to accounts at most six months old that have a vendor: at 4 months
            // with a vendor whose user id is not the special one, status shows; at 8 months, or
            // with no vendor, both badges are hidden.
            int month = DateFormatter.getMonthsPassed(item.getCreatedAt());
            if (!(month > 6 || item.getVendor() == null)) {
                boolean isVendor = isSpecialUserId(item.getVendor().getUser().getId().longValue());
                if (isVendor) {
                    vendor_status.setVisibility(View.VISIBLE);
                    title_vendor_textview.setVisibility(View.VISIBLE);
                    status.setVisibility(View.GONE);
                } else {
                    vendor_status.setVisibility(View.GONE);
                    // INVISIBLE keeps the title's space in the row, while GONE on the badge
                    // removes it.
                    title_vendor_textview.setVisibility(View.INVISIBLE);
                    status.setVisibility(View.VISIBLE);
                }
            } else {
                vendor_status.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
            }

            if (item.getVendor() != null)
                title_vendor_textview.setText(item.getVendor().getTitle());

            // getAvatar() must be non-null; only its URL may be null.
            if (item.getAvatar().getUrl() != null)
                ImageLoader.load(item.getAvatar().getUrl(), avatar, 100);
            textView_follow_clicked.setOnClickListener((v -> {
                toggleFollow(item.getUserId());
            }));
            closeIcon.setOnClickListener((v -> {
                try {
                    // Removing the card at index 0 moves every later item left by one, so the find
                    // slot moves back too: findPosition 3 becomes 2 and the card stays beside the
                    // same users. It is never lowered below 1 here.
                    if (getAdapterPosition() == 0 && findPosition > 1)
                        findPosition--;
                    // position is the index captured at bind time; the range-changed call below
                    // rebinds later holders so their captured indexes follow the shift.
                    items.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, items.size());
                } catch (Exception e) {
                    // A failed removal is only logged; the analytics event and the server request
                    // below still run.
                    Crashlytics.logException(e);
                }

                followViewModel.logSuggestionRemove(userPrefs.getString("userID"), host.getScreenName());


                // The stored user id must parse as an integer, or Integer.valueOf throws
                // NumberFormatException.
                int user_id = Integer.valueOf(userPrefs.getString("userID"));
                // The host is the lifecycle owner for this request; the result's value is not
                // used.
                suggestionViewModel.removeSuggestion(user_id, item.getSuggestionId()).observe(host, result -> result.isLoading());
            }));

            name.setOnClickListener((v) -> host.AppNavigator.navigate(ProfileFragment.newInstance(item.getUserId())));
            avatar.setOnClickListener((v) -> host.AppNavigator.navigate(ProfileFragment.newInstance(item.getUserId())));
        }

        /**
         * Must run while the holder is attached, since getAdapterPosition indexes items. The
         * server receives the state from before the toggle, and the local flag and button flip at
         * once without waiting: an unfollowed user is sent false and the button immediately reads
         * following.
         */
        public final void toggleFollow(String userId) {

            followViewModel.logFollowClick(userPrefs.getString("userID"), host.getScreenName());

            followActionViewModel
                    .changeFollowState(userId, items.get(getAdapterPosition()).isFollowed())
                    .observe(host, result -> {
                        // Once the follow change stops loading, the user is also removed from the
                        // server's suggestions; the local list is left as is.
                        if (!result.isLoading()) {
                            int user_id = Integer.valueOf(userPrefs.getString("userID"));
                            suggestionViewModel.removeSuggestion(user_id, item.getSuggestionId()).observe(host, removeResult -> {
                            });
                        }
                    });
            items.get(getAdapterPosition()).setFollowed(!items.get(getAdapterPosition()).isFollowed());
            updateFollowButton(items.get(getAdapterPosition()).isFollowed());
        }

        /**
         * false gives the follow style and label, true gives the following style and label.
         */
        public final void updateFollowButton(boolean follow) {
            if (!follow) {
                textView_follow_clicked.setBackground(itemView.getResources().getDrawable(R.drawable.feed_follow_background));
                textView_follow_clicked.setTextColor(itemView.getResources().getColor(R.color.blue));
                textView_follow_clicked.setText(R.string.action_follow);
            } else {
                textView_follow_clicked.setBackground(itemView.getResources().getDrawable(R.drawable.feed_follow_background_secondery));
                textView_follow_clicked.setTextColor(itemView.getResources().getColor(R.color.feed_gray_1B1));
                textView_follow_clicked.setText(R.string.action_following);
            }
        }

        /**
         * Only the exact id 2987 matches; bind uses this to choose the vendor badge over the
         * status icon.
         */
        public final boolean isSpecialUserId(long userId) {
            return userId == 2987L;
        }
    }

    /**
     * Does not notify the adapter, so the caller must refresh the list for the card to move.
     */
    public void setFindPosition(int findPosition) {
        this.findPosition = findPosition;
    }
}
