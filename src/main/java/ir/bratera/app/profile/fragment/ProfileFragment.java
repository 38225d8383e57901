/*
 * Shows a user profile screen, either the signed-in user's own profile or another user's, chosen
 * by a hash id or username passed in the arguments. onCreate resolves the target from the
 * arguments or from stored preferences and sets isOtherUser. onCreateView inflates the layout once
 * and then loads data from ProfileViewModel LiveData: the own profile goes through loadProfile and
 * onCurrentUserLoaded, another user's goes through loadProfileByHash and onUserProfileLoaded, and
 * a username is first resolved to a hash before a refresh. The loaded data fills the header, the
 * follow and chat buttons, a vendor card and a tabbed ViewPager built by ProfilePagerAdapter.
 * Follow and unfollow change the count and button at once and roll both back when the request
 * reports an error.
 */
package ir.bratera.app.profile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import ir.bratera.app.common.base.BaseFragment;

import browser.BrowserUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.chat.chat.domain.model.MessageSourceScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog;
import ir.bratera.app.common.utils.other.AppBarStateChangeListener;
import ir.bratera.app.common.utils.other.AvatarView;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.model.User;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.conversation.chat.ChatContainerFragment;
import ir.bratera.app.feed.adapter.follow.PeopleSuggestionAdapter;
import ir.bratera.app.feed.oldclasses.model.AddFollowBody;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.login.LoginActivity;
import com.bratera.app.api_registration.v1.model.response.UserProfile;
import ir.bratera.app.profile.data.ProfileViewModel;
import ir.bratera.app.profile.fragment.userfollow.fragment.UserFollowTabFragment;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import notifier.CreateNotifier;
import notifier.RemoveNotifier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import profileoptions.ProfileOptionsBottomSheet;
import profileoptions.ProfileOptionsListener;

import profilepager.ProfilePagerAdapter;

import reporting.ErrorReporter;

import selection.SelectionDialog;

import suggestion.FollowSuggestion;
import suggestion.FollowSuggestionsResponse;

import trackers.TrackersViewModel;

import utils.NetworkUtils;
import utils.NumberFormatter;

import vendors.Vendor;

/**
 * Acts as its own swipe-refresh listener and as the listener of the profile options sheet, so both
 * pull-to-refresh and the sheet's report and share choices land in methods of this class.
 */
