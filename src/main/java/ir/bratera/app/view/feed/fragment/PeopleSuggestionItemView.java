/*
 * Draws one people-suggestion row from a UserItem: avatar, name, city, vendor title, activity
 * badges, a follow toggle and a close button. Clicks go to a PeopleSuggestionCallback. Both view
 * models come from the host fragment's scope, so the row shares them with that fragment. bind also
 * schedules a delayed follow tour for users who follow nobody yet: about five seconds later, if
 * the row is still at position 0 and visible, a TapTargetView points at the follow button. Tapping
 * follow while the tour is up runs toggleFollow. That closes the tour, logs the tap, marks the
 * tour as done and may start the next tour.
 */
package ir.bratera.app.view.feed.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;

import com.getkeepsafe.taptargetview.TapTargetView;

import ir.bratera.app.R;
import ir.bratera.app.event.model.Event;

import core.app.shared.list.ListItemView;
import core.app.shared.data.model.user.suggestion.UserItem;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import core.app.shared.util.tour.TourPrefs;
import core.app.shared.util.tour.TourGuideBuilder;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.shared.viewmodel.TrackerViewModel;
import ir.bratera.app.user.UserViewModel;

public class PeopleSuggestionItemView extends ListItemView<UserItem> {
    @BindView(R.id.item_people_suggestion_avatar)
    public ImageView avatar;

    @BindView(R.id.item_people_suggestion_name)
    public TextView name;

    @BindView(R.id.item_people_suggestion_city)
    public TextView city;

    @BindView(R.id.item_people_suggestion_follow_button)
    public TextView followBtn;
    @BindView(R.id.item_people_suggestion_status)
    public ImageView status;
    @BindView(R.id.item_people_suggestion_vendor_status)
    public ImageView vendor_status;

    @BindView(R.id.item_people_suggestion_title_vendor_textView)
    public TextView title_vendor_textview;

    @BindView(R.id.item_people_suggestion_close)
    public ImageView close;

    /**
     * Set only when the tour is shown, and cleared by toggleFollow once the tour is dismissed.
     */
    public TapTargetView tourGuide;

    public PeopleSuggestionCallback callback;
    public final UserViewModel userPrefs;
    public final TrackerViewModel tracker;
    /**
     * When false, both badge icons stay hidden whatever the model holds.
     */
    public boolean showVendorStatus = true;
    /**
     * Used for the view model scope and to get the Activity the tour is drawn in.
     */
    public final BaseFragment fragment;

    public void hideCloseButton() {
        this.close.setVisibility(GONE);
    }



