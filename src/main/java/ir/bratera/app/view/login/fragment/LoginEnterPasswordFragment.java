/*
 * Runs the password step of a mobile-number login. It checks the typed password on every edit, and
 * on submit sends the static LoginActivity.mobile and the normalized password through
 * UserViewModel.login. On success it builds a User from the mutation's user info, stores tokens
 * and profile fields as preferences in onLoginSuccess, sends analytics, and hands control back to
 * the host through OnFragmentInteractionListener with PASSWORD_CHECKED. The host activity must
 * implement that listener, or onAttach throws. The password field is shared state: validateInput
 * rewrites it on every check, and onLoginSuccess forwards it.
 */
package ir.bratera.app.view.login.fragment;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.User;
import ir.bratera.app.data.model.VendorItem;
import ir.bratera.app.login.LoginActivity;

import shared.app.core.helper.analytics.event.AnalyticsEvent;
import core.app.common.data.network.ErrorHandler;
import shared.app.base.graphql.LoginMutation;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.ForgetPasswordViewModel;
import ir.bratera.app.user.UserViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class LoginEnterPasswordFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    public View rootView;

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

    /**
     * Scoped to this fragment by ViewModelProvider(this), unlike the two view models below, which
     * are scoped to the activity and so are shared with other fragments of the same activity.
     */
    public UserViewModel loginViewModel;
    public AnalyticsViewModel trackingViewModel;
    /**
     * Activity-scoped ForgetPasswordViewModel; its only use here is the refresh call after a
     * successful login.
     */
    public ForgetPasswordViewModel cartViewModel;
    public OnFragmentInteractionListener listener;
    /**
     * Normalized text of the password field. onCreateView resets it to "", each validateInput call
     * overwrites it, and submitLogin and onLoginSuccess read it.
     */
    public String password;
    /**
     * True means the password is shown as plain text; it starts false in onCreate and only
     * togglePasswordVisibility flips it.
     */
    public boolean passwordVisible;
    /**
     * Handle for the keyboard listener registered in onAttach; onDetach unregisters it when it is
     * non-null.
     */
    public Unregistrar keyboardWatcher;

    /**
     * The bundle is empty; the mobile number is taken from LoginActivity.mobile instead.
     */
    public static LoginEnterPasswordFragment newInstance() {
        LoginEnterPasswordFragment fragment = new LoginEnterPasswordFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static wrapper used by the text watcher. It runs validateInput in full, so each keystroke
     * also restyles the field and can redirect to the mobile step when the mobile number is empty.
     */
    public static boolean isInputValid(LoginEnterPasswordFragment loginEnterPasswordFragment) {
        return loginEnterPasswordFragment.validateInput();
    }

    /**
     * Nothing happens unless validateInput passes. The progress dialog is shown before the request
     * and dismissed by the observer once a response arrives, in either branch.
     */
    public void submitLogin() {
        if (validateInput()) {
            UIUtils.hideKeyboard(fragmentEnterPasswordEnterPasswordEdit);

            progressDialog.show();
            // The observer is tied to this fragment's lifecycle, and each submitLogin call
            // attaches a new one to the object login returns.
            loginViewModel.login(LoginActivity.mobile, password).observe(this, (response) -> {
                // On failure the field gets the error style and the message text comes from
                // ErrorHandler; the typed password is left in place.
                if (response.isError()) {

                    fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.enter_password_edittext_error));
                    fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.teaberry));
                    fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
                    fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.teaberry));

                    fragmentEnterPasswordErrorText.setText(ErrorHandler.getMessage(this, response.getError()));

                } else {

                    // avatar stays null when the user has no avatar, and onLoginSuccess then skips
                    // the userVector preference.
                    String avatar = null;
                    if (response.getData().getLogin().getUser().getAvatar() != null) {
                        avatar = response.getData().getLogin().getUser().getAvatar().getUrl();
                    }

                    String baseVendorImage = null;
                    Object baseVendorVendorId = null;
                    String baseVendorTitle = null;
                    if (response.getData().getLogin().getUser().getVendor() != null) {
                        // The vendor id arrives as a string, is parsed to an int and later turned
                        // back into text with String.valueOf, so "42" becomes 42 and then "42". A
                        // non-numeric id makes parseInt throw NumberFormatException.
                        baseVendorVendorId = Integer.parseInt(response.getData().getLogin().getUser().getVendor().getId());
                        baseVendorTitle = response.getData().getLogin().getUser().getVendor().getTitle();
                        if (response.getData().getLogin().getUser().getVendor().getLogo() != null) {
                            baseVendorImage = response.getData().getLogin().getUser().getVendor().getLogo().getUrl();
                        }
                    }

                    LoginMutation.UserInfo userObject = response.getData().getLogin().getUser();
                    User user = new User();
                    user.setId(Integer.parseInt(userObject.getId()));
                    user.setName(userObject.getName());
                    user.setBio(userObject.getBio());
                    user.setAvatar(avatar);
                    user.setHashId(userObject.getHashId());
                    // intValue drops any fraction before the widening to long, so an amount such
                    // as 1500.75 is stored as 1500.
                    user.setCredit((long) userObject.getCredit().getAmount().intValue());
                    if (userObject.getCity() != null) {
                        // The province is set only when a city is present, and that in turn
                        // decides whether onLoginSuccess writes the three city preferences.
                        user.setProvince(new Province(Integer.parseInt(userObject.getCity().getId()), userObject.getCity().getTitle()));
                    }
                    // Category titles become tags in server order; onLoginSuccess joins them with
                    // commas in the same order.
                    if (userObject.getCategories() != null && userObject.getCategories().getItems() != null && userObject.getCategories().getItems().size() > 0) {
                        for (int i = 0; i < userObject.getCategories().getItems().size(); i++) {
                            user.addTag(userObject.getCategories().getItems().get(i).getTitle());
                        }
                    }
                    // The vendor item exists only when the user has a vendor. Its logo is set only
                    // when non-null, which matches the null check in onLoginSuccess.
                    if (response.getData().getLogin().getUser().getVendor() != null) {
                        VendorItem vendorItem = new VendorItem();
                        vendorItem.setVendorId(String.valueOf(baseVendorVendorId));
                        vendorItem.setVendorName(baseVendorTitle);
                        if (baseVendorImage != null)
                            vendorItem.setVendorLogo(baseVendorImage);
                        user.setVendor(vendorItem);
                    }

                    // firstRegister is false on this path, so onLoginSuccess takes the login
                    // analytics branch and shows the success toast.
                    this.onLoginSuccess(false, response.getData().getLogin().getToken().getAccessToken(), response.getData().getLogin().getToken().getRefreshToken(), user, response.getData().getLogin().getUser().getFollowersCount(), response.getData().getLogin().getUser().getFollowingCount());

                }
                // onLoginSuccess shows and dismisses the dialog on its own, so on success this is
                // a second dismiss after that sequence.
                progressDialog.dismiss();
            });
        }
    }

    /**
     * Picks the transformation from the current flag before flipping it. When the password is
     * masked, the icon is ic_show_password; when it is plain, the icon is ic_hide_password.
     */
    public final void togglePasswordVisibility() {
        if (passwordVisible) {
            fragmentEnterPasswordEnterPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragmentEnterPasswordShowPasswordImageview.setImageResource(R.drawable.ic_show_password);
        } else {
            fragmentEnterPasswordEnterPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragmentEnterPasswordShowPasswordImageview.setImageResource(R.drawable.ic_hide_password);
        }
        passwordVisible = !passwordVisible;
        // Places the caret after the last character, for example at index 8 for an eight-character
        // password. Any exception is sent to Crashlytics instead of being thrown.
        try {
            fragmentEnterPasswordEnterPasswordEdit.setSelection(fragmentEnterPasswordEnterPasswordEdit.getText().length());
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Writes the static LoginActivity.mobile, so every reader of it sees the change.
     */
    public void setMobileNumber(String mobileNumber) {
        LoginActivity.mobile = mobileNumber;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        // keyboard watcher
        try {
            // Registered on the activity. When the keyboard opens, it reads the send button's Y at
            // that moment and scrolls there 500 ms later. Both the registration and the callback
            // body are wrapped, so failures are logged to Crashlytics rather than thrown.
            keyboardWatcher = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
                if (isOpen) {
                    try {
                        float buttonY = fragmentEnterPasswordSendPasswordBtn.getY();
                        fragmentEnterPasswordScrollview.postDelayed(() -> {
                            fragmentEnterPasswordScrollview.scrollTo(0, (int) buttonY);
                        }, 500);
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            });

        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    @Override
    public void onClick(View v) {
        // The send button only has this listener while input is valid (see bindPasswordWatcher),
        // so submitLogin is reached from here only then. The forget-password link passes an empty
        // password with FORGET_PASSWORD.
        switch (v.getId()) {
            case R.id.fragment_enter_password_send_password_btn:
                submitLogin();
                break;
            case R.id.fragment_enter_password_forget_password_text:
                listener.onEmailStep(LoginActivity.mobile, "", LoginActivity.LoginStep.FORGET_PASSWORD);
                break;
            case R.id.fragment_enter_password_show_password_imageview:
                togglePasswordVisibility();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        trackingViewModel = new ViewModelProvider(getActivity()).get(AnalyticsViewModel.class);
        cartViewModel = new ViewModelProvider(getActivity()).get(ForgetPasswordViewModel.class);
        passwordVisible = false;
        if (getArguments() != null) {
            if (StringUtils.isValidMobile(getArguments().getString("mobile"))) {
                LoginActivity.mobile = getArguments().getString("mobile");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Reset before inflateView, so each new view starts with an empty password field.
        password = "";
        inflateView(inflater, container);
        return rootView;
    }

    @Override
    public void onDetach() {
        // Drops the host listener; any later listener call on this instance would meet null.
        super.onDetach();
        listener = null;
        if (keyboardWatcher != null)
            keyboardWatcher.unregister();

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.enter_password_edittext_selected));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.charcoal_grey));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);

            fragmentEnterPasswordEnterPasswordEdit.postDelayed(() -> {
                UIUtil.showKeyboard(getContext(), fragmentEnterPasswordEnterPasswordEdit);
            }, 500);

        } else {

            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.enter_password_edittext));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.fading_orange));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.INVISIBLE);
            UIUtil.hideKeyboard(getContext(), (View) fragmentEnterPasswordEnterPasswordEdit);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("EnterPassword UserVisible", "visible");
        }
    }

    /**
     * Has four outcomes. An empty mobile number sends the host to EDIT_MOBILE_NUMBER and returns
     * false. A valid password clears the error and returns true. An invalid password shows the
     * error and returns false. An empty password shows neutral styling and returns false, so the
     * button stays gray.
     */
    public final boolean validateInput() {
        // The stored password is the normalized text, not the raw field contents, so later checks
        // and the login call all see the same value.
        password = StringUtils.normalize(fragmentEnterPasswordEnterPasswordEdit.getText().toString());

        if (TextUtils.isEmpty(LoginActivity.mobile)) {
            listener.onEmailStep(LoginActivity.mobile, "", LoginActivity.LoginStep.EDIT_MOBILE_NUMBER);
            return false;
        } else if (!TextUtils.isEmpty(password)) {

            // Passes when isInvalidPassword returns false.
            if (!StringUtils.isInvalidPassword(password)) {

                fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.enter_password_edittext_selected));
                fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.charcoal_grey));
                fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
                fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.pinky_grey));
                fragmentEnterPasswordErrorText.setText("");

                return true;


            } else {
                fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.enter_password_edittext_error));
                fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.teaberry));
                fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
                fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.teaberry));

                // The error message is a string resource looked up by a numeric id.
                fragmentEnterPasswordErrorText.setText(getResources().getString(2131886334));

                return false;
            }

        } else {
            // An empty password is not shown as an error, but returning false keeps the submit
            // button disabled.
            fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.enter_password_edittext_selected));
            fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.charcoal_grey));
            fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.pinky_grey));
            fragmentEnterPasswordErrorText.setText("");

            return false;
        }
    }

    /**
     * ButterKnife.bind must come first, because the bound fields are null until then.
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_login_enter_password, container, false);
        ButterKnife.bind(this, rootView);

        // getLayoutTransition returns null unless the container has a LayoutTransition, so this
        // layout's container must provide one. Enabling CHANGING animates size changes, such as
        // the error text appearing.
        fragmentEnterPasswordContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentEnterPasswordEnterPasswordEdit.setOnFocusChangeListener(this);
        // Runs before the text watcher is added, so setting the text here triggers no validation.
        fragmentEnterPasswordEnterPasswordEdit.setText(password);
        // The send button gets no listener here; bindPasswordWatcher adds one only once the input
        // is valid.
        fragmentEnterPasswordForgetPasswordText.setOnClickListener(this);
        fragmentEnterPasswordShowPasswordImageview.setOnClickListener(this);

        bindPasswordWatcher(fragmentEnterPasswordEnterPasswordEdit, fragmentEnterPasswordEnterPasswordTitle, fragmentEnterPasswordSendPasswordBtn);
    }

    /**
     * Writes tokens and profile fields as preferences, sends analytics, refreshes the shared view
     * model, resets the field styling, then notifies the host with PASSWORD_CHECKED. The dialog
     * stays shown for the whole sequence.
     */
    public final void onLoginSuccess(boolean firstRegister, String accessToken, String refreshToken, User user, Integer followerCount, Integer followingCount) {

        progressDialog.show();

        loginViewModel.savePreference("accessToken", accessToken);
        loginViewModel.savePreference("refreshToken", refreshToken);
        loginViewModel.savePreference("userID", String.valueOf(user.getId()));
        loginViewModel.savePreference("userName", user.getName());
        loginViewModel.savePreference("userBio", user.bio);
        loginViewModel.savePreference("userCredit", String.valueOf(user.credit));
        loginViewModel.savePreference("userFollowersCount", String.valueOf(followerCount));
        loginViewModel.savePreference("userFollowingCount", String.valueOf(followingCount));
        if (user.getProvince() != null) {
            loginViewModel.savePreference("userCityId", String.valueOf(user.getProvince().getId()));
            loginViewModel.savePreference("userCityTitle", String.valueOf(user.getProvince().getName()));
            // Joins the province slug and name with U+060C (Arabic comma) and a space, so slug A
            // and name B give "A، B".
            loginViewModel.savePreference("userLocation", user.getProvince().getSlug() + "\u060c " + user.getProvince().getName());
        }

        // The first tag replaces the builder and each later tag is appended after a comma, so
        // ["art","music"] gives "art,music" and no tags give "".
        StringBuilder userInterestedCategory = new StringBuilder();
        for (int i = 0; i < user.getTags().size(); i++) {
            if (i == 0) {
                userInterestedCategory = new StringBuilder(user.getTags().get(i));
            } else {
                userInterestedCategory.append(",");
                userInterestedCategory.append(user.getTags().get(i));
            }
        }
        loginViewModel.savePreference("userInterestCategories", userInterestedCategory.toString());
        loginViewModel.savePreference("userMobileNumber", LoginActivity.mobile);
        if (user.getAvatar() != null) {
            loginViewModel.savePreference("userVector", user.getAvatar());
        }
        loginViewModel.savePreference("userHashId", user.hashId);

        if (user.getVendor() != null) {
            loginViewModel.savePreference("userVendorId", user.getVendor().getVendorId());
            loginViewModel.savePreference("userVendorName", user.getVendor().getVendorName());

            if (user.getVendor().getVendorLogo() != null) {

                loginViewModel.savePreference("userVendorLogo", user.getVendor().getVendorLogo());
            }
        }

        // firstRegister chooses signup or login analytics; submitLogin always passes false.
        if (firstRegister) {
            trackingViewModel.setSignupUserId(String.valueOf(user.getId()));
            trackingViewModel.sendSignupEvent();
            trackingViewModel.logEvent("signup_cart", AnalyticsEvent.builder().build());
        } else {
            trackingViewModel.setLoginUserId(String.valueOf(user.getId()));
            trackingViewModel.sendLoginEvent();
            trackingViewModel.logEvent("login", AnalyticsEvent.builder().build());
        }

        // Refreshes the activity-scoped ForgetPasswordViewModel after all preferences have been
        // written.
        cartViewModel.refresh();

        if (!firstRegister)
            Toast.makeText(activity, LoginActivity.mobile + " " + getResources().getString(R.string.login_successful), Toast.LENGTH_SHORT).show();

        fragmentEnterPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.enter_password_edittext_selected));
        fragmentEnterPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.charcoal_grey));
        fragmentEnterPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
        fragmentEnterPasswordErrorText.setTextColor(getResources().getColor(R.color.pinky_grey));
        fragmentEnterPasswordErrorText.setText("");
        // Hands the host the current mobile number and the normalized password from the last
        // validation.
        listener.onEmailStep(LoginActivity.mobile, password, LoginActivity.LoginStep.PASSWORD_CHECKED);

        progressDialog.dismiss();

    }

    /**
     * Each text change runs both checks. The eye icon shows only while the fragment is
     * user-visible and the text is non-empty. The submit button always stays visible: blue and
     * clickable when input is valid, gray with its listener removed otherwise.
     */
    public final void bindPasswordWatcher(EditText PasswordEdit, TextView PasswordInputText, TextView SubmitButton) {
        PasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (getUserVisibleHint() && s.length() > 0) {
                    fragmentEnterPasswordShowPasswordImageview.setVisibility(View.VISIBLE);
                } else {
                    fragmentEnterPasswordShowPasswordImageview.setVisibility(View.INVISIBLE);
                }

                // Short-circuits, so while the fragment is not user-visible, validateInput and its
                // side effects do not run.
                if (getUserVisibleHint() && isInputValid(LoginEnterPasswordFragment.this)) {
                    SubmitButton.setBackground(getResources().getDrawable(R.drawable.corner_radius_blue_box));
                    SubmitButton.setVisibility(View.VISIBLE);
                    SubmitButton.setOnClickListener(LoginEnterPasswordFragment.this);
                } else {
                    SubmitButton.setBackground(getResources().getDrawable(R.drawable.corner_radius_gray_box));
                    SubmitButton.setVisibility(View.VISIBLE);
                    SubmitButton.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Single callback to the host. Its first argument receives the mobile number here, along with
     * the password and the next login step (EDIT_MOBILE_NUMBER, FORGET_PASSWORD or
     * PASSWORD_CHECKED).
     */
    public interface OnFragmentInteractionListener {
        void onEmailStep(String email, String password, LoginActivity.LoginStep loginStep);
    }
}
