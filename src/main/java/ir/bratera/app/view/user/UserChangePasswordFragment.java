/*
 * Sets a new password after phone verification, using the phone number and verification code
 * passed in through the fragment arguments. A button click runs local input checks and a network
 * check, then shows a progress dialog and asks the user repository for the change. The returned
 * result is stored in the view model and observed. On success the navigator returns to its root
 * and the user is told to log in again. On an error or an unsuccessful response a generic error is
 * shown.
 */
package ir.bratera.app.view.user;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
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

import ir.bratera.app.R;
import ir.bratera.app.api.PasswordResponse;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.viewmodel.UserViewModel;

public class UserChangePasswordFragment extends BaseFragment {

    @BindView(R.id.fragment_user_change_password_new_edittext)
    EditText newPassword;
    @BindView(R.id.fragment_user_change_password_renew_edittext)
    EditText reNewPassword;
    @BindView(R.id.fragment_user_change_password_change_button)
    Button changePassword;

    private View rootView;

    private String phoneNumber;
    private int verificationCode;
    private UserViewModel userViewModel;

    /**
     * The values go into the arguments bundle rather than fields, so they survive the fragment
     * being recreated. onCreateView reads them back.
     */
    public static Fragment newInstance(String phoneNumber, int verificationCode) {
        UserChangePasswordFragment fragment = new UserChangePasswordFragment();
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        args.putInt("verificationCode", verificationCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflated view is cached. View model lookup, argument reading and binding run only on
        // the first call, and later calls return the same view.
        if (rootView == null) {
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

            Bundle args = getArguments();
            if (args != null) {
                phoneNumber = args.getString("phoneNumber");
                // Without arguments, phoneNumber stays null and verificationCode stays 0.
                verificationCode = args.getInt("verificationCode");
            }

            rootView = inflater.inflate(R.layout.fragment_user_chnage_password, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @OnClick(R.id.fragment_user_change_password_change_button)
    void changePasswordClick() {

        // Checks stop at the first failure: empty new password, then empty repeat, then a new
        // password under 6 characters. For example, "abc12" has 5 characters and shows the length
        // message. The repeat is only compared for equality further below.
        if(TextUtils.isEmpty(newPassword.getText().toString())){
            newPassword.setError(requireContext().getString(R.string.insert_password));
            return;
        }else if(TextUtils.isEmpty(reNewPassword.getText().toString())){
            reNewPassword.setError(requireContext().getString(R.string.insert_password));
            return;
        }else if(newPassword.getText().toString().length()<6){
            showMessage(getString(R.string.password_at_last_6_characther));
            return;
        }

        if (!checkNetworkConnection())
            return;

        hideKeyboard(newPassword);
        hideKeyboard(reNewPassword);

        progressDialog.setMessage(getString(ir.bratera.app.R.string.communicate_with_server));
        progressDialog.show();

        // The match is tested after the dialog is already showing, so the mismatch branch must
        // dismiss the dialog before flagging the repeat field.
        if (newPassword.getText().toString().equals(reNewPassword.getText().toString())) {
            userViewModel.changePasswordResult = userViewModel.userRepository.changePassword(
                    phoneNumber,
                    verificationCode,
                    newPassword.getText().toString()
            );
            userViewModel.changePasswordResult.observe(this, this::onChangePasswordResult);
        } else {
            progressDialog.dismiss();
            hideKeyboard(reNewPassword);
            reNewPassword.setError(getString(R.string.re_new_password_incorrect));
        }
    }

    private void onChangePasswordResult(Resource resource) {
        // Both an error resource and a response whose changePassword.success is false lead to the
        // same error message.
        if (resource.isError() || !((PasswordResponse.Wrapper) resource.getData()).changePassword.success) {
            progressDialog.dismiss();
            showError(requireContext().getString(R.string.error_get_data_from_sever), R.drawable.ic_sentiment_very_dissatisfied);
        } else {
            navigator.popToRoot();
            progressDialog.dismiss();
            showSuccessMessage(getString(R.string.password_changed_login_again));
        }
    }
}
