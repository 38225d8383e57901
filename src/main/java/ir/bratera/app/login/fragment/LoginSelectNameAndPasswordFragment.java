/*
 * Runs the sign-up form where a user enters a full name, a password and optional referral and
 * national codes, then passes them to the host activity through OnLoginSubmitListener. Text
 * watchers copy each input into the password, fullName, referralCode and nationalCode fields. On
 * every change they re-run validateForm, which sets the error text and turns the register button
 * on or grey. Pressing register validates again. If a referral code is entered but no national
 * code, the code is first checked through UserViewModel, and the response decides whether to
 * reveal the national code field or submit. The phone number is kept in the static
 * LoginActivity.mobile, which is shared with the activity and set from the "mobile" argument or
 * setMobile. The listener is assigned in onAttach and set to null in onDetach.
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
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.login.LoginActivity;

import s10.a_2;
import s10.d_2;

import viewmodel.BazarGarmiViewModel2;
import viewmodel.LessonsViewModel;
import ir.bratera.app.user.UserViewModel;

import network.ApiResponse;

import model.ReferralCodeResponse;

import ui.ToastUtils;

import ir.bratera.app.common.base.BaseFragment;

import events.TrackerEvent;

import analytics.EventTracker;

/**
 * Implements the click and focus listener interfaces itself, so one onClick and one onFocusChange
 * serve every view wired in initViews, and each tells views apart by id.
 */
public class LoginSelectNameAndPasswordFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    @BindView(R.id.fragment_select_name_and_password_scrollview)
    public NestedScrollView fragmentSelectNameAndPasswordScrollview;
    @BindView(R.id.fragment_select_name_and_password_container)
    public ConstraintLayout fragmentSelectNameAndPasswordContainer;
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
    @BindView(R.id.fragment_select_name_and_password_signup_text)
    public TextView fragmentSelectNameAndPasswordSignupText;
    /**
     * Bound as a plain EditText, unlike the other inputs; handleRegisterResult makes it and its
     * title visible when the referral check reports that a national code is required.
     */
    @BindView(R.id.editNationalCode)
    public EditText fragmentSelectNameAndPasswordEditNationCode;
    @BindView(R.id.textNationCodeTitle)
    public TextView fragmentSelectNameAndPasswordTextNationCodeTitle;
    @BindView(R.id.editReferralCode)
    public EmojiEditText editReferralCode;
    @BindView(R.id.textReferralCodeTitle)
    public TextView textReferralCodeTitle;

    /**
     * Scoped to this fragment and created in onCreate; within this class it is used only for the
     * referral code check.
     */
    public UserViewModel viewModel;


    /**
     * True while the password is shown as plain text; it starts false in onCreate and only
     * togglePasswordVisibility flips it.
     */
    public boolean passwordVisible;
    /**
     * The host activity, cast in onAttach and set back to null in onDetach.
     */
    public OnLoginSubmitListener listener;
    /**
     * Latest input values, updated by the text watchers and reread by validateForm. password,
     * fullName and nationalCode start as empty strings in onCreate and referralCode at its
     * declaration, so the length and isEmpty checks here start from non-null strings.
     */
    public String password;
    public String fullName;
    /**
     * The object returned by a_2.b in onAttach; if the call succeeded, onDetach calls a() on it.
     */
    public d_2 keyboardListener;
    public String nationalCode;
    public String referralCode = "";

    public View rootView;

    /**
     * The arguments bundle is empty here, so onCreate leaves LoginActivity.mobile unchanged unless
     * a caller adds a "mobile" entry before the fragment is created.
     */
    public static LoginSelectNameAndPasswordFragment newInstance() {
        LoginSelectNameAndPasswordFragment fragment = new LoginSelectNameAndPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the progress dialog before the request; every branch of handleRegisterResult dismisses
     * it. The callback also receives the code that was checked, so the submit uses exactly that
     * value.
     */
    public final void checkReferralCode(String refCode) {
        progressDialog.show();

        viewModel.checkReferralCode(refCode)
                .i(this, response -> handleRegisterResult(refCode, response));
    }

    /**
     * Handles three outcomes, and each one dismisses the dialog first. An error response is shown
     * through ToastUtils. A reply that requires a national code shows a short toast and reveals
     * the national code input. Any other reply submits the sign-up with the checked code and the
     * current nationalCode.
     */
    private void handleRegisterResult(String refCode, ApiResponse<ReferralCodeResponse.Data> response) {
        if (response.isError()) {
            progressDialog.dismiss();
            ToastUtils.showError(this, response.getError());
        } else {
            if (response.getData().isNationalCodeRequired()) {
                //show error in ui
                progressDialog.dismiss();
                Toast.makeText(context, "لطفا کد ملی خود را وارد کنید", Toast.LENGTH_SHORT).show();
                // Once the user types here, the watcher makes nationalCode non-empty. The next
                // submit then skips the referral check and calls submitLoginInfo directly.
                fragmentSelectNameAndPasswordEditNationCode.setVisibility(View.VISIBLE);
                fragmentSelectNameAndPasswordTextNationCodeTitle.setVisibility(View.VISIBLE);
            } else {
                progressDialog.dismiss();
                listener.submitLoginInfo(LoginActivity.mobile, password, fullName, refCode, LoginActivity.LoginStep.SIGN_UP, nationalCode);
            }
        }
    }

    /**
     * Reads and normalizes the password into the password field, then checks three rules in order:
     * empty, contains Persian characters, shorter than 6. The first failure styles the input and
     * error text and returns false. For example, "abc12" is not empty and has no Persian letters,
     * but its length of 5 is below 6, so the at-least-6 message is shown. A password such as
     * "abcdef" passes and the error text is cleared and hidden.
     */
    public final boolean validatePassword() {
        password = fragmentSelectNameAndPasswordEnterPasswordEdit.getText().toString();
        password = StringUtils.normalize(password);

        if (TextUtils.isEmpty(password)) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.insert_your_selected_password));
            fragmentSelectNameAndPasswordErrorText.setVisibility(View.VISIBLE);
            return false;
        } else if (StringUtils.containsPersian(password)) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.dont_insert_persian_character_for_password));
            fragmentSelectNameAndPasswordErrorText.setVisibility(View.VISIBLE);
            return false;
        } else if (password.length() < 6) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.password_at_last_6_character));
            fragmentSelectNameAndPasswordErrorText.setVisibility(View.VISIBLE);
            return false;
        } else {
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentSelectNameAndPasswordErrorText.setText("");
            fragmentSelectNameAndPasswordErrorText.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Copies the name, password and referral inputs into fields and hides the error text before
     * checking anything. nationalCode is not read from its input here; it changes only through the
     * text watcher. With no mobile known, the method submits or starts the referral check at once
     * and still returns false. Otherwise it restyles a filled referral input, rejects an empty
     * name, and returns validatePassword's result.
     */
    public final boolean validateForm() {
        fullName = fragmentSelectNameAndPasswordEnterFullNameEdit.getText().toString();
        password = fragmentSelectNameAndPasswordEnterPasswordEdit.getText().toString();
        referralCode = editReferralCode.getText().toString();
        fragmentSelectNameAndPasswordErrorText.setVisibility(View.GONE);

        // Inside this class this branch is reached only through submitRegistration, because the
        // watcher checks that mobile is non-empty before it calls validateForm. submitRegistration
        // then stops on the false return, so the submit or check here happens once.
        if (TextUtils.isEmpty(LoginActivity.mobile)) {
            if (!TextUtils.isEmpty(referralCode) && TextUtils.isEmpty(nationalCode)) {
                checkReferralCode(referralCode);
            } else {
                listener.submitLoginInfo(LoginActivity.mobile, password, fullName, referralCode, LoginActivity.LoginStep.SIGN_UP, nationalCode);
            }
            return false;
        }
        if (!TextUtils.isEmpty(referralCode)) {
            editReferralCode.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            editReferralCode.setTextColor(getResources().getColor(R.color.dark_secondary));
            editReferralCode.setVisibility(View.VISIBLE);
            textReferralCodeTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            textReferralCodeTitle.setVisibility(View.VISIBLE);
        }
        // The name is checked before the password, so when both are empty only the name message
        // shows and validatePassword is not called.
        if (TextUtils.isEmpty(fullName)) {
            fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.VISIBLE);
            fragmentSelectNameAndPasswordErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentSelectNameAndPasswordErrorText.setText(getResources().getString(R.string.insert_your_name));
            fragmentSelectNameAndPasswordErrorText.setVisibility(View.VISIBLE);
            return false;
        }
        return validatePassword();
    }

    /**
     * Builds the view in initViews and returns the rootView stored there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initViews(inflater, container);
        return rootView;
    }

    /**
     * Binding must come before the listener wiring, because every wired view field is null until
     * ButterKnife.bind fills it. Enabling CHANGING on the container's LayoutTransition animates
     * layout shifts such as the error text or national code input appearing; this needs the
     * container to already have a LayoutTransition.
     */
    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_select_name_and_password, container, false);
        ButterKnife.bind(this, rootView);
        fragmentSelectNameAndPasswordContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentSelectNameAndPasswordRegisterBtn.setOnClickListener(this);
        fragmentSelectNameAndPasswordShowPasswordImageview.setOnClickListener(this);
        fragmentSelectNameAndPasswordEnterPasswordEdit.setOnFocusChangeListener(this);
        fragmentSelectNameAndPasswordEnterFullNameEdit.setOnFocusChangeListener(this);
        editReferralCode.setOnFocusChangeListener(this);
        // All four inputs feed the same register button, so an edit in any of them re-evaluates
        // the whole form.
        addInputWatcher(fragmentSelectNameAndPasswordEnterPasswordEdit, fragmentSelectNameAndPasswordRegisterBtn);
        addInputWatcher(fragmentSelectNameAndPasswordEnterFullNameEdit, fragmentSelectNameAndPasswordRegisterBtn);
        addInputWatcher(editReferralCode, fragmentSelectNameAndPasswordRegisterBtn);
        addInputWatcher(fragmentSelectNameAndPasswordEditNationCode, fragmentSelectNameAndPasswordRegisterBtn);

    }

    /**
     * Once validateForm passes, the keyboard is hidden and the code chooses one path. With a
     * referral code but an empty nationalCode (for example referralCode "ABC" and nationalCode
     * ""), checkReferralCode("ABC") runs and the submit waits for the response. In every other
     * case submitLoginInfo is called at once with the step SIGN_UP.
     */
    public void submitRegistration() {
        if (!validateForm())
            return;
        UIUtils.hideKeyboard(fragmentSelectNameAndPasswordEnterPasswordEdit);
        if (!TextUtils.isEmpty(referralCode) && TextUtils.isEmpty(nationalCode)) {
            checkReferralCode(referralCode);
        } else {
            listener.submitLoginInfo(LoginActivity.mobile, password, fullName, referralCode, LoginActivity.LoginStep.SIGN_UP, nationalCode);
        }
    }

    /**
     * After each change, the watcher stores the text in the field that matches the edit's id, then
     * refreshes the show-password icon and the register button. The button gets this fragment as
     * its click listener and a green background only when the user-visible hint is set, a mobile
     * is known and validateForm passes. Otherwise it turns grey and its click listener is removed,
     * so taps on it do nothing.
     */
    public final void addInputWatcher(EditText editText, TextView textView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.getId() == R.id.fragment_select_name_and_password_enter_password_edit)
                    password = String.valueOf(s);
                if (editText.getId() == R.id.fragment_select_name_and_password_enter_full_name_edit)
                    fullName = String.valueOf(s);
                if (editText.getId() == R.id.editReferralCode)
                    referralCode = String.valueOf(s);
                if (editText.getId() == R.id.editNationalCode)
                    nationalCode = String.valueOf(s);
                // The eye icon shows only while the password has at least one character; INVISIBLE
                // keeps its space so the layout does not jump.
                if (getUserVisibleHint() && password.length() > 0) {
                    fragmentSelectNameAndPasswordShowPasswordImageview.setVisibility(View.VISIBLE);
                } else {
                    fragmentSelectNameAndPasswordShowPasswordImageview.setVisibility(View.INVISIBLE);
                }
                // The && order means validateForm runs only after the visibility and mobile checks
                // pass. When it runs, it also rewrites the error text and input styling on every
                // keystroke.
                if (getUserVisibleHint() && !TextUtils.isEmpty(LoginActivity.mobile) && validateForm()) {
                    textView.setOnClickListener(LoginSelectNameAndPasswordFragment.this);
                    textView.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.btn_rounded_light_gray));
                    textView.setVisibility(View.VISIBLE);
                    textView.setOnClickListener(null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Writes the static LoginActivity.mobile, so the value is shared with the activity and with
     * every other reader of that field.
     */
    public void setMobile(String m) {
        LoginActivity.mobile = m;
    }

    /**
     * Switches the password input between the masking and non-masking transformation and swaps the
     * eye icon, then flips passwordVisible so the flag matches the new state. The cursor is then
     * moved to the end of the text, and any exception from that move is ignored.
     */
    public final void togglePasswordVisibility() {
        if (passwordVisible) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragmentSelectNameAndPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye);
        } else {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragmentSelectNameAndPasswordShowPasswordImageview.setImageResource(R.drawable.ic_eye_remove);
        }
        passwordVisible = !passwordVisible;
        try {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setSelection(fragmentSelectNameAndPasswordEnterPasswordEdit.getText().length());
        } catch (Exception ex) {
        }
    }

    /**
     * The host context must implement OnLoginSubmitListener; otherwise attaching throws a
     * RuntimeException. An exception from a_2.b is recorded to Crashlytics and leaves
     * keyboardListener null. The lambda passed to a_2.b forwards its boolean to
     * scrollToRegisterButton.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnLoginSubmitListener) {
            listener = (OnLoginSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        try {
            keyboardListener = a_2.b(getActivity(), isOpen -> {
                scrollToRegisterButton(isOpen);
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Drops the listener reference and calls a() on keyboardListener only if onAttach managed to
     * create it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (keyboardListener != null) {
            keyboardListener.a();
        }
    }

    /**
     * Resets the visibility flag and the stored password, name and national code to empty strings.
     * A "mobile" argument that passes StringUtils.isValid then replaces LoginActivity.mobile; an
     * absent or invalid one leaves the shared value as it was.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Activity-scoped view models are created here so they exist for the login flow
        BazarGarmiViewModel2 viewModel_BazarGarmi = new ViewModelProvider(getActivity()).get(BazarGarmiViewModel2.class);
        LessonsViewModel getLessionsViewModel = new ViewModelProvider(getActivity()).get(LessonsViewModel.class);
        passwordVisible = false;
        password = "";
        fullName = "";
        nationalCode = "";
        if (getArguments() != null && StringUtils.isValid(getArguments().getString("mobile"))) {
            LoginActivity.mobile = getArguments().getString("mobile");
        }
    }

    /**
     * This fragment always passes LoginStep.SIGN_UP, with the full name as the third argument and
     * a referral code that may be empty.
     */
    public interface OnLoginSubmitListener {
        void submitLoginInfo(String phoneNumber, String password, String s, String refCode, LoginActivity.LoginStep loginStep, String nationalCode);
    }

    /**
     * A register click records the tracking event before submitRegistration, so the tap is tracked
     * even when validation then fails.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_select_name_and_password_register_btn:
                EventTracker.track(new TrackerEvent(EntityType.User, "0", "sign_up", "sign_up.submit_information_btn", null, null, null));
                submitRegistration();
                break;
            case R.id.fragment_select_name_and_password_show_password_imageview:
                togglePasswordVisibility();
                break;
        }
    }

    /**
     * Reads the button's Y position at call time, then 500 ms later calls m(0) and H(0, buttonY)
     * on the scroll view with that stored value. Any exception thrown while reading or posting is
     * ignored.
     */
    private void scrollToRegisterButton(final boolean keyboardOpen) {
        try {
            final float buttonY = fragmentSelectNameAndPasswordRegisterBtn.getY();
            fragmentSelectNameAndPasswordScrollview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentSelectNameAndPasswordScrollview.m(0);
                    fragmentSelectNameAndPasswordScrollview.H((int) 0, (int) buttonY);
                }
            }, 500);
        } catch (Exception e) {

        }
    }

    /**
     * When the password input gains focus, it and its title are highlighted and the name input is
     * greyed. When any other view wired here gains focus, including the referral input, the
     * opposite happens. When the name input loses focus, the password input is greyed; when any
     * other view loses focus, the name input is greyed.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (v.getId() == R.id.fragment_select_name_and_password_enter_password_edit) {
                fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.VISIBLE);

                fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
                fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.light_text));
                fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.INVISIBLE);
            } else {
                fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
                fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
                fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.VISIBLE);

                fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.light_text));
                fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.fragment_select_name_and_password_enter_full_name_edit) {
            fragmentSelectNameAndPasswordEnterPasswordEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setTextColor(getResources().getColor(R.color.light_text));
            fragmentSelectNameAndPasswordEnterPasswordTitle.setVisibility(View.INVISIBLE);
        } else {
            fragmentSelectNameAndPasswordEnterFullNameEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
            fragmentSelectNameAndPasswordEditFullNameTitle.setTextColor(getResources().getColor(R.color.light_text));
            fragmentSelectNameAndPasswordEditFullNameTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only logs the change. The hint itself is read back through getUserVisibleHint in the text
     * watcher, where it gates the eye icon and the register button.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("NameAndPassword ", "setUserVisible visible");
        }
    }
}
