/*
 * Drives a five-tab bottom bar. Each tab container's click calls setItemEnabled. That method
 * resets every other tab's Lottie icon to frame 0 with a light, normal-weight label, then plays
 * the chosen tab's animation, bolds its label and reports the tab through Listener.onTabChange.
 * The views are bound from the activity through ButterKnife in the constructor, so the activity's
 * content must already contain them. Callers can also select tabs, set the two badge counts, and
 * slide the bar in or out with setVisibility, whose shown state is kept in a static flag shared by
 * all instances.
 */
package ir.bratera.app.main.navigation.bottomnavigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bratera.app.navigation.BottomNavigationTab;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.common.utils.showcase.ShowCasePrefManager;
import ir.bratera.app.common.utils.showcase.ShowCaseView;

public class BottomNavigation {
    /** Whether the guided tours of the older screens may show (the older bottom bar's flag). */
    public static boolean tourEnabled = true;

    /**
     * True until the first selection routine runs; that first run also resets the home icon and
     * label, whichever tab is picked.
     */
    public boolean fistClickedAfterInitialized = true;
    /**
     * Static, so every instance shares it; setVisibility compares against it and returns early
     * when the bar is already in the requested state.
     */
    public static boolean visibility = true;
    @BindView(R.id.main_bottom_navigation)
    View view;
    /**
     * Written only at the end of setItemEnabled. It starts as PROFILE before any tab has been
     * visibly selected, so showConversationBadge treats chat as unselected until then.
     */
    private BottomNavigationTab selectedTab = BottomNavigationTab.PROFILE;
    // ---- profile
    @BindView(R.id.bottom_navigation_profile_constraintlayout)
    ConstraintLayout clProfile;
    @BindView(R.id.lottieAnimationViewProfile)
    LottieAnimationView lottieAnimationViewProfile;
    @BindView(R.id.bottom_navigation_ProfileText_textview)
    TextView profileText;
    // ---- message
    @BindView(R.id.bottom_navigation_message_constraintlayout)
    ConstraintLayout clMessage;
    @BindView(R.id.lottieAnimationViewConversation)
    LottieAnimationView lottieAnimationViewConversation;
    @BindView(R.id.bottom_navigation_ConversationText_textview)
    TextView conversationText;
    /**
     * setConversationBadge changes only its text; showConversationBadge decides whether it is
     * shown.
     */
    @BindView(R.id.bottom_navigation_Badge_squaretextview)
    TextView conversationBadge;
    // --- friends
    @BindView(R.id.bottom_navigation_friends_constraintlayout)
    ConstraintLayout clFriends;
    @BindView(R.id.basketLottieAnimation)
    LottieAnimationView basketLottieAnimation;
    @BindView(R.id.basketBadgeTextView)
    TextView basketBadgeTextView;
    @BindView(R.id.bottom_navigation_FriendsText_textview)
    TextView friendsText;
    // ---- search
    @BindView(R.id.bottom_navigation_home_constraintlayout)
    ConstraintLayout clHome;
    @BindView(R.id.lottieAnimationViewHome)
    LottieAnimationView lottieAnimationViewHome;
    @BindView(R.id.bottom_navigation_SearchText_textview)
    TextView searchText;
    // ---- category
    @BindView(R.id.bottom_navigation_category_constraintlayout)
    ConstraintLayout clCategory;
    @BindView(R.id.lottieAnimationViewCategory)
    LottieAnimationView lottieAnimationViewCategory;
    @BindView(R.id.bottom_navigation_category_textview)
    TextView tvCategory;

    /**
     * Same object as activity, used for colour lookups and the showcase preference store.
     */
    private final Context context;
    /**
     * Receives every tab selection, including a reselection of the tab already selected.
     */
    private final Listener callback;
    private BaseActivity activity;
    /**
     * Toolbar views used by the first-time search showcase that the home tab click can start.
     */
    private EmojiEditText searchET;
    private ImageView icSearchToolbar;

    /**
     * Binding must come before populateClickItems and showConversationBadge, because both touch
     * the bound views, which are null until then.
     */
    public BottomNavigation(BaseActivity activity, Listener callback, ImageView icSearchToolbar, EmojiEditText searchET) {
        this.context = activity;
        this.activity = activity;
        this.callback = callback;
        this.icSearchToolbar = icSearchToolbar;
        this.searchET = searchET;
        ButterKnife.bind(this, activity);
        populateClickItems();

        showConversationBadge(false);
    }

