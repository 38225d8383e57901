/*
 * Runs the password step of a mobile-number login. It reads the typed password, checks it locally,
 * and sends it with the stored mobile number through the user view model. On success it maps the
 * returned login data to a User, saves the tokens and profile fields as preferences, fires tracker
 * events, and passes control back to the host through LoginStepListener. The mobile number lives
 * in the static LoginActivity.mobileNumber, which the activity and this fragment share. The host
 * must implement LoginStepListener or onAttach throws, and the view fields exist only after
 * setupViews has bound them, so the watcher, click and focus handlers rely on onCreateView having
 * run.
 */
package ir.bratera.app.login.fragment;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analytics;

import ir.bratera.app.common.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.tracker.base.EntityType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import events.InteractionEvent;

import graphql.PasswordLoginQuery;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.Province;
import ir.bratera.app.common.baseold.model.other.User;
import ir.bratera.app.common.baseold.model.other.VendorItem;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.login.LoginActivity;
import ir.bratera.app.tracker.TrackerEvent;

import network.ApiResponse;

import state.AppState;

import util.ToastUtils;

import viewmodel.BazarGarmiViewModel2;
import viewmodel.SessionViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * One instance serves as the click listener for the forget-password text, the show-password icon
 * and the send button, and as the focus listener for the password field; onClick tells them apart
 * by view id.
 */
