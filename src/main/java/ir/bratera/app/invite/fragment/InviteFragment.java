/*
 * Builds an invite screen where the user shares a personal link, sees a progress track toward a
 * reward, browses the people they invited and views leaderboards. The first onCreateView inflates
 * and binds the layout, creates the view models and builds the share link. It then fills the share
 * targets, starts the user request and two leaderboard requests, and renders texts, gifts and
 * landing items from static App settings. Results come back through observers: onUserLoaded drives
 * updateProgress and bindInvitedLists, onLeaderboardLoaded fills the three podium slots, and
 * onUserRankLoaded fills the ranked list. Every share action sends shareTitle, a blank line, then
 * shareLink.
 */
package ir.bratera.app.invite.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.view.friendfinder.SendInviteLinkFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;

import json.JsonMapper;

import invite.InviteGift;
import shared.app.core.data.model.InviteLandingItem;

import share.ShareTargetAdapter;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.common.baseold.model.other.InvitedUser;
import ir.bratera.app.common.baseold.model.other.Leader;
import ir.bratera.app.common.baseold.model.other.ShareOption;
import ir.bratera.app.common.baseold.model.other.User;
import ir.bratera.app.common.utils.other.ClipboardUtils;
import ir.bratera.app.common.baseold.utils.DrawableTextHelper;
import ir.bratera.app.common.utils.other.PackageUtils;
import ir.bratera.app.common.baseold.utils.PriceUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.webview.WebViewUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionUtils;

import session.SessionInfo;

import viewmodel.BazarGarmiViewModel2;
import viewmodel.InviteSettingsViewModel;
import viewmodel.LeaderboardViewModel;
import ir.bratera.app.user.UserViewModel;

import api.ApiResponse;
import ir.bratera.app.common.utils.glide.ImageLoader;
import toast.ToastUtils;

import adapter.GiftAdapter;
import modules.app.main.components.invite.adapter.InvitedUsersAdapter;
import adapter.LandingAdapter;
import adapter.LeaderboardAdapter;