    /**
     * All five selection routines share this shape. On the first selection after construction, the
     * home icon is first stopped at frame 0 and its label is dimmed. The old end listener is
     * removed before the new one is added, so repeated selections don't stack listeners. The end
     * listener pins progress at 1 so the icon rests on its last frame. The callback runs last,
     * after the visuals are set.
     */
    private void profileTabSelected()
    {
        if (fistClickedAfterInitialized) {
            lottieAnimationViewHome.pauseAnimation();
            lottieAnimationViewHome.setProgress(0);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
        }
        fistClickedAfterInitialized = false;
        lottieAnimationViewProfile.removeAllAnimatorListeners();
        lottieAnimationViewProfile.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewProfile.setProgress(1);
            }
        });
        lottieAnimationViewProfile.setAnimation("lottie/start_perofile.json");
        lottieAnimationViewProfile.playAnimation();
        profileText.setTextColor(ContextCompat.getColor(context, R.color.black));
        profileText.setTypeface(profileText.getTypeface(), Typeface.BOLD);
        callback.onTabChange(BottomNavigationTab.PROFILE);
    }

    private void messageTabSelected()
    {
        if (fistClickedAfterInitialized) {
            lottieAnimationViewHome.pauseAnimation();
            lottieAnimationViewHome.setProgress(0);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
            searchText.setTypeface(searchText.getTypeface(), Typeface.NORMAL);
        }
        fistClickedAfterInitialized = false;
        lottieAnimationViewConversation.removeAllAnimatorListeners();
        lottieAnimationViewConversation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewConversation.setProgress(1);
            }
        });
        lottieAnimationViewConversation.setAnimation("lottie/start_conversation.json");
        lottieAnimationViewConversation.playAnimation();
        conversationText.setTextColor(ContextCompat.getColor(context, R.color.black));
        conversationText.setTypeface(conversationText.getTypeface(), Typeface.BOLD);
        // Passing false hides the badge whatever selectedTab holds, and selectedTab is not yet
        // CHAT at this point.
        showConversationBadge(false);
        callback.onTabChange(BottomNavigationTab.CHAT);
    }

    /**
     * The BASKET tab uses the basket animation and badge together with the container and label
     * named friends.
     */
    private void basketTabSelected()
    {
        {
            if (fistClickedAfterInitialized) {
                lottieAnimationViewHome.pauseAnimation();
                lottieAnimationViewHome.setProgress(0);
                searchText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
                searchText.setTypeface(searchText.getTypeface(), Typeface.NORMAL);
            }
            fistClickedAfterInitialized = false;
            basketLottieAnimation.removeAllAnimatorListeners();
            basketLottieAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    basketLottieAnimation.setProgress(1);
                }
            });
            basketLottieAnimation.setAnimation("lottie/basket.json");
            basketLottieAnimation.playAnimation();
            friendsText.setTextColor(ContextCompat.getColor(context, R.color.black));
            friendsText.setTypeface(friendsText.getTypeface(), Typeface.BOLD);
            callback.onTabChange(BottomNavigationTab.BASKET);
        }
    }

    /**
     * For home, the first-selection reset targets the same view it then animates, so the icon
     * restarts from frame 0 before playing.
     */
    private void homeTabSelected()
    {
        if (fistClickedAfterInitialized) {
            lottieAnimationViewHome.pauseAnimation();
            lottieAnimationViewHome.setProgress(0);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
            searchText.setTypeface(searchText.getTypeface(), Typeface.NORMAL);
        }
        fistClickedAfterInitialized = false;
        lottieAnimationViewHome.removeAllAnimatorListeners();
        lottieAnimationViewHome.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewHome.setProgress(1);
            }
        });
        lottieAnimationViewHome.setAnimation("lottie/start_home.json");
        lottieAnimationViewHome.playAnimation();
        searchText.setTextColor(ContextCompat.getColor(context, R.color.black));
        searchText.setTypeface(searchText.getTypeface(), Typeface.BOLD);
        callback.onTabChange(BottomNavigationTab.HOME);
    }

    private void categotryTabSelected()
    {
        if (fistClickedAfterInitialized) {
            lottieAnimationViewHome.pauseAnimation();
            lottieAnimationViewHome.setProgress(0);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
            searchText.setTypeface(searchText.getTypeface(), Typeface.NORMAL);
        }
        fistClickedAfterInitialized = false;
        lottieAnimationViewCategory.removeAllAnimatorListeners();
        lottieAnimationViewCategory.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationViewCategory.setProgress(1);
            }
        });
        lottieAnimationViewCategory.setAnimation("lottie/start_category.json");
        lottieAnimationViewCategory.playAnimation();
        tvCategory.setTextColor(ContextCompat.getColor(context, R.color.black));
        tvCategory.setTypeface(tvCategory.getTypeface(), Typeface.BOLD);
        callback.onTabChange(BottomNavigationTab.CATEGORIES);
    }

    /**
     * Returns one tab to its idle look: animation paused, first frame shown, light-coloured
     * normal-weight label. setItemEnabled calls it for every tab except the one being selected.
     */
    private void setItemDisabled(BottomNavigationTab tab) {
        switch (tab) {
            case PROFILE:
                lottieAnimationViewProfile.pauseAnimation();
                lottieAnimationViewProfile.setProgress(0);
                profileText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
                profileText.setTypeface(profileText.getTypeface(), Typeface.NORMAL);
                break;
            case CHAT:
                lottieAnimationViewConversation.pauseAnimation();
                lottieAnimationViewConversation.setProgress(0);
                conversationText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
                conversationText.setTypeface(conversationText.getTypeface(), Typeface.NORMAL);
                break;
            case CATEGORIES:
                lottieAnimationViewCategory.pauseAnimation();
                lottieAnimationViewCategory.setProgress(0);
                tvCategory.setTextColor(ContextCompat.getColor(context, R.color.light_text));
                tvCategory.setTypeface(tvCategory.getTypeface(), Typeface.NORMAL);
                break;
            case BASKET:
                basketLottieAnimation.pauseAnimation();
                basketLottieAnimation.setProgress(0);
                friendsText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
                friendsText.setTypeface(friendsText.getTypeface(), Typeface.NORMAL);
                break;
            case HOME:
                lottieAnimationViewHome.pauseAnimation();
                lottieAnimationViewHome.setProgress(0);
                searchText.setTextColor(ContextCompat.getColor(context, R.color.light_text));
                searchText.setTypeface(searchText.getTypeface(), Typeface.NORMAL);
                break;
        }
    }

    /**
     * Zero hides the badge and any other count shows it. Counts above 9 get one fixed label, so 12
     * and 50 look the same, while 4 shows "4". A negative count such as -1 is shown as its digits.
     */
    public void setBasketBadge(int count) {
        if (count == 0) {
            basketBadgeTextView.setVisibility(View.GONE);
            return;
        }
        basketBadgeTextView.setVisibility(View.VISIBLE);
        if (count > 9)
            basketBadgeTextView.setText("+\u06f9");
        else
            basketBadgeTextView.setText(String.valueOf(count));
    }

    /**
     * Clears the first-time-search flag, then runs the home container's click listener directly,
     * which selects HOME and may start the toolbar search showcase. callOnClick invokes only the
     * listener, with no click sound or accessibility event.
     */
    public void setClickOnSearch()
    {
        ShowCasePrefManager.getInstance(context).setFirstTimeSearch(false);
        clHome.callOnClick();
    }


    /**
     * Leaves visibility alone. Above 9 it uses the same capped label as the basket badge, so 15
     * and 40 look alike.
     */
    public void setConversationBadge(int count) {
        if (count > 9)
            conversationBadge.setText("+\u06f9");
        else
            conversationBadge.setText(count + "");
    }

    /**
     * Selecting HOME through setItemEnabled resets the other four tabs and reports HOME to the
     * listener. The other four icons get their animation files through post, which runs on a later
     * pass of the UI thread, while their progress is set to 0 right away.
     */
    public void setHomeTabAsInitialSelected() {
        setItemEnabled(BottomNavigationTab.HOME);
        basketLottieAnimation.post(() -> basketLottieAnimation.setAnimation("lottie/basket.json"));
        basketLottieAnimation.setProgress(0);
        lottieAnimationViewCategory.post(() -> lottieAnimationViewCategory.setAnimation("lottie/start_category.json"));
        lottieAnimationViewCategory.setProgress(0);
        lottieAnimationViewConversation.post(() -> lottieAnimationViewConversation.setAnimation("lottie/start_conversation.json"));
        lottieAnimationViewConversation.setProgress(0);
        lottieAnimationViewProfile.post(() -> lottieAnimationViewProfile.setAnimation("lottie/start_perofile.json"));
        lottieAnimationViewProfile.setProgress(0);
    }

    /**
     * Each container's click selects its tab; profile and home clicks also clear their first-time
     * flags in the showcase preferences.
     */
    private void populateClickItems() {
        clProfile.setOnClickListener((v) -> {
            setItemEnabled(BottomNavigationTab.PROFILE);
            ShowCasePrefManager.getInstance(context).setFirstTimeProfile(false);

        });
        clMessage.setOnClickListener((v) -> {
            setItemEnabled(BottomNavigationTab.CHAT);
        });
        clFriends.setOnClickListener((v) -> {
            setItemEnabled(BottomNavigationTab.BASKET);
        });
        clHome.setOnClickListener((v) -> {
            setItemEnabled(BottomNavigationTab.HOME);
            ShowCasePrefManager.getInstance(context).setFirstTimeSearch(false);
            // The toolbar showcase starts only while its own first-time flag is set, and tapping
            // through it clicks the search field. Any exception from building or starting it is
            // dropped; the tab was already selected before this point.
            if (ShowCasePrefManager.getInstance(context).isFristTimeSearchToolbar()) {
                try {
                    ShowCaseView.getInstance(activity).setView(icSearchToolbar).getToolbarSearch(v1 -> {
                        searchET.callOnClick();
                    }).start();
                } catch (Exception e) {
                }
            }
        });
        clCategory.setOnClickListener((v) -> {
            setItemEnabled(BottomNavigationTab.CATEGORIES);
        });
    }

    /**
     * Resets every other tab first, then runs the chosen tab's routine, then records the choice.
     * There is no early exit for the current tab, so reselecting replays its animation and calls
     * onTabChange again.
     */
    public void setItemEnabled(BottomNavigationTab selectedTab) {

        for (BottomNavigationTab tab : BottomNavigationTab.getEntries()) {
            if (tab != selectedTab)
                setItemDisabled(tab);
        }
        switch (selectedTab) {
            case PROFILE:
                profileTabSelected();
                break;
            case CHAT:
                messageTabSelected();
                break;
            case CATEGORIES:
                categotryTabSelected();
                break;
            case BASKET:
                basketTabSelected();
                break;
            case HOME:
               homeTabSelected();
                break;
        }
        this.selectedTab = selectedTab;
    }

    /**
     * Public alias for setItemEnabled.
     */
    public void setSelectedTab(BottomNavigationTab tab) {
        setItemEnabled(tab);
    }

    /**
     * Hiding disables all five containers so they ignore taps. It then either slides the bar down
     * over 300 ms and sets it GONE when the slide ends, or sets it GONE at once when animated is
     * false. Showing re-enables the containers and always slides up over 300 ms, making the bar
     * VISIBLE as the slide starts; animated is not read on that path. The static flag is updated
     * last.
     */
    public void setVisibility(boolean visible, boolean animated) {
        if (visible == visibility)
            return;
        if (visible) {
            Log.e("BTNV", " setVisibility if" + visible);
            clFriends.setEnabled(true);
            clHome.setEnabled(true);
            clCategory.setEnabled(true);
            clMessage.setEnabled(true);
            clProfile.setEnabled(true);
            YoYo.with(Techniques.SlideInUp)
                    .duration(300)
                    .onStart(animator -> {
                        view.setVisibility(View.VISIBLE);
                    })
                    .playOn(view);
        } else {
            Log.e("BTNV", " setVisibility if" + visible);
            clFriends.setEnabled(false);
            clHome.setEnabled(false);
            clCategory.setEnabled(false);
            clMessage.setEnabled(false);
            clProfile.setEnabled(false);
            if (animated)
                YoYo.with(Techniques.SlideOutDown)
                        .duration(300)
                        .onEnd(animator -> {
                            view.setVisibility(View.GONE);
                        })
                        .playOn(view);
            else
                view.setVisibility(View.GONE);
        }
        visibility = visible;
    }

    /**
     * Shown only when asked and chat is not the recorded selection; for example, true while CHAT
     * is selected still hides it.
     */
    public void showConversationBadge(boolean visible) {
        conversationBadge.setVisibility(visible && selectedTab != BottomNavigationTab.CHAT ? View.VISIBLE : View.GONE);
    }

    public ConstraintLayout getHomeView() {
        return clHome;
    }

    public BottomNavigationTab getSelectedTab() {
        return this.selectedTab;
    }

    /**
     * Implemented by the owner; each selection routine calls it after that tab's visuals are
     * updated.
     */
    public interface Listener {

        void onTabChange(BottomNavigationTab tab);

    }

}
