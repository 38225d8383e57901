/*
 * Runs the sign-in flow on pages 0 to 6 of a ViewPager2 with swiping turned off, so pages change
 * only through checkState and onBackPressed. Pages report progress through the
 * onFragmentInteraction callbacks, which store the phone number and code in static fields and then
 * call checkState. checkState logs the step, moves to a fixed page and hands that page the stored
 * values. A receiver registered in onCreate and unregistered in onDestroy passes incoming SMS text
 * to whichever code page is showing. A shake detector can take a screenshot and open an issue
 * report; it is started in onCreate and onResume and stopped in onPause, onDestroy and on each
 * shake.
 */
package ir.bratera.app.login;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment;
import com.squareup.seismic.ShakeDetector;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.common.DialogBtnClickCallBack;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.extension.ContextExtensionKt;
import ir.bratera.app.common.utils.other.SentryConfig;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.login.adapter.LoginPagerAdapter;
import ir.bratera.app.login.call.LoginFragmentListener;
import ir.bratera.app.login.call.OTPSMSListener;
import ir.bratera.app.login.data.LoginViewModel;
import ir.bratera.app.login.data.OTPLoginEnum;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.remotconfig.RemoteConfig;
import ir.bratera.app.setting.SettingPreferences;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.user.data.UserViewModel;

