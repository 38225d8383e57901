/*
 * Shows the number a code was sent to and collects a five-digit code in five single-character
 * fields, moving focus forward as each of the first four is filled. Apply joins the digits into an
 * int and sends it with the phone number to the repository's verifyCode. On success the type
 * argument decides whether the next screen is registration or password change, and the code is
 * handed on. Arguments are read, the layout bound and the watchers attached only on the first
 * onCreateView call; later calls just refocus the first field and return the cached view.
 */
package ir.bratera.app.view.user;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.viewmodel.UserViewModel;

public class UserWaitVerificationCodeFragment extends BaseFragment {

    private View rootView;

    private int waitTime;
    private String phoneNumber;
    /**
     * Selects the title and the next screen: 1 shows the password-recovery title, 0 leads to
     * registration and any other value to password change.
     */
    private int type;

    @BindView(R.id.fragment_user_wait_verification_code_num1_edittext)
    EditText num1;
    @BindView(R.id.fragment_user_wait_verification_code_num2_edittext)
    EditText num2;
    @BindView(R.id.fragment_user_wait_verification_code_num3_edittext)
    EditText num3;
    @BindView(R.id.fragment_user_wait_verification_code_num4_edittext)
    EditText num4;
    @BindView(R.id.fragment_user_wait_verification_code_num5_edittext)
    EditText num5;
    @BindView(R.id.fragment_user_wait_verification_code_apply_button)
    Button apply;
    @BindView(R.id.fragment_user_wait_verification_code_title_textview)
    TextView title;
    @BindView(R.id.fragment_user_wait_verification_code_mobile_textview)
    TextView mobile;
    @BindView(R.id.fragment_user_wait_verification_code_correction_textview)
    TextView correction;


    private UserViewModel userViewModel;


    /**
     * Keys written here must match those read in onCreateView; the phone screen passes type 0.
     */
    public static Fragment newInstance(int waitTime, String phoneNumber, int type) {
        Fragment fragment = new UserWaitVerificationCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("waitTime", waitTime);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

            Bundle bundle = getArguments();
            if (bundle != null) {
                waitTime = bundle.getInt("waitTime");
                phoneNumber = bundle.getString("phoneNumber");
                type = bundle.getInt("type");
            }

            rootView = inflater.inflate(R.layout.fragment_user_wait_verfication_code, container, false);
            ButterKnife.bind(this, rootView);

            // Any value other than 1 leaves the title the layout defines.
            if (type == 1) {
                title.setText(getString(R.string.password_recovery));
            }

            mobile.setText(phoneNumber);

            num1.requestFocus();

            // Each watcher moves focus on once its field holds text, so typing 4 into num1 jumps
            // to num2; clearing a field leaves focus where it is.
            num1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(num1.getText().toString()))
                        num2.requestFocus();
                }
            });

            num2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(num2.getText().toString()))
                        num3.requestFocus();
                }
            });

            num3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(num3.getText().toString()))
                        num4.requestFocus();
                }
            });
            // This is the last link in the chain; num5 has no watcher, so focus stays in it after
            // the final digit.
            num4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(num4.getText().toString()))
                        num5.requestFocus();
                }
            });
        }else
            num1.requestFocus();

        return rootView;
    }

    /**
     * Makes two backward calls on the router in a row: popBackStack() and then goBack().
     */
    @OnClick(R.id.fragment_user_wait_verification_code_correction_textview)
    void clickOnCorrection() {
        router.popBackStack();
        router.goBack();
    }

    @OnClick(R.id.fragment_user_wait_verification_code_apply_button)
    void clickOnApply() {
        // All five fields must be non-empty before the network check or any parsing happens.
        if (TextUtils.isEmpty(num1.getText().toString()) || TextUtils.isEmpty(num2.getText().toString()) || TextUtils.isEmpty(num3.getText().toString()) || TextUtils.isEmpty(num4.getText().toString()) || TextUtils.isEmpty(num5.getText().toString())) {
            hideKeyboard(num1);
            showError(getString(R.string.insert_verify_Code));
            return;
        }
        if (!checkNetwork())
            return;

        // Digits are joined as text and then parsed, so 0, 1, 2, 3, 4 become 01234 and then the
        // int 1234; a leading zero does not survive in the value sent or passed on.
        int code = Integer.parseInt(num1.getText().toString() + num2.getText().toString() + num3.getText().toString() + num4.getText().toString() + num5.getText().toString());

        progressDialog.setMessage(getString(R.string.communicate_with_server));
        progressDialog.show();

        userViewModel.verifyResponse = userViewModel.repository.verifyCode(phoneNumber, code);
        // The parsed code is captured so the success branch can pass the same int to the next
        // screen.
        userViewModel.verifyResponse.observe(this, res -> handleVerifyResult(code, res));

    }

    private void handleVerifyResult(int code, Resource res) {
        // Any error result is reported as an incorrect code, whatever its cause.
        if(res.isError()){
            hideKeyboard(num5);
            progressDialog.dismiss();
            showError(getString(R.string.verify_code_incorrect));
        }else {
            if (type == 0) {
                // UserRegisterFragment sends this code back with its register request.
                router.addFragment(UserRegisterFragment.newInstance(phoneNumber, code));
            } else {
                router.addFragment(UserChangePasswordFragment.newInstance(phoneNumber, code));
            }
            progressDialog.dismiss();
        }
    }

}
