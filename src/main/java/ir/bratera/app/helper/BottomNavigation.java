/*
 * Drives a bottom bar of four tabs plus an add button. It binds the bar's views with ButterKnife,
 * swaps icons and text colors as tabs change, and forwards each selection to a TabActionListener.
 * currentTab is the shared state that selectTab, deselectTab and the conversation badge all read.
 * The constructor also posts two delayed tasks on the main looper. When AppNavigator flags show a
 * tour is pending, each task hides the keyboard and half a second later shows a profile or feed
 * tour guide. setNavigationEnabled toggles the whole bar with a slide animation and decides
 * whether tours may show, and cancelTasks drops tour tasks that are still queued.
 */
package ir.bratera.app.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

import ir.bratera.app.common.base.BaseActivity;
import common.app.core.ui.tour.AppNavigator;
import common.app.core.ui.tour.TourGuideBuilder;
import common.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class BottomNavigation {
    
    /**
     * Callback to the hosting screen. onTabSelected receives 0 for profile, 1 for conversation, 2
     * for friends and 3 for search.
     */
    public interface TabActionListener {
        void onTabSelected(int position);
        void onAddClicked();
    }
    
    public final Context context;
    public final TabActionListener tabListener;
    /**
     * Index of the highlighted tab, 0 to 3; it starts at 0, so the constructor highlights profile
     * first.
     */
    public int currentTab = 0;

    public g.j.a.c tourGuide;
    public AnalyticsViewModel analyticsViewModel;
    public UserViewModel userViewModel;
    public g.j.a.d_2 tourListener;
    public BaseActivity host;
    public EmojiEditText searchInput;
    public ImageView searchTarget;
    @BindView(R.id.view)
    public View view;

    @BindView(R.id.profile)
    public ConstraintLayout
            profile;
    @BindView(R.id.profile_icon)
    public ImageView profileIcon;
    @BindView(R.id.profile_text)
    public TextView profileText;
    @BindView(R.id.conversation)
    public ConstraintLayout conversation;
    @BindView(R.id.conversation_icon)
    public ImageView conversationIcon;
    @BindView(R.id.conversation_text)
    public TextView conversationText;
    @BindView(R.id.conversationBadge)
    public View conversationBadge;
    @BindView(R.id.friends)
    public ConstraintLayout friends;
    @BindView(R.id.friends_icon)
    public ImageView friendsIcon;
    @BindView(R.id.friends_text)
    public TextView friendsText;
    @BindView(R.id.search)
    public ConstraintLayout search;
    @BindView(R.id.search_icon)
    public ImageView searchIcon;
    @BindView(R.id.search_text)
    public TextView searchText;
    @BindView(R.id.add)
    public ConstraintLayout add;
    @BindView(R.id.add_icon)
    public ImageView addIcon;
    @BindView(R.id.add_text)
    public TextView addText;

    public View feedTourTarget;
    public Handler keyboardHandler;
    public Handler profileTourHandler;
    public Handler feedTourHandler;
    /**
     * Static, so every instance shares it. setNavigationEnabled writes it, and the delayed actions
     * inside the three Runnable fields read it just before they act.
     */
    public static boolean tourEnabled = true;
    public Runnable hideKeyboardTask = new Runnable() {
        @Override
        public void run() {
            // Any exception from hiding the keyboard is swallowed, so the delayed step below is
            // still posted.
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception ignore) {
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                if (tourEnabled)
                    tourGuide.c();
            }, 500);
        }
    };
    public Runnable profileTourTask = new Runnable() {
        @Override
        public void run() {
            // The flags are read when the task runs, 30 s after construction. The profile tour
            // shows only if it is pending, the feed tour is no longer pending and the profile tour
            // has not been shown. If the feed tour is still pending at 30 s, the task does nothing
            // and is not posted again.
            if (AppNavigator.getInstance(context).isProfileTourPending() &&
                    !AppNavigator.getInstance(context).isFeedTourPending() &&
                    !AppNavigator.getInstance(context).isProfileTourShown()) {
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } catch (Exception ignore) {
                }
                // Runs 500 ms after the keyboard hide request. tourEnabled is checked again here,
                // so disabling the bar within that gap suppresses the tour.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    if (tourEnabled) {
                        TourGuideBuilder guide = TourGuideBuilder.with(host);
                        guide.setTarget(profile);
                        // A tap on the tour is passed to the profile tab, whose listener selects
                        // tab 0 and clears the pending profile-tour flag. An analytics event with
                        // the stored user id follows.
                        tourListener = guide.showProfileTour(view -> {
                            profile.callOnClick();
                            if (tourListener != null) {
                                tourListener.a(true);
                                analyticsViewModel.trackEvent(String.valueOf(userViewModel.getPreference("userID")), "ProfileTourGuidClicked");
                            }
                        });
                    }
                }, 500);
            }
        }
    };
    public Runnable feedTourTask = new Runnable() {
        @Override
        public void run() {
            // Runs 15 s after construction and is skipped while a search tour is pending. The feed
            // flag is checked again after the 500 ms delay in case it changed in between.
            if (AppNavigator.getInstance(context).isFeedTourPending() && !AppNavigator.getInstance(context).isSearchTourPending()) {
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } catch (Exception ignore) {
                }
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    if (AppNavigator.getInstance(context).isFeedTourPending() && tourEnabled) {
                        TourGuideBuilder guide = TourGuideBuilder.with(host);
                        guide.setTarget(feedTourTarget);
                        tourListener = guide.showFeedTour(view -> {
                            // Passes the tap on to the feed target view given to the constructor,
                            // then logs the feed analytics event.
                            feedTourTarget.callOnClick();
                            if (tourListener != null) {
                                tourListener.a(true);
                                analyticsViewModel.trackEvent(String.valueOf(userViewModel.getPreference("userID")), "FeedTourGuidClicked");
                            }
                        });
                    }
                }, 500);
            }
        }
    };

    /**
     * activity serves as both context and tour host. imageView is the target of the search tour,
     * and emojiEditText is the view a tap on that tour clicks.
     */
    public BottomNavigation(BaseActivity activity, TabActionListener listener, ImageView imageView, EmojiEditText emojiEditText, View feedTourTarget) {
        this.context = activity;
        this.host = activity;
        this.tabListener = listener;
        this.searchTarget = imageView;
        this.searchInput = emojiEditText;

        userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        analyticsViewModel = new ViewModelProvider(activity)
                .get(AnalyticsViewModel.class);

        // Fills the @BindView fields from the activity's views. It must come before selectTab and
        // the calls below, which all touch those fields.
        ButterKnife.bind(this, activity);

        // Highlights tab 0 and calls onTabSelected(0) during construction, so the listener must be
        // ready before this object is built. deselectTab is skipped because currentTab already
        // equals 0.
        selectTab(currentTab);

        setupClickListeners();
        setConversationBadgeVisible(false);
        updateAddLabel();
        // Set after the tab setup; feedTourTask reads it 15 s later.
        this.feedTourTarget = feedTourTarget;
        conversationBadge.setVisibility(View.GONE);
        // A failure while scheduling tours is logged to Crashlytics and does not abort
        // construction.
        try {
            scheduleTours();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public final void setupClickListeners() {
        // Tab clicks go through selectTab. Profile and search clicks also clear their pending
        // flags in AppNavigator.
        profile.setOnClickListener(v -> {
            selectTab(0);
            AppNavigator.getInstance(context).setProfileTourPending(false);
        });
        conversation.setOnClickListener(v -> selectTab(1));
        friends.setOnClickListener(v -> selectTab(2));
        search.setOnClickListener(v -> {
            selectTab(3);
            AppNavigator.getInstance(context).setSearchTabPending(false);
            // The search tour is shown directly in the click handler, not through a Handler, and a
            // tap on it clicks the search input. Errors while building it are logged, not thrown.
            if (AppNavigator.getInstance(context).isSearchTourPending()) {
                try {
                    TourGuideBuilder guide = TourGuideBuilder.with(host);
                    guide.setTarget(searchTarget);
                    guide
                            .showSearchTour(view -> {
                                searchInput.callOnClick();
                            })
                            .c();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        });
        // The add button is not a tab: it calls onAddClicked and leaves currentTab unchanged.
        add.setOnClickListener(v -> tabListener.onAddClicked());
    }

    /**
     * Removes only tasks that are still queued; the handlers stay null until scheduleTours runs,
     * hence the checks. Actions a running task has already posted use their own new Handler and
     * are not removed.
     */
    public void cancelTasks() {
        if (hideKeyboardTask != null && keyboardHandler != null)
            keyboardHandler.removeCallbacks(hideKeyboardTask);
        if (profileTourTask != null && profileTourHandler != null)
            profileTourHandler.removeCallbacks(profileTourTask);
        if (feedTourTask != null && feedTourHandler != null)
            feedTourHandler.removeCallbacks(feedTourTask);
    }

    public final void updateAddLabel() {
        // A density at or below 2, such as 2.0, gets the shop_text label; higher densities keep
        // the label from the layout.
        if (context.getResources().getDisplayMetrics().density <= 2F) {
            addText.setText(context.getString(R.string.shop_text));
        }
    }

    /**
     * The feed tour is due at 15 s and the profile tour at 30 s. Each uses its own main-looper
     * handler, and cancelTasks uses that handler to remove it.
     */
    public final void scheduleTours() {
        profileTourHandler = new Handler(Looper.getMainLooper());
        profileTourHandler.postDelayed(profileTourTask, 30000);
        feedTourHandler = new Handler(Looper.getMainLooper());
        feedTourHandler.postDelayed(feedTourTask, 15000);
    }

    public ConstraintLayout getSearchView() {
        return search;
    }

    /**
     * Highlights the new tab and notifies the listener before it un-highlights the old one.
     * Selecting the current tab again repeats the highlight and the call. An index outside 0 to 3
     * matches no case but is still stored, so selectTab(5) from tab 2 greys out tab 2 and leaves
     * no tab highlighted.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                profileIcon.setImageResource(R.drawable.ic_profile_fill);
                profileText.setTextColor(e.i.b.b.a(context, R.color.primary_text_color_gray));
                tabListener.onTabSelected(0);
                break;
            case 1:
                conversationIcon.setImageResource(R.drawable.ic_conversation_fill);
                conversationText.setTextColor(e.i.b.b.a(context, R.color.primary_text_color_gray));
                // Opening conversations hides the badge, and setConversationBadgeVisible keeps it
                // hidden while currentTab is 1.
                setConversationBadgeVisible(false);
                tabListener.onTabSelected(1);
                break;
            case 2:
                friendsIcon.setImageResource(R.drawable.ic_customers_fill);
                friendsText.setTextColor(e.i.b.b.a(context, R.color.primary_text_color_gray));
                tabListener.onTabSelected(2);
                break;
            case 3:
                searchIcon.setImageResource(R.drawable.ic_search_fill);
                searchText.setTextColor(e.i.b.b.a(context, R.color.primary_text_color_gray));
                tabListener.onTabSelected(3);
                break;
        }
        if (currentTab != position) {
            deselectTab(currentTab);
        }
        currentTab = position;
    }

    /**
     * Restores the outline icon and the secondary text color; positions outside 0 to 3 change
     * nothing.
     */
    public final void deselectTab(int position) {
        switch (position) {
            case 0:
                profileIcon.setImageResource(R.drawable.ic_profile);
                profileText.setTextColor(e.i.b.b.a(context, R.color.secondary_text_color_gray));
                break;
            case 1:
                conversationIcon.setImageResource(R.drawable.ic_conversation);
                conversationText.setTextColor(e.i.b.b.a(context, R.color.secondary_text_color_gray));
                break;
            case 2:
                friendsIcon.setImageResource(R.drawable.ic_customers);
                friendsText.setTextColor(e.i.b.b.a(context, R.color.secondary_text_color_gray));
                break;
            case 3:
                searchIcon.setImageResource(R.drawable.ic_search);
                searchText.setTextColor(e.i.b.b.a(context, R.color.secondary_text_color_gray));
                break;
        }
    }

    public void selectTabIndex(int position) {
        selectTab(position);
    }

    /**
     * Clears the pending search-tab flag, then clicks the search tab so its listener runs, which
     * selects tab 3 and may show the search tour. The analytics event fires only when tourGuide is
     * set.
     */
    public void focusSearch() {
        if (tourGuide != null) {
            tourGuide.a();
            Log.d("NavDebug", "setClickOnSearch");
            analyticsViewModel.trackEvent(String.valueOf(userViewModel.getPreference("userID")), "SearchTourGuidClicked");
        }
        AppNavigator.getInstance(context).setSearchTabPending(false);
        Log.d("NavDebug", "  end of setClickOnSearch");
        search.callOnClick();
    }

    public void setNavigationEnabled(boolean enabled) {
        // Compares against this bar's own enabled state, which starts true, so a first call with
        // true does nothing.
        if (enabled == profile.isEnabled()) return;
        // All five buttons are toggled together, so the profile button's state stands for the
        // whole bar. When sliding in, the view becomes visible at animation start. When sliding
        // out, it is hidden only at animation end, so it stays on screen while it moves.
        if (enabled) {
            friends.setEnabled(true);
            search.setEnabled(true);
            add.setEnabled(true);
            conversation.setEnabled(true);
            profile.setEnabled(true);
            YoYo.with(Techniques.SlideInUp).duration(300)
                    .onStart(animator -> view.setVisibility(View.VISIBLE))
                    .playOn(view);
        } else {
            friends.setEnabled(false);
            search.setEnabled(false);
            add.setEnabled(false);
            conversation.setEnabled(false);
            profile.setEnabled(false);
            YoYo.with(Techniques.SlideOutDown).duration(300)
                    .onEnd(animator -> view.setVisibility(View.GONE))
                    .playOn(view);
        }
        // Because tourEnabled is static, disabling one bar also blocks tours queued by any other
        // instance.
        tourEnabled = enabled;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setConversationBadgeVisible(boolean shouldBeVisible) {
        // For example, a badge request made while tab 1 is current leaves the badge hidden, while
        // the same call on tab 0 shows it.
        conversationBadge.setVisibility(shouldBeVisible && currentTab != 1 ? View.VISIBLE : View.GONE);
    }
}
