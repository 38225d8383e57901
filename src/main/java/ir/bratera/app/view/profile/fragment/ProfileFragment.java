/*
 * Shows a user profile: either another user's, loaded with followViewModel.getProfile and bound by
 * bindProfile, or the signed-in user's, fetched with userViewModel.getCurrentUser, written to
 * preferences and then shown from those preferences by showCachedProfile. createInstance stores a
 * hashId or username and a tab index; onCreate turns them into hashId, ownProfile and initialTab,
 * and onCreateView inflates the view once and starts loading. updateOwnProfileView picks the
 * loader, and onRefresh and the username lookup both reach it. Pull-to-refresh is allowed only
 * while the app bar is expanded and the first pager tab is selected. Between onStart and onStop,
 * sticky EventBus post events are passed on to the pager's posts fragment.
 */
package ir.bratera.app.view.profile.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.App;
import ir.bratera.app.data.model.User;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.helper.BottomNavigationBaseFragment;
import ir.bratera.app.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.AppBarStateChangeListener;
import ir.bratera.app.view.common.AvatarView;
import ir.bratera.app.view.conversation.ConversationChatFragment;
import ir.bratera.app.view.feed.adapter.PeopleSuggestionAdapter;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.view.invite.fragment.InviteFragment;
import ir.bratera.app.view.person.fragment.PeopleFollowFragment;
import ir.bratera.app.view.setting.SettingFragment;
import ir.bratera.app.view.vendor.VendorFragment;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseActivity;
import app.core.common.data.api.suggestion.model.UserItem;
import app.core.common.data.event.PostAddedEvent;
import app.core.common.data.event.PostRemovedEvent;
import app.core.common.data.network.ErrorHandler;
import app.core.common.graphql.ProfileQuery;
import ir.bratera.app.common.utils.glide.ImageLoader;
import app.core.common.ui.login.LoginNavigator;
import app.core.common.ui.profile.adapter.ProfilePagerAdapter;
import app.core.common.utils.DateFormatter;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.webview.WebViewUtils;
import app.core.common.utils.dialog.DialogHelper;
import app.core.common.viewmodel.AnalyticsViewModel;
import app.core.common.viewmodel.FollowViewModel;
import app.core.common.viewmodel.SuggestionViewModel;
import ir.bratera.app.user.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BottomNavigationBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Profile id, set by loadUserDetails and bindProfile; used for invite analytics and
     * suggestions, and null until a profile has loaded.
     */
    public String userId;
    /**
     * Built from the loaded profile in loadUserDetails or fetched in fetchCurrentUser; the share
     * handlers read a name from it, and setupViewPager passes it to the pager adapter.
     */
    public User currentUser;
    /**
     * Assigned only in loadSuggestions, from the "userID" preference.
     */
    public String currentUserId;
    public String username;
    /**
     * Display name restored as the toolbar title when onCreateView reuses rootView; it starts
     * empty, so the title is blank before any profile binds.
     */
    public String userName = "";
    public DialogHelper snackbarHelper;
    public View rootView;
    public ProfilePagerAdapter pagerAdapter;
    /**
     * Identity of the shown profile: from the arguments, else the stored "userHashId", or replaced
     * once loadUserByUsername resolves a username.
     */
    public String hashId = null;
    /**
     * Working copy of the follower count that the follow and unfollow handlers raise and lower
     * optimistically.
     */
    public int followerCount;
    /**
     * Both this flag and onFirstTab must be true for updateRefreshEnabled to enable
     * pull-to-refresh.
     */
    public boolean appBarExpanded = true;
    public boolean onFirstTab = true;
    /**
     * Tab index selected in setupViewPager; onCreate sets it to 1 when the arguments carry no
     * "currentTab".
     */
    public int initialTab;

    // ownProfile is true when the profile shown is not the signed-in user's own one.
    public boolean ownProfile, following;
    /**
     * Created on the first onCreateView; bindProfile appends the avatar URL on each call, and the
     * list goes to GalleryActivity when the avatar is tapped.
     */
    public ArrayList<String> imageUrls;
    public UserViewModel userViewModel;
    public FollowViewModel followViewModel;
    public AnalyticsViewModel analytics;
    public SuggestionViewModel suggestionViewModel;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    public AppBarStateChangeListener.State appBarState;
    /**
     * Not bound by ButterKnife; inflateViews sets it to loginLayout cast to SwipeRefreshLayout.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public TabLayout tab;
    @BindView(R.id.fragment_profile_avatar)
    public AvatarView avatar;
    @BindView(R.id.fragment_profile_follow)
    public AppCompatButton follow;
    @BindView(R.id.fragment_profile_conversation)
    public AppCompatButton conversation;
    @BindView(R.id.fragment_profile_tvName)
    public TextView tvName;
    @BindView(R.id.fragment_profile_tvBio)
    public TextView tvBio;
    @BindView(R.id.fragment_profile_tvFollowerCount)
    public TextView tvFollowerCount;
    @BindView(R.id.fragment_profile_tvFollowing_count)
    public TextView tvFollowingCount;
    @BindView(R.id.fragment_profile_tvFollower_title)
    public TextView followerTitle;
    @BindView(R.id.fragment_profile_tvFollowing_title)
    public TextView followingTitle;

    @BindView(R.id.cardViewShare)
    public View cardViewShare;

    @BindView(R.id.tvShare)
    public TextView tvShare;

    @BindView(R.id.imgSetting)
    public ImageView imgSetting;

    @BindView(R.id.imgShare)
    public ImageView imgShare;

    @BindView(R.id.fragment_people_follow_suggestion_container)
    public ConstraintLayout followSuggestionConstrain;
    @BindView(R.id.fragment_people_follow_suggestion_recyclerView)
    public RecyclerView followSuggestionRecyclerView;

    @BindView(R.id.fragment_profile_login_vendor_container)
    public ConstraintLayout vendorContainer;

    @BindView(R.id.fragment_profile_vendor_image)
    public ImageView vendorImage;

    @BindView(R.id.fragment_profile_vendor_name)
    public TextView vendorName;

    @BindView(R.id.fragment_profile_manage_my_vendor)
    public TextView manageMyVendor;

    @BindView(R.id.fragment_main_profile_followContainer)
    public LinearLayout followContainer;

    @BindView(R.id.loginLayout)
    public View loginLayout;

    @BindView(R.id.logoutLayout)
    public View logoutLayout;

    @BindView(R.id.loginLogoutButton)
    public Button loginLogout;

    @BindView(R.id.cardViewSupport)
    public CardView support;

    @BindView(R.id.avi)
    public View loading;

    /**
     * Public no-argument constructor that Android uses to re-create the fragment; all input
     * arrives through the arguments Bundle.
     */
    public ProfileFragment() {
    }

    /**
     * Opens the profile for hashId with currentTab as the initially selected tab.
     */
    public static ProfileFragment newInstance3(String hashId, int currentTab) {
        return createInstance("hashId", hashId, currentTab);
    }

    /**
     * Same as newInstance3 with tab index 1.
     */
    public static ProfileFragment newInstance(String hashId) {
        return createInstance("hashId", hashId, 1);

    }

    /**
     * The key decides which argument is stored. A key other than "hashId" or "username" stores
     * only the tab, and onCreate then falls back to the signed-in user's hashId. For example,
     * createInstance("username", "x", 0) stores username "x" and tab 0.
     */
    public static ProfileFragment createInstance(String key, String value, int currentTab) {

        ProfileFragment fragment = new ProfileFragment();

        Bundle args = new Bundle();

        if (key.equals("hashId"))
            args.putString("hashId", value);

        if (key.equals("username"))
            args.putString("username", value);

        args.putInt("currentTab", currentTab);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        snackbarHelper = new DialogHelper();
        // A username argument leaves hashId null until loadUserByUsername resolves it.
        if (getArguments() != null) {
            hashId = getArguments().getString("hashId");
            username = getArguments().getString("username");
        }

        // All four ViewModels are scoped to this fragment, so they last as long as it does.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
        analytics = new ViewModelProvider(this).get(AnalyticsViewModel.class);
        suggestionViewModel = new ViewModelProvider(this).get(SuggestionViewModel.class);


        // With neither identifier given, the fragment shows the signed-in user.
        if (username == null && hashId == null)
            hashId = userViewModel.getPreference("userHashId");

        if (currentUserId == null)
            userViewModel.getPreference("userID");

        if (getArguments() != null && getArguments().containsKey("currentTab"))
            initialTab = getArguments().getInt("currentTab");
        else
            initialTab = 1;

        // Example: a hashId equal to the stored "userHashId" gives false (the signed-in user's own
        // profile); a null hashId (username path) gives true until loadUserByUsername recomputes
        // it.
        ownProfile = hashId == null || !hashId.equals(userViewModel.getPreference("userHashId"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView outlives view re-creation, so loading runs only on the first call; later calls
        // return the same view and only restore the title.
        if (rootView == null) {
            imageUrls = new ArrayList<String>();

            inflateViews(inflater, container);

            // A hashId can load at once; a username must first be resolved to a hashId, and
            // loadUserByUsername then reaches updateOwnProfileView through onRefresh.
            if (hashId != null) {
                loadProfile();
                updateOwnProfileView();
            } else if (username != null) {
                loadProfile();
                loadUserByUsername();
            }

        } else {
            if (appNavigator != null)
                appNavigator.setTitle(userName);
        }

        return rootView;
    }

    /**
     * Keeps a pull gesture from starting a refresh while the header is collapsed or while a tab
     * other than the first is shown; it does nothing before inflateViews has run.
     */
    public final void updateRefreshEnabled() {
        if (swipeRefreshLayout != null) {
            if (appBarExpanded && onFirstTab) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    public final void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding must come first, because the lines below read loginLayout and the other bound
        // views.
        ButterKnife.bind(this, rootView);

        // The login layout is the pull-to-refresh container.
        this.swipeRefreshLayout = (SwipeRefreshLayout) loginLayout;

        // The app bar is looked up inside loginLayout; if it is absent, appBarExpanded stays true
        // and only the tab decides whether refresh is enabled.
        AppBarLayout appBarLayout = loginLayout.findViewById(R.id.appbar);

        if (appBarLayout != null) {
            appBarLayout.a(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    // Any state other than EXPANDED, including one partway through a scroll,
                    // counts as not expanded and disables refresh.
                    appBarState = state;

                    if (swipeRefreshLayout != null) {
                        if (appBarState.equals(State.EXPANDED)) {
                            appBarExpanded = true;
                            updateRefreshEnabled();
                        } else {
                            appBarExpanded = false;
                            updateRefreshEnabled();
                        }
                    }
                }
            });
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        viewHelper.setCompoundDrawable(tvShare, R.drawable.ic_share2, 5);

    }

    /**
     * Picks the loader from ownProfile. For another user it fetches that profile and shows the
     * follow controls. For the signed-in user it fetches the account and shows the share and
     * settings controls. onCreateView, onRefresh and the username lookup all call it, so each
     * refresh reloads from the network.
     */
    public void updateOwnProfileView() {
        if (ownProfile) {
            loadUserDetails();
            cardViewShare.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
            imgSetting.setVisibility(View.GONE);
            followContainer.setVisibility(View.VISIBLE);
        } else {
            fetchCurrentUser();
            tvShare.setVisibility(View.VISIBLE);
            imgSetting.setVisibility(View.VISIBLE);
            followContainer.setVisibility(View.GONE);
            conversation.setVisibility(View.GONE);
            cardViewShare.setVisibility(View.VISIBLE);
            // The title is cleared here and set again by showCachedProfile once the account data
            // arrives.
            appNavigator.setTitle((String) null);
        }
    }

    public final void loadUserByUsername() {
        // Dismisses progressDialog in both outcomes. On success it recomputes ownProfile with the
        // same rule as onCreate, stores the hashId and reloads through onRefresh; on failure it
        // reports the error and leaves the screen.
        followViewModel.getUserByUsername(username).observe(this, usernameResult -> {
            progressDialog.dismiss();
            if (!usernameResult.isError()) {
                String userHashId = usernameResult.getData().getUser().getHashId();
                ownProfile = userHashId == null || !userHashId.equals(userViewModel.getPreference("userHashId"));
                hashId = userHashId;
                onRefresh();
            } else {
                ErrorHandler.handle(this, usernameResult.getError());
                appNavigator.goBack();
            }
        });
    }

    /**
     * Fetches nothing itself. It hides the back button, switches to the logged-out layout when
     * there is no session, and wires the static click handlers.
     */
    public final void loadProfile() {
        appNavigator.setBackButtonVisible(false);
        if (!userViewModel.isLoggedIn()) {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setEnabled(false);

            showLoggedOutLayout();
        }

        // Both setRefreshing calls run in the same call around setupClickListeners, so the
        // indicator ends this method switched off.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);

        setupClickListeners();

        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }


    public final void setupClickListeners() {
        // Every login entry point on this screen passes false for all four openLogin flags.
        loginLogout.setOnClickListener(v -> new LoginNavigator((BaseActivity) getActivity()).openLogin(false, false, false, false));
        support.setOnClickListener(v -> {
            // On API 18 and later App.supportLink is tried first, and the fixed URL is used if
            // opening it throws. Older versions always use the fixed URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    WebViewUtils.openLinkChromeCustomTab(getActivity(), App.supportLink);
                } catch (Exception e) {
                    WebViewUtils.openLinkChromeCustomTab(getActivity(), "http://app.example/appsupport");
                }
            } else {
                WebViewUtils.openLinkChromeCustomTab(getActivity(), "http://app.example/appsupport");
            }

        });

        // userId may still be null when this is tapped before a profile loads.
        cardViewShare.setOnClickListener(v -> {
            appNavigator.openFragment(new InviteFragment());
            analytics.logInviteClick(userId);
        });

        // The tvShare and imgShare handlers are identical. The name comes from
        // currentUser.getMobile() when currentUser is set, else from the cached "userName"
        // preference, and the sheet receives hashId, username and that name.
        tvShare.setOnClickListener(v -> {
            String name;

            if (currentUser == null)
                name = userViewModel.getPreference("userName");
            else
                name = currentUser.getMobile();

            ShareBottomSheet sheet = ShareBottomSheet.createProfileSheet(this);
            sheet.setProfileUsername(hashId);
            sheet.setProfileAvatarUrl(username);
            sheet.setProfileDisplayName(name);

            sheet.show();
        });


        imgShare.setOnClickListener(v -> {
            String name;

            if (currentUser == null)
                name = userViewModel.getPreference("userName");
            else
                name = currentUser.getMobile();

            ShareBottomSheet sheet = ShareBottomSheet.createProfileSheet(this);
            sheet.setProfileUsername(hashId);
            sheet.setProfileAvatarUrl(username);
            sheet.setProfileDisplayName(name);

            sheet.show();
        });

        imgSetting.setOnClickListener(v ->
                appNavigator.openFragment(SettingFragment.newInstance())
        );
    }

    /**
     * Builds a new adapter each time it runs (bindProfile and showCachedProfile), using the
     * current ownProfile, hashId and currentUser, so a refresh replaces the pages.
     */
    public final void setupViewPager() {

        pagerAdapter = new ProfilePagerAdapter(getContext(), getChildFragmentManager(), ownProfile, hashId, currentUser);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not re-create their fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 0 counts as the first tab; the refresh state is recomputed on
                // every selection.
                onFirstTab = position == 0;

                updateRefreshEnabled();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tab.setupWithViewPager(viewPager);
        tab.getTabAt(initialTab).i();

        // Tabs 0 and 1 get custom views from the adapter.
        TabLayout.Tab tab1 = tab.getTabAt(0);
        tab1.a(pagerAdapter.getTabView(0));

        TabLayout.Tab tab2 = tab.getTabAt(1);
        tab2.a(pagerAdapter.getTabView(1));

    }

    /**
     * Shows the signed-in user from the preferences that fetchCurrentUser has just written, and
     * always switches to the logged-in layout.
     */
    public final void showCachedProfile() {
        loading.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        logoutLayout.setVisibility(View.GONE);
        String name = userViewModel.getPreference("userName");
        String avatar = userViewModel.getPreference("userVector");
        String desc = userViewModel.getPreference("userBio");
        String followersCount = userViewModel.getPreference("userFollowersCount");
        String followingCount = userViewModel.getPreference("userFollowingCount");
        String hashIdFId = userViewModel.getPreference("userHashId");

        appNavigator.setTitle(name);

        userName = name;

        setupViewPager();
        this.avatar.setImage(avatar);
        this.avatar.hideStatusIcons();

        // An empty or null name hides the name view; the bio is shown or hidden explicitly because
        // an earlier bind may have hidden it.
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(desc)) {
            tvBio.setText(desc);
            tvBio.setVisibility(View.VISIBLE);
        } else {
            tvBio.setVisibility(View.GONE);
        }

        tvFollowerCount.setText(followersCount);
        tvFollowingCount.setText(followingCount);

        // One listener serves all four count and title views; the clicked view's id chooses the
        // followers or the following tab. The cached count strings are parsed only when a view is
        // tapped.
        View.OnClickListener followClickListener = v -> {
            int followersCountInt = Integer.parseInt(followersCount);
            int followingCountInt = Integer.parseInt(followingCount);
            boolean isFollowerTab = v.getId() == tvFollowerCount.getId() || v.getId() == followerTitle.getId();
            appNavigator.openFragment(PeopleFollowFragment.newInstance(hashIdFId,
                    followersCountInt, followingCountInt, name, isFollowerTab));

            if (isFollowerTab)
                analytics.logOwnFollowersClick();
            else
                analytics.logOwnFollowingClick();
        };
        tvFollowingCount.setOnClickListener(followClickListener);
        followingTitle.setOnClickListener(followClickListener);

        tvFollowerCount.setOnClickListener(followClickListener);
        followerTitle.setOnClickListener(followClickListener);

        // Resolved once per call; it is null when the package is not installed, and the click
        // handler then opens the store instead.
        Intent app = activity.getPackageManager().getLaunchIntentForPackage("ir.bratera.bratera");

        manageMyVendor.setOnClickListener(v -> {
            if (app != null) {
                startActivity(app);
            } else {
                // Tries the market URI first and falls back to the web store URL when no activity
                // handles it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "ir.bratera.bratera")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ir.bratera.bratera")));
                }
            }

            analytics.logManageVendorClick();
        });

        // The vendor container is hidden in both branches; only the manage link depends on
        // hasVendor.
        if (userViewModel.hasVendor()) {
            manageMyVendor.setVisibility(View.VISIBLE);
            vendorContainer.setVisibility(View.GONE);
        } else {
            manageMyVendor.setVisibility(View.GONE);
            vendorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The inverse of showFollowButton: the follow button takes the gray style with the unfollow
     * label, and the conversation button takes the primary style.
     */
    public final void showUnfollowButton() {
        follow.setTextColor(getResources().getColor(R.color.black_and_white));
        follow.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_new));
        follow.setText(getResources().getString(R.string.un_follow));

        conversation.setTextColor(getResources().getColor(R.color.white));
        conversation.setBackground(getResources().getDrawable(R.drawable.bg_btn_primery));
    }

    public final void showFollowButton() {
        follow.setTextColor(getResources().getColor(R.color.white));
        follow.setBackground(getResources().getDrawable(R.drawable.bg_btn_primery));
        follow.setText(getResources().getString(R.string.follow));

        conversation.setTextColor(getResources().getColor(R.color.darkPrimary));
        conversation.setBackground(getResources().getDrawable(R.drawable.bg_btn_primery_white));
    }

    /**
     * Re-reads currentUserId and requests suggestions with it, userId and 30. String.valueOf turns
     * an unset id into the text "null". The container becomes visible only for a non-empty list
     * and is never hidden here.
     */
    public final void loadSuggestions() {
        currentUserId = userViewModel.getPreference("userID");
        suggestionViewModel.getSuggestions(String.valueOf(currentUserId), String.valueOf(userId), 30).observe(this, result -> {
            if (!result.isError()) {
                List<UserItem> list;
                int totalCount;

                if (result != null) {
                    list = result.getData().getUsers();
                    totalCount = result.getData().getMeta().getTotalCount();

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()
                            , LinearLayoutManager.HORIZONTAL, false);

                    PeopleSuggestionAdapter suggestionAdapter = new PeopleSuggestionAdapter(list
                            , totalCount, this);

                    followSuggestionRecyclerView.setLayoutManager(linearLayoutManager);
                    followSuggestionRecyclerView.setAdapter(suggestionAdapter);

                    if (list.size() > 0) {
                        followSuggestionConstrain.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public final void showLoggedOutLayout() {
        logoutLayout.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Fetches the profile for hashId. On error it reports and leaves the screen. A null profile
     * changes nothing, so the loading view stays. Otherwise it builds currentUser, passing the bio
     * as the last-name argument, and binds the profile.
     */
    public final void loadUserDetails() {
        followViewModel.getProfile(hashId).observe(this, e -> {
            if (e.isError()) {
                ErrorHandler.handle(this, e.getError());
                appNavigator.goBack();
            } else {

                if (e.getData().getProfile() != null) {
                    userId = e.getData().getProfile().getId();
                    String firstName = e.getData().getProfile().getName();
                    String lastName = e.getData().getProfile().getBio();
                    String avatar = null;

                    if (e.getData().getProfile().getAvatar() != null)
                        avatar = e.getData().getProfile().getAvatar().getUrl();

                    // Integer.valueOf requires the profile id to be a numeric string.
                    currentUser = new User(Integer.valueOf(userId), hashId, firstName, lastName, avatar);
                    bindProfile(e.getData().getProfile());
                }
            }
        });

    }

    /**
     * Does nothing without a network connection. Without a session it shows the logged-out layout.
     * Otherwise it copies the fetched account into preferences and then calls showCachedProfile,
     * which reads the same keys back.
     */
    public void fetchCurrentUser() {
        if (NetworkUtils.isConnected(getContext())) {
            if (userViewModel.isLoggedIn()) {
                userViewModel.getCurrentUser().observe(this, user -> {
                    if (!user.isError()) {
                        currentUser = user.getData();

                        // For the signed-in user the two count views show getScore and getLevel,
                        // and those same values are saved as the follower and following counts.
                        tvFollowerCount.setText(String.valueOf(currentUser.getScore()));
                        tvFollowingCount.setText(String.valueOf(currentUser.getLevel()));

                        // Vendor and province preferences are written only when present, so
                        // earlier values stay when they are null.
                        if (currentUser.getVendor() != null) {
                            userViewModel.savePreference("userVendorId", currentUser.getVendor().getId());
                            userViewModel.savePreference("userVendorName", currentUser.getVendor().getTitle());
                        }

                        if (currentUser.getProvince() != null) {
                            userViewModel.savePreference("userCityId", String.valueOf(currentUser.getProvince().getCityId()));
                            userViewModel.savePreference("userCityTitle", String.valueOf(currentUser.getProvince().getCityTitle()));
                            // Joins province and city titles with the Arabic comma U+060C and a
                            // space.
                            userViewModel.savePreference("userLocation", currentUser.getProvince().getProvinceTitle() + "\u060c" + " " + currentUser.getProvince().getCityTitle());
                        }

                        // Each key receives the getter written beside it; showCachedProfile reads
                        // "userName", "userVector", "userBio", "userHashId" and the two count keys
                        // back.
                        userViewModel.savePreference("userName", currentUser.getMobile());
                        userViewModel.savePreference("userBio", currentUser.getLastName());
                        userViewModel.savePreference("userVector", currentUser.getAvatar());
                        userViewModel.savePreference("userID", currentUser.getId().toString());
                        userViewModel.savePreference("userMobileNumber", currentUser.getName());
                        userViewModel.savePreference("userHashId", currentUser.getEmail());
                        userViewModel.savePreference("userCredit", String.valueOf(currentUser.getCreatedAt()));
                        userViewModel.savePreference("userFollowersCount", String.valueOf(currentUser.getScore()));
                        userViewModel.savePreference("userFollowingCount", String.valueOf(currentUser.getLevel()));
                        showCachedProfile();
                    } else {
                        ErrorHandler.handle(this, user.getError());
                        appNavigator.goBack();
                    }
                });
            } else {
                showLoggedOutLayout();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result for request code 1 refetches and redraws the signed-in user.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            fetchCurrentUser();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky events at once, so posts added while the
        // fragment was stopped still reach the pager.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops event delivery while the fragment is not
        // visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Reloads through updateOwnProfileView and clears the indicator at once; the data arrives
     * later through the observers.
     */
    @Override
    public void onRefresh() {
        updateOwnProfileView();

        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostAddedEvent event) {
        // After handling the post, the sticky copy is removed so the next onStart does not add it
        // again.
        addSocialPost(event.getPost());

        PostAddedEvent stickyEvent = EventBus.getDefault().getStickyEvent(PostAddedEvent.class);

        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostRemovedEvent event) {
        removeSocialPost(event.getPost());
    }

    /**
     * Before the first setupViewPager, pagerAdapter is null and the post is ignored.
     */
    public void addSocialPost(SocialPost socialPost) {
        if (pagerAdapter != null)
            pagerAdapter.getPostsFragment().addPost(socialPost);
    }

    public void removeSocialPost(SocialPost socialPost) {
        if (pagerAdapter != null)
            pagerAdapter.getPostsFragment().removePost(socialPost);
    }

    /**
     * Fills the header from another user's profile, wires the count, vendor and follow controls,
     * and rebuilds the pager last so it gets the currentUser set just before.
     */
    public final void bindProfile(ProfileQuery.Profile profile) {
        loading.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        appNavigator.setTitle(profile.getName());

        userName = profile.getName();

        if (profile.getAvatar() != null) {
            String avatar = profile.getAvatar().getUrl();
            this.avatar.setImage(avatar);
            imageUrls.add(profile.getAvatar().getUrl());

            // The gallery receives every URL in imageUrls, not only this avatar.
            this.avatar.setOnClickListener(v -> {
                Intent btnOneIntent = new Intent(activity, GalleryActivity.class);
                btnOneIntent.putStringArrayListExtra("imagesUrls", imageUrls);
                getActivity().startActivity(btnOneIntent);
                getActivity().overridePendingTransition(R.anim.in_to_top, R.anim.hold);
                analytics.logAvatarClick();

            });
        }

        // The status icon is considered only when the last-seen difference from
        // DateFormatter.getTimeDiff is at most 6; otherwise it is hidden.
        long time_diff = DateFormatter.getTimeDiff(profile.getLastSeen());
        if (time_diff <= 6) {
            ProfileQuery.Vendor status = profile.getVendor();
            // The null checks come before both Integer.valueOf calls, so parsing only ever sees
            // non-null ids.
            boolean shouldShow = status != null
                    && status.getId() != null
                    && status.getStatus() != null
                    && status.getStatus().getId() != null
                    && Integer.valueOf(status.getId()) > 0
                    && Integer.valueOf(status.getStatus().getId()) == 2987;

            this.avatar.toggleStatusIcon(shouldShow);
        } else {
            this.avatar.hideStatusIcons();
        }

        userId = profile.getId();
        tvName.setText(profile.getName());
        if (profile.getBio() != null) {
            tvBio.setText(profile.getBio());
        } else {
            tvBio.setVisibility(View.GONE);
        }

        tvFollowerCount.setText(String.valueOf(profile.getFollowersCount()));
        followerCount = profile.getFollowersCount();
        tvFollowingCount.setText(String.valueOf(profile.getFollowingCount()));

        // Values come from the captured profile, so a tap after a refresh still uses the profile
        // this bind received.
        View.OnClickListener followClickListener = v -> {
            String hashId = profile.getHashId();
            int followers = profile.getFollowersCount();
            int following = profile.getFollowingCount();
            String name = profile.getName();
            boolean isFollowerTab = v.getId() == tvFollowerCount.getId() || v.getId() == followerTitle.getId();

            appNavigator.openFragment(PeopleFollowFragment.newInstance(hashId, followers, following, name, isFollowerTab));

            if (isFollowerTab)
                analytics.logFollowersClick();
            else
                analytics.logFollowingClick();
        };
        tvFollowingCount.setOnClickListener(followClickListener);
        followingTitle.setOnClickListener(followClickListener);
        tvFollowerCount.setOnClickListener(followClickListener);
        followerTitle.setOnClickListener(followClickListener);

        ProfileQuery.Vendor vendor = profile.getVendor();
        // The vendor shows when it is active, or when it belongs to the profile whose hashId
        // matches the stored one. Example: a stored "userVendorId" equal to vendor.getId() shows
        // the manage link; any other id shows the vendor card.
        if (vendor != null && (vendor.isActive() || StringUtils.isEqual(profile.getHashId(), userViewModel.getPreference("userHashId")))) {
            if (StringUtils.isEqual(userViewModel.getPreference("userVendorId"), vendor.getId())) {
                manageMyVendor.setVisibility(View.VISIBLE);
                vendorContainer.setVisibility(View.GONE);
            } else {
                vendorContainer.setVisibility(View.VISIBLE);
                manageMyVendor.setVisibility(View.GONE);
            }

            if (vendor.getLogo() != null)
                ImageLoader.load(vendor.getLogo().getUrl(), vendorImage, 100, 100, false);

            // The vendor title is passed through StringUtils.truncate with 30.
            vendorName.setText(StringUtils.truncate(vendor.getTitle(), 30));

            vendorContainer.setOnClickListener(v -> {
                appNavigator.openFragment(VendorFragment.newInstance(vendor.getId()));

                analytics.logVendorClick();
            });
        } else {
            vendorContainer.setVisibility(View.GONE);
            manageMyVendor.setVisibility(View.GONE);
        }

        // Read before setupFollowButton, which styles and wires the button from this flag.
        following = profile.isFollowing();

        // When either hashId is null the follow button is left as it is. When it matches the
        // stored hashId and a session exists, the button is hidden.
        if (userViewModel.getPreference("userHashId") != null && profile.getHashId() != null) {
            if (userViewModel.isLoggedIn() && userViewModel.getPreference("userHashId").equals(profile.getHashId())) {
                follow.setVisibility(View.GONE);
            } else {
                setupFollowButton(profile);
            }
        }

        setupViewPager();
    }

    /**
     * Re-entrant: each call restyles the buttons and attaches the listener that matches following,
     * so the handlers call it again after flipping the flag. Updates are optimistic and roll back
     * on error; example: 10 followers, tap follow, 11 shown at once, and back to 10 if
     * changeFollow reports an error.
     */
    public final void setupFollowButton(ProfileQuery.Profile profile) {
        View.OnClickListener followListener = v -> {
            // Runs on every follow tap, even without a session.
            loadSuggestions();
            if (userViewModel.isLoggedIn()) {
                following = true;
                setupFollowButton(profile);
                followerCount = ++followerCount;
                tvFollowerCount.setText(String.valueOf(followerCount));
                // changeFollow gets false when following and true when unfollowing.
                followViewModel.changeFollow(profile.getHashId(), false).observe(this, e -> {
                    if (e.isError()) {
                        ErrorHandler.handle(this, e.getError());
                        following = false;
                        followerCount = --followerCount;
                        tvFollowerCount.setText(String.valueOf(followerCount));
                        setupFollowButton(profile);
                    }
                });
                analytics.logFollowClick();
            } else {
                // Without a session nothing changes; the snackbar's action opens login.
                snackbarHelper.showSnackbar(getContext(), coordinatorLayout, getResources().getString(R.string.redirect),
                        getResources().getString(R.string.enter),
                        v2 -> new LoginNavigator((BaseActivity) getActivity()).openLogin(false, false, false, false));
            }
        };

        View.OnClickListener unFollowListener = v -> {
            if (userViewModel.isLoggedIn()) {
                following = false;
                setupFollowButton(profile);
                followerCount = --followerCount;
                tvFollowerCount.setText(String.valueOf(followerCount));
                followViewModel.changeFollow(profile.getHashId(), true).observe(this, e -> {
                    if (e.isError()) {
                        ErrorHandler.handle(this, e.getError());
                        following = true;
                        followerCount = ++followerCount;
                        tvFollowerCount.setText(String.valueOf(followerCount));
                        setupFollowButton(profile);
                    }
                });
                analytics.logUnfollowClick();
            } else {
                snackbarHelper.showSnackbar(getContext(), coordinatorLayout, getString(R.string.redirect_unfollow),
                        getResources().getString(R.string.enter),
                        v2 -> new LoginNavigator((BaseActivity) getActivity()).openLogin(false, false, false, false));
            }
        };

        if (following)
            showUnfollowButton();
        else
            showFollowButton();


        // The listener matches the style set just above, so the next tap reverses the current
        // state.
        if (following)
            follow.setOnClickListener(unFollowListener);
        else
            follow.setOnClickListener(followListener);

        conversation.setOnClickListener(v -> {
            // Opens a chat with no conversation id, keyed by the profile id.
            appNavigator.openFragment(ConversationChatFragment.newInstanceWithConversation((String) null, profile.getId()));
        });

    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public boolean isBackNavigationHidden() {
        return true;
    }

    @Override
    public void refreshContent() {

    }
}
