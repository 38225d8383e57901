/*
 * Runs a sign-in and sign-up flow spread over the pages of a ViewPager. Fragment callbacks report
 * what the user did, and each one passes through onMobileStep into handleStep, which logs the
 * step, moves the pager and starts network requests. The mobile number, email, verification id,
 * name and password collected along the way are kept in fields that these callbacks share, so they
 * must be stored before the step that reads them. forgetPasswordFlow decides whether a resend, a
 * dialog choice or a permission result asks for a reset code or a sign-up code. A successful
 * registration ends in saveUserSession, which stores tokens and profile values and opens the main
 * screen.
 */
package ir.bratera.app.view.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import common.client.app.api.RegisterResponseModel;
import common.client.app.data.model.ClientConfigurationResponseModel;
import common.client.app.data.model.analytics.AnalyticsEvent;
import common.client.app.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseActivity;
import common.client.app.util.InputValidator;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.view.login.dialog.ConfirmationListener;
import common.client.app.view.login.adapter.LoginPagerAdapter;
import common.client.app.viewmodel.AnalyticsViewModel;
import common.client.app.viewmodel.ForgetPasswordViewModel;
import common.client.app.viewmodel.SettingsViewModel;
import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.User;
import ir.bratera.app.utils.CustomException;
import ir.bratera.app.view.login.dialog.SmsPermissionDialog;
import ir.bratera.app.view.login.fragment.LoginEnterCodeFragment;
import ir.bratera.app.view.login.fragment.LoginEnterEmailFragment;
import ir.bratera.app.view.login.fragment.LoginEnterMobileFragment;
import ir.bratera.app.view.login.fragment.LoginEnterPasswordFragment;
import ir.bratera.app.view.login.fragment.LoginForgetPasswordFragment;
import ir.bratera.app.view.login.fragment.LoginSelectNameAndPasswordFragment;
import ir.bratera.app.view.main.MainActivity;

