/*
 * Drives the login screen where the user enters a five-digit verification code for the number held
 * in the static LoginActivity.mobileNumber. The code can be typed into the OTP field or filled in
 * from an SMS. The SMS arrives through the Google SMS User Consent broadcast and onActivityResult.
 * Either way, each edit passes through a TextWatcher that runs validateInput and, when it passes,
 * verifyCode, which asks UserViewModel to check the code and reports the outcome to the host
 * through OnLoginStepListener. A 60-second CountDownTimer, restarted whenever the fragment becomes
 * visible, gates the resend button, while the smsListening flag and the lifecycle callbacks decide
 * when the SMS receiver is registered.
 */
package ir.bratera.app.login.fragment;

import android.animation.LayoutTransition;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.tracker.base.EntityType;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.baseold.utils.widget.OtpEditText;
import ir.bratera.app.login.LoginActivity;
import ir.bratera.app.login.LoginActivity.LoginStep;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import s10.d_2;

import t6.TrackEvent;

import ir.bratera.app.user.UserViewModel;

import v6.Tracker;

import wo.ApiResponse;

import yo.ToastUtils;

public class LoginEnterCodeFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    @BindView(R.id.fragment_enter_code_scrollview)
    public NestedScrollView fragmentEnterCodeScrollview;
    @BindView(R.id.fragment_enter_code_container)
    public ConstraintLayout fragmentEnterCodeContainer;
    @BindView(R.id.fragment_enter_code_mobile_back_imageview)
    public ImageView fragmentEnterCodeMobileBackImageview;
    @BindView(R.id.fragment_enter_code_title)
    public TextView fragmentEnterCodeTitle;
    @BindView(R.id.fragment_enter_code_edit_mobile_btn)
    public TextView fragmentEnterCodeEditMobileBtn;
    @BindView(R.id.fragment_enter_code_enter_code_title)
    public TextView fragmentEnterCodeEnterCodeTitle;
    @BindView(R.id.fragment_enter_code_timer_text)
    public TextView fragmentEnterCodeTimerText;
    @BindView(R.id.fragment_enter_code_enter_code_edit)
    public OtpEditText fragmentEnterCodeEnterCodeEdit;
    @BindView(R.id.fragment_enter_code_signup_text)
    public TextView fragmentEnterCodeSignupText;
    @BindView(R.id.fragment_enter_code_resend_btn)
    public TextView fragmentEnterCodeResendBtn;
    @BindView(R.id.fragment_enter_code_error_text)
    public TextView fragmentEnterCodeErrorText;
    @BindView(R.id.fragment_enter_code_send_code_btn)
    public TextView fragmentEnterCodeSendCodeBtn;

    /**
     * Scoped to this fragment in onCreate; supplies the LiveData that verifyCode observes.
     */
    public UserViewModel viewModel;
    public View rootView;
    /**
     * Set in onActivityCreated and set to null in onDetach, so it is usable only between those two
     * callbacks.
     */
    public OnLoginStepListener listener;

    public IntentFilter smsIntentFilter;
    /**
     * Set true in onCreateView; the receiver ignores broadcasts while it is false, and onPause,
     * onResume and onDestroy touch the registration only while it is true.
     */
    public boolean smsListening;

    /**
     * Returned by the keyboard-callback registration in onActivityCreated and kept so onDetach can
     * call its a() method.
     */
    public d_2 subscription;

    /**
     * Last text read from the code field; validateInput and verifyCode both overwrite it on every
     * call.
     */
    public String code;

    public LoginEnterCodeFragment() {
        // Required empty public constructor
    }

    public static LoginEnterCodeFragment newInstance() {
        LoginEnterCodeFragment fragment = new LoginEnterCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing the fragment as owner ties the ViewModel's lifetime to this fragment rather than
        // to the host activity.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        code = "";
        // Reset on every view creation so a recreated view listens again before the receiver is
        // registered.
        smsListening = true;
        // Must run before registerSmsReceiver and before any use of the view fields, since
        // ButterKnife fills them inside initViews.
        initViews(inflater, container);
        registerSmsReceiver();
        return rootView;
    }

    /**
     * Reads the field into code and applies two checks in order: exactly 5 characters, then a
     * non-zero int. For example "1234" fails the length check, "12a45" fails parsing so codeToSend
     * stays 0 and the number-only message shows, and "00000" parses to 0 and is rejected the same
     * way. Each failure restyles the field and error text and returns false; success changes no
     * styling.
     */
    public final boolean validateInput() {
        code = fragmentEnterCodeEnterCodeEdit.getText().toString();

        if (code.length() != 5) {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(R.color.text_color_sixth));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
            fragmentEnterCodeErrorText.setTextColor(getResources().getColor(R.color.text_color_sixth));
            fragmentEnterCodeErrorText.setText(getResources().getString(R.string.verification_code_must_be_5_digits));
            return false;
        }

        // Stays 0 when parsing throws, so the zero check below covers both unparsable text and an
        // all-zero code.
        int codeToSend = 0;
        try {
            codeToSend = Integer.parseInt(code);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (codeToSend == 0) {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
            fragmentEnterCodeErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterCodeErrorText.setText(getResources().getString(R.string.insert_number_only));
            return false;
        }
        return true;
    }

    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_enter_code, container, false);
        // Fills every @BindView field; nothing before this line may use them.
        ButterKnife.bind(this, rootView);
        // getLayoutTransition returns null unless the container has a LayoutTransition, so this
        // relies on the layout declaring one.
        fragmentEnterCodeContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentEnterCodeEnterCodeEdit.setOnFocusChangeListener(this);
        fragmentEnterCodeEnterCodeEdit.requestFocus();
        UIUtils.showKeyboard(getContext());
        fragmentEnterCodeSendCodeBtn.setOnClickListener(this);
        fragmentEnterCodeEditMobileBtn.setOnClickListener(this);
        // From here on every change to the code field, including the setText calls in
        // onActivityResult and setUserVisibleHint, runs validation and possibly a verification
        // request.
        bindInputWatcher(fragmentEnterCodeEnterCodeEdit, fragmentEnterCodeEnterCodeTitle, fragmentEnterCodeSendCodeBtn);
    }

    public final void registerSmsReceiver() {
        try {
            oc.a_2.a(getContext()).t(null);
            // The action Google Play services broadcasts when the SMS Retriever or User Consent
            // API picks up a message.
            smsIntentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // The permission argument limits delivery to senders holding Play services' SEND
            // permission; any exception is recorded rather than thrown, leaving the receiver
            // unregistered.
            getActivity().registerReceiver(smsReceiver, smsIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * On a SUCCESS status it launches the consent intent with request code 1, and the user's
     * answer comes back through onActivityResult; other statuses are ignored.
     */
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!smsListening)
                return;

            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                if (smsRetrieverStatus.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    Intent messageIntent = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                    try {
                        // An ActivityNotFoundException is recorded and no code is filled in.
                        startActivityForResult(messageIntent, 1);
                    }catch (ActivityNotFoundException e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (StringUtils.isNotEmpty(LoginActivity.mobileNumber)) {
            fragmentEnterCodeTitle.setText(getString(R.string.enter_verification_code, LoginActivity.mobileNumber));
        }
        // The host context must implement OnLoginStepListener; otherwise the fragment fails here
        // with a RuntimeException.
        if (context instanceof OnLoginStepListener) {
            listener = (OnLoginStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        try{
            // The callback forwards each boolean it receives to scrollToSendButton; if setup
            // throws, the failure is recorded and subscription stays null, which onDetach checks.
            subscription = s10.a_2.b(getActivity(), isOpen -> {
                scrollToSendButton(isOpen);
            });
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Acts only when isKeyboardOpen is true. The button's y is read at call time, so the two
     * scroll-view calls posted 500 ms later use the position from when the callback fired, not
     * after the delay.
     */
    private void scrollToSendButton(boolean isKeyboardOpen){
        if(isKeyboardOpen) {
            try {
                float y = fragmentEnterCodeSendCodeBtn.getY();
                fragmentEnterCodeScrollview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentEnterCodeScrollview.m(0);
                        fragmentEnterCodeScrollview.H(0, (int)y);
                    }
                }, 500);
            } catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles any result regardless of request or result code; a null data, or data without
        // the message extra, throws inside the try and is recorded.
        try{
            //Get the SMS text
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            //Parse verification code
            Pattern pattern = Pattern.compile("code: ");
            Matcher matcher = pattern.matcher(message);
            while (matcher.find()) {
                //The code is the 5 characters right after the prefix
                int otpCodeInt = Integer.parseInt(message.substring(matcher.end(), matcher.end() + 5));
                // Setting the text fires the TextWatcher, which validates and, for a valid code,
                // calls verifyCode without a button press.
                fragmentEnterCodeEnterCodeEdit.setText(message.substring(matcher.end(), matcher.end() + 5));
            }
        } catch (Exception ignored) {
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // The send button records a tracking event and runs validateInput to show any error
        // styling. The edit button asks the host to return to the mobile-number step, passing ""
        // and 0.
        switch (view.getId()) {
            case R.id.fragment_enter_code_send_code_btn:
                Tracker.track(new TrackEvent(EntityType.User, "0", LoginActivity.screenName, LoginActivity.screenName + ".verification_btn", null, null, null));
                validateInput();
                break;
            case R.id.fragment_enter_code_edit_mobile_btn:
                listener.onLoginStep("", 0, LoginStep.EDIT_MOBILE_NUMBER);
                break;
        }
    }

    /**
     * Shows progressDialog and, when a mobile number is stored, observes the ViewModel's check
     * with this fragment as lifecycle owner. The dialog is dismissed in onVerifyResult or, with no
     * number, right here before the host is sent back to the mobile-number step.
     */
    public final void verifyCode() {
        code = fragmentEnterCodeEnterCodeEdit.getText().toString();
        int codeToSend = 0;
        try {
            codeToSend = Integer.parseInt(code);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // A parse failure leaves codeToSend at 0 and re-runs validateInput to display the
            // error styling.
            validateInput();
        }
        progressDialog.show();
        if (LoginActivity.mobileNumber != null) {
            // Copied into an effectively final local so the lambda below can capture it.
            int codeFinal = codeToSend;
            viewModel.checkVerificationCode(LoginActivity.mobileNumber, codeToSend).observe(this, response -> {
                onVerifyResult(codeFinal, response);
            });

        } else {
            progressDialog.dismiss();
            listener.onLoginStep("", 0, LoginStep.EDIT_MOBILE_NUMBER);
        }
    }

    /**
     * A null response, or one reporting an error, restyles the field in teaberry. When the
     * response exists, it also shows the message ToastUtils derives from its error. Otherwise the
     * host is told the code was checked and is passed the number and the submitted code.
     */
    private void onVerifyResult(int code, ApiResponse response) {
        progressDialog.dismiss();
        if (response == null || response.hasError()) {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
            fragmentEnterCodeErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
            if (response != null)
                fragmentEnterCodeErrorText.setText(ToastUtils.getErrorMessage(this, response.getError()));
        } else {
          listener.onLoginStep(LoginActivity.mobileNumber, code, LoginStep.VERIFICATION_CHECKED);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Null when the registration in onActivityCreated threw.
        if(subscription != null){
            subscription.a();
        }
    }

    /**
     * Counts 60 seconds in one-second ticks while the resend button is hidden; each tick shows
     * whole seconds left, e.g. timeLeft 59000 gives 59 and 1500 gives 1 by integer division. The
     * try blocks record failures such as views not yet bound.
     */
    public CountDownTimer resendTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long timeLeft) {
            try{
                fragmentEnterCodeTimerText.setVisibility(View.VISIBLE);
                fragmentEnterCodeResendBtn.setVisibility(View.GONE);
                fragmentEnterCodeTimerText.setText(getResources().getString(R.string.resend_timer, timeLeft / 1000));
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public void onFinish() {
            try {
                fragmentEnterCodeTimerText.setVisibility(View.GONE);
                fragmentEnterCodeResendBtn.setVisibility(View.VISIBLE);
                // Attached only here, so the button has no handler until a countdown finishes.
                fragmentEnterCodeResendBtn.setOnClickListener((View view) -> resend(view));
            } catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        private void resend(View view){
            Tracker.track(new TrackEvent(EntityType.User, "0", LoginActivity.screenName, LoginActivity.screenName + ".verification_resend", null, null, null));
            listener.onLoginStep(LoginActivity.mobileNumber, 0, LoginStep.RESEND_VERIFICATION_CODE);
            // Removing the handler before restarting the timer means taps during the new countdown
            // send no further resend requests.
            fragmentEnterCodeResendBtn.setOnClickListener(null);
            resendTimer.start();
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Restarts the countdown on each visibility gain. The field is null if this runs before
        // onCreateView; clearing it fires the TextWatcher, which disables the submit button for
        // the empty input.
        if (isVisibleToUser) {
            Log.i("EnterCode UserVisible", "visible");
            resendTimer.start();
            if(fragmentEnterCodeEnterCodeEdit != null)
                fragmentEnterCodeEnterCodeEdit.setText("");
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Primary stroke and visible title while focused; grey stroke and hidden title otherwise.
        if (hasFocus) {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(R.color.light_text));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindInputWatcher(EditText editText, TextView title, TextView submit) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of the short-circuit, validateInput runs only while the fragment is
                // user-visible. It also updates error styling on each partial keystroke, e.g.
                // typing "123" shows the five-digit message.
                if (getUserVisibleHint() && validateInput()) {
                    if (s.length() > 0) {
                        submit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                        submit.setVisibility(View.VISIBLE);
                        submit.setEnabled(true);
                        submit.setOnClickListener(LoginEnterCodeFragment.this);
                        editText.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
                        title.setTextColor(getResources().getColor(R.color.dark_secondary));
                        title.setVisibility(View.VISIBLE);
                    } else {
                        editText.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
                        submit.setVisibility(View.GONE);
                        title.setTextColor(getResources().getColor(R.color.text_color_sixth));
                        title.setVisibility(View.INVISIBLE);
                        fragmentEnterCodeErrorText.setTextColor(getResources().getColor(R.color.text_color_fifth));
                        fragmentEnterCodeErrorText.setText(getResources().getString(R.string.insert_verify_code));
                    }
                    // Input passing validation triggers a verification request at once, so five
                    // valid digits submit without a tap.
                    verifyCode();
                } else {
                    // Failing or hidden input leaves a grey, disabled submit button with no click
                    // handler.
                    submit.setBackground(getResources().getDrawable(R.drawable.btn_rounded_light_gray));
                    submit.setVisibility(View.VISIBLE);
                    submit.setEnabled(false);
                    submit.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setMobileNumber(String mobileNumber) {
        // Writes the shared static that verifyCode, onActivityCreated and the resend handler read.
        // The title update may throw while views are unbound, and that exception is dropped
        // without being recorded.
        LoginActivity.mobileNumber = mobileNumber;
        try {
            fragmentEnterCodeTitle.setText(getString(R.string.enter_verification_code, mobileNumber));
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters only while smsListening is true; exceptions such as IllegalArgumentException
        // for a receiver not currently registered are recorded.
        if (smsListening) {
            try {
                getActivity().unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onResume() {
        // Re-registers with the same filter and sender permission used in registerSmsReceiver,
        // before calling super.
        if (smsListening) {
            try {
                getActivity().registerReceiver(smsReceiver, smsIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no later onTick or onFinish touches the views.
        resendTimer.cancel();
        if (smsListening) {
            try {
                getActivity().unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Shared static used as the screen field and as the prefix of tracking event names, e.g.
     * screenName + ".verification_btn".
     */
    public void setScreenName(String screenName) {
        LoginActivity.screenName = screenName;
    }

    /**
     * Each call passes the mobile number, a code and the next LoginStep, with "" and 0 where no
     * value applies.
     */
    public interface OnLoginStepListener {
        void onLoginStep(String mobileNumber, int code, LoginStep loginStep);
    }
}
