/*
 * Collects the user's mobile number for login, checks it as it is typed, and asks the server
 * whether an account exists before handing off to the next login step. setupViews binds the views
 * and wires listeners. Each text change runs validateMobileInput, which writes the typed text into
 * the shared static LoginActivity.mobile and restyles the field. The send button gets a click
 * listener only while that check passes. Tapping send validates again and calls checkMobileExists,
 * whose result picks the step passed to the host activity through LoginStepListener. That listener
 * is set in onAttach and cleared in onDetach.
 */
package ir.bratera.app.login.fragment;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.tracker.base.EntityType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.baseold.utils.PhoneNumberValidator;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.login.LoginActivity;
import ir.bratera.app.login.dialog.MobileConfirmationDialog;
import ir.bratera.app.webview.WebViewLauncher;

import java.util.Objects;

import o1.p_2;

import listener.City;

import graphql.CheckMobileQuery;

import s10.d_2;

import ir.bratera.app.user.UserViewModel;

import network.ApiResponse;

import ui.ToastUtils;

public class LoginEnterMobileFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, City {
    @BindView(R.id.fragment_enter_mobile_scrollview)
    public NestedScrollView fragmentEnterMobileScrollview;
    @BindView(R.id.fragment_enter_mobile_container)
    public ConstraintLayout fragmentEnterMobileContainer;
    @BindView(R.id.fragment_enter_mobile_logo_imageview)
    public ImageView fragmentEnterMobileLogoImageview;
    @BindView(R.id.fragment_enter_mobile_bratera_text)
    public TextView fragmentEnterMobileBrateraText;
    @BindView(R.id.fragment_enter_mobile_title)
    public TextView fragmentEnterMobileTitle;
    @BindView(R.id.fragment_enter_mobile_enter_mobile_edit)
    public AppCompatEditText fragmentEnterMobileEnterMobileEdit;
    @BindView(R.id.fragment_enter_mobile_edit_mobile_title)
    public TextView fragmentEnterMobileEditMobileTitle;
    @BindView(R.id.fragment_enter_mobile_error_text)
    public TextView fragmentEnterMobileErrorText;
    @BindView(R.id.fragment_enter_mobile_rules_text)
    public TextView fragmentEnterMobileRulesText;
    @BindView(R.id.fragment_enter_mobile_email_btn)
    public TextView fragmentEnterMobileEmailBtn;
    @BindView(R.id.fragment_enter_mobile_send_mobile_number_btn)
    public TextView fragmentEnterMobileSendMobileNumberBtn;
    @BindView(R.id.fragment_enter_mobile_mobile_back_imageview)
    public ImageView fragmentEnterMobileMobileBackImageview;
    @BindView(R.id.fragment_enter_mobile_signup_text)
    public TextView fragmentEnterMobileSignupText;
    /**
     * Host activity, cast and stored in onAttach and set to null in onDetach; every goToStep call
     * in this class goes through it.
     */
    public LoginStepListener listener;
    /**
     * Created in onAttach with scrollToSendButton as its callback. It stays null if that creation
     * threw, which is why onDetach checks it before calling a().
     */
    private s10.d_2 keyboardObserver;
    MobileConfirmationDialog confirmationDialog;
    /**
     * Passed to WebViewLauncher.open when the clickable part of the rules text is tapped.
     */
    private String termsUrl = "https://shop.example/about/terms-of-use";
    private UserViewModel viewModel;
    /**
     * Inflated in setupViews and returned from onCreateView.
     */
    View rootView;

