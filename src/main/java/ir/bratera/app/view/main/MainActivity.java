/*
 * Hosts the app's main screen, which holds four root fragments behind a bottom navigation bar, a
 * toolbar menu whose entries depend on login state, and a fragment back stack that other screens
 * push onto. onCreate creates the view models and then builds fragments, views, toolbar menu and
 * bottom navigation in an order where each step needs the one before. Incoming intents are parsed
 * in onResume: share actions, an account switch, or deep-link extras that pick a screen to push.
 * Remote config rows are copied into static fields on App and can raise an update dialog or force
 * login. The unread-message badge and cart count are refreshed through LiveData observers kept on
 * this activity, with a Handler rerunning the badge update.
 */
package ir.bratera.app.view.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.ncapdevi.fragnav.FragNavController;
import com.yandex.metrica.YandexMetrica;

import ir.bratera.app.App;
import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.data.model.Product;
import ir.bratera.app.data.model.User;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.explore.view.ExploreTabFragment;
import ir.bratera.app.helper.BottomNavigation;
import ir.bratera.app.helper.BottomNavigationBaseFragment;
import ir.bratera.app.helper.ToolbarMenu;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.about.AboutActivity;
import ir.bratera.app.view.bazzar.BazzarFragment;
import ir.bratera.app.view.bookmark.BookmarkListFragment;
import ir.bratera.app.view.collection.fragment.CollectionFragment;
import ir.bratera.app.view.comment.fragment.CommentsFragment;
import ir.bratera.app.view.conversation.ConversationChatFragment;
import ir.bratera.app.view.conversationlist.FriendFinderFragmentWrapper;
import ir.bratera.app.view.conversationlist.MessagingFragment;
import ir.bratera.app.view.createpost.fragment.CreatePostFragment;
import ir.bratera.app.view.credit.fragment.IncreaseCreditResultFragment;
import ir.bratera.app.view.credit.fragment.ShowCreditFragment;
import ir.bratera.app.view.event.fragment.EventFragment;
import ir.bratera.app.view.feed.fragment.FeedFragment;
import ir.bratera.app.view.greetingfirstpost.GreetingFirstPostFragment;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.view.invite.fragment.InviteFragment;
import ir.bratera.app.view.invoice.InvoicesFragment;
import ir.bratera.app.view.login.LoginActivity;
import ir.bratera.app.view.order.fragment.OrderFragment;
import ir.bratera.app.view.paymentconfirmation.PaymentConfirmationFragment;
import ir.bratera.app.view.person.fragment.PeopleFollowFragment;
import ir.bratera.app.view.post.PostFragment;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.view.product.fragment.ProductReviewDialog;
import ir.bratera.app.view.product.fragment.ProductsFragment;
import ir.bratera.app.view.profile.fragment.ProfileFragment;
import ir.bratera.app.view.review.fragment.UserReviewsFragments;
import ir.bratera.app.view.search.fragment.SearchFragment;
import ir.bratera.app.view.timeline.TimelinePostDialogHandler;
import ir.bratera.app.view.vendor.VendorFragment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import core.common.app.data.error.ErrorHandler;
import core.common.app.data.event.RefreshEvent;
import core.common.app.data.model.AppConfig;
import core.common.app.data.model.ConfigItem;
import core.common.app.data.model.MenuItem;
import core.common.app.data.model.ProductPageLink;
import core.common.app.data.model.analytics.AnalyticsEvent;
import core.common.app.data.prefs.AppPreferences;
import core.common.app.data.prefs.GreetingPrefs;
import core.common.app.feature.invoice.InvoiceNavigator;
import core.common.app.feature.login.LoginNavigator;
import core.common.app.feature.main.BankGatewayListType;
import core.common.app.feature.main.FragmentNavigator;
import core.common.app.feature.payment.OrderPaymentHandler;
import core.common.app.network.ReviewEligibilityResponse;
import core.common.app.network.UserLookupResponse;
import core.common.app.util.PackageUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import core.common.app.util.TypefaceHelper;
import core.common.app.util.UriHelper;
import ir.bratera.app.webview.WebViewUtils;
import core.common.app.util.dialog.DialogHelper;
import core.common.app.viewmodel.AnalyticsViewModel;
import core.common.app.viewmodel.BadgeViewModel;
import core.common.app.viewmodel.BannerViewModel;
import core.common.app.viewmodel.CommentLikeViewModel;
import core.common.app.viewmodel.ConfigViewModel;
import core.common.app.viewmodel.CreditViewModel;
import core.common.app.viewmodel.FollowViewModel;
import core.common.app.viewmodel.ForgetPasswordViewModel;
import core.common.app.viewmodel.ReviewEligibilityViewModel;
import ir.bratera.app.user.UserViewModel;
import core.common.app.viewmodel.VendorSearchViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the navigation controller's two listener interfaces and
 * BottomNavigation.TabActionListener, so tab presses arrive in onTabSelected. It also implements
 * FragmentNavigator, which other screens use to push and pop fragments, toggle the toolbar and
 * switch tabs.
 */
