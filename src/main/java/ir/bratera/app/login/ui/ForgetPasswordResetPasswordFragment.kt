/*
 * Runs the last step of a forgot-password flow. The user types a new password twice, and the
 * button is enabled only when both entries match, are at least 8 characters and fail
 * StringUtils.isPersian. Pressing it sends the mobile, the code and the password through
 * LoginViewModel.resetForgotPassword. If the response carries both tokens, they are stored, the
 * current user is synced, and the profile LiveData is observed, with one automatic retry before an
 * error and a manual retry button. A loaded profile is saved, GrowthBook data is updated, and
 * after 3 seconds trackers fire, the cart is cleared and the host is told the step is done.
 */
package ir.bratera.app.login.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.CartViewModel
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.extension.getStringByResId
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.StringUtils
import ir.bratera.app.common.utils.other.UIUtils
import com.bratera.app.feature.registration.util.ToastUtils
import ir.bratera.app.databinding.FragmentForgetPasswordResetPasswordBinding
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.login.call.LoginFragmentListener
import ir.bratera.app.login.data.LoginViewModel
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgetPasswordResetPasswordFragment : Hilt_ForgetPasswordResetPasswordFragment() {

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    @Inject
    lateinit var authTokenStore: AuthTokenStore

    private val loginViewModel: LoginViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * One shared watcher for both inputs, so a change in either field re-runs manageActionButton,
     * which re-checks both fields together.
     */
    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                manageActionButton()
            }

        }
    }

    /**
     * onCreateView inflates only while this is null, so a recreated view reuses the earlier
     * hierarchy and its listeners.
     */
    internal var binding: FragmentForgetPasswordResetPasswordBinding? = null

    /**
     * mobile and code start empty and are set only by setMobile, so that call must come before the
     * button is pressed or the reset request sends empty values.
     */
    private var mobile: String = ""
    private var code: String = ""

    private var mListener: LoginFragmentListener? = null
    /**
     * Makes startMainActivity act once, even if the profile observer fires again or several
     * delayed posts reach it.
     */
    private var isStartCalled: Boolean = false
    /**
     * False means the single automatic profile retry in getUserInfo is still available; each
     * button press resets it to false.
     */
    internal var calledGetUserInfoAutomatically: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement LoginFragmentListener or attaching fails, which is what lets
        // startMainActivity use mListener!! later.
        if (context is LoginFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException(
                "$context must implement LoginFragmentListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding =
                FragmentForgetPasswordResetPasswordBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The button has no click callback until manageActionButton finds valid input.
        binding!!.resetPassButton.setOnClickCallBack(null)
        binding?.toolbarBackImageview?.setOnClickListener { requireActivity().onBackPressed() }
        // For send, go, next and done, the listener hides the keyboard and returns false, so the
        // action is not consumed; any other action id returns true and is consumed.
        binding?.passwordInput?.setOnEditorActionListener { v, actionId, event ->
            var result = true
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    UIUtils.hideKeyboard(v)
                    result = false
                }
                EditorInfo.IME_ACTION_GO -> {
                    UIUtils.hideKeyboard(v)
                    result = false
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    UIUtils.hideKeyboard(v)
                    result = false
                }
                EditorInfo.IME_ACTION_DONE -> {
                    UIUtils.hideKeyboard(v)
                    result = false
                }
            }
            result
        }
        binding?.passwordInput?.changeListener(textWatcher)

        binding?.repeatPasswordInput?.changeListener(textWatcher)

    }

    /**
     * Both fields are first reset to normal with hidden messages, then the button is either
     * enabled or disabled with at most one error shown. Example: "abcdefgh" and "abcdefgi" are
     * both 8 long but differ, so the repeat field shows the mismatch message; "abc" and "abc"
     * disable the button with no message because both are under 8.
     */
    internal fun manageActionButton() {
        val password = binding?.passwordInput?.edittextInput
        val repeatPassword = binding?.repeatPasswordInput?.edittextInput
        binding?.passwordInput?.setMessageVisible(View.INVISIBLE)
        binding?.repeatPasswordInput?.setMessageVisible(View.INVISIBLE)
        binding?.passwordInput?.setNormalState()
        binding?.repeatPasswordInput?.setNormalState()
        when {
            password != null && repeatPassword != null
                    && password == repeatPassword
                    && (password.length >= 8)
                    && (repeatPassword.length >= 8)
                    && !StringUtils.isPersian(repeatPassword) && !StringUtils.isPersian(password)
            -> {
                binding?.resetPassButton?.setButtonType(0, false)
                // The callback removes itself and switches the button type before starting the
                // request, so a second tap cannot send another reset while one is running.
                binding?.resetPassButton?.setOnClickCallBack {
                    calledGetUserInfoAutomatically = false
                    binding!!.resetPassButton.setOnClickCallBack(null)
                    binding?.resetPassButton?.setButtonType(0, true)
                    resetPassword()
                }
            }
            else -> {
                binding!!.resetPassButton.setOnClickCallBack(null)
                binding?.resetPassButton?.setButtonType(0, true)
                if (password != null && repeatPassword != null) {
                    // The first matching case wins, so only one message shows. The mismatch check
                    // applies only once both entries reach 8 characters, and the password field is
                    // checked before the repeat field.
                    when {
                        (password.length >= 8)
                            && (repeatPassword.length >= 8)
                            && password != repeatPassword -> {
                            binding?.repeatPasswordInput?.setErrorState()
                            binding?.repeatPasswordInput?.setMessageVisible(View.VISIBLE)
                            binding?.repeatPasswordInput?.setMessage(getString(R.string.password_and_repassword_is_not_equal))

                        }
                        StringUtils.isPersian(password) -> {
                            binding?.passwordInput?.setErrorState()
                            binding?.passwordInput?.setMessageVisible(View.VISIBLE)
                            binding?.passwordInput?.setMessage(getString(R.string.dont_insert_persian_character_for_password))
                        }
                        StringUtils.isPersian(repeatPassword) -> {
                            binding?.repeatPasswordInput?.setErrorState()
                            binding?.repeatPasswordInput?.setMessageVisible(View.VISIBLE)
                            binding?.repeatPasswordInput?.setMessage(getString(R.string.dont_insert_persian_character_for_password))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each Resource the flow emits goes to doLogin; an exception thrown by the flow goes to
     * showError, which closes the dialog and re-validates the inputs.
     */
    internal fun resetPassword() {
        lifecycleScope.launch {
            progressDialog.show()
            loginViewModel.resetForgotPassword(
                mobile,
                code,
                binding!!.passwordInput.edittextInput
            )
                .catch { error -> showError(error.message) }.collect {
                    doLogin(it)
                }
        }
    }


    internal fun doLogin(resource: Resource<AuthResponse>) {
        // A response without data or without both tokens closes the progress dialog and gives the
        // button back; the profile is fetched only after tokens are stored and the current user is
        // synced.
        if (resource.data != null &&
            setToken(resource.data!!.token.accessToken, resource.data!!.token.refreshToken)
        ) {
            lifecycleScope.launch {
                // getUserInfo is reached only through this onSuccess callback, after the button
                // has been made inactive again for the profile load.
                currentUserManager.syncCurrentUser(onSuccess = {
                    binding?.resetPassButton?.setOnClickCallBack(null)
                    binding?.resetPassButton?.setButtonType(0, true)
                    getUserInfo()
                })
            }
        } else {
            progressDialog.dismiss()
            manageActionButton()
        }
    }

    private fun getUserInfo() {
        // Each call adds another observer to the same LiveData, tied to viewLifecycleOwner; it
        // receives the current value at once if one is already set.
        loginViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            when {
                it.data != null -> {
                    ToastUtils.toasts(
                        context,
                        context?.getStringByResId(R.string.reset_password_success),
                        1
                    )
                    saveUserData(it.data as UserProfile)
                    updateGrowthBook()
                    // Navigation happens 3 seconds after the success toast and is skipped if the
                    // fragment is no longer added.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) startMainActivity(it.data as UserProfile)
                    }, 3000)
                }
                !calledGetUserInfoAutomatically -> {
                    // The profile may not be ready yet; retry once after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        calledGetUserInfoAutomatically = true
                        // Skipped when the view has already been destroyed, since observing needs
                        // viewLifecycleOwner.
                        if (view != null) getUserInfo()
                    }, 500)
                }
                else -> {
                    // Reached once the automatic retry has been spent. The retry button runs only
                    // the profile lookup again, not the password reset, because the tokens are
                    // already stored.
                    progressDialog.dismiss()
                    binding?.passwordInput?.setErrorState()
                    binding?.passwordInput?.setMessageVisible(View.VISIBLE)
                    binding?.passwordInput?.setMessage(getString(R.string.errorTryAgain))
                    binding?.resetPassButton?.setButtonType(0, false)
                    binding?.resetPassButton?.setOnClickCallBack(::resetPasswordRetry)
                }
            }
        }
    }

    private fun resetPasswordRetry() {
        getUserInfo()
        binding?.resetPassButton?.setOnClickCallBack(null)
        binding?.resetPassButton?.setButtonType(0, false)
    }

    /**
     * Stores profile fields as string key-value pairs through userViewModel. Optional fields (id,
     * city, avatar, card owner and card number) are written only when they are non-null.
     */
    private fun saveUserData(data: UserProfile) {
        if (data.id != null) {
            userViewModel.saveData("userID", data.id.toString())
        }
        userViewModel.saveData("userName", data.name)
        if (data.city != null) {
            userViewModel.saveData(
                "userCityId",
                data.city!!.id.toString()
            )
            userViewModel.saveData(
                "userCityTitle",
                data.city!!.title
            )
        }
        userViewModel.saveData("userMobileNumber", data.mobile)
        if (data.avatar != null) {
            userViewModel.saveData("userVector", data.avatar!!.small)
        }
        userViewModel.saveData("userHashId", data.hashId)

        if (data.city != null) {
            userViewModel.saveData(
                "userCityId",
                data.city!!.id.toString()
            )
            userViewModel.saveData(
                "userCityTitle",
                data.city!!.title
            )
        }
        userViewModel.saveData("userMobileNumber", data.mobile)
        userViewModel.saveData("userHashId", data.hashId)

        if (data.creditCardOwner != null) {
            userViewModel.saveData("userCreditCardOwner", data.creditCardOwner)
        }
        if (data.creditCardNumber != null) {
            userViewModel.saveData("userCreditCardNumber", data.creditCardNumber)
        }

        // Casting the activity requires the host to be a LoginActivity.
        if (activity != null) {
            (activity as LoginActivity).configSentryUser()
        }
    }

    /**
     * Both tokens are saved through userViewModel whatever their value, but only a pair with both
     * entries non-empty reaches authTokenStore and returns true. For example, access "a" with
     * refresh "" returns false, and doLogin then takes its failure branch.
     */
    private fun setToken(accessToken: String, refreshToken: String): Boolean {
        userViewModel.saveData("accessToken", accessToken)
        userViewModel.saveData("refreshToken", refreshToken)
        if (accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
            authTokenStore.saveToken(AuthToken(accessToken, refreshToken))
            return true
        }
        return false
    }

    internal fun showError(errorMessage: String?) {
        progressDialog.dismiss()
        manageActionButton()
        // Falls back to the generic errorTryAgain text when the error has no message. The toast is
        // shown with the application context.
        App.context.toast(errorMessage ?: getString(R.string.errorTryAgain))
    }

    private fun startMainActivity(userInfo: UserProfile) {
        if (!isStartCalled) {
            isStartCalled = true
            progressDialog.dismiss()
            trackEvent(userInfo)
            // The cart is cleared before the host moves on, so cart contents held before this
            // login are dropped.
            cartViewModel.clearCart()
            Toast.makeText(
                context,
                userInfo.name + " " + resources.getString(R.string.logged_in_dot),
                Toast.LENGTH_SHORT
            ).show()
            // Tells the host that this mobile number has passed the password step. The host
            // decides what screen follows.
            mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.PASSWORD_CHECKED)
        }
    }

    private fun trackEvent(userInfo: UserProfile) {
        // The user id is sent as a string; a null id becomes "null" through toString.
        trackersViewModel.login(userInfo.id.toString())
        trackersViewModel.loginEvent()
        TrackerEvent.getInstance().webEngageLoginWhenSignUp(userInfo)
    }

    private fun updateGrowthBook() {
        // Requires the application to be an App instance and deviceId to be non-null, or this
        // throws.
        val app = requireActivity().application
        val deviceId = (app as App).deviceId
        // The device id is the application's ANDROID_ID.
        loginViewModel.updateGrowthBookData(deviceId!!)
    }

    /**
     * Supplies the values that resetPassword sends, so the host must call it after newInstance and
     * before the user submits.
     */
    fun setMobile(phone: String, verifyCode: String) {
        mobile = phone
        code = verifyCode
    }

    companion object {
        @JvmStatic
        fun newInstance() = ForgetPasswordResetPasswordFragment()
    }
}
