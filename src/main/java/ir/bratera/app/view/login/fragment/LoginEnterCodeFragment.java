/*
 * Runs the code-entry step of a login flow: validateCode checks the field, verifyCode sends the
 * number and code through UserViewModel.verifyMobileCode, and the outcome goes to the host
 * activity through OnFragmentInteractionListener.onLoginStep with a LoginStep value. The number is
 * shared through the static LoginActivity.mobile, which setMobileNumber writes and verifyCode and
 * the resend button read. Becoming visible to the user starts a 60-second countdown that ends in a
 * resend button and clears the field. The host must implement the listener, which
 * onActivityCreated enforces.
 */
package ir.bratera.app.view.login.fragment;

import android.animation.LayoutTransition;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;

import ir.bratera.app.common.baseold.utils.widget.OtpEditText;
import ir.bratera.app.login.LoginActivity;

import ir.bratera.app.base.BaseFragment;
import core.app.common.data.network.ErrorHandler;
import common.app.core.ui.widget.scroll.ScrollToViewRunnable;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.user.UserViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Screen for the 5-digit code sent to LoginActivity.mobile. The code can be typed, or filled
 * from an "otp" local broadcast, and is verified as soon as it is valid.
 */
public class LoginEnterCodeFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    @BindView(2131362547)
    public TextView fragmentEnterCodeTitle;
    @BindView(2131362537)
    public TextView fragmentEnterCodeEditMobileBtn;
    @BindView(2131362538)
    public OtpEditText fragmentEnterCodeEnterCodeEdit;
    @BindView(2131362546)
    public TextView fragmentEnterCodeTimerText;
    @BindView(2131362539)
    public TextView fragmentEnterCodeEnterCodeTitle;
    @BindView(2131362540)
    public TextView fragmentEnterCodeErrorText;
    @BindView(2131362542)
    public TextView fragmentEnterCodeResendBtn;
    @BindView(2131362544)
    public TextView fragmentEnterCodeSendCodeBtn;
    @BindView(2131362541)
    public ImageView fragmentEnterCodeMobileBackImageview;
    @BindView(2131362545)
    public TextView fragmentEnterCodeSignupText;
    @BindView(2131362543)
    public NestedScrollView fragmentEnterCodeScrollview;
    @BindView(2131362536)
    public ConstraintLayout fragmentEnterCodeContainer;

    /**
     * Obtained in onCreate through a ViewModelProvider scoped to this fragment, so it lives as
     * long as the fragment rather than the activity.
     */
    public UserViewModel viewModel;
    /**
     * Set in onActivityCreated and cleared in onDetach; the resend, edit-mobile and verification
     * callbacks call it directly, so they rely on running while the fragment is attached.
     */
    public LoginEnterCodeFragment.OnFragmentInteractionListener listener;
    /**
     * Counts down 60,000 ms in 1,000 ms steps; a tick with 42,700 ms left shows 42 through integer
     * division, and the finish swaps the timer text for the resend button.
     */
    public CountDownTimer resendTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still arrive after the view is unbound or the fragment detached, so any
            // failure here is logged to Crashlytics instead of thrown.
            try {
                fragmentEnterCodeTimerText.setVisibility(View.VISIBLE);
                fragmentEnterCodeResendBtn.setVisibility(View.GONE);
                fragmentEnterCodeTimerText.setText(getResources().getString(2131886761, millisUntilFinished / 1000));
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }

        @Override
        public void onFinish() {
            try {
                fragmentEnterCodeTimerText.setVisibility(View.GONE);
                fragmentEnterCodeResendBtn.setVisibility(View.VISIBLE);
                // One tap asks the host to resend for LoginActivity.mobile with code 0, removes
                // this handler so a second tap cannot resend again, and restarts the countdown,
                // whose ticks hide the button until the next finish.
                fragmentEnterCodeResendBtn.setOnClickListener(view -> {
                    listener.onLoginStep(LoginActivity.mobile, 0, LoginActivity.LoginStep.RESEND_VERIFICATION_CODE);
                    fragmentEnterCodeResendBtn.setOnClickListener(null);
                    resendTimer.start();
                });
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };
    public View rootView;
    public String enteredCode;
    /**
     * Set true in onCreateView; it gates both the broadcast handling and the register and
     * unregister calls in onResume, onPause and onDestroy.
     */
    public boolean receiverEnabled;
    /**
     * Unregistered before each new registration and in onDetach, so at most one keyboard listener
     * stays active for this fragment.
     */
    public Unregistrar keyboardEventHandle;
    public BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (receiverEnabled) {
                try {
                    if (intent.getAction().equalsIgnoreCase("otp")) {
                        final String message = intent.getStringExtra("message");
                        // The code is taken from the characters at positions 1 to 5 of the message
                        fragmentEnterCodeEnterCodeEdit.setText(message.substring(1, 6));
                        // While the page is visible the text watcher verifies. Otherwise verification
                        // starts automatically only when the filled text passes validateCode.
                        if (!getUserVisibleHint() && validateCode())
                            verifyCode();
                    }
                } catch (Exception e) {
                    // A null action or message, or a message shorter than six characters, throws
                    // above and is only logged; a message such as "A12345B" fills the field with
                    // 12345.
                    Crashlytics.logException(e);
                }
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public LoginEnterCodeFragment() {
    }

    /**
     * The arguments stay empty. The mobile number travels through the static
     * LoginActivity.mobile instead.
     */
    public static LoginEnterCodeFragment newInstance() {
        LoginEnterCodeFragment fragment = new LoginEnterCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        enteredCode = "";
        receiverEnabled = true;
        initView(inflater, container);
        return rootView;
    }

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558550, container, false);
        ButterKnife.bind(this, rootView);
        // Relies on the container layout already having a LayoutTransition; CHANGING also animates
        // size changes of children, such as the error text changing.
        fragmentEnterCodeContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        fragmentEnterCodeEnterCodeEdit.setOnFocusChangeListener(this);
        // The focus listener is attached just above, so this request already applies the focused
        // styling from onFocusChange.
        fragmentEnterCodeEnterCodeEdit.requestFocus();
        UIUtils.hideKeyboard(getContext());
        fragmentEnterCodeSendCodeBtn.setOnClickListener(this);
        fragmentEnterCodeEditMobileBtn.setOnClickListener(this);
        addCodeTextWatcher(fragmentEnterCodeEnterCodeEdit, fragmentEnterCodeEnterCodeTitle, fragmentEnterCodeSendCodeBtn);
    }

    /**
     * The static field is written first so verifyCode and the resend button see the number even
     * before the view exists; the title update then fails and is ignored, and onActivityCreated
     * sets the title from the static value instead.
     */
    public void setMobileNumber(String mobileNumber) {
        LoginActivity.mobile = mobileNumber;
        try {
            fragmentEnterCodeTitle.setText(getString(2131886346, mobileNumber));
        } catch (Exception ignored) {
        }
    }

    /**
     * On every change the watcher calls validateCode, which also restyles the field and error
     * text, so each keystroke before the fifth shows the length error. A valid code while visible
     * turns the send button active and calls verifyCode at once; otherwise the button stays shown
     * but disabled with no click handler.
     */
    public final void addCodeTextWatcher(final EditText codeEdit, final TextView codeEditTitle, final TextView sendCodeBtn) {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (getUserVisibleHint() && validateCode()) {
                    if (s.length() > 0) {
                        sendCodeBtn.setBackground(getResources().getDrawable(2131231285));
                        sendCodeBtn.setVisibility(View.VISIBLE);
                        sendCodeBtn.setEnabled(true);
                        sendCodeBtn.setOnClickListener(LoginEnterCodeFragment.this);
                        codeEdit.setBackground(getResources().getDrawable(2131231282));
                        codeEditTitle.setTextColor(getResources().getColor(2131099781));
                        codeEditTitle.setVisibility(View.VISIBLE);
                    } else {
                        codeEdit.setBackground(getResources().getDrawable(2131231280));
                        sendCodeBtn.setVisibility(View.GONE);
                        codeEditTitle.setTextColor(getResources().getColor(2131099938));
                        codeEditTitle.setVisibility(View.INVISIBLE);
                        fragmentEnterCodeErrorText.setTextColor(getResources().getColor(2131099933));
                        fragmentEnterCodeErrorText.setText(getResources().getString(2131886484));
                    }
                    // Typing the fifth digit, for example reaching 12345, sends one request from
                    // here.
                    verifyCode();
                } else {
                    sendCodeBtn.setBackground(getResources().getDrawable(2131230866));
                    sendCodeBtn.setVisibility(View.VISIBLE);
                    sendCodeBtn.setEnabled(false);
                    sendCodeBtn.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Accepts exactly five characters that parse to a non-zero int: "00042" parses to 42 and
     * passes, while "00000" and "12a45" both leave code at 0 and get the second error styling.
     */
    public final boolean validateCode() {
        enteredCode = fragmentEnterCodeEnterCodeEdit.getText().toString();
        if (enteredCode.length() != 5) {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(2131099938));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
            fragmentEnterCodeErrorText.setTextColor(getResources().getColor(2131099938));
            fragmentEnterCodeErrorText.setText(getResources().getString(2131887009));
            return false;
        }
        int code = 0;
        try {
            code = Integer.parseInt(enteredCode);
        } catch (Exception e) {
            Crashlytics.logException(e);

        }

        if (code == 0) {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(2131231283));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
            fragmentEnterCodeErrorText.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentEnterCodeErrorText.setText(getResources().getString(2131886482));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The cases match the ids bound to fragmentEnterCodeEditMobileBtn and
        // fragmentEnterCodeSendCodeBtn; the send button only re-runs validateCode, refreshing the
        // error styling, and does not start verification.
        switch (v.getId()) {
            case 2131362537:
                listener.onLoginStep("", 0, LoginActivity.LoginStep.EDIT_MOBILE_NUMBER);
                break;
            case 2131362544:
                validateCode();
                break;
        }
    }

    /**
     * Parses the field again; if parsing fails it only restyles through validateCode, and the
     * steps below continue with code 0.
     */
    public final void verifyCode() {
        enteredCode = fragmentEnterCodeEnterCodeEdit.getText().toString();
        int code = 0;
        try {
            code = Integer.parseInt(enteredCode);
        } catch (Exception e) {
            Crashlytics.logException(e);
            validateCode();
        }
        if (LoginActivity.mobile != null) {
            progressDialog.show();
            // Effectively final copy for the lambda, needed because code is reassigned inside the
            // try.
            int finalCode = code;
            // Observed with this fragment as lifecycle owner; on success the host gets the number
            // and parsed code with VERIFICATION_CHECKED, and on failure the field turns to error
            // colors, with the server message shown only when a response object exists.
            viewModel.verifyMobileCode(LoginActivity.mobile, code).observe(this, response -> {
                progressDialog.dismiss();
                if (response != null && !response.hasError()) {
                    listener.onLoginStep(LoginActivity.mobile, finalCode, LoginActivity.LoginStep.VERIFICATION_CHECKED);
                } else {
                    fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(2131231283));
                    fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(R.color.teaberry));
                    fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
                    fragmentEnterCodeErrorText.setTextColor(getResources().getColor(R.color.teaberry));
                    if (response != null)
                        fragmentEnterCodeErrorText.setText(ErrorHandler.getErrorMessage(LoginEnterCodeFragment.this, response.getMessage()));
                }
            });
        } else {
            // Without a number nothing can be verified, so the host is sent back to the
            // mobile-number step with an empty number and code 0.
            listener.onLoginStep("", 0, LoginActivity.LoginStep.EDIT_MOBILE_NUMBER);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (StringUtils.isNotEmpty(LoginActivity.mobile))
            fragmentEnterCodeTitle.setText(getString(2131886346, LoginActivity.mobile));

        // This makes sure that the host activity has implemented the callback interface
        // If not, it throws an exception
        if (hostContext instanceof LoginEnterCodeFragment.OnFragmentInteractionListener) {
            listener = (LoginEnterCodeFragment.OnFragmentInteractionListener) hostContext;
        } else {
            throw new RuntimeException(hostContext.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        // Unregistering the previous handle first keeps a re-created view from stacking keyboard
        // listeners.
        if (keyboardEventHandle != null)
            keyboardEventHandle.unregister();
        try {
            keyboardEventHandle = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(),
                    aBoolean -> {
                        try {
                            if (aBoolean) {
                                // The send button's y is read when the keyboard opens, and the
                                // scroll view runs ScrollToViewRunnable with it 500 ms later.
                                float y = fragmentEnterCodeSendCodeBtn.getY();
                                fragmentEnterCodeScrollview.postDelayed(new ScrollToViewRunnable(LoginEnterCodeFragment.this, y), 500);
                            }
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    });
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the countdown and clears the field; the null check covers calls made before the
        // view is bound, and clearing the text runs the watcher, which shows the length error and
        // disables the send button.
        if (isVisibleToUser) {
            Log.i("EnterCode UserVisible", "visible");
            resendTimer.start();

            if (fragmentEnterCodeEnterCodeEdit != null)
                fragmentEnterCodeEnterCodeEdit.setText("");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        getArguments();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gives the field the active background and title color; losing focus restores the
        // neutral look and hides the title.
        if (hasFocus) {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentEnterCodeEnterCodeEdit.setBackground(getResources().getDrawable(2131231280));
            fragmentEnterCodeEnterCodeTitle.setTextColor(getResources().getColor(2131099936));
            fragmentEnterCodeEnterCodeTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is active only while resumed, so an otp broadcast sent while the fragment
        // is paused is not delivered to it.
        if (receiverEnabled)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(otpReceiver);
    }

    @Override
    public void onResume() {
        if (receiverEnabled)
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("otp"));
        super.onResume();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing listener here closes the window in which the callbacks may call it; the
        // keyboard handle is released as well.
        listener = null;
        if (keyboardEventHandle != null)
            keyboardEventHandle.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the finish callback once the fragment is gone.
        resendTimer.cancel();
        if (receiverEnabled)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(otpReceiver);
    }
    /**
     * In every call shown, code is 0 except with VERIFICATION_CHECKED, which carries the verified
     * code.
     */
    public interface OnFragmentInteractionListener {
        void onLoginStep(String mobileNumber, int code, LoginActivity.LoginStep loginStep);
    }
}