    /**
     * Keyboard callback registered in onAttach; does nothing when showKeyboard is false. The
     * button's Y position is read before the 500 ms delay, so the two scroll view calls use the
     * value from the moment the keyboard event arrived, not any layout change that happens during
     * the wait.
     */
    private void scrollToSendButton(boolean showKeyboard) {
        if (showKeyboard) {
            final float buttonY = fragmentEnterMobileSendMobileNumberBtn.getY();

            fragmentEnterMobileScrollview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentEnterMobileScrollview.m(0);
                    fragmentEnterMobileScrollview.H(0, (int) buttonY);
                }
            }, 500);
        }
    }

    public LoginEnterMobileFragment() {

    }

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for instances made here.
     */
    public static LoginEnterMobileFragment newInstance() {
        LoginEnterMobileFragment fragment = new LoginEnterMobileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // 0 confirms the number, 1 closes the confirmation dialog
    @Override
    public void onOptionSelected(int button) {
        if (button == 0) {
            checkMobileExists();
        } else if (button == 1) {
            confirmationDialog.dismiss();
        }
    }

    /**
     * Shows the progress dialog, then sends the number last stored in LoginActivity.mobile to the
     * view model and hands i this fragment and a callback. On error the callback shows a toast. On
     * success it sets the preference value to null and picks the step: for a number that does not
     * exist it first calls saveLoginInfo(false, number) and goes to MOBILE_NUMBER_NOT_EXIST;
     * otherwise it goes to MOBILE_NUMBER_EXIST.
     */
    private void checkMobileExists() {
        progressDialog.show();
        viewModel.checkMobile(LoginActivity.mobile).i(this, new p_2<ApiResponse<CheckMobileQuery.Data>>() {
            @Override
            public void onChanged(ApiResponse<CheckMobileQuery.Data> mApiResponse) {
                // requireNonNull throws on a null response, and then the dismiss below is not
                // reached.
                if (Objects.requireNonNull(mApiResponse).hasError()) {
                    ToastUtils.showError(LoginEnterMobileFragment.this, mApiResponse.getError());
                } else {
                    t10.a_2.c(getContext(), fragmentEnterMobileEnterMobileEdit);
                    storage.PreferenceStore.getInstance(getContext()).setValue(null);
                    if (!mApiResponse.getData().isExist()) {
                        viewModel.saveLoginInfo(false, LoginActivity.mobile);
                        listener.goToStep(LoginActivity.mobile, LoginActivity.LoginStep.MOBILE_NUMBER_NOT_EXIST);
                    } else {
                        listener.goToStep(LoginActivity.mobile, LoginActivity.LoginStep.MOBILE_NUMBER_EXIST);
                    }
                }
                // Outside both branches, so the progress dialog also closes after an error toast.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Copies the field text into the static LoginActivity.mobile on every call, so
     * checkMobileExists always sends whatever was validated last. Returns true only when
     * PhoneNumberValidator accepts the text. Empty input shows the "needed" hint, valid input
     * empties the error text, and anything else shows the example format.
     */
    private boolean validateMobileInput() {
        LoginActivity.mobile = fragmentEnterMobileEnterMobileEdit.getText().toString();
        if (TextUtils.isEmpty(LoginActivity.mobile)) {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
            fragmentEnterMobileErrorText.setTextColor(getResources().getColor(R.color.light_gray));
            fragmentEnterMobileErrorText.setText(getResources().getString(R.string.mobile_is_needed_for_login));
            return false;
        } else if (PhoneNumberValidator.isValid(LoginActivity.mobile)) {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
            fragmentEnterMobileErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
            fragmentEnterMobileErrorText.setText("");
            fragmentEnterMobileErrorText.setVisibility(View.VISIBLE);
            return true;
        } else {
            // Exactly 11 characters is the only case where a rejected number gets the teaberry
            // error style. For example, "12345" (5 chars) gets the neutral gray example hint,
            // while an 11-character string the validator rejects turns the stroke, title and
            // message teaberry and prefixes the "incorrect" text.
            if (LoginActivity.mobile.length() == 11) {
                fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
                fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
                fragmentEnterMobileErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
                fragmentEnterMobileErrorText.setText(getResources().getString(R.string.incorrect_phone_number)
                        + "\n" + getString(R.string.for_example) + getResources().getString(R.string.mobile_number_example));
            } else {
                fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
                fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
                fragmentEnterMobileErrorText.setTextColor(getResources().getColor(R.color.medium_gray));
                fragmentEnterMobileErrorText.setText(getString(R.string.for_example) + getResources().getString(R.string.mobile_number_example));
            }
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
            return false;
        }

    }

    /**
     * Called from onCreateView. It sets the window to resize for the soft keyboard before
     * inflating, then binds the fields through ButterKnife and wires the listeners. The send
     * button starts with no click listener; only the watcher from bindSubmitButton attaches one,
     * once the input validates.
     */
    private void setupViews(LayoutInflater inflater, ViewGroup container) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = inflater.inflate(R.layout.fragment_enter_mobile, container, false);
        ButterKnife.bind(this, rootView);

        // Animates CHANGING transitions so size changes inside the container, such as the error
        // text growing, are animated. This throws if the container has no LayoutTransition set.
        fragmentEnterMobileContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentEnterMobileLogoImageview.setVisibility(View.GONE);
        // The button stays inactive until the text watcher enables it.
        fragmentEnterMobileSendMobileNumberBtn.setOnClickListener(null);
        fragmentEnterMobileEmailBtn.setOnClickListener(this);
        fragmentEnterMobileEnterMobileEdit.setOnFocusChangeListener(this);
        // The title view is passed as submitPostBtn. The watcher inside reads its third argument,
        // the send button.
        bindSubmitButton(fragmentEnterMobileEnterMobileEdit, fragmentEnterMobileEditMobileTitle,
                fragmentEnterMobileSendMobileNumberBtn);
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.rules_text));
        builder.append(getString(R.string.space));
        builder.append(getString(R.string.read_and_accept));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UIUtils.hideKeyboard(fragmentEnterMobileEnterMobileEdit);
                WebViewLauncher.open(getActivity(), termsUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.link_blue));
            }
        };
        // Only the rules_text prefix, from 0 to its length, is clickable and tinted link_blue. The
        // appended space and read_and_accept text stay plain.
        builder.setSpan(clickableSpan, 0, getString(R.string.rules_text).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        fragmentEnterMobileRulesText.setMovementMethod(LinkMovementMethod.getInstance());
        fragmentEnterMobileRulesText.setText(builder);
    }

    /**
     * Adds a watcher that re-validates on every text change. It switches the send button between
     * two states: green, enabled and with this fragment as click listener, or gray, disabled and
     * with no listener. The button is set VISIBLE in both states.
     */
    private void bindSubmitButton(
            final EditText itemEditText, final TextView submitPostBtn, TextView fragmentEnterMobileSendMobileNumberBtn
    ) {
        itemEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When getUserVisibleHint() is false, the && stops before validateMobileInput
                // runs. The button is then disabled and LoginActivity.mobile is not updated for
                // that keystroke.
                if (getUserVisibleHint() && validateMobileInput()) {
                    fragmentEnterMobileSendMobileNumberBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                    fragmentEnterMobileSendMobileNumberBtn.setVisibility(View.VISIBLE);
                    fragmentEnterMobileSendMobileNumberBtn.setEnabled(true);
                    fragmentEnterMobileSendMobileNumberBtn.setOnClickListener(LoginEnterMobileFragment.this);
                } else {
                    fragmentEnterMobileSendMobileNumberBtn.setBackground(getResources().getDrawable(R.drawable.btn_rounded_light_gray));
                    fragmentEnterMobileSendMobileNumberBtn.setVisibility(View.VISIBLE);
                    fragmentEnterMobileSendMobileNumberBtn.setEnabled(false);
                    fragmentEnterMobileSendMobileNumberBtn.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Stores the email in the shared static field even before onCreate has created the view model.
     * Only the saveLoginInfo(true, email) call is skipped in that case.
     */
    public void updateEmail(String email) {
        LoginActivity.email = email;
        if (viewModel != null)
            viewModel.saveLoginInfo(true, LoginActivity.email);
    }

    /**
     * Throws a RuntimeException if the host does not implement LoginStepListener. Any exception
     * from creating the keyboard observer is recorded to Crashlytics instead of being thrown, and
     * keyboardObserver stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof LoginStepListener) {
            this.listener = (LoginStepListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

        try {
            keyboardObserver = s10.a_2.b(getActivity(), this::scrollToSendButton);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Both ids are handled because setupViews and the text watcher register this fragment as the
     * click listener for both buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_enter_mobile_send_mobile_number_btn:
                // Sends the tracking event on every send tap, before validation and whether or not
                // the check that follows runs.
                tracking.Tracker.send(new event.TrackEvent(EntityType.User,
                        "0", "register", "register.import_phone_number_btn", null, null, null));
                if (validateMobileInput())
                    checkMobileExists();
                break;
            case R.id.fragment_enter_mobile_email_btn:
                // Passes whatever number is currently stored, which may be empty or invalid.
                listener.goToStep(LoginActivity.mobile, LoginActivity.LoginStep.ENTER_EMAIL);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment. It is created here, before onCreateView, so
        // the text watcher and checkMobileExists always find it; updateEmail may run earlier,
        // hence its null check.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupViews(inflater, container);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        // Calls a() only if the observer was created in onAttach.
        if (keyboardObserver != null)
            keyboardObserver.a();
    }

    /**
     * Focused: light primary stroke, dark title, title shown. Unfocused: gray stroke and the title
     * set INVISIBLE, which keeps its space. This runs regardless of validation, so losing focus
     * replaces any teaberry stroke that validateMobileInput set.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(R.color.light_text));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Can run before the views are bound, hence the null check on the email button. Once visible,
     * the email button is hidden when LoginActivity.email holds a valid email and shown otherwise.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("EnterMobile UserVisible", "visible");
            if (fragmentEnterMobileEmailBtn != null) {
                if (StringUtils.isValid(LoginActivity.email)) {
                    fragmentEnterMobileEmailBtn.setVisibility(View.GONE);
                } else {
                    fragmentEnterMobileEmailBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Implemented by the host activity. goToStep receives the current number and the step to show
     * next.
     */
    public interface LoginStepListener {
        void goToStep(String mobile, LoginActivity.LoginStep step);
    }
}
