/*
 * Runs the app's main screen behind two gates: onCreate shows the intro slides on first run, sends
 * a logged-out user to LoginActivity, and builds the full shell only for a logged-in user. That
 * shell is a toolbar, a bottom navigation and five tab stacks held by the injected Navigator's
 * FragNavController. Launch intents, push-notification extras and deep links are turned into
 * fragment pushes or tab switches from onResume, and the intent is then cleared so each one is
 * handled once. Remote config, analytics, push registration, the chat socket, update prompts and
 * shake-to-report are set up here and started or stopped with the lifecycle.
 */
package ir.bratera.app.main.presentation;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel;
import com.bratera.app.api_registration.v1.model.response.UserProfile;
import com.bratera.app.common.features.NewBaseFragment;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.currentuser.entity.CurrentUser;
import com.bratera.app.feature.categories.peresention.ui.CategoryFragment;
import com.bratera.app.feature.discovery.presentation.ui.discovery.DiscoveryFragment;
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.MixedDiscoveryFragment;
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ReportSelectionBottomSheetFragment;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment;
import com.bratera.app.feature.report.peresntation.common.ReportEntity;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.CustomReportBottomSheet;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment;
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment;
import com.bratera.app.feature_story.create.presentation.model.MediaType;
import com.bratera.app.feature_story.create.presentation.ui.CreateStoryFragment;
import com.bratera.app.feature_wishlist.presentation.wishlist_product.ProductsWishListFragment;
import com.bratera.app.navigation.BottomNavigationTab;
import com.bratera.app.navigation.BottomNavigator;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.ToolbarNavigator;
import com.bratera.app.navigation.screen.OrderScreen;
import com.bratera.app.navigation.screen.OrderScreenInitialModel;
import com.bratera.app.navigation.screen.ProfileInitialModel;
import com.bratera.app.navigation.screen.ProfileScreen;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.StrategyConfig;
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy;
import com.bratera.app.network.auth.AuthToken;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.network.util.IpFetcher;
import com.bratera.app.tracker.event.EventHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;
import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.app.util.shareddata.model.WebViewSettingsModel;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;
import com.bratera.chat.chat.domain.model.MessageSourceScreen;
import com.bratera.chat.live_data_service.Notifier;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.heapanalytics.android.Heap;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.squareup.seismic.ShakeDetector;
import com.webengage.sdk.android.WebEngage;
import com.yandex.metrica.YandexMetrica;

import dagger.hilt.android.AndroidEntryPoint;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.protocol.Message;

