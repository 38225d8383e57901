/*
 * Collects a new password, checks it on every keystroke, and sends it through the fragment-scoped
 * user view model with the mobile number held in the static LoginActivity.mobileNumber and the
 * current resetType. A successful reply is turned into a User, written to the session store under
 * fixed keys, reported to the activity-scoped tracker and cart view models, and handed to the host
 * activity as the PASSWORD_CHECKED step. The lifecycle fixes the order of use: onAttach requires a
 * host that implements PasswordFragmentListener and registers a keyboard listener. onCreate gets
 * the view models, and onCreateView binds the views. onDetach drops the listener and the keyboard
 * subscription.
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

import com.bratera.tracker.base.EntityType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.Province;
import ir.bratera.app.common.baseold.model.other.User;
import ir.bratera.app.common.baseold.model.other.VendorItem;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.login.LoginActivity;

import api.LoginResponse;

import ir.bratera.app.common.base.BaseFragment;

import events.TrackerEvent;

import keyboard.KeyboardVisibilityEvents;
import keyboard.ListenerRegistration;

import messages.ToastUtils;

import network.ApiResponse;

import tracker.Tracker;

import tracking.TrackingSession;

import viewmodel.BazarGarmiViewModel2;
import viewmodel.CartViewModel;
import ir.bratera.app.user.UserViewModel;

public class LoginForgetPasswordFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    @BindView(R.id.fragment_forget_password_scrollview)
    public NestedScrollView fragmentForgetPasswordScrollview;
    @BindView(R.id.fragment_forget_password_container)
    public ConstraintLayout fragmentForgetPasswordContainer;
    @BindView(R.id.fragment_forget_password_title)
    public TextView fragmentForgetPasswordTitle;
    @BindView(R.id.fragment_forget_password_select_password_edit)
    public EmojiEditText fragmentForgetPasswordSelectPasswordEdit;
    @BindView(R.id.fragment_forget_password_show_password_imageview)
    public ImageView fragmentForgetPasswordShowPasswordImageview;
    @BindView(R.id.fragment_forget_password_select_password_title)
    public TextView fragmentForgetPasswordSelectPasswordTitle;
    @BindView(R.id.fragment_forget_password_error_text)
    public TextView fragmentForgetPasswordErrorText;
    @BindView(R.id.fragment_forget_password_send_password_btn)
    public TextView fragmentForgetPasswordSendPasswordBtn;
    @BindView(R.id.fragment_forget_password_mobile_back_imageview)
    public ImageView fragmentForgetPasswordMobileBackImageview;
    @BindView(R.id.fragment_forget_password_signup_text)
    public TextView fragmentForgetPasswordSignupText;
    public View rootView;

    /**
     * Mirrors whether the password field shows plain text; togglePasswordVisibility reads it to
     * pick the next mode, then flips it.
     */
    public boolean passwordVisible;
    /**
     * Last cleaned input written by validatePassword; submitNewPassword sends it and
     * saveSessionAndNavigate passes it to the host.
     */
    public String password;
    public UserViewModel sessionStore;
    public PasswordFragmentListener listener;
    /**
     * Passed unchanged to changePassword; it stays 0 unless setResetType is called before
     * submitting.
     */
    public int resetType;
    /**
     * Null when keyboard registration failed in onAttach, which is why onDetach checks it before
     * unregistering.
     */
    public ListenerRegistration loginSubscription;
    public BazarGarmiViewModel2 trackerViewModel;
    public CartViewModel cartViewModel;

    /**
     * Runs on each keyboard visibility event; a false flag does nothing. The button's Y is read
     * now, before the 500 ms delay, so the posted task works with the position at the moment the
     * event arrived. Any exception is swallowed.
     */
    private void scrollToSendButton(boolean isTNeedToBeScrolled) {
        if (!isTNeedToBeScrolled)
            return;
        try {
            final float y = fragmentForgetPasswordSendPasswordBtn.getY();
            fragmentForgetPasswordScrollview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentForgetPasswordScrollview.m(0);
                    fragmentForgetPasswordScrollview.H(0, (int) y);
                }
            }, 500);

        } catch (Exception e) {

        }
    }

    /**
     * Static entry used by the anonymous TextWatcher; it has the same side effects as
     * validatePassword, including rewriting the password field and the error views.
     */
    public static boolean isPasswordValid(LoginForgetPasswordFragment loginForgetPasswordFragment) {
        return loginForgetPasswordFragment.validatePassword();
    }

    /**
     * The views exist only after setupView has inflated and bound them, so rootView is valid to
     * return here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setupView(inflater, container);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session store is scoped to this fragment, while the tracker and cart view models are
        // scoped to the activity, so other fragments of the same activity get those two instances.
        sessionStore = new ViewModelProvider(this).get(UserViewModel.class);
        trackerViewModel = new ViewModelProvider(getActivity()).get(BazarGarmiViewModel2.class);
        cartViewModel = new ViewModelProvider(getActivity()).get(CartViewModel.class);
        passwordVisible = false;

        // A "mobile" argument overrides the shared static number only when StringUtils.isValid
        // accepts it; newInstance supplies no such key, so by default the number set elsewhere is
        // kept.
        if (getArguments() != null && StringUtils.isValid(getArguments().getString("mobile")))
            LoginActivity.mobileNumber = getArguments().getString("mobile");
    }

    /**
     * Applies three checks in order: empty, Persian characters, then fewer than 6 characters. The
     * first that fails styles the field and returns false. For example, "abc" fails on length and
     * shows the neutral "at least 6" hint, while "abc123" passes and clears the error text.
     * Because the Persian check comes first, a short Persian input gets the Persian message.
     */
    public final boolean validatePassword() {
        password = StringUtils.cleanText(fragmentForgetPasswordSelectPasswordEdit.getText().toString());
        // Empty input gets the same neutral styling and hint as a short password, not the error
        // colour.
        if (TextUtils.isEmpty(password)) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);
            fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentForgetPasswordErrorText.setText(getResources().getString(R.string.password_at_last_6_character));
            return false;
        }

        // This is the only branch that uses the teaberry error styling.
        if (StringUtils.containsPersianCharacters(password)) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);
            fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentForgetPasswordErrorText.setText(getResources().getString(R.string.dont_insert_persian_character_for_password));
            return false;
        }

        if (password.length() < 6) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);
            fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentForgetPasswordErrorText.setText(getResources().getString(R.string.password_at_last_6_character));
            return false;
        }

        // On success the neutral style is restored and the error text is emptied, so a previous
        // message disappears.
        fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
        fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
        fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);
        fragmentForgetPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
        fragmentForgetPasswordErrorText.setText("");

        return true;
    }


    /**
     * Writes each value as a string. A null follower or following count becomes the text "null"
     * through String.valueOf(Object). City keys are written only when a province exists, and the
     * location joins the parent title and the title with an Arabic comma and a space, e.g. "P، T".
     * The register flag picks signup or login tracking and suppresses the welcome toast for
     * signups. The progress dialog stays up until the host has been notified.
     */
    public final void saveSessionAndNavigate(boolean register, String accessToken, String refreshToken, User user, Integer followers, Integer followings) {
        progressDialog.show();
        sessionStore.saveString("accessToken", accessToken);
        sessionStore.saveString("refreshToken", refreshToken);
        sessionStore.saveString("userID", String.valueOf(user.getId()));
        sessionStore.saveString("userName", user.getName());
        sessionStore.saveString("userBio", user.getBio());
        sessionStore.saveString("userCredit", String.valueOf(user.getCredit()));
        sessionStore.saveString("userFollowersCount", String.valueOf(followers));
        sessionStore.saveString("userFollowingCount", String.valueOf(followings));
        if (user.getProvince() != null) {
            sessionStore.saveString("userCityId", String.valueOf(user.getProvince().getId()));
            sessionStore.saveString("userCityTitle", String.valueOf(user.getProvince().getTitle()));
            sessionStore.saveString("userLocation", user.getProvince().getParentTitle() + "،" + " " + user.getProvince().getTitle());
        }
        sessionStore.saveString("userMobileNumber", LoginActivity.mobileNumber);

        if (user.getAvatarUrl() != null)
            sessionStore.saveString("userVector", user.getAvatarUrl());
        sessionStore.saveString("userHashId", user.getHashId());

        if (user.getVendor() != null) {
            sessionStore.saveString("userVendorId", user.getVendor().getVendorId());
            sessionStore.saveString("userVendorName", user.getVendor().getName());
            if (user.getVendor().getVendorLogo() != null)
                sessionStore.saveString("userVendorLogo", user.getVendor().getVendorLogo());
        }
        // Only a registration takes the signup events; the call from handleLoginResponse always
        // passes false, so that path uses the login branch.
        if (register) {
            trackerViewModel.setSignupUserId(String.valueOf(user.getId()));
            trackerViewModel.sendSignupEvent();
            trackerViewModel.sendEvent("signup_cart", TrackingSession.getInstance().getTrackingInfo());
        } else {
            trackerViewModel.setLoginUserId(String.valueOf(user.getId()));
            trackerViewModel.sendLoginEvent();
            trackerViewModel.sendEvent("login", TrackingSession.getInstance().getTrackingInfo());
        }
        // The cart is refreshed after the new tokens have been stored.
        cartViewModel.refresh();
        if (!register) {
            Toast.makeText(context, user.getName() + " " + getResources().getString(R.string.logged_in_dot), Toast.LENGTH_SHORT).show();
        }

        // The listener is cleared in onDetach, so this call needs the fragment to still be
        // attached.
        listener.onLoginStep(LoginActivity.mobileNumber, password, LoginActivity.LoginStep.PASSWORD_CHECKED);
        progressDialog.dismiss();
    }

    /**
     * Attaches an empty bundle, so getArguments() is non-null but holds no "mobile" key.
     */
    public static LoginForgetPasswordFragment newInstance() {
        LoginForgetPasswordFragment fragment = new LoginForgetPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_forget_password, container, false);
        ButterKnife.bind(this, rootView);
        fragmentForgetPasswordContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentForgetPasswordSendPasswordBtn.setOnClickListener(this);
        fragmentForgetPasswordSelectPasswordEdit.setOnFocusChangeListener(this);
        fragmentForgetPasswordShowPasswordImageview.setOnClickListener(this);
        addPasswordWatcher(fragmentForgetPasswordSelectPasswordEdit, fragmentForgetPasswordSelectPasswordTitle, fragmentForgetPasswordSendPasswordBtn);


    }

    /**
     * Validation runs again here, so an invalid password sends no request. The LiveData is
     * observed with this fragment as lifecycle owner, and its result goes to handleLoginResponse.
     */
    public final void submitNewPassword() {
        if (!validatePassword())
            return;
        progressDialog.show();
        UIUtils.hideKeyboard(fragmentForgetPasswordSelectPasswordEdit);

        sessionStore.changePassword(LoginActivity.mobileNumber, resetType, password).observe(this, value -> handleLoginResponse(value));
    }

    /**
     * Dismisses the progress dialog in both branches. On success it casts the data to
     * LoginResponse.Data and builds a User. Ids arrive as strings and pass through
     * Integer.parseInt, so a non-numeric id throws NumberFormatException. Credit is narrowed with
     * intValue(), which drops any fraction.
     */
    private void handleLoginResponse(ApiResponse value) {
        progressDialog.dismiss();
        if (value.isError()) {
            ToastUtils.showError(this, value.getErrorMessage());
        } else {
            LoginResponse.Avatar verifyResponse = ((LoginResponse.Data) value.getData()).getLogin().getUser().getAvatar();
            Integer vendorId = null;
            String vendorName = null;
            String vendorLogo = null;
            String userLogo = null;
            if (verifyResponse != null)
                userLogo = ((LoginResponse.Data) value.getData()).getLogin().getUser().getAvatar().getUrl();
            LoginResponse.Vendor vendor = ((LoginResponse.Data) value.getData()).getLogin().getUser().getVendor();
            if (vendor != null) {
                // The vendor id is parsed and later turned back into a string, so "0042" is stored
                // as "42".
                vendorId = Integer.parseInt(vendor.getId());
                vendorName = vendor.getName();
                if (vendor.getLogo() != null)
                    vendorLogo = vendor.getLogo().getUrl();
            }
            LoginResponse.UserInfo _user = ((LoginResponse.Data) value.getData()).getLogin().getUser();
            User user = new User();
            user.setId(Integer.parseInt(_user.getId()));
            user.setName(_user.getName());
            user.setBio(_user.getBio());
            user.setAvatarUrl(userLogo);
            user.setHashId(_user.getHashId());
            user.setCredit(_user.getCredit().getValue().intValue());
            if (_user.getCity() != null)
                user.setProvince(new Province(Integer.parseInt(_user.getCity().getId()), _user.getCity().getTitle()));
            // A VendorItem is attached only when the response has a vendor, so user.getVendor()
            // stays null otherwise and saveSessionAndNavigate skips the vendor keys.
            if (((LoginResponse.Data) value.getData()).getLogin().getUser().getVendor() != null) {
                VendorItem vendorItem = new VendorItem();
                vendorItem.setVendorId(String.valueOf(vendorId));
                vendorItem.setVendorName(vendorName);
                vendorItem.setVendorLogo(vendorLogo);
                user.setVendor(vendorItem);
            }

            // Passes register=false, so this path always uses login tracking and shows the welcome
            // toast.
            saveSessionAndNavigate(false, ((LoginResponse.Data) value.getData()).getLogin().getToken().getAccessToken(),
                    ((LoginResponse.Data) value.getData()).getLogin().getToken().getRefreshToken(), user,
                    ((LoginResponse.Data) value.getData()).getLogin().getUser().getFollowersCount(),
                    ((LoginResponse.Data) value.getData()).getLogin().getUser().getFollowingCount());
        }
    }

    public void setResetType(int resetType) {
        this.resetType = resetType;
    }

    /**
     * onTextChanged runs on every edit. The eye icon shows only while the fragment is user-visible
     * and the text is non-empty; INVISIBLE keeps its layout space. The send button always stays
     * visible: it is green and clickable when the password is valid, and grey with a null click
     * listener otherwise, so taps do nothing.
     */
    public final void addPasswordWatcher(EditText editText, TextView passwordTextView, TextView sendPasswordBtnTextView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getUserVisibleHint() && s.length() > 0) {
                    fragmentForgetPasswordShowPasswordImageview.setVisibility(View.VISIBLE);
                } else {
                    fragmentForgetPasswordShowPasswordImageview.setVisibility(View.INVISIBLE);
                }
                // The && short-circuits, so while the fragment is not user-visible
                // validatePassword is not called, the error views are left as they were, and the
                // button stays grey.
                if (getUserVisibleHint() && isPasswordValid(LoginForgetPasswordFragment.this)) {
                    sendPasswordBtnTextView.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                    sendPasswordBtnTextView.setVisibility(View.VISIBLE);
                    sendPasswordBtnTextView.setOnClickListener(LoginForgetPasswordFragment.this);
                } else {
                    sendPasswordBtnTextView.setBackground(getResources().getDrawable(R.drawable.btn_rounded_light_gray));
                    sendPasswordBtnTextView.setVisibility(View.VISIBLE);
                    sendPasswordBtnTextView.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Writes the static shared with LoginActivity, and so also the number that the mobile argument
     * can set in onCreate.
     */
    public void setMobileNumber(String mobileNumber) {
        LoginActivity.mobileNumber = mobileNumber;
    }


    /**
     * The current flag picks the next mode: masked text through PasswordTransformationMethod, or
     * plain text through HideReturnsTransformationMethod. The icon changes to match.
     */
    public final void togglePasswordVisibility() {


        if (passwordVisible) {
            fragmentForgetPasswordSelectPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragmentForgetPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye);
        } else {
            fragmentForgetPasswordSelectPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragmentForgetPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye_remove);
        }
        passwordVisible = !passwordVisible;
        //this part is to keep cursor at the end of password
        try {
            fragmentForgetPasswordSelectPasswordEdit.setSelection(fragmentForgetPasswordSelectPasswordEdit.getText().length());
        } catch (Exception e) {
        }
    }

    /**
     * A host that does not implement PasswordFragmentListener makes attach fail with a
     * RuntimeException. A failed keyboard registration is only recorded to Crashlytics, so the
     * fragment still attaches, without scroll-on-keyboard.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof PasswordFragmentListener) {
            listener = (PasswordFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        try {
            loginSubscription = KeyboardVisibilityEvents.register(getActivity(), this::scrollToSendButton);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Only logs; the text watcher reads the hint through getUserVisibleHint to decide whether to
     * validate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("SelectPassword UserVisible", "visible");
        }
    }

    /**
     * Unregistering here stops keyboard events from calling scrollToSendButton after the fragment
     * has left its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (loginSubscription != null)
            loginSubscription.unregister();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_forget_password_show_password_imageview:
                togglePasswordVisibility();
                break;
            case R.id.fragment_forget_password_send_password_btn:
                // The event is logged before validation, so it also records taps where
                // submitNewPassword returns early.
                Tracker.log(new TrackerEvent(EntityType.User, "0", "sign_in_change_password", "sign_in_change_password.sign_in_btn", null, null, null));
                submitNewPassword();
                break;
        }

    }

    /**
     * Focus sets the primary stroke with a visible title, and blur sets a grey stroke with the
     * title hidden. The next keystroke reruns validatePassword, which sets the title visible
     * again.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentForgetPasswordSelectPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
            fragmentForgetPasswordSelectPasswordTitle.setTextColor(getResources().getColor(R.color.light_text));
            fragmentForgetPasswordSelectPasswordTitle.setVisibility(View.INVISIBLE);
        }
    }

    //Defining interface to communicate with parent activity
    public interface PasswordFragmentListener {
        /**
         * Called from saveSessionAndNavigate with the shared mobile number, the cleaned password
         * and PASSWORD_CHECKED.
         */
        void onLoginStep(String mobileNumber, String password, LoginActivity.LoginStep loginStep);
    }

}