public class InviteFragment extends BaseFragment {
    /**
     * Inflated layout kept for the fragment's lifetime; while it is null, onCreateView runs the
     * one-time setup, and once set, later calls reuse the existing views.
     */
    public View rootView;
    /**
     * Hidden by loadUser and shown again only when the loaded user has at least one invited person
     * in either list.
     */
    @BindView(R.id.picture)
    public ConstraintLayout constraintLayoutUser;
    @BindView(R.id.icon)
    public CircularImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.rank)
    public TextView rank;
    @BindView(R.id.count)
    public TextView count;

    /**
     * Hidden until onUserLoaded finds invitees; it then receives a sentence with the total count
     * in bold.
     */
    @BindView(R.id.show_details)
    public TextView showDetails;
    @BindView(R.id.image_avatar_1)
    public CircularImageView avatarRank1;
    @BindView(R.id.image_avatar_2)
    public CircularImageView avatarRank2;
    @BindView(R.id.image_avatar_3)
    public CircularImageView avatarRank3;
    @BindView(R.id.txt_title_1)
    public TextView nameRank1;
    @BindView(R.id.txt_title_2)
    public TextView nameRank2;
    @BindView(R.id.txt_title_3)
    public TextView nameRank3;
    @BindView(R.id.txt_number_1)
    public TextView countRank1;
    @BindView(R.id.txt_number_2)
    public TextView countRank2;
    @BindView(R.id.txt_number_3)
    public TextView countRank3;
    /**
     * Its visibility follows App.leaderboardSettings.isLeaderboardEnabled() each time
     * loadLeaderboard runs.
     */
    @BindView(R.id.leader_board_layout)
    public View leaderBoardLayout;
    @BindView(R.id.layout_leaderboard_available_later)
    public View layoutLeaderboardLastWeek;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.channel_share_list)
    public RecyclerView channelShareList;
    @BindView(R.id.invite_title)
    public TextView inviteTitle;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.link)
    public TextView link;
    @BindView(R.id.copy)
    public TextView copy;
    /**
     * Shows invited users; bindInvitedLists gives it the adapter, and the tab listener swaps the
     * adapter's items between signupUsers and purchaseUsers.
     */
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    /**
     * Shows the sum of both invited-user list sizes, as set in bindInvitedLists.
     */
    @BindView(R.id.user_account_number)
    public TextView userAcceptedNumber;
    @BindView(R.id.description_tab)
    public TextView tabDescription;
    @BindView(R.id.gift)
    public TextView giftAmount;
    /**
     * Hidden when onUserRankLoaded finds the current user's id among the ranked entries.
     */
    @BindView(R.id.user_card)
    public CardView userCard;
    @BindView(R.id.iv_banner_leaderquests)
    public ImageView ivBannerLeaderBoard;

    @BindView(R.id.gifts_container)
    public ConstraintLayout giftsContainer;
    @BindView(R.id.gifts_title)
    public TextView giftsTitle;
    @BindView(R.id.gifts_list)
    public RecyclerView giftsList;

    @BindView(R.id.term_and_conditions)
    public TextView termAndConditions;

    @BindView(R.id.landing_container)
    public ConstraintLayout landingContainer;
    @BindView(R.id.landing_title)
    public TextView landingTitle;
    @BindView(R.id.landing_list)
    public RecyclerView landingList;

    @BindView(R.id.leaderList)
    public RecyclerView leaderList;


    /**
     * Parent of the dots and both pins; attachGiftPin and attachProgressPin move the pins by
     * cloning and re-applying this layout's constraints.
     */
    @BindView(R.id.progress_layout)
    public ConstraintLayout progressLayout;

    /**
     * The five numbered dots show labels 1 to 5 for counts up to five, or a window of five values
     * around the count once it is higher.
     */
    @BindView(R.id.progress_first_dot)
    public ImageView progressFirstDot;
    @BindView(R.id.progress_second_dot)
    public ImageView progressSecondDot;
    @BindView(R.id.progress_primary_description)
    public TextView progressPrimaryDescription;
    @BindView(R.id.progress_secondary_description)
    public TextView progressSecondaryDescription;
    @BindView(R.id.progress_pin)
    public ImageView progressPin;
    @BindView(R.id.progress_third_dot)
    public ImageView progressThirdDot;
    @BindView(R.id.progress_fourth_dot)
    public ImageView progressFourthDot;
    @BindView(R.id.progress_fifth_dot)
    public ImageView progressFifthDot;

    @BindView(R.id.progress_first_dot_number)
    public TextView progressFirstDotNumber;
    @BindView(R.id.progress_second_dot_number)
    public TextView progressSecondDotNumber;
    @BindView(R.id.progress_third_dot_number)
    public TextView progressThirdDotNumber;
    @BindView(R.id.progress_fourth_dot_number)
    public TextView progressFourthDotNumber;
    @BindView(R.id.progress_fifth_dot_number)
    public TextView progressFifthDotNumber;

    /**
     * Used only in the zero-count state; updateProgress hides it and its label for any positive
     * count.
     */
    @BindView(R.id.progress_zero_dot)
    public ImageView progressZeroDot;
    @BindView(R.id.progress_zero_dot_number)
    public TextView progressZeroDotNumber;


    @BindView(R.id.progress_line)
    public View progressLine;

    /**
     * Shown in place of the gift pin when the reward point is not on a visible dot or equals the
     * current count.
     */
    @BindView(R.id.gift_future)
    public ImageView giftFuture;
    @BindView(R.id.gift_pin)
    public ImageView giftPin;


    /**
     * updateProgress makes it visible, then hides it if the progress JSON is empty or fails to
     * parse, although the dots are still filled afterwards.
     */
    @BindView(R.id.fragment_invite_progress_container)
    public ConstraintLayout fragmentInviteProgressContainer;


    /**
     * Set from the successful user response in onUserLoaded.
     */
    public User user;

    public LeaderboardViewModel leaderboardViewModel;
    /**
     * Built once in onCreateView from a string resource and the stored user hash id, with all
     * spaces removed.
     */
    public String shareLink;
    /**
     * Read from App.inviteShareText in setupInviteContent; it is placed before the link in every
     * copied or shared text.
     */
    public String shareTitle;
    public UserViewModel userViewModel;
    public InvitedUsersAdapter invitedUsersAdapter;
    /**
     * Replaced by user.getOtherInvitedUsers() when that is non-null and shown on tab 0; it starts
     * as an empty list.
     */
    public ArrayList<InvitedUser> signupUsers;
    /**
     * Replaced by user.getInvitedUsers() when that is non-null and shown on tab 1; this is also
     * the list whose size drives the progress track.
     */
    public ArrayList<InvitedUser> purchaseUsers;
    public GiftAdapter giftsAdapter;
    public ArrayList<InviteGift> gifts;
    public LeaderboardAdapter leaderboardAdapter;
    public ArrayList<Leader> leaderboard;
    public LandingAdapter landingAdapter;
    public ArrayList<InviteLandingItem> landingItems;
    @BindView(R.id.txt_find_friend)
    public TextView txtFindFriend;
    public BazarGarmiViewModel2 tracker;
    /**
     * Captured when the fragment is created and used only in the default title and description;
     * updateProgress declares its own local long of the same name.
     */
    public String rewardAmount = String.valueOf(App.inviteRewardAmount);
    public String rewardAmountDescription = String.valueOf(App.inviteDescriptionRewardAmount);

    @BindView(R.id.loading_layout)
    public LinearLayout loadingLayout;
    @BindView(R.id.loadingProgressBar)
    public ContentLoadingProgressBar loadingProgressBar;

    /**
     * Takes no arguments; all content comes from view models and static App settings.
     */
    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }


    /**
     * Toolbar setup and the view event run on every call, while the view building and data loading
     * inside the null check run only once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentNavigation.setToolbarTitle(true, getResources().getString(R.string.invite_friends));
        fragmentNavigation.setToolbarSubtitle(false,"");
        fragmentNavigation.showBackButton(true);
        // A reused rootView means the earlier observers and adapters are still in place, so none
        // of this runs again.
        if (rootView == null) {
            // All four view models are scoped to this fragment through ViewModelProvider(this), so
            // repeated gets return the same instances for it.
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            tracker = new ViewModelProvider(this).get(BazarGarmiViewModel2.class);
            leaderboardViewModel = new ViewModelProvider(this).get(LeaderboardViewModel.class);
            InviteSettingsViewModel inviteSettingsViewModel = new ViewModelProvider(this).get(InviteSettingsViewModel.class);

            // Must be computed before setupShareOptions, which writes it into the link view; for
            // example, a formatted value "ab c/d" becomes "abc/d".
            shareLink = getResources().getString(R.string.salam_resan_link_structure, userViewModel.getPreference("userHashId")).replace(" ", "");
            // Every @BindView field is null until this call, so it has to come before any adapter
            // or view access below.
            bindViews(inflater, container);
            gifts = new ArrayList<>();
            giftsAdapter = new GiftAdapter(gifts);
            giftsList.setAdapter(giftsAdapter);

            leaderboard = new ArrayList<>();

            landingItems = new ArrayList<>();
            leaderboardAdapter = new LeaderboardAdapter(leaderboard);
            leaderList.setAdapter(leaderboardAdapter);

            landingAdapter = new LandingAdapter(landingItems);
            landingList.setAdapter(landingAdapter);

            signupUsers = new ArrayList<>();
            purchaseUsers = new ArrayList<>();

            // The adapter starts with the empty signupUsers list; bindInvitedLists later swaps in
            // the real lists through setItems.
            invitedUsersAdapter = new InvitedUsersAdapter(signupUsers);
            invitedUsersAdapter.notifyDataSetChanged();
            // setupShareOptions runs before setupInviteContent sets shareTitle, which is fine
            // because the share handlers read shareTitle only when clicked.
            setupShareOptions();
            loadUser();
            setupInviteContent();
            loadLeaderboard();
            loadLeaderboardRanks();
        }
        // Logged on every onCreateView, including the calls that reuse rootView.
        tracker.trackEvent("invite_view", SessionInfo.getInstance().getEventData());
        return rootView;
    }

    /**
     * Composes default texts from string resources and the reward fields, overriding them with
     * non-empty server texts, and fills the gift and landing sections from JSON strings held in
     * App.
     */
    public final void setupInviteContent() {
        // For example, with rewardAmount "50000" the title is the first resource part, " 50000 ",
        // then the second part.
        String mainTitle = getString(R.string.invite_content_title_first_part) + " " + rewardAmount + " " + getString(R.string.invite_content_title_second_part);
        // getTitle() is dereferenced and compared with "", so it must not return null; any
        // non-empty value replaces the composed title.
        if (!App.inviteTexts.getTitle().equals("")) {
            mainTitle = App.inviteTexts.getTitle();
        }
        String mainDescription = getString(R.string.dec_invite_content_first_part) + " " + rewardAmountDescription + " " + getString(R.string.dec_invite_content_second_part) + " " + rewardAmount + " " + getString(R.string.dec_invite_content_third_part);
        if (!App.inviteTexts.getDescription().equals("")) {
            mainDescription = App.inviteTexts.getDescription();
        }
        inviteTitle.setText(mainTitle);
        description.setText(mainDescription);
        shareTitle = App.inviteShareText;


        // Shown first and hidden again when the gifts JSON is empty or reading it fails.
        giftsContainer.setVisibility(View.VISIBLE);
        String giftsString = App.inviteGiftsJson;
        if (StringUtils.isNotEmpty(giftsString)) {
            // Any exception here is reported to Crashlytics and hides the section; gifts added
            // before the failure stay in the list.
            try {
                giftsTitle.setText("برنده یکی از جوایز این هفته شوید");
                JSONArray giftsJson = new JSONArray(giftsString);
                for (int i = 0; i < giftsJson.length(); i++) {
                    // Each array element is fetched as JSON text and mapped into an InviteGift, so
                    // elements are expected to be objects matching that type.
                    InviteGift gift = new JsonMapper().fromJson(giftsJson.getString(i), InviteGift.class);
                    gifts.add(gift);
                }
                // The adapter receives the same list object that was just filled, and
                // notifyDataSetChanged makes it redraw.
                giftsAdapter.setItems(gifts);

                giftsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                giftsContainer.setVisibility(View.GONE);
            }
        } else {
            giftsContainer.setVisibility(View.GONE);
        }


        // The expected shape is an object with a string "title" and an array "items" whose
        // elements map to InviteLandingItem.
        String landingItemsString = App.inviteLandingJson;
        if (StringUtils.isNotEmpty(landingItemsString)) {
            // Only JSONException is handled here; it hides the landing section, and the title may
            // already have been set before the failure.
            try {
                JSONObject json = new JSONObject(landingItemsString);
                landingTitle.setText(json.getString("title"));
                JSONArray landingJson = json.getJSONArray("items");
                for (int i = 0; i < landingJson.length(); i++) {
                    InviteLandingItem item = new JsonMapper().fromJson(landingJson.getString(i), InviteLandingItem.class);
                    landingItems.add(item);
                }
                landingAdapter.setItems(landingItems);
                landingAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                landingContainer.setVisibility(View.GONE);
            }
        } else {
            landingContainer.setVisibility(View.GONE);
        }

        // Wired here instead of in bindViews, so the button only responds after setupInviteContent
        // has run.
        txtFindFriend.setOnClickListener(view -> {
            onFindFriendClicked(view);
        });

    }

    /**
     * Styles the whole string from index 0 to its length through StringUtils.styleRange and
     * enlarges it to 18sp; it is used to highlight the label of the dot where the progress pin
     * sits.
     */
    public final void setStyledDotNumber(TextView textView, String number) {
        textView.setText(StringUtils.styleRange(number, 0, number.length()));
        textView.setTextSize(18);
    }

    /**
     * Places the progress pin and the gift pin on a six-dot track and picks the description; the
     * count is the size of getInvitedUsers() and the reward point comes from
     * App.inviteProgressJson.
     */
    public final void updateProgress(User u) {
        fragmentInviteProgressContainer.setVisibility(View.VISIBLE);

        String rewardString = App.inviteProgressJson;
        // Defaults of 5 points and 20000 apply when the JSON is empty or unreadable; if "point"
        // parses but "gift" is missing, the parsed point stays and only the amount keeps its
        // default.
        int rewardPoint = 5;
        long rewardAmount = 20000;
        if (StringUtils.isNotEmpty(rewardString)) {
            try {
                JSONObject rewardObj = new JSONObject(rewardString);
                rewardPoint = rewardObj.getInt("point");
                rewardAmount = rewardObj.getLong("gift");
            } catch (JSONException e) {
                e.printStackTrace();
                fragmentInviteProgressContainer.setVisibility(View.GONE);
            }
        } else {
            fragmentInviteProgressContainer.setVisibility(View.GONE);
        }
        // A null invited list counts as zero, which selects the zero-dot layout.
        int userSignedUpReferredUserCount = u.getInvitedUsers() != null ?
                u.getInvitedUsers().size() : 0;
        // Zero state: labels 0 to 5, the progress pin on the zero dot, and the five-step
        // description whatever the reward point is.
        if (userSignedUpReferredUserCount == 0) {
            progressZeroDotNumber.setText("0");
            progressFirstDotNumber.setText("1");
            progressSecondDotNumber.setText("2");
            progressThirdDotNumber.setText("3");
            progressFourthDotNumber.setText("4");
            progressFifthDotNumber.setText("5");
            attachProgressPin(progressZeroDot);

            // A point from 1 to 5 moves the gift pin onto that dot; a value at or below 5 outside
            // that range matches no case and leaves the gift pin where it is.
            if (rewardPoint <= 5) {
                giftFuture.setVisibility(View.GONE);
                switch (rewardPoint) {
                    case 1:
                        attachGiftPin(progressFirstDot);
                        break;
                    case 2:
                        attachGiftPin(progressSecondDot);
                        break;
                    case 3:
                        attachGiftPin(progressThirdDot);
                        break;
                    case 4:
                        attachGiftPin(progressFourthDot);
                        break;
                    case 5:
                        attachGiftPin(progressFifthDot);
                        break;
                }
            } else {
                giftFuture.setVisibility(View.VISIBLE);
                giftPin.setVisibility(View.GONE);
            }

            progressPrimaryDescription.setText(getResources().getString(R.string.invite_five_amount_step_description, PriceUtils.formatNumber(rewardAmount)));
        } else {
            // For any positive count the zero dot is removed, so the track starts at the first
            // numbered dot.
            progressZeroDot.setVisibility(View.GONE);
            progressZeroDotNumber.setVisibility(View.GONE);
            // Counts 1 to 5 keep fixed labels; the pin goes on the dot equal to the count and that
            // label is styled, for example count 3 pins and highlights the third dot.
            if (userSignedUpReferredUserCount <= 5) {
                progressFirstDotNumber.setText("1");
                progressSecondDotNumber.setText("2");
                progressThirdDotNumber.setText("3");
                progressFourthDotNumber.setText("4");
                progressFifthDotNumber.setText("5");
                switch (userSignedUpReferredUserCount) {
                    case 1:
                        attachProgressPin(progressFirstDot);
                        setStyledDotNumber(progressFirstDotNumber, "1");

                        break;
                    case 2:
                        attachProgressPin(progressSecondDot);
                        setStyledDotNumber(progressSecondDotNumber, "2");
                        break;
                    case 3:
                        attachProgressPin(progressThirdDot);
                        setStyledDotNumber(progressThirdDotNumber, "3");
                        break;
                    case 4:
                        attachProgressPin(progressFourthDot);
                        setStyledDotNumber(progressFourthDotNumber, "4");
                        break;
                    case 5:
                        attachProgressPin(progressFifthDot);
                        setStyledDotNumber(progressFifthDotNumber, "5");
                        break;
                }
                // The gift pin needs its own dot, so when the reward point equals the count, as
                // with count 5 and point 5, the future-gift icon shows instead; count 3 with point
                // 5 puts the gift pin on the fifth dot.
                if (rewardPoint <= 5 && rewardPoint != userSignedUpReferredUserCount) {
                    giftFuture.setVisibility(View.GONE);
                    switch (rewardPoint) {
                        case 1:
                            attachGiftPin(progressFirstDot);
                            break;
                        case 2:
                            attachGiftPin(progressSecondDot);
                            break;
                        case 3:
                            attachGiftPin(progressThirdDot);
                            break;
                        case 4:
                            attachGiftPin(progressFourthDot);
                            break;
                        case 5:
                            attachGiftPin(progressFifthDot);
                            break;
                    }
                } else {
                    giftFuture.setVisibility(View.VISIBLE);
                    giftPin.setVisibility(View.GONE);
                }
            } else {
                // Above five the track slides: labels run from count-2 to count+2, for example
                // count 8 gives 6, 7, 8, 9, 10.
                ArrayList<String> points = new ArrayList<>();
                ArrayList<ImageView> dots = new ArrayList<>();
                ArrayList<TextView> dotNumbers = new ArrayList<>();

                points.add(String.valueOf(userSignedUpReferredUserCount - 2));
                points.add(String.valueOf(userSignedUpReferredUserCount - 1));
                points.add(String.valueOf(userSignedUpReferredUserCount));
                points.add(String.valueOf(userSignedUpReferredUserCount + 1));
                points.add(String.valueOf(userSignedUpReferredUserCount + 2));

                dots.add(progressFirstDot);
                dots.add(progressSecondDot);
                dots.add(progressThirdDot);
                dots.add(progressFourthDot);
                dots.add(progressFifthDot);

                dotNumbers.add(progressFirstDotNumber);
                dotNumbers.add(progressSecondDotNumber);
                dotNumbers.add(progressThirdDotNumber);
                dotNumbers.add(progressFourthDotNumber);
                dotNumbers.add(progressFifthDotNumber);

                // Labels are stored as string tags on both the dot and its number so the loops
                // below can match them by string equality.
                for (int i = 0; i < points.size(); i++) {
                    String point = points.get(i);
                    dots.get(i).setTag(point);
                    dotNumbers.get(i).setText(point);
                    dotNumbers.get(i).setTag(point);
                }

                // Because the middle label equals the count, this match always lands on the third
                // dot.
                for (int i = 0; i < dots.size(); i++) {
                    if (dots.get(i).getTag().equals(String.valueOf(userSignedUpReferredUserCount))) {
                        attachProgressPin(dots.get(i));
                        setStyledDotNumber(dotNumbers.get(i), dotNumbers.get(i).getTag().toString());

                    }
                }

                // With count 8 and point 10 the gift pin goes on the fifth dot; with point 5,
                // which lies outside the window 6 to 10, the future-gift icon shows.
                if (!points.contains(String.valueOf(rewardPoint)) || rewardPoint == userSignedUpReferredUserCount) {
                    giftFuture.setVisibility(View.VISIBLE);
                    giftPin.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < dots.size(); i++) {
                        if (dots.get(i).getTag().equals(String.valueOf(rewardPoint))) {
                            attachGiftPin(dots.get(i));
                        }
                    }
                }
            }

            // Once the count passes the reward point the over-target text is used; otherwise the
            // number of remaining steps chooses the text, for example count 2 with point 5 leaves
            // 3 and picks the three-step string, and gaps above 4 match no case and keep the
            // previous text.
            if (userSignedUpReferredUserCount > rewardPoint) {
                progressPrimaryDescription.setText(getResources().getString(R.string.invite_overHead_amount_step_description));
            } else {
                switch (rewardPoint - userSignedUpReferredUserCount) {
                    case 4:
                        progressPrimaryDescription.setText(getResources().getString(R.string.invite_four_amount_step_description, PriceUtils.formatNumber(rewardAmount)));
                        break;
                    case 3:
                        progressPrimaryDescription.setText(getResources().getString(R.string.invite_three_amount_step_description, PriceUtils.formatNumber(rewardAmount)));
                        break;
                    case 2:
                        progressPrimaryDescription.setText(getResources().getString(R.string.invite_two_amount_step_description, PriceUtils.formatNumber(rewardAmount)));
                        break;
                    case 1:
                        progressPrimaryDescription.setText(getResources().getString(R.string.invite_one_amount_step_description, PriceUtils.formatNumber(rewardAmount)));
                        break;
                    case 0:
                        progressPrimaryDescription.setText(getResources().getString(R.string.invite_non_amount_step_description, PriceUtils.formatNumber(rewardAmount)));
                        break;
                }
            }
        }
    }

    /**
     * Moves giftPin so it sits horizontally centered over the given dot, with its bottom 4 pixels
     * above the dot's top; the dot must be a child of progressLayout for the constraints to
     * resolve.
     */
    public final void attachGiftPin(ImageView dot) {
        int dotId = dot.getId();
        int pinId = giftPin.getId();


        // Cloning the layout's current constraints first keeps every other child in place, since
        // applyTo rewrites the constraints of the whole layout from this set.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(progressLayout);

        constraintSet.constrainWidth(pinId, ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(pinId, ConstraintSet.WRAP_CONTENT);

        // justify view in the center
        constraintSet.connect(pinId, ConstraintSet.START, dotId, ConstraintSet.START);
        constraintSet.connect(pinId, ConstraintSet.END, dotId, ConstraintSet.END);

        // Place it over the view
        constraintSet.connect(pinId, ConstraintSet.BOTTOM, dotId, ConstraintSet.TOP, 4);

        // Takes effect on the next layout pass; calling it again with another dot simply
        // re-anchors the same pin.
        constraintSet.applyTo(progressLayout);
    }

    /**
     * Same placement as attachGiftPin but for progressPin, and it also tints the target dot red;
     * each call tints only the dot it is given.
     */
    public final void attachProgressPin(ImageView dot) {
        int dotId = dot.getId();
        int pinId = progressPin.getId();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(progressLayout);

        constraintSet.constrainWidth(pinId, ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(pinId, ConstraintSet.WRAP_CONTENT);

        // justify view in the center
        constraintSet.connect(pinId, ConstraintSet.START, dotId, ConstraintSet.START);
        constraintSet.connect(pinId, ConstraintSet.END, dotId, ConstraintSet.END);

        // Place it over the view
        constraintSet.connect(pinId, ConstraintSet.BOTTOM, dotId, ConstraintSet.TOP, 4);
        constraintSet.applyTo(progressLayout);

        dot.setColorFilter(getResources().getColor(R.color.error_red));
    }

    /**
     * Requests the top three leaders for the podium and shows progressDialog. The dialog is
     * dismissed in onLeaderboardLoaded, on success or on error.
     */
    public final void loadLeaderboardRanks() {
        progressDialog.show();
        // The first argument asks for three entries, matching the three podium slots filled in
        // onLeaderboardLoaded.
        leaderboardViewModel.getLeaderboard(3, true)
                .observe(
                        this,
                        this::onLeaderboardLoaded
                );
    }

    /**
     * Requests the ranked list with a size argument of 10, handled by onUserRankLoaded, then sets
     * the section and banner visibility from App.leaderboardSettings.
     */
    public final void loadLeaderboard() {
        progressDialog.show();
        leaderboardViewModel.getLeaderboard(10, false)
                .observe(
                        this,
                        this::onUserRankLoaded
                );

        if (App.leaderboardSettings.isLeaderboardEnabled()) {
            leaderBoardLayout.setVisibility(View.VISIBLE);
        } else {
            leaderBoardLayout.setVisibility(View.GONE);
        }

        // The banner needs a non-null banner object and a non-null, non-empty image URL; only then
        // is it loaded and made clickable.
        if (App.leaderboardSettings.getBanner() != null && App.leaderboardSettings.getBanner().getImageUrl() != null && !App.leaderboardSettings.getBanner().getImageUrl().isEmpty()) {
            ivBannerLeaderBoard.setVisibility(View.VISIBLE);
            ImageLoader.loadWithFlag(App.leaderboardSettings.getBanner().getImageUrl(), ivBannerLeaderBoard, false);
            ivBannerLeaderBoard.setOnClickListener(v -> openLeaderboardBanner(v));
        } else {
            ivBannerLeaderBoard.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading state and hides the header and details until onUserLoaded decides what to
     * show; loadingLayout is hidden again only on a successful response.
     */
    public void loadUser() {
        loadingLayout.setVisibility(View.VISIBLE);
        showDetails.setVisibility(View.GONE);
        constraintLayoutUser.setVisibility(View.GONE);
        userViewModel.getUser()
                .observe(
                        this,
                        this::onUserLoaded
                );
    }

    /**
     * Fills the invited-user tabs and the reward texts for the given user and adds the tab
     * listener that switches between the two lists.
     */
    public final void bindInvitedLists(User user) {
        if (user == null) {
            fragmentNavigation.popFragment();
        }
        // A null list from the user leaves the current list in place, which starts out empty.
        if (user.getOtherInvitedUsers() != null) {
            signupUsers = user.getOtherInvitedUsers();
        }
        if (user.getInvitedUsers() != null) {
            purchaseUsers = user.getInvitedUsers();

        }

        // The shown number is the sum of both lists, for example 2 signups plus 3 buyers gives 5.
        userAcceptedNumber.setText(getResources().getString(R.string.n_user_invite_with_your_link, signupUsers.size() + purchaseUsers.size()));
        // The layout manager and adapter are attached here, so the list stays empty until a user
        // with invitees arrives.
        list.setLayoutManager(new LinearLayoutManager(context));
        invitedUsersAdapter.setItems(signupUsers);
        list.setAdapter(invitedUsersAdapter);

        // Pending revenue decides the initial tab-0 text: above zero it shows the signup text,
        // replaced by the server's signup description when that is non-empty, plus the formatted
        // amount; otherwise it shows the no-signup text and hides the amount.
        long registerBonus = user.getTotalReferralPendingRevenue();
        if (registerBonus > 0) {
            tabDescription.setText(getString(R.string.signup_only_invite_description));
            if (!App.inviteTexts.getSignupDescription().equals("")) {
                tabDescription.setText(App.inviteTexts.getSignupDescription());
            }
            giftAmount.setText(PriceUtils.formatPriceWithCurrency(registerBonus, PriceUtils.currency));
        } else {
            tabDescription.setText(getString(R.string.no_new_register_referrer));
            giftAmount.setVisibility(View.GONE);
        }


        // The listener captures this user, so the totals shown after switching tabs come from the
        // user passed in here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 1 shows buyers with total revenue; a zero total hides both the description
                // and the amount.
                if (tab.getPosition() == 1) {
                    long totalInviteBonus = user.getTotalReferralRevenue();
                    if (totalInviteBonus == 0) {
                        tabDescription.setVisibility(View.GONE);
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        tabDescription.setText(getResources().getString(R.string.signup_and_shopping_invite_description));
                        tabDescription.setVisibility(View.VISIBLE);
                        giftAmount.setText(PriceUtils.formatPriceWithCurrency(totalInviteBonus, PriceUtils.currency));
                        giftAmount.setVisibility(View.VISIBLE);
                    }
                    invitedUsersAdapter.setItems(purchaseUsers);
                    invitedUsersAdapter.notifyDataSetChanged();
                } else if (tab.getPosition() == 0) {
                    // Tab 0 re-shows the description, which tab 1 may have hidden, and shows the
                    // pending amount only when it is not zero.
                    long totalRegisterBonus = user.getTotalReferralPendingRevenue();
                    tabDescription.setVisibility(View.VISIBLE);
                    if (totalRegisterBonus == 0) {
                        tabDescription.setText(getString(R.string.no_new_register_referrer));
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        tabDescription.setText(getString(R.string.signup_only_invite_description));
                        giftAmount.setText(PriceUtils.formatPriceWithCurrency(totalRegisterBonus, PriceUtils.currency));
                        giftAmount.setVisibility(View.VISIBLE);

                    }
                    invitedUsersAdapter.setItems(signupUsers);
                    invitedUsersAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates the layout without attaching it to the container, binds the annotated fields, and
     * prepares the three lists and the terms link.
     */
    public final void bindViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_invite, container, false);
        // Fills every @BindView field from rootView; any access to those fields before this point
        // would find null.
        ButterKnife.bind(this, rootView);


        loadingLayout.setVisibility(View.VISIBLE);
        giftsList.setLayoutManager(new LinearLayoutManager(context));

        leaderList.setLayoutManager(new LinearLayoutManager(context));

        landingList.setLayoutManager(new LinearLayoutManager(context));


        // Nested scrolling is turned off on the three lists so they move with the surrounding
        // scroll instead of scrolling on their own.
        giftsList.setNestedScrollingEnabled(false);

        leaderList.setNestedScrollingEnabled(false);

        landingList.setNestedScrollingEnabled(false);

        DrawableTextHelper drawableTextHelper = new DrawableTextHelper(context);
        // Adds the arrow drawable to the terms text before its click handler is set.
        drawableTextHelper.setDrawable(termAndConditions, R.drawable.ic_keyboard_left);
        termAndConditions.setOnClickListener(view -> openTerms(view));
    }

    /**
     * Fills the link text, the copy button and the list of share targets; one ACTION_SEND intent
     * of type text/plain is shared by the messenger targets and the chooser target.
     */
    public final void setupShareOptions() {
        link.setText(shareLink);


        copy.setOnClickListener(this::onCopyClicked);

        // The adapter is given the list before any items are added; setItems at the end hands over
        // the filled list.
        ArrayList<ShareOption> shareTargets = new ArrayList<>();
        ShareTargetAdapter adapter = new ShareTargetAdapter(shareTargets);
        channelShareList.setAdapter(adapter);
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        // Each messenger target is added only when its package is installed; the SMS and chooser
        // targets are always added after them, in that order.
        if (PackageUtils.isPackageInstalled("org.telegram.messenger", pm)) {
            shareTargets.add(ShareOption.builder()
                    .setTitle(getResources().getString(R.string.telegram))
                    .setIcon(R.drawable.ic_telegramshare)
                    .setOnClickListener(view -> shareTelegram(intent, view))
                    .build());
        }

        if (PackageUtils.isPackageInstalled("com.whatsapp", pm)) {
            shareTargets.add(ShareOption.builder()
                    .setTitle(getResources().getString(R.string.whatsapp))
                    .setIcon(R.drawable.ic_whatsappshare)
                    .setOnClickListener(view -> shareWhatsapp(intent, view))
                    .build());
        }

        shareTargets.add(ShareOption.builder()
                .setTitle(getResources().getString(R.string.message))
                .setIcon(R.drawable.ic_messageshare)
                .setOnClickListener(view -> shareSms(view))
                .build());

        shareTargets.add(ShareOption.builder()
                .setTitle(getResources().getString(R.string.others))
                .setIcon(R.drawable.ic_othershare)
                .setOnClickListener(view -> shareOther(intent, view))
                .build());

        adapter.setItems(shareTargets);
    }

    /**
     * Opens the profile of the first-place leader by hash id; the second- and third-place handlers
     * do the same for their leaders.
     */
    private void openRank1Profile(Leader leader, View view) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(leader.getHashId()));
    }

    /**
     * Opens the invite terms page in the app's web view activity.
     */
    private void openTerms(View view) {
        WebViewUtils.openWebViewActivity(getActivity(), "https://shop.example/new/page/invite-terms");
    }

    /**
     * Logs the tap with the stored user id, then needs READ_CONTACTS; without it the permission is
     * requested with code 1 and onRequestPermissionsResult continues the flow.
     */
    private void onFindFriendClicked(View view) {
        tracker.trackFindFriend(
                userViewModel.getPreference("userID")
        );
        int hasReadContactsPermission = PermissionUtils.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS);
        if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS},
                    1);
        } else {
            fragmentNavigation.pushFragment(new SendInviteLinkFragment());
        }
    }

    /**
     * Handles only request code 1 and re-checks the permission instead of reading grantResults; if
     * the user denies, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        if (requestCode != 1) {
            return;
        }

        if (PermissionUtils.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            fragmentNavigation.pushFragment(new SendInviteLinkFragment());
        }
    }

    /**
     * Only reachable when the banner was shown, which needs a non-null banner; the deep link is
     * passed under "uri_inside_app" to DeepLinkResolver.
     */
    private void openLeaderboardBanner(View view) {
        Intent intent = new Intent(getContext(), DeepLinkResolver.class);
        intent.putExtra("uri_inside_app", App.leaderboardSettings.getBanner().getDeepLink());
        startActivity(intent);
    }

    /**
     * On error it shows the message and leaves the screen; on success it stores the user, updates
     * the progress track, and fills the header, rank, weekly count and avatar.
     */
    private void onUserLoaded(ApiResponse response) {
        if (response.isError()) {
            ToastUtils.showError(this, response.getErrorMessage());
            fragmentNavigation.popFragment();
        } else {
            user = (User) response.getData();
            updateProgress(user);
            // The total counts both lists, for example 2 other invitees plus 3 buyers gives 5.
            int countUser = user.getOtherInvitedUsers() != null ? user.getOtherInvitedUsers().size() : 0;
            if (user.getInvitedUsers() != null) {
                countUser += user.getInvitedUsers().size();
            }
            // With no invitees the header stays hidden and bindInvitedLists is not called, so the
            // tab lists remain empty.
            if (countUser > 0) {
                constraintLayoutUser.setVisibility(View.VISIBLE);
                bindInvitedLists(user);

                String userCountStr = countUser + " " + getResources().getString(R.string.people_person);
                // The sentence contains the total count followed by the number of invitees who
                // bought.
                String text = "تاکنون " + userCountStr + " دعوت شما را پذیرفته\u200cاند و " + (user.getInvitedUsers() != null ? user.getInvitedUsers().size() : 0) + " نفرشان خرید کرده\u200cاند.";
                SpannableStringBuilder finalString =
                        new SpannableStringBuilder(text);
                // Bolds the first occurrence of the count phrase, from its index to index plus its
                // length; since that phrase follows the sentence's opening word, indexOf finds it
                // there.
                finalString.setSpan(new StyleSpan(Typeface.BOLD),
                        text.indexOf(userCountStr),
                        userCountStr.length() + text.indexOf(userCountStr),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                showDetails.setText(finalString);
                showDetails.setClickable(true);
                // A link movement method is attached so any clickable spans in the text respond to
                // touch.
                showDetails.setMovementMethod(LinkMovementMethod.getInstance());
                showDetails.setVisibility(View.VISIBLE);
            }
            name.setText(((User) response.getData()).getName());
            // A positive rank is shown as a number; zero or negative shows the dash resource.
            if (((User) response.getData()).getRefererBoardRank() > 0) {
                rank.setText(String.valueOf(((User) response.getData()).getRefererBoardRank()));
            } else {
                rank.setText(getResources().getString(R.string.dash));
            }
            StringBuilder inviteCount = new StringBuilder()
                    .append(((User) response.getData()).getReferredUsersCountInCurrentWeek())
                    .append(getResources().getString(R.string.space))
                    .append(getResources().getString(R.string.person));
            count.setText(inviteCount);
            // The avatar image comes from the stored "userVector" preference, loaded only when the
            // response carries a non-null avatar URL.
            if (((User) response.getData()).getAvatarUrl() != null) {
                ImageLoader.load(userViewModel.getPreference("userVector"), avatar, 100);
            }
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the podium by list index: index 0 to the first slot with image size 150, indexes 1 and
     * 2 with size 100; fewer than three leaders leave the other slots unchanged, and extra entries
     * match no case.
     */
    private void onLeaderboardLoaded(ApiResponse response) {
        if (response.isError()) {
            progressDialog.dismiss();
        } else {
            ArrayList<Leader> leaders = (ArrayList<Leader>) response.getData();
            for (int i = 0; i < leaders.size(); i++) {
                Leader leader = leaders.get(i);
                // Builds the count label as the count, the space resource, then the person
                // resource.
                StringBuilder inviteCount = new StringBuilder()
                        .append(leader.getCount())
                        .append(getResources().getString(R.string.space))
                        .append(getResources().getString(R.string.person));

                switch (i) {
                    case 0:
                        if (leader.getAvatarUrl() != null) {
                            ImageLoader.load(leader.getAvatarUrl(), avatarRank1, 150);
                        }
                        // Each listener captures its own leader, so a tap opens that leader's
                        // profile.
                        avatarRank1.setOnClickListener(view -> openRank1Profile(leader, view));
                        nameRank1.setText(leader.getName());
                        countRank1.setText(inviteCount);
                        break;
                    case 1:
                        if (leader.getAvatarUrl() != null) {
                            ImageLoader.load(leader.getAvatarUrl(), avatarRank2, 100);
                        }
                        avatarRank2.setOnClickListener(view -> openRank2Profile(leader, view));
                        nameRank2.setText(leader.getName());
                        countRank2.setText(inviteCount);
                        break;
                    case 2:
                        if (leader.getAvatarUrl() != null) {
                            ImageLoader.load(leader.getAvatarUrl(), avatarRank3, 100);
                        }
                        avatarRank3.setOnClickListener(view -> openRank3Profile(leader, view));
                        nameRank3.setText(leader.getName());
                        countRank3.setText(inviteCount);
                        break;
                }
            }
            // The dialog is dismissed on both the error and the success path.
            progressDialog.dismiss();
        }
    }

    /**
     * Runs only for a non-error, non-empty response; it replaces the leaderboard field with the
     * received list and marks the current user's entry.
     */
    private void onUserRankLoaded(ApiResponse response) {
        if (!response.isError() && response.getData() != null && ((ArrayList<Leader>) response.getData()).size() != 0){
            leaderboard = (ArrayList<Leader>) response.getData();
            if (leaderboard == null) {
                return;
            }
            for (int i = 0; i < leaderboard.size(); i++) {
                // The stored "userID" preference must be numeric, since Integer.parseInt throws
                // NumberFormatException otherwise.
                int userId = Integer.parseInt(userViewModel.getPreference("userID"));
                if (leaderboard.get(i).getId() == userId) {
                    userCard.setVisibility(View.GONE);
                    Leader leader = leaderboard.get(i);

                    // A new Leader is built copying each field read here and setting the
                    // current-user flag, and it replaces the original entry at the same index.
                    Leader updatedLeader = Leader.builder()
                            .setCount(leader.getCount())
                            .setRank(leader.getRank())
                            .setName(leader.getName())
                            .setId(leader.getId())
                            .setHashId(leader.getHashId())
                            .setAvatarUrl(leader.getAvatarUrl())
                            .setCurrentUser(Boolean.TRUE)
                            .build();
                    leaderboard.set(i, updatedLeader);
                }
            }
            // setItems hands the adapter the received list, because the field now points to a
            // different list than the one the adapter was created with.
            leaderboardAdapter.setItems(leaderboard);
            leaderboardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as the first-place handler, for the second-place leader.
     */
    private void openRank2Profile(Leader leader, View view) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(leader.getHashId()));
    }

    /**
     * Same as the first-place handler, for the third-place leader.
     */
    private void openRank3Profile(Leader leader, View view) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(leader.getHashId()));
    }

    /**
     * Copies the title and link joined by two newlines, confirms with a toast and logs
     * "InviteShareCopyClicked"; requireNonNull throws if the fragment has no context.
     */
    private void onCopyClicked(View view) {
        ClipboardUtils.copyText((BaseActivity) getActivity(), shareTitle + "\n\n" + shareLink);
        Toast.makeText(Objects.requireNonNull(getContext()), R.string.save_in_clip_board, Toast.LENGTH_SHORT).show();
        tracker.trackInviteShare(
                userViewModel.getPreference("userID"), "InviteShareCopyClicked");
    }

    /**
     * Sets the text and limits the shared intent to this messenger's package before opening the
     * chooser; the tap is logged with the same "InviteShareOtherClicked" label as the other
     * targets.
     */
    private void shareTelegram(Intent intent, View view) {
        intent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n\n" + shareLink);
        intent.setPackage("org.telegram.messenger");
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_)));
        tracker.trackInviteShare(
                userViewModel.getPreference("userID"), "InviteShareOtherClicked");
    }

    /**
     * Same as the first messenger handler but pinned to this package; because the intent is
     * shared, the package set here stays on it until the next handler changes it.
     */
    private void shareWhatsapp(Intent intent, View view) {
        intent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n\n" + shareLink);
        intent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_)));
        tracker.trackInviteShare(
                userViewModel.getPreference("userID"), "InviteShareOtherClicked");
    }

    /**
     * Builds its own ACTION_SENDTO intent with an "sms:" URI and passes the text in the "sms_body"
     * extra, so it does not touch the shared send intent.
     */
    private void shareSms(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("sms_body", shareTitle + "\n\n" + shareLink);
        startActivity(sendIntent);
        tracker.trackInviteShare(
                userViewModel.getPreference("userID"), "InviteShareOtherClicked");
    }

    /**
     * Clearing the package removes any messenger package left on the shared intent by an earlier
     * tap, so the chooser lists every app that accepts plain text.
     */
    private void shareOther(Intent intent, View view) {
        intent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n\n" + shareLink);
        intent.setPackage(null);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_)));
        tracker.trackInviteShare(
                userViewModel.getPreference("userID"), "InviteShareOtherClicked");
    }

}
