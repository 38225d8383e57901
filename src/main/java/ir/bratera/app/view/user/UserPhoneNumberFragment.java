/*
 * Takes a mobile number, checks its format locally, then asks the repository whether the number is
 * already registered. A registered number opens the password screen. Any other number triggers
 * sending a verification code and, if the server reports success, opens the code-entry screen. The
 * layout, bindings, view models and click listener are set up only on the first onCreateView call,
 * and the cached rootView is returned afterwards. Each step observes a LiveData stored on
 * UserViewModel; the progress dialog is shown before the first request and dismissed by the branch
 * that ends the flow.
 */
package ir.bratera.app.view.user;

import androidx.lifecycle.ViewModelProviders;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import ir.bratera.app.R;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.model.PhoneCheckResponse;
import ir.bratera.app.api.VerificationResponse;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.util.regex.Pattern;

public class UserPhoneNumberFragment extends BaseFragment {

    private View rootView;

    @BindView(R.id.fragment_user_phone_number_edittext)
    EditText edtPhoneNumber;
    @BindView(R.id.fragment_user_phone_number_button)
    Button btnLogin;

    private UserViewModel userViewModel;
    private AdjustViewModel adjustViewModel;

    /**
     * Accepts 9, 09 or +989 followed by nine digits. For example, "09" plus "121234567" matches.
     */
    private Pattern phonePattern = Pattern.compile("(\\+989|9|09)\\d{9}");

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Runs only when a cached view is being reattached; on the first call rootView is null, so
        // userViewModel, which is assigned further down, is not dereferenced while still null.
        if (rootView != null && userViewModel.repository.isLoggedIn()) {
            router.finishFlow(true);
        }
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_user_phone_number, container, false);
            ButterKnife.bind(this, rootView);

            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);

            btnLogin.setOnClickListener(this::onLoginClick);

        }

        return rootView;
    }
    private void onLoginClick(View view) {
        String phoneNumber = edtPhoneNumber.getText().toString();
        // matches() succeeds only when the whole text matches the pattern.
        if(phonePattern.matcher(phoneNumber).matches()){
            hideKeyboard(edtPhoneNumber);
            if (checkNetwork()) {
                progressDialog.show();
                // The LiveData for this request is kept on the view model and observed with the
                // fragment as owner; the typed number is captured so both later steps use the same
                // value.
                userViewModel.checkPhoneResponse = userViewModel.repository.checkPhoneNumber(phoneNumber);
                userViewModel.checkPhoneResponse.observe(this, res -> handlePhoneCheckResult(phoneNumber, res));
            }
        } else {
            edtPhoneNumber.setError("شماره موبایل وارد شده صحیح نمی باشد.");
        }

    }

    /**
     * A registered number ends here with the dialog dismissed, while an unregistered one leaves
     * the dialog showing during the code request.
     */
    private void handlePhoneCheckResult(String phoneNumber, Resource res) {
        if (res.isError()) {
            progressDialog.dismiss();
            showMessage(getContext().getString(R.string.error_get_data_from_sever), R.drawable.ic_sentiment_very_dissatisfied);
            return;
        }
        // Casts the payload to PhoneCheckResponse.Data, so a non-error result must carry that
        // type.
        if(((PhoneCheckResponse.Data) res.getData()).registered) {
            router.addFragment(UserPasswordFragment.newInstance(phoneNumber));
            progressDialog.dismiss();
            return;
        }
        userViewModel.verificationResponse = userViewModel.repository.sendVerificationCode(phoneNumber);
        userViewModel.verificationResponse.observe(this, verificationResult -> handleVerificationSent(phoneNumber, verificationResult));

    }

    private void handleVerificationSent(String phoneNumber, Resource res) {
        if (res.isError()) {
            progressDialog.dismiss();
            showMessage(getContext().getString(R.string.error_get_data_from_sever), R.drawable.ic_sentiment_very_dissatisfied);
        } else if(((VerificationResponse.Data)res.getData()).result.success){
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN_SEND_CODE");
            Adjust.trackEvent(adjustEvent);

            // Type 0 makes the code screen continue to registration after a correct code; waitTime
            // is passed as 0.
            router.addFragment(UserWaitVerificationCodeFragment.newInstance(0,phoneNumber, 0));
            progressDialog.dismiss();
        } else {
            progressDialog.dismiss();
            showMessage(getContext().getString(R.string.error_get_data_from_sever), R.drawable.ic_sentiment_very_dissatisfied);
        }
    }
}