public class LoginEnterPasswordFragment extends BaseFragment
        implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Handle returned when onAttach registers scrollToSendButton; onDetach calls a() on it only
     * when it is non-null, and it stays unset if registration threw.
     */
    public s10.d_2 keyboardObserver;
    /**
     * Set in onAttach and nulled in onDetach; validatePassword, onClick and saveUserSession call
     * it without a check, so they must only run while the fragment is attached.
     */
    public LoginStepListener listener;
    /**
     * Scoped to this fragment, while the tracker and session view models are scoped to the
     * activity and therefore shared with other screens of that activity.
     */
    public UserViewModel loginViewModel;
    public SessionViewModel sessionViewModel;
    public BazarGarmiViewModel2 trackerViewModel;
    /**
     * Normalized text of the password field, refreshed by each validatePassword call; it is reset
     * to "" in onCreateView and handed to the listener in saveUserSession.
     */
    public String password;
    public View rootView;
    /**
     * False means the field is masked; only togglePasswordVisibility flips it.
     */
    public boolean passwordVisible;

    /**
     * These fields are filled by LoginEnterPasswordFragment_ViewBinding when setupViews calls
     * ButterKnife.bind, and they stay null before that.
     */
    @BindView(R.id.fragment_enter_password_scrollview)
    public NestedScrollView fragmentEnterPasswordScrollview;
    @BindView(R.id.fragment_enter_password_container)
    public ConstraintLayout fragmentEnterPasswordContainer;
    @BindView(R.id.fragment_enter_password_title)
    public TextView fragmentEnterPasswordTitle;
    @BindView(R.id.fragment_enter_password_enter_password_edit)
    public EmojiEditText fragmentEnterPasswordEnterPasswordEdit;
    @BindView(R.id.fragment_enter_password_show_password_imageview)
    public ImageView fragmentEnterPasswordShowPasswordImageview;
    @BindView(R.id.fragment_enter_password_enter_password_title)
    public TextView fragmentEnterPasswordEnterPasswordTitle;
    @BindView(R.id.fragment_enter_password_forget_password_text)
    public TextView fragmentEnterPasswordForgetPasswordText;
    @BindView(R.id.fragment_enter_password_error_text)
    public TextView fragmentEnterPasswordErrorText;
    @BindView(R.id.fragment_enter_password_send_password_btn)
    public TextView fragmentEnterPasswordSendPasswordBtn;
    @BindView(R.id.fragment_enter_password_mobile_back_imageview)
    public ImageView fragmentEnterPasswordMobileBackImageview;
    @BindView(R.id.fragment_enter_password_signup_text)
    public TextView fragmentEnterPasswordSignupText;


    public LoginEnterPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle is empty, so onCreate finds no "mobile" argument; callers that need a number must
     * put it in the arguments or call setMobileNumber.
     */
    public static LoginEnterPasswordFragment newInstance() {
        LoginEnterPasswordFragment fragment = new LoginEnterPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creating these in onCreate rather than in onCreateView keeps the same instances across
        // view recreation.
        loginViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        trackerViewModel = new ViewModelProvider(getActivity()).get(BazarGarmiViewModel2.class);
        sessionViewModel = new ViewModelProvider(getActivity()).get(SessionViewModel.class);

        passwordVisible = false;

        // The shared static number is overwritten only when the "mobile" argument passes
        // isValidMobile; otherwise whatever the activity already holds is kept.
        if (getArguments() != null) {
            if (StringUtils.isValidMobile(getArguments().getString("mobile")))
                LoginActivity.mobileNumber = getArguments().getString("mobile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clearing here means a recreated view, for example one restored from the back stack,
        // starts with an empty field.
        password = "";

        setupViews(inflater, container);

        return rootView;
    }

    public final void setupViews(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_enter_password, container, false);
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this, rootView);

        // Lets the container animate size changes, such as the error text appearing;
        // getLayoutTransition returns null unless the layout enables layout-change animation, so
        // the layout must keep that setting.
        fragmentEnterPasswordContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentEnterPasswordEnterPasswordEdit.setOnFocusChangeListener(this);
        fragmentEnterPasswordEnterPasswordEdit.setText(password);


        fragmentEnterPasswordForgetPasswordText.setOnClickListener(this);
        fragmentEnterPasswordShowPasswordImageview.setOnClickListener(this);
        // The watcher is added after setText(password), so the initial empty text does not run
        // onTextChanged or validatePassword.
        setupPasswordWatcher(fragmentEnterPasswordEnterPasswordEdit, fragmentEnterPasswordEnterPasswordTitle, fragmentEnterPasswordSendPasswordBtn);

    }

    /**
     * validatePassword both refreshes the password field and styles the form, and the request is
     * sent only when it returns true. The progress dialog shown here is dismissed at the end of
     * handleLoginResult.
     */
    public void submitPassword() {
        if (validatePassword()) {
            UIUtils.hideKeyboard(fragmentEnterPasswordEnterPasswordEdit);
            progressDialog.show();
            loginViewModel.loginWithPassword(LoginActivity.mobileNumber, password)
                    .i(this, response -> {
                        // The callback registered with this fragment receives the ApiResponse and
                        // routes it here.
                        handleLoginResult(response);
                    });
        }
    }

    /**
     * On error the field turns teaberry-red and shows the text from ToastUtils.getErrorMessage. On
     * success the data is cast to PasswordLoginQuery.Data and mapped into a User for
     * saveUserSession. The dialog is dismissed on both paths.
     */
    private void handleLoginResult(ApiResponse response) {

        if (response.isError()) {
            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterPasswordErrorText.setText(ToastUtils.getErrorMessage(this, response.getError()));
        } else {

            String avatarUrl = null;


            //avatar
            if (((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getAvatar() != null) {
                PasswordLoginQuery.Avatar avatars = ((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getAvatar();
                if (avatars != null) {
                    avatarUrl = (((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getAvatar().getUrl());
                }
            }

            // The tracker singleton receives the raw UserInfo before it is mapped to the local
            // User type.
            TrackerEvent.getInstance().setUser(((PasswordLoginQuery.Data) response.getData()).getLogin().getUser());

            //vendor
            Integer vendorId = null;
            String vendorName = null;
            String vendorLogo = null;
            if (((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getVendor() != null) {
                // The vendor id arrives as a string and is parsed to an int, for example "42"
                // becomes 42; text that is not numeric makes parseInt throw NumberFormatException.
                // It is turned back into "42" by String.valueOf when the VendorItem is built.
                vendorId = Integer.parseInt(((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getVendor().getId());
                vendorName = ((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getVendor().getName();
                if (((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getVendor().getLogo() != null) {
                    vendorLogo = ((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getVendor().getLogo().getUrl();
                }
            }

            User apiUser = new User();
            PasswordLoginQuery.UserInfo user = ((PasswordLoginQuery.Data) response.getData()).getLogin().getUser();
            // As with the vendor id, a non-numeric id makes parseInt throw NumberFormatException.
            apiUser.setId(Integer.parseInt(user.getId()));
            apiUser.setName(user.getName());
            apiUser.setBio(user.getBio());
            apiUser.setAvatarUrl(avatarUrl);
            apiUser.setHashId(user.getHashId());
            apiUser.setCredit(user.getCredit().getAmount().intValue());
            if (user.getCity() != null) {
                // The city, when present, becomes the Province; saveUserSession writes the city
                // preferences only when this is set.
                apiUser.setProvince(new Province(Integer.valueOf(Integer.parseInt(user.getCity().getId())), user.getCity().getTitle()));
            }
            // A VendorItem is attached only when the response has a vendor, and its logo only when
            // one was found above.
            if (((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getVendor() != null) {
                VendorItem vendor = new VendorItem();
                vendor.setVendorId(String.valueOf(vendorId));
                vendor.setVendorName(vendorName);
                if (vendorLogo != null) {
                    vendor.setVendorLogo(vendorLogo);
                }
                apiUser.setVendor(vendor);
            }

            // signup is false, so saveUserSession takes its login branch: login tracker events
            // plus the "logged in" toast.
            saveUserSession(false, ((PasswordLoginQuery.Data) response.getData()).getLogin().getToken().getAccessToken(), ((PasswordLoginQuery.Data) response.getData()).getLogin().getToken().getRefreshToken(), apiUser, ((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getFollowersCount(), ((PasswordLoginQuery.Data) response.getData()).getLogin().getUser().getFollowingCount());
        }


        // saveUserSession shows and dismisses the dialog itself, so this call finds it already
        // dismissed on the success path.
        progressDialog.dismiss();
    }


    /**
     * Checks run in order: a missing mobile number sends the user back to EDIT_MOBILE_NUMBER, an
     * empty password resets the styling with no message, and a password containing Persian
     * characters shows the red error. Anything else resets the styling and returns true. Each call
     * also overwrites the password field, and the text watcher calls it on keystrokes as well as
     * submitPassword.
     */
    public final boolean validatePassword() {
        password = fragmentEnterPasswordEnterPasswordEdit.getText().toString();
        password = StringUtils.normalize(password);

        // The mobile check comes first, so the step switch can fire even on a keystroke and even
        // when the password is valid.
        if (TextUtils.isEmpty(LoginActivity.mobileNumber)) {
            listener.onLoginStep(LoginActivity.mobileNumber, "", LoginActivity.LoginStep.EDIT_MOBILE_NUMBER);
            return false;

        } else if (TextUtils.isEmpty(password)) {

            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            // An empty password is not shown as an error; the field just stays neutral and the
            // method returns false.
            fragmentEnterPasswordErrorText.setText("");
            return false;

        } else if (StringUtils.containsPersian(password)) {
            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterPasswordErrorText.setText(getResources().getString(R.string.dont_insert_persian_character_for_password));
            return false;

        } else {
            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentEnterPasswordErrorText.setText("");
            return true;
        }
    }

    /**
     * The show-password icon is visible only while the hint says the fragment is visible and the
     * text is non-empty, and it is INVISIBLE otherwise so the layout keeps its space. The send
     * button stays VISIBLE in both states, but it gets the click listener only in the green state.
     */
    public final void setupPasswordWatcher(EditText editText, TextView hintTextView, final TextView sendPasswordBtn) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getUserVisibleHint() && s.length() > 0)
                    fragmentEnterPasswordShowPasswordImageview.setVisibility(View.VISIBLE);
                else
                    fragmentEnterPasswordShowPasswordImageview.setVisibility(View.INVISIBLE);

                // validatePassword runs only when the hint is true, because of short-circuiting.
                // In effect non-empty text always turns the button green. With empty text and a
                // visible hint, validatePassword still restyles the field and returns false, so
                // the button turns gray.
                if ((getUserVisibleHint() && validatePassword()) || !s.toString().isEmpty()) {
                    sendPasswordBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                    sendPasswordBtn.setVisibility(View.VISIBLE);
                    sendPasswordBtn.setOnClickListener(LoginEnterPasswordFragment.this);
                } else {
                    sendPasswordBtn.setBackground(getResources().getDrawable(R.drawable.btn_rounded_light_gray));
                    sendPasswordBtn.setVisibility(View.VISIBLE);
                    // Removing the listener makes taps on the gray button do nothing, since the
                    // onClick send case is reached only through this registration.
                    sendPasswordBtn.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Writes the static field, so the new number is also seen by LoginActivity and any later
     * fragment that reads it.
     */
    public void setMobileNumber(String mobileNumber) {
        LoginActivity.mobileNumber = mobileNumber;
    }


    /**
     * Saves the tokens and profile fields as string preferences, then notifies the tracker and
     * session, resets the form styling and reports PASSWORD_CHECKED. String.valueOf turns a null
     * followers or following count into the text "null". The city keys are written only with a
     * Province, "userVector" only with an avatar, and the vendor keys only with a vendor.
     * "userLocation" joins the parent title and the title with a separator.
     */
    public final void saveUserSession(boolean signup, String accessToken, String refreshToken, User user, Integer followersCount, Integer followingCount) {
        progressDialog.show();

        loginViewModel.savePreference("accessToken", accessToken);
        loginViewModel.savePreference("refreshToken", refreshToken);
        loginViewModel.savePreference("userID", String.valueOf(user.getId()));
        loginViewModel.savePreference("userName", user.getName());
        loginViewModel.savePreference("userBio", user.getBio());
        loginViewModel.savePreference("userCredit", String.valueOf(user.getCredit()));
        loginViewModel.savePreference("userFollowersCount", String.valueOf(followersCount));
        loginViewModel.savePreference("userFollowingCount", String.valueOf(followingCount));

        if (user.getProvince() != null) {
            loginViewModel.savePreference("userCityId", String.valueOf(user.getProvince().getId()));
            loginViewModel.savePreference("userCityTitle", String.valueOf(user.getProvince().getTitle()));
            loginViewModel.savePreference("userLocation", user.getProvince().getParentTitle() + "، " + user.getProvince().getTitle());
        }
        loginViewModel.savePreference("userMobileNumber", LoginActivity.mobileNumber);

        if (user.getAvatarUrl() != null) {
            loginViewModel.savePreference("userVector", user.getAvatarUrl());
        }
        loginViewModel.savePreference("userHashId", user.getHashId());
        if (user.getVendor() != null) {
            loginViewModel.savePreference("userVendorId", user.getVendor().getVendorId());
            loginViewModel.savePreference("userVendorName", user.getVendor().getName());

            if (user.getVendor().getVendorLogo() != null) {
                loginViewModel.savePreference("userVendorLogo", user.getVendor().getVendorLogo());
            }
        }
        // The signup flag selects which user id setter, which event method and which named event
        // ("signup_cart" or "login") are used. Both branches pass the current cart hash from
        // AppState.
        if (signup) {
            trackerViewModel.setSignUpUserId(String.valueOf(user.getId()));
            trackerViewModel.sendSignUpEvent();
            trackerViewModel.sendEvent("signup_cart", (AppState.getInstance().getCartHash()));
        } else {
            trackerViewModel.setLoginUserId(String.valueOf(user.getId()));
            trackerViewModel.sendLoginEvent();
            trackerViewModel.sendEvent("login", (AppState.getInstance().getCartHash()));
        }

        // Refreshes the activity-scoped session view model, so observers elsewhere in the activity
        // can pick up the new login.
        sessionViewModel.fetchSession();

        if (!signup)
            Toast.makeText(context, user.getName() + " " + getResources().getString(R.string.logged_in_dot), Toast.LENGTH_SHORT).show();

        fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
        fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
        fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
        fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
        fragmentEnterPasswordErrorText.setText("");

        // The listener decides the next screen; it receives the password last set by
        // validatePassword.
        listener.onLoginStep(LoginActivity.mobileNumber, password, LoginActivity.LoginStep.PASSWORD_CHECKED);

        progressDialog.dismiss();
    }


    /**
     * The forget-password and send cases log an InteractionEvent before acting. The send case is
     * reached only while the watcher has registered this fragment on the button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_enter_password_forget_password_text:
                Analytics.log(new InteractionEvent(
                        EntityType.User,
                        "0",
                        "sign_in_password",
                        "sign_in_password.forget_password",
                        null,
                        null,
                        null
                ));
                // The password is passed as "" because it is not relevant to the forget-password
                // step.
                listener.onLoginStep(LoginActivity.mobileNumber, "", LoginActivity.LoginStep.FORGET_PASSWORD);
                break;

            case R.id.fragment_enter_password_show_password_imageview:
                togglePasswordVisibility();
                break;

            case R.id.fragment_enter_password_send_password_btn:
                Analytics.log(new InteractionEvent(
                        EntityType.User,
                        "0",
                        "sign_in_password",
                        "sign_in_password.sign_in_btn",
                        null,
                        null,
                        null
                ));
                submitPassword();
                break;
        }
    }

    /**
     * Masked text becomes plain through HideReturnsTransformationMethod, with the icon switched to
     * ic_eye_remove, and plain text is masked again with ic_eye. The flag is flipped after the
     * branch, so the branch reads the old state.
     */
    public final void togglePasswordVisibility() {
        if (passwordVisible) {
            fragmentEnterPasswordEnterPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

            fragmentEnterPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye);
        } else {
            fragmentEnterPasswordEnterPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragmentEnterPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye_remove);
        }
        passwordVisible = !passwordVisible;
        try {
            // Puts the cursor back at the end of the text after the transformation change; any
            // failure is recorded to Crashlytics rather than thrown.
            fragmentEnterPasswordEnterPasswordEdit.setSelection((fragmentEnterPasswordEnterPasswordEdit).getText().length());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Requires the host context to implement LoginStepListener and throws otherwise. It passes the
     * activity and scrollToSendButton to s10.a_2.b and keeps the returned handle; a failure there
     * is recorded, not thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginStepListener) {
            listener = (LoginStepListener) context;
            try {
                keyboardObserver = s10.a_2.b(getActivity(), this::scrollToSendButton);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * Drops the listener reference and releases the handle from onAttach when one exists.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;

        if (keyboardObserver != null) {
            keyboardObserver.a();
        }
    }


    /**
     * Acts only when the flag is true. The button's Y is read at call time, truncated to int
     * (820.6 becomes 820), and used after a 500 ms delay on the scroll view.
     */
    private void scrollToSendButton(boolean isVisible) {
        if (isVisible)
            try {
                final float a = fragmentEnterPasswordSendPasswordBtn.getY();

                fragmentEnterPasswordScrollview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentEnterPasswordScrollview.m(0);
                        fragmentEnterPasswordScrollview.H(0, (int) a);
                    }
                }, 500);

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
    }

    /**
     * Only delegates to the base class; the watcher reads the value through getUserVisibleHint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * On focus the field is highlighted, its title is shown, and t10.a_2.d is called with the
     * field after 500 ms. On losing focus the field turns gray, the title is hidden, and t10.a_2.c
     * is called at once.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentEnterPasswordEnterPasswordEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    t10.a_2.d(getContext(), fragmentEnterPasswordEnterPasswordEdit);
                }
            }, 500);
        } else {
            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.light_text));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.INVISIBLE);
            t10.a_2.c(getContext(), fragmentEnterPasswordEnterPasswordEdit);
        }
    }


    /**
     * Implemented by the host context. The step tells it which screen to show next:
     * EDIT_MOBILE_NUMBER, FORGET_PASSWORD or PASSWORD_CHECKED. The password is "" except with
     * PASSWORD_CHECKED.
     */
    public interface LoginStepListener {
        void onLoginStep(String mobileNumber, String password, LoginActivity.LoginStep step);
    }
}
