/*
 * Runs the splash screen, which plays an animation while it checks the connection and refreshes
 * the stored user, then leaves for the main, onboarding or login screen. Two flags,
 * animationFinished and requestFinished, gate navigateWhenReady, so the screen only moves on once
 * both are set, whichever comes second. handleIntent starts the flow once onCreate has set up the
 * binding and view models. If the launch intent carries vUserId, the tokens it carries are saved
 * and the full user is fetched before the connection check starts; otherwise the check starts
 * after a one-second delay. A connection error shows a dialog whose action reschedules the check,
 * and a working connection leads to fetchUserData.
 */
package ir.bratera.app.view.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import e.l.g_2;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.data.model.User;
import ir.bratera.app.data.webservice.exception.AuthenticationException;
import ir.bratera.app.data.webservice.exception.ExpiredAccessToken;
import ir.bratera.app.view.login.LoginActivity;
import ir.bratera.app.view.main.MainActivity;
import ir.bratera.app.view.onboarding.OnBoardingActivity;

import ir.bratera.app.common.base.BaseActivity;
import core.shared.app.connection.ConnectionViewModel;
import core.shared.app.databinding.SplashBinding;
import core.shared.app.helper.error.ErrorHandler;
import core.shared.app.helper.prefs.AppPreferences;
import core.shared.app.model.user.UserInfo;
import ir.bratera.app.common.utils.other.NetworkUtils;
import core.shared.app.util.dialog.DialogHelper;
import core.shared.app.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * AppPreferences key for the first-launch flag; a missing value reads as true, so a fresh
     * install goes to onboarding once.
     */
    public static String IS_FIRST_TIME = "isFirstTime";

    public UserViewModel userViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public ConnectionViewModel connectionViewModel;

    /**
     * Built in handleIntent from the launch intent's extras, action and type, and started by
     * navigateToMain, so the main screen receives the data the splash was opened with.
     */
    public Intent mainIntent;

    public DialogHelper dialogHelper;
    /**
     * True while the connection-error dialog is up; onBackPressed only lets back through in that
     * state.
     */
    public boolean dialogShown = false;

    public SplashBinding binding;

    /**
     * Set by the animation end listener; navigation needs this and requestFinished both true.
     */
    public boolean animationFinished = false;
    /**
     * Set at the end of every fetchUserData branch, success or failure, so a failed request never
     * holds the splash forever.
     */
    public boolean requestFinished = false;

    /**
     * Generation counter for connection callbacks: each checkConnectionAndFetch bumps it and its
     * callback keeps the new value. After three calls it is 3, so the callbacks holding 1 and 2
     * return early and only the newest one acts.
     */
    private int connectionObserverId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper();
        // The binding must exist before setupSplash, which reaches the animation view through it.
        binding = g_2.a(SplashActivity.this, 2131558438);
        // The animation starts before the view models exist; that is fine because
        // navigateWhenReady only reads userViewModel once requestFinished is set, and
        // requestFinished is only set after handleIntent has run.
        setupSplash();
        userViewModel = new ViewModelProvider(SplashActivity.this).get(UserViewModel.class);
        analyticsViewModel = new ViewModelProvider(SplashActivity.this).get(AnalyticsViewModel.class);
        connectionViewModel = new ViewModelProvider(SplashActivity.this).get(ConnectionViewModel.class);
        binding.setViewModel(connectionViewModel);
        // Runs last because it reads userViewModel and analyticsViewModel and fills mainIntent.
        handleIntent();
    }


    @Override
    public void onPostResume() {
        super.onPostResume();
    }


    public final void fetchUserData() {
        // When nobody is logged in, no request is made and the request counts as done at once.
        if (userViewModel.isLoggedIn())
            userViewModel.fetchUserInfo().a(SplashActivity.this, response -> {
                        if (response.hasError()) {
                            // On an expired token the flag is set after a 500 ms delay, so
                            // navigation waits at least that long. The login state is left as it
                            // is.
                            if (response.getError() instanceof ExpiredAccessToken) {
                                new Handler().postDelayed(() -> {
                                    requestFinished = true;
                                    navigateWhenReady();
                                }, 500);
                            } else if (response.getError() instanceof AuthenticationException) {
                                userViewModel.logout();
                                requestFinished = true;
                                navigateWhenReady();
                            } else {
                                // Any other error still lets the splash move on, with whatever
                                // login state is stored.
                                requestFinished = true;
                                navigateWhenReady();
                            }
                        } else {
                            UserInfo userAttributes = response.getData().getUserInfo();
                            userViewModel.setValue("userID", userAttributes.getId());

                            StringBuilder tag = new StringBuilder();
                            // Joins the interest titles with commas: titles A, B, C give "A,B,C".
                            // A null or empty list leaves the builder empty, so an empty string is
                            // stored.
                            if (userAttributes.getInterests() != null && userAttributes.getInterests().getItems() != null && userAttributes.getInterests().getItems().size() > 0) {
                                for (int i = 0; i < userAttributes.getInterests().getItems().size(); i++) {
                                    if (i == 0)
                                        tag = new StringBuilder(userAttributes.getInterests().getItems().get(i).getTitle());
                                    else
                                        tag.append(",").append(userAttributes.getInterests().getItems().get(i).getTitle());
                                }
                            }

                            userViewModel.setValue("userInterestCategories", tag.toString());

                            if (userAttributes.getCity() != null) {
                                userViewModel.setValue("userCityId", String.valueOf(userAttributes.getCity().getId()));
                                userViewModel.setValue("userCityTitle", String.valueOf(userAttributes.getCity().getTitle()));

                                // Stored as province title, an Arabic comma and a space, then the
                                // city title; for province P and city C that is "P، C".
                                userViewModel.setValue("userLocation", userAttributes.getCity().getProvince().getTitle() + "، " + userAttributes.getCity().getTitle());
                            }

                            Log.d("USER_ID_KEY", "Successfully Update");


                            requestFinished = true;
                            navigateWhenReady();

                        }
                    }
            );
        else {
            requestFinished = true;
            navigateWhenReady();
        }
    }

    /**
     * dialogShown is reset, then a new callback is passed to getConnectionError().a. The id
     * captured here makes every earlier callback ignore later values.
     */
    public final void checkConnectionAndFetch() {
        dialogShown = false;
        final int observerId = ++connectionObserverId;
        connectionViewModel.getConnectionError().a(SplashActivity.this, aBoolean -> {
            if (observerId != connectionObserverId)
                return;
            // True means a connection error: a dialog is shown whose action clears the flag and
            // schedules another check. False starts the user fetch.
            if (aBoolean) {
                dialogShown = true;
                dialogHelper.showMessage(
                        SplashActivity.this,
                        binding.rootLayout,
                        getResources().getString(2131886846),
                        getResources().getString(2131886764),
                        view -> {
                            dialogShown = false;
                            retryConnectionCheck();
                        });
            } else {
                fetchUserData();
            }
        });
    }

    /**
     * Waits one second, then checks the network directly. When connected it subscribes through
     * checkConnectionAndFetch; otherwise it shows a dialog with a different message, whose action
     * schedules this same delayed check again. Each tap therefore adds one more one-second round.
     */
    public final void retryConnectionCheck() {
        new Handler().postDelayed(() -> {
            if (NetworkUtils.isConnected(SplashActivity.this)) {
                checkConnectionAndFetch();
            } else {
                dialogHelper.showMessage(
                        SplashActivity.this,
                        binding.rootLayout,
                        getResources().getString(2131886620),
                        getResources().getString(2131886764),
                        view -> {
                            dialogShown = false;
                            retryConnectionCheck();
                        });
            }
        }, 1000);
    }

    public final void handleIntent() {
        mainIntent = new Intent(SplashActivity.this, MainActivity.class);

        Intent splashIntent = getIntent();

        // Extras, action and type are copied only when present, so a plain launch gives mainIntent
        // no action or type.
        if (splashIntent != null) {
            if (splashIntent.getExtras() != null)
                mainIntent.putExtras(splashIntent.getExtras());

            if (splashIntent.getAction() != null)
                mainIntent.setAction(splashIntent.getAction());

            if (splashIntent.getType() != null)
                mainIntent.setType(splashIntent.getType());

            // A vUserId extra means the login arrives with the intent: an analytics event is
            // logged, then the tokens are saved and the user fetched. The connection check only
            // starts from the success branch of that fetch.
            if (splashIntent.hasExtra("vUserId")) {
                sendLoginRequestEvent(splashIntent.getStringExtra("vUserId"));
                // Reads the same vUserId value as the line above, along with the two token extras;
                // a missing token extra is stored as null.
                saveLoginAndFetchUser(splashIntent.getExtras().getString("vUserId"), splashIntent.getExtras().getString("vAccessToken"), splashIntent.getExtras().getString("vRefreshToken"));
            } else {
                retryConnectionCheck();
            }
        } else {
            retryConnectionCheck();
        }
    }

    public final void setupSplash() {
        playSplashAnimation();
    }

    public final void playSplashAnimation() {
        // The listener is added before the animation starts, so the end of the first run sets
        // animationFinished and tries to navigate.
        binding.animationView.a(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationFinished = true;
                navigateWhenReady();
            }
        });
        // The file and speed are applied in a post, so they run on a later pass of the UI thread's
        // queue; speed 2 plays the animation at twice its normal rate.
        binding.animationView.post(() -> {
            binding.animationView.setAnimation("lottie/splash.json");
            binding.animationView.setSpeed(2f);
            binding.animationView.g();
        });
    }

    // Leaves the splash only after both the animation and the user request are done.
    public final void navigateWhenReady() {
        // Login state is read only when both flags are set, so a logout made during the fetch is
        // seen here.
        if (animationFinished && requestFinished)
            if (userViewModel.isLoggedIn())
                navigateToMain();
            else
                navigateFromStart();
    }

    public final void navigateFromStart() {
        // The flag is written false before leaving, so onboarding is shown at most once per stored
        // preferences.
        if (AppPreferences.getInstance().getBoolean(IS_FIRST_TIME, true)) {
            AppPreferences.getInstance().putBoolean(IS_FIRST_TIME, false);
            navigateToOnBoarding();
        } else {
            navigateToLogin();
        }
        finish();
    }

    public final void navigateToLogin() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(2130771996, 2130771997);
        finish();
    }

    public final void navigateToOnBoarding() {
        Intent intent = new Intent(SplashActivity.this, OnBoardingActivity.class);
        startActivity(intent);
        overridePendingTransition(2130771996, 2130771997);
        finish();
    }

    public final void navigateToMain() {
        // Relies on handleIntent having built mainIntent, which onCreate and onActivityResult both
        // guarantee.
        startActivity(mainIntent);
        overridePendingTransition(2130771996, 2130771997);
        finish();
    }

    public final void saveLoginAndFetchUser(String userID, String accessToken, String refreshToken) {
        // Tokens and id are stored before fetchUser is requested.
        userViewModel.setValue("accessToken", accessToken);
        userViewModel.setValue("refreshToken", refreshToken);
        userViewModel.setValue("userID", userID);

        userViewModel.fetchUser().a(
                SplashActivity.this, response -> {
                    if (response.hasError()) {
                        // On error only ErrorHandler runs; the flow does not go on to the
                        // connection check from here.
                        ErrorHandler.handle(SplashActivity.this, response.getError());
                    } else {
                        User userData = response.getData();
                        // The fetched id replaces the one that came with the intent, as a string.
                        userViewModel.setValue("userID", String.valueOf(userData.getId()));
                        // Keys are filled from the getters shown: userName from getMobile, userBio
                        // from getLastName, follower count from getScore, following count from
                        // getLevel, and later userHashId from getEmail.
                        userViewModel.setValue("userName", userData.getMobile());
                        userViewModel.setValue("userBio", userData.getLastName());
                        userViewModel.setValue("userCredit", String.valueOf(userData.getCredit()));
                        userViewModel.setValue("userFollowersCount", String.valueOf(userData.getScore()));
                        userViewModel.setValue("userFollowingCount", String.valueOf(userData.getLevel()));


                        if (userData.getProvince() != null) {
                            userViewModel.setValue("userCityId", String.valueOf(userData.getProvince().getId()));
                            userViewModel.setValue("userCityTitle", String.valueOf(userData.getProvince().getTitle()));

                            // Location is the province title, an Arabic comma and a space, then
                            // the title, as in fetchUserData.
                            userViewModel.setValue("userLocation", userData.getProvince().getProvinceTitle() + "، " + userData.getProvince().getTitle());
                        }

                        StringBuilder tag = new StringBuilder();
                        // Tags are joined with commas: ["x", "y"] gives "x,y", and an empty list
                        // stores an empty string.
                        for (int i = 0; i < userData.getTags().size(); i++) {
                            if (i == 0)
                                tag = new StringBuilder(userData.getTags().get(i));
                            else
                                tag.append(",").append(userData.getTags().get(i));
                        }
                        userViewModel.setValue("userInterestCategories", tag.toString());

                        // Avatar and vendor values are written only when present, so a null keeps
                        // whatever was stored before.
                        if (userData.getAvatar() != null)
                            userViewModel.setValue("userVector", userData.getAvatar());

                        userViewModel.setValue("userHashId", userData.getEmail());

                        if (userData.getVendor() != null) {
                            userViewModel.setValue("userVendorId", userData.getVendor().getId());
                            userViewModel.setValue("userVendorName", userData.getVendor().getName());
                            if (userData.getVendor().getLogo() != null)
                                userViewModel.setValue("userVendorLogo", userData.getVendor().getLogo());
                        }

                        // Only after the user is stored does the normal connection check and fetch
                        // flow start.
                        retryConnectionCheck();
                    }
                }
        );


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reruns handleIntent, which rebuilds mainIntent and restarts the whole
        // splash flow.
        if (requestCode == 1) {
            handleIntent();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored unless the connection dialog is showing, so the splash can't be left
        // while it loads.
        if (dialogShown)
            super.onBackPressed();
    }

    /**
     * The parameter gets the vUserId extra from handleIntent. The same data is put into a Bundle
     * and a JSONObject, and IsLogin and UserId are added only when a non-empty userID is already
     * stored, which is the case before saveLoginAndFetchUser overwrites it.
     */
    public final void sendLoginRequestEvent(String vendorId) {

        Bundle bundle = new Bundle();
        JSONObject json = new JSONObject();

        if (!TextUtils.isEmpty(userViewModel.getValue("userID"))) {
            bundle.putBoolean("IsLogin", true);
            bundle.putString("UserId", userViewModel.getValue("userID"));
        }
        bundle.putString("RequestedNewLoginUserId", vendorId);

        try {
            if (!TextUtils.isEmpty(userViewModel.getValue("userID"))) {
                json.put("IsLogin", true);
                json.put("UserId", userViewModel.getValue("userID"));
            }
            json.put("RequestedNewLoginUserId", vendorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        analyticsViewModel.logEvent("LoginRequestFromVendorApp", bundle, json);
    }

}