public class MainActivity extends BaseActivity
        implements FragmentNavigator, FragNavController.d, FragNavController.c, BottomNavigation.TabActionListener {

    // tab keys
    private static final String FEED = "feed";
    private static final String EXPLORE = "explore";
    private static final String MESSAGE = "chat";
    private static final String PROFILE = "profile";

    /**
     * Both are created in setupFragments and kept as fields, because setupToolbarMenu hands
     * toolbarMenu to feedFragment and so needs it to be non-null. Call setupFragments before
     * setupToolbarMenu.
     */
    public ProfileFragment profileFragment;
    public FeedFragment feedFragment;
    // viewmodels
    public VendorSearchViewModel vendorSearchViewModel;
    public BadgeViewModel badgeViewModel;
    public ForgetPasswordViewModel forgetPasswordViewModel;
    public UserViewModel userViewModel;
    public FollowViewModel followViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public ConfigViewModel configViewModel;
    public BannerViewModel bannerViewModel;
    public CreditViewModel creditViewModel;
    // fragment and navigation variables and objects
    public List<Fragment> fragments;
    public FragNavController fragNavController;
    // other stuff
    public DialogHelper dialogHelper;
    public ToolbarMenu toolbarMenu;
    // updates the unread message badge
    public Runnable badgeRunnable = () -> trackUnreadCount(getUserViewModel(this).getUnreadCount()).observe(this, data -> {
        if (!data.isError() && data.getData() != null) {
            getBottomNavigation(this).showMessageBadge(data.getData() > 0);
        }
    });
    /**
     * The most recent LiveData handed out for the unread count and for the logged-in cart count.
     * They are kept only so their observers can be removed when a newer request replaces them.
     */
    private LiveData<?> unreadCountData;
    private LiveData<?> cartCountData;
    /**
     * Set when the config request fails or returns no rows. onResume then clears it and calls
     * loadAppSettings again, so config is retried on the next resume and not in a loop.
     */
    private boolean configPending;

    /**
     * Swaps in a new unread-count LiveData and removes every observer this activity has on the
     * previous one. Without this, each badge refresh would add one more observer, and older
     * requests could still write to the badge. The argument is returned unchanged so the call can
     * be chained with observe.
     */
    private <L extends LiveData<?>> L trackUnreadCount(L liveData) {
        if (unreadCountData != null)
            unreadCountData.removeObservers(this);
        unreadCountData = liveData;
        return liveData;
    }

    /**
     * Same swap as trackUnreadCount, for the cart-count LiveData. The observer in setupToolbarMenu
     * uses it so that only the newest cart request updates the toolbar.
     */
    private <L extends LiveData<?>> L trackCartCount(L liveData) {
        if (cartCountData != null)
            cartCountData.removeObservers(this);
        cartCountData = liveData;
        return liveData;
    }

    /**
     * Armed by the first back press on a root screen and cleared 2000 ms later by a delayed
     * runnable. A second back press while it is true closes the activity.
     */
    public boolean backPressedOnce = false;
    /**
     * One-shot flag. When set, onBackPressed consumes the next back press and clears the flag,
     * after the current fragment has had its chance to handle it.
     */
    public boolean skipBackPress = false;
    // bottom navigation variables
    public View rootView;
    public BottomNavigation bottomNavigation;
    /**
     * Chooses the starting bottom tab in selectBottomTab. Logged-in users get the tab mapped from
     * this key, and logged-out users always get index 3.
     */
    public String selectedTab = EXPLORE;
    public ConstraintLayout contentLayout;
    /**
     * When non-null, receives every back press that the current fragment and skipBackPress have
     * not already consumed, ahead of menu collapse and stack handling.
     */
    public BackPressListener backPressListener;
    /**
     * Created at the start of onCreate. scheduleBadgeUpdate, cancelBadgeUpdate and onResume all
     * use it, so it must exist before any of them runs.
     */
    public Handler handler;
    /**
     * Set in onPause and checked in onResume, so the badge is reposted only after a real pause.
     * The first resume after onCreate skips the repost because onCreate already scheduled one.
     */
    public boolean paused;
    @BindView(R.id.fs_view_container)
    public FrameLayout frameLayout;
    @BindView(R.id.cl_main)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.cd_root_layout)
    public CardView cardView;
    @BindView(R.id.cl_content_main_activity)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Static accessors used by badgeRunnable's lambda to reach this instance's userViewModel and
     * bottomNavigation.
     */
    public static UserViewModel getUserViewModel(MainActivity mainActivity) {
        return mainActivity.userViewModel;
    }

    public static BottomNavigation getBottomNavigation(MainActivity mainActivity) {
        return mainActivity.bottomNavigation;
    }

    /**
     * Creates BottomNavigation on first call. Its constructor takes the search icon and search
     * field from toolbarMenu, so setupToolbarMenu must have run first. The chosen index is then
     * selected, and onTabSelected receives it.
     */
    public final void selectBottomTab() {
        if (bottomNavigation == null)
            bottomNavigation = new BottomNavigation(this, this, getSearchIcon(),
                    getSearchEditText(), findViewById(R.id.cl_content_main_activity));
        // Maps selectedTab to bottom indices: PROFILE to 0, MESSAGE to 1, FEED to 2, EXPLORE or
        // any unknown key to 3. For example, "chat" selects index 1.
        if (userViewModel.isLoggedIn())
            switch (selectedTab) {
                case FEED:
                    bottomNavigation.selectTabIndex(2);
                    break;
                case EXPLORE:
                    bottomNavigation.selectTabIndex(3);
                    break;
                case MESSAGE:
                    bottomNavigation.selectTabIndex(1);
                    break;
                case PROFILE:
                    bottomNavigation.selectTabIndex(0);
                    break;
                default:
                    bottomNavigation.selectTabIndex(3);
            }
        else
            bottomNavigation.selectTabIndex(3);

    }

    /**
     * Rebuilds toolbarMenu from scratch with a list of MenuItems that depends on login state.
     * Logged-in users get credit, account, info and logout rows. Logged-out users get only login,
     * a divider, search and about. It also attaches the cart observer and hands the menu to
     * feedFragment.
     */
    public void setupToolbarMenu() {
        toolbarMenu = new ToolbarMenu(this);

        ArrayList<MenuItem> menuNavigationItems = new ArrayList<>();
        if (userViewModel.isLoggedIn()) {
            // Credit defaults to zero and is replaced only when the stored "userCredit" value is
            // non-null and parses as a long.
            long credit = 0;
            if (userViewModel.getValue("userCredit") != null)
                try {
                    credit = Long.valueOf(userViewModel.getValue("userCredit"));
                } catch (Exception err) {
                    // keep zero credit when the stored value is not a number
                }

            String creditText = PriceUtils.formatWithCurrency(credit, PriceUtils.defaultCurrency);
            String totalCreditText = getResources().getString(R.string.credit) + " " + creditText;
            // Only the formatted amount at the end is highlighted. With a 6-character label and a
            // 5-character creditText, totalCreditText has 12 characters, so the span runs from 12
            // − 5 = 7 to 12.
            SpannableStringBuilder span = StringUtils.highlight(totalCreditText, totalCreditText.length() - creditText.length(), totalCreditText.length());

            MenuItem.Builder menuItem = MenuItem.builder();
            // Type 2 is the only row here with both a title click and a separate action text. Both
            // handlers do the same thing: collapse the menu, hide the toolbar and bottom bar, and
            // push ShowCreditFragment.
            menuItem.type(2);
            menuItem.icon(R.drawable.ic_public);
            menuItem.title(span);
            menuItem.actionText(getString(R.string.increase_credit));
            menuItem.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                setToolbarVisible(false);
                setBottomNavigationVisible(false);
                pushFragment(new ShowCreditFragment());
            });
            menuItem.onActionClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                setToolbarVisible(false);
                setBottomNavigationVisible(false);
                pushFragment(new ShowCreditFragment());
            });
            menuNavigationItems.add(menuItem.build());

            //Invoices
            MenuItem.Builder menuItemOrder = MenuItem.builder();
            menuItemOrder.type(0);
            menuItemOrder.icon(R.drawable.ic_invoice);
            menuItemOrder.title(getResources().getString(R.string.invoice));
            menuItemOrder.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                pushFragment(new InvoicesFragment());
            });
            menuNavigationItems.add(menuItemOrder.build());

            //WishList
            MenuItem.Builder menuItemWishList = MenuItem.builder();
            menuItemWishList.type(0);
            menuItemWishList.icon(R.drawable.ic_bookmark);
            menuItemWishList.title(getResources().getString(R.string.wishList));
            menuItemWishList.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                BookmarkListFragment bookmarkListFragment = new BookmarkListFragment();
                pushFragment(bookmarkListFragment);
            });
            menuNavigationItems.add(menuItemWishList.build());

            //Shaparak
            MenuItem.Builder menuItemShaparak = MenuItem.builder();
            // This type 3 row gets no onClick, unlike the other rows.
            menuItemShaparak.type(3);
            menuItemShaparak.icon(R.drawable.ic_contactless);
            menuItemShaparak.title(getResources().getString(R.string.shaparak));
            menuNavigationItems.add(menuItemShaparak.build());

            //Reviews
            MenuItem.Builder menuItemReviews = MenuItem.builder();
            menuItemReviews.type(0);
            menuItemReviews.icon(R.drawable.ic_reviews);
            menuItemReviews.title(getResources().getString(R.string.review));
            menuItemReviews.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                pushFragment(new UserReviewsFragments());
            });
            menuNavigationItems.add(menuItemReviews.build());

            // Invite
            SpannableString redSpannable = new SpannableString(getResources().getString(R.string.free_credit));
            int color = ContextCompat.getColor(this, R.color.colorBackgroundVariant);
            // The whole free-credit label is colored with colorBackgroundVariant, from index 0 to
            // its length.
            redSpannable.setSpan(new ForegroundColorSpan(color), 0, redSpannable.length(), 33);

            MenuItem.Builder menuItemReferral = MenuItem.builder();
            menuItemReferral.type(0);
            menuItemReferral.icon(R.drawable.ic_referral);
            menuItemReferral.title(redSpannable);
            menuItemReferral.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                pushFragment(new InviteFragment());
            });
            menuNavigationItems.add(menuItemReferral.build());

            //Friend Finder
            MenuItem.Builder menuItemFriendFinder = MenuItem.builder();
            menuItemFriendFinder.type(0);
            menuItemFriendFinder.icon(R.drawable.ic_nav_people);
            menuItemFriendFinder.title(getResources().getString(R.string.find_friend));
            menuItemFriendFinder.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                pushFragment(new FriendFinderFragmentWrapper());
                analyticsViewModel.logFriendFinderClicked();
            });
            menuNavigationItems.add(menuItemFriendFinder.build());

            // App.showWheelGameLink is filled from the "show_wheel_game_link" config key in
            // loadAppSettings. A menu built before config arrives reflects the previous value.
            if (App.showWheelGameLink) {
                //Wheel
                MenuItem.Builder menuItemWheel = MenuItem.builder();
                menuItemWheel.type(0);
                menuItemWheel.title(getResources().getString(R.string.lucky_wheel));
                menuItemWheel.icon(R.drawable.ic_wheel_menu);
                menuItemWheel.onClick(view -> {
                    toolbarMenu.setMenuExpanded(false);
                    WebViewUtils.openLinkChromeCustomTab(context, "https://marketplace.example/account/wheel?from=app_menu");
                    analyticsViewModel.logWheelClicked();
                });
                menuNavigationItems.add(menuItemWheel.build());
            }

            //Divider
            MenuItem.Builder menuItemDivider1 = MenuItem.builder();
            // Type 1 rows carry no title, icon or click handler and separate the groups of
            // entries.
            menuItemDivider1.type(1);
            menuNavigationItems.add(menuItemDivider1.build());

            //Search Products
            MenuItem.Builder menuItemShop = MenuItem.builder();
            menuItemShop.type(0);
            menuItemShop.title(getResources().getString(R.string.search_product));
            menuItemShop.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                WebViewUtils.openLinkChromeCustomTab(context, "https://marketplace.example/search?exist=1&yekase=1");
                analyticsViewModel.logSearchProductClicked();
            });
            menuNavigationItems.add(menuItemShop.build());

            //Vendor Account
            if (StringUtils.isNotEmpty(userViewModel.getValue("userVendorId"))) {
                MenuItem.Builder menuItemStartSelling = MenuItem.builder();
                menuItemStartSelling.type(0);
                menuItemStartSelling.title(getResources().getString(R.string.vendor_account));
                menuItemStartSelling.onClick(view -> {
                    toolbarMenu.setMenuExpanded(false);
                    // Launch order: the installed package's launch intent first, then a market:
                    // URI if the package is missing, then a web page if no activity handles
                    // market: URIs, which shows up as ActivityNotFoundException.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("ir.bratera.bratera");
                    if (launchIntent != null) {
                        startActivity(launchIntent);//null pointer check in case package name was not found
                    } else {

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ir.bratera.bratera")));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ir.bratera.bratera")));
                        }
                    }

                    analyticsViewModel.logVendorAccountClicked();
                });
                menuNavigationItems.add(menuItemStartSelling.build());
            } else {
                //Start Selling
                MenuItem.Builder menuItemStartSelling = MenuItem.builder();
                menuItemStartSelling.type(0);
                menuItemStartSelling.title(getResources().getString(R.string.start_selling));
                menuItemStartSelling.onClick(view -> {
                    toolbarMenu.setMenuExpanded(false);
                    WebViewUtils.openLinkChromeCustomTab(context, "https://marketplace.example/landing/create-vendor");
                    analyticsViewModel.logStartSellingClicked();
                });
                menuNavigationItems.add(menuItemStartSelling.build());
            }

            //Blog
            MenuItem.Builder menuItemBlog = MenuItem.builder();
            menuItemBlog.type(0);
            menuItemBlog.title(getResources().getString(R.string.blog));
            menuItemBlog.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                WebViewUtils.openLinkChromeCustomTab(context, "https://marketplace.example/blog");
            });
            menuNavigationItems.add(menuItemBlog.build());

            // terms/conditions
            MenuItem.Builder menuItemTerms = MenuItem.builder();
            menuItemTerms.type(0);
            menuItemTerms.title(getResources().getString(R.string.terms));
            menuItemTerms.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                WebViewUtils.openLinkChromeCustomTab(context, "https://marketplace.example/page/terms-of-use");
            });
            menuNavigationItems.add(menuItemTerms.build());

            // About
            MenuItem.Builder menuItemAbout = MenuItem.builder();
            menuItemAbout.type(0);
            menuItemAbout.title(getResources().getString(R.string.about_app));
            menuItemAbout.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                startActivity(new Intent(this, AboutActivity.class));
            });
            menuNavigationItems.add(menuItemAbout.build());

            //Support
            MenuItem.Builder menuItemSupport = MenuItem.builder();
            menuItemSupport.type(0);
            menuItemSupport.title(getResources().getString(com.bratera.messaging.R.string.contact_support));
            menuItemSupport.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                try {
                    // If opening App.supportLink throws, the fixed fallback link is opened
                    // instead.
                    WebViewUtils.openLinkChromeCustomTab(this, App.supportLink);
                } catch (Exception e) {
                    WebViewUtils.openLinkChromeCustomTab(this, "http://short-link.example/appsupport");
                }
            });
            menuNavigationItems.add(menuItemSupport.build());

            //Divider
            MenuItem.Builder menuItemDivider2 = MenuItem.builder();
            menuItemDivider2.type(1);
            menuNavigationItems.add(menuItemDivider2.build());

            MenuItem.Builder menuItemLogOut = MenuItem.builder();
            menuItemLogOut.type(0);
            menuItemLogOut.icon(R.drawable.ic_logout);
            menuItemLogOut.title(getResources().getString(R.string.logout));
            menuItemLogOut.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                // Logout runs only after the user confirms the dialog. The order is: clear the
                // session in userViewModel, clear forgetPasswordViewModel, then restartToLogin
                // finishes this activity and starts the login screen.
                showConfirmDialog(getString(R.string.exit), getString(R.string.sureLogOutMsg),
                        getString(R.string.yes), getString(R.string.no), (dialog, index) -> {
                            userViewModel.logout();
                            forgetPasswordViewModel.clear();
                            restartToLogin();
                        });
                analyticsViewModel.logLogoutClicked();
            });
            menuNavigationItems.add(menuItemLogOut.build());

        } else {
            //Login
            MenuItem.Builder menuItemLogin = MenuItem.builder();
            menuItemLogin.type(0);
            menuItemLogin.icon(R.drawable.ic_password);
            menuItemLogin.title(getResources().getString(R.string.loginKey));
            menuItemLogin.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                openLoginScreen();
            });
            menuNavigationItems.add(menuItemLogin.build());

            //Divider
            MenuItem.Builder menuItemDivider = MenuItem.builder();
            menuItemDivider.type(1);
            menuNavigationItems.add(menuItemDivider.build());

            //Search
            MenuItem.Builder menuItemSearch = MenuItem.builder();
            menuItemSearch.type(0);
            menuItemSearch.title(getResources().getString(R.string.search));
            menuItemSearch.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                pushFragment(SearchFragment.newInstance(""));
            });
            menuNavigationItems.add(menuItemSearch.build());

            //About
            MenuItem.Builder menuItemAbout = MenuItem.builder();
            menuItemAbout.type(0);
            menuItemAbout.title(getResources().getString(R.string.about_app));
            menuItemAbout.onClick(view -> {
                toolbarMenu.setMenuExpanded(false);
                startActivity(new Intent(this, AboutActivity.class));
            });
            menuNavigationItems.add(menuItemAbout.build());
        }

        toolbarMenu.setNavItems(menuNavigationItems);

        // Cart Observer
        badgeViewModel.getCartCount().observe(this, count -> {
            if (userViewModel.isLoggedIn()) {
                // A new cart request starts for each emission, and trackCartCount detaches the
                // previous one so a slower old response cannot overwrite a newer count. Null data
                // becomes 0, and errors leave the count unchanged.
                trackCartCount(forgetPasswordViewModel.getCartCount()).observe(this, data -> {
                    if (!data.isError()) {
                        int offlineCount = 0;
                        if (data.getData() != null)
                            offlineCount = data.getData().getCount();
                        toolbarMenu.setCartCount(offlineCount);
                    }
                });
            } else {
                toolbarMenu.setCartCount(count);
            }
        });

        // Needs feedFragment, which exists only after setupFragments.
        feedFragment.setToolbarMenu(toolbarMenu);
    }

    public final void setupViews() {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setRootView(cardView);
    }

    /**
     * Routes the current intent. Single-item ACTION_SEND takes text or one image,
     * ACTION_SEND_MULTIPLE takes images, a "vUserId" extra triggers an account switch, and
     * anything else goes through handleDeepLink. It is only called from onResume, and only when
     * the user is logged in.
     */
    public final void handleIntent() {

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                handleSharedImage(intent); // Handle single image being sent
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                handleSharedImages(intent); // Handle multiple images being sent
            }
        } else if (intent.hasExtra("vUserId") && userViewModel.isLoggedIn() && !userViewModel.getValue("userID").equals(intent.getStringExtra("vUserId"))) {
            switchAccount(intent.getStringExtra("vUserId"), intent.getStringExtra("vAccessToken"), intent.getStringExtra("vRefreshToken"));
        } else {
            try {
                // Exceptions thrown by handleDeepLink, such as a failed Integer.parseInt on a
                // missing or non-numeric extra, are logged to Crashlytics instead of crashing the
                // activity.
                handleDeepLink(intent);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        // Clearing the intent makes onResume's getIntent() check false, so the same intent is not
        // handled on every later resume. onNewIntent puts a new one back.
        setIntent(null);
    }

    /**
     * Fetches the push token on a new thread because FirebaseInstanceId.getToken is a blocking
     * network call that must not run on the main thread. It builds a JSON payload from the SDK
     * level, the ANDROID_ID setting and the user id, then passes it to registerPushToken on the UI
     * thread. IOException and JSONException are only printed, so nothing is registered on failure.
     */
    public void registerFcmToken() {
        new Thread(() -> {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            try {
                String firebaseToken = instanceId.getToken(
                        "YOUR_FCM_SENDER_ID", "FCM");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("androidVersion", sdkVersion);
                jsonObject.put("androidId", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID));
                // Logged-out devices send an empty userId string instead of leaving the key out.
                if (userViewModel.isLoggedIn())
                    jsonObject.put("userId", userViewModel.getValue("userID"));
                else
                    jsonObject.put("userId", "");
                String deviceModelName = android.os.Build.MODEL;
                // Goes back to the UI thread because registerPushToken calls LiveData.observe,
                // which must run on the main thread.
                runOnUiThread(() -> registerPushToken(firebaseToken, jsonObject.toString(), App.appVersion, deviceModelName));

            } catch (IOException error) {
                error.printStackTrace();
            } catch (JSONException error) {
                error.printStackTrace();
            }
        }).start();
    }

    /**
     * Finishes this activity, then starts LoginActivity with CLEAR_TOP and NEW_TASK so activities
     * above an existing login instance are cleared.
     */
    public final void restartToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }

    public void focusBottomSearch() {
        bottomNavigation.focusSearch();
    }

    /**
     * Attaches the stored user id, names, hash id and mobile number to Crashlytics reports and
     * sets the Yandex Metrica profile id. It does nothing for logged-out users. onUserUpdated
     * calls it again after profile changes.
     */
    public void setCrashlyticsUser() {
        if (userViewModel.isLoggedIn()) {
            Crashlytics.setUserIdentifier(userViewModel.getValue("userID"));
            Crashlytics.setUserName(userViewModel.getValue("userName"));
            Crashlytics.setUserName(userViewModel.getValue("userUserName"));
            Crashlytics.setString("HashId", userViewModel.getValue("userHashId"));
            Crashlytics.setString("MobileNumber", userViewModel.getValue("userMobileNumber"));
            Crashlytics.setString("Name", userViewModel.getValue("userName"));

            //yandex
            YandexMetrica.setUserProfileID(userViewModel.getValue("userID"));
        }
    }

    /**
     * Runs only while App.shouldShowProductReview is true, and onConfigurationChanged sets that to
     * false before recreate. When the eligibility result arrives, it builds a ProductReviewDialog
     * from the product, vendor and order fields, hides the toolbar and bottom bar, and hands the
     * dialog to the same controller call pushFragment uses.
     */
    public final void showProductReview() {
        if (App.shouldShowProductReview) {
            new ViewModelProvider(this).get(ReviewEligibilityViewModel.class).getEligibility().observe(this, data -> {
                if (data != null && !data.isError() && data.getData() != null) {
                    ReviewEligibilityResponse.Eligibility eligibility = data.getData();
                    // Falls back to an empty image URL when the eligibility has no photo.
                    // getVendor(), by contrast, is read without a null check.
                    String image = "";

                    if (eligibility.getPhoto() != null) {
                        image = eligibility.getPhoto().getUrl();
                    }

                    ProductReviewDialog dialog = ProductReviewDialog.newInstance(new ProductReviewDialog.ReviewParams(0, "", eligibility.getProductId(), image, eligibility.getProductName(), eligibility.getVendor().getName(), eligibility.getOrderId(), true));
                    setToolbarVisible(false);
                    setBottomNavigationVisible(false);
                    fragNavController.b(dialog);
                }
            });
        }
    }

    /**
     * Opens the store listing through openAppStore with one fixed store package.
     */
    public final void openMarketStore() {
        getPackageName();
        openAppStore("ir.mservices.market");
    }

    /**
     * Starts LoginActivity and finishes this one without clearing the task, unlike restartToLogin.
     */
    public void openLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Removes only badgeRunnable posts still waiting in the handler. Observers already attached by
     * earlier runs stay until trackUnreadCount replaces them or the lifecycle ends.
     */
    public final void cancelBadgeUpdate() {
        handler.removeCallbacks(badgeRunnable);
    }

    /**
     * badgeViewModel is told about the share even when the user is logged out or the text extra is
     * null. Only a logged-in user with non-null text gets the create-post screen.
     */
    public void handleSendText(Intent intent) {
        badgeViewModel.onTextShared();
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            if (userViewModel.isLoggedIn()) {
                openCreatePostWithText(sharedText, null);
            }
        }
    }

    public void setSkipBackPress(boolean skipBackPress) {
        this.skipBackPress = skipBackPress;
    }

    @Override
    public void onBackPressed() {
        // let the current fragment consume the back press
        if (fragNavController.d() instanceof BaseFragment && ((BaseFragment) fragNavController.d()).handleBackPress()) {
            return;
        }
        if (skipBackPress) {
            skipBackPress = false;
            return;
        }
        // let a registered listener handle the back press
        if (backPressListener != null) {
            backPressListener.onBack();
            return;
        }
        // check if toolbar menu is expanded
        if (toolbarMenu.isMenuExpanded()) {
            toolbarMenu.setMenuExpanded(false);
            return;
        }

        // check if nav stack is clear
        if (fragNavController.i()) {
            // switch to the default tab unless it is already shown
            if (fragNavController.f() != 1) {
                // At the root of a tab other than the default, back moves to bottom index 3
                // instead of starting the exit sequence.
                bottomNavigation.selectTab(3);
                return;
            }
            // the second click on back button closes app.
            if (backPressedOnce) {
                super.onBackPressed();
                overridePendingTransition(2130771996, 2130771997);
                return;
            }
            // The first press only arms the flag and shows a snackbar. The exit happens only if a
            // second press arrives within the delay below.
            backPressedOnce = true;
            dialogHelper.showSnackbar(this, coordinatorLayout, getResources().getString(R.string.click_again_to_exit), cardView);
            // Disarms the flag after 2000 ms. This uses a fresh Handler, not the field, so
            // cancelBadgeUpdate does not affect it.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        } else {
            // remove the last fragment from stack.
            popFragment();
            // hide the toolbar back button on a root fragment.
            if (fragNavController.i())
                setBackVisible(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MainActivity", "onConfigurationChanged");
        // Clearing this flag first keeps the recreated activity from showing the product review
        // dialog a second time.
        App.shouldShowProductReview = false;
        recreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before scheduleBadgeUpdate and the other handler users later in onCreate.
        handler = new Handler();

        // cardView is still unbound here. setupViews sets the root view again after
        // ButterKnife.bind.
        setRootView(cardView);

        // initialize some helpers.
        dialogHelper = new DialogHelper();

        // Initiate view models
        vendorSearchViewModel = new ViewModelProvider(this).get(VendorSearchViewModel.class);
        // ViewModelProvider(this) scopes every view model to this activity, so fragments that ask
        // the provider for the same class share these instances.
        badgeViewModel = new ViewModelProvider(this).get(BadgeViewModel.class);
        forgetPasswordViewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        bannerViewModel = new ViewModelProvider(this).get(BannerViewModel.class);
        creditViewModel = new ViewModelProvider(this).get(CreditViewModel.class);
        followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);

        analyticsViewModel.logAppOpened();

        // The first-open event is logged once. After setFirstLaunchDone, later launches skip this
        // block.
        if (badgeViewModel.isFirstLaunch()) {
            analyticsViewModel.logFirstOpen();
            badgeViewModel.setFirstLaunchDone();
        }

        if (!userViewModel.isLoggedIn()) {
            openLoginScreen();
        }

        // Setup order matters. showProductReview needs the navigation controller from
        // setupFragments. setupToolbarMenu needs feedFragment. selectBottomTab needs toolbarMenu's
        // search views. The last line needs the bottomNavigation that selectBottomTab creates.
        setupFragments(savedInstanceState); //also creates feed and profile fragment which others depend on them
        showProductReview();
        setupViews();
        loadAppSettings();
        setupToolbarMenu();

        selectBottomTab();
        registerFcmToken();
        loadBanners();
        setCrashlyticsUser();
        scheduleBadgeUpdate();
        // Must follow selectBottomTab, because bottomNavigation is created there.
        setContentLayout(bottomNavigation.getSearchView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that happens before the toolbar or bottom navigation was
        // created.
        if (toolbarMenu != null)
            toolbarMenu.cancelCallbacks();
        if (bottomNavigation != null)
            bottomNavigation.cancelTasks();
        cancelBadgeUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (toolbarMenu != null)
            toolbarMenu.refreshCredit(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets the following onResume route it through handleIntent.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Stops waiting badge updates while in the background. onResume reposts them because
        // paused is now true.
        cancelBadgeUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Intents are handled only for logged-in users. A logged-out user's intent stays set and
        // is not handled.
        if (userViewModel.isLoggedIn() && getIntent() != null) {
            handleIntent();
        }
        refreshCartCount();
        // Retries config that failed or came back empty earlier. The flag is cleared first, and
        // loadAppSettings sets it again if the retry also fails.
        if (configPending) {
            configPending = false;
            loadAppSettings();
        }
        if (paused) {
            paused = false;
            Log.d("userIs", "isUserOut");
            handler.post(badgeRunnable);
        }
        // This activity is already registered from onStart, so it receives this event itself,
        // along with any other subscriber.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (fragNavController != null) {
            // The controller's state is written into outState before the superclass saves, and
            // setupFragments passes the restored bundle back to the controller.
            fragNavController.a(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop mirrors the registration in onStart, so events stop
        // arriving once the activity leaves the started state.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public final void scheduleBadgeUpdate() {
        // Runs badgeRunnable on the next pass of the main loop, not synchronously.
        handler.post(badgeRunnable);
    }

    public final void loadAppSettings() {
        // Copies each recognized config row into a static on App or into a local AppConfig,
        // ignoring unknown keys. It then either shows the update dialog and stops, or applies the
        // force-login rule. An error or an empty list sets configPending so onResume retries.
        configViewModel.getConfigs().observe(this, data -> {
            if (!data.isError() && data.getData() != null && data.getData().size() > 0) {
                AppConfig appConfig = new AppConfig();
                for (int i = 0; i < data.getData().size(); i++) {
                    ConfigItem configItem = data.getData().get(i);
                    switch (configItem.getKey()) {
                        case "latest_version_name":
                            appConfig.setVersionName(configItem.getValue());
                            break;
                        case "latest_version_code":
                            // Expects a decimal integer string. The parsed code is what the update
                            // check after the loop compares.
                            appConfig.setVersionCode(Integer.valueOf(configItem.getValue()));
                            break;
                        case "latest_version_description":
                            appConfig.setDescription(configItem.getValue());
                            break;
                        case "latest_version_force_update":
                            appConfig.setForceUpdate(Boolean.parseBoolean(configItem.getValue()));
                            break;
                        case "bank_gateway_list":
                            try {
                                // The list is replaced before parsing. If the JSON fails partway,
                                // App.bankGateways keeps the entries parsed so far and the error
                                // is only printed.
                                App.bankGateways = new ArrayList<>();
                                JSONArray jsonArray = new JSONArray(configItem.getValue());
                                ProductPageLink key;
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    // Each array element is turned back into a JSON string and
                                    // parsed on its own into a ProductPageLink with a new Gson
                                    // instance.
                                    key = new Gson().fromJson(jsonArray.get(j).toString(), ProductPageLink.class);
                                    App.bankGateways.add(key);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "support_phone_number":
                            App.supportPhoneNumber = configItem.getValue();
                            break;
                        case "salamresan_gift_amount_for_you":
                            // The stored value is integer-divided by 10 with truncation: "12345"
                            // becomes 1234, and "5" becomes 0. The friend amount below is handled
                            // the same way.
                            App.giftAmountForYou = Integer.parseInt(configItem.getValue());
                            App.giftAmountForYou = App.giftAmountForYou / 10;
                            break;
                        case "salamresan_gift_amount_for_your_friend":
                            App.giftAmountForFriend = Integer.parseInt(configItem.getValue());
                            App.giftAmountForFriend = App.giftAmountForFriend / 10;
                            break;
                        case "salamresan_title":
                            // The title is trimmed of leading and trailing whitespace. The other
                            // text values are stored exactly as received.
                            App.salamresanTitle = configItem.getValue().trim();
                            break;
                        case "salamresan_description":
                            App.salamresanDescription = configItem.getValue();
                            break;
                        case "salamresan_sharing_text":
                            App.salamresanSharingText = configItem.getValue();
                            break;
                        case "sign_up_leader_board_gifts":
                            App.signUpLeaderBoardGifts = configItem.getValue();
                            break;
                        case "referral_landing_steps":
                            App.referralLandingSteps = configItem.getValue();
                            break;
                        case "salamresan_user_letter":
                            App.salamresanUserLetter = configItem.getValue();
                            break;
                        case "salamresan_photo_banner":
                            App.salamresanPhotoBanner = configItem.getValue();
                            break;
                        case "salamresan_extra_gift_steps":
                            App.salamresanExtraGiftSteps = configItem.getValue();
                            break;
                        case "product_page_links":
                            App.productPageLinks = configItem.getValue();
                            break;
                        case "show_wheel_game_link": {
                            // The flag is saved in AppPreferences and also set on App, which
                            // setupToolbarMenu reads. Boolean.parseBoolean treats anything other
                            // than a case-insensitive "true" as false.
                            AppPreferences.getInstance().putBoolean("show_wheel_game_link", Boolean.parseBoolean(configItem.getValue()));
                            App.showWheelGameLink = Boolean.parseBoolean(configItem.getValue());
                            break;
                        }
                        case "max_photo_count_for_create_post": {
                            // A null value leaves the earlier App value unchanged. A non-numeric
                            // value still reaches Integer.parseInt.
                            if (configItem.getValue() != null)
                                App.maxPhotoCountForCreatePost = Integer.parseInt(configItem.getValue());
                            break;
                        }
                        case "ads_main_route":
                            App.adsMainRoute = configItem.getValue();
                            break;
                        case "charge_credit_minimum_and_maximum_amount":
                            try {
                                // Expects an object such as {"minimum":1000,"maximum":50000}.
                                // Minimum is assigned first, so a missing "maximum" throws after
                                // the minimum has already been updated.
                                JSONObject jsonObject = new JSONObject(configItem.getValue());

                                App.chargeCreditMinimumAmount = jsonObject.getInt("minimum");
                                App.chargeCreditMaximumAmount = jsonObject.getInt("maximum");
                            } catch (JSONException error) {
                                error.printStackTrace();
                            }
                            break;
                        case "bank_gateway_list_for_charge_credit":
                            try {
                                // Parsed with the Type from BankGatewayListType. On any exception
                                // the raw value is logged to Crashlytics and the previous list is
                                // kept.
                                App.chargeCreditBankGateways = new Gson()
                                        .fromJson(configItem.getValue(), new BankGatewayListType(this).getType());
                            } catch (Exception error) {
                                Crashlytics.log(1, "bank_gateway_list_for_charge_credit", configItem.getValue());
                            }
                            break;
                        case "social_comment_text_length": {
                            if (configItem.getValue() != null)
                                App.socialCommentTextLength = Integer.parseInt(configItem.getValue());
                            break;
                        }
                        case "support_link": {
                            if (configItem.getValue() != null)
                                App.supportLink = configItem.getValue();
                            break;
                        }
                    }
                }
                // a newer version is available
                if (appConfig.getVersionCode() > 194) {
                    showForceUpdateDialog(appConfig);
                    return;
                }
                for (int i = 0; i < data.getData().size(); i++) {
                    ConfigItem configItem = data.getData().get(i);
                    if (configItem.getKey().equals("user_force_login_skip")) {
                        Boolean.parseBoolean(configItem.getValue());
                    }
                }
                for (int i = 0; i < data.getData().size(); i++) {
                    ConfigItem configItem = data.getData().get(i);
                    if (configItem.getKey().equals("user_force_login")) {
                        // Logged-out users are sent to login only when "user_force_login" parses
                        // as true. The explore tab is selected first.
                        if (Boolean.parseBoolean(configItem.getValue()) && !userViewModel.isLoggedIn()) {
                            bottomNavigation.selectTabIndex(3);
                            openLoginScreen();
                        }
                    }
                }
            } else {
                // Also reached when the result is an error or has null data. onResume retries once
                // per resume.
                configPending = true;
            }
        });
    }

// -------------------------------------------------------------------------
// Getters and Setters
// -------------------------------------------------------------------------

    public FragNavController getFragNavController() {
        return fragNavController;
    }

    public ImageView getSearchIcon() {
        // Reads from toolbarMenu, so this is only valid after setupToolbarMenu.
        return toolbarMenu.getSearchIcon();
    }

    public final void loadBanners() {
        // Banners are only fetched and saved through bannerViewModel. Errors and null data are
        // ignored.
        bannerViewModel.getBanners().observe(this, data -> {
            if (!data.isError()) {
                if (data.getData() != null) {
                    bannerViewModel.saveBanners(data.getData());
                }
            }
        });
    }

    public final void setRootView(View view) {
        rootView = view;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Returns to bottom tab 2 and the feed, then shows GreetingFirstPostFragment once, if the
     * user's post count turns out to be exactly 1. Any exception is logged to Crashlytics and not
     * rethrown.
     */
    public void showFirstPostGreeting() {
        try {
            FragNavController controller = fragNavController;
            g.n.a.c.a transactionOptions = new g.n.a.c.a();
            transactionOptions.a(true);
            // The 0 passed here is feedFragment's position in fragments, and bottom index 2 is the
            // tab mapped to FEED in selectBottomTab.
            controller.c(0, transactionOptions.a());
            bottomNavigation.selectTabIndex(2);
            fragNavController.c();
            bottomNavigation.selectTabIndex(2);

            if (GreetingPrefs.getInstance(this).isFirstPost()) {
                userViewModel.getPostCount(userViewModel.getValue("userHashId")).observe(this, data -> {
                    if (!data.isError() && data.getData() == 1) {
                        pushFragment(GreetingFirstPostFragment.newInstance());
                    }
                });
                // The preference is cleared right after the count request starts, not after the
                // result. The greeting is therefore tried only once, even if the count is not 1 or
                // the request fails.
                GreetingPrefs.getInstance(this).setFirstPost(false);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Runs the same feed-return steps as showFirstPostGreeting without the greeting check, and
     * logs any exception to Crashlytics.
     */
    public void resetToFeed() {
        try {
            FragNavController controller = fragNavController;
            g.n.a.c.a transactionOptions = new g.n.a.c.a();
            transactionOptions.a(true);
            controller.c(0, transactionOptions.a());
            bottomNavigation.selectTabIndex(2);
            fragNavController.c();
            bottomNavigation.selectTabIndex(2);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Creates the navigation controller on fs_view_container and registers the four root fragments
     * in fixed positions. The mapping in onTabSelected relies on this order, and the restored
     * bundle is handed to the controller here.
     */
    public final void setupFragments(Bundle savedInstanceState) {
        // Build all fragments
        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.fs_view_container);
        fragNavController.d(0);

        feedFragment = new FeedFragment();
        profileFragment = new ProfileFragment();

        // Positions are 0 feed, 1 explore or bazaar, 2 messaging, 3 profile. onTabSelected
        // converts bottom indices to these numbers.
        fragments = new ArrayList<>();
        fragments.add(feedFragment);
        // Position 1 depends on login state at creation time. resetExploreTab repeats the same
        // choice.
        if (userViewModel.isLoggedIn())
            fragments.add(ExploreTabFragment.newInstance(userViewModel.getValue("userID")));
        else
            fragments.add(new BazzarFragment());
        fragments.add(new MessagingFragment());
        fragments.add(profileFragment);

        // Setup fragment navigation
        fragNavController.a(fragments);
        fragNavController.a(3, savedInstanceState);
    }

    public EmojiEditText getSearchEditText() {
        return toolbarMenu.getSearchEditText();
    }

    public ConstraintLayout getContentLayout() {
        return contentLayout;
    }

    public void setContentLayout(ConstraintLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    public final void openAppStore(String packageName) {
        // When the package is installed, a store URL is chosen for it. Two package names share one
        // URL, and unknown names get an empty string.
        if (PackageUtils.isInstalled(packageName, getPackageManager())) {
            String url;
            switch (packageName) {
                case "ir.mservices.market":
                    url = "https://myket.ir/app/ir.bratera.app";
                    break;
                case "com.farsitel.bazaar":
                case "net.jhoobin.jhub.charkhune":
                    url = "https://cafebazaar.ir/app/ir.bratera.app?l=fa";
                    break;
                default:
                    url = "";
                    break;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            // Without the package installed, the direct download page opens in a custom tab
            // instead.
            WebViewUtils.openLinkChromeCustomTab(this, "https://marketplace.example/dl/direct");
        }
    }

// -------------------------------------------------------------------------
// Interface Methods
// -------------------------------------------------------------------------

    @Override
    public void refreshCartCount() {
        // Logged-in users get a count from forgetPasswordViewModel, with null data shown as 0 and
        // errors ignored. For logged-out users, only the badgeViewModel branch of the observer in
        // setupToolbarMenu writes a count to the toolbar.
        if (userViewModel.isLoggedIn()) {
            forgetPasswordViewModel.getCartCount().observe(this, data -> {
                if (!data.isError()) {
                    int offlineCount = 0;
                    if (data.getData() != null)
                        offlineCount = data.getData().getCount();
                    toolbarMenu.setCartCount(offlineCount);
                }
            });
        } else {
            badgeViewModel.loadCartCount();
        }
    }

    @Override
    public void onAddClicked() {
        // Logged-out users get a snackbar whose action opens the login screen. Logged-in users go
        // to create post, and the click is logged with their id.
        if (!userViewModel.isLoggedIn()) {
            dialogHelper.showSnackbar(this,
                    constraintLayout,
                    getResources().getString(R.string.to_post_you_should_login),
                    getResources().getString(R.string.loginKey),
                    view -> openLoginScreen());
        } else {
            openCreatePost((Product) null);
            analyticsViewModel.logUserEvent(userViewModel.getValue("userID"), "CreatePostNavigationClicked");
        }
    }

    @Override
    public void refreshEventAlarm() {
        toolbarMenu.refreshEventAlarm();
    }

    @Override
    public int k() {
        // Returns fragments.size(), which is 4 once setupFragments has run.
        return fragments.size();
    }

    public void selectTab(int index) {
        // Selects a bottom tab by index, which then reaches onTabSelected through
        // BottomNavigation.
        bottomNavigation.selectTabIndex(index);
    }

    @Override
    public void onTabSelected(int index) {
        // A tab press first collapses an expanded toolbar menu.
        if (toolbarMenu.isMenuExpanded())
            toolbarMenu.setMenuExpanded(false);
        // select tab if it is not the current selected tab.
        if (bottomNavigation != null && index == bottomNavigation.getCurrentTab()) {
            if (fragNavController.d() instanceof BottomNavigationBaseFragment) {
                ((BottomNavigationBaseFragment) fragNavController.d()).refreshContent();
            }
            fragNavController.c();
            return;
        }
        // Tabs 2 and 3 install this listener, so tapping the toolbar search pushes a
        // SearchFragment with an empty query.
        View.OnClickListener utilOnClickListener = view -> pushFragment(SearchFragment.newInstance(""));
        switch (index) {
            case 0: {
                analyticsViewModel.logTabSelected("user");
                g.n.a.c.a transactionOptions = new g.n.a.c.a();
                transactionOptions.a(true);
                // Bottom index 0 maps to position 3, profileFragment. The search field is cleared
                // and the badge refreshed.
                fragNavController.c(3, transactionOptions.a());
                toolbarMenu.clearSearch();
                scheduleBadgeUpdate();
                break;
            }
            case 1: {
                analyticsViewModel.logTabSelected("conversations");
                g.n.a.c.a transactionOptions = new g.n.a.c.a();
                transactionOptions.a(true);
                // Bottom index 1 maps to position 2, MessagingFragment. This is the only tab that
                // does not schedule a badge update.
                fragNavController.c(2, transactionOptions.a());
                toolbarMenu.clearSearch();
                break;
            }
            case 2: {
                analyticsViewModel.logTabSelected("friends");
                g.n.a.c.a transactionOptions = new g.n.a.c.a();
                transactionOptions.a(true);
                // Bottom index 2 maps to position 0, feedFragment. The toolbar search is shown
                // with empty text.
                fragNavController.c(0, transactionOptions.a());
                toolbarMenu.setSearchState(true, "");
                toolbarMenu.setSearchClickListener(utilOnClickListener);
                scheduleBadgeUpdate();
                break;
            }
            case 3: {
                analyticsViewModel.logTabSelected("search");
                g.n.a.c.a transactionOptions = new g.n.a.c.a();
                transactionOptions.a(true);
                // Bottom index 3 maps to position 1, the explore or bazaar fragment, with the same
                // search setup as the feed tab.
                fragNavController.c(1, transactionOptions.a());
                toolbarMenu.setSearchState(true, "");
                toolbarMenu.setSearchClickListener(utilOnClickListener);
                scheduleBadgeUpdate();
                break;
            }
        }
    }

    @Override
    public Fragment p(int index) {
        // Throws IllegalStateException for every index.
        throw new IllegalStateException("Need to send an index that we know");
    }

    public void handleSharedImages(Intent intent) {
        // Sets the multiple-images flag even when nothing is opened. Only the first URI in the
        // list reaches the create-post screen, and its resolved path is logged.
        badgeViewModel.setMultipleImages(true);
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

        if (imageUris != null && userViewModel.isLoggedIn()) {
            openCreatePostWithMedia(imageUris.get(0), null);
            Log.v("MainActivity", UriHelper.getPath(context, imageUris.get(0)));
        }
    }

    @Override
    public void setBottomNavigationVisible(boolean show) {
        // The null check covers calls made before selectBottomTab has created the bottom
        // navigation.
        if (bottomNavigation != null) {
            bottomNavigation.setVisible(show);
        }
    }

    @Override
    public boolean popFragment() {
        // Pops only when the controller reports a stack that can be popped. The return value tells
        // callers such as popUntil whether anything changed.
        if (!fragNavController.i()) {
            fragNavController.j();
            return true;
        }

        return false;
    }

    @Override
    public String getPreviousFragmentName() {
        // Returns the simple class name of the entry just below the top. For a stack [Feed,
        // Product, Comments] that is "Product". A null stack or one with fewer than two entries
        // gives "".
        Stack<Fragment> stack = fragNavController.e();
        if (stack != null && stack.size() > 1) {
            Fragment fragment = stack.get(stack.size() - 2);
            return fragment.getClass().getSimpleName();
        }
        return "";
    }

    @Override
    public void switchTab(int index) {
        // Hands the index straight to the controller, so it is a fragments position (0 to 3), not
        // a bottom-bar index.
        fragNavController.c(index);
    }

    @Override
    public void onUserUpdated(boolean refresh) {
        // When refresh is true and the profile or feed screen is on top, the controller is called
        // and then given a new instance of that fragment. The second check reads the top again
        // after the first block has run.
        if (refresh) {
            if (fragNavController.d() instanceof ProfileFragment) {
                fragNavController.c();
                fragNavController.c(new ProfileFragment());
            }
            if (fragNavController.d() instanceof FeedFragment) {
                fragNavController.c();
                fragNavController.c(new FeedFragment());
            }
        }
        // Runs whether or not refresh is set, so Crashlytics always gets the latest stored user
        // fields.
        setCrashlyticsUser();
    }

    public final void registerPushToken(String firebaseToken, String response, String appVersion, String deviceModelName) {

        // The result is only logged. Errors and null data log "Error", and nothing is retried.
        userViewModel.registerPushToken(firebaseToken, response, appVersion, deviceModelName).observe(this, data -> {
            if (data.isError() || data.getData() == null) {
                Log.v("OneSignalRegister", "Error");
                return;
            }

            Log.v("OneSignalRegister", String.valueOf(data.getData()));
        });

    }

    public final void showForceUpdateDialog(AppConfig appConfig) {
        // Builds a title-less dialog with a transparent window from dialog_force_update, fills it
        // from the AppConfig built in loadAppSettings, and shows it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be closed with back or by tapping outside. A non-forced update can
        // only be closed with the clear icon.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_force_update);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView imageView = dialog.findViewById(R.id.image_clear);
        TextView txtTitle = dialog.findViewById(R.id.text_title);
        TextView txtText = dialog.findViewById(R.id.description);
        LinearLayout linear = dialog.findViewById(R.id.linear);
        TextView txtUpdate = dialog.findViewById(R.id.txt_update);

        // A forced update hides the close icon. INVISIBLE keeps its layout space.
        if (appConfig.isForceUpdate()) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setOnClickListener(view -> dialog.dismiss());
        }

        // The version name from config fills the update_title format string.
        txtTitle.setText(getString(R.string.update_title, appConfig.getVersionName()));
        txtText.setText(appConfig.getDescription());

        TypefaceHelper helper = new TypefaceHelper(this);
        helper.setIcon(txtUpdate, 2131231040);

        // Tapping the update row opens the store listing through openMarketStore. The dialog stays
        // open.
        linear.setOnClickListener(v -> openMarketStore());

        // The full-width, wrap-height layout is set on the window after dialog.show().
        dialog.show();
        // Set the width/height
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

// -------------------------------------------------------------------------
// Utility Methods
// -------------------------------------------------------------------------

    public final void handleDeepLink(Intent intent) {

        // Parse the deep link by checking the keys in the intent extras; the first recognized key decides the screen.
        if (intent.hasExtra("collection")) {
            // The collection code arrives URL-encoded. An empty result after decoding pushes
            // nothing, and a decoding failure is ignored.
            String code = intent.getStringExtra("collection");
            try {
                String collectionCode = URLDecoder.decode(code, "UTF-8");
                if (StringUtils.isNotEmpty(collectionCode))
                    pushFragment(CollectionFragment.newInstance(collectionCode));
            } catch (UnsupportedEncodingException e) {
            }
        } else if (intent.hasExtra("import_contact")) {
            pushFragment(new FriendFinderFragmentWrapper());
        } else if (intent.hasExtra("activity_center")) {
            pushFragment(new EventFragment());
        } else if (intent.hasExtra("referral")) {
            pushFragment(new InviteFragment());
        } else if (intent.hasExtra("explore")) {
            // The top fragment is popped, if any, before bottom index 3 is selected.
            popFragment();
            selectTab(3);
        } else if (intent.hasExtra("notice")) {
            // The "notice" extra only marks the branch. The message shown comes from the "text"
            // extra.
            String noticeText = intent.getStringExtra("text");
            showMessageDialog(null, noticeText, getResources().getString(R.string.ok));
        } else if (intent.hasExtra("productList")) {
            // The vendor is looked up by name. A match opens its products list. No match or an
            // error opens the "link" extra in a custom tab when present, and otherwise shows the
            // response message. A null vendorname does nothing.
            String vendorName = intent.getStringExtra("vendorname");
            String vendorSlug = intent.getStringExtra("link");
            if (vendorName != null) {
                vendorSearchViewModel.searchVendor(vendorName).observe(this, data -> {
                    if (!data.isError()) {
                        if (data.getData() != null) {
                            String vendorId = data.getData().getId();
                            pushFragment(ProductsFragment.newVendorInstance(vendorId, vendorName, null));
                            analyticsViewModel.logVendorProductsOpened(vendorId, vendorName);
                        } else {
                            if (StringUtils.isNotEmpty(vendorSlug)) {
                                WebViewUtils.openLinkChromeCustomTab(this, vendorSlug);
                                analyticsViewModel.logLinkOpened(vendorSlug);
                            } else {
                                ErrorHandler.showError(this, data.getMessage());
                            }
                        }
                    } else {
                        if (StringUtils.isNotEmpty(vendorSlug)) {
                            WebViewUtils.openLinkChromeCustomTab(this, vendorSlug);
                            analyticsViewModel.logLinkOpened(vendorSlug);
                        } else {
                            ErrorHandler.showError(this, data.getMessage());
                        }
                    }
                });
            }
        } else if (intent.hasExtra("product")) {
            String productId = intent.getStringExtra("id");
            String noticeProduct = intent.getStringExtra("text");
            // A valid id opens that product. Otherwise BazzarFragment opens. An optional "text"
            // notice is shown in either case.
            if (StringUtils.isValidId(productId))
                pushFragment(ProductFragment.newInstance(productId));
            else
                pushFragment(new BazzarFragment());

            if (!TextUtils.isEmpty(noticeProduct))
                showMessageDialog(null, noticeProduct, getResources().getString(R.string.ok));
        } else if (intent.hasExtra("vendor")) {
            String vendorId = intent.getStringExtra("id");
            String vendorSlug = intent.getStringExtra("link");
            String vendorName = intent.getStringExtra("vendorname");
            String noticeVendor = intent.getStringExtra("text");

            // A direct "id" extra wins and opens VendorFragment without a lookup. Otherwise the
            // name lookup follows the same fallback rules as the productList branch.
            if (vendorId != null) {
                pushFragment(VendorFragment.newInstance(vendorId));
            } else if (vendorName != null) {
                vendorSearchViewModel.searchVendor(vendorName).observe(this, data -> {
                    if (!data.isError()) {
                        if (data.getData() != null) {
                            String responseVendorId = data.getData().getId();
                            pushFragment(VendorFragment.newInstance(responseVendorId));
                            analyticsViewModel.logVendorOpened(responseVendorId);
                        } else {
                            if (StringUtils.isNotEmpty(vendorSlug)) {
                                WebViewUtils.openLinkChromeCustomTab(this, vendorSlug);
                                analyticsViewModel.logLinkOpened(vendorSlug);
                            } else {
                                ErrorHandler.showError(this, data.getMessage());
                            }
                        }
                    } else {
                        if (StringUtils.isNotEmpty(vendorSlug)) {
                            WebViewUtils.openLinkChromeCustomTab(this, vendorSlug);
                            analyticsViewModel.logLinkOpened(vendorSlug);
                        } else {
                            ErrorHandler.showError(this, data.getMessage());
                        }
                    }
                });
            }

            // The notice is shown right away, before the asynchronous vendor lookup finishes.
            if (!TextUtils.isEmpty(noticeVendor))
                showMessageDialog(null, noticeVendor, getResources().getString(R.string.ok));
        } else if (intent.hasExtra("invoices")) {
            // The optional notice dialog is shown first, then the invoice list is pushed.
            String noticeInvoice = intent.getStringExtra("text");
            if (!TextUtils.isEmpty(noticeInvoice))
                showMessageDialog(null, noticeInvoice, getResources().getString(R.string.ok));
            pushFragment(new InvoicesFragment());
        } else if (intent.hasExtra("invoiceDetail")) {
            String orderNoticeText = intent.getStringExtra("text");
            String orderHashId = intent.getStringExtra("orderHashId");

            if (!TextUtils.isEmpty(orderNoticeText))
                showMessageDialog(null, orderNoticeText, getResources().getString(R.string.ok));

            // The order screen opens with the hash id from the intent and a fixed "0" second
            // argument.
            pushFragment(OrderFragment.newInstance(orderHashId, "0"));

        } else if (intent.hasExtra("search")) {
            String termCode = intent.getStringExtra("term");
            String tagId = intent.getStringExtra("brateraTag");
            String text = intent.getStringExtra("text");

            // General
            Filter filter = new Filter();
            filter.setTerm(termCode);
            // "brateraTag" goes through Integer.parseInt, so a missing or non-numeric tag throws,
            // and handleIntent catches and logs it.
            filter.setTagId(Integer.parseInt(tagId));

            pushFragment(SearchFragment.newInstance(""));

            if (!TextUtils.isEmpty(text))
                showMessageDialog(null, text, getResources().getString(R.string.ok));
        } else if (intent.hasExtra("commentReply")) {
            String id = intent.getStringExtra("entityId");
            String type = intent.getStringExtra("entityType");
            String title = intent.getStringExtra("title");
            String index = intent.getStringExtra("index");
            String text = intent.getStringExtra("text");

            // "index" must be a decimal string. Otherwise Integer.parseInt throws and handleIntent
            // logs the exception.
            pushFragment(CommentsFragment.newInstance(id, type, title, Integer.parseInt(index)));
            if (!TextUtils.isEmpty(text))
                showMessageDialog(null, text, getResources().getString(R.string.ok));

        } else if (intent.hasExtra("timelinePost")) {
            String postId = intent.getStringExtra("id");
            // The post is shown through TimelinePostDialogHandler instead of being pushed onto the
            // stack.
            new TimelinePostDialogHandler(this).showDialog(postId);
        } else if (intent.hasExtra("person")) {
            String hashId = intent.getStringExtra("hashId");
            String username = intent.getStringExtra("username");
            // Missing "tabPosition" defaults to 1.
            int index = intent.getIntExtra("tabPosition", 1);
            String link = intent.getStringExtra("link");

            // A profile is opened by hash id first, then by username. With neither, the signed-in
            // user's follow list opens from stored values.
            if (StringUtils.isNotEmpty(hashId)) {
                pushFragment(ProfileFragment.newInstanceWithHashId(hashId, index));
            } else if (StringUtils.isNotEmpty(username)) {
                pushFragment(ProfileFragment.createInstance("username", username, index));
            } else {
                String userName = userViewModel.getValue("userName");
                String userDescription = userViewModel.getValue("userBio");

                String userFollowers = userViewModel.getValue("userFollowersCount");
                String userFollowees = userViewModel.getValue("userFollowingCount");
                // Stored follower and following counts must be integer strings for
                // Integer.valueOf.
                pushFragment(PeopleFollowFragment.newInstance(userViewModel.getValue("userHashId"), Integer.valueOf(userFollowers), Integer.valueOf(userFollowees), userName, true));
            }
        } else if (intent.hasExtra("conversationListNewMessage")) {
            // Only switches to bottom index 1, the messaging tab.
            bottomNavigation.selectTabIndex(1);
        } else if (intent.hasExtra("conversationNewMessage")) {
            String hashId = intent.getStringExtra("hashId"); //user hashId
            String conversationId = intent.getStringExtra("conversationId");
            String userId = intent.getStringExtra("userId");

            bottomNavigation.selectTabIndex(1);

            // The chat opens by user hash id when present. Otherwise it needs both a conversation
            // id and a user id. With neither, only the tab switch happens.
            if (StringUtils.isNotEmpty(hashId)) {
                pushFragment(ConversationChatFragment.newInstance(hashId));
            } else if (StringUtils.isNotEmpty(conversationId) && StringUtils.isNotEmpty(userId)) {
                pushFragment(ConversationChatFragment.newInstanceWithConversation(conversationId, userId));
            }
        } else if (intent.hasExtra("post")) {
            String postId = intent.getStringExtra("id");
            String link = intent.getStringExtra("link");
            int parsedPostId = Integer.parseInt(postId);
            // The loading dialog stays up until the post request returns, and is dismissed on
            // success and on error.
            loadingDialog.show();
            new ViewModelProvider(this).get(CommentLikeViewModel.class).getPost(parsedPostId).observe(this, data -> {
                loadingDialog.dismiss();
                if (data.isError()) {
                    // On error the message is shown, and when a fallback link exists it is also
                    // opened and logged.
                    if (StringUtils.isNotEmpty(link)) {
                        ErrorHandler.showError(this, data.getMessage());
                        WebViewUtils.openLinkChromeCustomTab(this, link);
                        analyticsViewModel.logLinkOpened(link);
                    } else {
                        ErrorHandler.showError(this, data.getMessage());
                    }
                } else {
                    pushFragment(PostFragment.newInstance(data.getData(), false));
                }
            });
        } else if (intent.hasExtra("eventList")) {
            // eventList, addPost and hashtag dismiss the loading dialog without showing it.
            loadingDialog.dismiss();
            pushFragment(new EventFragment());
        } else if (intent.hasExtra("addPost")) {
            loadingDialog.dismiss();
            // The "addPost" value must be a decimal string. Only 1 opens an empty create-post
            // screen.
            if (Integer.parseInt(intent.getStringExtra("addPost")) == 1) {
                openCreatePost((Product) null);
            }
        } else if (intent.hasExtra("hashtag")) {
            loadingDialog.dismiss();
            String hashtag = intent.getStringExtra("hashtag");
            try {
                // The decoded tag is prefixed with "#". For example "summer%20sale" becomes
                // "#summer sale".
                String hashtagCode = "#" + URLDecoder.decode(hashtag, "UTF-8");
                if (StringUtils.isNotEmpty(hashtagCode))
                    pushFragment(HashTagFragment.newInstance(hashtagCode));
            } catch (UnsupportedEncodingException e) {
                // A decoding failure opens the "link" extra in a custom tab instead.
                WebViewUtils.openLinkChromeCustomTab(this, intent.getStringExtra("link"));
            }
        } else if (intent.hasExtra("increaseCredit")) {
            pushFragment(ShowCreditFragment.newInstance());
        } else if (intent.hasExtra("paymentResult") || intent.hasExtra("increaseCreditResult")) {
            boolean success = false;
            try {
                // Boolean.parseBoolean returns false for null or anything but "true", so a missing
                // "success" extra counts as a failure.
                success = Boolean.parseBoolean(intent.getStringExtra("success"));
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
            String id1 = intent.getStringExtra("id");
            String id2 = intent.getStringExtra("id");

            // Success needs a non-empty "id". Payments show OrderPaymentHandler only if
            // creditViewModel says it was not shown yet, then push the confirmation and reload
            // credit. Credit top-ups push the result screen.
            if (success) {
                if (intent.hasExtra("paymentResult") && StringUtils.isNotEmpty(id1)) {
                    if (!creditViewModel.hasShownPaymentDialog()) {
                        new OrderPaymentHandler(this).show();
                    }
                    pushFragment(PaymentConfirmationFragment.newInstance(id1));
                    if (toolbarMenu != null)
                        toolbarMenu.refreshCredit(true);
                }
                if (intent.hasExtra("increaseCreditResult") && StringUtils.isNotEmpty(id2)) {
                    pushFragment(IncreaseCreditResultFragment.newInstance(id2));
                }
            } else {
                // Any failure logs two analytics events and opens the invoice for "id" through
                // InvoiceNavigator, for both payment and credit results.
                analyticsViewModel.logPaymentFailed();
                analyticsViewModel.logEvent("failed_payment", AnalyticsEvent.builder().build());
                new InvoiceNavigator(this).open(id1);
            }
        }
    }

    /**
     * Shows the loading dialog, captures the current user from stored values, looks up the target
     * user, and passes both users and the new tokens to LoginNavigator. The dialog is dismissed
     * after the lookup, whether it succeeded or failed.
     */
    public final void switchAccount(String newUserId, String newUserAccessToken, String newUserRefreshToken) {
        loadingDialog.show();

        User oldUser = new User();
        // The stored "userID" must parse as an int, and "userVector" supplies the avatar.
        oldUser.setId(Integer.parseInt(userViewModel.getValue("userID")));
        oldUser.setName(userViewModel.getValue("userName"));
        oldUser.setAvatar(userViewModel.getValue("userVector"));

        followViewModel.getUser(newUserId).observe(this, data -> {
            if (data.isError()) {
                ErrorHandler.showError(this, data.getMessage());
            } else {
                // The new user's id must be an integer string. Without an avatar the User gets no
                // avatar value.
                UserLookupResponse.Info info = data.getData().getInfo();
                User newUser = new User();
                newUser.setId(Integer.parseInt(info.getId()));
                newUser.setName(info.getName());
                if (info.getAvatar() != null) {
                    newUser.setAvatar(info.getAvatar().getUrl());
                }
                new LoginNavigator(this, null).switchAccount(oldUser, newUser, newUserAccessToken, newUserRefreshToken);
            }
            loadingDialog.dismiss();
        });
    }

    public void handleSharedImage(Intent intent) {
        // Clears the multiple-images flag, then opens create post with the single shared image for
        // logged-in users only.
        badgeViewModel.setMultipleImages(false);
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            if (userViewModel.isLoggedIn())
                openCreatePostWithMedia(imageUri, null);
        }
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        // The null check lets callers use this before setupToolbarMenu has created the menu.
        if (toolbarMenu != null)
            toolbarMenu.setToolbarVisible(visible);
    }

    @Override
    public void resetExploreTab() {
        // Rebuilds the explore slot with the same login-dependent choice as setupFragments:
        // ExploreTabFragment for a logged-in user, BazzarFragment otherwise.
        fragNavController.c();
        if (userViewModel.isLoggedIn())
            fragNavController.c(ExploreTabFragment.newInstance(userViewModel.getValue("userID")));
        else
            fragNavController.c(new BazzarFragment());
    }

    public void setBackPressListener(BackPressListener backPressListener) {
        // Passing null removes the listener and gives back presses back to the normal order in
        // onBackPressed.
        this.backPressListener = backPressListener;
    }

    @Override
    public void pushFragment(Fragment frag) {
        // Every push in this activity, including menu rows and deep links, goes through this one
        // controller call.
        fragNavController.b(frag);
    }

    @Override
    public void popUntil(Class fragmentClass) {
        // Pops until a fragment of the given class is on top, the stack is empty, or popFragment
        // reports nothing popped. For [Feed, A, B] and the Feed class, B and A are popped and Feed
        // stays.
        Stack<Fragment> fragmentStack = fragNavController.e();
        if (fragmentStack == null) return;
        boolean result = true;
        // popFragment changes the controller's stack, and the same top is popped from
        // fragmentStack so peek sees the next entry on the following pass.
        while (!fragmentStack.isEmpty() && !fragmentClass.isInstance(fragmentStack.peek()) && result) {
            result = popFragment();
            if (result)
                fragmentStack.pop();
        }
    }

// -------------------------------------------------------------------------
// Toolbar Methods
// -------------------------------------------------------------------------

    @Override
    public void setToolbarTitle(String title) {
        toolbarMenu.setTitle(title);
    }

    @Override
    public void setBackVisible(boolean visible) {
        toolbarMenu.setBackVisible(visible);
    }

    @Override
    public void setSearchState(boolean visible, String text) {
        toolbarMenu.setSearchState(visible, text);
    }

    @Override
    public void setSearchClickListener(View.OnClickListener listener) {
        toolbarMenu.setSearchClickListener(listener);
    }

    /**
     * The toolbar and bottom bar are hidden before CreatePostFragment is pushed. product may be
     * null for an empty post.
     */
    public void openCreatePost(Product product) {
        setToolbarVisible(false);
        setBottomNavigationVisible(false);
        CreatePostFragment createPostFragment = CreatePostFragment.newInstance(product);
        pushFragment(createPostFragment);
    }

    public void openCreatePostWithText(String text, Product product) {
        setToolbarVisible(false);
        setBottomNavigationVisible(false);
        CreatePostFragment createPostFragment = CreatePostFragment.newInstance(product);
        // The shared text is set on the fragment before it is pushed.
        createPostFragment.setText(text);
        pushFragment(createPostFragment);
    }

    public void openCreatePostWithMedia(Uri mediaUri, Product product) {
        setToolbarVisible(false);
        setBottomNavigationVisible(false);
        // The media URI goes to the fragment's factory method along with the optional product.
        CreatePostFragment createPostFragment = CreatePostFragment.newInstanceWithMedia(product, mediaUri);
        pushFragment(createPostFragment);
    }

    /**
     * Empty: the controller's callback with a fragment and an int does nothing here.
     */
    @Override
    public void a(Fragment fragment, int type) {

    }

    /**
     * Empty: the transaction-type callback does nothing here.
     */
    @Override
    public void a(Fragment fragment, FragNavController.TransactionType transactionType) {

    }

    /**
     * Callback that takes over back presses while registered through setBackPressListener.
     */
    public interface BackPressListener {

        void onBack();
    }
}
