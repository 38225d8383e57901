/*
 * Collects the mobile number on the login screen and asks the server whether it belongs to an
 * account before handing control back to the hosting activity. Each keystroke runs validateMobile,
 * which writes the text into the static LoginActivity.mobile and restyles the field; only a valid
 * number enables the send button. A click re-validates and calls sendMobileNumber, which observes
 * UserViewModel.checkMobile and reports MOBILE_NUMBER_EXIST or MOBILE_NUMBER_NOT_EXIST through
 * OnMobileStepListener. The email button reports ENTER_EMAIL instead and is hidden once
 * LoginActivity.email holds text. onAttach sets the listener, onCreate the view model, and
 * onCreateView inflates and binds.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;

import ir.bratera.app.login.LoginActivity;
import ir.bratera.app.view.login.dialog.MobileConfirmationDialog;

import ir.bratera.app.base.BaseFragment;
import core.app.common.data.network.ErrorHandler;
import shared.core.app.data.remote.response.ApiResource;
import app.core.common.model.MobileCheck;
import ir.bratera.app.view.login.dialog.ConfirmationListener;
import common.app.core.ui.widget.scroll.ScrollToViewRunnable;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.user.UserViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Serves as click, focus and confirmation listener itself; a confirmation result can also start
 * the server check.
 */
public class LoginEnterMobileFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,ConfirmationListener {


    /**
     * Filled by ButterKnife.bind in setupView and cleared by unbind, so these are null before the
     * first bind; setUserVisibleHint checks the email button for that.
     */
    @BindView(R.id.fragment_enterMobile_scrollview)
    public NestedScrollView fragmentEnterMobileScrollview;
    @BindView(R.id.fragment_enterMobile_container)
    public ConstraintLayout fragmentEnterMobileContainer;
    @BindView(R.id.fragment_enterMobile_logo_imageview)
    public ImageView fragmentEnterMobileLogoImageview;
    @BindView(R.id.fragment_enterMobile_bratera_text)
    public TextView fragmentEnterMobileBrateraText;
    @BindView(R.id.fragment_enterMobile_title)
    public TextView fragmentEnterMobileTitle;
    @BindView(R.id.fragment_enterMobile_enterMobile_edit)
    public AppCompatEditText fragmentEnterMobileEnterMobileEdit;
    @BindView(R.id.fragment_enterMobile_editMobile_title)
    public TextView fragmentEnterMobileEditMobileTitle;
    @BindView(R.id.fragment_enterMobile_error_text)
    public TextView fragmentEnterMobileErrorText;
    @BindView(R.id.fragment_enterMobile_email_btn)
    public TextView fragmentEnterMobileEmailBtn;
    @BindView(R.id.fragment_enterMobile_sendMobileNumber_btn)
    public TextView fragmentEnterMobileSendMobileNumberBtn;
    @BindView(R.id.fragment_enterMobile_mobileBack_imageview)
    public ImageView fragmentEnterMobileMobileBackImageview;
    @BindView(R.id.fragment_enterMobile_signup_text)
    public TextView fragmentEnterMobileSignupText;

    /**
     * Inflated in setupView and returned from onCreateView.
     */
    public View rootView;
    /**
     * The hosting activity, cast in onAttach and cleared in onDetach; onClick and the checkMobile
     * callback call it directly.
     */
    public OnMobileStepListener listener;
    public Unregistrar keyboardListener;
    /**
     * Created in onCreate with this fragment as the ViewModelProvider owner, so other fragments
     * get their own instance; setEmail checks it for null when called before onCreate.
     */
    public UserViewModel viewModel;
    public MobileConfirmationDialog confirmationDialog;

    public LoginEnterMobileFragment() {

    }