public class ProfileFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProfileOptionsListener {
    @BindView(R.id.view_avatar)
    public AvatarView avatar;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_bio)
    public TextView tvBio;

    @BindView(R.id.tv_about_me)
    public TextView tvAboutMe;

    @BindView(R.id.rv_follow)
    public CustomButtonLayout follow;

    @BindView(R.id.rv_conversation)
    public CustomButtonLayout conversation;

    @BindView(R.id.tv_last_activity)
    public TextView tvUserLastActivity;

    @BindView(R.id.tv_user_city)
    public TextView tvUserCity;

    @BindView(R.id.tv_official_icon)
    public ImageView ivOfficialAccount;

    @BindView(R.id.tv_user_city_icon)
    public ImageView ivUserCityIcon;

    @BindView(R.id.vg_profile_loading)
    public View loading;

    @BindView(R.id.fragment_profile_login_profile_layout_loggedin)
    public View loginLayout;

    @BindView(R.id.fragment_profile_login_profile_layout_logged_out)
    public View logoutLayout;

    @BindView(R.id.view_profile_login)
    public Button loginLogout;


    @BindView(R.id.tv_follower_count)
    public TextView tvFollowerCount;

    @BindView(R.id.tv_follower_title)
    public TextView followerTitle;

    @BindView(R.id.img_share)
    public ImageView tvShare;

    @BindView(R.id.support_card_view)
    public CardView support;

    @BindView(R.id.tv_following_count)
    public TextView tvFollowingCount;

    @BindView(R.id.tv_following_title)
    public TextView followingTitle;
    @BindView(R.id.root)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.tab)
    public TabLayout tab;

    @BindView(R.id.vendor_layout_container)
    public ConstraintLayout vendorContainer;
    @BindView(R.id.img_vendor)
    public ImageView vendorImage;

    @BindView(R.id.tv_vendor_name)
    public TextView vendorName;

    @BindView(R.id.tv_official_badge)
    public TextView tvOfficialAccount;

    @BindView(R.id.share_center)
    public ImageView imgShare;

    @BindView(R.id.layout_follow_suggestions_container)
    public ConstraintLayout followSuggestionConstrain;

    @BindView(R.id.rv_follow_suggestion)
    public RecyclerView followSuggestionRecyclerView;

    /**
     * Assigned to this in setupViewPager; the anonymous tab listener reaches the tab layout
     * through this reference when it restyles tabs.
     */
    public ProfileFragment tabFragment = null;
    public String userId;
    /**
     * Tab index to open. It comes from the arguments or from remote config, and setupTabs lowers
     * any value above 1 by one before selecting.
     */
    public int currentTab;
    /**
     * Last state reported by the app bar listener in bindViews.
     */
    public AppBarStateChangeListener.State appBarState;
    /**
     * True while the app bar is fully expanded; it is one of the two conditions
     * updateRefreshEnabled checks.
     */
    public boolean isAppBarExpanded = true;
    /**
     * Set from the pager's scroll state: it is true while the pager is idle and false while it is
     * dragged or settling.
     */
    public boolean isFirstPage = true;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Image list handed to GalleryActivity when the avatar is tapped; bindProfile refills it with
     * the avatar's original URL.
     */
    public ArrayList<String> imageUrls;
    public ProfilePagerAdapter pagerAdapter;
    /**
     * Hash of the profile on screen. It is null until it is read from the arguments or
     * preferences, or resolved from a username.
     */
    public String hashId = null;
    /**
     * True when the profile shown is not the signed-in user's own, going by a hash comparison with
     * the stored "userHashId".
     */
    public boolean isOtherUser;
    public UserViewModel userSession;
    public String comesFrom;
    public User user;
    /**
     * Viewed profile's numeric id as text. setupViewPager uses it and loadSuggestions sends it.
     */
    public String userIdText;
    public UserProfile userProfile = null;
    /**
     * Local follower counter seeded in bindProfile; followUser, unfollowUser and the two failure
     * handlers change it and then write it back to tvFollowerCount.
     */
    public int followerCount;
    public boolean isFollowing;
    /**
     * Id of another user's profile, set by the hash and username loaders; onReportSelected needs
     * it.
     */
    public Integer profileUserId;
    /**
     * Guard so the profile-view tracking event is sent at most once per fragment instance, even
     * when LiveData delivers again.
     */
    public boolean profileViewTracked = false;
    public TrackersViewModel profileTracker;
    public SelectionDialog eventHelper;


    public String username;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Inflated layout kept across view recreation, so onCreateView inflates, binds and loads only
     * on its first call.
     */
    public View rootView;
    /**
     * Cached profile name, used to restore the toolbar title when the view is created again.
     */
    public String displayName = "";
    public ProfileViewModel viewModel;


    @Override
    public void onReselected() {

    }

    /**
     * No-argument constructor used when the framework recreates the fragment; comesFrom is then
     * restored from the arguments in onCreate.
     */
    public ProfileFragment() {
    }

    public ProfileFragment(String comesFrom) {
        this.comesFrom = comesFrom;
    }

    /**
     * Builds a fragment that opens the profile for the given hash on the given tab.
     */
    public static ProfileFragment newInstanceWithTab(String hash, int currentTab, String comesFrom) {
        return (createWithArgs("hashId", hash, currentTab, comesFrom));
    }

    /**
     * Same as newInstanceWithTab but leaves out "currentTab", so onCreate picks the tab from
     * remote config.
     */
    public static ProfileFragment newInstanceByHash(String hash, String comesFrom) {
        return (createWithArgs("hashId", hash, null, comesFrom));
    }

    /**
     * The type string decides which argument key the hash is stored under: "hashId" or "username".
     * Any other type stores neither key, so onCreate falls back to the signed-in user's hash. A
     * null currentTab is left out of the bundle.
     */
    public static ProfileFragment createWithArgs(String type, String hash, Integer currentTab, String comesFrom) {
        ProfileFragment fragment = new ProfileFragment(comesFrom);
        Bundle args = new Bundle();
        if (type.equals("hashId")) {
            args.putString("hashId", hash);
        }
        if (type.equals("username")) {
            args.putString("username", hash);
        }
        if (currentTab != null) {
            args.putInt("currentTab", currentTab);
        }
        args.putString("comesFrom", comesFrom);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else so it exists for every later callback.
        eventHelper = new SelectionDialog();
        if (getArguments() != null) {
            // Arguments override the comesFrom value passed to the constructor; a missing key
            // gives an empty string.
            this.hashId = getArguments().getString("hashId");
            this.username = getArguments().getString("username");
            this.comesFrom = getArguments().getString("comesFrom", "");
        }
        userSession = new ViewModelProvider(this).get(UserViewModel.class);
        profileTracker = new ViewModelProvider(this).get(TrackersViewModel.class);
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // With neither a username nor a hash, the screen shows the signed-in user's own profile
        // through the stored hash.
        if (username == null && hashId == null) {
            this.hashId = userSession.getPreference("userHashId");
        }
        if (userId == null) {
            userSession.getPreference("userID");
        }
        // An explicit tab argument wins. Otherwise remote config gives tab 2 when an extra tab
        // exists and tab 1 when it does not. For example, hasExtraTab true sets 2, which setupTabs
        // later turns into index 1. Any exception while reading the config also falls back to 1.
        if (getArguments() != null && getArguments().containsKey("currentTab")) {
            currentTab = getArguments().getInt("currentTab");
        } else {
            try {
                if (getRemoteConfig().getFollowConfig().hasExtraTab()) {
                    currentTab = 2;
                } else {
                    currentTab = 1;
                }
            } catch (Exception ignored) {
                currentTab = 1;
            }
        }
        // True when the hash is null or differs from the stored one. For example, a fragment
        // opened by username alone has a null hash here, so it counts as another user's until
        // onUserHashLoaded recomputes the flag.
        isOtherUser = !(hashId != null && hashId.equals(userSession.getPreference("userHashId")));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar is set on every view creation, including when the cached rootView is reused;
        // it uses the name cached by an earlier bind, or an empty title before any load.
        fragmentNavigation.setToolbarAction(false, "");
        if (displayName.isEmpty())
            fragmentNavigation.setToolbarTitle(true, "");
        else
            fragmentNavigation.setToolbarTitle(true, displayName);

        fragmentNavigation.setBottomNavigationVisible(true);
        // Inflation, binding and the first load happen only once per instance. Returning from the
        // back stack reuses the same view tree and keeps what it showed.
        if (rootView == null) {
            imageUrls = new ArrayList<>();
            bindViews(inflater, container);
            // A hash lets the profile load right away. A username first goes through
            // loadProfileByUsername, which sets the hash and then triggers a refresh.
            if (hashId != null) {
                initProfileView();
                updateViewState();
            } else if (username != null) {
                initProfileView();
                loadProfileByUsername();
            }
        }
        // Runs on every view creation so a remote-config change to follow counts takes effect when
        // the screen is shown again.
        hideCountsIfDisabled();
        return rootView;
    }

    /**
     * The logged-in container in the layout is itself the SwipeRefreshLayout, which is why
     * loginLayout is cast. The app bar listener records expand and collapse changes and feeds them
     * into updateRefreshEnabled.
     */
    public final void bindViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, rootView);
        swipeRefresh = (SwipeRefreshLayout) loginLayout;
        AppBarLayout appBarLayout = loginLayout.findViewById(R.id.fragment_profile_login_appbar);
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    appBarState = state;
                    if (swipeRefresh != null) {
                        if (appBarState.equals(State.EXPANDED)) {
                            isAppBarExpanded = true;
                            updateRefreshEnabled();
                        } else {
                            isAppBarExpanded = false;
                            updateRefreshEnabled();
                        }
                    }
                }
            });
        }
        if (this.swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this);
        }
    }

    /**
     * Pull-to-refresh is allowed only when the app bar is expanded and the pager is idle. For
     * example, a collapsed app bar disables it whatever the pager is doing.
     */
    public final void updateRefreshEnabled() {
        if (swipeRefresh != null)
            if (isAppBarExpanded && isFirstPage)
                swipeRefresh.setEnabled(true);
            else
                swipeRefresh.setEnabled(false);
    }

    /**
     * Starts a reload through updateViewState and hides the spinner at once; it does not wait for
     * the data to arrive.
     */
    @Override
    public void onRefresh() {
        updateViewState();
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Only request code 1 with RESULT_OK reloads the own profile; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            loadProfile();
        }
    }

    /**
     * Does nothing without a network connection. The observer is tied to the view lifecycle, so it
     * stops when the view is destroyed.
     */
    public void loadProfile() {
        if (NetworkUtils.isConnected(requireContext())) {
            viewModel.getUserDataForProfileLiveData().observe(getViewLifecycleOwner(), this::onCurrentUserLoaded);
        }
    }

    /**
     * Handles the signed-in user's own profile. It copies the response into a new User, shows the
     * city and last activity, and shows the official badge when a group id exists. It then fills
     * the header from stored preferences through bindLoggedOutProfile. Any other status, or
     * missing data, reports an error and pops the fragment.
     */
    private void onCurrentUserLoaded(Resource resource) {
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            userProfile = (UserProfile) resource.getData();
            user = new User();
            user.setId(userProfile.getId());
            user.setName(userProfile.getName());
            user.setHashId(userProfile.getHashId());
            // The city views stay in their layout default when the profile has no city.
            if (userProfile.getCity() != null) {
                tvUserCity.setVisibility(View.VISIBLE);
                ivUserCityIcon.setVisibility(View.VISIBLE);
                tvUserCity.setText(userProfile.getCity().getTitle());


            }
            loadLastActivity(userProfile.getId());
            user.setBio(userProfile.getBio());
            user.setBirthday(userProfile.getBirthday());
            user.setMobile(userProfile.getMobile());
            if (userProfile.getGender() != null)
                user.setGender(userProfile.getGender().getValue());
            if (userProfile.getFollowerCount() != null)
                user.setFollowerCount(userProfile.getFollowerCount());
            if (userProfile.getFollowingCount() != null)
                user.setFollowingCount(userProfile.getFollowingCount());

            if (userProfile.getOfficialGroup() != null && userProfile.getOfficialGroup().getId() != null)
                updateOfficialBadge(userProfile.getOfficialGroup().getId());


            // The counts are written here and again inside bindLoggedOutProfile, which receives
            // the same values as strings.
            tvFollowerCount.setText(String.valueOf(userProfile.getFollowerCount()));
            tvFollowingCount.setText(String.valueOf(userProfile.getFollowingCount()));
            bindLoggedOutProfile(String.valueOf(userProfile.getFollowerCount()), String.valueOf(userProfile.getFollowingCount()), userProfile.getBio());
            // The own-profile view is tracked with a null follow state, since following oneself
            // does not apply.
            if (!profileViewTracked) {
                profileViewTracked = true;
                TrackerEvent.getInstance().trackProfileView(this.comesFrom, userProfile, userSession.getOrigin(), null);
            }

        } else {
            ErrorReporter.report(this, new Exception("خطا"));
            fragmentNavigation.popFragment();
        }
    }

    /**
     * Loads another user's profile for the current hash; onUserProfileLoaded receives the result.
     */
    public final void loadProfileByHash() {
        viewModel.getProfileLiveData(this.hashId).observe(this, this::onUserProfileLoaded);
    }

    /**
     * An ERROR status pops the fragment. SUCCESS with data builds the User for the pager and binds
     * the screen. Other statuses, such as loading, are ignored.
     */
    private void onUserProfileLoaded(Resource resource) {
        if (resource.getStatus() == Status.ERROR)
            fragmentNavigation.popFragment();
        else if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            if (((UserProfile) resource.getData()).getOfficialGroup() != null && ((UserProfile) resource.getData()).getOfficialGroup().getId() != null)
                updateOfficialBadge(((UserProfile) resource.getData()).getOfficialGroup().getId());
            userIdText = ((UserProfile) resource.getData()).getId().toString();
            String name = ((UserProfile) resource.getData()).getName();
            String bio = ((UserProfile) resource.getData()).getBio();
            profileUserId = ((UserProfile) resource.getData()).getId();
            String vector = null;
            if (((UserProfile) resource.getData()).getAvatar() != null)
                vector = ((UserProfile) resource.getData()).getAvatar().getSmallUrl();
            // The User receives the small avatar URL, or null when the profile has no avatar.
            user = new User(Integer.parseInt(userIdText), hashId, name, bio, vector);
            bindProfile((UserProfile) resource.getData());
        }
    }


    /**
     * Resolves the username to a profile; the rest of loading waits for onUserHashLoaded.
     */
    public final void loadProfileByUsername() {
        viewModel.getProfileByUserNameLiveData(username).observe(this, this::onUserHashLoaded);
    }

    /**
     * Dismisses the progress dialog for every status. On success with a hash it stores the hash,
     * recomputes isOtherUser against the stored hash, and calls onRefresh, which runs
     * updateViewState to load the profile by that hash.
     */
    private void onUserHashLoaded(Resource resource) {
        progressDialog.dismiss();
        if (resource.getStatus() == Status.SUCCESS) {
            if (((UserProfile) resource.getData()).getHashId() != null) {
                String hashId = ((UserProfile) resource.getData()).getHashId();
                profileUserId = ((UserProfile) resource.getData()).getId();
                this.isOtherUser = hashId == null || !hashId.equals(userSession.getPreference("userHashId"));
                this.hashId = hashId;
                onRefresh();
            }
        }

    }

    /**
     * Fetches the last-activity time for the given user id; the text is filled in asynchronously.
     */
    public final void loadLastActivity(int userId) {
        viewModel.getUserLastActivity(userId).observe(this, this::onLastActivityLoaded);
    }

    /**
     * The server date is parsed and then turned into relative time, and the result is shown after
     * the "online" label. A failed or empty result leaves the view as it was.
     */
    private void onLastActivityLoaded(Resource resource) {
        if (resource != null && resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            String lastActivity = DateUtils.parseServerDate((String) resource.getData());
            lastActivity = DateUtils.toRelativeTime(lastActivity);
            tvUserLastActivity.setText(getString(R.string.online) + ": " + lastActivity);
        }
    }

    /**
     * When follow is disabled, the four count and title views are hidden. Any exception from
     * remote config is swallowed and leaves them visible.
     */
    public final void hideCountsIfDisabled() {
        try {
            if (!getRemoteConfig().getFollowConfig().isEnabled()) {
                tvFollowingCount.setVisibility(View.GONE);
                followingTitle.setVisibility(View.GONE);
                tvFollowerCount.setVisibility(View.GONE);
                followerTitle.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * tvShare is the share icon shown on the own profile; imgShare is shown for other users and
     * opens the options sheet instead.
     */
    public final void bindClickListeners() {
        loginLogout.setOnClickListener(this::onLoginClick);
        support.setOnClickListener(this::onSupportClick);
        tvShare.setOnClickListener(this::onShareClick);
        imgShare.setOnClickListener(this::showReportDialog);
    }

    private void onLoginClick(View v) {
        startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * If opening the configured support address throws, a fixed fallback address is opened
     * instead.
     */
    private void onSupportClick(View v) {
        try {
            BrowserUtils.openUrl(getActivity(), App.supportUrl);
        } catch (Exception e) {
            BrowserUtils.openUrl(getActivity(), "http://support.example/appsupport");
        }
    }

    /**
     * Uses the loaded user's name when there is one, otherwise the stored name of the signed-in
     * user.
     */
    private void onShareClick(View v) {
        String name;
        if (user != null) {
            name = user.getName();
        } else {
            name = userSession.getPreference("userName");
        }
        ShareBottomSheet.newInstance(this)
                .setHashId(this.hashId)
                .setUsername(username)
                .setName(name)
                .show();
    }

    /**
     * Returns Unit because the button callback expects a Kotlin function.
     */
    private Unit onUnfollowClick(UserProfile userProfile) {
        unfollowUser(userProfile);
        return Unit.INSTANCE;
    }

    private Unit onFollowClick(UserProfile userProfile) {
        followUser(userProfile);
        return Unit.INSTANCE;
    }

    /**
     * A signed-out user gets a sign-up dialog. A signed-in user gets the chat container for the
     * profile's hash and id, with the id widened to long, and the click is tracked. The chat
     * screen is opened with the same arguments whether or not the profile has a vendor.
     */
    private Unit onChatClick(UserProfile userProfile) {
        if (!userSession.isLoggedIn()) {
            new InAppSignUpDialog(context).setTitle(getResources().getString(R.string.you_need_to_enter_to_chat), new ComesFromModel("profile", "", ""))
                    .show();
        } else {
            if (userProfile.getVendor() != null && userProfile.getVendor().getId() != null) {
                Vendor vendor = userProfile.getVendor();
                vendor.getId();

                fragmentNavigation.pushFragment(ChatContainerFragment.newInstance(
                        null,
                        userProfile.getHashId(),
                        (long) userProfile.getId().intValue(),
                        Long.parseLong("0"),
                        MessageSourceScreen.Profile
                ));
            } else {
                fragmentNavigation.pushFragment(ChatContainerFragment.newInstance(
                        null,
                        userProfile.getHashId(),
                        (long) userProfile.getId().intValue(),
                        Long.parseLong("0"),
                        MessageSourceScreen.Profile
                ));
            }
            TrackerEvent.getInstance().trackEvent("profile_conversation_clicked");
        }
        return Unit.INSTANCE;
    }

    /**
     * A signed-out viewer gets sign-up prompts on both buttons. A signed-out viewer of the own
     * profile also gets the logged-out layout, with refresh disabled. The spinner is turned on and
     * off around the listener setup, so it is not left spinning.
     */
    public final void initProfileView() {
        fragmentNavigation.setBottomNavigationVisible(true);
        if (!userSession.isLoggedIn())
            bindLoginPrompts();

        if (!userSession.isLoggedIn() && !isOtherUser) {
            if (swipeRefresh != null) swipeRefresh.setEnabled(false);
            showLoggedOutLayout();
        }

        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(true);
        bindClickListeners();

        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Placeholder callbacks used until bindFollowButton replaces them after a profile loads.
     */
    public final void bindLoginPrompts() {
        follow.setOnClickCallBack(this::showFollowLoginDialog);
        conversation.setOnClickCallBack(this::showChatLoginDialog);
    }

    private Unit showFollowLoginDialog() {
        new InAppSignUpDialog(context)
                .setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("profile", "", ""))
                .show();
        return Unit.INSTANCE;
    }

    private Unit showChatLoginDialog() {
        new InAppSignUpDialog(context)
                .setTitle(getResources().getString(R.string.you_need_to_enter_to_chat), new ComesFromModel("profile", "", ""))
                .show();
        return Unit.INSTANCE;
    }

    /**
     * Shows the logged-out layout and hides both the profile layout and the loading view.
     */
    public final void showLoggedOutLayout() {
        logoutLayout.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Picks the follow callback from isFollowing. Each follow or unfollow flips the flag and calls
     * this method again, so the button toggles between the two actions. It also replaces the chat
     * sign-up prompt with the real chat action.
     */
    public final void bindFollowButton(UserProfile userProfile) {
        if (isFollowing) {
            showFollowingState();
            follow.setOnClickCallBack(() -> onUnfollowClick(userProfile));
        } else {
            showFollowState();
            follow.setOnClickCallBack(() -> onFollowClick(userProfile));
        }

        conversation.setOnClickCallBack(() -> onChatClick(userProfile));
    }

    /**
     * Button state 1 with the "followed" title. The whole button is hidden when follow is disabled
     * in remote config.
     */
    public final void showFollowingState() {
        if (getRemoteConfig().getFollowConfig().isEnabled()) {
            follow.setState(1, false);
            follow.setTitle(getResources().getString(R.string.followed_string), 0, 0);
        } else {
            follow.setVisibility(View.GONE);
        }
    }

    /**
     * Button state 0 with the "follow" title, or hidden when follow is disabled.
     */
    public final void showFollowState() {
        if (getRemoteConfig().getFollowConfig().isEnabled()) {
            follow.setState(0, false);
            follow.setTitle(getResources().getString(R.string.follow_this2), 0, 0);
        } else {
            follow.setVisibility(View.GONE);
        }
        // The chat button stays only when profile chat is enabled and not flagged hidden; in
        // every other case it is removed.
        if (!getRemoteConfig().getChatConfig().getProfileChat().isEnabled() || getRemoteConfig().getChatConfig().getProfileChat().isHidden())
            conversation.setVisibility(View.GONE);
    }

    /**
     * Sends the current user's stored id and the viewed profile's id. The result fills the
     * suggestion row through showFollowSuggestions.
     */
    public final void loadSuggestions() {
        userId = userSession.getPreference("userID");
        viewModel.getProfileFollowSuggestionLiveData(String.valueOf(userId), String.valueOf(userIdText)).observe(this, this::showFollowSuggestions);
    }

    /**
     * For another user it loads by hash and swaps the share icon for the options icon. For the own
     * profile it loads the own data, hides the vendor card and the follow button, and shows the
     * chat button unless profile chat is both enabled and flagged hidden.
     */
    public void updateViewState() {
        if (isOtherUser) {
            loadProfileByHash();
            tvShare.setVisibility(View.GONE);
            imgShare.setVisibility(View.VISIBLE);
        } else {
            loadProfile();
            vendorContainer.setVisibility(View.GONE);
            tvShare.setVisibility(View.VISIBLE);
            imgShare.setVisibility(View.GONE);
            follow.setVisibility(View.GONE);
            if (getRemoteConfig().getFollowConfig().isEnabled()) {
            }
            if (getRemoteConfig().getChatConfig().getProfileChat().isEnabled() && getRemoteConfig().getChatConfig().getProfileChat().isHidden())
                conversation.setVisibility(View.GONE);
            else
                conversation.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the screen for another user's profile: name, city, avatar, badge, bio, counts, vendor
     * card, follow state and the pager. The follow status arrives later through
     * onFollowStatusLoaded.
     */
    public final void bindProfile(UserProfile userProfile) {
        loading.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        fragmentNavigation.setToolbarTitle(true, userProfile.getName());
        displayName = userProfile.getName();
        if (userProfile.getCity() != null) {
            tvUserCity.setVisibility(View.VISIBLE);
            ivUserCityIcon.setVisibility(View.VISIBLE);
            tvUserCity.setText(userProfile.getCity().getTitle());
        }
        if (userProfile.getId() != null) {
            loadLastActivity(userProfile.getId());
        }
        if (userProfile.getAvatar() != null) {
            avatar.setImage(userProfile.getAvatar().getSmallUrl());
            // Every bind replaces the list with the original avatar URL; the gallery receives this
            // whole list.
            imageUrls.clear();
            imageUrls.add(userProfile.getAvatar().getOriginalUrl());
            avatar.setOnClickListener(this::onAvatarClick);
        }
        // The badge applies only to accounts created six or fewer days ago. Its flag is true when
        // the vendor is active with a positive id. For example, an account 3 days old with active
        // vendor 12 gives showBadge(true); an account 10 days old gets hideBadge.
        if (DateUtils.daysSince(userProfile.getCreatedAt()) <= 6) {
            boolean isOnline = userProfile.getVendor() != null && userProfile.getVendor().getId() != null
                    && userProfile.getVendor().isActive()
                    && userProfile.getVendor().getId() > 0;
            avatar.showBadge(isOnline);
        } else {
            avatar.hideBadge();
        }

        userIdText = userProfile.getId().toString();

        tvName.setText(userProfile.getName());

        // A null or empty bio hides both the bio and the "about me" label.
        if (userProfile.getBio() != null && !userProfile.getBio().equals("")) {
            tvBio.setText(userProfile.getBio());
            tvAboutMe.setText(R.string.about_me);
            tvAboutMe.setVisibility(View.VISIBLE);
        } else {
            tvBio.setVisibility(View.GONE);
            tvAboutMe.setVisibility(View.GONE);
        }

        tvFollowerCount.setText(String.valueOf(userProfile.getFollowerCount()));
        // Seeds the counter that follow and unfollow change locally.
        followerCount = userProfile.getFollowerCount();
        tvFollowingCount.setText(String.valueOf(userProfile.getFollowingCount()));
        // One listener serves all four count views; onProfileFollowCountClick picks the followers
        // or followings list by the tapped view's id.
        View.OnClickListener listener = view -> onProfileFollowCountClick(userProfile, view);

        tvFollowingCount.setOnClickListener(listener);
        followingTitle.setOnClickListener(listener);
        tvFollowerCount.setOnClickListener(listener);
        followerTitle.setOnClickListener(listener);

        Vendor vendor = userProfile.getVendor();

        // The vendor card is considered when the vendor is active, or when the profile is the
        // viewer's own. It is hidden when the vendor id equals the viewer's stored vendor id. The
        // title is truncated to 30 characters.
        if (vendor != null && (vendor.isActive() || NumberFormatter.isEqual(userProfile.getHashId(), userSession.getPreference("userHashId")))) {
            String currentUserVendorId = userSession.getPreference("userVendorId");
            String vendorId = vendor.getId().toString();

            if (NumberFormatter.isEqual(currentUserVendorId, vendorId)) {
                vendorContainer.setVisibility(View.GONE);
            } else {
                vendorContainer.setVisibility(View.VISIBLE);
            }
            vendorName.setText(NumberFormatter.truncate(vendor.getTitle(), 30));

            vendorContainer.setOnClickListener(view -> onVendorClick(vendor, view));
        } else {
            vendorContainer.setVisibility(View.GONE);
        }
        // The follow-status result decides the button state and sends the delayed view tracking.
        viewModel.checkFollowUnFollowByCurrentUserLiveData(Integer.parseInt(String.valueOf(userProfile.getId())))
                .observe(getViewLifecycleOwner(), followResource -> onFollowStatusLoaded(userProfile, followResource));

        // If either hash is missing, neither branch runs and the button keeps its earlier setup.
        if (userSession.getPreference("userHashId") != null && userProfile.getHashId() != null)
            if (userSession.getPreference("userHashId").equals(userProfile.getHashId())) {
                follow.setVisibility(View.GONE);
            } else
                bindFollowButton(userProfile);
        setupViewPager();
    }

    /**
     * Opens the vendor's details screen and records the click.
     */
    private void onVendorClick(Vendor vendor, View view) {
        fragmentNavigation.pushFragment(VendorDetailsFragment.newInstance(vendor.getId().toString()));
        profileTracker.trackVendorClick();
    }

    /**
     * A response with null data is ignored. A signed-in viewer of another profile gets the full
     * button binding; otherwise only the visual state is set. The view is tracked once, with the
     * follow state, and only for another user's profile.
     */
    private void onFollowStatusLoaded(UserProfile userProfile, Resource followResource) {
        if (followResource.getData() != null) {
            isFollowing = (Boolean) followResource.getData();
            if (userSession.isLoggedIn() && !hashId.equals(userSession.getPreference("userHashId"))) bindFollowButton(userProfile);
            else if (isFollowing) showFollowingState();
            else showFollowState();

            if (!hashId.equals(userSession.getPreference("userHashId")))
                if (!profileViewTracked) {
                    profileViewTracked = true;
                    TrackerEvent.getInstance().trackProfileView(this.comesFrom, userProfile, userSession.getOrigin(), isFollowing);
                }
        }
    }

    /**
     * Hands the image list to the gallery under the "imagesUrls" key and uses a fade transition.
     */
    private void onAvatarClick(View v) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putStringArrayListExtra("imagesUrls", imageUrls);
        requireActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
        profileTracker.trackAvatarClick();
    }

    /**
     * Taps on the follower count or title open the followers list; taps on the following views
     * open the followings list. For example, tapping followingTitle gives showFollowers false and
     * tracks a followings click.
     */
    private void onProfileFollowCountClick(UserProfile userProfile, View v) {
        String userHash = userProfile.getHashId();
        int followers = userProfile.getFollowerCount();
        int followings = userProfile.getFollowingCount();
        String userId = userProfile.getId().toString();
        String userName = userProfile.getName();
        boolean showFollowers = v.getId() == tvFollowerCount.getId() || v.getId() == followerTitle.getId();
        fragmentNavigation.pushFragment(UserFollowTabFragment.newInstance(userHash, userName, showFollowers, userId));
        if (showFollowers)
            profileTracker.trackFollowersClick();
        else
            profileTracker.trackFollowingsClick();

    }

    /**
     * Own-profile version: it uses the session user id and records the own-list tracking events.
     */
    private void onHashFollowCountClick(String userHash, String userName, View v) {
        boolean showFollowers = v.getId() == tvFollowerCount.getId() || v.getId() == followerTitle.getId();
        fragmentNavigation.pushFragment(UserFollowTabFragment.newInstance(userHash, userName, showFollowers, userSession.getUserId()));
        if (showFollowers)
            profileTracker.trackOwnFollowersClick();
        else
            profileTracker.trackOwnFollowingsClick();
    }

    /**
     * Rebuilds the adapter on every call, passing the viewed user id or, when unknown, the stored
     * one. Existing page and tab listeners are cleared before new ones are added, so repeated
     * binds do not stack callbacks.
     */
    public final void setupViewPager() {
        String userId = userIdText;
        if (userIdText == null) {
            userId = userSession.getPreference("userID");
        } else {
            userId = userIdText;
        }
        pagerAdapter = new ProfilePagerAdapter(getContext(), getChildFragmentManager(), isOtherUser, hashId, user, userId, getRemoteConfig().getFollowConfig().hasExtraTab());
        viewPager.setAdapter(pagerAdapter);

        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int origin = userSession.getOrigin();
                // The userProfile field is assigned only in onCurrentUserLoaded, so tab tracking
                // happens only after the own profile has loaded.
                if (userProfile != null) {
                    if (position == 0) {
                        TrackerEvent.getInstance().trackFirstProfileTab(comesFrom, userProfile, origin, isFollowing);
                    } else {
                        TrackerEvent.getInstance().trackOtherProfileTab(comesFrom, userProfile, origin, isFollowing);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so refresh is re-enabled only when the
                // pager stops moving.
                isFirstPage = state == 0;
                updateRefreshEnabled();
            }
        });

        tab.clearOnTabSelectedListeners();
        // Tabs are regenerated from the new adapter before setupTabs sets their titles and
        // selection.
        tab.setupWithViewPager(viewPager);
        setupTabs();
        tabFragment = this;
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                pagerAdapter.styleSelectedTab(tabFragment.tab, tab.getPosition(), getActivity());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pagerAdapter.styleUnselectedTab(tabFragment.tab, tab.getPosition(), getActivity());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The TabLayout's first child is its tab strip. When it is a LinearLayout, a 2 by 1 pixel
        // gray divider with 24 pixels of padding is drawn between tabs.
        View v = tab.getChildAt(0);
        if (v instanceof LinearLayout) {
            LinearLayout vg = (LinearLayout) v;
            vg.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable verticalDrawable = new GradientDrawable();

            verticalDrawable.setColor(getResources().getColor(R.color.gray_tabview));
            verticalDrawable.setSize(2, 1);
            vg.setDividerPadding(24);
            vg.setDividerDrawable(verticalDrawable);
        }
    }

    /**
     * Lowers indices above 1 by one, so 2 becomes 1; a later call leaves 1 unchanged. This expects
     * the adapter to provide at least two tabs, since tab 1 is accessed directly.
     */
    public final void setupTabs() {
        if (currentTab > 1) {
            currentTab -= 1;
        }
        tab.getTabAt(currentTab).select();
        tab.getTabAt(1).setText(pagerAdapter.getTabTitle(1));
        tab.getTabAt(0).setText(pagerAdapter.getTabTitle(0));
    }

    /**
     * Used for the own profile. The name and avatar come from stored preferences, the toolbar
     * shows a generic profile title, and count taps open the signed-in user's own follow lists. An
     * empty name or bio hides its view.
     */
    public final void bindLoggedOutProfile(String followerCount, String followingcount, String bio) {
        loading.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        logoutLayout.setVisibility(View.GONE);

        String displayNameString = userSession.getPreference("userName");
        String userVector = userSession.getPreference("userVector");
        String userHashId = userSession.getPreference("userHashId");
        fragmentNavigation.setToolbarTitle(true, getResources().getString(R.string.profile));
        displayName = displayNameString;
        setupViewPager();

        avatar.setImage(userVector);
        avatar.hideBadge();
        if (!TextUtils.isEmpty(displayNameString)) {
            tvName.setText(displayNameString);
        } else {
            tvName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bio)) {
            tvBio.setText(bio);
            tvAboutMe.setText(R.string.about_me);
            tvAboutMe.setVisibility(View.VISIBLE);
            tvBio.setVisibility(View.VISIBLE);
        } else {
            tvBio.setVisibility(View.GONE);
            tvAboutMe.setVisibility(View.GONE);
        }

        tvFollowerCount.setText(followerCount);
        tvFollowingCount.setText(followingcount);
        View.OnClickListener listener = view -> onHashFollowCountClick(userHashId, displayNameString, view);
        tvFollowingCount.setOnClickListener(listener);
        followingTitle.setOnClickListener(listener);
        tvFollowerCount.setOnClickListener(listener);
        followerTitle.setOnClickListener(listener);
    }

    /**
     * Sticky events are delivered again on every register, so this one is removed from the bus
     * once received.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreateNotifier event) {
        CreateNotifier stickyEvent = EventBus.getDefault().getStickyEvent(CreateNotifier.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoveNotifier event) {
    }

    /**
     * Registering in onStart and unregistering in onStop limits event delivery to when the
     * fragment is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Suggestions are requested first, even for a signed-out user, who then gets a sign-up dialog.
     * For a signed-in user, the button and count change at once and the request is sent. For
     * example, a count of 10 shows 11 immediately and goes back to 10 if the request errors.
     */
    public final void followUser(UserProfile userProfile) {
        loadSuggestions();
        if (!userSession.isLoggedIn()) {
            new InAppSignUpDialog(context).setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("profile", "", ""))
                    .show();
        } else {
            isFollowing = true;
            bindFollowButton(userProfile);
            followerCount++;
            tvFollowerCount.setText(String.valueOf(followerCount));
            // Sends the profile hash with a false third argument; unfollowUser sends true.
            viewModel.followLiveData(Integer.parseInt(userSession.getUserId()), new AddFollowBody(userProfile.getHashId(), "user", false))
                    .observe(this, followResource -> onFollowRemoveFailed(userProfile, followResource));
            this.profileTracker.trackFollowClick();
        }
    }

    /**
     * Returns silently when signed out. Otherwise it lowers the count and flips the button at
     * once, and onFollowAddFailed restores both if the request errors.
     */
    public final void unfollowUser(UserProfile userProfile) {
        if (!userSession.isLoggedIn()) {
            return;
        }
        isFollowing = false;
        bindFollowButton(userProfile);
        followerCount--;
        tvFollowerCount.setText(String.valueOf(followerCount));
        viewModel.followLiveData(Integer.parseInt(userSession.getUserId()), new AddFollowBody(userProfile.getHashId(), "user", true))
                .observe(this, followResource -> onFollowAddFailed(userProfile, followResource));
        this.profileTracker.trackUnfollowClick();
    }

    /**
     * Only a successful report shows the confirmation toast; failures give no feedback.
     */
    private void onReportSent(Resource report) {
        if (report.getStatus() == Status.SUCCESS) {
            Toast.makeText(context, "گزارش ارسال شد...", Toast.LENGTH_SHORT).show();
        }
    }

    // Restores the followed state when the unfollow request fails.
    private void onFollowAddFailed(UserProfile userProfile, Resource followResource) {
        // Only an ERROR status undoes the optimistic change; every other status keeps the new
        // values.
        if (followResource.getStatus() == Status.ERROR) {
            isFollowing = true;
            followerCount++;
            tvFollowerCount.setText(String.valueOf(followerCount));
            bindFollowButton(userProfile);
        }

    }

    // Restores the unfollowed state when the follow request fails.
    private void onFollowRemoveFailed(UserProfile userProfile, Resource followResource) {
        // The counter goes back down by one, undoing the increment made in followUser.
        if (followResource.getStatus() == Status.ERROR) {
            isFollowing = false;
            followerCount--;
            tvFollowerCount.setText(String.valueOf(followerCount));
            bindFollowButton(userProfile);
        }

    }

    /**
     * The sheet calls back into onReportSelected or onShareSelected on this fragment.
     */
    public final void showReportDialog(View v) {
        ProfileOptionsBottomSheet bottomSheetDialog = new ProfileOptionsBottomSheet();
        bottomSheetDialog.setListener(this);
        bottomSheetDialog.show(getChildFragmentManager(), "");


    }

    /**
     * The report needs profileUserId, which only the hash and username loaders set; without it an
     * error toast is shown.
     */
    @Override
    public void onReportSelected() {
        if (profileUserId != null) {
            viewModel.sendReportProductLiveData(profileUserId).observe(this, this::onReportSent);
        } else {
            Toast.makeText(context, R.string.errorInReportProfile, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same name choice as onShareClick: the loaded user's name, or else the stored name.
     */
    @Override
    public void onShareSelected() {
        String name;
        if (user != null) {
            name = user.getName();
        } else {
            name = userSession.getPreference("userName");
        }
        ShareBottomSheet.newInstance(this)
                .setHashId(this.hashId)
                .setUsername(username)
                .setName(name)
                .show();
    }

    /**
     * Shows suggestions in a horizontal list. The container is made visible only when the list is
     * not empty, and it is never hidden here.
     */
    private void showFollowSuggestions(Resource response) {
        if (response.getStatus() == Status.SUCCESS) {
            List<FollowSuggestion> data = ((FollowSuggestionsResponse) response.getData()).getSuggestions();
            int unseen = ((FollowSuggestionsResponse) response.getData()).getMeta().getUnseenCount();
            LinearLayoutManager mLayoutManage = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            PeopleSuggestionAdapter followSuggestionAdapter = new PeopleSuggestionAdapter(data, unseen, this, null);
            followSuggestionRecyclerView.setLayoutManager(mLayoutManage);
            followSuggestionRecyclerView.setAdapter(followSuggestionAdapter);
            if (data.size() > 0)
                followSuggestionConstrain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two of the listed group ids show a text label and hide the icon; the third shows the icon
     * and hides the label. Unlisted ids leave both views unchanged. Both callers check for null
     * first, so the final branch that hides both views is not reached from them.
     */
    public final void updateOfficialBadge(Integer officialGroupIds) {
        if (officialGroupIds != null) {
            switch (officialGroupIds) {
                case 3768:
                    ivOfficialAccount.setVisibility(View.GONE);
                    tvOfficialAccount.setVisibility(View.VISIBLE);
                    tvOfficialAccount.setText(getActivity().getResources().getString(R.string.bratera_support));
                    ivOfficialAccount.setBackgroundResource(R.drawable.ic_circle_official_account_blue);
                    break;
                case 3363:
                    ivOfficialAccount.setVisibility(View.GONE);
                    tvOfficialAccount.setVisibility(View.VISIBLE);
                    tvOfficialAccount.setText(getActivity().getResources().getString(R.string.baslam_team));
                    ivOfficialAccount.setBackgroundResource(R.drawable.ic_circle_official_account_green);
                    break;
                case 3706:
                    ivOfficialAccount.setVisibility(View.VISIBLE);
                    tvOfficialAccount.setVisibility(View.GONE);
                    ivOfficialAccount.setBackgroundResource(R.drawable.ic_circle_official_account_blue);
                    break;
                default:
                    break;
            }
        } else {
            ivOfficialAccount.setVisibility(View.GONE);
            tvOfficialAccount.setVisibility(View.GONE);
        }
    }

}
