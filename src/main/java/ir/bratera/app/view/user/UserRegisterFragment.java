/*
 * Finishes sign-up: the phone number and verification code arrive as arguments, the user enters a
 * name and password, and after local checks the repository's register call is made with all four
 * values. A successful response logs a Firebase event and an Adjust event carrying the phone
 * number, navigates back through the router and shows a success message. An error response shows a
 * generic server error instead. The view and view models are created once and the cached rootView
 * is reused later.
 */
package ir.bratera.app.view.user;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import ir.bratera.app.R;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.data.repository.AnalyticsTracker;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

public class UserRegisterFragment extends BaseFragment {

    private View rootView;

    /**
     * Filled from the arguments on first creation; without a bundle they stay null and 0.
     */
    private String phoneNumber;
    private int verificationCode;

    @BindView(R.id.fragment_user_register_name_edittext)
    EditText name;
    @BindView(R.id.fragment_user_register_password_edittext)
    TextInputEditText password;
    @BindView(R.id.fragment_user_register_apply_button)
    Button apply;

    private FirebaseViewModel firebaseViewModel;
    private UserViewModel userViewModel;
    private AdjustViewModel adjustViewModel;


    /**
     * The bundle keys written here must match those read back in onCreateView.
     */
    public static Fragment newInstance(String phoneNumber, int verificationCode) {
        Fragment fragment = new UserRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("verificationCode", verificationCode);
        bundle.putString("phoneNumber", phoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);

            Bundle bundle = getArguments();
            if (bundle != null) {
                phoneNumber = bundle.getString("phoneNumber");
                verificationCode = bundle.getInt("verificationCode");
            }

            rootView = inflater.inflate(R.layout.fragment_user_register, container, false);
            ButterKnife.bind(this, rootView);
        }

        return rootView;
    }

    @OnClick(R.id.fragment_user_register_apply_button)
    void applyClick() {
        // Checks run in a fixed order and stop at the first failure: empty name, Arabic-script
        // characters in the password, empty password, fewer than six characters, then no network.
        if (TextUtils.isEmpty(name.getText().toString())) {
            name.setError(getString(R.string.insert_name_and_family));
            return;
        }

        boolean isPersianKeyboardEnable = false;
        String stringPassword = password.getText().toString();
        // Arabic script block and Arabic presentation forms A and B
        for (int cp = 0; cp < stringPassword.length(); cp += Character.charCount(stringPassword.codePointAt(cp))) {
            // Walks by code point, stepping two chars over a surrogate pair. For example, a
            // password beginning with U+0631 hits the first range and ends the loop, while an
            // all-Latin password such as abc123 passes every character.
            int index = stringPassword.codePointAt(cp);
            if (index >= 0x600 && index <= 0x6ff ||
                    index >= 0xfb50 && index <= 0xfdff ||
                    index >= 0xfe70 && index <= 0xfeff) {
                isPersianKeyboardEnable = true;
                break;
            }
        }

        if (isPersianKeyboardEnable) {
            password.setError(getString(R.string.dont_insert_persian_charchter_for_password));
            return;
        }


        if (TextUtils.isEmpty(password.getText().toString())) {
            password.setError(getString(R.string.insert_password));
            return;
        }
        // length() counts UTF-16 units, so 12345 is rejected and 123456 passes; this failure uses
        // showError rather than an error set on the field.
        if (password.getText().toString().length() < 6) {
            showError(getString(R.string.password_at_last_6_characther));
            return;
        }
        if (!checkNetwork())
            return;
        progressDialog.setMessage(getString(R.string.communicate_with_server));
        progressDialog.show();
        // The fields are read again here, so the values sent are those on screen at the moment of
        // the click.
        userViewModel.registerResponse = userViewModel.repository.register(phoneNumber, verificationCode, name.getText().toString(), password.getText().toString());
        userViewModel.registerResponse.observe(this, this::handleRegisterResult);

    }

    private void handleRegisterResult(Resource res) {
        if (res.isError()) {
            progressDialog.dismiss();
            showMessage(getContext().getString(R.string.error_get_data_from_sever), R.drawable.ic_sentiment_very_dissatisfied);
        } else {
            AnalyticsTracker tracker = firebaseViewModel.analyticsTracker;
            Bundle bundle = new Bundle();
            bundle.putString("UserPhoneNumber", phoneNumber);
            tracker.analytics.logEvent("RegisterUser", bundle);
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN_REGISTER");
            event.addCallbackParameter("userPhoneNumber",phoneNumber);
            Adjust.trackEvent(event);
            // The dialog is dismissed and the message shown only after navigation has been
            // requested.
            router.goBack();
            progressDialog.dismiss();
            showSuccess("عضویت شما با موفقیت به پایان رسید ، وارد شوید");

        }
    }


}
