/*
 * Collects an email address for the login flow, checks it on every keystroke and reports the
 * chosen step to the hosting activity through OnEmailStepListener. Lifecycle order matters:
 * onAttach takes the activity as listener and registers a keyboard callback, and onCreateView runs
 * setupView, which inflates, binds with ButterKnife and adds the text watcher. The typed email and
 * the mobile number live in static fields of LoginActivity, shared with the activity and the
 * mobile step. The send button is wired to onClick only while the text passes validateEmail, and a
 * click re-validates before EMAIL_ENTERED is reported.
 */
package ir.bratera.app.view.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.login.LoginActivity;

import ir.bratera.app.base.BaseFragment;
import common.app.core.ui.widget.scroll.ScrollToViewRunnable;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.user.UserViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Acts as its own click listener for the mobile and send buttons and as focus listener for the
 * email field.
 */
public class LoginEnterEmailFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    @BindView(R.id.fragment_enterEmail_scrollview)
    public NestedScrollView fragmentEnterEmailScrollview;
    @BindView(R.id.fragment_enterEmail_container)
    public ConstraintLayout fragmentEnterEmailContainer;
    @BindView(R.id.fragment_enterEmail_title)
    public TextView fragmentEnterEmailTitle;
    @BindView(R.id.fragment_enterEmail_enterEmail_edit)
    public EmojiEditText fragmentEnterEmailEnterEmailEdit;
    @BindView(R.id.fragment_enterEmail_editEmail_title)
    public TextView fragmentEnterEmailEditEmailTitle;
    @BindView(R.id.fragment_enterEmail_error_text)
    public TextView fragmentEnterEmailErrorText;
    @BindView(R.id.fragment_enterEmail_mobile_btn)
    public TextView fragmentEnterEmailMobileBtn;
    @BindView(R.id.fragment_enterEmail_sendEmail_btn)
    public TextView fragmentEnterEmailSendEmailBtn;
    @BindView(R.id.fragment_enterEmail_emailBack_imageview)
    public ImageView fragmentEnterEmailEmailBackImageview;
    @BindView(R.id.fragment_enterEmail_signup_text)
    public TextView fragmentEnterEmailSignupText;

    /**
     * Inflated in setupView and returned unchanged from onCreateView.
     */
    public View rootView;
    /**
     * The hosting activity, cast in onAttach and set to null in onDetach, so onClick relies on the
     * fragment still being attached.
     */
    public OnEmailStepListener listener;
    /**
     * Handle from the keyboard registration in onAttach; stays null if that registration threw,
     * which onDetach checks for.
     */
    public Unregistrar keyboardListener;
    public LoginEnterEmailFragment() {
    }

    /**
     * Writes the static number shared with the activity and the mobile step; onClick passes it
     * back in both reported steps.
     */
    public void setMobileNumber(String mobileNumber){
        LoginActivity.mobile=mobileNumber;
    }

    /**
     * Attaches an empty Bundle, so getArguments() is non-null in onCreate but holds no values.
     */
    public static LoginEnterEmailFragment newInstance() {
        LoginEnterEmailFragment fragment = new LoginEnterEmailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Copies the field text into LoginActivity.email before any check, so even a rejected entry
     * overwrites the shared value. Empty text returns false with a prompt in the neutral colours,
     * text accepted by StringUtils.isValidEmail returns true, and anything else returns false in
     * teaberry. Every branch shows the title.
     */
    public final boolean validateEmail() {
        LoginActivity.email=fragmentEnterEmailEnterEmailEdit.getText().toString();;
        if (TextUtils.isEmpty(LoginActivity.email)) {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
            fragmentEnterEmailErrorText.setTextColor(getResources().getColor(2131099933));
            fragmentEnterEmailErrorText.setText(getResources().getString(2131886486));
            return false;
        } else if(StringUtils.isValidEmail(LoginActivity.email)){
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
            fragmentEnterEmailErrorText.setTextColor(getResources().getColor(2131099933));
            fragmentEnterEmailErrorText.setText(getResources().getString(2131886340));
            return true;
        }else{
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(2131231283));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
            fragmentEnterEmailErrorText.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentEnterEmailErrorText.setText(getResources().getString(2131886472));
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnEmailStepListener; any other context fails the attach
        // with a RuntimeException.
        if (context instanceof OnEmailStepListener) {
            listener = (OnEmailStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // Registration failures are logged to Crashlytics instead of aborting attach, leaving
        // keyboardListener null.
        try {
            // The callback runs whether the keyboard opens or closes, as isOpen is not tested. It
            // reads the send button's y when it fires and posts a ScrollToViewRunnable to the
            // scroll view 500 ms later.
            keyboardListener = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
                // Any exception from reading the views or posting is logged rather than thrown out
                // of the keyboard callback.
                try {
                    float y = fragmentEnterEmailSendEmailBtn.getY();
                    fragmentEnterEmailScrollview.postDelayed(new ScrollToViewRunnable(this, y), 500);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            });
        }catch (Exception e){
            Crashlytics.logException(e);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setupView(inflater, container);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The mobile button goes back to editing the number with an empty email. The send button
        // calls validateEmail again, which also refreshes LoginActivity.email, so the reported
        // email is the current field text.
        switch (v.getId()) {
            case R.id.fragment_enterEmail_mobile_btn:{
                listener.onEmailStep(LoginActivity.mobile,"",  LoginActivity.LoginStep.EDIT_MOBILE_NUMBER);
                break;
            }
            case R.id.fragment_enterEmail_sendEmail_btn:{
                if(validateEmail()){
                    listener.onEmailStep(LoginActivity.mobile,LoginActivity.email,  LoginActivity.LoginStep.EMAIL_ENTERED);
                }
                break;
            }
            // Clicks from any other view are ignored.
            default: {

            }
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserViewModel viewModel=new ViewModelProvider(this).get(UserViewModel.class);
        if (getArguments() != null) {
        }
    }
    /**
     * Drops the activity reference and unregisters the keyboard callback from onAttach, so it does
     * not outlive the attachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (keyboardListener!= null) {
            keyboardListener.unregister();
        }
    }
    /**
     * Only the email field registers this. Focus shows the title in the neutral colour; losing
     * focus switches to the unfocused drawable and hides the title with INVISIBLE, which keeps its
     * space in the layout.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentEnterEmailEnterEmailEdit.setBackground(getResources().getDrawable(2131231280));
            fragmentEnterEmailEditEmailTitle.setTextColor(getResources().getColor(2131099936));
            fragmentEnterEmailEditEmailTitle.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Implemented by the host activity; the step value tells it which transition to make next.
     */
    public interface OnEmailStepListener {
        void onEmailStep(String mobileNumber,String email, LoginActivity.LoginStep loginStep);
    }
    /**
     * The layout must be inflated and bound before any view field is touched. The soft-input mode
     * is set on the activity's window, so it applies to the whole activity, not only this
     * fragment.
     */
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = inflater.inflate(2131558551, container, false);
        ButterKnife.bind(this, rootView);

        // Relies on the container having a LayoutTransition; a null one would throw here.
        fragmentEnterEmailContainer.getLayoutTransition().enableTransitionType(4);
        fragmentEnterEmailEnterEmailEdit.setOnFocusChangeListener(this);

        //"show send button by default"

        fragmentEnterEmailSendEmailBtn.setVisibility(View.VISIBLE);
        // The send button starts visible but with no click listener and in the same style the
        // watcher uses for invalid text, so clicks do nothing until a keystroke passes validation.
        fragmentEnterEmailSendEmailBtn.setBackground(getResources().getDrawable(2131230866));
        fragmentEnterEmailSendEmailBtn.setOnClickListener(null);
        fragmentEnterEmailMobileBtn.setOnClickListener(this);
        addTextWatcher(fragmentEnterEmailEnterEmailEdit, fragmentEnterEmailEditEmailTitle, fragmentEnterEmailSendEmailBtn);
    }

    /**
     * Logs only; the flag stored by the super call is what the text watcher reads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            Log.i("EnterEmail UserVisible","visible");
        }
   }

    /**
     * add listeners to the edittext so realtime change on edittext happens
     */
    public final void addTextWatcher(final EditText editText, final TextView editTextTitle, final TextView sendButton) {

        // Added on each setupView call to the newly inflated field, so each field instance gets
        // one watcher.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the page is visible, every change runs validateEmail, which restyles the
                // field and updates LoginActivity.email. Its result sets the button's background,
                // enabled flag and listener together. On a hidden page validation is skipped and
                // the disabled branch runs.
                if (getUserVisibleHint() && validateEmail()) {
                    sendButton.setBackground(getResources().getDrawable(2131231285));
                    sendButton.setVisibility(View.VISIBLE);
                    sendButton.setEnabled(true);
                    sendButton.setOnClickListener(LoginEnterEmailFragment.this);
                } else {
                    // Removing the listener as well as disabling keeps onClick from seeing a send
                    // click for invalid text.
                    sendButton.setBackground(getResources().getDrawable(2131230866));
                    sendButton.setVisibility(View.VISIBLE);
                    sendButton.setEnabled(false);
                    sendButton.setOnClickListener(null);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
