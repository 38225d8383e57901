/*
 * Shows one user's profile screen: either another person's profile, found by hash id or username,
 * or the signed-in user's own profile. onCreate reads the arguments and sets isPerson.
 * onCreateView inflates once and then either loads by hash id through initData and initPerson, or
 * first resolves the username to a hash id and then calls onRefresh. initPerson sends other
 * people's profiles through updatePersonData and initPersonData, and the own profile through
 * updateUserData and initUserData; both paths end by rebuilding the tab pager in initTabs. Follow
 * taps change isFollowing and followerCountNumber at once and undo them if the request errors,
 * while swipe refresh is enabled only when the app bar is expanded and the pager is idle.
 */
package ir.bratera.app.profile.presentation.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.app.api_activity.v1_2.model.request.PostFollowRequestModel;
import com.bratera.app.api_registration.v1.model.response.UserProfile;
import com.bratera.app.api_registration.v1.model.response.Vendor;
import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.currentuser.entity.CurrentUser;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ReportSelectionBottomSheetFragment;
import com.bratera.app.feature.report.peresntation.common.ReportEntity;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.CustomReportBottomSheet;
import com.bratera.app.navigation.screen.BanBottomSheet;
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel;
import com.bratera.app.navigation.screen.ShareBottomSheet;
import com.bratera.app.navigation.screen.ShareBottomSheetInitialModel;
import com.bratera.chat.chat.domain.model.MessageSourceScreen;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.extension.ContextExtensionKt;
import ir.bratera.app.common.utils.FileUtils;
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog;
import ir.bratera.app.common.utils.other.AvatarView;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.model.User;
import ir.bratera.app.common.utils.other.widget.SnackUtils;
import ir.bratera.app.conversation.chat.ChatContainerFragment;
import ir.bratera.app.gallery.GalleryDialogFragment;
import ir.bratera.app.LoginActivity;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.profile.AppBarStateChangeListener;
import ir.bratera.app.profile.presentation.ui.adapter.ProfilePagerAdapter;
import ir.bratera.app.profile.presentation.ui.dialog.ProfileShareBottomSheet;
import ir.bratera.app.profile.presentation.ui.dialog.ShareProfileListener;
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment.UserFollowTabFragment;
import ir.bratera.app.profile.presentation.viewmodel.ProfileViewModel;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter;
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct;
import ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class ProfileFragment extends Hilt_ProfileFragment implements SwipeRefreshLayout.OnRefreshListener, ShareProfileListener {

    /**
     * Argument keys; HASH_ID and USERNAME also act as the state selector in the four-argument
     * newInstance, deciding which key receives the identity.
     */
    public static final String HASH_ID = "hashId";
    public static final String USERNAME = "username";
    public static final String COMES_FROM = "comesFrom";
    private static final String SUPPORT_URL = "http://app-support.example/appsupport";
    private static final String VENDOR_APP_PACKAGE_NAME = "ir.bratera.bratera";
    /**
     * Request code checked in onActivityResult, where a RESULT_OK result with this code reloads
     * the own profile.
     */
    public static final int REQ_CODE_REFRESH_FRAGMENT = 1;
    /**
     * Argument key for the starting tab; the stored value is turned into a tab index in
     * initTabLayoutDefaultTab.
     */
    private static final String CURRENT_TAB = "currentTab";

    /**
     * Set to this in initTabs so the tab listener can reach the fragment's TabLayout field,
     * because the listener's own tab parameter hides the field name.
     */
    private ProfileFragment instance = null;
    /**
     * Root view kept across onCreateView calls; while it is non-null, onCreateView returns it
     * without inflating or loading again.
     */
    private View view;
    private String hashId;
    private String username;
    private String userId;
    /**
     * Id of the shown person's profile, set when it loads; while it is null, initTabs uses the
     * stored "userID" instead.
     */
    private String thisProfileUserId;
    private User user;
    private UserProfile userData = null;
    private CurrentUser currentUser;
    /**
     * True when hashId is null or differs from the stored own hash id; it decides which loading
     * path initPerson takes and is passed to the pager adapter.
     */
    private boolean isPerson;
    private boolean showBottomNav = true;
    /**
     * Whether the viewer follows the shown profile; set from the follow-check response, flipped at
     * once by follow and unfollow taps, and passed to tracker events.
     */
    private boolean isFollowing;
    /**
     * Follower count shown in tvFollowerCount; seeded in initPersonData and moved by one on each
     * follow tap, then moved back if that request errors.
     */
    private int followerCountNumber;
    private SnackUtils snackUtils;
    /**
     * Raw starting-tab value; initTabLayoutDefaultTab lowers values above 1 by one, so 2 selects
     * index 1, 1 selects index 1 and 0 selects index 0.
     */
    private int currentTab;
    /**
     * Large avatar URLs for the gallery dialog; created in onCreateView before any load and
     * refilled with one entry each time a person profile with an avatar loads.
     */
    private ArrayList<String> avatarList;
    private ProfilePagerAdapter pagerAdapter;
    /**
     * Makes the userViewed tracker event fire once per fragment instance rather than on every
     * refresh or reload.
     */
    private boolean isPageLoadedOnce = false;

    private String comesFrom;
    private AppBarStateChangeListener.State appbarState;
    /**
     * Kept so that onCreateView can restore the toolbar title when the existing view is attached
     * again.
     */
    private String toolbarTitle = "";
    /**
     * Together with isViewPagerIdle, decides whether swipe refresh is enabled; both must be true.
     */
    private boolean isAPPBarExpanded = true;
    private boolean isViewPagerIdle = true;

    private ProfileViewModel profileViewModel;
    private UserViewModel userViewModel;
    private ProductsViewModel productsViewModel;
    /**
     * Id of the loaded profile; passed to the custom report sheet, and null there if no profile
     * has loaded yet.
     */
    private Integer userProfileId;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.fragment_profile_tab)
    TabLayout tab;

    @BindView(R.id.fragment_profile_viewPager)
    ViewPager viewPager;

    @BindView(R.id.fragment_profile_avatar)
    AvatarView avatar;

    @BindView(R.id.fragment_profile_LogoutLayout_view)
    View logoutLayout;

    @BindView(R.id.fragment_profile_loginLayout_view)
    View loginLayout;

    @BindView(R.id.fragment_profile_loading_view)
    View loading;

    @BindView(R.id.fragment_profile_share_textview)
    ImageView tvShare;

    @BindView(R.id.fragment_profile_share_imaegview)
    ImageView imgShare;

    @BindView(R.id.fragment_profile_detail_name_textview)
    TextView tvName;

    @BindView(R.id.fragment_profile_detail_bio_textview)
    TextView tvBio;

    @BindView(R.id.fragment_profile_detail_followingCount_textview)
    TextView tvFollowingCount;

    @BindView(R.id.fragment_profile_detail_followerCount_textview)
    TextView tvFollowerCount;

    @BindView(R.id.fragment_profile_detail_follow_button)
    CustomButtonLayout follow;

    @BindView(R.id.fragment_profile_detail_conversation_button)
    CustomButtonLayout conversation;

    @BindView(R.id.fragment_profile_detail_followerTitle_textview)
    TextView followerTitle;

    @BindView(R.id.fragment_profile_detail_followingTitle_textview)
    TextView followingTitle;

    @BindView(R.id.fragment_profile_logout_support_cardview)
    CardView support;

    @BindView(R.id.fragment_profile_logout_Login_button)
    Button loginLogout;

    @BindView(R.id.fragment_profile_detail_official_account_textview)
    TextView tvOfficialAccount;

    @BindView(R.id.fragment_profile_detail_official_account_imageview)
    ImageView ivOfficialAccount;

    @BindView(R.id.about_me_profile)
    TextView tvAboutMe;

    @BindView(R.id.llVendorContainer)
    LinearLayout llVendorContainer;

    @BindView(R.id.tvVendorName)
    TextView tvVendorName;

    @BindView(R.id.ivOpenVendor)
    ImageView ivOpenVendor;

    @BindView(R.id.user_city_textview)
    TextView tvUserCity;

    @BindView(R.id.user_city_icon_imageview)
    ImageView ivUserCityIcon;

    @BindView(R.id.llVendorProductsContainer)
    LinearLayout llVendorProductsContainer;

    @BindView(R.id.user_last_activity_textview)
    TextView tvUserLastActivity;

    /**
     * Not bound by ButterKnife; initView sets it to loginLayout cast to SwipeRefreshLayout, so
     * that layout must be a SwipeRefreshLayout.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    CurrentUserManager currentUserManager;

    @Inject
    ScreenShotUtil screenShotUtil;

    public ProfileFragment() {
        super();
    }

    /**
     * Used by newInstance; comesFrom is also put in the arguments, so a fragment recreated through
     * the no-argument constructor gets it back in onCreate.
     */
    public ProfileFragment(String comesFrom) {
        super();
        this.hashId = null;
        this.comesFrom = comesFrom;
    }

    /**
     * Opens a profile by hash id with no CURRENT_TAB argument, so onCreate picks the default tab
     * from remote config.
     */
    public static ProfileFragment newInstance(String hashId, String comesFrom) {
        return newInstance(HASH_ID, hashId, null, comesFrom);
    }

    /**
     * The older call forms: a profile by hash id, with or without the page it was opened from.
     */
    public static ProfileFragment newInstanceByHash(String hashId, String comesFrom) {
        return newInstance(hashId, comesFrom);
    }

    public static ProfileFragment newInstance(String hashId) {
        return newInstance(hashId, "");
    }

    /**
     * Same as the hash-id form but with an explicit starting tab, mapped to an index in
     * initTabLayoutDefaultTab.
     */
    public static ProfileFragment newInstance(String hashId, int currentTab, String comesFrom) {
        return newInstance(HASH_ID, hashId, currentTab, comesFrom);
    }

    /**
     * state must be non-null, since equals is called on it. A state matching neither key stores no
     * identity, and onCreate then falls back to the signed-in user's hash id. A null currentTab
     * leaves CURRENT_TAB out, so the default tab is used.
     */
    public static ProfileFragment newInstance(String state, String userIdentity, @Nullable Integer currentTab, String comesFrom) {
        ProfileFragment fragment = new ProfileFragment(comesFrom);

        Bundle bundle = new Bundle();

        if (state.equals(HASH_ID))
            bundle.putString(HASH_ID, userIdentity);

        if (state.equals(USERNAME))
            bundle.putString(USERNAME, userIdentity);

        if (currentTab != null)
            bundle.putInt(CURRENT_TAB, currentTab);

        bundle.putString(COMES_FROM, comesFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null until onCreate reads the arguments, or until a username lookup resolves it.
     */
    public String getHashId() {
        return hashId;
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return showBottomNav;
    }

    /**
     * Runs once from onCreateView, for hash-id profiles only, before initPerson. A signed-out
     * viewer gets sign-up prompts on the follow and chat buttons, which initFollowView may replace
     * later. A signed-out viewer whose hash id matches the stored own one gets the logged-out
     * layout, and refresh is disabled.
     */
    private void initData() {
        fragmentNavigation.setBackVisibility(true);
        if (!userViewModel.isLogin())
            setClicks();

        if (!userViewModel.isLogin() && !isPerson) {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setEnabled(false);
            showLogoutLayout();
        }

        if (this.swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true); // enable refreshing animation immediately

        initClicks();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The login button opens LoginActivity; the share icon opens the profile share sheet, which
     * calls back into this fragment through ShareProfileListener.
     */
    private void initClicks() {
        loginLogout.setOnClickListener(view -> startActivity(new Intent(context, LoginActivity.class)));

        imgShare.setOnClickListener(this::showShareDialog);
    }

    /**
     * Placeholders for signed-out viewers: each tap shows a sign-up dialog tagged with the
     * "profile" source instead of following or opening chat.
     */
    private void setClicks() {
        follow.setOnClickCallBack(() -> {
            new InAppSignUpDialog(context).setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("profile", "", "")).show();
            return Unit.INSTANCE;
        });

        conversation.setOnClickCallBack(() -> {
            new InAppSignUpDialog(context).setTitle(getResources().getString(R.string.you_need_to_enter_to_chat), new ComesFromModel("profile", "", "")).show();
            return Unit.INSTANCE;
        });
    }

    private void showLogoutLayout() {
        logoutLayout.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Chooses the badge by marked-type id: 3768 and 3363 show a text label from a string resource
     * and hide the icon, and 3706 shows only the icon. Any other id leaves both views as they
     * were, and null hides both. getActivity must be non-null when a label is set.
     */
    private void setMarketType(@Nullable Integer markedTypeId) {
        if (markedTypeId != null) {
            switch (markedTypeId) {
                case 3768:
                    ivOfficialAccount.setVisibility(View.GONE);
                    tvOfficialAccount.setVisibility(View.VISIBLE);
                    tvOfficialAccount.setText(getActivity().getResources().getString(R.string.bratera_support));
                    ivOfficialAccount.setBackgroundResource(R.drawable.ic_circle_official_account_blue);
                    break;
                case 3706:
                    ivOfficialAccount.setVisibility(View.VISIBLE);
                    tvOfficialAccount.setVisibility(View.GONE);
                    ivOfficialAccount.setBackgroundResource(R.drawable.ic_circle_official_account_blue);
                    break;
                case 3363:
                    ivOfficialAccount.setVisibility(View.GONE);
                    tvOfficialAccount.setVisibility(View.VISIBLE);
                    tvOfficialAccount.setText(getActivity().getResources().getString(R.string.baslam_team));
                    ivOfficialAccount.setBackgroundResource(R.drawable.ic_circle_official_account_green);
                    break;
            }
        } else {
            ivOfficialAccount.setVisibility(View.GONE);
            tvOfficialAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves username to a profile. A successful response with a hash id stores hashId and
     * userProfileId, works out isPerson again against the stored own hash id, and calls onRefresh,
     * which loads the full profile through initPerson. Other emissions are ignored, so the loading
     * view stays.
     */
    private void getProfileByUsername() {
        profileViewModel.getProfileByUserNameLiveData(username).observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                if (resource.getData().getHashId() != null) {
                    String hashId = resource.getData().getHashId();
                    userProfileId = resource.getData().getId();
                    isPerson = hashId == null || !hashId.equals(userViewModel.readUserData("userHashId"));
                    this.hashId = hashId;
                    onRefresh();
                }
            }
        });
    }

    /**
     * Chooses the follow button's look and tap action from isFollowing: followed taps unfollow,
     * otherwise taps follow, and a socially banned user gets the ban sheet either way. It runs
     * again after each toggle and each undo, so the action matches the state. Chat taps prompt
     * sign-up when signed out; otherwise they push the chat screen for this profile and log a
     * tracker event.
     */
    private void initFollowView(UserProfile userProfile) {
        if (isFollowing) {
            setFollowView();
            follow.setOnClickCallBack(() -> {
                if (currentUser != null && currentUser.isSocialBanned())
                    showBanBottomSheet();
                else unFollowEventClick(userProfile);
                return Unit.INSTANCE;
            });

        } else {
            setUnFollowView();
            follow.setOnClickCallBack(() -> {
                if (currentUser != null && currentUser.isSocialBanned())
                    showBanBottomSheet();
                else followEventClick(userProfile);
                return Unit.INSTANCE;
            });
        }

        conversation.setOnClickCallBack(() -> {
            if (!userViewModel.isLogin())
                new InAppSignUpDialog(context).setTitle(getResources().getString(R.string.you_need_to_enter_to_chat), new ComesFromModel("profile", "", "")).show();
            else {
                int vendorId = 0;
                if (userProfile.getVendor() != null && userProfile.getVendor().getId() != null)
                    vendorId = userProfile.getVendor().getId();

                // userProfile.getId() must be non-null here, since intValue is called on it before
                // widening to long.
                fragmentNavigation.pushFragment(ChatContainerFragment.newInstance(null, userProfile.getHashId(), (long) userProfile.getId().intValue(), Long.parseLong("0"), MessageSourceScreen.Profile));
                TrackerEvent.getInstance().sendDefaultEvent("profile_conversation_clicked", true, userViewModel.getOrderCount());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Fills the header for the own profile. Name, avatar and hash id come from stored user data;
     * counts and bio come from the response. The online indicator is switched off, and initTabs
     * rebuilds the pager.
     */
    private void initUserData(String followerCount, String followingCount, String bio) {
        loading.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        logoutLayout.setVisibility(View.GONE);

        String userName = userViewModel.readUserData("userName");
        String userVector = userViewModel.readUserData("userVector");
        String userHashId = userViewModel.readUserData("userHashId");

        toolbarTitle = userName;
        initTabs();

        avatar.setImage(userVector);
        avatar.off();

        if (!TextUtils.isEmpty(userName))
            tvName.setText(userName);
        else
            tvName.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bio)) {
            tvBio.setText(bio);
            tvAboutMe.setVisibility(View.VISIBLE);
            tvBio.setVisibility(View.VISIBLE);
        } else {
            tvBio.setVisibility(View.GONE);
            tvAboutMe.setVisibility(View.GONE);
        }

        tvFollowerCount.setText(followerCount);
        tvFollowingCount.setText(followingCount);

        // Taps on the follower count or title open the list on the followers side; taps on the
        // following count or title open the following side.
        View.OnClickListener followClickListener = v -> {
            boolean isFollowerClicked = v.getId() == tvFollowerCount.getId() ||
                    v.getId() == followerTitle.getId();

            fragmentNavigation.pushFragment(UserFollowTabFragment.newInstance(userHashId, userName, isFollowerClicked, userViewModel.getUserId()));
        };

        tvFollowingCount.setOnClickListener(followClickListener);
        followingTitle.setOnClickListener(followClickListener);
        tvFollowerCount.setOnClickListener(followClickListener);
        followerTitle.setOnClickListener(followClickListener);
    }

    /**
     * Does nothing while signed out. Otherwise it updates the screen before sending the request,
     * which uses the same model as follow but with the last flag true. For example, 10 followers
     * shows 9 at once and goes back to 10 if the request reports ERROR.
     */
    private void unFollowEventClick(UserProfile userProfile) {
        if (!userViewModel.isLogin()) return;

        isFollowing = false;
        initFollowView(userProfile);
        followerCountNumber--;
        tvFollowerCount.setText(String.valueOf(followerCountNumber));

        profileViewModel.followLiveData(Integer.parseInt(userViewModel.getUserId()), new PostFollowRequestModel(userProfile.getHashId(), "user", true)).observe(getViewLifecycleOwner(), clearAllResource -> {
            if (clearAllResource.getStatus() == Status.ERROR) {
                isFollowing = true;
                followerCountNumber++;
                tvFollowerCount.setText(String.valueOf(followerCountNumber));
                initFollowView(userProfile);
            }
        });
    }

    /**
     * The followed style is shown only when follow/unfollow is enabled in remote config; otherwise
     * the follow button is hidden.
     */
    private void setFollowView() {
        if (getRemoteConfig().getFeedRemoteConfig().getFollowUnfollow()) {
            follow.setButtonType(1, false);
            follow.setButtonText(getResources().getString(R.string.followed_string), 0, 0);
        } else
            follow.setVisibility(View.GONE);

    }

    /**
     * The view parameter is not used; the signature lets it serve as an OnClickListener method
     * reference.
     */
    private void showShareDialog(View view) {
        ProfileShareBottomSheet bottomSheet = new ProfileShareBottomSheet();
        bottomSheet.setCallback(this);
        bottomSheet.show(getChildFragmentManager(), "");
    }

    /**
     * Besides the unfollowed label, this hides the chat button unless both chat flags are on;
     * setFollowView has no such check, so on the followed path the chat button keeps its current
     * visibility.
     */
    private void setUnFollowView() {
        if (getRemoteConfig().getFeedRemoteConfig().getFollowUnfollow())
            follow.setButtonText(getResources().getString(R.string.follow_this2), 0, 0);
        else
            follow.setVisibility(View.GONE);

        if (!getRemoteConfig().getChatRemoteConfig().getChat().getTouchPointUser() || !getRemoteConfig().getChatRemoteConfig().getChat().getChat())
            conversation.setVisibility(View.GONE);

    }

    /**
     * A signed-out viewer gets the sign-up dialog and no state change. Otherwise, for example, 10
     * followers shows 11 at once and goes back to 10 if the request reports ERROR.
     */
    private void followEventClick(UserProfile userProfile) {
        if (!userViewModel.isLogin()) {
            new InAppSignUpDialog(context).setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("profile", "", "")).show();
            return;
        }

        // update state in ui before the request completes
        isFollowing = true;
        initFollowView(userProfile);
        followerCountNumber++;
        tvFollowerCount.setText(String.valueOf(followerCountNumber));

        profileViewModel.followLiveData(Integer.parseInt(userViewModel.getUserId()), new PostFollowRequestModel(userProfile.getHashId(), "user", false)).observe(getViewLifecycleOwner(), clearAllResource -> {
            if (clearAllResource.getStatus() == Status.ERROR) {
                isFollowing = false;
                followerCountNumber--;
                tvFollowerCount.setText(String.valueOf(followerCountNumber));
                initFollowView(userProfile);
            }

        });
    }

    /**
     * Loads another person's profile by hashId. ERROR pops the fragment; loading or empty results
     * are ignored. A success sets the badge, builds the User object from the response and hands
     * the data to initPersonData.
     */
    private void updatePersonData() {
        profileViewModel.getProfileByHashIDLiveData(hashId).observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.ERROR) {
                fragmentNavigation.popFragment();
                return;
            } else if (resource.getStatus() != Status.SUCCESS || resource.getData() == null) {
                return;
            }

            if (resource.getData().getMarkedType() != null && resource.getData().getMarkedType().getId() != null)
                setMarketType(resource.getData().getMarkedType().getId());

            // The id goes to a String here and is parsed back to an int for the User object.
            thisProfileUserId = resource.getData().getId().toString();

            String userName = resource.getData().getName();
            String bio = resource.getData().getBio();
            userProfileId = resource.getData().getId();
            String userVector = null;
            if (resource.getData().getAvatar() != null)
                userVector = resource.getData().getAvatar().getSmall();

            user = new User(Integer.parseInt(thisProfileUserId), hashId, userName, bio, userVector);
            initPersonData(resource.getData());
        });
    }

    /**
     * Main renderer for another person's profile. It sets the title, city, avatar and online dot,
     * name, bio and counts. It starts separate requests for last activity, vendor products and
     * follow state, sets up the follow button for the signed-in viewer, and ends by rebuilding the
     * tabs.
     */
    private void initPersonData(UserProfile userProfile) {
        loading.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);

        fragmentNavigation.setTitleVisibility(true, userProfile.getName());

        toolbarTitle = userProfile.getName();

        if (userProfile.getCity() != null) {
            tvUserCity.setVisibility(View.VISIBLE);
            ivUserCityIcon.setVisibility(View.VISIBLE);
            tvUserCity.setText(userProfile.getCity().getTitle());
        }

        // Last activity is fetched separately and fills tvUserLastActivity when its response
        // arrives.
        if (userProfile.getId() != null) {
            getUserLastActivity(userProfile.getId());
        }


        // The small avatar goes in the header and the large one in the gallery; clearing first
        // keeps exactly one entry across refreshes.
        if (userProfile.getAvatar() != null) {

            avatar.setImage(userProfile.getAvatar().getSmall());
            avatarList.clear();
            avatarList.add(userProfile.getAvatar().getLarge());
            avatar.setOnClickListener(view -> fragmentNavigation.showDialogFragment(GalleryDialogFragment.newInstance(0, avatarList, avatarList, 0, false, true)));
        }

        // Online dot when last activity is within 6 hours; on() gets true only for an active
        // vendor with a positive id. For example, 3 hours ago with active vendor 12 gives
        // on(true), and 8 hours ago gives off().
        if (DateUtils.distanceWithLastActivityInHour(userProfile.getLastActivity()) <= 6)
            avatar.on(userProfile.getVendor() != null && userProfile.getVendor().getId() != null && userProfile.getVendor().isActive() && userProfile.getVendor().getId() > 0);
        else
            avatar.off();

        thisProfileUserId = userProfile.getId().toString();

        tvName.setText(userProfile.getName());
        if (userProfile.getBio() != null && !userProfile.getBio().isEmpty()) {
            tvBio.setText(userProfile.getBio());
            tvBio.setVisibility(View.VISIBLE);
            tvAboutMe.setText(R.string.about_me);
            tvAboutMe.setVisibility(View.VISIBLE);
        } else {
            tvBio.setVisibility(View.GONE);
            tvAboutMe.setVisibility(View.GONE);
        }

        tvFollowerCount.setText(String.valueOf(userProfile.getUserFollowerCount()));
        // Seeds the counter that follow and unfollow taps move.
        followerCountNumber = userProfile.getUserFollowerCount();
        tvFollowingCount.setText(String.valueOf(userProfile.getUserFollowingCount()));


        // Unlike the own-profile listener, this passes the shown profile's hash id, name and id.
        View.OnClickListener followClickListener = view -> {
            String hash_id = userProfile.getHashId();
            String user_id = userProfile.getId().toString();
            String profileUserName = userProfile.getName();
            boolean followersClick = view.getId() == tvFollowerCount.getId() || view.getId() == followerTitle.getId();
            fragmentNavigation.pushFragment(UserFollowTabFragment.newInstance(hash_id, profileUserName, followersClick, user_id));
        };

        tvFollowingCount.setOnClickListener(followClickListener);
        followingTitle.setOnClickListener(followClickListener);
        tvFollowerCount.setOnClickListener(followClickListener);
        followerTitle.setOnClickListener(followClickListener);

        Vendor vendor = userProfile.getVendor();
        // The vendor strip is considered when the vendor is active, or when this is the viewer's
        // own profile even with an inactive vendor.
        if (vendor != null && (vendor.isActive() || StringUtils.equals(userProfile.getHashId(), userViewModel.readUserData("userHashId")))) {

            // Hidden when the vendor id equals the signed-in user's stored vendor id; otherwise up
            // to four product images are requested.
            if (StringUtils.equals(userViewModel.readUserData("userVendorId"), vendor.getId().toString())) {
                llVendorContainer.setVisibility(View.GONE);
            } else {
                ProductFilter productFilter = new ProductFilter();
                productFilter.getFilters().setVendorIdentifier(vendor.getIdentifier());
                productFilter.setSize(4);

                productsViewModel.getProductSearchLiveData(productFilter, false).observe(getViewLifecycleOwner(), new Observer<Resource<SearchProduct>>() {
                    @Override
                    public void onChanged(Resource<SearchProduct> searchProductResource) {
                        if (searchProductResource.getStatus() == Status.SUCCESS && searchProductResource.getData() != null && searchProductResource.getData().getProducts() != null) {

                            // The label puts the name already set in tvName into a fixed format
                            // string, so it depends on tvName being filled above.
                            tvVendorName.setText(String.format("\u0645\u062d\u0635\u0648\u0644\u0627\u062a\u06cc \u06a9\u0647 \u00ab%s\u00bb \u0645\u06cc\u200c\u0641\u0631\u0648\u0634\u062f:", tvName.getText().toString()));

                            // Cleared first so that repeated emissions replace the images instead
                            // of adding more.
                            llVendorProductsContainer.removeAllViews();
                            for (int i = 0; i < searchProductResource.getData().getProducts().size(); i++) {

                                // Caps the strip at four images even if more products come back.
                                if (i >= 4)
                                    break;

                                ImageView imageView = new ImageView(context);
                                // 60dp squares with an 8dp left margin; at density 2.0 that is
                                // 120px and 16px.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(context, 60), dpToPx(context, 60));
                                params.leftMargin = dpToPx(context, 8);
                                imageView.setLayoutParams(params);

                                Glide.with(context).load(searchProductResource.getData().getProducts().get(i).getImgUrl()).into(imageView);

                                // Inserting at index 0 puts each image in front of the ones before
                                // it, so the strip shows the products in reverse order.
                                llVendorProductsContainer.addView(imageView, 0);
                            }

                            // Shown only after a successful response with a product list; other
                            // responses leave the container's visibility unchanged.
                            llVendorContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // Opens the vendor details screen; the listener is set whether or not the product
            // strip is shown.
            ivOpenVendor.setOnClickListener(v -> {
                fragmentNavigation.pushFragment(VendorDetailsFragment.newInstance(vendor.getId().toString(), false));

            });
        } else {
            llVendorContainer.setVisibility(View.GONE);
        }

        // Checks whether the viewer follows this profile; the id is passed through a String and
        // parsed back. A non-null answer updates isFollowing; signed-out viewers get only the
        // look, so their sign-up callbacks stay.
        profileViewModel.checkFollowUnFollowByCurrentUserLiveData(Integer.parseInt(String.valueOf(userProfile.getId()))).observe(getViewLifecycleOwner(), clearAllResource -> {
            if (clearAllResource.getData() != null) {
                isFollowing = clearAllResource.getData();
                // A signed-in viewer gets the callback swapped with the state, so a tap on a
                // followed profile unfollows.
                if (userViewModel.isLogin()) initFollowView(userProfile);
                else if (isFollowing) {
                    setFollowView();
                } else setUnFollowView();

                // Fires userViewed once, only when the profile is not the viewer's own; hashId
                // must be non-null here.
                if (!hashId.equals(userViewModel.readUserData("userHashId")) && !isPageLoadedOnce) {
                    isPageLoadedOnce = true;
                    TrackerEvent.getInstance().userViewed(comesFrom, userProfile, userViewModel.getOrderCount(), isFollowing);
                }
            }
        });

        // On the own profile the follow button is hidden; on another person's profile it is set up
        // at once from the current isFollowing, before the follow check answers. If either hash id
        // is missing, neither happens.
        if (userViewModel.readUserData("userHashId") != null && userProfile.getHashId() != null) {
            if (userViewModel.readUserData("userHashId").equals(userProfile.getHashId()))
                follow.setVisibility(View.GONE);
            else
                initFollowView(userProfile);
        }

        // Rebuilding the pager on each load gives the tab fragments the newly loaded profile's
        // ids.
        initTabs();
    }

    /**
     * Writes the bitmap as a PNG named with the current time into the cache directory, passing 50
     * as the quality. On success the path goes to the callback, otherwise a retry toast is shown.
     * The fragment itself, not its view, is the lifecycle owner.
     */
    private void convertBitmapToFile(Bitmap bitmap, MainActivity.FileOperationResult fileOperationResult) {
        File file = new File(getActivity().getCacheDir().getAbsolutePath(), "SCREEN" + System.currentTimeMillis() + ".png");
        new FileUtils(requireContext().getApplicationContext()).convertBitmapToFileAsLiveData(bitmap, file, 50).observe(this, new Observer<FileUtils.FileOperationResult>() {
            @Override
            public void onChanged(FileUtils.FileOperationResult operationResult) {
                if (operationResult.getData() != null) {
                    fileOperationResult.successful((String) operationResult.getData());
                } else {
                    ContextExtensionKt.toast(getContext(), R.string.errorTryAgain, false);
                }
            }
        });
    }

    /**
     * Each call makes a new adapter. The id is the shown person's id, or the stored "userID" for
     * the own profile, and the offscreen limit keeps two pages on each side alive.
     */
    private void initTabs() {
        String id = thisProfileUserId == null ? userViewModel.readUserData("userID") : thisProfileUserId;

        pagerAdapter = new ProfilePagerAdapter(
                getContext(),
                getChildFragmentManager(),
                isPerson,
                hashId,
                user,
                id,
                getRemoteConfig().getFeedRemoteConfig().getFeedTabInProfilePage());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);

        // swipe refresh is disabled while the ViewPager is being dragged
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab 0 sends clickOnListUser and other tabs send clickOnReviewUser, but only when
                // userData is set, which updateUserData alone does, so only the own profile sends
                // these events.
                final int count = userViewModel.getOrderCount();
                if (userData != null) {
                    if (position == 0)
                        TrackerEvent.getInstance().clickOnListUser(comesFrom, userData, count, isFollowing);
                    else
                        TrackerEvent.getInstance().clickOnReviewUser(comesFrom, userData, count, isFollowing);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any state other than idle, such as dragging or settling, counts as busy and
                // disables refresh.
                isViewPagerIdle = (state == ViewPager.SCROLL_STATE_IDLE);

                enableDisableSwipeRefresh();
            }

        });

        // Old tab listeners are removed before setupWithViewPager adds its own. The default tab is
        // selected before the colour listener is added, so the first selection does not call the
        // colour methods.
        tab.clearOnTabSelectedListeners();
        tab.setupWithViewPager(viewPager);

        initTabLayoutDefaultTab();

        instance = this;

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // instance.tab is the fragment's TabLayout; the bare tab here is the selected Tab
                // parameter.
                pagerAdapter.changeSelectedTabColor(instance.tab, tab.getPosition(), getActivity());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pagerAdapter.changeUnSelectedTabColor(instance.tab, tab.getPosition(), getActivity());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // If the tab strip is a LinearLayout, a gray 2 by 1 pixel divider is drawn between tabs
        // with 24 pixels of padding.
        View tabStrip = tab.getChildAt(0);
        if (tabStrip instanceof LinearLayout) {
            LinearLayout tabLinearLayout = ((LinearLayout) tabStrip);
            tabLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.gray_tabview));
            drawable.setSize(2, 1);
            tabLinearLayout.setDividerPadding(24);
            tabLinearLayout.setDividerDrawable(drawable);
        }

    }

    /**
     * Maps currentTab to an index: 2 gives 1, 1 gives 1, 0 gives 0, 3 gives 2. It requires at
     * least two tabs, because tabs 0 and 1 get custom views from the adapter.
     */
    private void initTabLayoutDefaultTab() {
        int selectedTab = currentTab > 1 ? currentTab - 1 : currentTab;

        tab.getTabAt(selectedTab).select();
        tab.getTabAt(1).setCustomView(pagerAdapter.getTabView(1));
        tab.getTabAt(0).setCustomView(pagerAdapter.getTabView(0));
    }

    /**
     * Tells a socially banned user why follow is blocked.
     */
    private void showBanBottomSheet() {
        navigator.pushTo(new BanBottomSheet(new BanBottomSheetInitialModel(BanBottomSheetInitialModel.UserBannedType.SOCIAL)));
    }

    /**
     * Binds the views and makes loginLayout the refresh layout. The app bar listener records
     * whether the bar is fully expanded, and any other state disables refresh. The fragment
     * registers itself as the refresh listener.
     */
    private void initView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);

        swipeRefreshLayout = (SwipeRefreshLayout) loginLayout;

        AppBarLayout appBarLayout = loginLayout.findViewById(R.id.fragment_profile_login_appbar);
        if (appBarLayout != null)
            appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    appbarState = state;
                    if (swipeRefreshLayout != null) {
                        if (appbarState.equals(State.EXPANDED)) {
                            isAPPBarExpanded = true;
                            enableDisableSwipeRefresh();
                        } else {
                            isAPPBarExpanded = false;
                            enableDisableSwipeRefresh();
                        }

                    }
                }
            });

        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    /**
     * Inflates and loads only on the first call; later calls reuse the view and only restore the
     * title. Hash-id profiles run initData and then initPerson, while username profiles resolve
     * the hash id first. hideFollowerAndFollowingCount runs on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentNavigation.setSearchVisibility(false, "");

        if (toolbarTitle.isEmpty())
            fragmentNavigation.setTitleVisibility(true, "");
        else
            fragmentNavigation.setTitleVisibility(true, toolbarTitle);

        fragmentNavigation.setBackVisibility(true);
        if (view == null) {
            // Created before any load, because initPersonData clears and refills it.
            avatarList = new ArrayList<>();
            initView(inflater, container);
            if (hashId != null) {
                initData();
                initPerson();
            } else if (username != null)
                getProfileByUsername();
        }

        hideFollowerAndFollowingCount();

        return view;
    }

    /**
     * Loads the signed-in user's profile, copies its fields into a new User, and sets the city,
     * last activity, badge and counts before initUserData fills the header. The first success
     * sends userViewed with no following flag. Any emission other than SUCCESS with data shows an
     * error toast and pops the fragment.
     */
    public void updateUserData() {
        profileViewModel.getCurrentUserProfileLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                userData = resource.getData();

                user = new User();
                user.setId(userData.getId());
                user.setName(userData.getName());
                user.setHashId(userData.getHashId());

                if (userData.getCity() != null) {
                    tvUserCity.setVisibility(View.VISIBLE);
                    ivUserCityIcon.setVisibility(View.VISIBLE);
                    tvUserCity.setText(userData.getCity().getTitle());
                }

                getUserLastActivity(userData.getId());

                user.setBio(userData.getBio());
                // birthday, mobile and counts are kept in the user object
                user.setBirthday(userData.getBirthday());
                user.setMobile(userData.getMobile());

                if (userData.getGender() != null) {
                    user.setGenderId(userData.getGender().getId());
                }

                if (userData.getUserFollowerCount() != null)
                    user.setUserFollowerCount(userData.getUserFollowerCount());

                if (userData.getUserFollowingCount() != null)
                    user.setUserFollowingCount(userData.getUserFollowingCount());

                if (userData.getMarkedType() != null && userData.getMarkedType().getId() != null)
                    setMarketType(userData.getMarkedType().getId());

                tvFollowerCount.setText(String.valueOf(userData.getUserFollowerCount()));
                tvFollowingCount.setText(String.valueOf(userData.getUserFollowingCount()));

                initUserData(String.valueOf(userData.getUserFollowerCount()), String.valueOf(userData.getUserFollowingCount()), userData.getBio());

                if (!isPageLoadedOnce) {
                    isPageLoadedOnce = true;
                    TrackerEvent.getInstance().userViewed(comesFrom, userData, userViewModel.getOrderCount(), null);
                }
            } else {
                ExceptionHandler.toastMessageHandle(this, new Exception("خطا"));
                fragmentNavigation.popFragment();
            }
        });
    }

    /**
     * Converts with the display density; 60dp at density 3.0 gives 180, and the cast drops any
     * fraction.
     */
    public int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Entry point for each load or refresh. Other people get the share icon that opens the profile
     * share sheet with its report option. The own profile gets the icon that shares directly, and
     * the vendor strip, follow and chat buttons are hidden.
     */
    public void initPerson() {
        if (this.isPerson) {
            updatePersonData();

            this.tvShare.setVisibility(View.GONE);
            this.imgShare.setVisibility(View.VISIBLE);
        } else {
            updateUserData();

            llVendorContainer.setVisibility(View.GONE);

            this.tvShare.setVisibility(View.VISIBLE);

            this.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShareClick();
                }
            });

            this.imgShare.setVisibility(View.GONE);

            this.follow.setVisibility(View.GONE);
            // The own profile has no one to chat with, so the chat button is hidden whatever the
            // chat config says.
            conversation.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the counts and their titles when follow/unfollow is off in remote config; an exception
     * while reading the config is ignored, so they stay visible.
     */
    private void hideFollowerAndFollowingCount() {
        try {
            if (!getRemoteConfig().getFeedRemoteConfig().getFollowUnfollow()) {
                tvFollowingCount.setVisibility(View.GONE);
                followingTitle.setVisibility(View.GONE);
                tvFollowerCount.setVisibility(View.GONE);
                followerTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * When hashId matches the stored own hash id, a fixed title is set and the basket is hidden
     * until onDestroyView shows it again. A socially banned user's follow button gets the disabled
     * style.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (hashId != null && hashId.equals(userViewModel.readUserData("userHashId"))) {
            fragmentNavigation.setTitleVisibility(true, "پروفایل عمومی");
            fragmentNavigation.setBasketVisibility(false);
        } else {
            fragmentNavigation.setBasketVisibility(true);
        }

        if (currentUser != null && currentUser.isSocialBanned()) {
            follow.setButtonType(1, true);
            follow.setButtonDisable(true);
        } else
            follow.setButtonType(1, false);

    }

    /**
     * Reloads through updateUserData, the own-profile path, whichever profile is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_REFRESH_FRAGMENT)
            updateUserData();
    }

    /**
     * Reads the arguments, gets fragment-scoped ViewModels and a snapshot of the current user,
     * then settles hashId, the tab and isPerson. The fallback to the own hash id must come before
     * isPerson is worked out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        snackUtils = new SnackUtils();

        if (getArguments() != null) {
            hashId = getArguments().getString(HASH_ID);
            username = getArguments().getString(USERNAME);
            comesFrom = getArguments().getString(COMES_FROM, "");
        }

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        productsViewModel = new ViewModelProvider(this).get(ProductsViewModel.class);

        currentUser = currentUserManager.getCurrentUser();

        // With neither identity given, the screen shows the signed-in user's own profile.
        if (username == null && hashId == null)
            hashId = userViewModel.readUserData("userHashId");

        if (userId == null)
            userViewModel.readUserData("userID");

        if ((getArguments() != null) && getArguments().containsKey(CURRENT_TAB))
            currentTab = getArguments().getInt(CURRENT_TAB);
        else // default tab depends on whether the feed tab is shown in the profile page
            try {
                // Gives 2 when the feed tab is on and 1 otherwise; both map to index 1. If reading
                // the config throws, the value is 1.
                currentTab = getRemoteConfig().getFeedRemoteConfig().getFeedTabInProfilePage() ? 2 : 1;
            } catch (Exception e) {
                currentTab = 1;
            }

        // With only a username, hashId is null here, so isPerson is true until
        // getProfileByUsername works it out again.
        isPerson = hashId == null || !hashId.equals(userViewModel.readUserData("userHashId"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shows the basket again, since onViewCreated hides it on the own profile.
        fragmentNavigation.setBasketVisibility(true);

    }

    /**
     * Reached by pull-to-refresh and by a finished username lookup. The spinner stops right away,
     * not when the data arrives, and each call observes new LiveData through initPerson.
     */
    @Override
    public void onRefresh() {
        initPerson();
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Offers two actions, each of which first dismisses the sheet. One takes a screenshot and
     * opens the technical issue screen with its path; the other opens the custom report sheet for
     * this user. The lambdas return null because they implement Kotlin functions returning Unit.
     */
    @Override
    public void onReportClick() {
        ReportSelectionBottomSheetFragment bottomSheetFragment = new ReportSelectionBottomSheetFragment();

        bottomSheetFragment.showBottomSheet(
                getChildFragmentManager(),
                () -> {
                    bottomSheetFragment.dismissAllowingStateLoss();
                    screenShotUtil.takeScreenShot((AppCompatActivity) requireActivity(), screenShotPath -> {
                        startActivity(
                                ReportTechnicalIssueActivity.getInstanceIntent(
                                        fragmentNavigation.getFragment(), screenShotPath, (BaseActivity) getActivity(), false
                                )
                        );
                        return null;
                    });
                    return null;
                },
                () -> {
                    bottomSheetFragment.dismissAllowingStateLoss();
                    CustomReportBottomSheet.newInstance(ReportEntity.USER, userProfileId, 34)
                            .show(getChildFragmentManager(), null);
                    return null;
                }
        );
    }

    /**
     * The share model gets the hash id, the username (null for profiles opened by hash id) and a
     * name taken from the User object, or from stored data if no User is set yet.
     */
    @Override
    public void onShareClick() {
        ShareBottomSheetInitialModel.Profile initialModel;
        if (user != null) {
            initialModel =
                    new ShareBottomSheetInitialModel.Profile(hashId, username, user.getName());
        } else {
            initialModel =
                    new ShareBottomSheetInitialModel.Profile(hashId, username, userViewModel.readUserData("userName"));
        }
        navigator.pushTo(new ShareBottomSheet(initialModel));
    }

    /**
     * need to disable pull down to refresh if APPBAR is not expanded
     * Disable swipe refresh as you drag the ViewPager (instead of Swipe refresh itself)
     */
    private void enableDisableSwipeRefresh() {
        // For example, a collapsed app bar with an idle pager disables refresh, and so does an
        // expanded bar during a drag.
        if (swipeRefreshLayout != null) {
            if (isAPPBarExpanded && isViewPagerIdle) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    /**
     * Turns the last-activity time into millis, formats it with DateUtils.elevate and shows it
     * after the online label and a colon. A failed response or empty data leaves the text
     * unchanged.
     */
    private void getUserLastActivity(int userId) {
        profileViewModel.getUserLastActivity(userId).observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.getStatus() == Status.SUCCESS) {
                if (resource.getData() != null) {
                    String date = DateUtils.elevate(DateUtils.getTimeInMillis(resource.getData().getLastActivity()), requireContext());
                    tvUserLastActivity.setText(getString(R.string.online) + ": " + date);
                }
            }
        });
    }
}