public class LoginActivity extends BaseActivity
        implements LoginEnterCodeFragment.OnFragmentInteractionListener, LoginEnterMobileFragment.OnMobileStepListener, LoginEnterPasswordFragment.OnFragmentInteractionListener,
        LoginSelectNameAndPasswordFragment.SignUpListener, LoginEnterEmailFragment.OnEmailStepListener, LoginForgetPasswordFragment.PasswordCheckListener,
        ConfirmationListener {

    public ImageView BackButton;
    public UserViewModel loginViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public ForgetPasswordViewModel sessionViewModel;
    /**
     * Set true when FORGET_PASSWORD is handled and false when MOBILE_NUMBER_NOT_EXIST is handled;
     * resends, the dialog result and the permission result read it to pick which code to request.
     */
    public boolean forgetPasswordFlow;
    public LoginPagerAdapter pagerAdapter;
    /**
     * While false, handleStep requests codes at once without checking or asking for the SMS
     * permission; onCreate sets it false.
     */
    public boolean smsPermissionChecked;
    public final String[] smsPermission = {Manifest.permission.RECEIVE_SMS};
    /**
     * Tags the SMS permission request so onRequestPermissionsResult can tell its answer apart from
     * other requests.
     */
    private int VERIFICATION_PERMISSION_CODE = 43534;
    /**
     * Changed only by onLoginStep when it receives a positive code; it is sent with registration
     * and handed to the forgot-password page.
     */
    public int verificationId;
    public String name;
    public String password;
    /**
     * Static, so the value outlives this activity instance; registerUser turns an empty value into
     * null before sending it.
     */
    public static String email = "";
    /**
     * Static and replaced by onMobileStep whenever a non-empty number arrives; code requests,
     * registration and every analytics step read it.
     */
    public static String mobileNumber;
    public SettingsViewModel settingsViewModel;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.toolbar)
    public View toolbar;

    @BindView(R.id.content_loading_progress_bar)
    public ContentLoadingProgressBar contentLoadingProgressBar;

    @BindView(R.id.loading_layout)
    public LinearLayout loadingLayout;
    @BindView(R.id.skip_login)
    public TextView skipLogin;

    /**
     * Type 0 asks for the SMS permission, and the code request then follows from
     * onRequestPermissionsResult; any other type requests the code at once, a reset code or a
     * verification code depending on forgetPasswordFlow.
     */
    @Override
    public void onConfirmationResult(int type) {
        //CONFIRMED
        if (type == 0) {
            requestSmsPermission();
        } else if (forgetPasswordFlow)
            requestPasswordResetCode();
        else {
            requestVerificationCode();
        }
    }

    /**
     * Steps reported by the fragments; handleStep maps each one to a page change, a request or
     * leaving the screen.
     */
    public enum LoginStep {
        PASSWORD_CHECKED,
        VERIFICATION_CODE_SENT,
        EDIT_MOBILE_NUMBER,
        MOBILE_NUMBER_EXIST,
        MOBILE_NUMBER_NOT_EXIST,
        VERIFICATION_CHECKED,
        SIGN_UP,
        FORGET_PASSWORD,
        EMAIL_ENTERED,
        ENTER_EMAIL,
        RESEND_VERIFICATION_CODE
    }

    @Override
    public void onBackPressed() {


        // From any later page, back jumps straight to page 0 rather than to the previous page.
        if (viewPager.getCurrentItem() == 0) {
            // A failure in this call is only logged, so the screen still closes afterwards.
            try {
                p.a.a.a.e.a.a(this);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
            finish();
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out_slide_left);

        } else {
            // Page 0 shows no back arrow, the same as the EDIT_MOBILE_NUMBER and EMAIL_ENTERED
            // steps.
            viewPager.setCurrentItem(0);
            BackButton.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loginViewModel = new ViewModelProvider(LoginActivity.this).get(UserViewModel.class);
        this.analyticsViewModel = new ViewModelProvider(LoginActivity.this).get(AnalyticsViewModel.class);
        this.sessionViewModel = new ViewModelProvider(LoginActivity.this).get(ForgetPasswordViewModel.class);
        this.settingsViewModel = new ViewModelProvider(LoginActivity.this).get(SettingsViewModel.class);
        this.analyticsViewModel = new ViewModelProvider(LoginActivity.this).get(AnalyticsViewModel.class);
        this.forgetPasswordFlow = false;
        this.smsPermissionChecked = false;
        // setupViews must run after the view models are assigned, because loadLoginSettings inside
        // it observes settingsViewModel at once.
        setupViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read, so the code is requested whether the user allowed or refused
        // the permission.
        if (requestCode == VERIFICATION_PERMISSION_CODE) {
            if (forgetPasswordFlow)
                requestPasswordResetCode();
            else {
                requestVerificationCode();
            }
        }
    }

    /**
     * Shows the loading layout until the configuration list arrives, then scans the list twice.
     * The first pass reads user_force_login_skip, and the last matching entry wins. The second
     * pass calls applyForceLogin for each user_force_login entry whose value parses as true.
     * Boolean.parseBoolean accepts only "true" in any letter case, so "1" or "yes" count as false.
     * On an error, null data or an empty list, the skip flag stays false and the skip link is
     * hidden.
     */
    public final void loadLoginSettings() {
        loadingLayout.setVisibility(View.VISIBLE);
        settingsViewModel.getClientConfigurations().observe(this, listApiResponse -> {
            loadingLayout.setVisibility(View.GONE);
            boolean user_force_login_skip = false;
            if (!listApiResponse.hasError() && listApiResponse.getData() != null && listApiResponse.getData().size() > 0) {
                for (int i = 0; i < listApiResponse.getData().size(); i++) {
                    ClientConfigurationResponseModel clientConfigurationResponeModel = listApiResponse.getData().get(i);
                    if (clientConfigurationResponeModel.getKey().equals("user_force_login_skip"))
                        user_force_login_skip = Boolean.parseBoolean(clientConfigurationResponeModel.getValue());
                }
                for (int i = 0; i < listApiResponse.getData().size(); i++) {
                    ClientConfigurationResponseModel clientConfigurationResponeModel = listApiResponse.getData().get(i);
                    if (clientConfigurationResponeModel.getKey().equals("user_force_login")) {
                        if (Boolean.parseBoolean(clientConfigurationResponeModel.getValue()))
                            loginViewModel.applyForceLogin();
                    }
                }
            }
            if (user_force_login_skip)
                skipLogin.setVisibility(View.VISIBLE);
            else
                skipLogin.setVisibility(View.GONE);
        });

    }

    public final void setupViews() {
        // ButterKnife.bind has to follow setContentView, because loadLoginSettings and the back
        // arrow lookup use the bound loadingLayout, skipLogin and toolbar.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loadLoginSettings();
        // The back arrow sits inside the toolbar layout, so it is looked up there instead of being
        // bound.
        BackButton = toolbar.findViewById(R.id.toolbar_back_image_view);
        BackButton.setOnClickListener(v -> {
            onBackPressed();
        });

        skipLogin.setOnClickListener(v -> {
            openMainActivity();
        });
        pagerAdapter = new LoginPagerAdapter(this, getSupportFragmentManager());
        // Keeping up to six pages on each side alive covers pages 0 to 5, which handleStep uses,
        // so the fragments it configures through the adapter stay attached while another page
        // shows.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Does nothing below API 23 or when the permission is already held, and in that case no
     * permission result comes back to start a code request.
     */
    public final void requestSmsPermission() {
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(smsPermission, VERIFICATION_PERMISSION_CODE);
    }

    public final void resendVerificationCode() {
        if (forgetPasswordFlow) {
            requestPasswordResetCode();
        } else {
            requestVerificationCode();
        }
    }

    /**
     * On success the flow re-enters the step chain with VERIFICATION_CODE_SENT, which shows the
     * code page; the progress dialog is dismissed either way.
     */
    public final void requestPasswordResetCode() {
        progressDialog.show();
        loginViewModel.requestForgetPasswordCode(mobileNumber).observe(this, responseBodyApiResponse -> {
            if (!responseBodyApiResponse.hasError()) {
                onMobileStep(mobileNumber, LoginActivity.LoginStep.VERIFICATION_CODE_SENT);
            } else
                ErrorHandler.showApiError(LoginActivity.this, responseBodyApiResponse.getError());
            progressDialog.dismiss();
        });
    }

    /**
     * An error response shows the API error. A response without an error whose result is not a
     * success only closes the progress dialog and leaves the page unchanged.
     */
    public final void requestVerificationCode() {
        progressDialog.show();
        loginViewModel.requestVerificationCode(mobileNumber).observe(LoginActivity.this, requestVerificationResponseModelApiResponse -> {
            if (!requestVerificationResponseModelApiResponse.hasError()) {
                if (requestVerificationResponseModelApiResponse.getData().getResult().isSuccess())
                    onMobileStep(mobileNumber, LoginStep.VERIFICATION_CODE_SENT);
            } else
                ErrorHandler.showApiError(LoginActivity.this, requestVerificationResponseModelApiResponse.getError());
            progressDialog.dismiss();
        });
    }

    /**
     * showNow adds the dialog synchronously; the user's choice comes back through
     * onConfirmationResult because this activity is set as the listener.
     */
    public final void showSmsPermissionDialog() {
        FragmentManager fm = this.getSupportFragmentManager();
        SmsPermissionDialog editNameDialog = new SmsPermissionDialog();
        editNameDialog.setListener(this);
        editNameDialog.showNow(fm, "dialog");
    }

    /**
     * Sends the values gathered in earlier steps. An invalid mobile number shows an error and
     * nothing is sent. On success the returned user id and city id strings are parsed as ints, so
     * a non-numeric id throws NumberFormatException, and the session is saved as a sign-up with
     * follower and following counts of 0.
     */
    public final void registerUser() {
        // Because the field is static, the null set here is also what later steps and analytics
        // calls see.
        if (StringUtils.isEmpty(email))
            email = null;

        if (isValidMobileNumber(mobileNumber)) {
            progressDialog.show();
            loginViewModel.register(mobileNumber, verificationId, name, password, email, null).observe(this, registerResponseModelApiResponse -> {

                if (!registerResponseModelApiResponse.hasError()) {
                    if (registerResponseModelApiResponse.hasError())
                        ErrorHandler.showError(this, registerResponseModelApiResponse.getError());
                    else {
                        if (registerResponseModelApiResponse.hasError())
                            ErrorHandler.showApiError(LoginActivity.this, registerResponseModelApiResponse.getError());
                        else {
                            RegisterResponseModel.Authorization authorizationResponseModel = registerResponseModelApiResponse.getData().getAuthorization();
                            User user = new User();
                            user.setId(Integer.valueOf(Integer.parseInt(authorizationResponseModel.getUser().getId())));
                            user.setName(name);
                            user.setHashId(authorizationResponseModel.getUser().getHashId());
                            if (authorizationResponseModel.getUser().getCity() != null) {
                                user.setCity(new Province(Integer.valueOf(Integer.parseInt(authorizationResponseModel.getUser().getCity().getId())), authorizationResponseModel.getUser().getCity().getTitle()));
                            }
                            saveUserSession(true, registerResponseModelApiResponse.getData().getAuthorization().getToken().getAccessToken(), registerResponseModelApiResponse.getData().getAuthorization().getToken().getRefreshToken(), user, 0, 0);
                        }
                    }
                } else ErrorHandler.showError(this, registerResponseModelApiResponse.getError());
                progressDialog.dismiss();
            });
        }
    }


    public final void openMainActivity() {
        // The loading layout covers the form during the transition; finish removes this screen, so
        // back from the main screen does not come here.
        loadingLayout.setVisibility(View.VISIBLE);
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out_slide_left);
        finish();
    }

    @Override
    public void onLoginStep(@NonNull String number, int verificationCode, LoginStep step) {
        // A code of 0 or below keeps the earlier verificationId; for example, a call with 0 after
        // a call with 1234 leaves 1234 stored.
        if (verificationCode > 0)
            verificationId = verificationCode;
        onMobileStep(number, step);
    }

    @Override
    public void onEmailStep(@NonNull String number, String emailOrPassword, LoginStep step) {
        // PASSWORD_CHECKED and SIGN_UP treat the second argument as a password and EMAIL_ENTERED
        // treats it as an email. Empty values never overwrite a stored value, and other steps pass
        // straight through.
        switch (step) {
            case PASSWORD_CHECKED:
            case SIGN_UP:
                if (StringUtils.isNotEmpty(emailOrPassword))
                    password = emailOrPassword;
                break;
            case EMAIL_ENTERED:
                if (StringUtils.isNotEmpty(emailOrPassword))
                    email = emailOrPassword;
                break;
        }
        onMobileStep(number, step);
    }

    /**
     * Reports an error through ErrorHandler and returns false when InputValidator rejects the
     * number.
     */
    public final boolean isValidMobileNumber(String inputMobile) {
        if (InputValidator.isValidMobileNumber(inputMobile)) {
            return true;
        } else
            ErrorHandler.showError(LoginActivity.this, new CustomException(getString(R.string.invalid_mobile_error_message)));

        return false;
    }

    @Override
    public void onNameAndPasswordSubmitted(@NonNull String number, String password, String name, LoginActivity.LoginStep step) {
        // Stores the name and then reuses onEmailStep, so the password is stored and the step
        // handled in the same chain.
        if (StringUtils.isNotEmpty(name))
            this.name = name;
        onEmailStep(number, password, step);
    }

    @Override
    public void onMobileStep(@NonNull String number, LoginStep step) {
        // An empty number keeps the stored one, so steps reported without a number still act on
        // the last number entered.
        if (StringUtils.isNotEmpty(number))
            mobileNumber = number;
        handleStep(step);
    }

    /**
     * Each step first logs itself with the current mobile number and email, then moves the pager
     * or starts a request. The page indices match the adapter getters used: 0 for mobile, 1 for
     * email, 2 for password, 3 for the code, 4 for name and password, and 5 for forgot password.
     */
    public void handleStep(LoginStep step) {
        switch (step) {
            case MOBILE_NUMBER_EXIST:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterMobileFragmentButton", step.toString());
                pagerAdapter.getEnterPasswordFragment().setInputValue(mobileNumber);
                viewPager.setCurrentItem(2);
                BackButton.setVisibility(View.VISIBLE);
                break;
            case ENTER_EMAIL:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterMobileFragmentButton", step.toString());
                pagerAdapter.getEnterEmailFragment().setInputValue(mobileNumber);
                viewPager.setCurrentItem(1);
                BackButton.setVisibility(View.VISIBLE);
                break;
            // Starts the sign-up path. It clears forgetPasswordFlow, then requests a verification
            // code directly, except when smsPermissionChecked is set on API 23 or above without
            // the SMS permission, where the explanation dialog is shown first.
            case MOBILE_NUMBER_NOT_EXIST:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterMobileFragmentButton", step.toString());
                forgetPasswordFlow = false;
                if (smsPermissionChecked)
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
                            showSmsPermissionDialog();
                        else requestVerificationCode();
                    } else requestVerificationCode();
                else requestVerificationCode();
                BackButton.setVisibility(View.VISIBLE);
                break;
            case EDIT_MOBILE_NUMBER:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterMobileFragmentButton", step.toString());
                pagerAdapter.getEnterMobileFragment().setInputValue(mobileNumber);
                viewPager.setCurrentItem(0);
                BackButton.setVisibility(View.INVISIBLE);
                break;
            case VERIFICATION_CHECKED:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterCodeFragmentButton", step.toString());
                // In the forgot-password flow, page 5 gets the number and verificationId;
                // otherwise page 4 opens to choose a name and password.
                if (forgetPasswordFlow) {
                    pagerAdapter.getForgetPasswordFragment().setInputValue(mobileNumber);
                    pagerAdapter.getForgetPasswordFragment().setVerificationId(verificationId);
                    viewPager.setCurrentItem(5);
                } else {
                    pagerAdapter.getSelectNameAndPasswordFragment().setInputValue(mobileNumber);
                    viewPager.setCurrentItem(4);
                }
                break;
            case FORGET_PASSWORD:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterPasswordFragmentForgetButton", step.toString());
                // Uses the same permission branching as MOBILE_NUMBER_NOT_EXIST, but sets the flag
                // so later resends and permission results ask for a reset code.
                forgetPasswordFlow = true;
                if (smsPermissionChecked) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
                            showSmsPermissionDialog();
                        else
                            requestPasswordResetCode();
                    } else
                        requestPasswordResetCode();
                } else
                    requestPasswordResetCode();
                break;
            case EMAIL_ENTERED:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterEmailFragmentButton", step.toString());
                // Returns to page 0 with the email placed in that page's input field.
                pagerAdapter.getEnterMobileFragment().setInputValue(email);
                viewPager.setCurrentItem(0);
                BackButton.setVisibility(View.INVISIBLE);
                break;
            case SIGN_UP:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginSelectNameAndPasswordFragmentButton", step.toString());
                registerUser();
                break;
            case PASSWORD_CHECKED:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterPasswordFragmentButton", step.toString());
                // Opens the main screen without saving any session values here.
                openMainActivity();
                break;
            case VERIFICATION_CODE_SENT:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginActivitySendVerification", step.toString());
                // Both kinds of successful code request land here to show page 3 with the number
                // filled in.
                viewPager.setCurrentItem(3);
                pagerAdapter.getEnterCodeFragment().setInputValue(mobileNumber);
                break;
            case RESEND_VERIFICATION_CODE:
                analyticsViewModel.logLoginStep(mobileNumber, email, "LoginEnterCodeFragmentButton", step.toString());
                resendVerificationCode();
                break;
        }
    }

    /**
     * Writes tokens and profile values as string preferences; String.valueOf turns a null Integer
     * into the text "null". City keys are written only when a city is set, and vendor keys only
     * when a vendor is set. Interests are joined with commas, so [art, food] gives "art,food" and
     * an empty list gives an empty string; the list itself must not be null.
     */
    public final void saveUserSession(boolean signUp, String accessToken, String refreshToken, User user, Integer followers, Integer followings) {
        progressDialog.show();
        loginViewModel.savePreference("accessToken", accessToken);
        loginViewModel.savePreference("refreshToken", refreshToken);
        loginViewModel.savePreference("userID", String.valueOf(user.getId()));
        loginViewModel.savePreference("userName", user.getName());
        loginViewModel.savePreference("userBio", user.getBio());
        loginViewModel.savePreference("userCredit", String.valueOf(user.getCredit()));
        loginViewModel.savePreference("userFollowersCount", String.valueOf(followers));
        loginViewModel.savePreference("userFollowingCount", String.valueOf(followings));
        if (user.getCity() != null) {
            loginViewModel.savePreference("userCityId", String.valueOf(user.getCity().getId()));
            loginViewModel.savePreference("userCityTitle", user.getCity().getTitle());
            // userLocation holds the province title, then the separator, then the city title.
            loginViewModel.savePreference("userLocation", user.getCity().getProvinceTitle() + "، " + user.getCity().getTitle());
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < user.getInterestCategories().size(); i++) {
            if (i == 0)
                sb = new StringBuilder(user.getInterestCategories().get(i));
            else sb.append(",").append(user.getInterestCategories().get(i));
        }
        loginViewModel.savePreference("userInterestCategories", sb.toString());
        loginViewModel.savePreference("userMobileNumber", mobileNumber);
        if (user.getVector() != null)
            loginViewModel.savePreference("userVector", user.getVector());
        loginViewModel.savePreference("userHashId", user.getHashId());

        if (user.getVendor() != null) {
            loginViewModel.savePreference("userVendorId", user.getVendor().getId());
            loginViewModel.savePreference("userVendorName", user.getVendor().getName());
            if (user.getVendor().getLogo() != null)
                loginViewModel.savePreference("userVendorLogo", user.getVendor().getLogo());
        }
        // signUp chooses between the sign-up and login analytics events; the welcome toast appears
        // only for a login.
        if (signUp) {
            analyticsViewModel.trackSignUp(String.valueOf(user.getId()));
            analyticsViewModel.trackSignUpCompleted();
            analyticsViewModel.logEvent("signup_cart", AnalyticsEvent.builder().build());
        } else {
            analyticsViewModel.trackLogin(String.valueOf(user.getId()));
            analyticsViewModel.trackLoginCompleted();
            analyticsViewModel.logEvent("login", AnalyticsEvent.builder().build());
        }
        // The session is refreshed before the main screen opens.
        sessionViewModel.refreshSession();
        if (!signUp)
            Toast.makeText(context, user.getName() + " " + getResources().getString(R.string.welcome_), Toast.LENGTH_SHORT).show();
        openMainActivity();
        // The dialog is closed after openMainActivity has already called finish.
        progressDialog.dismiss();
    }

}
