/*
 * Runs the email-entry step of the login flow and reports the user's choice to the host activity
 * through LoginStepListener. onAttach takes the activity as listener and subscribes to keyboard
 * events; onCreateView inflates and binds the layout, and a text watcher then revalidates the
 * field on every edit, enabling the send button only while the text is a well-formed email. The
 * entered email and mobile live in LoginActivity's static fields, which validateEmail, setMobile
 * and onClick read or write. onDetach drops the listener and disposes the keyboard subscription.
 */
package ir.bratera.app.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.baseold.utils.PhoneNumberValidator;
import ir.bratera.app.login.LoginActivity;

import keyboard.KeyboardObserver;
import keyboard.Subscription;

import auth.AuthViewModel;

import ir.bratera.app.common.base.BaseFragment;

public class LoginEnterEmailFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    public View rootView;
    @BindView(R.id.fragment_enter_email_container)
    public ConstraintLayout fragmentEnterEmailContainer;
    @BindView(R.id.fragment_enter_email_title)
    public TextView fragmentEnterEmailTitle;
    @BindView(R.id.fragment_enter_email_enter_email_edit)
    public EmojiEditText fragmentEnterEmailEnterEmailEdit;
    @BindView(R.id.fragment_enter_email_edit_email_title)
    public TextView fragmentEnterEmailEditEmailTitle;
    @BindView(R.id.fragment_enter_email_scrollview)
    public NestedScrollView fragmentEnterEmailScrollview;
    @BindView(R.id.fragment_enter_email_error_text)
    public TextView fragmentEnterEmailErrorText;
    @BindView(R.id.fragment_enter_email_mobile_btn)
    public TextView fragmentEnterEmailMobileBtn;
    @BindView(R.id.fragment_enter_email_send_email_btn)
    public TextView fragmentEnterEmailSendEmailBtn;
    @BindView(R.id.fragment_enter_email_email_back_imageview)
    public ImageView fragmentEnterEmailEmailBackImageview;
    @BindView(R.id.fragment_enter_email_signup_text)
    public TextView fragmentEnterEmailSignupText;
    /**
     * Set in onAttach and cleared in onDetach; onClick relies on it being non-null while attached.
     */
    public LoginStepListener listener;
    /**
     * Keyboard-event subscription taken in onAttach; stays null if KeyboardObserver.observe threw.
     */
    public Subscription subscription;

    public LoginEnterEmailFragment() {
        // Required empty public constructor
    }

    /**
     * Static wrapper used from the anonymous TextWatcher; it has every side effect of
     * validateEmail, including restyling the field and overwriting LoginActivity.email.
     */
    public static boolean isEmailValid(LoginEnterEmailFragment fragment) {
        return fragment.validateEmail();
    }

    /**
     * Copies the field text into the static LoginActivity.email before any check, so a failing
     * call still overwrites it. There are three outcomes: empty text gets neutral styling with a
     * prompt, text that is not a well-formed email address gets teaberry error styling, and anything else
     * gets a hint. The title is made visible in all three. Returns true only in the last case.
     */
    public final boolean validateEmail() {
        LoginActivity.email = fragmentEnterEmailEnterEmailEdit.getText().toString();
        if (TextUtils.isEmpty(LoginActivity.email)) {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
            fragmentEnterEmailErrorText.setTextColor(getResources().getColor(R.color.light_gray));
            fragmentEnterEmailErrorText.setText(getResources().getString(R.string.insert_your_email));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(LoginActivity.email).matches()) {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
            fragmentEnterEmailErrorText.setTextColor(getResources().getColor(R.color.primary_teaberry));
            fragmentEnterEmailErrorText.setText(getResources().getString(R.string.incorrect_email));
            return false;
        } else {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
            fragmentEnterEmailErrorText.setTextColor(getResources().getColor(R.color.light_gray));
            fragmentEnterEmailErrorText.setText(getResources().getString(R.string.email_can_be_used_for_next_logins));
            return true;
        }
    }

    /**
     * Must run before any other view field is used, because ButterKnife.bind fills them from
     * rootView. The send button starts visible but grey and with no click listener, so tapping it
     * does nothing until the watcher sees a valid email.
     */
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        // Resize mode makes the window shrink, rather than be covered, when the soft keyboard
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = inflater.inflate(R.layout.fragment_enter_email, container, false);
        ButterKnife.bind(this, rootView);
        fragmentEnterEmailContainer.getLayoutTransition().enableTransitionType(4);
        fragmentEnterEmailEnterEmailEdit.setOnFocusChangeListener(this);
        fragmentEnterEmailSendEmailBtn.setVisibility(View.VISIBLE);
        fragmentEnterEmailSendEmailBtn.setBackground(getResources().getDrawable(R.drawable.btn_rounded_light_gray));
        fragmentEnterEmailSendEmailBtn.setOnClickListener(null);
        fragmentEnterEmailMobileBtn.setOnClickListener(this);
        watchEmailInput(fragmentEnterEmailEnterEmailEdit, fragmentEnterEmailEditEmailTitle, fragmentEnterEmailSendEmailBtn);
    }

    /**
     * Only onTextChanged does work: every edit goes through isEmailValid, so the field styling and
     * hint text follow each keystroke as well as the button state.
     */
    public final void watchEmailInput(EditText editText, TextView title, TextView sendButton) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The && short-circuits, so while the fragment is not marked visible to the user,
                // validation is skipped entirely and the button is forced into its disabled state.
                if (getUserVisibleHint() && isEmailValid(LoginEnterEmailFragment.this)) {
                    sendButton.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_green_ripple));
                    sendButton.setVisibility(View.VISIBLE);
                    sendButton.setEnabled(true);
                    // Routing taps to this fragment sends them to onClick, which validates once
                    // more before reporting.
                    sendButton.setOnClickListener(LoginEnterEmailFragment.this);
                } else {
                    sendButton.setBackground(getResources().getDrawable(R.drawable.btn_rounded_light_gray));
                    sendButton.setVisibility(View.VISIBLE);
                    sendButton.setEnabled(false);
                    // Removing the listener as well as disabling keeps a tap from reaching
                    // onClick.
                    sendButton.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Stores the number in the shared static field; onClick passes it on for both steps.
     */
    public void setMobile(String mobile) {
        LoginActivity.mobile = mobile;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host does not implement LoginStepListener, so the fragment cannot attach
        // without a listener.
        if (context instanceof LoginStepListener) {
            listener = (LoginStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // A failure to subscribe is only recorded to Crashlytics and leaves subscription null,
        // which onDetach checks.
        try {
            subscription = KeyboardObserver.observe(getActivity(), this::scrollToSendButton);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onClick(View v) {
        // The mobile button reports EDIT_MOBILE_NUMBER with an empty email whatever the field
        // holds; the send button re-runs validateEmail and reports EMAIL_ENTERED only when it
        // returns true, using the freshly copied LoginActivity.email.
        switch (v.getId()) {
            case R.id.fragment_enter_email_mobile_btn:
                listener.onLoginStep(LoginActivity.mobile, "", LoginActivity.LoginStep.EDIT_MOBILE_NUMBER);
                break;
            case R.id.fragment_enter_email_send_email_btn:
                if (validateEmail())
                    listener.onLoginStep(LoginActivity.mobile, LoginActivity.email, LoginActivity.LoginStep.EMAIL_ENTERED);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthViewModel model = new ViewModelProvider(this).get(AuthViewModel.class);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view built and bound by setupView.
        setupView(inflater, container);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Stops keyboard events from calling scrollToSendButton after the fragment leaves its
        // activity.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Called on each keyboard event from the subscription. The button's Y, relative to its parent,
     * is read at once, and the scroll runs 500 ms later on the scroll view's message queue;
     * exceptions from reading or posting are recorded to Crashlytics.
     */
    private void scrollToSendButton(boolean isShow) {
        try {
            float buttonY = fragmentEnterEmailSendEmailBtn.getY();
            fragmentEnterEmailScrollview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentEnterEmailScrollview.m(0);
                    fragmentEnterEmailScrollview.H(0, (int)buttonY);
                }
            }, 500);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus gives the title its dark styling; losing it gives the field a grey stroke
        // and hides the title, replacing whatever validateEmail set, while the error or hint text
        // stays as it was. INVISIBLE keeps the title's space in the layout.
        if (hasFocus) {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_primary));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(R.color.dark_secondary));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_3dp_white_stroke_light_gray));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(R.color.light_text));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The stored hint is what onTextChanged reads through getUserVisibleHint; this override
        // only adds a log line when the fragment becomes visible.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("EnterEmail UserVisible", "visible");
        }
    }

    /**
     * Implemented by the host activity; the arguments carry the static LoginActivity values, with
     * an empty email for EDIT_MOBILE_NUMBER.
     */
    public interface LoginStepListener {
        void onLoginStep(String mobileNumber, String email, LoginActivity.LoginStep step);
    }

    public static LoginEnterEmailFragment newInstance() {
        LoginEnterEmailFragment fragment = new LoginEnterEmailFragment();
        // An empty arguments Bundle is attached, so getArguments in onCreate returns a non-null
        // Bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
