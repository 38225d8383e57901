/*
 * Feeds a RecyclerView of fixed-width cards for suggested users, each with a follow button, a
 * close icon and taps on name or avatar that open that user's profile. One slot, chosen by rank,
 * can show a "find people" card in place of a user until that card is closed. The adapter and its
 * two holder types share the userItems list and the rank field: a close on a user card removes the
 * item from the list, adjusts rank and tells the optional FeedListener. Follow and ignore requests
 * go through view models scoped to the owning fragment, and their LiveData is observed with that
 * fragment as lifecycle owner.
 */
package ir.bratera.app.feed.adapter.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.DisplayUtils;
import ir.bratera.app.feed.adapter.follow.data.PeopleSuggestionViewModel;
import ir.bratera.app.feed.callback.feed.FeedListener;
import ir.bratera.app.feed.oldclasses.model.AddFollowBody;
import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.user.data.UserViewModel;

import java.util.List;

public class PeopleSuggestionAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_RANK = 0;
    private List<UsersItem> userItems;
    private final TrackersViewModel trackersViewModel;
    private final BaseFragment baseFragment;
    private final boolean showClose = true;
    /**
     * Card width in dp, turned into pixels through DisplayUtils.dpToPixel in both holders' bind.
     */
    private final static int CARDS_WIDTH = 170;
    private static final int VIEW_FOLLOW = 1;
    /**
     * One-based slot of the find-people card: with rank 3 the card sits at position 2.
     */
    private int rank;
    /**
     * Set only by onCloseClick; nothing in this class sets it back to false.
     */
    private boolean findPeopleClosed;
    private FeedListener feedListener;
    private LayoutInflater layoutInflater;

    /** The older post screen's form: its own suggestion items, and no feed to tell of removals. */
    @SuppressWarnings("unchecked")
    public PeopleSuggestionAdapter(List<? extends UsersItem> user, int rank, BaseFragment baseFragment) {
        // The unchecked cast keeps the caller's own list, so removals on close shrink that list
        // too.
        this((List<UsersItem>) user, rank, baseFragment, null);
    }

    public PeopleSuggestionAdapter(List<UsersItem> user, int rank, BaseFragment baseFragment, FeedListener feedListener) {
        this.userItems = user;
        this.rank = rank;
        this.baseFragment = baseFragment;
        this.feedListener = feedListener;
        // Scoped to the fragment, so every adapter built on the same fragment gets the same
        // instance.
        this.trackersViewModel = new ViewModelProvider(baseFragment).get(TrackersViewModel.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type picks the cast, matching the class that onCreateViewHolder
        // built for it.
        if (holder.getItemViewType() == VIEW_FOLLOW) {
            ((PeopleSuggestionViewHolder) holder).bind(userItems.get(position), position);
        } else {
            ((PeopleFindViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_RANK) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.people_find_item_view, parent, false);
            return new PeopleFindViewHolder(view);
        } else if (viewType == VIEW_FOLLOW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.people_suggestion_user_item_view, parent, false);
            return new PeopleSuggestionViewHolder(view);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // The find-people card takes a slot instead of adding one, so the count is just the list
        // size and the user at that slot is not shown while the card is open.
        return userItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: rank 2 and not closed gives VIEW_RANK at position 1 and VIEW_FOLLOW everywhere
        // else; a rank of 0 or less matches no position.
        if ((position + 1) == rank && !findPeopleClosed)
            return VIEW_RANK;
        else
            return VIEW_FOLLOW;
    }

    /**
     * No notify call here; the caller must refresh the list for the new slot to show.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Replaces the shared list reference without notifying the RecyclerView.
     */
    public void setUserItems(List<UsersItem> userItems) {
        this.userItems = userItems;
    }

    public class PeopleSuggestionViewHolder extends RecyclerView.ViewHolder {

        /**
         * The vendor status id that isActiveVendor treats as active.
         */
        public final long activeVendorId = 2987;
        @BindView(R.id.fragment_feed_suggestion_name_textview)
        public TextView name;
        @BindView(R.id.fragment_feed_suggestion_city_textview)
        public TextView city;
        @BindView(R.id.fragment_feed_suggestion_vendorname_textview)
        public TextView title_vendor_textview;
        @BindView(R.id.vendor_status)
        public ImageView vendor_status;
        @BindView(R.id.fragment_feed_suggestion_item_avatar_imageview)
        public ImageView avatar;
        @BindView(R.id.fragment_feed_suggestion_item_follow_button)
        public TextView textView_follow_clicked;
        @BindView(R.id.img_close)
        public ImageView closeIcon;
        private UserViewModel userViewModel;
        private PeopleSuggestionViewModel personViewModel;
        private UsersItem user;
        private boolean isRunning;

        public PeopleSuggestionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fragment-scoped, so all holders of the adapter share these view model instances.
            personViewModel = new ViewModelProvider(baseFragment).get(PeopleSuggestionViewModel.class);
            userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        }

        /**
         * False gives the filled "follow" style, true the outlined "followed" style.
         */
        private void changeFollowButtonState(boolean isFollowByCurrentUser) {
            if (!isFollowByCurrentUser) {
                this.textView_follow_clicked.setBackground(itemView.getResources().getDrawable(R.drawable.rectangle_rounded_50dp_red_ripple));
                this.textView_follow_clicked.setTextColor(itemView.getResources().getColor(R.color.pure_white));
                this.textView_follow_clicked.setText(R.string.follow_this);
            } else {
                this.textView_follow_clicked.setBackground(itemView.getResources().getDrawable(R.drawable.button_rounded_red));
                this.textView_follow_clicked.setTextColor(itemView.getResources().getColor(R.color.bratera));
                this.textView_follow_clicked.setText(R.string.followed_string);
            }
        }

        public void bind(final UsersItem user, int position) {

            // Sets a fixed card width and 2 dp side margins on each bind, since recycled views
            // keep no layout of their own.
            ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(DisplayUtils.dpToPixel(CARDS_WIDTH),
                    RecyclerView.LayoutParams.WRAP_CONTENT);

            marginLayoutParams.setMargins(DisplayUtils.dpToPixel(2), 0, DisplayUtils.dpToPixel(2), 0);
            this.itemView.setLayoutParams(marginLayoutParams);
            this.name.setText(user.getName());
            this.city.setText(user.getCity());
            this.user = user;
            changeFollowButtonState(user.isFollowByCurrentUser());
            if (DateUtils.distanceWithLastActivityInHour(user.getLastActivity()) <= 6) { // last activity within the last 6 hours
                // Inside the six-hour window, badge and vendor title show only when the vendor's
                // status id equals activeVendorId; otherwise the badge is gone and the title
                // invisible, still taking space. The other branches hide only the badge and leave
                // title visibility as it was.
                if (user.getVendor() != null) {
                    if (isActiveVendor(user.getVendor().getStatus().getId())) {
                        this.vendor_status.setVisibility(View.VISIBLE);
                        this.title_vendor_textview.setVisibility(View.VISIBLE);
                    } else {
                        this.vendor_status.setVisibility(View.GONE);
                        this.title_vendor_textview.setVisibility(View.INVISIBLE);
                    }
                } else {
                    this.vendor_status.setVisibility(View.GONE);
                }
            } else {
                this.vendor_status.setVisibility(View.GONE);
            }

            // The vendor name is filled in whenever a vendor exists, even while its title view is
            // hidden.
            if (user.getVendor() != null) {
                this.title_vendor_textview.setText(user.getVendor().getName());
            }
            if (user.getAvatar().getSMALL() != null) {
                GlideHelper.imageAvatarSquareRounded(user.getAvatar().getSMALL(), this.avatar);
            }
            // Listeners are set again on every bind, replacing those from the holder's previous
            // user.
            this.textView_follow_clicked.setOnClickListener(view -> {
                follow(user.getHashId());
            });

            this.closeIcon.setOnClickListener(view -> {
                try {
                    // When the first card is removed and rank is above 1, rank drops by one; rank
                    // 3 becomes 2.
                    if (getAdapterPosition() == 0) {
                        if (rank > 1)
                            setRank(rank - 1);
                    }
                    // Uses the position captured at bind time; the range change after the removal
                    // rebinds the remaining cards so their captured positions match again.
                    userItems.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, userItems.size());
                    // The listener gets the removed slot, the user and the updated rank.
                    if (feedListener != null)
                        feedListener.onDeleteItemInFollowSuggestionAdapter(position, user, rank);
                } catch (Exception e) {
                }

                // After the local removal the server is asked to ignore this suggestion for the
                // current user; the result is not used.
                int id = Integer.valueOf(userViewModel.readData("userID"));
                personViewModel.ignoreSuggestionLiveData(id, user.getId()).observe(baseFragment, resource -> {

                });
            });
            this.name.setOnClickListener(view -> {

                baseFragment.fragmentNavigation.pushFragment(ProfileFragment.newInstance(user.getHashId(), "peopleSuggestion"));
            });

            this.avatar.setOnClickListener(view -> baseFragment.fragmentNavigation.pushFragment(ProfileFragment.newInstance(user.getHashId(), "peopleSuggestion")));

        }

        /**
         * Sends the current follow state, then flips the local flag and button at once without
         * waiting for the reply; a successful reply also files an ignore request for this
         * suggestion.
         */
        private void follow(String id) {

            int userId = Integer.parseInt(userViewModel.readData("userID"));
            // The body carries the state from before the flip performed below.
            AddFollowBody addFollowBody = new AddFollowBody(id, "user", userItems.get(getAdapterPosition()).isFollowByCurrentUser());

            personViewModel.followLiveData(userId, addFollowBody).observe(baseFragment, resource -> {
                if (resource.getStatus() == Status.SUCCESS) {
                    int currentUserId = Integer.valueOf(userViewModel.readData("userID"));
                    personViewModel.ignoreSuggestionLiveData(currentUserId, user.getId()).observe(baseFragment, ignoreResource -> {

                    });
                }
            });

            // The flip runs right after subscribing, so the button changes before any response
            // arrives.
            userItems.get(getAdapterPosition()).setFollowByCurrentUser(!userItems.get(getAdapterPosition()).isFollowByCurrentUser());
            changeFollowButtonState(userItems.get(getAdapterPosition()).isFollowByCurrentUser());
        }

        private boolean isActiveVendor(long id) {
            return id == activeVendorId;
        }

        private void setFollowView() {
            this.textView_follow_clicked.setBackgroundColor(itemView.getResources().getColor(R.color.white_and_black));
            this.textView_follow_clicked.setTextColor(itemView.getResources().getColor(R.color.text_color_third));
            this.textView_follow_clicked.setText(itemView.getResources().getString(R.string.followed_string));
        }

    }

    /**
     * Holds the slot it was bound to so onCloseClick can refresh and report that slot.
     */
    public class PeopleFindViewHolder extends RecyclerView.ViewHolder {
        private int position;


        public PeopleFindViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(DisplayUtils.dpToPixel(CARDS_WIDTH),
                    RecyclerView.LayoutParams.WRAP_CONTENT);

            marginLayoutParams.setMargins(DisplayUtils.dpToPixel(2), 0, DisplayUtils.dpToPixel(2), 0);
            this.itemView.setLayoutParams(marginLayoutParams);
            // Saved for onCloseClick, which has no other way to know its slot.
            this.position = position;
        }

        @OnClick(R.id.img_close)
        public void onCloseClick() {
            // From now on getItemViewType returns VIEW_FOLLOW for every position. The count stays
            // the same: the card's slot changes back to the user at that position.
            findPeopleClosed = true;
            notifyItemChanged(position);
            notifyItemRangeChanged(position, userItems.size());
            // A null user and rank 0 tell the listener that the find-people card, not a user, was
            // closed.
            if (feedListener != null)
                feedListener.onDeleteItemInFollowSuggestionAdapter(position, null, 0);
        }
    }


}
