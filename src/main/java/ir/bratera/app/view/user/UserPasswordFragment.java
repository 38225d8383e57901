/*
 * Logs a user in with the phone number from the fragment arguments and a typed password, and
 * offers a forgotten-password path. A successful login records tracking events, stores tokens and
 * profile data, and registers the device for push on a background thread. It also sends the
 * locally stored cart to the server, then reloads and pops the navigation. The forgotten-password
 * click requests a verification code and pushes the wait-for-code screen with it. The view is
 * created once, and if shown again after a login the fragment pops itself.
 */
package ir.bratera.app.view.user;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.material.textfield.TextInputEditText;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import ir.bratera.app.R;
import shared.app.core.api.LoginResponse;
import ir.bratera.app.api.VerificationResponse;
import ir.bratera.app.api.type.CartItem;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.data.repository.AnalyticsTracker;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.view.cart.CartFragment;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPasswordFragment extends BaseFragment {

    @BindView(R.id.fragment_user_password_edittext)
    TextInputEditText edtPassword;
    @BindView(R.id.fragment_user_password_forgetPassword_textview)
    TextView forgetPassword;
    @BindView(R.id.fragment_user_password_login_button)
    Button login;

    private String phoneNumber;

    private View rootView;
    private UserViewModel userViewModel;
    private CartViewModel cartViewModel;
    private AdjustViewModel adjustViewModel;
    private FirebaseViewModel firebaseViewModel;

    public static Fragment newInstance(String phoneNumber) {
        UserPasswordFragment fragment = new UserPasswordFragment();
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container) {
        // The rootView check guards this call: userViewModel is assigned only inside the creation
        // block below, so on the first call it is still unset. On later calls a now logged-in user
        // makes this screen pop itself.
        if (rootView != null)
            if (userViewModel.userRepository.isLoggedIn())
                navigator.popFragment(true);

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_password, container, false);

            ButterKnife.bind(this, rootView);

            Bundle args = getArguments();
            if (args != null) {
                phoneNumber = args.getString("phoneNumber");
            }

            // The view models must be in place before any click can reach onLoginClick or
            // forgetPasswordClick, which both use userViewModel.
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);
            firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);

            // Login is wired by hand while forgot-password uses @OnClick. Both depend on
            // ButterKnife.bind having filled the views above.
            login.setOnClickListener(this::onLoginClick);
        }
        return rootView;
    }

    private void onLoginClick(View v) {
        // An empty password only sets a field error and sends no request.
        if (!TextUtils.isEmpty(edtPassword.getText().toString())) {
            String phone = phoneNumber;
            String password = edtPassword.getText().toString();
            hideKeyboard(edtPassword);

            // This returns before the progress dialog is shown, so there is no dialog to dismiss
            // on this path.
            if (!isNetworkConnected()) {
                showError(requireContext().getString(R.string.no_internet_problem), R.drawable.ic_sentiment_dissatisfied);
                return;
            }

            progressDialog.setMessage(getString(ir.bratera.app.R.string.communicate_with_server));
            progressDialog.show();
            userViewModel.loginResult = userViewModel.userRepository.login(phone, password);
            // The lambda captures the phone number so onLoginResult can store it without reading
            // it again.
            userViewModel.loginResult.observe(this, resource -> onLoginResult(phone, resource));
        }else
            edtPassword.setError(getString(R.string.insert_password));
    }

    private void onLoginResult(String phone, Resource resource) {
        // Any error is shown as a wrong-password message on the field itself, using an inline
        // literal rather than a string resource.
        if (resource.isError()) {
            progressDialog.dismiss();
            edtPassword.setError("کلمه عبور وارد شده اشتباه است.");
        } else {
            // Two Adjust events are sent, the first without parameters and the second with the
            // user id. A Firebase analytics "LoginUser" event then carries the same id.
            Adjust.trackEvent(new AdjustEvent("l89nn3"));

            String userId = ((LoginResponse.Wrapper) resource.getData()).login.user.id;
            AdjustEvent loginEvent = new AdjustEvent("3t9zcr");
            loginEvent.addCallbackParameter("user", userId);
            Adjust.trackEvent(loginEvent);

            AnalyticsTracker analyticsTracker = firebaseViewModel.analyticsTracker;
            Bundle bundle = new Bundle();
            bundle.putString("UserId", ((LoginResponse.Wrapper) resource.getData()).login.user.id);
            analyticsTracker.analytics.logEvent("LoginUser", bundle);

            // Tokens are written straight into the repository preferences, while profile fields go
            // through the view model setters.
            userViewModel.userRepository.preferences.putString("accessToken", ((LoginResponse.Wrapper) resource.getData()).login.token.accessToken);
            userViewModel.userRepository.preferences.putString("refreshToken", ((LoginResponse.Wrapper) resource.getData()).login.token.refreshToken);
            userViewModel.userRepository.preferences.putString("passport", ((LoginResponse.Wrapper) resource.getData()).login.token.passport);
            userViewModel.setUserId(((LoginResponse.Wrapper) resource.getData()).login.user.id);
            userViewModel.setUserName(((LoginResponse.Wrapper) resource.getData()).login.user.name);
            userViewModel.setPhoneNumber(phone);
            if (((LoginResponse.Wrapper) resource.getData()).login.user.avatar != null)
                userViewModel.setAvatar(((LoginResponse.Wrapper) resource.getData()).login.user.avatar.url);

            // Registration runs on its own thread because fetching the instance token blocks.
            // registerDevice posts its network call back to the main looper.
            new Thread(
                    this::registerDevice
            ).start();

            ArrayList<CartItem> cartItemArrayList = new ArrayList<>();

            // The stored cart text is parsed as an array of objects with string "id" and
            // "quantity". For example, [{"id":"p1","quantity":"2"}] yields one CartItem with
            // productId p1 and quantity "2". If the text does not parse, jsonArray stays null, the
            // sync is skipped and the local cart is kept.
            String cartJson = cartViewModel.cartRepository.getCartJson();


            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(cartJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Send the locally stored cart to the server for the logged-in user
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    String productId = null;
                    String quantity = null;

                    JSONObject cartItemJson = null;
                    try {
                        cartItemJson = jsonArray.getJSONObject(i);
                        productId = cartItemJson.getString("id");
                        quantity = cartItemJson.getString("quantity");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CartItem.Builder builder = new CartItem.Builder();
                    builder.productId = productId;
                    // Input.fromNullable marks the quantity as defined even when it is null, so a
                    // missing quantity is sent as an explicit null.
                    builder.quantity = Input.fromNullable(quantity);
                    // An entry without an "id" leaves productId null, and checkNotNull throws
                    // here.
                    Utils.checkNotNull(builder.productId, "productId == null");
                    cartItemArrayList.add(
                            new CartItem(builder.productId, builder.quantity)
                    );
                }

                cartViewModel.syncResult = cartViewModel.cartRepository.syncCart(userViewModel.userRepository.getAccessToken(), cartItemArrayList);
                // The activity is the lifecycle owner, so the callback can still arrive after this
                // fragment is popped just below. On success the local cart is cleared.
                cartViewModel.syncResult.observe(requireActivity(), syncResource -> {
                    if (!syncResource.isError())
                        cartViewModel.cartRepository.clearCart();
                    onCartSynced(syncResource);
                });
            }

            // Navigation is reloaded and popped at once, without waiting for the cart sync result.
            navigator.reloadFragments();
            navigator.popFragment(true);

            im.crisp.sdk.a_2.a_3.a();
            CartFragment.getInstance().reloadCart();

            progressDialog.dismiss();
        }
    }

    private static void onCartSynced(Resource resource) {
    }

    /**
     * Runs off the main thread. It fetches the push token and builds a body holding the user id
     * when logged in, or "[]" otherwise. The register call is posted to the main looper because
     * LiveData observers must be added there. If getToken throws IOException, nothing is
     * registered.
     */
    private void registerDevice() {
        FirebaseInstanceId instanceID = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        String token = null;
        try {
            token = instanceID.getToken("YOUR_FCM_SENDER_ID", "FCM");
            String body;
            if (userViewModel.userRepository.isLoggedIn())
                body = "{" +
                        "\"userId\":" + userViewModel.userRepository.getUserId() +
                        "}";
            else
                body = "[]";

            String deviceVersion = String.valueOf("0.6.4");
            String deviceModel = android.os.Build.MODEL;

            final String deviceToken = token;
            // Observing with this fragment as owner ties the registration result to the fragment's
            // lifecycle.
            new Handler(Looper.getMainLooper()).post(() ->
                    userViewModel.registerDevice(deviceToken, body, deviceVersion, deviceModel).observe(UserPasswordFragment.this, UserPasswordFragment::logRegisterResult));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs "Error" when the resource failed or carried no data, and otherwise logs the data's
     * string form.
     */
    private static void logRegisterResult(Resource resource) {
        if (resource.isError() || resource.getData() == null) {
            Log.v("OneSignalRegister", "Error");
        } else
            Log.v("OneSignalRegister", resource.getData() + "");
    }

    @OnClick(R.id.fragment_user_password_forgetPassword_textview)
    void forgetPasswordClick() {
        if (!checkNetworkConnection())
            return;

        progressDialog.setMessage(getString(ir.bratera.app.R.string.communicate_with_server));
        progressDialog.show();
        userViewModel.forgetPasswordResult = userViewModel.userRepository.forgetPassword(phoneNumber);
        userViewModel.forgetPasswordResult.observe(this, this::onVerificationCodeResult);
    }

    private void onVerificationCodeResult(Resource resource) {
        // On success the code from the forget-password response and the phone number are passed on
        // to UserWaitVerificationCodeFragment. The dialog is dismissed after the push.
        if (resource.isError()) {
            progressDialog.dismiss();
            showError(requireContext().getString(R.string.error_get_data_from_sever), R.drawable.ic_sentiment_very_dissatisfied);
        } else {
            navigator.pushFragment(UserWaitVerificationCodeFragment.newInstance(((VerificationResponse.Wrapper) resource.getData()).forgetPassword.code, phoneNumber, 1));
            progressDialog.dismiss();
        }
    }
}