    /**
     * Attaches an empty Bundle; the fragment reads no arguments.
     */
    public static LoginEnterMobileFragment newInstance() {
        LoginEnterMobileFragment fragment = new LoginEnterMobileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnMobileStepListener, or the attach fails with a
        // RuntimeException.
        if (context instanceof OnMobileStepListener) {
            listener = (OnMobileStepListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        try {
            // Scrolls only when the keyboard opens: the send button's y is read then and a
            // ScrollToViewRunnable is posted to the scroll view 500 ms later. Only the
            // registration is wrapped in try/catch, not the callback body.
            keyboardListener = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
                if (isOpen) {
                    float y = fragmentEnterMobileSendMobileNumberBtn.getY();
                    fragmentEnterMobileScrollview.postDelayed(new ScrollToViewRunnable(this, y), 500);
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
        // Send re-validates the current text before the network check, so a click never sends a
        // number that validateMobile rejects. The email button forwards whatever validateMobile
        // last stored, possibly an incomplete number.
        switch (v.getId()) {
            case R.id.fragment_enterMobile_sendMobileNumber_btn: {
                if (validateMobile()) {
                    sendMobileNumber();
                }
                break;
            }
            case R.id.fragment_enterMobile_email_btn:{
                listener.onMobileStep(LoginActivity.mobile, LoginActivity.LoginStep.ENTER_EMAIL);
                break;
            }
            default: {

            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (keyboardListener != null) {
            keyboardListener.unregister();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
        } else {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(2131231280));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(2131099936));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Implemented by the host activity; every call in this class passes LoginActivity.mobile as
     * the number.
     */
    public interface OnMobileStepListener {
        void onMobileStep(String mobileNumber, LoginActivity.LoginStep loginStep);
    }

    /**
     * Copies the field text into LoginActivity.mobile first. There are four outcomes. Empty
     * text returns false with a prompt. A valid number returns true, clears the error text and is
     * the only branch that makes it VISIBLE. An invalid 11-character value returns false in
     * teaberry with a two-line message. Any other length returns false in the neutral style.
     */
    public final boolean validateMobile() {

        // Written before any check, so the shared value follows the text even when it is rejected.
        LoginActivity.mobile = fragmentEnterMobileEnterMobileEdit.getText().toString();

        if (TextUtils.isEmpty(LoginActivity.mobile)) {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
            fragmentEnterMobileErrorText.setTextColor(getResources().getColor(2131099933));
            fragmentEnterMobileErrorText.setText(getResources().getString(2131886555));
            return false;
        } else if (StringUtils.isValidMobile(LoginActivity.mobile)) {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
            fragmentEnterMobileErrorText.setTextColor(getResources().getColor(2131099976));
            fragmentEnterMobileErrorText.setText("");
            fragmentEnterMobileErrorText.setVisibility(View.VISIBLE);
            return true;
        } else if (LoginActivity.mobile.length() == 11) {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(2131231283));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentEnterMobileErrorText.setTextColor(getResources().getColor(R.color.teaberry));
            fragmentEnterMobileErrorText.setText(getResources().getString(2131886473) + "\n" +getString(2131886412) +getResources().getString(2131886557));
        } else {
            fragmentEnterMobileEnterMobileEdit.setBackground(getResources().getDrawable(2131231282));
            fragmentEnterMobileEditMobileTitle.setTextColor(getResources().getColor(2131099781));
            fragmentEnterMobileErrorText.setTextColor(getResources().getColor(2131099976));
            fragmentEnterMobileErrorText.setText(getString(2131886412) +getResources().getString(2131886557));
        }
            // Shared tail of both rejected-length branches: the title is made visible and the
            // result is false.
            fragmentEnterMobileEditMobileTitle.setVisibility(View.VISIBLE);
            return false;

    }

    // 0 confirms the entered number, 1 cancels the confirmation dialog
    @Override
    public void onConfirmationResult(int type) {
        if (type == 0) {
            // Sends without re-validating, using the LoginActivity.mobile stored by the last
            // validateMobile call.
            sendMobileNumber();
        } else if (type == 1) {
            confirmationDialog.dismiss();
        }
    }
    /**
     * Shows the loading dialog, then observes the LiveData from checkMobile with this fragment as
     * lifecycle owner, so no results arrive once it is destroyed. An error goes to ErrorHandler; a
     * success hides the keyboard and reports whether the number has an account.
     */
    public final void sendMobileNumber() {
        loadingDialog.show();

        viewModel.checkMobile(LoginActivity.mobile).observe(LoginEnterMobileFragment.this, new Observer<ApiResource<MobileCheck.Result>>() {
            @Override
            public void onChanged(ApiResource<MobileCheck.Result> hasAccountCheckMobileResponseApiResource) {
                if (hasAccountCheckMobileResponseApiResource.hasError()) {
                    ErrorHandler.handle(LoginEnterMobileFragment.this, hasAccountCheckMobileResponseApiResource.getError());
                } else {
                    UIUtil.hideKeyboard(getContext(), fragmentEnterMobileEnterMobileEdit);
                    // For an unknown number setLoginInput gets false with the mobile before the
                    // step is reported, while setEmail passes true with an email.
                    if (!hasAccountCheckMobileResponseApiResource.getData().exists()) {
                        viewModel.setLoginInput(false,LoginActivity.mobile);
                        listener.onMobileStep(LoginActivity.mobile, LoginActivity.LoginStep.MOBILE_NUMBER_NOT_EXIST);
                    } else {
                        listener.onMobileStep(LoginActivity.mobile, LoginActivity.LoginStep.MOBILE_NUMBER_EXIST);
                    }
                }
                // Reached after both the error and success branches, so the dialog opened above is
                // dismissed whichever way the response goes.
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * Inflates and binds before touching any field. The logo is hidden, the email button is
     * clickable at once, and the send button gets its listener only from the text watcher once the
     * number validates.
     */
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = inflater.inflate(2131558552, container, false);
        ButterKnife.bind(this, rootView);
        // The container must have a LayoutTransition, or this call throws.
        fragmentEnterMobileContainer.getLayoutTransition().enableTransitionType(4);
        fragmentEnterMobileLogoImageview.setVisibility(View.GONE);
        fragmentEnterMobileSendMobileNumberBtn.setOnClickListener(null);
        fragmentEnterMobileEmailBtn.setOnClickListener(LoginEnterMobileFragment.this);
        fragmentEnterMobileEnterMobileEdit.setOnFocusChangeListener(this);
        addTextWatcher(fragmentEnterMobileEnterMobileEdit, fragmentEnterMobileEditMobileTitle, fragmentEnterMobileSendMobileNumberBtn);
    }

    /**
     * The static email also decides the email button's visibility in setUserVisibleHint; the view
     * model is updated only once onCreate has created it.
     */
    public void setEmail(String email) {
        LoginActivity.email = email;
        if (viewModel != null) {
            viewModel.setLoginInput(true, email);
        }
    }
    /**
     * add listeners to the edittext so realtime change on edittext happens
     */


    public final void addTextWatcher(final EditText editText, final TextView editTextTitle, final TextView sendButton) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // getUserVisibleHint() short-circuits the check, so validation and its write to
                // LoginActivity.mobile run only while this page is visible. On a hidden page
                // the button stays disabled.
                if (getUserVisibleHint() && validateMobile()) {
                    // Valid number: active background, enabled, and this fragment as listener, so
                    // the next click reaches onClick.
                    sendButton.setBackground(getResources().getDrawable(2131231285));
                    sendButton.setVisibility(View.VISIBLE);
                    sendButton.setEnabled(true);
                    sendButton.setOnClickListener(LoginEnterMobileFragment.this);
                }  else {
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

    /**
     * Can run before onCreateView, while the email button is still unbound and null, in which case
     * the button keeps its layout visibility. When bound, any non-empty LoginActivity.email hides
     * it and otherwise it is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            Log.i("EnterMobile UserVisible","visible");
            if(fragmentEnterMobileEmailBtn!=null){
                if(StringUtils.isNotEmpty(LoginActivity.email)){
                    fragmentEnterMobileEmailBtn.setVisibility(View.GONE);
                }else{
                    fragmentEnterMobileEmailBtn.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
