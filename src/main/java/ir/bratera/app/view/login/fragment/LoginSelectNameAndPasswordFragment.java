/*
 * Collects a full name and a password for sign-up and passes them, with the number in the shared
 * static LoginActivity.mobile, to the host activity through SignUpListener. onCreateView inflates
 * and binds the layout, then wires focus, click and text listeners back to this fragment. Each
 * keystroke updates the cached password and fullName fields and reruns validateNameAndPassword,
 * which paints error states and decides whether the register button is green and clickable.
 * onAttach must find a SignUpListener host, since validation may call it, and onDetach clears that
 * host and unregisters the keyboard watcher.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.login.LoginActivity;

import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import common.app.core.ui.widget.scroll.ScrollToViewRunnable;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.ForgetPasswordViewModel;
import ir.bratera.app.user.UserViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Sign-up step that collects a full name and a password for the number held in
 * LoginActivity.mobile. It hands the result to the host activity through SignUpListener.
 */
public class LoginSelectNameAndPasswordFragment extends BaseFragment implements View.OnFocusChangeListener, View.OnClickListener {


    /**
     * Creates the fragment with an empty argument bundle, so the "mobile" key read in onCreate is
     * absent unless a caller adds it; setMobile is the other way to supply the number.
     */
    public static LoginSelectNameAndPasswordFragment newInstance() {
        LoginSelectNameAndPasswordFragment fragment = new LoginSelectNameAndPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.fragment_select_name_and_password_title)
    public TextView fragmentSelectNameAndPasswordTitle;
    @BindView(R.id.fragment_select_name_and_password_enter_full_name_edit)
    public EmojiEditText fragmentSelectNameAndPasswordEnterFullNameEdit;
    @BindView(R.id.fragment_select_name_and_password_edit_full_name_title)
    public TextView fragmentSelectNameAndPasswordEditFullNameTitle;
    @BindView(R.id.fragment_select_name_and_password_enter_password_edit)
    public EmojiEditText fragmentSelectNameAndPasswordEnterPasswordEdit;
    @BindView(R.id.fragment_select_name_and_password_show_password_imageview)
    public ImageView fragmentSelectNameAndPasswordShowPasswordImageview;
    @BindView(R.id.fragment_select_name_and_password_enter_password_title)
    public TextView fragmentSelectNameAndPasswordEnterPasswordTitle;
    @BindView(R.id.fragment_select_name_and_password_error_text)
    public TextView fragmentSelectNameAndPasswordErrorText;
    @BindView(R.id.fragment_select_name_and_password_register_btn)
    public TextView fragmentSelectNameAndPasswordRegisterBtn;
    @BindView(R.id.fragment_select_name_and_password_mobile_back_imageview)
    public ImageView fragmentSelectNameAndPasswordMobileBackImageview;
    @BindView(R.id.fragment_select_name_and_password_scrollview)
    public NestedScrollView fragmentSelectNameAndPasswordScrollview;
    @BindView(R.id.fragment_select_name_and_password_container)
    public ConstraintLayout fragmentSelectNameAndPasswordContainer;
    @BindView(R.id.fragment_select_name_and_password_signup_text)
    public TextView fragmentSelectNameAndPasswordSignupText;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; validateNameAndPassword and
     * submitSignUp call it directly, so both expect the fragment to be attached.
     */
    public SignUpListener listener;
    public View rootView;
    /**
     * True while the password is shown as plain text; starts false in onCreate and is flipped by
     * showPassword.
     */
    public boolean passwordVisible;
    /**
     * Latest password text: the watcher stores it raw, then validatePassword replaces it with the
     * normalized form, so submitSignUp sends the normalized value.
     */
    public String password;
    /**
     * Handle returned by the keyboard visibility registration in onAttach; it stays null if that
     * registration threw, hence the null check in onDetach.
     */
    public Unregistrar keyboardWatcher;
    /**
     * Latest full-name text, stored raw, refreshed on each keystroke and again by
     * validateNameAndPassword.
     */
    public String fullName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews(inflater, container);
        return rootView;
    }

    /**
     * Must run before any listener fires, since it creates rootView and binds the fields that the
     * listeners read. Enabling CHANGING on the container animates size changes inside its
     * children, such as titles showing and hiding or the error text changing.
     */
    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_select_name_and_password, container, false);
        ButterKnife.bind(this, rootView);
        fragmentSelectNameAndPasswordContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentSelectNameAndPasswordRegisterBtn.setOnClickListener(LoginSelectNameAndPasswordFragment.this);
        fragmentSelectNameAndPasswordShowPasswordImageview.setOnClickListener(LoginSelectNameAndPasswordFragment.this);
        fragmentSelectNameAndPasswordEnterPasswordEdit.setOnFocusChangeListener(LoginSelectNameAndPasswordFragment.this);
        fragmentSelectNameAndPasswordEnterFullNameEdit.setOnFocusChangeListener(LoginSelectNameAndPasswordFragment.this);
        // Both edit fields get the same kind of watcher, and it judges the whole form, so typing
        // in either field re-evaluates name and password together.
        addInputWatcher(fragmentSelectNameAndPasswordEnterPasswordEdit, fragmentSelectNameAndPasswordEnterPasswordTitle,
                fragmentSelectNameAndPasswordRegisterBtn);
        addInputWatcher(fragmentSelectNameAndPasswordEnterFullNameEdit, fragmentSelectNameAndPasswordEditFullNameTitle,
                fragmentSelectNameAndPasswordRegisterBtn);

    }

    /**
     * Keeps the entered values up to date and enables the submit button only while the input is valid.
     */
    public final void addInputWatcher(EditText editText, TextView errorTextView, TextView submitActionButton) {
        editText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The edit's id decides which cached value is updated, which lets one
                        // watcher class serve both fields.
                        if (editText.getId() == R.id.fragment_select_name_and_password_enter_password_edit)
                            password = String.valueOf(s);
                        if (editText.getId() == R.id.fragment_select_name_and_password_enter_full_name_edit)
                            fullName = String.valueOf(s);
                        // The eye icon shows only while the fragment is user-visible and the
                        // password is non-empty: typing "a" shows it, deleting back to "" hides
                        // it. INVISIBLE rather than GONE keeps its space in the layout.
                        if (getUserVisibleHint() && password.length() > 0)
                            fragmentSelectNameAndPasswordShowPasswordImageview.setVisibility(View.VISIBLE);
                        else
                            fragmentSelectNameAndPasswordShowPasswordImageview.setVisibility(View.INVISIBLE);
                        // validateNameAndPassword also repaints borders and the error text, so
                        // feedback appears while typing, not only on submit. A valid form gets the
                        // green background and the click listener; otherwise the button stays
                        // visible but gray with no listener, so clicks do nothing.
                        if (getUserVisibleHint() && validateNameAndPassword()) {
                            submitActionButton.setOnClickListener(LoginSelectNameAndPasswordFragment.this);
                            submitActionButton.setBackground(getResources().getDrawable(R.drawable.layerlist_button_green));
                            submitActionButton.setVisibility(View.VISIBLE);
                        } else {
                            submitActionButton.setBackground(getResources().getDrawable(R.drawable.layerlist_button_gray));
                            submitActionButton.setVisibility(View.VISIBLE);
                            submitActionButton.setOnClickListener(null);
                        }
                    }

                    // Only onTextChanged does work; TextWatcher requires the other two callbacks.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }

        );
    }

    /**
     * Resets password and fullName to empty strings, so the watcher's password.length() check has
     * a value before the first keystroke.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UserViewModel is scoped to this fragment, while the other two are scoped to the host
        // activity and are shared with anything else asking that activity for them.
        UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        AnalyticsViewModel analyticsViewModel = new ViewModelProvider(LoginSelectNameAndPasswordFragment.this.getActivity()).get(AnalyticsViewModel.class);
        ForgetPasswordViewModel userActionViewModel = new ViewModelProvider(LoginSelectNameAndPasswordFragment.this.getActivity()).get(ForgetPasswordViewModel.class);
        passwordVisible = false;
        password = "";
        fullName = "";
        // Only a value that passes StringUtils.isValidMobile replaces the shared static. Otherwise
        // LoginActivity.mobile keeps whatever it already holds.
        if (getArguments() != null && StringUtils.isValidMobile(getArguments().getString("mobile")))
            LoginActivity.mobile = getArguments().getString("mobile");

    }

    /**
     * The focused field gets the primary border, jellyBean title color and a visible title, and
     * the other field is reset to the plain border, montana color and hidden title. On focus loss
     * only the opposite field is reset: leaving the name field resets the password field and vice
     * versa, so the field that lost focus keeps its highlight until the other field gains focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (v.getId() == R.id.fragment_select_name_and_password_enter_password_edit) {
                fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border_primary));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.jellyBean));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
                fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border));
                fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.montana));
                fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.INVISIBLE);
            } else {
                fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border_primary));
                fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.jellyBean));
                fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.VISIBLE);
                fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.montana));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.INVISIBLE);
            }
        } else {
            if (v.getId() == R.id.fragment_select_name_and_password_enter_full_name_edit) {
                fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.montana));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.INVISIBLE);
            } else {
                fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border));
                fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.montana));
                fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Register clicks go through submitSignUp, which validates again, so a click before any
     * typing, while the listener from initViews is still set, cannot submit invalid input.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_select_name_and_password_register_btn:
                submitSignUp();
                break;
            case R.id.fragment_select_name_and_password_show_password_imageview:
                showPassword();
                break;
        }
    }

    /**
     * Reads both fields fresh instead of trusting the cached values, then checks mobile, full name
     * and password in that order. An empty LoginActivity.mobile sends the user back through the
     * listener with step EDIT_MOBILE_NUMBER and an empty password. The first failing check writes
     * its message and returns false, so only one message shows at a time.
     */
    public final boolean validateNameAndPassword() {
        fullName = fragmentSelectNameAndPasswordEnterFullNameEdit.getText().toString();
        password = fragmentSelectNameAndPasswordEnterPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(LoginActivity.mobile)) {
            listener.onNameAndPasswordSubmitted(
                    LoginActivity.mobile, "", fullName,
                    LoginActivity.LoginStep.EDIT_MOBILE_NUMBER);
            return false;
        } else if (TextUtils.isEmpty(fullName)) {
            fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border_primary));
            fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.jellyBean));
            fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.fire_brick));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.should_enter_your_full_name));
            return false;
        } else return validatePassword();
    }

    /**
     * Normalizes with StringUtils.normalize, keeps the normalized value in password, and checks
     * for empty, then emoji, then fewer than six characters. For example "abc12" has length 5 and
     * gets the length message, while "abc123" passes. Emoji errors use teaberry and their own
     * border, while the other failures use fire_brick.
     */
    public final boolean validatePassword() {

        password = fragmentSelectNameAndPasswordEnterPasswordEdit.getText().toString();
        password = StringUtils.normalize(password);
        if (TextUtils.isEmpty(password)) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border_primary));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.jellyBean));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.fire_brick));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.should_enter_your_password));
            return false;
        } else if (StringUtils.containsEmoji(password)) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border_error_smile));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.password_dont_have_enoji_error));
            return false;
        } else if (password.length() < 6) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.background_white_in_box_border_primary));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.jellyBean));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.fire_brick));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.edit_enter_your_password_length));
            return false;

        } else {
            // Clearing the error text on success removes a message left by an earlier keystroke.
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.fire_brick));
            fragmentSelectNameAndPasswordErrorText.setText("");
        }
        fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.fire_brick));
        fragmentSelectNameAndPasswordErrorText.setText("");
        return true;
    }

    /**
     * On success the keyboard is hidden and the listener gets the shared mobile, the normalized
     * password and the raw full name with step SIGN_UP.
     */
    public void submitSignUp() {
        if (!validateNameAndPassword()) return;
        UIUtils.hideKeyboard(fragmentSelectNameAndPasswordEnterPasswordEdit);
        listener.onNameAndPasswordSubmitted(LoginActivity.mobile, password, fullName, LoginActivity.LoginStep.SIGN_UP);
    }

    /**
     * HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod masks
     * them, with the icon swapped to match. The flag flips only after the swap, so the branch
     * taken reflects the old state.
     */
    public final void showPassword() {
        if (passwordVisible) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragmentSelectNameAndPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye);
        } else {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragmentSelectNameAndPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye_hide);
        }
        passwordVisible = !passwordVisible;
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text; any exception here is ignored.
        try {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setSelection(fragmentSelectNameAndPasswordEnterPasswordEdit.getText().length());
        } catch (Exception ignore) {
        }
    }

    /**
     * Writes the shared static without the isValidMobile check that onCreate uses, so null or
     * empty values are stored too; an empty one makes the next validation route back to
     * EDIT_MOBILE_NUMBER.
     */
    public void setMobile(String mobile) {
        LoginActivity.mobile = mobile;
    }

    /**
     * Throws a RuntimeException when the host does not implement SignUpListener. The keyboard
     * listener is registered afterwards; if registration throws, the exception goes to Crashlytics
     * and keyboardWatcher stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SignUpListener) {
            listener = (SignUpListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        try {
            // Scrolls towards the register button whenever the keyboard visibility changes.
            keyboardWatcher = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
                // The button's Y is read when the event fires, and the scroll is posted 500 ms
                // later to give the layout time to resize for the keyboard; any exception in the
                // callback is dropped.
                try {
                    float oY = fragmentSelectNameAndPasswordRegisterBtn.getY();
                    fragmentSelectNameAndPasswordScrollview.postDelayed(new ScrollToViewRunnable(this, oY), 500L);
                } catch (Exception ignore) {
                }
            });
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Only logs; the text watcher reads the same hint through getUserVisibleHint to gate the eye
     * icon and the green button.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) Log.i("NameAndPassword setUserVisible", "visible");
    }

    /**
     * Drops the host reference and unregisters the keyboard listener from onAttach, so neither
     * outlives the attachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (keyboardWatcher != null) keyboardWatcher.unregister();
    }

    /**
     * The step tells the host where to go next: SIGN_UP comes with the entered data, while
     * EDIT_MOBILE_NUMBER comes with an empty password.
     */
    public interface SignUpListener {
        void onNameAndPasswordSubmitted(String mobile, String password, String fullName, LoginActivity.LoginStep step);
    }

}