import ir.bratera.app.LoginActivity;
import ir.bratera.app.App;
import ir.bratera.app.AppVersionUtil;
import ir.bratera.app.R;
import ir.bratera.app.ab_testing.GrowthBookTesting;
import ir.bratera.app.announcements.presenter.ui.AnnouncementsFragment;
import ir.bratera.app.cart.basket.data.CartViewModel;
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel;
import ir.bratera.app.cart.basket.model.AddItemsToBasketBody;
import ir.bratera.app.cart.basket.model.GetBasketSummaryModel;
import ir.bratera.app.cart.basket.model.GetPayableInvoicesModelItem;
import ir.bratera.app.chat_notification_screen.view.ActivityCenterFragment;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.extension.ContextExtensionKt;
import ir.bratera.app.common.extension.VariableExtentionKt;
import ir.bratera.app.common.preferences.PrefManager;
import ir.bratera.app.common.utils.DateUtilsKt;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.common.utils.other.PackageUtils;
import ir.bratera.app.common.utils.other.SentryConfig;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.model.User;
import ir.bratera.app.common.utils.other.widget.SnackUtils;
import ir.bratera.app.conversation.chat.ChatContainerFragment;
import ir.bratera.app.explore.data.ExploreCategoryEnum;
import ir.bratera.app.explore.ui.ExploreFragment;
import ir.bratera.app.explore.ui.more.ExploreMoreFragment;
import ir.bratera.app.intro.IntroFragment;
import ir.bratera.app.intro.IntroInitialModel;
import ir.bratera.app.main.BottomBarItemSelect;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.main.data.MainViewModel;
import ir.bratera.app.datacenter.domain.DataCenterTester;
import ir.bratera.app.datacenter.domain.model.DataCenterConfigModel;
import ir.bratera.app.datacenter.domain.model.UserParamData;
import ir.bratera.app.main.exceptionlogger.HttpExceptionLogWorker;
import ir.bratera.app.main.navigation.bottomnavigation.BottomNavigation;
import ir.bratera.app.main.navigation.bottomnavigation.BottomNavigationBaseFragment;
import ir.bratera.app.main.navigation.remote.RemoteNavigationModel;
import ir.bratera.app.main.navigation.toolbar.ToolbarBasket;
import ir.bratera.app.main.navigation.toolbar.ToolbarMenu;
import ir.bratera.app.main.user.UserApplyHandler;
import ir.bratera.app.notification.model.NotificationLogRegister;
import ir.bratera.app.databinding.LayoutShowProductViewHistoryButtonBinding;
import ir.bratera.app.product.adapter.ProductViewHistoryAdapter;
import ir.bratera.app.product.data.ProductView;
import ir.bratera.app.product.data.ProductViewRepository;
import ir.bratera.app.product.presenter.fragment.ProductFragment2;
import ir.bratera.app.product.presenter.fragment.ProductMainFragment;
import ir.bratera.app.profile.presentation.viewmodel.ProfileViewModel;
import ir.bratera.app.promotion.presentation.PromotionFragment;
import ir.bratera.app.promotion.presentation.PromotionViewModel;
import ir.bratera.app.products.ui.ProductsFragment;
import ir.bratera.app.purchase.invoice.InvoiceTabFragment;
import ir.bratera.app.purchase.payment.PaymentHandler;
import ir.bratera.app.purchase.paymentconfirmation.PaymentConfirmationFragment;
import ir.bratera.app.purchase.paymentconfirmation.data.PaymentConfirmationViewModel;
import ir.bratera.app.remotconfig.RemoteConfig;
import ir.bratera.app.remotconfig.model.RecentProducts;
import ir.bratera.app.remotconfig.model.items.SearchTab;
import ir.bratera.app.remotconfig.model.items.UpdateAppConfig;
import ir.bratera.app.reviewuser.fragment.UserReviewTabFragment;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;
import ir.bratera.app.vendordetails.model.VendorResponseModel;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;
import ir.bratera.app.vendordetails.ui.VendorDetailsViewModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Stack;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragments reach the toolbar, badges and tab stacks through the navigation interfaces implemented
 * here; most of those methods only forward to toolbar, bottomNavigation or the FragNavController,
 * so they need those objects to exist already.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements FragmentNavigation, FragNavController.TransactionListener, BottomNavigation.Listener, BottomBarItemSelect, ShakeDetector.Listener, BottomNavigator, ToolbarNavigator {


    private static final String TAG = "MainActivity";

    /** The running main screen, which close() finishes so that login starts a fresh one. */
    private static java.lang.ref.WeakReference<MainActivity> current;

    /**
     * Only a weak reference is kept, so this finishes the recorded instance if it is still alive
     * and does nothing when none was recorded or it has been collected.
     */
    public static void close() {
        MainActivity activity = current == null ? null : current.get();
        if (activity != null) activity.finish();
    }

    /**
     * Intent extra naming a destination; handleIntent acts on it only when its value equals
     * EXTRA_FEED, and handleChangeUser receives it as the url for the user mismatch dialog.
     */
    public static final String V_Destination = "vDestination";
    public static final String URI_INSIDE_APP = "uri_inside_app";

    /**
     * Intent extra keys: handleIntent reads EXTRA_TEXT, EXTRA_LINK, EXTRA_CHAT_ID,
     * EXTRA_CATEGORY_ID and EXTRA_CHECK_UPDATE as keys, while EXTRA_FEED is only compared as the
     * value of V_Destination.
     */
    public static final String EXTRA_FEED = "feed";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_LINK = "link";
    public static final String EXTRA_ENTITY_ID = "entityId";
    public static final String EXTRA_ENTITY_TYPE_ID = "entityType";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_CHECK_UPDATE = "CheckUpdate";
    public static final String EXTRA_CHAT_ID = "chat_id";
    public static final String EXTRA_CATEGORY_ID = "Category";
    public static final String EXTRA_EXPLORE_ACTIVE_TAB_NAME = "tab_name";

    public static final String DIRECT_LINK = "directLink";

    /**
     * MYKET and CAFE_BAZAAR name the markets; the package-name constants below are what
     * openMarketOrDirectLink tests for installation and switches on.
     */
    public static final String MYKET = "myket";
    public static final String CAFE_BAZAAR = "cafeBazaar";

    public static final String MYKET_PACKAGE_NAME = "ir.mservices.market";
    public static final String CAFE_BAZAAR_PACKAGE_NAME = "com.farsitel.bazaar";
    /**
     * Preference flag: onCreate registers the push token only while it reads false, and logOutUser
     * writes false so the next logged-in start registers again.
     */
    public static final String DEVICE_REGISTERED_IN_ONE_SIGNAL = "deviceRegisteredInOneSignal";

    //external user data keys
    private static final String V_HASH_ID = "vHashId";
    /**
     * Extras carrying another account's hash id and tokens; handleIntent passes them to
     * handleChangeUser only when a user is logged in and the incoming hash id differs from the
     * stored one.
     */
    private static final String V_ACCESS_TOKEN = "vAccessToken";
    private static final String V_REFRESH_TOKEN = "vRefreshToken";

    /**
     * Latest unread chat-message and notification counts; initUnreadCountView observes both and
     * shows their sum on the chat badge, so each observer reads the other's last value.
     */
    private final MutableLiveData<Integer> unreadMessagesCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> unreadNotificationsCountLiveData = new MutableLiveData<>();
    /**
     * Preference key for the expiry time of the last payable invoice found; checkPayableInvoices
     * writes it, and updateInvoices reads it on the next start and deletes it once the time has
     * passed.
     */
    private static final String KEY_LAST_UNPAID_INVOICE_EXPIRATION_DATE = "luied";

    /**
     * mainViewModel and userViewModel are created on every path; the other three view models are
     * created only in onCreate's logged-in branch and stay null after the intro or login paths.
     */
    private MainViewModel mainViewModel;
    private UserViewModel userViewModel;
    private ProfileViewModel profileViewModel;
    private PromotionViewModel promotionViewModel;
    private BasketViewModel basketViewModel;

    /**
     * Set in onPause and cleared in onResume, so the chat socket is reconnected only on a resume
     * that follows a pause, not on the first resume after onCreate.
     */
    private boolean activityPaused;
    /**
     * True for 2000 ms after the first back press on the home root; a second press inside that
     * window exits the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Both stay null unless remote feedback config enables shaking, which is why
     * startShakeDetector and stopShakeDetector check shakeDetector before use.
     */
    private SensorManager sensorManager;
    private ShakeDetector shakeDetector;
    /**
     * Back-press hook installed by setEvents; while non-null it takes every back press that the
     * current fragment did not consume, and the activity's own back handling is skipped.
     */
    private Events events;

    /**
     * ButterKnife fills these in initView, which must run after setContentView. mainContentView
     * holds the tabs and fragmentContainerView hosts the full-screen intro or promotion; the code
     * shows one of the two at a time.
     */
    @BindView(R.id.CoordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.cnslyt_main)
    ConstraintLayout mainContentView;
    @BindView(R.id.frg_container)
    FragmentContainerView fragmentContainerView;

    @BindView(R.id.main_bottom_navigation)
    CardView bottomNavigationView;

    /**
     * Created in initToolbarMenu; many ToolbarNavigator methods use it directly, so they must not
     * be called before that method has run.
     */
    public ToolbarMenu toolbar;
    /**
     * Created in onCreate's logged-in branch; basket summaries update its cart count, and onPause
     * and onDestroy unregister its receiver.
     */
    private ToolbarBasket toolbarBasket;
    /**
     * Built in initBottomNavigation from the toolbar's search icon and search field, so the
     * toolbar has to be created first.
     */
    private BottomNavigation bottomNavigation;
    /**
     * The home tab's search view, stored by setSearchView from onCreate and returned by
     * getSearchView.
     */
    private ConstraintLayout SearchView;

    /**
     * Root of the profile tab, a web view built in initFragNav and added as the fifth root
     * fragment.
     */
    private WebViewFragment accountFragment;

    /**
     * Root of the chat tab, built in initFragNav; handleIntent and onTabChange pick its sub-tabs
     * by index, using 2 and 0.
     */
    public ActivityCenterFragment activityCenterFragment;
    @Inject
    HttpExceptionLogWorker httpExceptionLogWorker;
    @Inject
    CurrentUserManager currentUserManager;
    @Inject
    AnalyticTools analyticTools;
    @Inject
    Gson gson;
    @Inject
    EventHelper eventHelper;
    @Inject
    UrlOpener urlOpener;
    @Inject
    Navigator navigator;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    ScreenShotUtil screenShotUtil;
    @Inject
    IpFetcher ipFetcher;
    @Inject
    SharedDataManager sharedDataManager;
    @Inject
    SharedPreferencesConnector sharedPreferencesConnector;
    @Inject
    SettingPreferences settingPreferences;
    @Inject
    AuthTokenStore authTokenStore;
    @Inject
    DataCenterTester dataCenterTester;


    /**
     * Static forwarders to private instance methods of the given activity; the payment observer,
     * the promotion listener and the update sheet call them.
     */
    public static BasketViewModel getBasketViewModelOf(MainActivity mainActivity) {
        return mainActivity.basketViewModel;
    }

    public static void exitPromotion(MainActivity mainActivity) {
        mainActivity.goNextStepAfterPromotion();
    }

    public static void openLinkChromeCustomTabFor(MainActivity mainActivity, String subUrl) {
        mainActivity.openLinkChromeCustomTab(subUrl);
    }

    public static void showUpdatePageFor(MainActivity mainActivity) {
        mainActivity.showUpdatePageRelatedToLastInstallation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored App.savedInstance is passed instead of the incoming bundle, because
        // onSaveInstanceState copies the state there and empties the outgoing bundle; initFragNav
        // restores the tab stacks from the same copy.
        super.onCreate(App.savedInstance);
        SplashScreen.installSplashScreen(this);
        // Recorded so the static close() can finish this instance from elsewhere.
        current = new java.lang.ref.WeakReference<>(this);

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Layout and view bindings must exist before any branch below toggles the two containers.
        initView();

        // Three-way gate: a first run shows the intro, a logged-out user is sent to login and this
        // activity finishes, and only a logged-in user gets the setup that follows.
        if (mainViewModel.isFirst())
            showIntro();
        else {
            if (!userViewModel.isLogin()) {
                startLogin();
            } else {
                promotionViewModel = new ViewModelProvider(this).get(PromotionViewModel.class);
                basketViewModel = new ViewModelProvider(this).get(BasketViewModel.class);
                profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
                // Created before any basket summary can arrive, since
                // getUnseenMessageAndCartItemCount writes the cart count into it.
                toolbarBasket = new ToolbarBasket(this);

                updatePromotionData();
                initShakeDetector();
                configSentryUser();
                updateAnalyticAttributes();
                // setRemoteConfig also runs the update check, so the update sheet can appear here,
                // before the toolbar and bottom navigation are built.
                setRemoteConfig();
                setYandexUserProperty();
                if (currentUserManager.getCurrentUser() != null) {
                    loginWebEngage(currentUserManager.getCurrentUser());
                }
                // Push registration runs until the device is marked registered; setRemoteConfig
                // may also start a retry by chance on any start.
                if (!sharedPreferencesConnector.readBoolean(DEVICE_REGISTERED_IN_ONE_SIGNAL, false)) {
                    registerUserOneSignal();
                }
                // Runs the injected HTTP exception log worker once per logged-in creation.
                httpExceptionLogWorker.run();
                // Tokens are reconciled before updateUserData, which asks authTokenStore whether a
                // token exists.
                syncTokens();
                updateUserData();
                updateUserOrderCount();
                // Order matters: the tab stacks come first, then the toolbar, then the bottom
                // navigation that takes the toolbar's search views, then the search view and badge
                // observers that read the bottom navigation.
                initFragNav(App.savedInstance);
                initToolbarMenu();
                initBottomNavigation();
                setSearchView(bottomNavigation.getHomeView());
                initUnreadCountView();
                // Rechecks payable invoices only when an unexpired expiry time is stored.
                updateInvoices();
                getAddressSummary();
                subscribeAddToBasketLocalEvent();
                subscribeUpdateBasketLocalEvent();
                initChatWebSocket();
                // Chooses between the promotion overlay and the tabs; it reads promotionViewModel,
                // so it must follow the view-model setup above.
                showMainContent();
                // Starts last, and the tester itself is delayed by one second inside
                // startDataCenterTester.
                startDataCenterTester();
            }
        }
    }

    /**
     * Acts only on a successful, non-empty result, and uses its first invoice only: stores its
     * expiry for updateInvoices, sends a payment-failed event with the user's order count and
     * shows the failed-payment dialog. The dialog's action deletes that invoice, rebuilds an
     * add-to-basket body from its items and opens the basket tab once adding succeeds.
     */
    private void checkPayableInvoices() {
        basketViewModel.getPayableInvoicesLiveData().observe(this, getPayableInvoicesResponseModelItemResource -> {
            if (getPayableInvoicesResponseModelItemResource.getStatus() == Status.SUCCESS && getPayableInvoicesResponseModelItemResource.getData() != null && !(getPayableInvoicesResponseModelItemResource.getData().isEmpty())) {

                GetPayableInvoicesModelItem getPayableInvoicesModelItem = getPayableInvoicesResponseModelItemResource.getData().get(0);
                sharedPreferencesConnector.writeString(KEY_LAST_UNPAID_INVOICE_EXPIRATION_DATE, getPayableInvoicesModelItem.getExpiredAt());
                mainViewModel.sendPaymentFailedEvent(getPayableInvoicesModelItem.getId(), userViewModel.getOrderCount());
                PaymentHandler paymentHandler = new PaymentHandler(MainActivity.this, userViewModel, basketViewModel);
                paymentHandler.showFailureResultPaymentDialog(view -> {
                    basketViewModel.deletePayableInvoiceLiveData(getPayableInvoicesModelItem.getId()).observe(MainActivity.this, new Observer<Resource<Unit>>() {
                        @Override
                        public void onChanged(Resource<Unit> unitResource) {

                            List<AddItemsToBasketBody.Item> items = new ArrayList<>();
                            for (GetPayableInvoicesModelItem.ItemsItem itemsItem : getPayableInvoicesModelItem.getItems()) {
                                // Each item keeps its product id and quantity; the variation id is
                                // sent only when the item has a variation, otherwise null.
                                items.add(new AddItemsToBasketBody.Item(itemsItem.getProductId(), itemsItem.getQuantity(), itemsItem.getVariation() != null ? itemsItem.getVariation().getId() : null));
                            }
                            AddItemsToBasketBody addItemsToBasketBody = new AddItemsToBasketBody(items);

                            getBasketViewModelOf(MainActivity.this).addItemsToBasketLiveData(addItemsToBasketBody).observe(MainActivity.this, new Observer<Resource<Unit>>() {
                                @Override
                                public void onChanged(Resource<Unit> unitResource) {
                                    if (unitResource.getStatus() == Status.SUCCESS) {
                                        openBasket();
                                    }
                                }
                            });

                        }
                    });
                }, String.valueOf(getPayableInvoicesModelItem.getId()), getPayableInvoicesModelItem.getAmount(), getLayoutInflater(), getSupportFragmentManager(), navigator.getFragNavController(), urlOpener);
            }
        });
    }

    /**
     * Shows the toolbar download icon only when remote config holds a version code greater than
     * the installed one; a missing config, a missing code, or an equal or lower code hides it.
     * Example: remote 120 against installed 118 shows it, 118 against 118 hides it.
     */
    private void checkShowUpdateIconInToolbar() {
        if (App.updateAppConfig == null || App.updateAppConfig.getVersionCode() == null) {
            hideDownloadIconInToolbar();
        } else if (App.updateAppConfig.getVersionCode() > new AppVersionUtil(this).getVersionCode()) {
            showDownloadIconInToolbar();
        } else {
            hideDownloadIconInToolbar();
        }
    }

    /**
     * Returns early unless both version codes are set. An update is forced when the installed code
     * is in forceVersionCodes or is not above forceVersionCode, and normal when versionCode is
     * above the installed code. Example: installed 110, versionCode 120, forceVersionCode 100 and
     * an empty list give a normal update, shown only if the sheet was never shown or last shown
     * over three days ago; forceVersionCode 110 makes it forced and always shown.
     */
    private void checkUpdateApp(UpdateAppConfig updateAppConfig) {

        if (updateAppConfig.getVersionCode() == null || updateAppConfig.getForceVersionCode() == null) {
            return;
        }
        long installedVersionCode = new AppVersionUtil(this).getVersionCode();
        boolean hasNormalUpdate = updateAppConfig.getVersionCode() > installedVersionCode;

        boolean hasForceUpdate = false;

        // The cast to int is needed because the list holds Integer values and the installed
        // version code is a long.
        if ((updateAppConfig.getForceVersionCodes() != null && updateAppConfig.getForceVersionCodes().contains((int) installedVersionCode))
                || updateAppConfig.getForceVersionCode() >= installedVersionCode) {
            hasForceUpdate = true;
        }

        // Records the force decision on the shared App.updateAppConfig, which can be the same
        // object that was passed in.
        if (App.updateAppConfig != null) {
            App.updateAppConfig.setForce(hasForceUpdate);
        }

        if (hasForceUpdate || (hasNormalUpdate && getIsReachedUpdateTime())) showUpdateDialog(updateAppConfig, hasForceUpdate);
    }


    private void closeChatWebSocket() {
        Notifier.INSTANCE.closeLiveChatService();
    }

    /**
     * Sentry gets the user context only when both the user id and the nick name are stored;
     * otherwise it is left unset.
     */
    private void configSentryUser() {
        // user info has not set yet
        if (userViewModel.getUserId() == null || userViewModel.getUserNickName() == null) {
            return;
        }
        SentryConfig.INSTANCE.setConfig(userViewModel.getUserNickName(), userViewModel.getUserId(), getContentResolver());
    }

    private void disconnectChatWebSocket() {
        Notifier.INSTANCE.disconnectLiveChatService();
    }

    /**
     * On success with data, caches the address summary in App.addressSummaryModel; errors and
     * empty results leave the previous value in place.
     */
    private void getAddressSummary() {
        basketViewModel.getAddressSummaryAsLiveData().observe(this, addressSummaryModelResource -> {
            if (addressSummaryModelResource.getStatus() != Status.SUCCESS || addressSummaryModelResource.getData() == null)
                return;

            App.addressSummaryModel = addressSummaryModelResource.getData();
        });
    }

    /**
     * Maps the force flag onto the sheet's two states: true gives Force, false gives NormalUpdate.
     */
    private UpdateAppBottomSheetFragment.AppUpdateState getAppUpdateState(boolean hasForceUpdate) {
        if (hasForceUpdate) {
            return UpdateAppBottomSheetFragment.AppUpdateState.Force;
        } else {
            return UpdateAppBottomSheetFragment.AppUpdateState.NormalUpdate;
        }
    }

    /**
     * Limits normal-update prompts. A stored time of 0 means the sheet was never shown and gives
     * true. Otherwise the stored milliseconds are formatted with the server date format and
     * compared in days with now, and only a difference greater than 3 gives true, so a sheet shown
     * exactly three days ago is not shown yet.
     */
    private boolean getIsReachedUpdateTime() {
        Long lastHour = PrefManager.getInstance(App.getContext()).getLastTimeOfUpdateBottomSheetShow();
        if (lastHour == 0) {
            return true;
        }
        Date newDate = new Date(lastHour);
        String newDateString = DateUtils.serverDateFormat.format(newDate);
        Integer diffTimeInDay = DateUtilsKt.INSTANCE.getDiffrenceTimeFromNow(newDateString, DateUtilsKt.TimeType.day);
        if (diffTimeInDay > 3) {
            return true;
        }
        return false;
    }

    /**
     * Copies non-null counts into the local LiveData; postValue lets the combining observers in
     * initUnreadCountView recompute the chat badge.
     */
    private void getUnreadMessagesCount() {
        mainViewModel.getUnreadMessagesCountLiveData().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    unreadMessagesCountLiveData.postValue(integer);
                }
            }
        });
    }

    /**
     * Same as the message count, for notifications; null values are dropped and the last count
     * stays.
     */
    private void getUnreadNotificationsCount() {
        mainViewModel.getUnreadNotificationsCountLiveData().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    unreadNotificationsCountLiveData.postValue(integer);
                }
            }
        });
    }

    /**
     * On a successful summary with data, writes the item count to both the toolbar basket and the
     * basket tab badge. If reading the count throws, 0 is used, which clears both displays.
     */
    private void getUnseenMessageAndCartItemCount() {
        basketViewModel.getBasketSummaryLiveData().observe(this, new androidx.lifecycle.Observer<Resource<GetBasketSummaryModel>>() {
            @Override
            public void onChanged(Resource<GetBasketSummaryModel> getBasketSummaryModelResource) {
                if (getBasketSummaryModelResource.getStatus() == Status.SUCCESS) {
                    if (getBasketSummaryModelResource.getData() != null) {
                        String cartItemCount;
                        try {
                            cartItemCount = String.valueOf(getBasketSummaryModelResource.getData().getItemCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                            cartItemCount = "0";
                        }
                        toolbarBasket.updateCartCount(MainActivity.this, Integer.parseInt(cartItemCount));
                        bottomNavigation.setBasketBadge(Integer.parseInt(cartItemCount));
                    }
                }
            }
        });
    }

    /**
     * Current user from the injected manager; may be null when nothing is cached.
     */
    private CurrentUser getUserData() {
        return currentUserManager.getCurrentUser();
    }

    /**
     * A user without a city is sent with city id 0 and an empty city title; a null hash id is sent
     * as an empty string.
     */
    private void loginWebEngage(CurrentUser currentUser) {
        String userMobile = currentUser.getMobile();
        String userId = String.valueOf(currentUser.getId());
        String userHashId = currentUser.getHashId();
        String userName = currentUser.getName();
        int userCityID = 0;
        String userCityName = "";
        if (currentUser.getCity() != null) {
            if (currentUser.getCity().getId() != null) {
                userCityID = currentUser.getCity().getId().intValue();
            }
            userCityName = currentUser.getCity().getTitle();
        }

        String validHashId = userHashId != null ? userHashId : "";
        TrackerEvent.getInstance().webEngageLogin(userId, userMobile, validHashId, userName, userCityID, userCityName);
    }

    /**
     * Removes the intro fragment if it is still attached, then either leaves for login or swaps
     * the full-screen container for the tab content.
     */
    private void goNextStepAfterIntro() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("IntroFragment");
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();

        if (!userViewModel.isLogin()) {
            startLogin();
        } else {
            fragmentContainerView.setVisibility(View.GONE);
            mainContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even when state has already been saved.
     * Toolbar, bottom navigation with its promotion flag, tab content and the window's status bar
     * color are then restored.
     */
    private void goNextStepAfterPromotion() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("PromotionFragment");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        setToolbarVisibility(true);
        setBottomNavigationVisibility(true, true);
        mainContentView.setVisibility(View.VISIBLE);
        fragmentContainerView.setVisibility(View.GONE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.window_background));
    }


    /**
     * Builds the stored user first, then the incoming user once the profile for the new hash id
     * loads, and lets UserApplyHandler show the mismatch dialog with the incoming tokens and
     * destination. The stored user id must be numeric, since parseInt throws otherwise. A failed
     * profile load shows nothing.
     */
    private void handleChangeUser(String hashId, String token, String refreshToken, String url) {
        User oldUser = new User();
        oldUser.setId(Integer.parseInt(userViewModel.readUserData("userID")));
        oldUser.setName(userViewModel.readUserData("userName"));
        oldUser.setAvatarUrl(userViewModel.readUserData("userVector"));
        profileViewModel.getProfileByHashIDLiveData(hashId).observe(this, new androidx.lifecycle.Observer<Resource<UserProfile>>() {
            @Override
            public void onChanged(Resource<UserProfile> userProfileResource) {
                if (userProfileResource.getStatus() == Status.SUCCESS) {
                    if (userProfileResource.getData() != null) {
                        UserProfile newProfile = userProfileResource.getData();
                        User newUser = new User();
                        // A profile without an id leaves the new user's id at whatever User
                        // defaults to; the avatar uses the small image only when an avatar exists.
                        if (newProfile.getId() != null)
                            newUser.setId(Integer.parseInt(newProfile.getId().toString()));
                        newUser.setName(newProfile.getName());
                        if (newProfile.getAvatar() != null)
                            newUser.setAvatarUrl(newProfile.getAvatar().getSmall());

                        new UserApplyHandler(MainActivity.this).showMismatchDialog(oldUser, newUser, token, refreshToken, url);
                    }
                }
            }
        });

    }


    /**
     * Every deep link first has its UTM items recorded. A payment return on host
     * mobile.shop.example opens payment confirmation on success or rechecks payable invoices on
     * failure. The site root, with or without a trailing slash, is ignored so the current screen
     * stays. Any other URL goes to navigator.navigateBy tagged "deeplink".
     */
    private void handleDeepLink(Uri data) {
        eventHelper.addDeepLinkUtmItems(data);
        if (Objects.equals(data.getHost(), "mobile.shop.example")) {
            String invoiceId = data.getQueryParameter("invoiceId");
            String receiptCode = data.getQueryParameter("receiptCode");
            String status = data.getQueryParameter("success");
            // A payment return needs a status plus a receipt code or an invoice id. Example:
            // invoiceId=55&success=true opens confirmation for "55"; receiptCode=9&success=false
            // runs checkPayableInvoices; invoiceId=55 without success does nothing. parseBoolean
            // treats any value other than "true", ignoring case, as a failure.
            if ((StringUtils.isNotNullOrEmpty(receiptCode) || StringUtils.isNotNullOrEmpty(invoiceId)) && StringUtils.isNotNullOrEmpty(status)) {
                boolean isSuccess = Boolean.parseBoolean(status);
                if (isSuccess) {
                    // A success that carries only a receipt code opens nothing, since confirmation
                    // needs an invoice id.
                    if (StringUtils.isNotNullOrEmpty(invoiceId)) {
                        pushFragment(PaymentConfirmationFragment.newInstance(invoiceId));
                    }
                } else {
                    try {
                        checkPayableInvoices();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (Objects.equals(data.getHost(), "appopen")) {
            }
        } else if (Objects.equals(data.toString(), "https://shop.example/") || Objects.equals(data.toString(), "https://shop.example")) {
        } else {
            Log.d(TAG, "Main activity: deeplink =" + data.toString());
            navigator.navigateBy(data.toString(), "deeplink");
        }
    }

    /**
     * Dispatches on the first extra that matches in this if/else chain, so an intent with several
     * known keys takes only the earliest branch. Deep-link data is read only when no known extra
     * is present. intentChecker catches anything thrown here, so a bad value aborts just this
     * dispatch.
     */
    private void handleIntent(final Intent intent) {
        // Only a logged-in user whose stored hash id differs from the incoming one is asked to
        // switch; the same user, or a logged-out one, is left as is.
        if (intent.hasExtra(V_HASH_ID)) {
            String hashId = intent.getStringExtra(V_HASH_ID);
            if (userViewModel.isLogin() && !userViewModel.readUserData("userHashId").equals(hashId)) {
                handleChangeUser(intent.getStringExtra(V_HASH_ID), intent.getStringExtra(V_ACCESS_TOKEN)
                        , intent.getStringExtra(V_REFRESH_TOKEN), intent.getStringExtra(V_Destination));
            }
        } else if (intent.hasExtra("screen_url")) {
            /* screen_url  push notification can be inside app */
            String link = intent.getStringExtra("screen_url");
            // Push links are passed to the navigator with the source "push_notification"; a
            // missing link does nothing.
            if (link != null)
                navigator.navigateBy(link, "push_notification");

        } else if (intent.hasExtra("wallet")) {
            String url = intent.getStringExtra("url");
            // A missing or empty url falls back to the wallet dashboard URL from remote config.
            if (url == null || url.equals(""))
                openWallet(getConfig().getWallet_configs().getDashboardUrl());
            else
                openWallet(url);

        } else if (intent.hasExtra("discovery")) {
            pushFragment(DiscoveryFragment.newInstance(true));

        } else if (intent.hasExtra("faqInPdp")) {
            String id = intent.getStringExtra("id");
            // Opens the product screen set to show its FAQ for the given id.
            ProductFragment2 productFragment2 = new ProductFragment2().newInstanceForShowFaq(id);
            pushFragment(productFragment2);

        } else if (intent.hasExtra("notice")) {
            String text = intent.getStringExtra(EXTRA_TEXT);

            showAlert(null, text, getResources().getString(R.string.i_know));

        } else if (intent.hasExtra("product")) {
            String productId = intent.getStringExtra("id");
            String productGroupBuyId = intent.getStringExtra("product_group_buy_id");
            String text = intent.getStringExtra(EXTRA_TEXT);

            // productId must be numeric, since parseInt throws otherwise and intentChecker catches
            // it. The notice text, when present, is shown after the push.
            if (StringUtils.isNotEmpty(productId))
                pushFragment(ProductMainFragment.Companion.newInstance(Integer.parseInt(productId), productGroupBuyId, "NOTIFICATION"));
            if (!TextUtils.isEmpty(text))
                showAlert(null, text, getResources().getString(R.string.i_know));

        } else if (intent.hasExtra("invoices")) {
            String text = intent.getStringExtra(EXTRA_TEXT);
            if (!TextUtils.isEmpty(text))
                showAlert(null, text, getResources().getString(R.string.i_know));
            pushFragment(new InvoiceTabFragment());

        } else if (intent.hasExtra("vendor")) {
            String vendorId = intent.getStringExtra("id");
            String vendorLink = intent.getStringExtra(EXTRA_LINK);
            String vendorName = intent.getStringExtra("vendorname");
            String text = intent.getStringExtra(EXTRA_TEXT);

            // A vendor id opens the details screen directly. Otherwise the vendor is looked up by
            // name, and its link opens in a custom tab when the lookup errors or succeeds without
            // data. A vendor with neither id nor name only gets the optional notice.
            if (vendorId != null) {
                pushFragment(VendorDetailsFragment.newInstance(vendorId, false));
            } else if (vendorName != null) {
                VendorDetailsViewModel vendorByIdentifierLiveData = new ViewModelProvider(this).get(VendorDetailsViewModel.class);
                vendorByIdentifierLiveData
                        .getVendorByIdentifierLiveData(vendorName)
                        .observe(MainActivity.this, new androidx.lifecycle.Observer<Resource<VendorResponseModel>>() {
                            @Override
                            public void onChanged(Resource<VendorResponseModel> vendorResponseModelResource) {
                                if (vendorResponseModelResource.getStatus() == Status.SUCCESS) {
                                    if (vendorResponseModelResource.getData() != null) {
                                        pushFragment(VendorDetailsFragment.newInstance(String.valueOf(vendorResponseModelResource.getData().getId()), false));
                                    } else if (StringUtils.isNotNullOrEmpty(vendorLink))
                                        openLinkChromeCustomTab(vendorLink);


                                } else if (vendorResponseModelResource.getStatus() == Status.ERROR) {
                                    if (StringUtils.isNotNullOrEmpty(vendorLink))
                                        openLinkChromeCustomTab(vendorLink);
                                }
                            }
                        });
            }


            if (!TextUtils.isEmpty(text))
                showAlert(null, text, getResources().getString(R.string.i_know));

        } else if (intent.hasExtra("order")) {

            String text = intent.getStringExtra(EXTRA_TEXT);
            String orderHashId = intent.getStringExtra("orderHashId");

            if (!TextUtils.isEmpty(text))
                showAlert(null, text, getResources().getString(R.string.i_know));

            // The order screen is opened with index "0" and the order's hash id.
            openOrder("0", orderHashId);
        } else if (intent.hasExtra("explore_promotion")) {
            // Only with a stored user id: pops one fragment from the current stack, pushes the
            // general explore screen for the given tab name, then selects the home tab.
            if (userViewModel.readUserData("userID") != null) {

                String explore_promotion_tab_name = intent.getStringExtra("tab_name");
                popFragment();
                navigator
                        .getFragNavController()
                        .pushFragment(ExploreFragment.newInstance(ExploreCategoryEnum.GENERAL,
                                explore_promotion_tab_name));

                setSelectedItem(BottomNavigationTab.HOME);
            }
        } else if (intent.hasExtra("explore_more")) {

            String explore_more_Component_name = intent.getStringExtra("component_name");
            pushFragment(ExploreMoreFragment.newInstance(explore_more_Component_name, true));

        } else if (intent.hasExtra("activity_center")) {
            pushFragment(new AnnouncementsFragment());

        } else if (intent.hasExtra("collection")) {

            String collecttion = intent.getStringExtra("collection");
            try {
                // The collection name arrives URL-encoded and is decoded before the check; a
                // decode failure skips the push, and so does a missing user id.
                collecttion = URLDecoder.decode(collecttion, "UTF-8");
                if (StringUtils.isNotNullOrEmpty(collecttion) && userViewModel.readUserData("userID") != null) {
                    pushFragment(ExploreFragment.newInstance(
                            ExploreCategoryEnum.COLLECTION,
                            collecttion));
                }
            } catch (UnsupportedEncodingException e) {
            }
        } else if (intent.hasExtra("search_notification")) {
            /* search push notification can be inside app */
            String link = intent.getStringExtra("link");
            // Search notification links are passed on with the source "search_push_notif".
            if (link != null)
                navigator.navigateBy(link, "search_push_notif");

        } else if (intent.hasExtra("explore_tab")) {
            String categoryTitle = intent.getStringExtra("category_tab_name");
            String categoryId = intent.getStringExtra("category_tab_category");

            pushFragment(ExploreFragment.newInstance(categoryId, categoryTitle, false));

        } else if (intent.hasExtra("person_social_lists")) {
            String userHashId = intent.getStringExtra("user_hash_id");
            // Both social-list and review notifications open the profile of the given hash id,
            // tagged "deepLink"; a missing hash id does nothing.
            if (userHashId != null)
                navigator.pushTo(new ProfileScreen(new ProfileInitialModel.WithHashID(userHashId, "deepLink")));

        } else if (intent.hasExtra("social_list")) {
            String wish_list_id = intent.getStringExtra("wish_list_id");
            String wish_list_owner_hash_id = intent.getStringExtra("wish_list_owner_hash_id");

            // The wish list opens with an empty second argument; the list id and owner hash id
            // come straight from the extras.
            navigator.getFragNavController().pushFragment(ProductsWishListFragment.newInstance(wish_list_id, "", wish_list_owner_hash_id));

        } else if (intent.hasExtra("product_reviews")) {
            String userHashId = intent.getStringExtra("user_hash_id");
            if (userHashId != null)
                navigator.pushTo(new ProfileScreen(new ProfileInitialModel.WithHashID(userHashId, "deepLink")));

        } else if (intent.hasExtra("cart")) {
            openBasket();

        } else if (intent.hasExtra("products_without_review")) {
            navigator.getFragNavController().pushFragment(new UserReviewTabFragment());

        } else if (intent.hasExtra("conversationNewMessageType")) {
            String conversationId = intent.getStringExtra("conversationId");

            // Selects the chat tab first, then pushes the conversation; a non-numeric conversation
            // id is logged and nothing is pushed.
            bottomNavigation.setSelectedTab(BottomNavigationTab.CHAT);
            if (conversationId != null) {
                try {
                    pushFragment(ChatContainerFragment.newInstance(
                            Long.parseLong(conversationId),
                            null, null, null,
                            MessageSourceScreen.NotificationCustomer));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } else if (intent.hasExtra("live_shopping_list")) {
            // Both live-shopping branches open the link in a web view and differ only in the last
            // flag passed to WebViewFragment.
            String adsLink = intent.getStringExtra("link");
            if (adsLink != null)
                pushFragment(WebViewFragment.Companion.newInstance(adsLink, false, false, true));

        } else if (intent.hasExtra("live_shopping")) {
            String adsLink = intent.getStringExtra("link");
            if (adsLink != null)
                pushFragment(WebViewFragment.Companion.newInstance(adsLink, false, false, false));

        } else if (intent.hasExtra("explore_promotion")) {
            if (userViewModel.readUserData("userID") != null) {

                String explore_promotion_tab_name = intent.getStringExtra("tab_name");
                popFragment();
                navigator
                        .getFragNavController()
                        .pushFragment(ExploreFragment.newInstance(ExploreCategoryEnum.GENERAL,
                                explore_promotion_tab_name));

                setSelectedItem(BottomNavigationTab.HOME);
            }

        } else if (intent.hasExtra("promotion_tab")) {
            // activityCenterFragment exists only after initFragNav, so the sub-tab is set only
            // when it is non-null; the tab switch happens either way.
            if (activityCenterFragment != null)
                activityCenterFragment.setSelectedTab(2);
            bottomNavigation.setSelectedTab(BottomNavigationTab.CHAT);

        } else if (intent.hasExtra("notification_tab")) {
            // Sends the notification event with the user's id, order count and user type before
            // showing the notifications sub-tab.
            mainViewModel.sendNotifEvent(userViewModel.getUserId(), userViewModel.getOrderCount(), userViewModel.getTypeOfUser());
            if (activityCenterFragment != null)
                activityCenterFragment.setSelectedTab(0);
            bottomNavigation.setSelectedTab(BottomNavigationTab.CHAT);

        } else if (intent.hasExtra("notice")) {
            String text = intent.getStringExtra(EXTRA_TEXT);

            showAlert(null, text, getResources().getString(R.string.i_know));

        } else if (intent.hasExtra(EXTRA_CHAT_ID)) {
            // The chat id is read as an int with 0 as the default, and only positive ids switch to
            // chat and open the conversation.
            int chatId = intent.getIntExtra(EXTRA_CHAT_ID, 0);
            if (chatId > 0) {
                bottomNavigation.setSelectedTab(BottomNavigationTab.CHAT);
                pushFragment(ChatContainerFragment.newInstance((long) chatId, null, null, null, MessageSourceScreen.NotificationCustomer));
            }

        } else if (intent.hasExtra(EXTRA_CATEGORY_ID)) {
            setSelectedItem(BottomNavigationTab.CATEGORIES);

        } else if (intent.hasExtra(EXTRA_CHECK_UPDATE)) {
            // Reruns the update check with the config cached by setRemoteConfig; nothing happens
            // when none was cached.
            if (App.updateAppConfig != null) {
                checkUpdateApp(App.updateAppConfig);
            }
        } else if (intent.hasExtra(V_Destination)) {
            // Only the value EXTRA_FEED is acted on: chat tab plus sub-tab 2.
            if (intent.getStringExtra(V_Destination) != null && intent.getStringExtra(V_Destination).equals(EXTRA_FEED)) {
                bottomNavigation.setSelectedTab(BottomNavigationTab.CHAT);
                activityCenterFragment.setSelectedTab(2);
            }
        } else if (intent.getData() != null) {
            // Reached only when none of the extras above is present.
            handleDeepLink(intent.getData());
        }
    }

    private void hideDownloadIconInToolbar() {
        setUpdateAppVisibility(false);
    }

    /**
     * The navigation is created once and reused on later calls; each call resets the selection to
     * the home tab.
     */
    private void initBottomNavigation() {
        if (bottomNavigation == null) {
            bottomNavigation = new BottomNavigation(this, this, getIcSearchToolbar(), getSearchET());
        }
        bottomNavigation.setHomeTabAsInitialSelected();
    }

    private void initChatWebSocket() {
        // The live chat service is subscribed only for a logged-in user.
        if (userViewModel.isLogin()) {
            Notifier.INSTANCE.subscribeOnLiveChatService();
        }
    }

    /**
     * Root fragments are added in tab-index order: discovery, categories, basket web view,
     * activity center, account web view. onTabChange's TAB1 to TAB5 pick them in that order. The
     * controller starts on HOME's index and rebuilds the stacks from the saved bundle when one is
     * given.
     */
    private void initFragNav(Bundle savedInstance) {
        navigator.getFragNavController().setTransactionListener(this);
        accountFragment = WebViewFragment.Companion.newInstance("https://shop.example/account", true, false, false);
        activityCenterFragment = new ActivityCenterFragment();
        CategoryFragment categoryFragment = new CategoryFragment();
        MixedDiscoveryFragment mixedDiscoveryFragment = MixedDiscoveryFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mixedDiscoveryFragment);
        fragments.add(categoryFragment);
        fragments.add(WebViewFragment.Companion.newInstance("https://shop.example/cart", true, false, true));
        fragments.add(activityCenterFragment);
        fragments.add(accountFragment);
        navigator.getFragNavController().setRootFragments(fragments);
        navigator
                .getFragNavController()
                .initialize(BottomNavigationTab.HOME.getTabIndex(), savedInstance);
    }

    /**
     * Heap starts only when config marks it active and gives a non-empty app id; the user is then
     * identified by id, the app version is attached to every event and the user's properties are
     * added. Nothing is sent otherwise.
     */
    private void initHeap(String appId, Boolean isActive) throws JSONException {
        HashMap<String, String> attributes = new HashMap();
        attributes.put("appVersionName", App.appVersionName);

        if (isActive && !appId.isEmpty()) {
            Heap.init(getApplicationContext(), appId);
            Heap.identify(userViewModel.getUserId());
            // Apply a property to all events
            Heap.addEventProperties(attributes);
            setHeapUserProperty();
        }
    }

    /**
     * When the config or its feedback part is missing, a Sentry event is reported instead. The
     * detector is created and started only when the feedback config enables shaking, with
     * sensitivity 20.
     */
    private void initShakeDetector() {
        if (getConfig() == null) {
            SentryEvent event = new SentryEvent();
            Message message = new Message();
            message.setMessage("getConfigIS_NULL");
            event.setMessage(message);
            Sentry.captureEvent(event);
        } else if (getConfig().getFeedBackConfig() == null) {
            SentryEvent event = new SentryEvent();
            Message message = new Message();
            message.setMessage("FeedBackConfigIS_NULL");
            event.setMessage(message);
            Sentry.captureEvent(event);
        } else if (getConfig().getFeedBackConfig().isEnableShake()) {
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            shakeDetector = new ShakeDetector(this);
            shakeDetector.setSensitivity(20);
            startShakeDetector();
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks up the annotated views in that
     * layout.
     */
    private void initView() {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    /**
     * Sends only the stored fields that are present, so an absent field is left out of the
     * attributes instead of being sent as null. setRemoteConfig calls this until a preference flag
     * records that it ran.
     */
    private void initWebEngage() {
        com.webengage.sdk.android.User webEngageUser = WebEngage.get().user();
        HashMap<String, Object> userInfo = new HashMap();
        if (userViewModel.readUserData("userID") != null)
            userInfo.put("user_id", userViewModel.readUserData("userID"));
        if (userViewModel.readUserData("userName") != null)
            userInfo.put("name", userViewModel.readUserData("userName"));
        if (userViewModel.readUserData("userMobileNumber") != null)
            userInfo.put("mobile", userViewModel.readUserData("userMobileNumber"));
        if (userViewModel.readUserData("userHashId") != null)
            userInfo.put("hash_id", userViewModel.readUserData("userHashId"));
        if (userViewModel.readUserData("userCityId") != null)
            userInfo.put("city_id", userViewModel.readUserData("userCityId"));
        if (userViewModel.readUserData("userCityTitle") != null)
            userInfo.put("city_title", userViewModel.readUserData("userCityTitle"));
        if (userViewModel.readUserData("userVendorId") != null)
            userInfo.put("vendor_id", userViewModel.readUserData("userVendorId"));

        webEngageUser.setAttributes(userInfo);
    }

    /**
     * Handles the current intent, then share intents. The activity's intent is set to null at the
     * end, so the next onResume finds nothing and does not repeat the work; onNewIntent stores a
     * fresh intent for the following onResume.
     */
    private void intentChecker() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        try {
            handleIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Objects.equals(action, Intent.ACTION_SEND) && type != null) {


            if (type.contains("image")) {
                Uri photo_uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
                // A shared image opens story creation only for a user whose vendor exists, has a
                // non-zero id and is active; the path must also resolve through getPath.
                if (photo_uri != null && App.getMInstance() != null && currentUserManager.getCurrentUser() != null && currentUserManager.getCurrentUser().getVendor() != null && currentUserManager.getCurrentUser().getVendor().getId() != null && currentUserManager.getCurrentUser().getVendor().getId() != 0 && currentUserManager.getCurrentUser().getVendor().isActive()) {
                    String path = getPath(photo_uri);
                    if (path != null) {
                        File imageFile = new File(path);
                        pushFragment(CreateStoryFragment.Companion.newInstance(Uri.parse(imageFile.getPath()), MediaType.IMAGE));
                    }
                }
            }
        }
        setIntent(null);
    }

    /**
     * Opens the URL in a custom tab through UrlOpener, passing false to the tab config.
     */
    private void openLinkChromeCustomTab(final String text) {
        String url = text;
        urlOpener.open(url, UrlOpeningStrategy.CUSTOM_CHROME_TAB, new StrategyConfig.CustomChromeTabConfig(false));
    }

    /**
     * With the store installed, opens its details page through a VIEW intent; only the
     * CAFE_BAZAAR_PACKAGE_NAME case also pins the intent to that package. Without the store, the
     * direct download page opens in a custom tab.
     */
    private void openMarketOrDirectLink(String directLinkStore) {
        if (PackageUtils.isPackageInstalled(directLinkStore, getPackageManager())) {//this market installed on device
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            switch (directLinkStore) {
                case MYKET_PACKAGE_NAME:
                    viewIntent.setData(Uri.parse("myket://details?id=com.example.shop"));
                    break;
                case CAFE_BAZAAR_PACKAGE_NAME:
                    viewIntent.setData(Uri.parse("bazaar://details?id=com.example.shop"));
                    viewIntent.setPackage(CAFE_BAZAAR_PACKAGE_NAME);
                    break;
            }
            startActivity(viewIntent);
        } else {
            openLinkChromeCustomTab("https://shop.example/dl/direct");
        }
    }

    /**
     * The order screen receives the hash id, the index string and null as its third argument.
     */
    private void openOrder(String index, String hashId) {
        navigator.pushTo(new OrderScreen(new OrderScreenInitialModel(hashId, index, null)));
    }

    /**
     * A web view on top is popped first, so opening the wallet twice in a row leaves one wallet
     * page instead of two.
     */
    private void openWallet(String url) {
        if (navigator.getFragNavController().getCurrentFrag() instanceof WebViewFragment) {
            navigator.getFragNavController().popFragment();
        }
        pushFragment(WebViewFragment.Companion.newInstance(url, false, true, true));
    }

    private void reconnectChatWebSocket() {
        if (userViewModel.isLogin()) {
            Notifier.INSTANCE.reConnectLiveChatService();
        }
    }

    /**
     * Disables the four fixed shortcut ids and removes all dynamic shortcuts; any failure is
     * ignored. logOutUser calls it only on API 25 and above, matching the annotation.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void removeShortcuts() {
        try {
            ShortcutManager shortcutManager = App.getContext().getSystemService(ShortcutManager.class);
            ArrayList<String> ids = new ArrayList<>();
            ids.add("newPost");
            ids.add("chats");
            ids.add("orders");
            ids.add("review");
            shortcutManager.disableShortcuts(ids);
            shortcutManager.removeAllDynamicShortcuts();
        } catch (Exception ignored) {
        }
    }

    /**
     * The current user is flattened to a string map and the app version is added before sending to
     * Heap.
     */
    private void setHeapUserProperty() throws JSONException {
        HashMap<String, String> userProperties = VariableExtentionKt.toMapString(getUserData());
        userProperties.put("appVersionName", App.appVersionName);
        Heap.addUserProperties(userProperties);
    }

    /**
     * The registration is sent only when remote automation config enables adding the player; a
     * null config sends nothing.
     */
    private void setNotificationRegisterAutomation(RegisterUserToOneSignalRequestModel registerData) {
        if (getConfig() != null && getConfig().getAutomationConfigs().getOnesignalAddPlayer())
            mainViewModel.registerUserToOneSignal(registerData);
    }

    /**
     * Copies remote config entries into App's static fields. Each entry has its own try block, so
     * a missing or failing entry only skips that entry and the later ones still run.
     */
    private void setRemoteConfig() {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        //Check Update
        try {
            // Also runs the update check, which can show the update sheet immediately.
            App.updateAppConfig = remoteConfig.getUpdateModel();
            if (App.updateAppConfig != null)
                checkUpdateApp(App.updateAppConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Support link
        try {
            App.supportLink = remoteConfig.getSupport_link();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Bank
        try {
            // The list is replaced with a new one before copying, so a failure while adding leaves
            // an empty list rather than an old one.
            App.bankItems = new ArrayList<>();
            App.bankItems.addAll(remoteConfig.getBank_gateway_list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Valid Category Review
        try {
            App.validCategoryReview = new ArrayList<>();
            App.validCategoryReview = remoteConfig.getValid_cat_unknown_review();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //app_customer_login_required
        try {
            // Acts only for a logged-out user, selecting the home tab.
            boolean isRequiredLogin = remoteConfig.getApp_customer_login_required();
            if (isRequiredLogin) {
                if (!userViewModel.isLogin()) {
                    bottomNavigation.setSelectedTab(BottomNavigationTab.HOME);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //Search Tab
        try {
            // Unknown values leave App.searchTab unchanged; a null value throws inside the switch
            // and is caught.
            String searchTabStr = remoteConfig.getSearch_tab();
            switch (searchTabStr) {
                case "all":
                    App.searchTab = SearchTab.ALL;
                    break;
                case "product":
                    App.searchTab = SearchTab.PRODUCT;
                    break;
                case "vendor":
                    App.searchTab = SearchTab.VENDOR;
                    break;
                case "user":
                    App.searchTab = SearchTab.USER;
                    break;
                case "post":
                    App.searchTab = SearchTab.POST;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Notif Customer Reg Retry Probability
        try {
            // The expression reduces to nextFloat(), a value in [0, 1); registration retries when
            // it is at or below the configured probability. With "0.25" about a quarter of starts
            // retry, "0" retries only on an exact 0.0, and a value that cannot be parsed skips the
            // retry.
            Random rand = new Random();
            float random = 0 + (1 - 0) * (rand.nextFloat() * 1);
            float notifCustomerRegRetryProbability = Float.parseFloat(remoteConfig.getNotif_customer_registration_retry_probability());
            if (random <= notifCustomerRegRetryProbability) {
                registerUserOneSignal();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //WebEngage
        try {
            // The WebEngage attributes are sent once for a logged-in user; the flag stops later
            // starts from sending them again.
            if (!PrefManager.getInstance(this).isKeyFirstWebEngage() && userViewModel.isLogin()) {
                initWebEngage();
                PrefManager.getInstance(this).setKeyFirstWebEngage(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //SearchConfig
        try {
            App.searchConfig = remoteConfig.getSearch_config();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Automation
        try {
            App.automationConfig = remoteConfig.getAutomationConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Explore
        try {
            App.exploreConfig = remoteConfig.getExploreConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //productCardConfig

        try {
            App.productCardConfig = remoteConfig.getProductCardConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Heap starts only when its config exists; a missing heap config throws here and is
            // caught, leaving Heap uninitialised.
            initHeap(remoteConfig.getHeapConfig().getAppId(), remoteConfig.getHeapConfig().isActive());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            App.submitProblemItems = remoteConfig.getSubmitProblemItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            App.announcementsTabsRemoteConfig = remoteConfig.getAnnouncementsConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only a positive integer replaces App.activeEngagementSeconds; null, empty, zero,
            // negative or non-numeric values keep the current one.
            if (remoteConfig.getActiveEngagementSeconds() != null && !remoteConfig.getActiveEngagementSeconds().isEmpty() && Integer.parseInt(remoteConfig.getActiveEngagementSeconds()) > 0) {
                App.activeEngagementSeconds = Integer.parseInt(remoteConfig.getActiveEngagementSeconds());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDownloadIconInToolbar() {
        setUpdateAppVisibility(true);
    }

    /**
     * Marks the first open and tracks it before the slides load, then shows the full-screen
     * container. Non-empty slides add an IntroFragment whose finish callback continues; empty
     * slides or an error continue at once. Other statuses wait for the next value.
     */
    private void showIntro() {
        mainViewModel.setFirstOpen();
        TrackerEvent.getInstance().firstOpen();

        fragmentContainerView.setVisibility(View.VISIBLE);
        mainContentView.setVisibility(View.GONE);

        mainViewModel.getIntroSlides().observe(this, (resource) -> {
            if (resource.getStatus().equals(Status.SUCCESS)) {
                List slides = resource.getData();
                if (slides != null && !slides.isEmpty()) {
                    IntroFragment introFragment = IntroFragment.Companion.newInstance(new IntroInitialModel(slides), () -> {
                        goNextStepAfterIntro();
                        return Unit.INSTANCE;
                    });
                    getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                            .add(R.id.frg_container, introFragment, "IntroFragment")
                            .commitAllowingStateLoss();
                } else {
                    goNextStepAfterIntro();
                }
            } else if (resource.getStatus().equals(Status.ERROR)) {
                goNextStepAfterIntro();
            }
        });
    }

    /**
     * Only while App.firstStart is true and the user is logged in can the promotion cover the
     * screen; its listener either closes it, or opens its URL in a custom tab and then closes it.
     * Without a promotion, or once onStart or a configuration change has cleared App.firstStart,
     * the tabs show directly.
     */
    private void showMainContent() {
        if (App.firstStart) {
            mainViewModel.sendAppOpenEvent(userViewModel.isLogin());

            if (userViewModel.isLogin()) {
                if (promotionViewModel.hasPromotion()) {
                    mainContentView.setVisibility(View.GONE);
                    fragmentContainerView.setVisibility(View.VISIBLE);
                    PromotionFragment promotionFragment = PromotionFragment.Companion.newInstance(new PromotionFragment.PromotionListener() {
                        @Override
                        public void exitFragment() {
                            MainActivity.exitPromotion(MainActivity.this);
                        }

                        @Override
                        public void openUrl(@NonNull String url) {
                            MainActivity.openLinkChromeCustomTabFor(MainActivity.this, url);
                            MainActivity.exitPromotion(MainActivity.this);
                        }
                    });
                    getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                            .add(R.id.frg_container, promotionFragment, "PromotionFragment")
                            .commitAllowingStateLoss();
                } else {
                    mainContentView.setVisibility(View.VISIBLE);
                    fragmentContainerView.setVisibility(View.GONE);
                }
            } else {
                startLogin();
            }
        } else {
            mainContentView.setVisibility(View.VISIBLE);
            fragmentContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * The shake sheet is dismissed in both cases. Product, vendor and chat screens get a choice
     * between a technical report and a violation report; any other screen goes straight to the
     * technical report with its class name and the screenshot path.
     */
    private void showReportFragment(String savedToPath, ShakeReportIssueBottomSheetFragment bottomSheet) {
        if ((navigator.getFragNavController().getCurrentFrag() != null) && (navigator.getFragNavController().getCurrentFrag().getClass().getName().equals(ProductFragment2.class.getName()) || navigator.getFragNavController().getCurrentFrag().getClass().getName().equals(VendorDetailsFragment.class.getName()) || navigator.getFragNavController().getCurrentFrag().getClass().getName().equals(ChatContainerFragment.class.getName()))) {
            bottomSheet.dismissAllowingStateLoss();
            showReportSelectionBottomSheet(savedToPath);
        } else {
            bottomSheet.dismissAllowingStateLoss();
            startActivity(ReportTechnicalIssueActivity.getInstanceIntent(navigator.getFragNavController().getCurrentFrag().getClass().getName(), savedToPath, MainActivity.this, true));
        }
    }

    /**
     * The first action opens the technical report for the current screen with the screenshot; the
     * second opens the violation report sheet.
     */
    private void showReportSelectionBottomSheet(String savedToPath) {
        ReportSelectionBottomSheetFragment reportSelectionBottomSheetFragment = new ReportSelectionBottomSheetFragment();
        reportSelectionBottomSheetFragment.showBottomSheet(getSupportFragmentManager(), () -> {
            reportSelectionBottomSheetFragment.dismissAllowingStateLoss();
            startActivity(ReportTechnicalIssueActivity.getInstanceIntent(navigator.getFragNavController().getCurrentFrag().getClass().getName(), savedToPath, MainActivity.this, true));
            return null;
        }, () -> {
            reportSelectionBottomSheetFragment.dismissAllowingStateLoss();
            showViolationBottomSheet();
            return null;
        });
    }

    private void showUpdatePageRelatedToLastInstallation() {
        getPackageName();
        openMarketOrDirectLink(CAFE_BAZAAR_PACKAGE_NAME);
    }

    /**
     * Files a violation report for the current screen: a product by its id, a chat by the other
     * user's id, a vendor by its loaded id, and a profile web page after looking the profile up.
     * Any other screen, or a profile that fails to load, shows nothing.
     */
    private void showViolationBottomSheet() {
        Fragment currentFragment = navigator.getFragNavController().getCurrentFrag();
        if (currentFragment != null) {
            if (currentFragment.getClass().getName().equals(ProductFragment2.class.getName())) {
                String productId = ((ProductFragment2) currentFragment).productId;
                ReportBottomSheetFragment.newInstance(ReportEntity.PRODUCT,
                        Long.parseLong(productId)).show(getSupportFragmentManager(), null);
            } else if (currentFragment.getClass().getName().equals(ChatContainerFragment.class.getName())) {
                Long vendorId = ((ChatContainerFragment) currentFragment).getChatFragment().getUserId();
                ReportBottomSheetFragment.newInstance(ReportEntity.CHAT_USER,
                        vendorId).show(getSupportFragmentManager(), null);
            } else if (currentFragment.getClass().getName().equals(VendorDetailsFragment.class.getName())) {
                String vendorId = ((VendorDetailsFragment) currentFragment).getLoadedVendorId()
                        .toString();
                CustomReportBottomSheet.newInstance(ReportEntity.VENDOR,
                        Long.parseLong(vendorId), 42).show(getSupportFragmentManager(), null);
            } else if (currentFragment.getClass().getName().equals(WebViewFragment.class.getName())) {
                String currentLoadedUrl =  ((WebViewFragment) currentFragment).getCurrentLoadedUrl();
                if (currentLoadedUrl != null && mainViewModel.urlIsProfile(currentLoadedUrl)) {
                    // Example: /user/ab12 has two segments and is looked up by hash id "ab12";
                    // /@someone has one and is looked up by user name "someone", its first
                    // character dropped.
                    if (currentUserManager!= null && currentUserManager.getCurrentUser()!= null) {
                        // The page names its owner by /user/{hashId} or /@{username}; the report is
                        // filed against that owner's id.
                        List<String> segments = Uri.parse(currentLoadedUrl).getPathSegments();
                        (segments.size() == 2 ? profileViewModel.getProfileByHashIDLiveData(segments.get(1))
                                : profileViewModel.getProfileByUserNameLiveData(segments.get(0).substring(1))).observe(this, resource -> {
                            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null && resource.getData().getId() != null)
                                CustomReportBottomSheet.newInstance(ReportEntity.USER,
                                                resource.getData().getId(), 34)
                                        .show(getSupportFragmentManager(), null);
                        });
                    }
                }
            }
        }
    }

    /**
     * Collects device, network and user data, and starts the data-center tester one second later
     * on the main looper. The user and city ids may be null, and several fields of UserParamData
     * are passed as null.
     */
    private void startDataCenterTester() {
        String deviceId = ((App) getApplication()).getDeviceId();
        String userAgent = settingPreferences.getUserAgent().getUserAgent();
        String connectionType = networkUtils.getConnectionType();
        String networkType = networkUtils.getMobileNetworkType();
        String carrierName = networkUtils.getCarrierName();
        String userId = userViewModel.getUserId();
        String cityId = userViewModel.readUserData("userCityId");
        String hashId = "";
        UserParamData userParamData = new UserParamData(null, userId, cityId, null, deviceId, userAgent, connectionType, networkType, carrierName, null);
        DataCenterConfigModel config = mainViewModel.getDataCenterConfig();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dataCenterTester.start(config, userParamData);
            }
        }, 1000);

    }

    /**
     * Checks for null, so onResume can call it even when shaking was never enabled.
     */
    private void startShakeDetector() {
        if (shakeDetector != null) shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_GAME);
    }

    private void stopShakeDetector() {
        if (shakeDetector != null) shakeDetector.stop();
    }

    /**
     * Both local basket events refresh the basket and unread counts through changeCartSize; the
     * callbacks return null because they are Kotlin function types.
     */
    private void subscribeAddToBasketLocalEvent() {
        mainViewModel.subscribeAddToBasketLocalEvent(addToBasketEvent -> {
            changeCartSize();
            return null;
        });
    }

    private void subscribeUpdateBasketLocalEvent() {
        mainViewModel.subscribeUpdateBasketSizeLocalEvent(countItemEvent -> {
            changeCartSize();
            return null;
        });
    }

    /**
     * Nothing happens unless the preferences connector holds both tokens non-empty. If
     * authTokenStore lacks either token, the connector's pair is saved there; otherwise the
     * store's pair overwrites the connector, so the store wins when both hold tokens.
     */
    private void syncTokens() {
        String tempAccess = userViewModel.readDataFromSharedPreferencesConnector("accessToken");
        String tempRefresh = userViewModel.readDataFromSharedPreferencesConnector("refreshToken");
        if (tempAccess != null && !tempAccess.isEmpty() && tempRefresh != null && !tempRefresh.isEmpty()) {

            String access = authTokenStore.getAccessToken();
            String refresh = authTokenStore.getRefreshToken();

            if (access == null || refresh == null) {
                authTokenStore.saveToken(new AuthToken(tempAccess, tempRefresh));
            } else {
                userViewModel.saveDataToSharedPreferencesConnector("accessToken", access);
                userViewModel.saveDataToSharedPreferencesConnector("refreshToken", refresh);
            }
        }
    }

    private void updateAnalyticAttributes() {
        String deviceId = ((App) getApplication()).getDeviceId();
        String userId = userViewModel.getUserId();
        analyticTools.updateUserAttribute(userId, deviceId);
    }

    /**
     * The difference is in whole minutes, truncated toward zero. Example: an expiry 30 minutes
     * ahead gives 30 and rechecks; 5 minutes past gives -5 and deletes the key; 30 seconds past
     * still gives 0 and rechecks.
     */
    private void updateInvoices() {
        String lastUnpaidInvoiceExpirationDate = sharedPreferencesConnector.readString(KEY_LAST_UNPAID_INVOICE_EXPIRATION_DATE, null);
        if (lastUnpaidInvoiceExpirationDate != null) {
            long diff = (DateUtils.getTimeInMillis(lastUnpaidInvoiceExpirationDate) - System.currentTimeMillis()) / 1000 / 60;
            if (diff >= 0) {
                checkPayableInvoices();
            } else {
                sharedPreferencesConnector.delete(KEY_LAST_UNPAID_INVOICE_EXPIRATION_DATE);
            }
        }
    }

    /**
     * A user id of "0" gets no promotion update.
     */
    private void updatePromotionData() {
        if (!userViewModel.getUserId().equals("0")) {
            promotionViewModel.updatePromotionData(userViewModel.getUserId());
        }
    }

    /**
     * For a logged-in user, saves the order count as a string under "userOrderCount" on each
     * successful result.
     */
    private void updateUserOrderCount() {
        if (userViewModel.isLogin()) {
            new ViewModelProvider(this)
                    .get(PaymentConfirmationViewModel.class)
                    .getOrderLiveData().observe(this, new androidx.lifecycle.Observer<Resource<Integer>>() {
                        @Override
                        public void onChanged(Resource<Integer> integerResource) {
                            if (integerResource.getStatus() == Status.SUCCESS) {
                                userViewModel.saveUserData("userOrderCount", String.valueOf(integerResource.getData()));
                            }
                        }
                    });
        }

    }

    /**
     * Both refreshes run only for a logged-in user.
     */
    @Override
    public void changeCartSize() {
        if (userViewModel.isLogin()) {

            getUnseenMessageAndCartItemCount();
            getUnreadCount();

        }
    }

    @Override
    public void changeLoginStatus() {
        setYandexUserProperty();
    }

    @Override
    public RemoteConfig getConfig() {
        return RemoteConfig.getInstance();
    }

    public FragNavController getFragNavController() {
        return navigator.getFragNavController();
    }

    /**
     * Name of the current stack's first element, the tab's root fragment; an empty string when the
     * controller returns no stack.
     */
    @Override
    public String getFragment() {
        List<Fragment> fragments = navigator.getFragNavController().getCurrentStack();

        if (fragments != null) {
            return fragments.get(0).getClass().getSimpleName();
        } else {
            return "";
        }
    }

    public ImageView getIcSearchToolbar() {
        return toolbar.icSearch;
    }

    /**
     * Resolves a content URI to a file path through the media DATA column; any failure, including
     * a missing column, gives null.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        @SuppressWarnings("deprecation")
        Cursor cursor;
        try {
            cursor = managedQuery(uri, projection, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Name of the fragment just beneath the top of the current stack; empty when the stack holds
     * one fragment or none.
     */
    @Override
    public String getPrevFragment() {
        String prevFragmentName = "";

        List<Fragment> fragments = navigator.getFragNavController().getCurrentStack();

        if (fragments != null) {

            if (fragments.size() > 1)
                prevFragmentName = fragments.get(fragments.size() - 2).getClass().getSimpleName();
        }

        return prevFragmentName;
    }

    public EmojiEditText getSearchET() {
        return toolbar.getSearchET();
    }

    public void getUnreadCount() {
        getUnreadMessagesCount();
        getUnreadNotificationsCount();
    }

    /**
     * Detection stops while a report is in progress. With the shake permission setting on, a
     * screenshot is taken and the shake sheet shown: its first action continues to the report, its
     * second restarts detection. A null screenshot path shows a retry toast. Without the setting,
     * detection restarts at once.
     */
    @Override
    public void hearShake() {
        stopShakeDetector();
        if (settingPreferences.getProblemShakingPermission()) {
            screenShotUtil.takeScreenShot(this, savedToPath -> {
                if (savedToPath == null) {
                    ContextExtensionKt.toast(App.getContext(), R.string.errorTryAgain, false);
                    return null;
                }
                ShakeReportIssueBottomSheetFragment shakeReportIssueBottomSheetFragment = new ShakeReportIssueBottomSheetFragment();
                shakeReportIssueBottomSheetFragment.showBottomSheet(getSupportFragmentManager(), () -> {
                    showReportFragment(savedToPath, shakeReportIssueBottomSheetFragment);
                    return null;
                }, () -> {
                    startShakeDetector();
                    return null;
                });
                return null;
            });
        } else {
            startShakeDetector();
        }
    }

    @Override
    public void hideMainToolbar() {
        toolbar.setVisibility(false);
    }

    /**
     * Creates the toolbar once. Fetches the "theme" feature and loads the URL under its "logo"
     * key; a JSON error is logged and the logo is left as is. The trust-toolbar experiment is
     * fetched only while the toolbar has been closed fewer than two times, and is stored in
     * App.experimentTrustToolbar.
     */
    public void initToolbarMenu() {
        if (toolbar == null) {
            toolbar = new ToolbarMenu(this);
        }
        setOnSearchClick(null, false);
        GrowthBookTesting growthBookTesting = GrowthBookTesting.INSTANCE;
        growthBookTesting.fetch("theme", logo -> {
            if (logo != null) {
                try {
                    JSONObject jsonObject = new JSONObject(logo.toString());
                    String iconUrl = jsonObject.getString("logo");
                    toolbar.loadLogoImage(iconUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return Unit.INSTANCE;
        });
        try {
            if (PrefManager.getInstance(this).getTrustToolbarCloseCount() < 2) {
                growthBookTesting.fetch("test_trust_settlement_sticky", experiment -> {
                    if (experiment != null) {
                        try {
                            App.experimentTrustToolbar = new JSONObject(experiment.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each observer adds the other LiveData's latest value, so either change updates the combined
     * badge: 3 messages and 2 notifications show 5, and 0 in total hides it. Posting 0 to both
     * starts the badge hidden.
     */
    public void initUnreadCountView() {
        unreadMessagesCountLiveData.observe(this, integer -> {
            int unreadItemCountSummation = integer;
            if (unreadNotificationsCountLiveData.getValue() != null) {
                unreadItemCountSummation = unreadItemCountSummation + unreadNotificationsCountLiveData.getValue();
            }
            setConversationBadge(unreadItemCountSummation);
        });

        unreadNotificationsCountLiveData.observe(this, integer -> {
            int unreadItemCountSummation = integer;
            if (unreadMessagesCountLiveData.getValue() != null) {
                unreadItemCountSummation = unreadItemCountSummation + unreadMessagesCountLiveData.getValue();
            }
            setConversationBadge(unreadItemCountSummation);
        });
        unreadMessagesCountLiveData.postValue(0);
        unreadNotificationsCountLiveData.postValue(0);
    }

    /**
     * Resets the bottom navigation preference to show the feed, wipes stored user data, signs out,
     * removes the external push id, clears the cached user and the registration flag, and logs
     * WebEngage out. Shortcuts, the network auth token and the cart are cleared before login
     * starts, and web view settings are saved afterwards.
     */
    public void logOutUser() {
        /*logout*/
        RemoteNavigationModel navigationModel = new RemoteNavigationModel();
        navigationModel.setShowFeed(true);
        PrefManager.getInstance(App.getContext()).setKeyBottomNavigation(navigationModel);
        LoginViewModel loginViewModel = new ViewModelProvider(this)
                .get(LoginViewModel.class);
        CartViewModel cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        userViewModel.deleteAllData();
        loginViewModel.signOut();
        mainViewModel.removeExternalOneSignal();
        currentUserManager.removeData();
        sharedPreferencesConnector.writeBoolean(DEVICE_REGISTERED_IN_ONE_SIGNAL, false);
        WebEngage.get().user().logout();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) removeShortcuts();

        profileViewModel.removeAuthTokenFromNetworkModule();
        cartViewModel.clearCart();
        // Login is started only when this is not a first run.
        if (!mainViewModel.isFirst()) {
            startLogin();
        }

        WebViewSettingsModel webViewSettingsModel = new WebViewSettingsModel(true);
        sharedDataManager.save(webViewSettingsModel);
    }

    /**
     * The press goes first to the current BaseFragment, then to a NewBaseFragment, then to the
     * Events hook, and any of them that consumes it ends the chain. Otherwise a non-root fragment
     * is popped, a root on another tab goes back to home, and the home root needs two presses
     * within 2000 ms to exit.
     */
    @Override
    public void onBackPressed() {
        if (navigator.getFragNavController().getCurrentFrag() instanceof BaseFragment && ((BaseFragment) navigator.getFragNavController().getCurrentFrag()).onBackPressed()) {
            return;
        }
        if (navigator.getFragNavController().getCurrentFrag() instanceof NewBaseFragment && ((NewBaseFragment) navigator.getFragNavController().getCurrentFrag()).onBackPressed()) {
            return;
        }
        if (events != null) {
            events.onBackPressed();
            return;
        }

        if (navigator.getFragNavController().isRootFragment()) {
            if (navigator.getFragNavController().getCurrentStackIndex() != 0) {
                bottomNavigation.setItemEnabled(BottomNavigationTab.HOME);
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
                    return;
                }

                this.doubleBackToExitPressedOnce = true;
                new SnackUtils().snack(this, coordinatorLayout, getResources().getString(R.string.for_exit_press_again_back), bottomNavigationView);

                // Handler() binds to this thread's looper, so the flag is cleared on the main
                // thread after 2000 ms.
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        } else {

            popFragment();

            // Once the pop reaches the root, the toolbar's back arrow is hidden.
            if (navigator.getFragNavController().isRootFragment()) {
                setBackVisibility(false);
            }
        }
    }

    /**
     * Any configuration change recreates the activity; clearing App.firstStart first keeps the
     * app-open event and the promotion from being repeated.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        App.firstStart = false;
        recreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // The teardown is skipped while mainViewModel.isFirst() is true; unregistering the basket
        // receiver may throw and is caught.
        if (!mainViewModel.isFirst()) {
            TrackerEvent.getInstance().sendAllKhabarchin();
            try {
                toolbarBasket.unregisterToolbarBasketReceiver();
            } catch (Exception e) {
                e.printStackTrace();
            }
            closeChatWebSocket();
            stopShakeDetector();
            eventHelper.destroyDeepLinkUtmItems();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stored here; onResume hands it to intentChecker for a logged-in user.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        activityPaused = true;

        // Sends the submit event, unregisters the toolbar basket receiver, disconnects chat,
        // flushes tracker events and stops shake detection.
        if (!mainViewModel.isFirst()) {
            try {
                mainViewModel.sendSubmitEvent(userViewModel.getTypeOfUser() == null ? "" : userViewModel.getTypeOfUser(), userViewModel.getOrderCount());
                toolbarBasket.unregisterToolbarBasketReceiver();
            } catch (Exception e) {
                e.printStackTrace();
            }
            disconnectChatWebSocket();
            TrackerEvent.getInstance().sendAllKhabarchin();
            stopShakeDetector();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs outside the isFirst guard, but does nothing when no detector exists.
        startShakeDetector();

        if (!mainViewModel.isFirst()) {
            if (userViewModel.isLogin()) {
                // Intents are handled only for a logged-in user and only while one is set;
                // intentChecker clears it afterwards.
                if (getIntent() != null) intentChecker();
            }
            if (activityPaused) {
                activityPaused = false;
                if (userViewModel.isLogin()) {
                    reconnectChatWebSocket();
                }
            }
        }

    }

    /**
     * FragNav state is written into the bundle first; the whole bundle is then cloned into
     * App.savedInstance and the outgoing bundle cleared, so the system restores nothing on its own
     * and onCreate uses the copy.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (navigator.getFragNavController() != null) {
            navigator.getFragNavController().onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
        App.savedInstance = (Bundle) outState.clone();
        outState.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After the first onStart, App.firstStart is false, so the first-start branch of
        // showMainContent only runs in the onCreate before it.
        App.firstStart = false;
    }

    /**
     * Reselecting the current tab scrolls its fragment to the top, notifies it and clears the
     * stack back to its root. A new tab switches to its stack: HOME TAB1, CATEGORIES TAB2, BASKET
     * TAB3, CHAT TAB4, PROFILE TAB5, matching initFragNav's root order. Switches allow state loss,
     * and most tabs refresh counts and the update icon.
     */
    @Override
    public void onTabChange(BottomNavigationTab bottomNavigationTab) {
        if (bottomNavigation != null && bottomNavigationTab == bottomNavigation.getSelectedTab()) {

            if (navigator.getFragNavController().getCurrentFrag() instanceof BottomNavigationBaseFragment) {
                ((BottomNavigationBaseFragment) navigator.getFragNavController().getCurrentFrag()).scrollToTop();
            }

            if (navigator.getFragNavController().getCurrentFrag() instanceof NewBaseFragment) {
                ((NewBaseFragment) navigator.getFragNavController().getCurrentFrag()).onBottomNavigationClick();
            }

            navigator.getFragNavController().clearStack();
            return;
        }
        switch (bottomNavigationTab) {
            case HOME:
                navigator.getFragNavController().switchTab(FragNavController.TAB1, new FragNavTransactionOptions.Builder().allowStateLoss(true).build());
                toolbar.setSearchVisibility(true, "");
                getUnseenMessageAndCartItemCount();
                getUnreadCount();
                checkShowUpdateIconInToolbar();
                break;
            case PROFILE:
                navigator.getFragNavController().switchTab(FragNavController.TAB5, new FragNavTransactionOptions.Builder().allowStateLoss(true).build());
                getUnseenMessageAndCartItemCount();
                getUnreadCount();
                checkShowUpdateIconInToolbar();
                break;
            case BASKET:
                navigator.getFragNavController().switchTab(FragNavController.TAB3, new FragNavTransactionOptions.Builder().allowStateLoss(true).build());
                toolbar.setSearchVisibility(true, "");
                getUnseenMessageAndCartItemCount();
                getUnreadCount();
                checkShowUpdateIconInToolbar();
                break;
            case CHAT:
                try {
                    // Picks the activity-center sub-tab from the current intent: 2 for
                    // promotion_tab and 0 for notification_tab. Any error here is ignored so the
                    // switch still happens.
                    if (getIntent() != null && activityCenterFragment != null) {
                        if (getIntent().getStringExtra("promotion_tab") != null) {
                            activityCenterFragment.setSelectedTab(2);
                        } else if (getIntent().getStringExtra("notification_tab") != null) {
                            activityCenterFragment.setSelectedTab(0);
                        }
                    }
                } catch (Exception ignored) {
                }

                navigator.getFragNavController().switchTab(FragNavController.TAB4, new FragNavTransactionOptions.Builder().allowStateLoss(true).build());

                toolbar.resetSearchContainer();
                toolbar.setUpdateAppVisibility(false);
                getUnseenMessageAndCartItemCount();
                break;
            case CATEGORIES:
                navigator.getFragNavController().switchTab(FragNavController.TAB2, new FragNavTransactionOptions.Builder().allowStateLoss(true).build());
                checkShowUpdateIconInToolbar();
                getUnseenMessageAndCartItemCount();
                break;
        }
    }

    public void openBasket() {
        setSelectedItem(BottomNavigationTab.BASKET);
    }

    @Override
    public void switchTab(int index) {
        navigator.getFragNavController().switchTab(index, new FragNavTransactionOptions.Builder().allowStateLoss(true).build());
    }

    /**
     * Pops only above the root and reports whether a fragment was popped; popUntil stops on false.
     */
    @Override
    public boolean popFragment() {
        if (!navigator.getFragNavController().isRootFragment()) {
            navigator.getFragNavController().popFragment();
            return true;
        }
        return false;
    }

    @Override
    public void popFragments(int depth) {
        navigator.getFragNavController().popFragments(depth);
    }

    /**
     * Pops until the top is an instance of the given class, the stack is empty or the root is
     * reached. The local stack is popped with each successful controller pop so that peek sees the
     * next fragment. Example: with [Home, A, B, C] and A's class, C and B are popped and A stays.
     */
    @Override
    public void popUntil(Class fragment) {
        Stack<Fragment> currentStack = navigator.getFragNavController().getCurrentStack();
        if(currentStack == null)
            return;

        boolean canPop = true;
        /*
            currentStack.isEmpty() -> Checking the nullable collection
            !fragment.isInstance(currentStack.peek()) -> if stack top does not equal to Fragment, it will pop
            canPop -> if false, it breaks pop fragment
         */
        while (!currentStack.isEmpty() && !fragment.isInstance(currentStack.peek()) && canPop) {
            canPop = popFragment();
            if (canPop)
                currentStack.pop();
        }
    }

    @Override
    public void pushFragment(Fragment fragment) {
        navigator.getFragNavController().pushFragment(fragment);
    }

    /**
     * Runs on a new thread because getToken blocks; it waits 3 seconds first and does nothing
     * without a Firebase app. The metadata holds the Android version, the Android id and the user
     * id, which is empty when logged out. With a token, the request is sent on the UI thread
     * through setNotificationRegisterAutomation; any failure is logged and dropped.
     */
    public void registerUserOneSignal() {
        new Thread(() -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (App.getFirebaseApp() != null) {
                FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance(App.getFirebaseApp());

                int apiVersion = Build.VERSION.SDK_INT;
                try {
                    String gcmRegId = firebaseInstanceId.getToken(App.firebaseConfig.getGcmSenderId(),
                            "FCM");
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("androidVersion", apiVersion);

                    String androidId = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    jsonObject.addProperty("androidId", androidId);
                    if (userViewModel.isLogin()) {
                        jsonObject.addProperty("userId", userViewModel.readUserData("userID"));
                    } else {
                        jsonObject.addProperty("userId", "");
                    }
                    String deviceModel = Build.MODEL;
                    NotificationLogRegister logRegister = new NotificationLogRegister();
                    logRegister.setAndroid_id(androidId);
                    if (userViewModel.readUserData("userID") != null)
                        logRegister.setUser_id(userViewModel.readUserData("userID"));
                    logRegister.setAndroid_version(String.valueOf(apiVersion));
                    logRegister.setDevice_model(deviceModel);
                    logRegister.setApp_version_name(App.appVersionName);
                    if (gcmRegId != null)
                        logRegister.setGcm_id(gcmRegId);

                    if (gcmRegId != null) {
                        JsonObject metaData = jsonObject;
                        String isHandledNotification = "1";
                        String appVersionString = App.appVersionName;
                        // The request carries the token, the metadata, "1" as the
                        // handled-notification flag, the app version and the device model.
                        RegisterUserToOneSignalRequestModel requestModel = new RegisterUserToOneSignalRequestModel(gcmRegId, metaData, isHandledNotification, appVersionString, deviceModel, true);
                        runOnUiThread(() -> {
                            setNotificationRegisterAutomation(requestModel);
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void removeChatFilterBadge() {
        toolbar.filterBadge.setVisibility(View.GONE);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        navigator.getFragNavController().replaceFragment(fragment);
    }

    @Override
    public void setBackVisibility(boolean visibility) {
        toolbar.setBackVisibility(visibility);
    }

    @Override
    public void setBasketVisibility(boolean visibility) {
        toolbar.setBasketVisibility(visibility);
    }

    /**
     * Only CHAT has a badge to set; every other tab is ignored.
     */
    @Override
    public void setBottomNavigationTabBadgeCount(@NonNull BottomNavigationTab bottomNavigationTab, int count) {
        switch (bottomNavigationTab) {
            case CHAT:
                setConversationBadge(count);
                break;
            default:
                break;
        }
    }

    @Override
    public void setBottomNavigationVisibility(boolean visibility, boolean createStackForPromotion) {
        if (bottomNavigation != null) {
            bottomNavigation.setVisibility(visibility, createStackForPromotion);
        }
    }

    @Override
    public void setChatFilterButtonListener(View.OnClickListener onClick) {
        toolbar.searchFilter.setOnClickListener(onClick);
    }

    @Override
    public void setChatSearchButtonVisibility(boolean visibility) {
        toolbar.setSearchButtonVisibility(visibility);
    }

    @Override
    public void setCloseVisibility(boolean visibility) {
        toolbar.setCloseVisibility(visibility);
    }

    /**
     * A positive count shows the badge with the number; zero or a negative count hides it.
     */
    public void setConversationBadge(int unseenCount) {
        if (unseenCount > 0) {
            bottomNavigation.showConversationBadge(true);
            bottomNavigation.setConversationBadge(unseenCount);
        } else {
            bottomNavigation.showConversationBadge(false);
        }
    }

    @Override
    public void setCustomImageButtonHandlerToolbar(boolean visibility, int drawable, View.OnClickListener onClick) {
        toolbar.setCustomImageHandler(visibility, drawable, onClick);
    }

    /**
     * Passing null removes the hook, and onBackPressed falls back to its own handling.
     */
    public void setEvents(Events events) {
        this.events = events;
    }

    public void setOnClickSearchView() {
        bottomNavigation.setClickOnSearch();
    }

    /**
     * Does nothing; initToolbarMenu calls it with null and false.
     */
    @Override
    public void setOnSearchClick(View.OnClickListener onClick, boolean proposalSearchEnabled) {

    }

    @Override
    public void setOrderSearchButtonVisibility(boolean visibility) {
        toolbar.setOrderButtonVisibility(visibility);
    }

    @Override
    public void setSearchButtonListener(View.OnClickListener onClick) {
        toolbar.searchButton.setOnClickListener(onClick);
    }

    @Override
    public void setSearchVisibility(boolean visibility, String keyword) {
        toolbar.setSearchVisibility(visibility, keyword);
    }

    @Override
    public void setSearchVisibilityByHint(boolean visibility, String hint) {
        toolbar.setSearchVisibilityByHint(visibility, hint);
    }

    @Override
    public void setSelectedItem(BottomNavigationTab bottomNavigationTab) {
        bottomNavigation.setSelectedTab(bottomNavigationTab);
    }

    public void setSearchView(ConstraintLayout searchView) {
        SearchView = searchView;
    }

    @Override
    public void setTitleVisibility(boolean visibility, String title) {
        toolbar.setTitleVisibility(visibility, title);
    }

    @Override
    public void setToolbarBackVisibility(boolean visibility) {
        this.setBackVisibility(visibility);
    }

    @Override
    public void setToolbarTitle(@NonNull String title) {
        if (toolbar != null) {
            toolbar.setTitleVisibility(true, title);
        }
    }

    @Override
    public void setToolbarTitleVisibility(boolean visibility, @NonNull String title) {
        this.setTitleVisibility(visibility, title);
    }

    @Override
    public void setToolbarVisibility(boolean isVisibility) {
        if (toolbar != null) {
            toolbar.setVisibility(isVisibility);
        }
    }

    @Override
    public void setUpdateAppVisibility(boolean visibility) {
        toolbar.setUpdateAppVisibility(visibility);
    }

    public void setYandexUserProperty() {
        if (userViewModel.isLogin()) {
            YandexMetrica.setUserProfileID(userViewModel.readUserData("userID"));
        }
    }

    @Override
    public void showChatFilterBadge() {
        toolbar.filterBadge.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
        navigator.getFragNavController().showDialogFragment(dialogFragment);
    }

    /**
     * The yes button logs out, the no button only closes the sheet.
     */
    public void showLogoutDialog() {
        BottomSheetDialog myBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        AppCompatButton yes = view.findViewById(R.id.yes);
        AppCompatButton no = view.findViewById(R.id.no);
        yes.setOnClickListener(v -> logOutUser());
        no.setOnClickListener(v -> myBottomSheetDialog.dismiss());
        myBottomSheetDialog.setContentView(view);

        Log.d("SSSS", "logOut");
        myBottomSheetDialog.show();
    }

    /**
     * For a product card, the technical choice takes a screenshot and opens the report activity
     * with "cardSection"; the violation choice opens a report sheet for the given type and id.
     */
    public void showReportBottomSheetFromProductCard(int id, ReportEntity type) {
        ReportSelectionBottomSheetFragment reportSelectionBottomSheetFragment = new ReportSelectionBottomSheetFragment();
        reportSelectionBottomSheetFragment.showBottomSheet(getSupportFragmentManager(), () -> {
            reportSelectionBottomSheetFragment.dismissAllowingStateLoss();
            screenShotUtil.takeScreenShot(this, savedToPath -> {
                startActivity(ReportTechnicalIssueActivity.getInstanceIntent("cardSection", savedToPath, this, false));
                return null;
            });
            return null;
        }, () -> {
            reportSelectionBottomSheetFragment.dismissAllowingStateLoss();
            ReportBottomSheetFragment.newInstance(type, id).show(getSupportFragmentManager(), null);
            return null;
        });
    }

    /**
     * The sheet's show button opens the store page through showUpdatePageFor; the confirm callback
     * does nothing. Cancelling finishes the activity only when the update is forced.
     */
    public void showUpdateDialog(UpdateAppConfig updateAppConfig, boolean hasForceUpdate) {
        UpdateAppBottomSheetFragment updateAppBottomSheetFragment = new UpdateAppBottomSheetFragment();
        updateAppBottomSheetFragment.setData(getAppUpdateState(hasForceUpdate), updateAppConfig, hasForceUpdate, new UpdateListener() {
            @Override
            public void onConfirmUpdateAppClicked() {
            }

            @Override
            public void onShowUpdateDialogClicked() {
                showUpdatePageFor(MainActivity.this);
            }
        });
        updateAppBottomSheetFragment.setOnCancelCallback(() -> {
            if (hasForceUpdate) finish();
            return Unit.INSTANCE;
        });
        updateAppBottomSheetFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The activity finishes, so login replaces it in the back stack.
     */
    public void startLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        finish();
        startActivity(loginIntent);
    }

    @Override
    public void switchToBottomNavigationTab(@NonNull BottomNavigationTab bottomNavigationTab) {
        bottomNavigation.setItemEnabled(bottomNavigationTab);
    }

    @Override
    public void updateUserCredit() {
        // Saves the credit as a string when the value is non-null.
        mainViewModel.getUserCredit().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer creditValue) {
                if (creditValue != null) {
                    userViewModel.saveDataToSharedPreferencesConnector("userCredit", String.valueOf(creditValue));
                }
            }
        });
    }

    /**
     * && binds tighter than ||: the sync runs when a token exists and the user cache is
     * invalidated, or whenever no user is cached. On success the credit is refreshed.
     */
    public void updateUserData() {
        if (authTokenStore.doesTokenExist() && currentUserManager.isUserCacheInValidated()
                || currentUserManager.getCurrentUser() == null) {
            currentUserManager.syncCurrentUser(() -> {
                //success callback
                updateUserCredit();
                return null;
            }, null);
        }
    }

    public ConstraintLayout getSearchView() {
        return SearchView;
    }

    /** The view that fragments' snackbars are anchored above, as this activity's own snack uses. */
    public View getView() {
        return bottomNavigationView;
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, @NotNull FragNavController.TransactionType transactionType) {

    }

    @Override
    public void onTabTransaction(@Nullable Fragment fragment, int i) {

    }

    /**
     * Inflated lazily by setupShowProductViewHistoryButton and kept for later calls.
     */
    private LayoutShowProductViewHistoryButtonBinding productViewHistoryButton;

    /**
     * Shows the recent-products button over a search products list while the "recent_products_float"
     * config allows it for this user and enough viewed products are kept; hides it elsewhere.
     */
    public void setupShowProductViewHistoryButton() {
        ProductViewRepository repository = new ProductViewRepository(getApplicationContext());
        RecentProducts flag = repository.getFlag();
        List<ProductView> items = repository.getAll();
        // Every condition must hold. Example: a flag enabled for search and for logged-in users,
        // with minimumProducts 3, shows the button with 3 stored products and hides it with 2.
        boolean show = ProductsFragment.Companion.isInProductsFragment() && flag != null && flag.getEnable()
                && flag.getShowInSearchPage() && (userViewModel.isLogin() ? flag.getLoggedIn() : flag.getNotLoggedIn())
                && !items.isEmpty() && items.size() >= flag.getMinimumProducts();
        // The binding is inflated into coordinatorLayout only when the button first needs to be
        // shown; later calls only toggle its visibility.
        if (productViewHistoryButton == null) {
            if (!show) return;
            productViewHistoryButton = LayoutShowProductViewHistoryButtonBinding.inflate(getLayoutInflater(), coordinatorLayout, true);
        }
        productViewHistoryButton.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        // The listener is replaced on each call, so the dialog lists the items read in the latest
        // call rather than rereading the repository.
        productViewHistoryButton.fabShowProductViewHistory.setOnClickListener(v -> {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ProductViewHistoryAdapter adapter = new ProductViewHistoryAdapter(items);
            // Choosing a product closes the dialog and opens that product's screen with null for
            // its other two arguments.
            adapter.setCallback((productId, position) -> {
                dialog.dismiss();
                pushFragment(ProductMainFragment.Companion.newInstance(productId, null, null));
                return Unit.INSTANCE;
            });
            list.setAdapter(adapter);
            dialog.setContentView(list);
            dialog.show();
        });
    }

    /**
     * Lets a screen take over back presses that no fragment consumed, installed through setEvents.
     */
    public interface Events {
        void onBackPressed();
    }

    /**
     * Receives the path of a file that was written.
     */
    public interface FileOperationResult {
        void successful(String path);
    }
}
