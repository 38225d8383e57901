/*
 * Lets a user choose a new password after a forgotten-password step, checks it as they type, and
 * submits it to get a logged-in session. setupView binds the views and attaches a text watcher. On
 * each edit the watcher calls validatePassword, which restyles the field and decides whether the
 * send button keeps a click listener. Tapping send runs submitPassword, which calls changePassword
 * with the static LoginActivity.mobile, requestType and the cached normalized password. On success
 * it builds a User and passes it to saveUserSession, which writes preferences, logs analytics and
 * hands control to the host through PasswordCheckListener. The mobile number and requestType are
 * read only at submission, so they must be set before send is tapped.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import shared.app.core.api.LoginResponse;
import ir.bratera.app.base.BaseFragment;
import shared.app.core.helper.analytics.event.AnalyticsEvent;
import core.app.common.data.network.ErrorHandler;
import common.app.core.ui.widget.scroll.ScrollToViewRunnable;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.ForgetPasswordViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * Acts as its own click and focus listener: onClick dispatches by view id, and onFocusChange is
 * registered only on the password field.
 */
public class LoginForgetPasswordFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Passed unchanged as the second argument of changePassword; nothing else in this class writes
     * it, so it stays 0 unless this setter is called.
     */
    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @BindView(R.id.fragment_forget_password_scrollview)
    public NestedScrollView fragmentForgetPasswordScrollview;
    @BindView(R.id.fragment_forget_password_container)
    public ConstraintLayout fragmentForgetPasswordContainer;
    @BindView(R.id.fragment_forget_password_title)
    public TextView fragmentForgetPasswordTitle;
    @BindView(R.id.fragment_forget_password_select_password_edit)
    public EmojiEditText fragmentForgetPasswordSelectPasswordEdit;
    @BindView(R.id.fragment_forget_password_showPassword_imageview)
    public ImageView fragmentForgetPasswordShowPasswordImageview;
    @BindView(R.id.fragment_forget_password_select_password_title)
    public TextView fragmentForgetPasswordSelectPasswordTitle;
    @BindView(R.id.fragment_forget_password_error_text)
    public TextView fragmentForgetPasswordErrorText;
    @BindView(R.id.fragment_forget_password_sendPassword_btn)
    public TextView fragmentForgetPasswordSendPasswordBtn;
    @BindView(R.id.fragment_forget_password_mobileBack_imageview)
    public ImageView fragmentForgetPasswordMobileBackImageview;
    @BindView(R.id.fragment_forget_password_signup_text)
    public TextView fragmentForgetPasswordSignupText;
    /**
     * Whether the password is shown as plain text; onCreate sets it false and only
     * togglePasswordVisibility flips it.
     */
    public boolean passwordVisible;
    public UserViewModel loginViewModel;

    /**
     * Normalized text from the latest validatePassword call, stored even when invalid;
     * submitPassword sends it and saveUserSession passes it to the listener.
     */
    public String password;
    public View rootView;
    public AnalyticsViewModel userSessionViewModel;
    public PasswordCheckListener listener;
    /**
     * Handle from the keyboard-visibility registration in onAttach; it stays null if registration
     * threw, which is why onDetach checks it.
     */
    public Unregistrar keyboardWatcher;
    public int requestType;

    public ForgetPasswordViewModel forgetPasswordViewModel;

    /**
     * Returns a fragment with an empty argument Bundle; the mobile number and request type are
     * supplied through the setters instead.
     */
    public static LoginForgetPasswordFragment newInstance() {
        LoginForgetPasswordFragment fragment = new LoginForgetPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The UserViewModel is scoped to this fragment, while the analytics and forget-password
        // view models come from the activity's store, so they are shared with the activity's other
        // fragments and outlive this one.
        loginViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userSessionViewModel = new ViewModelProvider(getActivity()).get(AnalyticsViewModel.class);
        forgetPasswordViewModel = new ViewModelProvider(getActivity()).get(ForgetPasswordViewModel.class);

        passwordVisible = false;
        // The "mobile" argument replaces the shared LoginActivity.mobile only when
        // StringUtils.hasValue accepts it. newInstance passes no such argument, so the number
        // normally comes from setMobileNumber.
        if (getArguments() != null && StringUtils.hasValue(getArguments().getString("mobile"))){
            LoginActivity.mobile = getArguments().getString("mobile");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupView inflates the layout and stores it in rootView before it is returned here.
        setupView(inflater, container);
        return rootView;
    }

    public final void setupView(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(2131558574, container, false);
        // Must run before any bound field is touched below, because it fills them through the
        // generated binding constructor.
        ButterKnife.bind(this, rootView);
        // Animates size changes inside the container; this relies on the inflated container
        // already having a LayoutTransition, since getLayoutTransition otherwise returns null.
        fragmentForgetPasswordContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // The text watcher replaces or removes this listener on every text change, so after the
        // first edit only a valid password leaves send active.
        fragmentForgetPasswordSendPasswordBtn.setOnClickListener(this);
        fragmentForgetPasswordSelectPasswordEdit.setOnFocusChangeListener(this);
        fragmentForgetPasswordShowPasswordImageview.setOnClickListener(this);

        addPasswordWatcher(fragmentForgetPasswordSelectPasswordEdit,fragmentForgetPasswordSelectPasswordTitle , fragmentForgetPasswordSendPasswordBtn);
    }

    /**
     * Only onTextChanged does work, re-checking the whole field on every change rather than the
     * changed range.
     */
    public final void addPasswordWatcher(EditText editText, TextView passwordTitle, TextView sendPassword) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The reveal icon shows only while the fragment is visible to the user and the
                // field is non-empty; INVISIBLE keeps its layout space, so the field does not
                // shift.
                if (getUserVisibleHint() && s.length() > 0)
                    fragmentForgetPasswordShowPasswordImageview.setVisibility(View.VISIBLE);
                else
                    fragmentForgetPasswordShowPasswordImageview.setVisibility(View.INVISIBLE);

                // validatePassword has side effects here: it rewrites the background, title and
                // error text and caches the password. For example, typing "abc" fails the
                // six-character minimum and removes the listener, and three more characters make
                // it pass.
                if (getUserVisibleHint() && isPasswordValid(LoginForgetPasswordFragment.this)) {
                    sendPassword.setBackground(getResources().getDrawable(2131231285));
                    sendPassword.setVisibility(View.VISIBLE);

                    // Re-registering this fragment makes taps reach onClick, which routes the send
                    // button's id to submitPassword.
                    sendPassword.setOnClickListener(LoginForgetPasswordFragment.this);
                } else {
                    sendPassword.setBackground(getResources().getDrawable(2131230866));
                    sendPassword.setVisibility(View.VISIBLE);

                    // The button stays visible with the fallback background, but taps reach no
                    // listener.
                    sendPassword.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only logs when the fragment becomes visible; the stored hint is what the text watcher reads
     * through getUserVisibleHint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("SelectPassword UserVisible", "visible");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement PasswordCheckListener fails at attach with a
        // RuntimeException, so listener is non-null from here until onDetach.
        if (context instanceof PasswordCheckListener) {
            listener = (PasswordCheckListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // A failed registration is reported to Crashlytics and leaves keyboardWatcher null.
        try {
            // Only an opening keyboard scrolls: the callback reads the button's Y position when it
            // fires and posts the scroll 500 ms later. Any failure inside it is dropped silently.
            keyboardWatcher = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
                if (!isOpen)
                    return;
                try {
                    float buttonRealYFinal = fragmentForgetPasswordSendPasswordBtn.getY();

                    fragmentForgetPasswordScrollview.postDelayed(new ScrollToViewRunnable(LoginForgetPasswordFragment.this, buttonRealYFinal), 500);
                } catch (Exception e) {

                }
            });
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference taken in onAttach and the keyboard listener registered
        // there, so neither outlives the attachment.
        listener = null;
        if (keyboardWatcher != null)
            keyboardWatcher.unregister();
    }

    @Override
    public void onClick(View view) {
        // Only the reveal icon and the send button are given this listener; any other id matches
        // no case and does nothing.
        switch (view.getId()) {
            case R.id.fragment_forget_password_showPassword_imageview:
                togglePasswordVisibility();
                break;
            case R.id.fragment_forget_password_sendPassword_btn:
                submitPassword();
                break;
        }
    }

    public final void submitPassword() {
        // Validating again here refreshes the cached password field, which changePassword sends.
        if (!validatePassword())
            return;

        // progressDialog is inherited from BaseFragment; it is dismissed when the response
        // arrives.
        progressDialog.show();
        UIUtils.hideKeyboard(fragmentForgetPasswordSelectPasswordEdit);
        // The LiveData is observed with this fragment as lifecycle owner, so the callback runs
        // only while the fragment is at least started and is removed when it is destroyed.
        loginViewModel.changePassword(LoginActivity.mobile, requestType, password).observe(this, response -> {
            progressDialog.dismiss();
            // On error the response goes to ErrorHandler and no session is stored.
            if (response.hasError()) {
                ErrorHandler.handle(this, response.getError());
            } else {
                String icon = null;
                // The avatar URL stays null when the profile has no avatar; saveUserSession then
                // skips the avatar preference.
                if (response.getData().getLogin().getProfile().getAvatar() != null) {
                    icon = response.getData().getLogin().getProfile().getAvatar().getUrl();
                }
                Integer vendorId = null;
                String vendorName = null;
                String vendorAvatar = null;
                if (response.getData().getLogin().getProfile().getVendor() != null) {
                    // Ids arrive as strings and go through Integer.parseInt, which throws
                    // NumberFormatException on non-numeric text; for example "42" becomes 42 and
                    // is later turned back into "42" for VendorItem.
                    vendorId = Integer.parseInt(response.getData().getLogin().getProfile().getVendor().getId());
                    vendorName = response.getData().getLogin().getProfile().getVendor().getTitle();
                    if (response.getData().getLogin().getProfile().getVendor().getLogo() != null) {
                        vendorAvatar = response.getData().getLogin().getProfile().getVendor().getLogo().getUrl();
                    }
                }
                LoginResponse.Profile userResponse = response.getData().getLogin().getProfile();
                User user = new User();
                user.setId(Integer.parseInt(userResponse.getId()));
                user.setMobile(userResponse.getMobile());
                user.setLastName(userResponse.getLastName());
                user.setAvatar(icon);
                user.setEmail(userResponse.getEmail());
                user.setCreatedAt(userResponse.getCreatedAt().getValue());
                if (userResponse.getProvince() != null) {
                    user.setProvince(new Province(Integer.parseInt(userResponse.getProvince().getId()), userResponse.getProvince().getName()));
                }
                // Tag names are copied in server order; saveUserSession later joins them with
                // commas, and a null or empty list adds none.
                if (userResponse.getTags() != null && userResponse.getTags().getItems() != null && userResponse.getTags().getItems().size() > 0) {
                    for (int i = 0; i < userResponse.getTags().getItems().size(); i++) {

                        user.addTag(userResponse.getTags().getItems().get(i).getName());
                    }
                }
                // Same condition as the vendor block above, so vendorId is always set here and
                // String.valueOf gives its digits.
                if (response.getData().getLogin().getProfile().getVendor() != null) {
                    VendorItem vendorItem = new VendorItem();
                    vendorItem.setVendorId(String.valueOf(vendorId));
                    vendorItem.setVendorName(vendorName);
                    vendorItem.setVendorLogo(vendorAvatar);
                    user.setVendor(vendorItem);
                }
                // isSignUp is false, so saveUserSession takes the login analytics branch and shows
                // the toast.
                saveUserSession(false, response.getData().getLogin().getToken().getAccessToken(), response.getData().getLogin().getToken().getRefreshToken(), user, response.getData().getLogin().getProfile().getFollowersCount(), response.getData().getLogin().getProfile().getFollowingCount());
            }
        });
    }

    /**
     * Persists tokens and profile fields as string preferences, records the identify and event
     * calls for login or signup, resets the shared ForgetPasswordViewModel and finally reports
     * PASSWORD_CHECKED to the host.
     */
    public final void saveUserSession(boolean isSignUp, String accessToken, String refreshToken, User user, Integer follower, Integer following) {
        progressDialog.show();
        loginViewModel.savePreference("accessToken", accessToken);
        loginViewModel.savePreference("refreshToken", refreshToken);
        loginViewModel.savePreference("userID", String.valueOf(user.getId()));
        loginViewModel.savePreference("userName", user.getMobile());
        loginViewModel.savePreference("userBio", user.getLastName());
        loginViewModel.savePreference("userCredit", String.valueOf(user.getCreatedAt()));
        // String.valueOf on a null Integer yields the text "null", so a missing count is stored
        // that way.
        loginViewModel.savePreference("userFollowersCount", String.valueOf(follower));
        loginViewModel.savePreference("userFollowingCount", String.valueOf(following));
        if (user.getProvince() != null) {
            loginViewModel.savePreference("userCityId", String.valueOf(user.getProvince().getId()));
            loginViewModel.savePreference("userCityTitle", String.valueOf(user.getProvince().getName()));
            // The location value is the province slug and name joined by the separator in the
            // literal.
            loginViewModel.savePreference("userLocation", user.getProvince().getSlug() + "، " + user.getProvince().getName());
        }
        // The first tag starts the builder and later ones get a comma prefix, so ["a","b","c"]
        // becomes "a,b,c"; an empty tag list stores an empty string.
        StringBuilder interestCategory = new StringBuilder();
        for (int i = 0; i < user.getTags().size(); i++) {
            if (i == 0) {
                interestCategory = new StringBuilder(user.getTags().get(i));
            } else {
                interestCategory.append(",").append(user.getTags().get(i));
            }
        }
        loginViewModel.savePreference("userInterestCategories", interestCategory.toString());
        loginViewModel.savePreference("userMobileNumber", LoginActivity.mobile);
        if (user.getAvatar() != null)
            loginViewModel.savePreference("userVector", user.getAvatar());
        loginViewModel.savePreference("userHashId", user.getEmail());
        if (user.getVendor() != null) {
            loginViewModel.savePreference("userVendorId", user.getVendor().getVendorId());
            loginViewModel.savePreference("userVendorName", user.getVendor().getVendorName());
            if (user.getVendor().getVendorLogo() != null)
                loginViewModel.savePreference("userVendorLogo", user.getVendor().getVendorLogo());
        }
        // Both branches use the same shared AnalyticsEvent properties and differ only in the
        // identify call, the event sent and the event name.
        if (isSignUp) {
            userSessionViewModel.identifySignupUser(String.valueOf(user.getId()));
            userSessionViewModel.sendSignupEvent();
            userSessionViewModel.logEvent("signup_cart", AnalyticsEvent.getInstance().getProperties());
        } else {
            userSessionViewModel.identifyLoginUser(String.valueOf(user.getId()));
            userSessionViewModel.sendLoginEvent();
            userSessionViewModel.logEvent("login", AnalyticsEvent.getInstance().getProperties());
        }

        forgetPasswordViewModel.reset();

        if (!isSignUp) {
            Toast.makeText(context, user.getMobile() + " " + getResources().getString(2131886535), Toast.LENGTH_SHORT).show();
        }
        // Hands off to the host activity with the mobile number, the cached password and
        // PASSWORD_CHECKED.
        listener.onEmailStep(LoginActivity.mobile, password, LoginActivity.LoginStep.PASSWORD_CHECKED);
        progressDialog.dismiss();
    }

    /**
     * Picks the transformation and icon from the old flag value, then flips the flag;
     * HideReturnsTransformationMethod shows the text unmasked.
     */
    public final void togglePasswordVisibility() {
        if (passwordVisible) {
            fragmentForgetPasswordSelectPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragmentForgetPasswordShowPasswordImageview.setImageResource(2131231033);
        } else {
            fragmentForgetPasswordSelectPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragmentForgetPasswordShowPasswordImageview.setImageResource(2131231034);
        }

        passwordVisible = !passwordVisible;

        try {
            // Moves the cursor back to the end of the text after the transformation change; any
            // exception is ignored.
            fragmentForgetPasswordSelectPasswordEdit.setSelection(fragmentForgetPasswordSelectPasswordEdit.getText().length());
        } catch (Exception e) {
        }
    }

    // Runs the password validation of the given fragment; used by the text watcher.
    public static boolean isPasswordValid(LoginForgetPasswordFragment fragment) {
        return fragment.validatePassword();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus shows the floating title in the focused style; losing focus switches back to the
        // unfocused background and colour and hides the title as INVISIBLE.
        if (hasFocus) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(2131099781));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(2131231280));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(2131099936));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Normalizes the text, caches it in this.password, then checks in order: empty, invalid
     * characters, shorter than 6. Each branch restyles the field and error text. For example
     * "12345" gets the same resources as an empty field and returns false, while "123456" clears
     * the error and returns true.
     */
    public final boolean validatePassword() {
        String password = fragmentForgetPasswordSelectPasswordEdit.getText().toString();
        password = StringUtils.normalize(password);
        this.password = password;
        if (TextUtils.isEmpty(password)) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(2131099781));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);

            fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(2131099976));
            fragmentForgetPasswordErrorText.setText(getResources().getString(2131886662));


            return false;
        } else if (StringUtils.hasInvalidCharacters(password)) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(2131231283));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);

            fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentForgetPasswordErrorText.setText(getResources().getString(2131886334));

            return false;
        } else if (password.length() < 6) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(2131099781));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);

            fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(2131099976));
            fragmentForgetPasswordErrorText.setText(getResources().getString(2131886662));

            return false;
        } else {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(2131099781));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);

            fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(2131099976));
            // A valid password clears the error text but leaves the title visible.
            fragmentForgetPasswordErrorText.setText("");
            return true;
        }
    }

    /**
     * Writes the static LoginActivity.mobile, which submitPassword and saveUserSession read later.
     */
    public void setMobileNumber(String mobileNumber) {
        LoginActivity.mobile = mobileNumber;
    }

    /**
     * Callback for the host activity; saveUserSession passes the cached password as the second
     * argument.
     */
    public interface PasswordCheckListener {
        void onEmailStep(String mobileNumber, String hashId, LoginActivity.LoginStep loginStep);
    }
}