    public PeopleSuggestionItemView(@NonNull Context context, BaseFragment fragment, boolean lazyLoading) {
        super(context, lazyLoading);
        this.fragment = fragment;
        userPrefs = new ViewModelProvider(fragment).get(UserViewModel.class);
        tracker = new ViewModelProvider(fragment).get(TrackerViewModel.class);
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.item_people_suggestion, this));

    }

    @OnClick(R.id.item_people_suggestion_close)
    public void onCloseClick() {
        if (callback != null) {
            callback.onDismiss(position);
        }
    }

    @OnClick(R.id.item_people_suggestion_avatar)
    public void onAvatarClick() {
        if (callback != null) {
            callback.onProfileClick(position);
        }
    }

    @OnClick(R.id.item_people_suggestion_name)
    public void onNameClick() {
        if (callback != null) {
            callback.onProfileClick(position);
        }
    }

    /** The older search screen's set-up call; the row is set up when it is made, so nothing is left to do. */
    public void initialize() {
    }

    public void setCallback(final PeopleSuggestionCallback callback) {
        this.callback = callback;
    }

    /**
     * Each bind replaces the follow listener, so toggleFollow always gets the model and position
     * shown now.
     */
    @Override
    public void bind(final UserItem model, int position) {
        super.bind(model, position);
        refreshFollowButton(model);
        followBtn.setOnClickListener(view -> toggleFollow(model, position));

        // Same six-day rule as the liker row, except that the vendor's user id decides which of
        // the two icons shows.
        if (showVendorStatus && DateUtils.daysSince(model.getLastActivity()) <= 6 && model.getVendor()!=null){
            if (isTargetAccount(model.getVendor().getUser().getId().longValue())){
                vendor_status.setVisibility(VISIBLE);
                status.setVisibility(GONE);
            }else {
                vendor_status.setVisibility(GONE);
                status.setVisibility(VISIBLE);
            }
        }else {
            vendor_status.setVisibility(GONE);
            status.setVisibility(GONE);
        }

        if (model.getVendor()!=null){
            title_vendor_textview.setVisibility(VISIBLE);
            title_vendor_textview.setText(model.getVendor().getTitle());
        }else {
            // INVISIBLE rather than GONE keeps the title's space, so rows with and without a
            // vendor keep the same layout.
            title_vendor_textview.setVisibility(INVISIBLE);
        }

        name.setText(model.getName());
        city.setText(model.getCity());
        if (model.getAvatar() != null && model.getAvatar().getUrl() != null) {
            ImageLoader.load(model.getAvatar().getUrl(), avatar, 100);
        } else {
            avatar.setImageResource(R.drawable.ic_stall_placeholder);
        }

        // Every bind posts another delayed task, so a row bound again schedules another check;
        // each run tests its conditions afresh.
        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            // Shows the follow tour on the first item to a user who follows nobody yet
            handler.postDelayed(() -> {


                String followCount = userPrefs.getString("userFollowingCount");
                // The count must be a non-empty number and the tour must be due and not completed.
                // Then a value of "0" goes on to show the tour, while "3" stops here.
                if (followCount != null && !followCount.isEmpty() && StringUtils.isNumeric(followCount) && !followCount.equals("") && followCount.length() > 0 && TourPrefs.getInstance(getContext()).shouldShowFollowTour() && !TourPrefs.getInstance(getContext()).isFollowTourCompleted()) {
                    if (Integer.parseInt(followCount) == 0) {


                        if(followBtn != null && followBtn.isShown()){

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                try {
                                    // position is read when the task runs, not when it was posted.
                                    // A row bound at 0 and rebound to 5 within the five seconds
                                    // shows no tour.
                                    if (PeopleSuggestionItemView.this.position == 0 && followBtn != null && followBtn.isShown()&&fragment.getActivity() != null) {
                                        TourGuideBuilder tourGuideBuilder = TourGuideBuilder.with(fragment.getActivity());

                                            tourGuideBuilder.setTarget(followBtn);

                                        // Tapping the highlighted target clicks the real button,
                                        // so toggleFollow runs and, with tourGuide now set, also
                                        // closes the tour.
                                        tourGuide = tourGuideBuilder.show(v -> followBtn.callOnClick());
                                    }

                                } catch (Exception ignored) {
                                    Crashlytics.logException(ignored);
                                }
                            }, 1000);

                        }


                    }
                }

            }, 4000);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * true means an unfollow: any state other than UNFOLLOWED, including FOLLOWED, goes to
     * UNFOLLOWED. For example, UNFOLLOWED becomes RECENTLY_FOLLOWED, onFollowChanged(hash, false,
     * position) is called and the button shows "followed". With no callback, the state is left
     * alone but the tour is still closed.
     */
    public void toggleFollow(final UserItem model, int position) {
        if (callback != null) {
            if (model.getFollowState() == Event.followState.UNFOLLOWED) {
                model.setFollowState(Event.followState.RECENTLY_FOLLOWED);
                callback.onFollowChanged(model.getHashId(), false, position);
            } else {
                model.setFollowState(Event.followState.UNFOLLOWED);
                callback.onFollowChanged(model.getHashId(), true, position);
            }
            setFollowButtonState(model.getFollowState() == Event.followState.UNFOLLOWED);
        }

        // Only set while the tour is showing, so this branch runs at most once per tour.
        if(tourGuide != null){
            tourGuide.dismiss(true);
            tourGuide = null;
            tracker.logEvent(String.valueOf(userPrefs.getString("userID")), "FollowTourGuidClicked");

            // The follow tour is turned off before the next tour is checked, so it will not be
            // offered again.
            TourPrefs.getInstance(getContext()).setShowFollowTour(false);
            if(TourPrefs.getInstance(getContext()).shouldShowNextTour()){
                try {
                    TourGuideBuilder.with(fragment.getActivity()).withClickListener(view -> {}).start();
                    TourPrefs.getInstance(getContext()).setShowNextTour(false);
                }catch (Exception ignored){
                    Crashlytics.logException(ignored);
                }
            }
        }
    }

    /**
     * && binds tighter than ||, so the button hides if the user is already followed, or if the
     * stored hash id is non-null and equals this user's. INVISIBLE keeps the button's space.
     */
    public final void refreshFollowButton(final UserItem model) {
        if (model.getFollowState() == Event.followState.FOLLOWED || userPrefs.getString("userHashId") != null && userPrefs.getString("userHashId").equals(model.getHashId())) {
            followBtn.setVisibility(INVISIBLE);
        } else {
            setFollowButtonState(model.getFollowState() == Event.followState.UNFOLLOWED);
            followBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * true draws the coloured follow action; false draws the grey "followed" label.
     */
    public final void setFollowButtonState(boolean tern) {
        if (tern) {
            followBtn.setBackground(getResources().getDrawable(R.drawable.bg_followbutton));
            followBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            followBtn.setText(R.string.add_follow);
        } else {
            followBtn.setBackground(getResources().getDrawable(R.drawable.bg_picturecardbutton));
            followBtn.setTextColor(getResources().getColor(R.color.medium_grey));
            followBtn.setText(R.string.followed);
        }
    }

    /**
     * onFollowChanged gets true to ask for an unfollow and false to ask for a follow, as set in
     * toggleFollow.
     */
    public interface PeopleSuggestionCallback {
        void onFollowChanged(String hash, boolean state, int position);

        void onProfileClick(final int adapterPosition);

        void onDismiss(final int adapterPosition);
    }

    // The user with this id gets the vendor badge instead of the status icon
    public final boolean isTargetAccount(long id){
        return id == 2987;
    }
}
