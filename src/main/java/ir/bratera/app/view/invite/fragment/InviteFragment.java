/*
 * Builds the invite screen. It shows the user's invite link and share targets, the people the user
 * invited split into two tabs, a five-dot progress bar toward an invite reward, gift and landing
 * sections parsed from JSON strings held on App, and a leaderboard with a top-three podium.
 * onCreateView does all setup once, guarded by rootView. It creates the view models, inflates and
 * binds the views through initViews, attaches adapters and then starts the loaders, each of which
 * observes its own result stream. loadUser drives both updateProgress and bindUser, while
 * loadLeaderboard and loadTopRanks share one loading dialog. shareMessage is assigned after the
 * share buttons are built and is only read when a button is clicked.
 */
package ir.bratera.app.view.invite.fragment;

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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.bratera.messaging.view.friendfinder.SendInviteLinkFragment;
import com.crashlytics.android.Crashlytics;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.App;
import ir.bratera.app.common.baseold.model.other.InvitedUser;
import ir.bratera.app.data.model.User;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.profile.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.data.error.ErrorHandler;
import shared.app.core.data.model.InviteGiftItem;
import shared.app.core.data.model.InviteLandingItem;
import shared.app.core.data.model.InviteLeaderItem;
import shared.app.core.data.model.ShareOptionsProvider;
import shared.app.core.data.model.analytics.AnalyticsEvent;
import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.ui.invite.adapter.GiftsAdapter;
import shared.app.core.ui.invite.adapter.LandingAdapter;
import shared.app.core.ui.invite.adapter.LeaderboardAdapter;
import shared.app.core.ui.invite.adapter.UserListAdapter;
import shared.app.core.ui.share.adapter.ShareOptionsAdapter;
import shared.app.core.util.AppInstallChecker;
import shared.app.core.util.ClipboardHelper;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.util.TypefaceHelper;
import ir.bratera.app.webview.WebViewUtils;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.LeaderboardViewModel;
import ir.bratera.app.user.UserViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteFragment extends BaseFragment {
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.channelShareList)
    public RecyclerView channelShareList;
    @BindView(R.id.link)
    public TextView link;
    @BindView(R.id.copy)
    public TextView copy;
    @BindView(R.id.txtFindFriend)
    public TextView txtFindFriend;

    /**
     * Pending invitees shown on the first tab. bindUser replaces this list with the user's pending
     * list when that is non-null, and otherwise keeps the empty list created in onCreateView.
     */
    public ArrayList<InvitedUser> invitedUsers;
    /**
     * Invitees listed on the second tab, taken from User.getInvitedUsers in bindUser.
     * updateProgress counts only this group when placing the highlighted dot.
     */
    public ArrayList<InvitedUser> purchasedUsers;
    public User user;
    public UserListAdapter userListAdapter;
    public AnalyticsViewModel analyticsViewModel;
    public LeaderboardViewModel leaderboardViewModel;

    @BindView(R.id.avatarRank3)
    public CircularImageView avatarRank3;
    @BindView(R.id.avatarRank2)
    public CircularImageView avatarRank2;
    @BindView(R.id.avatarRank1)
    public CircularImageView avatarRank1;

    @BindView(R.id.nameRank3)
    public TextView nameRank3;
    @BindView(R.id.nameRank2)
    public TextView nameRank2;
    @BindView(R.id.nameRank1)
    public TextView nameRank1;

    @BindView(R.id.countRank3)
    public TextView countRank3;
    @BindView(R.id.countRank2)
    public TextView countRank2;
    @BindView(R.id.countRank1)
    public TextView countRank1;

    @BindView(R.id.userCard)
    public CardView userCard;

    @BindView(R.id.constraintLayoutUser)
    public ConstraintLayout constraintLayoutUser;

    @BindView(R.id.layoutLeaderboardLastWeek)
    public View layoutLeaderboardLastWeek;

    /**
     * Personal invite link, built once in onCreateView, shown in the link view and appended after
     * a blank line to every shared or copied message.
     */
    public String inviteLink;
    @BindView(R.id.rank)
    public TextView rank;
    @BindView(R.id.avatar)
    public CircularImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.count)
    public TextView count;
    /**
     * Three backing lists, one for each adapter created in onCreateView. loadLeaderboard replaces
     * the leaderboard reference with the fetched list before handing it to its adapter.
     */
    public ArrayList<InviteGiftItem> gifts;
    public ArrayList<InviteLeaderItem> leaderboard;
    public ArrayList<InviteLandingItem> landingItems;
    @BindView(R.id.giftsTitle)
    public TextView giftsTitle;
    @BindView(R.id.giftsList)
    public RecyclerView giftsList;
    @BindView(R.id.leaderList)
    public RecyclerView leaderList;
    @BindView(R.id.landingList)
    public RecyclerView landingList;
    @BindView(R.id.landingTitle)
    public TextView landingTitle;
    @BindView(R.id.landingContainer)
    public ConstraintLayout landingContainer;
    @BindView(R.id.inviteTitle)
    public TextView inviteTitle;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.userAcceptedNumber)
    public TextView userAcceptedNumber;
    @BindView(R.id.tabDescription)
    public TextView tabDescription;
    @BindView(R.id.giftAmount)
    public TextView giftAmount;
    @BindView(R.id.leaderBoardLayout)
    public View leaderBoardLayout;

    @BindView(R.id.progressLayout)
    public ConstraintLayout progressLayout;
    @BindView(R.id.fragmentInviteProgressContainer)
    public ConstraintLayout fragmentInviteProgressContainer;

    @BindView(R.id.progressZeroDot)
    public ImageView progressZeroDot;
    @BindView(R.id.progressFirstDot)
    public ImageView progressFirstDot;
    @BindView(R.id.progressSecondDot)
    public ImageView progressSecondDot;
    @BindView(R.id.progressThirdDot)
    public ImageView progressThirdDot;
    @BindView(R.id.progressFourthDot)
    public ImageView progressFourthDot;
    @BindView(R.id.progressFifthDot)
    public ImageView progressFifthDot;

    @BindView(R.id.progressZeroDotNumber)
    public TextView progressZeroDotNumber;
    @BindView(R.id.progressFirstDotNumber)
    public TextView progressFirstDotNumber;
    @BindView(R.id.progressSecondDotNumber)
    public TextView progressSecondDotNumber;
    @BindView(R.id.progressThirdDotNumber)
    public TextView progressThirdDotNumber;
    @BindView(R.id.progressFourthDotNumber)
    public TextView progressFourthDotNumber;
    @BindView(R.id.progressFifthDotNumber)
    public TextView progressFifthDotNumber;

    @BindView(R.id.progressLine)
    public View progressLine;
    @BindView(R.id.giftPin)
    public ImageView giftPin;
    @BindView(R.id.giftFuture)
    public ImageView giftFuture;
    @BindView(R.id.progressPin)
    public ImageView progressPin;
    @BindView(R.id.progressPrimaryDescription)
    public TextView progressPrimaryDescription;
    @BindView(R.id.progressSecondaryDescription)
    public TextView progressSecondaryDescription;
    @BindView(R.id.termAndConditions)
    public TextView termAndConditions;
    @BindView(R.id.loadingLayout)
    public LinearLayout loadingLayout;
    @BindView(R.id.showDetails)
    public TextView showDetails;
    @BindView(R.id.giftsContainer)
    public ConstraintLayout giftsContainer;
    @BindView(R.id.loadingProgressBar)
    public ContentLoadingProgressBar loadingProgressBar;

    /**
     * Inflated layout, cached across onCreateView calls. While it is non-null, a recreated view
     * reuses this tree and skips all loading.
     */
    public View rootView;
    public UserViewModel userViewModel;
    /**
     * Text placed before the invite link when sharing. It is set in loadGiftsAndLanding and read
     * inside the share click handlers at click time, so those handlers see the value assigned
     * after they were built.
     */
    public String shareMessage;

    public GiftsAdapter giftsAdapter;
    public LeaderboardAdapter leaderboardAdapter;
    public LandingAdapter landingAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title and back button are set on every call, including when the cached rootView is
        // returned, because the navigator may have changed them while another fragment was shown.
        navigator.setTitle(getResources().getString(R.string.buy_and_got_gift));
        navigator.setBackButtonVisible(true);
        // Setup runs only on the first call. Returning to this fragment hands back the same view
        // tree with its data already bound, so nothing is fetched again.
        if (rootView == null) {
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            leaderboardViewModel = new ViewModelProvider(this).get(LeaderboardViewModel.class);
            // The link comes from a formatted string resource that receives the stored
            // "userHashId" preference, and every space is then stripped from the result.
            inviteLink = getResources().getString(R.string.heading_invitation_text, userViewModel.getPreference("userHashId")).replace(" ", "");
            // initViews must come before the adapter wiring below, because it inflates rootView
            // and binds giftsList, leaderList and landingList.
            initViews(inflater, container);
            gifts = new ArrayList<>();
            giftsAdapter = new GiftsAdapter(gifts);
            giftsList.setAdapter(giftsAdapter);
            leaderboard = new ArrayList<>();
            leaderboardAdapter = new LeaderboardAdapter(leaderboard);
            leaderList.setAdapter(leaderboardAdapter);
            landingItems = new ArrayList<>();
            landingAdapter = new LandingAdapter(landingItems);
            landingList.setAdapter(landingAdapter);
            invitedUsers = new ArrayList<>();
            purchasedUsers = new ArrayList<>();
            // This adapter is created here but only attached to the list view in bindUser, which
            // runs only when the user has at least one invitee.
            userListAdapter = new UserListAdapter(invitedUsers);
            userListAdapter.notifyDataSetChanged();

            // The share buttons are built before loadGiftsAndLanding assigns shareMessage. This
            // order is acceptable only because the handlers read the field when clicked.
            setupShareOptions();
            // These loaders start independently. loadLeaderboard and loadTopRanks each call
            // loadingDialog.show, and the dialog is dismissed by whichever of their callbacks
            // reaches a dismiss call.
            loadUser();
            loadGiftsAndLanding();
            loadLeaderboard();
            loadTopRanks();
            analyticsViewModel.trackEvent("invite_view",
                    AnalyticsEvent
                            .builder()
                            .build()
            );
        }
        return rootView;
    }

    /**
     * Loads up to ten leaderboard rows and marks the row of the signed-in user. Shows
     * loadingDialog. It is dismissed here when no ranked rows arrive, and by loadTopRanks after
     * its own load ends.
     */
    public final void loadLeaderboard() {
        loadingDialog.show();
        int LEADERBOARD_SIZE = 10;
        // Requests ten rows with the flag false, while loadTopRanks asks for three with the flag
        // true. The observer is tied to this fragment's lifecycle.
        leaderboardViewModel.getLeaderboard(LEADERBOARD_SIZE, false).observe(this, inviteLeaderVMData -> {
            boolean notSuccess = false;
            if (!inviteLeaderVMData.hasError()) {
                if (inviteLeaderVMData.getData() != null) {
                    if (inviteLeaderVMData.getData().size() != 0) {
                        leaderboard = inviteLeaderVMData.getData();
                        if (leaderboard != null) {
                            for (int index = 0; index < leaderboard.size(); index++) {

                                // The "userID" preference is parsed as an int on every row, so it
                                // must hold a decimal integer, otherwise parseInt throws. A match
                                // means the signed-in user is in the top ten.
                                if (leaderboard.get(index).getUserId() == Integer.parseInt(userViewModel.getPreference("userID"))) {
                                    // The separate user card is hidden because the user already
                                    // appears as a highlighted row in the list.
                                    userCard.setVisibility(View.GONE);
                                    InviteLeaderItem oldLeaderItem = leaderboard.get(index);
                                    // The matching row is rebuilt field by field through a builder
                                    // with currentUser set to true, then stored back at the same
                                    // index. The adapter can therefore mark it without changing
                                    // any other field.
                                    InviteLeaderItem.Builder newLeaderItemBuilder = InviteLeaderItem.builder();
                                    newLeaderItemBuilder.setInviteCount(oldLeaderItem.getInviteCount());
                                    newLeaderItemBuilder.setRank(oldLeaderItem.getRank());
                                    newLeaderItemBuilder.setName(oldLeaderItem.getName());
                                    newLeaderItemBuilder.setUserId(oldLeaderItem.getUserId());
                                    newLeaderItemBuilder.setProfileId(oldLeaderItem.getProfileId());
                                    newLeaderItemBuilder.setAvatar(oldLeaderItem.getAvatar());
                                    newLeaderItemBuilder.setCurrentUser(true);
                                    InviteLeaderItem newLeaderItem = newLeaderItemBuilder.build();
                                    leaderboard.set(index, newLeaderItem);
                                }
                            }
                            // The adapter receives the modified list object, and
                            // notifyDataSetChanged redraws every row.
                            leaderboardAdapter.setItems(leaderboard);
                            leaderboardAdapter.notifyDataSetChanged();
                        } else {
                            notSuccess = true;
                        }
                    } else {
                        notSuccess = true;
                    }
                } else {
                    notSuccess = true;
                }
            } else {
                notSuccess = true;
            }
            // an empty or failed leaderboard leaves the list as it is
            if (notSuccess) {
                loadingDialog.dismiss();
            }
        });
    }

    public void loadUser() {
        // Until the user arrives, only the loading layout shows. The details line and the user
        // section stay hidden, and a user with no invitees keeps them hidden.
        loadingLayout.setVisibility(View.VISIBLE);
        showDetails.setVisibility(View.GONE);
        constraintLayoutUser.setVisibility(View.GONE);
        userViewModel.getUser().observe(this, userVMData -> {
            // On error, the error is handed to ErrorHandler and the screen is left. loadingLayout
            // is not hidden on this path.
            if (userVMData.hasError()) {
                ErrorHandler.handle(this, userVMData.getError());
                navigator.goBack();
            } else {
                user = userVMData.getData();

                // The progress bar is laid out from the fresh user before any other binding.
                updateProgress(user);

                // The combined invitee count adds pending and purchased users, with a null list
                // counting as zero. For example, 2 pending and 3 purchased gives 5.
                int userInvitedUser = 0;
                if (user.getPendingInvitedUsers() != null)
                    userInvitedUser = user.getPendingInvitedUsers().size();

                if (user.getInvitedUsers() != null)
                    userInvitedUser += user.getInvitedUsers().size();

                // bindUser runs only in this branch, so with zero invitees the tab lists are never
                // attached and the user section stays GONE.
                if (userInvitedUser > 0) {
                    constraintLayoutUser.setVisibility(View.VISIBLE);
                    bindUser(user);
                    String invitedUserNumber = userInvitedUser + " " + getResources().getString(R.string.terms_and_conditions_toast_caller);
                    String alertMessage = "تاکنون " + invitedUserNumber + " دعوت شما را پذیرفته‌اند و " +
                            (user.getInvitedUsers() != null ? user.getInvitedUsers().size() : 0) + " نفرشان خرید کرده‌اند.";
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(alertMessage);
                    // The bold span covers the first occurrence of the count phrase. For a count
                    // of 5, the phrase is "5 " plus the resource text, and the span runs from its
                    // indexOf position to that position plus the phrase length.
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), alertMessage.indexOf(invitedUserNumber), invitedUserNumber.length() + alertMessage.indexOf(invitedUserNumber),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    showDetails.setText(spannableStringBuilder);
                    showDetails.setClickable(true);
                    // LinkMovementMethod makes any link spans in the text respond to taps. Without
                    // it, spans render but cannot be clicked.
                    showDetails.setMovementMethod(LinkMovementMethod.getInstance());
                    showDetails.setVisibility(View.VISIBLE);
                }

                // The name field shows the user's mobile number.
                name.setText(userVMData.getData().getMobile());

                // The rank field shows the follower count when it is above zero. Zero or a
                // negative value shows the not-ranked string.
                if (userVMData.getData().getFollowerCount() > 0) {
                    rank.setText(String.valueOf(userVMData.getData().getFollowerCount()));
                } else {
                    rank.setText(getResources().getString(R.string.not_ranked));
                }

                // Builds the count text from the following count followed by two resource strings,
                // the same pattern loadTopRanks uses for each podium entry.
                CharSequence description = new StringBuilder().append(userVMData.getData().getFollowingCount()).append(getResources().getString(R.string.heading_user_invitation_text)).append(getResources().getString(R.string.offer_amount));
                count.setText(description);

                // The user's avatar field only gates the load. The image itself comes from the
                // "userVector" preference and is loaded at size 100.
                if (userVMData.getData().getAvatar() != null)
                    ImageLoader.load(userViewModel.getPreference("userVector"), avatar, 100);
                // The loading layout is hidden only on success, after all fields are filled.
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void setupShareOptions() {
        // Copying puts the share message, a blank line and the link on the clipboard, shows a
        // toast and sends an analytics event under the stored user id.
        link.setText(inviteLink);
        copy.setOnClickListener(v -> {
            ClipboardHelper.copy(((BaseActivity) getActivity()), shareMessage + "\n\n" + inviteLink);
            Toast.makeText(getContext(), R.string.link_copied, Toast.LENGTH_SHORT).show();
            analyticsViewModel.trackUserEvent(userViewModel.getPreference("userID"), "InviteShareCopyClicked");
        });

        // The adapter is created on this list and is given the same list again through setItems
        // after all options are appended.
        ArrayList<ShareOptionsProvider> shareOptionsProviders = new ArrayList<>();
        ShareOptionsAdapter shareOptionsAdapter = new ShareOptionsAdapter(shareOptionsProviders);
        channelShareList.setAdapter(shareOptionsAdapter);

        PackageManager pm = context.getPackageManager();
        // One ACTION_SEND intent is shared by every chooser-based option. Each handler sets
        // EXTRA_TEXT and the target package before launching, which is why the last option resets
        // the package to null and drops a target left by an earlier tap.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        // This option is added only when the app with this package is installed on the device. The
        // next option is gated the same way.
        if (AppInstallChecker.isInstalled("org.telegram.messenger", pm)) {
            ShareOptionsProvider.Builder telegramProvider = ShareOptionsProvider.builder();
            telegramProvider.setTitle(getResources().getString(R.string.telegram));
            telegramProvider.setIcon(R.drawable.ic_telegram_logo);
            telegramProvider.setOnClickListener(view -> {
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n\n" + inviteLink);
                intent.setPackage("org.telegram.messenger");
                // The intent is restricted to the chosen package, then wrapped in a chooser whose
                // title comes from a string resource referenced by its raw id.
                startActivity(Intent.createChooser(intent, getResources().getString(2131886852)));
                analyticsViewModel.trackUserEvent(userViewModel.getPreference("userID"), "InviteShareOtherClicked");
            });
            shareOptionsProviders.add(telegramProvider.build());
        }

        if (AppInstallChecker.isInstalled("com.whatsapp", pm)) {
            ShareOptionsProvider.Builder whatsappProvider = ShareOptionsProvider.builder();
            whatsappProvider.setTitle(getResources().getString(R.string.whatsapp));
            whatsappProvider.setIcon(R.drawable.ic_whatsapp_writen_white_logo);
            whatsappProvider.setOnClickListener(view -> {
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n\n" + inviteLink);
                intent.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(intent, getResources().getString(2131886852)));
                analyticsViewModel.trackUserEvent(userViewModel.getPreference("userID"), "InviteShareOtherClicked");
            });
            shareOptionsProviders.add(whatsappProvider.build());
        }

        // The SMS option is always present. It uses its own ACTION_SENDTO intent with an "sms:"
        // URI and puts the text in the "sms_body" extra, so the shared ACTION_SEND intent is not
        // involved.
        ShareOptionsProvider.Builder sms = ShareOptionsProvider.builder();
        sms.setTitle(getResources().getString(R.string.sms));
        sms.setIcon(R.drawable.ic_share);
        sms.setOnClickListener(view -> {
            Intent msgIntent = new Intent(Intent.ACTION_SENDTO);
            msgIntent.setData(Uri.parse("sms:"));
            msgIntent.putExtra("sms_body", shareMessage + "\n\n" + inviteLink);
            startActivity(msgIntent);
            analyticsViewModel.trackUserEvent(userViewModel.getPreference("userID"), "InviteShareOtherClicked");
        });
        shareOptionsProviders.add(sms.build());


        // The last option clears the package, so the chooser lists every app that accepts
        // text/plain.
        ShareOptionsProvider.Builder moreProvider = ShareOptionsProvider.builder();
        moreProvider.setTitle(getResources().getString(R.string.more));
        moreProvider.setIcon(R.drawable.ic_more);
        moreProvider.setOnClickListener(view -> {
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n\n" + inviteLink);
            intent.setPackage(null);
            startActivity(Intent.createChooser(intent, getResources().getString(2131886852)));
            analyticsViewModel.trackUserEvent(userViewModel.getPreference("userID"), "InviteShareOtherClicked");
        });
        shareOptionsProviders.add(moreProvider.build());

        shareOptionsAdapter.setItems(shareOptionsProviders);
    }

    public final void loadGiftsAndLanding() {

        // shareMessage is read from App here, so share taps that happen before this method runs
        // would use the earlier value of the field.
        shareMessage = App.inviteShareText;

        // The container is made visible first, then hidden when the gifts JSON is empty or cannot
        // be parsed.
        giftsContainer.setVisibility(View.VISIBLE);
        if (!StringUtils.isNotEmpty(App.inviteGiftsJson)) {
            giftsContainer.setVisibility(View.GONE);
        } else {
            try {
                giftsTitle.setText("برنده یکی از جوایز این هفته شوید");
                // The gifts JSON must be a top-level array. Each element's JSON text is decoded by
                // Gson into one InviteGiftItem, in array order.
                JSONArray jsonArray = new JSONArray(App.inviteGiftsJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    InviteGiftItem gift = new Gson().fromJson(jsonArray.getString(i), InviteGiftItem.class);
                    gifts.add(gift);
                }
                giftsAdapter.setItems(gifts);
                giftsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Crashlytics.logException(e);
                e.printStackTrace();
                giftsContainer.setVisibility(View.GONE);
            }
        }

        // The landing JSON must be an object with a string "title" and an array "items", each
        // element decoded into an InviteLandingItem.
        if (!StringUtils.isNotEmpty(App.inviteLandingJson)) {
            landingContainer.setVisibility(View.GONE);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(App.inviteLandingJson);
                landingTitle.setText(jsonObject.getString("title"));
                JSONArray jsonArray = jsonObject.getJSONArray("items");
                for (int i = 0; i < jsonArray.length(); i++) {
                    InviteLandingItem item = new Gson().fromJson(jsonArray.getString(i), InviteLandingItem.class);
                    landingItems.add(item);
                }
                landingAdapter.setItems(landingItems);
                landingAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                landingContainer.setVisibility(View.GONE);
            }
        }

        // The contacts permission is requested with request code 1 when it is missing. The result
        // arrives in onRequestPermissionsResult, which opens the same fragment the granted branch
        // opens directly.
        txtFindFriend.setOnClickListener((View.OnClickListener) view -> {
            analyticsViewModel.trackFindFriendClicked(userViewModel.getPreference("userID"));
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                InviteFragment.this.requestPermissions(
                        new String[]{Manifest.permission.READ_CONTACTS},
                        1
                );
            } else {
                navigator.openFragment(new SendInviteLinkFragment());
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Instead of reading grantResults, this re-checks the permission. The invite-link fragment
        // opens only for request code 1 and only when READ_CONTACTS is now granted.
        if (requestCode == 1
                &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
            navigator.openFragment(new SendInviteLinkFragment());
        }
    }

    /**
     * Loads the top three for the podium; an error only dismisses the dialog. Index 0 fills rank
     * 1, index 1 rank 2 and index 2 rank 3. Slots without a row keep their previous content, and
     * extra rows are ignored.
     */
    public final void loadTopRanks() {
        loadingDialog.show();
        int LEADERBOARD_SIZE = 3;
        // Rows are mapped by position, so this code assumes the result lists the top three in rank
        // order.
        leaderboardViewModel.getLeaderboard(LEADERBOARD_SIZE, true).observe(this, results -> {
            if (results.hasError()) {
                loadingDialog.dismiss();
            } else {
                ArrayList<InviteLeaderItem> leaderboard = results.getData();
                for (int i = 0; i < leaderboard.size(); i++) {
                    InviteLeaderItem leaderItem = leaderboard.get(i);
                    // The podium count text joins the invite count with the same two resource
                    // strings used for the user's own count.
                    StringBuilder codeToSet = new StringBuilder();
                    codeToSet.append(leaderItem.getInviteCount());
                    codeToSet.append(getResources().getString(R.string.heading_user_invitation_text));
                    codeToSet.append(getResources().getString(R.string.offer_amount));

                    switch (i) {
                        case 0:
                            if (leaderItem.getAvatar() != null) {
                                CircularImageView userAvatarBig = avatarRank1;
                                // The first-place avatar loads at size 150 and the other two at
                                // 100. With a null avatar URL, the view keeps whatever image it
                                // already had.
                                ImageLoader.load(leaderItem.getAvatar(), userAvatarBig, 150);
                            }
                            // Each lambda captures its own leaderItem, so tapping an avatar opens
                            // the profile of the row that filled that slot.
                            avatarRank1.setOnClickListener(v -> navigator.openFragment(ProfileFragment.newInstance(leaderItem.getProfileId())));
                            nameRank1.setText(leaderItem.getName());
                            countRank1.setText(codeToSet);
                            break;
                        case 1:
                            if (leaderItem.getAvatar() != null) {
                                CircularImageView userAvatarBig = avatarRank2;
                                ImageLoader.load(leaderItem.getAvatar(), userAvatarBig, 100);
                            }
                            avatarRank2.setOnClickListener(v -> navigator.openFragment(ProfileFragment.newInstance(leaderItem.getProfileId())));
                            nameRank2.setText(leaderItem.getName());
                            countRank2.setText(codeToSet);
                            break;
                        case 2:
                            if (leaderItem.getAvatar() != null) {
                                CircularImageView userAvatarBig = avatarRank3;
                                ImageLoader.load(leaderItem.getAvatar(), userAvatarBig, 100);
                            }
                            avatarRank3.setOnClickListener(v -> navigator.openFragment(ProfileFragment.newInstance(leaderItem.getProfileId())));
                            nameRank3.setText(leaderItem.getName());
                            countRank3.setText(codeToSet);
                            break;
                    }
                }
                loadingDialog.dismiss();
            }
        });
    }

    public final void initViews(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The layout is inflated without attaching it to the container, since the fragment
        // framework adds the returned view itself. ButterKnife then fills every @BindView field
        // from this tree.
        rootView = inflater.inflate(R.layout.fragment_invite, container, false);
        ButterKnife.bind(this, rootView);
        loadingLayout.setVisibility(View.VISIBLE);

        // Each of the three lists gets a vertical LinearLayoutManager and has its own nested
        // scrolling turned off.
        giftsList.setLayoutManager(new LinearLayoutManager(context));
        leaderList.setLayoutManager(new LinearLayoutManager(context));
        landingList.setLayoutManager(new LinearLayoutManager(context));
        giftsList.setNestedScrollingEnabled(false);
        leaderList.setNestedScrollingEnabled(false);
        landingList.setNestedScrollingEnabled(false);

        // An icon given by a raw drawable id is applied to the terms text view through
        // TypefaceHelper.
        new TypefaceHelper(context).applyIcon(termAndConditions, 2131231079);

        // Tapping the terms label opens a fixed web page in a Chrome custom tab.
        termAndConditions.setOnClickListener(v -> {
            WebViewUtils.openLinkChromeCustomTab(getActivity(), "https://marketplace.example/new/page/invite-terms");
        });
    }

    /**
     * Lays out the five-dot progress bar. It highlights the dot for the invited count, puts the
     * gift pin on the dot for the target "point", and sets the description. The container is set
     * GONE when the progress JSON is empty or fails to parse.
     */
    public final void updateProgress(User user) {
        fragmentInviteProgressContainer.setVisibility(View.VISIBLE);

        // Defaults are 5 invites and an award of 20000. They stay in use when the progress JSON is
        // empty. If "point" parses but "gift" fails, the parsed point is kept with the default
        // award.
        int point = 5;
        long invitationAward = 20000;

        // Even when the container is hidden, the rest of the method still runs and lays out the
        // dots and text.
        if (!StringUtils.isNotEmpty(App.inviteProgressJson)) {
            fragmentInviteProgressContainer.setVisibility(View.GONE);
        } else {

            try {
                JSONObject jsonObject = new JSONObject(App.inviteProgressJson);
                point = jsonObject.getInt("point");
                invitationAward = jsonObject.getLong("gift");

            } catch (JSONException e) {
                e.printStackTrace();
                fragmentInviteProgressContainer.setVisibility(View.GONE);
            }
        }

        // Only purchased invitees count here. Pending ones, which loadUser adds to its total, are
        // ignored.
        int userInvitedUser = 0;

        if (user.getInvitedUsers() != null) {
            userInvitedUser = user.getInvitedUsers().size();
        }


        // With no purchases, the dots show labels 0 to 5 and the marker sits on the zero dot.
        if (userInvitedUser == 0) {
            progressZeroDotNumber.setText("0");
            progressFirstDotNumber.setText("1");
            progressSecondDotNumber.setText("2");
            progressThirdDotNumber.setText("3");
            progressFourthDotNumber.setText("4");
            progressFifthDotNumber.setText("5");

            //highlight dot number 0
            highlightProgressDot(progressZeroDot);

            //if point number less than limit for basic mode
            if (point <= 5) {
                // The future-gift icon is hidden and the gift pin is placed on the dot whose label
                // equals point. A point of zero or below matches no case, so the pin keeps its
                // layout position.
                giftFuture.setVisibility(View.GONE);
                switch (point) {
                    case 1:
                        moveGiftPinTo(progressFirstDot);
                        break;
                    case 2:
                        moveGiftPinTo(progressSecondDot);
                        break;
                    case 3:
                        moveGiftPinTo(progressThirdDot);
                        break;
                    case 4:
                        moveGiftPinTo(progressFourthDot);
                        break;
                    case 5:
                        moveGiftPinTo(progressFifthDot);
                        break;
                }
            }
            //if point number more than limit
            else {
                // A target beyond the visible dots shows the future-gift icon instead of the pin.
                giftFuture.setVisibility(View.VISIBLE);
                giftPin.setVisibility(View.GONE);
            }

            progressPrimaryDescription.setText(getResources().getString(R.string.reward_one, PriceUtils.formatNumber(invitationAward)));
        } else {
            // Once at least one purchase exists, the zero dot and its label are removed and the
            // scale starts at 1.
            progressZeroDot.setVisibility(View.GONE);
            progressZeroDotNumber.setVisibility(View.GONE);
            //if dot number is 5 or less
            if (userInvitedUser <= 5) {
                progressFirstDotNumber.setText("1");
                progressSecondDotNumber.setText("2");
                progressThirdDotNumber.setText("3");
                progressFourthDotNumber.setText("4");
                progressFifthDotNumber.setText("5");
                // The dot for the current count gets the marker and a green tint, and its label is
                // re-rendered larger by setDotNumber.
                switch (userInvitedUser) {
                    case 1:
                        highlightProgressDot(progressFirstDot);
                        setDotNumber(progressFirstDotNumber, "1");
                        break;
                    case 2:
                        highlightProgressDot(progressSecondDot);
                        setDotNumber(progressSecondDotNumber, "2");
                        break;
                    case 3:
                        highlightProgressDot(progressThirdDot);
                        setDotNumber(progressThirdDotNumber, "3");
                        break;
                    case 4:
                        highlightProgressDot(progressFourthDot);
                        setDotNumber(progressFourthDotNumber, "4");
                        break;
                    case 5:
                        highlightProgressDot(progressFifthDot);
                        setDotNumber(progressFifthDotNumber, "5");
                        break;
                }

                // The pin goes to the target dot only when it differs from the highlighted one.
                // For example, 2 invites with point 4 highlights the second dot and pins the
                // fourth, while point 2 or point 7 shows the future-gift icon instead.
                if (point <= 5 && point != userInvitedUser) {
                    giftFuture.setVisibility(View.GONE);
                    switch (point) {
                        case 1:
                            moveGiftPinTo(progressFirstDot);
                            break;
                        case 2:
                            moveGiftPinTo(progressSecondDot);
                            break;
                        case 3:
                            moveGiftPinTo(progressThirdDot);
                            break;
                        case 4:
                            moveGiftPinTo(progressFourthDot);
                            break;
                        case 5:
                            moveGiftPinTo(progressFifthDot);
                            break;

                    }
                } else {
                    giftFuture.setVisibility(View.VISIBLE);
                    giftPin.setVisibility(View.GONE);
                }


            }
            //if dot number bigger than 5
            else {
                // Above five, the dots show a sliding window centred on the count. For example, 8
                // invites labels the dots 6, 7, 8, 9 and 10.
                List<String> dotNumberTags = new ArrayList<>();
                List<ImageView> dotList = new ArrayList<>();
                List<TextView> dotNumberList = new ArrayList<>();

                dotNumberTags.add(String.valueOf(userInvitedUser - 2));
                dotNumberTags.add(String.valueOf(userInvitedUser - 1));
                dotNumberTags.add(String.valueOf(userInvitedUser));
                dotNumberTags.add(String.valueOf(userInvitedUser + 1));
                dotNumberTags.add(String.valueOf(userInvitedUser + 2));

                dotList.add(progressFirstDot);
                dotList.add(progressSecondDot);
                dotList.add(progressThirdDot);
                dotList.add(progressFourthDot);
                dotList.add(progressFifthDot);

                dotNumberList.add(progressFirstDotNumber);
                dotNumberList.add(progressSecondDotNumber);
                dotNumberList.add(progressThirdDotNumber);
                dotNumberList.add(progressFourthDotNumber);
                dotNumberList.add(progressFifthDotNumber);

                // Each window value is stored as a tag on both the dot and its label, so the loops
                // below can find a dot by its label string.
                for (int i = 0; i < dotNumberTags.size(); i++) {
                    String numberTag = dotNumberTags.get(i);
                    dotList.get(i).setTag(numberTag);
                    dotNumberList.get(i).setText(numberTag);
                    dotNumberList.get(i).setTag(numberTag);
                }

                // Only the middle dot's tag equals the count, so this always highlights the third
                // dot.
                for (int i = 0; i < dotList.size(); i++) {
                    if (dotList.get(i).getTag().equals(String.valueOf(userInvitedUser))) {
                        highlightProgressDot(dotList.get(i));
                        setDotNumber(dotNumberList.get(i), dotNumberList.get(i).getTag().toString());
                    }
                }
                // For 8 invites, point 10 pins the fifth dot, while point 12 or point 5 lies
                // outside the window and shows the future-gift icon.
                if (dotNumberTags.contains(String.valueOf(point)) && point != userInvitedUser) {
                    for (int i = 0; i < dotList.size(); i++) {
                        if (dotList.get(i).getTag().equals(String.valueOf(point))) {
                            moveGiftPinTo(dotList.get(i));
                        }
                    }
                } else {
                    giftFuture.setVisibility(View.VISIBLE);
                    giftPin.setVisibility(View.GONE);
                }

            }

            // Once the count exceeds the target, the reward heading is shown. Otherwise the text
            // is chosen by how many invites remain. For example, point 5 with 3 invites picks
            // reward_minus_two, and a gap of five or more matches no case and leaves the previous
            // text.
            if (userInvitedUser > point) {
                progressPrimaryDescription.setText(getResources().getString(R.string.heading_reward_head));
            } else {
                switch (point - userInvitedUser) {
                    case 0:
                        progressPrimaryDescription.setText(getResources().getString(R.string.reward_minus_zero, PriceUtils.formatNumber(invitationAward)));
                        break;
                    case 1:
                        progressPrimaryDescription.setText(getResources().getString(R.string.reward_minus_one, PriceUtils.formatNumber(invitationAward)));
                        break;
                    case 2:
                        progressPrimaryDescription.setText(getResources().getString(R.string.reward_minus_two, PriceUtils.formatNumber(invitationAward)));
                        break;
                    case 3:
                        progressPrimaryDescription.setText(getResources().getString(R.string.reward_minus_three, PriceUtils.formatNumber(invitationAward)));
                        break;
                    case 4:
                        progressPrimaryDescription.setText(getResources().getString(R.string.reward_minus_four, PriceUtils.formatNumber(invitationAward)));
                        break;
                }
            }

        }
    }

    public final void bindUser(User user) {

        if (user == null) {
            navigator.goBack();
        }

        // Each list is replaced only when the user supplies one, so a null list leaves the empty
        // list created in onCreateView.
        if (user.getPendingInvitedUsers() != null) {
            invitedUsers = user.getPendingInvitedUsers();
        }

        if (user.getInvitedUsers() != null) {
            purchasedUsers = user.getInvitedUsers();
        }

        // The label receives the combined size of both lists as its format argument.
        userAcceptedNumber.setText(getResources().getString(R.string.heading_label_gift_amount, invitedUsers.size() + purchasedUsers.size()));
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts on the pending list, which matches the first tab, and is attached to
        // the list view here for the first time.
        userListAdapter.setItems(invitedUsers);
        list.setAdapter(userListAdapter);

        // The first tab shows the total purchases with currency when it is above zero. Otherwise
        // it shows the invited-users heading with no amount.
        long purchaseAmount = user.getTotalPurchases();

        if (purchaseAmount > 0) {
            tabDescription.setText(getString(R.string.heading_purchased_users));
            giftAmount.setText(PriceUtils.formatWithCurrency(purchaseAmount, PriceUtils.defaultCurrency));
        } else {
            tabDescription.setText(getString(R.string.heading_invited_users));
            giftAmount.setVisibility(View.GONE);
        }

        // Only selection changes are handled. Re-selecting the current tab does nothing, and the
        // initial state is set by the code above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The second tab shows total sales with currency and the purchased list. Zero
                // sales hides both the heading and the amount, though the list still switches.
                if (tab.getPosition() == 1) {
                    long totalSales = user.getTotalSales();
                    if (totalSales == 0) {
                        tabDescription.setVisibility(View.GONE);
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        tabDescription.setVisibility(View.VISIBLE);
                        tabDescription.setText(getResources().getString(R.string.heading_sales_users));
                        giftAmount.setVisibility(View.VISIBLE);
                        giftAmount.setText(PriceUtils.formatWithCurrency(totalSales, PriceUtils.defaultCurrency));
                    }
                    userListAdapter.setItems(purchasedUsers);
                    userListAdapter.notifyDataSetChanged();

                } else if (tab.getPosition() == 0) {
                    // The first tab repeats the initial setup from the latest user and also makes
                    // the heading visible again, since the second tab may have hidden it.
                    long purchaseAmount = user.getTotalPurchases();

                    if (purchaseAmount == 0) {
                        tabDescription.setVisibility(View.VISIBLE);
                        tabDescription.setText(getString(R.string.heading_invited_users));
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        tabDescription.setVisibility(View.VISIBLE);
                        tabDescription.setText(getString(R.string.heading_purchased_users));
                        giftAmount.setVisibility(View.VISIBLE);
                        giftAmount.setText(PriceUtils.formatWithCurrency(purchaseAmount, PriceUtils.defaultCurrency));
                    }
                    userListAdapter.setItems(invitedUsers);
                    userListAdapter.notifyDataSetChanged();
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

    public final void moveGiftPinTo(ImageView imageView) {
        // Centres the gift pin horizontally on the given dot and places its bottom 4 pixels above
        // the dot's top. Cloning the live constraints keeps every other view where it is, and
        // giftPin's visibility is not changed.
        int imageId = imageView.getId();
        int pinId = giftPin.getId();

        ConstraintSet temporarySet = new ConstraintSet();
        temporarySet.clone(progressLayout);
        temporarySet.constrainWidth(pinId, ConstraintSet.WRAP_CONTENT);
        temporarySet.constrainHeight(pinId, ConstraintSet.WRAP_CONTENT);
        temporarySet.connect(pinId, ConstraintSet.START, imageId, ConstraintSet.START);
        temporarySet.connect(pinId, ConstraintSet.END, imageId, ConstraintSet.END);
        temporarySet.connect(pinId, ConstraintSet.BOTTOM, imageId, ConstraintSet.TOP, 4);
        temporarySet.applyTo(progressLayout);

    }

    public final void setDotNumber(TextView progressDotNumber, String dotNumber) {
        // The whole string is passed through StringUtils.formatDigits, and the size of 18 is in
        // scaled pixels, the unit setTextSize uses for a bare float.
        progressDotNumber.setText(StringUtils.formatDigits(dotNumber, 0, dotNumber.length()));
        progressDotNumber.setTextSize(18);

    }

    public final void highlightProgressDot(ImageView imageView) {
        // Moves the progress marker above the given dot with the same constraint steps as
        // moveGiftPinTo, then tints the dot green. The tint is not removed from any dot
        // highlighted earlier.
        int imageId = imageView.getId();
        int pinId = progressPin.getId();

        ConstraintSet temporarySet = new ConstraintSet();
        temporarySet.clone(progressLayout);
        temporarySet.constrainWidth(pinId, ConstraintSet.WRAP_CONTENT);
        temporarySet.constrainHeight(pinId, ConstraintSet.WRAP_CONTENT);
        temporarySet.connect(pinId, ConstraintSet.START, imageId, ConstraintSet.START);
        temporarySet.connect(pinId, ConstraintSet.END, imageId, ConstraintSet.END);
        temporarySet.connect(pinId, ConstraintSet.BOTTOM, imageId, ConstraintSet.TOP, 4);
        temporarySet.applyTo(progressLayout);

        imageView.setColorFilter(getResources().getColor(R.color.green));
    }

    /**
     * Hooks read by the base class. This screen asks for both the toolbar and the bottom
     * navigation.
     */
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasBottomNav() {
        return true;
    }
}
