/*
 * Renders one user row in a list: name, city, vendor title, avatar, two activity badges and a
 * follow button. bind fills the views from a UsersItem and routes follow taps to toggleFollow,
 * which flips the item's follow state in place, redraws the button and reports the change through
 * ItemActionListener, so the host does the actual request. Each bind also queues a delayed check
 * on a main-thread handler. For a signed-in user who follows nobody and has the follow tour
 * enabled, that check can show a tap-target tour on the first row's follow button. Tapping the
 * target presses the button, and toggleFollow then closes the tour and updates its preferences.
 */
package ir.bratera.app.search.fragment.users;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem;

import ir.bratera.app.R;
import core.app.shared.list.ListItemView;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.feed.ui.liker.model.Event;
import ir.bratera.app.tracker.model.ComesFromModel;

import core.app.shared.util.tour.TourGuideBuilder;
import core.app.shared.util.tour.TourPrefs;

import com.getkeepsafe.taptargetview.TapTargetView;

import ir.bratera.app.common.utils.dialog.InAppSignUpDialog;

import viewmodel.BazarGarmiViewModel2;
import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class PeopleSuggestionItemView extends ListItemView<UsersItem> {
    /**
     * Assigned only by showFollowTour; while non-null, a follow tap dismisses it and marks the
     * follow tour as done.
     */
    public TapTargetView tourGuide;
    /**
     * When false, bind hides both badges whatever the user's activity.
     */
    public boolean showVendorStatus = true;
    @BindView(R.id.img_close)
    public ImageView close;
    @BindView(R.id.fragment_feed_suggestion_name_textview)
    public TextView name;
    @BindView(R.id.fragment_feed_suggestion_city_textview)
    public TextView city;
    @BindView(R.id.fragment_feed_suggestion_vendorname_textview)
    public TextView title_vendor_textview;

    @BindView(R.id.vendor_status)
    public ImageView vendor_status;
    @BindView(R.id.status)
    public ImageView status;
    @BindView(R.id.fragment_feed_suggestion_item_avatar_imageview)
    public ImageView avatar;
    @BindView(R.id.fragment_feed_suggestion_item_follow_button)
    public TextView followBtn;
    /**
     * May be null; every click handler checks it before calling.
     */
    public ItemActionListener callback;
    public final BaseFragment fragment;
    public final UserViewModel sessionViewModel;
    public final BazarGarmiViewModel2 eventViewModel;
    /**
     * One handler per row view, so a later bind can cancel everything an earlier bind queued,
     * including the second-stage post from scheduleFollowTour.
     */
    private final Handler tourHandler = new Handler(Looper.getMainLooper());

    public PeopleSuggestionItemView(Context context, BaseFragment fragment, boolean forRecyclerView) {
        super(context, forRecyclerView);
        this.fragment = fragment;
        // Both providers are scoped to the host fragment, so every row shares the view model
        // instances the fragment obtains from its own provider.
        sessionViewModel = new ViewModelProvider(fragment).get(UserViewModel.class);
        eventViewModel = new ViewModelProvider(fragment).get(BazarGarmiViewModel2.class);
        // Inflates the row layout into this view and fills the @BindView fields; bind and the
        // click handlers depend on these fields, so this must run first.
        ButterKnife.bind(this, inflate(getContext(), R.layout.people_suggestion_user_item_view, this));

    }

    private void onFollowClick(UsersItem data, int position, View v) {
        toggleFollow(data, position);
    }

    /**
     * Used as the tour target's callback: a tap on the highlight runs the follow button's current
     * listener, which leads to toggleFollow.
     */
    private void clickFollowButton(View view) {
        followBtn.callOnClick();
    }

    /**
     * Only the row at position 0 gets the tour. The button is checked again because it may have
     * scrolled off or detached during the delay. Failures are reported to Crashlytics instead of
     * crashing the list.
     */
    private void showFollowTour(int position) {
        if (position == 0) {
            try {
                if (followBtn != null && followBtn.isShown() && fragment.getActivity() != null) {
                    tourGuide = TourGuideBuilder.with(fragment.getActivity())
                            .setTarget(followBtn)
                            .show(this::clickFollowButton);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }


    // Offers the follow tour to users who do not follow anyone yet.
    private void scheduleFollowTour(int position) {
        // The count arrives as a string. parseInt runs only after the numeric check passes, so
        // null, empty or non-numeric values skip the tour. "0" qualifies and "3" does not.
        final String followingCount = sessionViewModel.getSessionValue("userFollowingCount");

        if (followingCount != null &&
                !followingCount.isEmpty() &&
                StringUtils.isNumeric(followingCount) &&
                !followingCount.equals("") &&
                followingCount.length() > 0 &&
                TourPrefs.getInstance(getContext()).shouldShowFollowTour() &&
                !TourPrefs.getInstance(getContext()).isFollowTourCompleted() &&
                (Integer.parseInt(followingCount)) == 0) {
            if (followBtn != null && followBtn.isShown()) {
                // Adds a second 1 s delay, so the tour appears about 5 s after bind if nothing
                // rebinds the row in between.
                tourHandler.postDelayed(() -> showFollowTour(position), 1000);
            }
        }
    }

    @Override
    public void bind(UsersItem data, int position) {
        super.bind(data, position);
        updateFollowState(data);
        // The listener is replaced on each bind so the lambda captures this item and position, not
        // those of an item the recycled view showed before.
        followBtn.setOnClickListener((v) -> onFollowClick(data, position, v));
        if (showVendorStatus) {
            // Badges need activity within the last 6 hours and a vendor. A vendor whose status id
            // passes isSpecialVendor shows vendor_status; any other vendor shows status; a
            // non-vendor shows neither. Example: 3 hours ago with a non-matching id gives status
            // only, and 8 hours ago gives neither.
            if (DateUtils.hoursSince(data.getLastActivity()) <= 6) {
                if (data.getVendor() != null) {
                    if (isSpecialVendor(data.getVendor().getStatus().getId())) {
                        vendor_status.setVisibility(View.VISIBLE);
                        status.setVisibility(View.GONE);
                    } else {
                        vendor_status.setVisibility(View.GONE);
                        status.setVisibility(View.VISIBLE);
                    }
                } else {
                    vendor_status.setVisibility(View.GONE);
                    status.setVisibility(View.GONE);
                }
            } else {
                vendor_status.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
            }
        } else {
            vendor_status.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
        }
        if (data.getVendor() != null) {
            title_vendor_textview.setVisibility(View.VISIBLE);
            title_vendor_textview.setText(data.getVendor().getTitle());
        } else {
            // INVISIBLE keeps the text view's space in the layout, unlike GONE.
            title_vendor_textview.setVisibility(View.INVISIBLE);
        }
        name.setText(data.getName());
        city.setText(data.getCity());

        if (data.getAvatar() != null && data.getAvatar().getUrl() != null) {
            ImageLoader.loadImage(data.getAvatar().getUrl(), avatar, 100);
        } else {
            // Fallback when the item has no avatar or no URL.
            avatar.setImageResource(R.drawable.no_avatar);
        }
        try {
            // Every bind replaces any pending check with a new delayed one. Each check re-reads
            // the session and preferences when it runs.
            tourHandler.removeCallbacksAndMessages(null);
            tourHandler.postDelayed(() -> scheduleFollowTour(position), 4000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * true means the user is not followed yet and gives the filled green "follow" style; false
     * gives the outlined "followed" style.
     */
    public final void updateFollowButton(boolean follow) {
        if (follow) {
            followBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
            followBtn.setTextColor(getResources().getColor(R.color.pure_white));
            followBtn.setText(R.string.follow_this);
        } else {
            followBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple));
            followBtn.setTextColor(getResources().getColor(R.color.dark_secondary));
            followBtn.setText(R.string.followed_string);
        }
    }

    public void hideCloseButton() {
        close.setVisibility(View.GONE);
    }

    /**
     * The button is hidden for users already FOLLOWED and for the signed-in user's own row. A
     * RECENTLY_FOLLOWED row keeps a visible button in the followed style, so the tap can be
     * undone.
     */
    public final void updateFollowState(UsersItem data) {
        if (data.getFollowState() == Event.followState.FOLLOWED || (sessionViewModel.getSessionValue("userHashId") != null && sessionViewModel.getSessionValue("userHashId").equals(data.getHashId()))) {
            followBtn.setVisibility(View.INVISIBLE);
        } else {
            updateFollowButton((data.getFollowState() == Event.followState.UNFOLLOWED));
            followBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no id given, the target views come from the binding class, which attaches the avatar,
     * close and name views; avatar and name both open the profile.
     */
    @OnClick
    public void onAvatarClick() {
        if (callback != null)
            callback.onProfileClick(position);
    }

    @OnClick
    public void onCloseClick() {
        if (callback != null)
            callback.onCloseClick2(position);
    }

    @OnClick
    public void onNameClick() {
        if (callback != null)
            callback.onProfileClick(position);
    }

    /**
     * A signed-out tap only opens the sign-up dialog. Signed in, UNFOLLOWED becomes
     * RECENTLY_FOLLOWED and any other state becomes UNFOLLOWED; both changes happen locally before
     * the host is told. The flag sent is false for the first change and true for the second.
     * Without a callback the state stays unchanged.
     */
    public void toggleFollow(UsersItem data, int position) {
        if (sessionViewModel.isLoggedIn()) {
            if (callback != null) {
                if (data.getFollowState() == Event.followState.UNFOLLOWED) {
                    data.setFollowState(Event.followState.RECENTLY_FOLLOWED);
                    callback.onFollowClick(data.getHashId(), false, position);
                } else {
                    data.setFollowState(Event.followState.UNFOLLOWED);
                    callback.onFollowClick(data.getHashId(), true, position);
                }
                updateFollowButton((data.getFollowState() == Event.followState.UNFOLLOWED));

            }
            // Runs after any follow tap made while a tour view exists: logs the click, turns off
            // the follow tour and may start the next tour.
            if (tourGuide != null) {
                tourGuide.dismiss(true);
                eventViewModel.sendEvent(String.valueOf(sessionViewModel.getSessionValue("userID")), "FollowTourGuidClicked");
                TourPrefs.getInstance(getContext()).setShowFollowTour(false);
                if (TourPrefs.getInstance(getContext()).shouldShowNextTour()) {
                    try {
                        // The next tour starts with a no-op listener. Its flag is cleared only
                        // after start returns, so if start throws, the tour can be offered again
                        // later.
                        TourGuideBuilder.with(fragment.getActivity())
                                .withClickListener(v -> {
                                })
                                .start();
                        TourPrefs.getInstance(getContext()).setShowNextTour(false);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } else
            new InAppSignUpDialog(getContext()).setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("feed", "", "")).show();
    }

    public void setCallback(ItemActionListener callback) {
        this.callback = callback;
    }

    /**
     * A single fixed id matches; every other id counts as a regular vendor.
     */
    public final boolean isSpecialVendor(long vendorId) {
        return vendorId == 2987L;
    }

    /**
     * Implemented by the host list; each position is the row's index in the host's item list.
     */
    public interface ItemActionListener {
        void onProfileClick(int position);

        void onFollowClick(String userHashId, boolean follow, int position);

        void onCloseClick2(int position);
    }
}