import java.util.Objects;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity implements LoginFragmentListener, DialogBtnClickCallBack, OTPSMSListener, ShakeDetector.Listener {


    /**
     * Shared by every instance in the process; onFragmentInteraction overwrites it only with a
     * non-empty number, and it is then passed to pages and tracker calls.
     */
    public static String mobile = "";
    public static String email = "";
    /**
     * Last non-empty code given to the three-argument onFragmentInteraction; checkState hands it
     * to page 3 and page 6 together with the mobile.
     */
    private static String code;
    private TrackersViewModel trackersViewModel;
    private LoginViewModel loginViewModel;
    private UserViewModel userViewModel;

    /**
     * Matched in onRequestPermissionsResult to tell this SMS permission request apart from others.
     */
    private final int RECEIVE_SMS_REQUEST_CODE = 43534;
    /**
     * Starts as an empty model; handleIntent replaces it with the come_from extra before authView
     * reports it.
     */
    private ComesFromModel comeFrom = new ComesFromModel();
    private LoginPagerAdapter loginPagerAdapter;

    private final String[] PERMISSIONS = {Manifest.permission.RECEIVE_SMS};

    private OTPSMSBroadcastReceiver smsReceiver;
    /**
     * Chooses which request requestPermissions, onRequestPermissionsResult and onDialogBtnClick
     * send: the forgot-password request when true, the OTP request otherwise. onCreate resets it
     * to false.
     */
    private boolean forgetPassword;

    private SensorManager sensorManager;
    private ShakeDetector shakeDetector;

    @Inject
    public ScreenShotUtil screenShotUtil;

    @Inject
    public SettingPreferences settingPreferences;

    /**
     * Null until setRedirectType is called; only REDIRECT makes the next VERIFICATION_CODE_SENT or
     * FORGET_PASSWORD_ENTER_OTP_CODE step send an OTP, after which it becomes NORMAL.
     */
    private OTPLoginEnum redirectType;

    @Override
    public void onBackPressed() {
        // Back leaves the activity from page 0. The code page (2) returns to page 0, and the
        // forgot-password mobile page (4) returns to the password page (1). Any other page steps
        // back one, so 6 goes to 5 and 3 goes to 2.
        switch (viewPager.getCurrentItem()) {
            case 0: {
                // Errors while hiding the keyboard are swallowed so they cannot stop the activity
                // from closing.
                try {
                    UIUtil.hideKeyboard(this);
                } catch (Exception ignored) {
                }
                finish();
                overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
                break;
            }
            case 2: {
                viewPager.setCurrentItem(0);
                break;
            }
            case 4: {
                viewPager.setCurrentItem(1);
                break;
            }
            default:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }

    public void setRedirectType(@NotNull OTPLoginEnum redirectType) {
        this.redirectType = redirectType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three view models are scoped to this activity through ViewModelProvider(this), so
        // the same instances survive configuration changes.
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        forgetPassword = false;

        initView();

        // Registers the SMS receiver that onDestroy unregisters, so the two calls stay paired for
        // each activity instance.
        handleAutoLogin();
        initShakeDetector();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(smsReceiver);
        super.onDestroy();
        stopShakeDetector();
    }

    private void getConfigs() {
        // The skip link is shown only when the remote config flag allows skipping login.
        if (RemoteConfig.getInstance().getUser_force_login_skip())
            skipLogin.setVisibility(View.VISIBLE);
        else
            skipLogin.setVisibility(View.GONE);

    }

    private void handleAutoLogin() {
        // Listens for the SMS_RECEIVED broadcast; because this activity is set as the listener,
        // message text reaches onReceivedSMS.
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        smsReceiver = new OTPSMSBroadcastReceiver();
        smsReceiver.setListener(this);
        registerReceiver(smsReceiver, intentFilter);
    }

    private void handleIntent(Intent intent) {
        // Without the extra, comeFrom keeps its empty default; with it, the extra must be a
        // ComesFromModel or the cast throws.
        if (intent.hasExtra("come_from")) {
            comeFrom = (ComesFromModel) intent.getSerializableExtra("come_from");
        }
    }

    private void initShakeDetector() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector(this);
        // Sensitivity passed to the shake library; detection starts right away and is started
        // again in onResume.
        shakeDetector.setSensitivity(20);
        startShakeDetector();
    }

    private void initView() {
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it,
        // and getConfigs needs skipLogin to be bound already.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        getConfigs();
        skipLogin.setOnClickListener(v -> startMainActivity());
        loginPagerAdapter = new LoginPagerAdapter(getLifecycle(), getSupportFragmentManager());
        // Keeps up to seven pages on each side of the current one created, so every page index
        // used here (0 to 6) stays created while another page is shown.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setAdapter(loginPagerAdapter);
        // Swiping is off, so pages change only through setCurrentItem in checkState and
        // onBackPressed.
        viewPager.setUserInputEnabled(false);

        handleIntent(getIntent());

        // Runs after handleIntent so the tracked view event carries the come_from value.
        TrackerEvent.getInstance().authView(comeFrom);


    }

    @Override
    public void onResume() {
        super.onResume();
        startShakeDetector();
    }

    @Override
    public void onPause() {
        stopShakeDetector();
        super.onPause();
    }


    private void requestPermissions() {
        // Before API 23 the request is sent at once. On newer versions a missing permission is
        // asked for first, and the request then waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS, RECEIVE_SMS_REQUEST_CODE);
                return;
            }
        }
        if (forgetPassword)
            sendForgetPasswordRequest();
        else sendVerificationCode();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request goes out whatever the user answered, because grantResults is not read;
        // without the permission the receiver gets no SMS and the code must be typed.
        if (requestCode == RECEIVE_SMS_REQUEST_CODE) {
            if (forgetPassword)
                sendForgetPasswordRequest();
            else sendVerificationCode();
        }
    }


    /**
     * Each handled step switches to a fixed page and passes it the stored values: 1
     * getLoginWithPasswordFragment, 0 getLoginEnterMobileFragment, 2 getLoginEnterCodeFragment, 3
     * getLoginSelectNameAndPasswordFragment, 4 getForgetPasswordEnterMobileFragment, 5
     * getForgetPasswordEnterOTPFragment, 6 getForgetPasswordResetPasswordFragment.
     */
    public void checkState(LoginStep step) {
        switch (step) {
            case LOGIN_WITH_PASSWORD: {
                loginPagerAdapter.getLoginWithPasswordFragment();
                TrackerEvent.getInstance().sendDefaultEvent("auth_password_view", true);
                viewPager.setCurrentItem(1);
                loginPagerAdapter.getLoginWithPasswordFragment().setMobile(mobile);
                break;
            }
            case OTP_LOGIN: {
                // Returns to page 0 without logging, unlike EDIT_MOBILE_NUMBER, which logs the
                // step first.
                viewPager.setCurrentItem(0);
                loginPagerAdapter.getLoginEnterMobileFragment().readyToEnterMobile();
                break;
            }
            case EDIT_MOBILE_NUMBER: {
                trackersViewModel.loginSteps(mobile, email, "LoginEnterMobileFragmentButton", step.toString());
                viewPager.setCurrentItem(0);
                loginPagerAdapter.getLoginEnterMobileFragment().readyToEnterMobile();
                break;
            }
            case VERIFICATION_CODE_SENT: {
                trackersViewModel.loginSteps(mobile, email, "LoginActivitySendVerification", step.toString());
                TrackerEvent.getInstance().authVerificationView(mobile, "");

                // On a REDIRECT arrival the OTP is sent once here and the type is reset to NORMAL,
                // so coming back to this step later does not send it again.
                if (redirectType == OTPLoginEnum.REDIRECT){
                    sendVerificationCode();
                    redirectType = OTPLoginEnum.NORMAL;
                }

                loginPagerAdapter.getLoginEnterCodeFragment();
                viewPager.setCurrentItem(2);
                loginPagerAdapter.getLoginEnterCodeFragment().setMobile(mobile);
                break;
            }
            case VERIFICATION_CHECKED: {
                trackersViewModel.loginSteps(mobile, email, "LoginEnterCodeFragmentButton", step.toString());
                TrackerEvent.getInstance().authVerified(mobile, "");

                TrackerEvent.getInstance().authRegisterView(mobile, "");

                loginPagerAdapter.getLoginSelectNameAndPasswordFragment();
                viewPager.setCurrentItem(3);
                loginPagerAdapter.getLoginSelectNameAndPasswordFragment().setParams(mobile, code);
                break;
            }
            case PASSWORD_CHECKED: {
                trackersViewModel.loginSteps(mobile, email, "LoginEnterPasswordFragmentButton", step.toString());
                // The keyboard is hidden before leaving for MainActivity.
                UIUtil.hideKeyboard(this);
                startMainActivity();
                break;
            }
            case FORGET_PASSWORD_ENTER_MOBILE: {
                trackersViewModel.loginSteps(mobile, email, "LoginEnterPasswordFragmentForgetButton", step.toString());
                loginPagerAdapter.getForgetPasswordEnterMobileFragment();
                viewPager.setCurrentItem(4);
                loginPagerAdapter.getForgetPasswordEnterMobileFragment().setMobile(mobile);
                break;
            }
            case FORGET_PASSWORD_ENTER_OTP_CODE: {
                trackersViewModel.loginSteps(mobile, email, "LoginEnterPasswordFragmentForgetButton", step.toString());
                // Sends the OTP request, not the forgot-password request, and only once for each
                // REDIRECT.
                if (redirectType == OTPLoginEnum.REDIRECT){
                    sendVerificationCode();
                    redirectType = OTPLoginEnum.NORMAL;
                }
                loginPagerAdapter.getForgetPasswordEnterOTPFragment();
                viewPager.setCurrentItem(5);
                loginPagerAdapter.getForgetPasswordEnterOTPFragment().setMobile(mobile);
                break;
            }
            case FORGET_PASSWORD_RESET_PASSWORD: {
                trackersViewModel.loginSteps(mobile, email, "LoginEnterPasswordFragmentForgetButton", step.toString());
                loginPagerAdapter.getForgetPasswordResetPasswordFragment();
                viewPager.setCurrentItem(6);
                loginPagerAdapter.getForgetPasswordResetPasswordFragment().setMobile(mobile, code);
                break;
            }
        }
    }

    public void configSentryUser() {
        // Sentry user data is set only when both the id and the nickname are non-null.
        if (userViewModel.getUserId() != null && userViewModel.getUserNickName() != null)
            SentryConfig.INSTANCE.setConfig(userViewModel.getUserNickName(), userViewModel.getUserId(), getContentResolver());
    }

    private void sendVerificationCode() {
        progressDialog.show();
        // Observed with this activity as owner, so the callback stops once the activity is
        // destroyed. Every emission dismisses the progress dialog, and any status other than
        // SUCCESS shows its message as a toast.
        loginViewModel.sendOtpRequestAsLiveData(mobile).observe(this, response -> {
            progressDialog.dismiss();
            if (response.getStatus() != Status.SUCCESS) {
                ExceptionHandler.toastMessageHandle(LoginActivity.this, new Exception(response.getMessage()));
            }
        });
    }

    private void sendForgetPasswordRequest() {
        progressDialog.show();
        loginViewModel.forgotPasswordRequestLiveData(mobile).observe(this, response -> {
            // Non-null data counts as success and moves to page 2 through VERIFICATION_CODE_SENT
            // with the same mobile; otherwise the message is shown. The dialog is dismissed in
            // both cases.
            if (response.getData() != null)
                onFragmentInteraction(mobile, LoginStep.VERIFICATION_CODE_SENT);
            else
                ExceptionHandler.toastMessageHandle(LoginActivity.this, new Exception(response.getMessage()));
            progressDialog.dismiss();
        });
    }

    @Override
    public void onDialogBtnClick(int which) {
        // Button 0 asks for the SMS permission if it is not held yet, and the request is sent once
        // it is held or answered; any other button sends it straight away.
        if (which == 0) {
            requestPermissions();
        } else {
            if (forgetPassword) {
                sendForgetPasswordRequest();
            } else {
                sendVerificationCode();
            }
        }
    }

    @Override
    public void onFragmentInteraction(String mobile, LoginStep step) {
        // A null or empty number leaves the stored mobile as it was, so a page can report a step
        // without sending the number again.
        if (StringUtils.isNotNullOrEmpty(mobile))
            LoginActivity.mobile = mobile;
        checkState(step);
    }

    @Override
    public void onFragmentInteraction(@Nullable String mobile, @Nullable String code, @Nullable LoginStep step) {
        if (StringUtils.isNotNullOrEmpty(mobile))
            LoginActivity.mobile = mobile;
        if (StringUtils.isNotNullOrEmpty(code))
            LoginActivity.code = code;
        // A null step throws NullPointerException here before any page changes, although the
        // stored mobile and code above are already updated by then.
        Objects.requireNonNull(step);
        checkState(step);
    }

    /**
     * checkState handles nine of these values; the other seven match none of its cases and change
     * nothing.
     */
    public enum LoginStep {
        PASSWORD_CHECKED, VERIFICATION_CODE_SENT, EDIT_MOBILE_NUMBER, MOBILE_NUMBER_EXIST, MOBILE_NUMBER_NOT_EXIST, VERIFICATION_CHECKED, FORGET_PASSWORD_ENTER_MOBILE, FORGET_PASSWORD_ENTER_OTP_CODE, FORGET_PASSWORD_RESET_PASSWORD, LOGIN_WITH_PASSWORD, OTP_LOGIN,
        // the steps of the older sign-in pages (view/login/fragment)
        EMAIL_ENTERED, ENTER_EMAIL, RESEND_VERIFICATION_CODE, FORGET_PASSWORD, SIGN_UP
    }

    @Override
    public void onReceivedSMS(@NonNull String message) {
        // SMS text that arrives while any other page is showing is dropped.
        int item = viewPager.getCurrentItem();
        // page 2 is the login code page, page 5 the forget-password code page
        if (item == 2)
            loginPagerAdapter.getLoginEnterCodeFragment().onCodeReceived(message);
        if (item == 5)
            loginPagerAdapter.getForgetPasswordEnterOTPFragment().codeReceived(message);
    }

    /**
     * These four views are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.login_viewpager)
    public ViewPager2 viewPager;

    @BindView(R.id.activity_login_skip_login)
    public TextView skipLogin;

    @BindView(R.id.activity_login_contentLoadingProgressbar)
    public LoadingCustomView contentLoadingProgressBar;

    @BindView(R.id.activity_login_loadingLayout_linearLayout)
    public LinearLayout loadingLayout;


    private void startMainActivity() {
        // Shows the loading layout; finish then removes this activity, so going back from
        // MainActivity does not return here.
        loadingLayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        MainActivity.close();
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
        finish();
    }

    @Override
    public void hearShake() {
        // Stopped first so further shakes are ignored while the screenshot and sheet are up. If
        // the shake setting is off, detection stays stopped until onResume starts it again.
        stopShakeDetector();
        if (settingPreferences.getProblemShakingPermission()) {
            // The callback gets the screenshot path, which may be null. The first sheet action
            // opens the report, and the second restarts shake detection.
            screenShotUtil.takeScreenShot(this, path -> {
                ShakeReportIssueBottomSheetFragment bottomSheetFragment = new ShakeReportIssueBottomSheetFragment();

                bottomSheetFragment.showBottomSheet(getSupportFragmentManager(),
                        () -> {
                            showReportFragment(path, bottomSheetFragment);
                            return null;
                        },
                        () -> {
                            startShakeDetector();
                            return null;
                        }
                );
                return null;
            });
        }
    }

    private void showReportFragment(String screenShotPath, ShakeReportIssueBottomSheetFragment bottomSheetFragment) {
        bottomSheetFragment.dismissAllowingStateLoss();
        // With no screenshot path an error toast is shown instead of the report screen.
        if (screenShotPath != null) {
            startActivity(ReportTechnicalIssueActivity.getInstanceIntent(getClass().getName(), screenShotPath, this, false));
        } else
            ContextExtensionKt.toast(getBaseContext(), R.string.errorTryAgain, false);

    }

    private void startShakeDetector() {
        // shakeDetector is null until initShakeDetector runs, so these guards let start and stop
        // be called earlier without a NullPointerException.
        if (shakeDetector != null) {
            // SENSOR_DELAY_GAME sets the sampling rate the detector listens at.
            shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    private void stopShakeDetector() {
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }

    public interface GrowthCallBack {
        void afterInit();
    }
}
