/*
 * Signs a user in with a mobile number and password, then loads their profile before handing
 * control back to the host activity. Each edit to either input runs manageActionButton, which
 * installs a login click callback only when the input is valid. A click runs loginViewModel.signIn
 * and passes its results to PasswordLoginResultCollector. doLogin stores the tokens, syncs the
 * current user and then getUserInfo observes the profile, saves it and, after a delay, calls
 * startMainActivity. All navigation goes through mListener, which onAttach requires the host to
 * provide.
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
import android.widget.TextView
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
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import ir.bratera.app.common.extension.toast
import ir.bratera.app.address.utils.RegexUtils
import ir.bratera.app.common.utils.other.StringUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentEnterPasswordBinding
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.login.call.LoginFragmentListener
import ir.bratera.app.login.data.LoginViewModel
import ir.bratera.app.login.data.OTPLoginEnum
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterPasswordFragment : Hilt_EnterPasswordFragment() {
    /**
     * Written by setToken only when both tokens are non-empty.
     */
    @Inject
    lateinit var authTokenStore: AuthTokenStore

    /**
     * Holds the mobile text read when the OTP or forget-password button is clicked, so the next
     * step can receive it.
     */
    private var mobile: String? = null
    /**
     * Set in onAttach; the !! uses in click handlers, showError and startMainActivity rely on the
     * fragment still being attached.
     */
    private var mListener: LoginFragmentListener? = null

    // Re-validates the inputs whenever the mobile or password text changes
    private val textWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            /**
             * Both inputs share this watcher, so the button state always reflects the current pair
             * of values after any edit.
             */
            override fun afterTextChanged(s: Editable?) {
                manageActionButton()
            }
        }
    }

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    private val trackersViewModel: TrackersViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Makes startMainActivity run its toast, tracking, cart clearing and navigation once, even if
     * the profile LiveData emits again.
     */
    private var isStartCalled = false
    /**
     * False lets the first null profile trigger one retry after 500 ms; each button click resets
     * it, so every attempt gets one retry.
     */
    internal var calledGetUserInfoAutomatically: Boolean = false

    companion object {

        @JvmStatic
        fun newInstance(): EnterPasswordFragment {
            return EnterPasswordFragment()
        }
    }

    /**
     * onCreateView inflates only while this is null, so a recreated view reuses the same views,
     * text and listeners.
     */
    internal var binding: FragmentEnterPasswordBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) binding = FragmentEnterPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding?.otpLoginPageButton?.setOnClickListener {
            mobile = binding?.mobileInput?.edittextInput
            // Runs in a coroutine, so navigation on the next line does not wait for the tracking
            // call.
            lifecycleScope.launch { TrackerEvent.getInstance().sendDefaultEvent("auth_view_from_password", true, userViewModel.getOrderCount()) }
            mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.OTP_LOGIN)
        }
        binding?.forgetPasswordButton?.setOnClickListener {
            mobile = binding?.mobileInput?.edittextInput
            mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.FORGET_PASSWORD_ENTER_MOBILE)
        }
        // The button does nothing until manageActionButton finds valid input.
        binding!!.loginWithPassButton.setOnClickCallBack(null)
        binding?.toolbarBackImageview?.setOnClickListener { requireActivity().onBackPressed() }
        // Done, send, next and go hide the keyboard and return false, leaving default IME handling
        // in place; any other action returns true and is consumed.
        binding?.passwordInput?.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_GO -> {
                    UIUtils.hideKeyboard(v)
                    return@OnEditorActionListener false
                }
            }
            true
        })
        binding?.passwordInput?.changeListener(textWatcher)
        binding?.mobileInput?.changeListener(textWatcher)
    }

    /**
     * Messages and states are reset first, so an old error clears on every edit. For example, an
     * 11-character mobile that fails isMobileValid gets the incorrect_phone_number error. A
     * 10-character one only leaves the button without a callback. A 5-character password also
     * leaves it without a callback, and shows no toast.
     */
    internal fun manageActionButton() {
        val mobileInput = binding?.mobileInput?.edittextInput
        val passwordInput = binding?.passwordInput?.edittextInput
        binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))
        binding?.passwordInput?.setNormalState()
        binding?.mobileInput?.setNormalState()
        if (mobileInput != null && passwordInput != null &&
            RegexUtils.isMobileValid(mobileInput) && passwordInput!!.length >= 6 && !StringUtils.isPersian(passwordInput)
        ) {
            // Valid input: the callback is installed together with setButtonType(0, false), the
            // opposite of the invalid branch below.
            binding?.loginWithPassButton?.setButtonType(0, false)
            binding?.loginWithPassButton?.setOnClickCallBack {
                calledGetUserInfoAutomatically = false
                // Every edit replaces this callback, so the captured mobile matches what signIn
                // reads from the fields at click time.
                onPasswordLoginClicked(mobileInput)
            }
        } else {
            binding?.loginWithPassButton?.setButtonType(0, true)
            binding?.loginWithPassButton?.setOnClickCallBack(null)
            if (mobileInput != null && mobileInput.length == 11 && !RegexUtils.isMobileValid(mobileInput)) {
                binding?.mobileInput?.setMessage(getString(R.string.incorrect_phone_number))
                binding?.mobileInput?.setErrorState()
            } else if (passwordInput!!.length >= 6 && StringUtils.isPersian(passwordInput)) {
                App.context.toast(getString(R.string.dont_insert_persian_character_for_password))
                binding!!.passwordInput.setErrorState()
            }
        }
    }

    internal fun onPasswordLoginClicked(mobileNumber: String) {
        lifecycleScope.launch {
            // Reads both fields at click time; errors thrown by the flow go to
            // dismissProgressOnFailure with the fragment, the catch block's FlowCollector and the
            // throwable.
            loginViewModel.signIn(
                binding!!.mobileInput.edittextInput,
                binding!!.passwordInput.edittextInput
            )
                .catch { dismissProgressOnFailure(this@EnterPasswordFragment, this, it) }
                .collect(PasswordLoginResultCollector(this@EnterPasswordFragment,mobileNumber))
        }
    }

    /**
     * A null data only stops the spinner, with no message. Otherwise the user is synced only if
     * setToken accepted both tokens. On sync success the button loses its callback, so a second
     * tap cannot start another sign-in, and the profile is then observed.
     */
    internal fun doLogin(resource: Resource<AuthResponse>, mobileNumber: String) {
        if (resource.data != null) {
            if (setToken(resource.data!!.token.accessToken, resource.data!!.token.refreshToken)) {
                lifecycleScope.launch {
                    currentUserManager.syncCurrentUser(onSuccess = {
                        binding?.loginWithPassButton?.setOnClickCallBack(null)
                        binding?.loginWithPassButton?.setButtonType(0, true)
                        getUserInfo(mobileNumber)
                    })
                }
            } else {
                // An empty token stops the spinner and asks the user to try again.
                binding?.loginWithPassButton?.setShowProgressVisibility(false)
                App.context.toast(getString(R.string.errorTryAgain))
            }
        } else {
            binding?.loginWithPassButton?.setShowProgressVisibility(false)
        }
    }

    private fun getUserInfo(mobileNumber: String) {
        // A non-null profile is saved and shown after 3000 ms. The first null schedules one retry.
        // A second null shows an error and re-arms the button.
        loginViewModel.userProfileLiveData.observe(viewLifecycleOwner) { resource ->
            val userProfile = resource.data
            if (userProfile != null) {
                saveUserData(userProfile)
                updateGrowthBook()
                // isAdded stops startMainActivity from touching resources or the listener once the
                // fragment has left its activity.
                Handler(Looper.getMainLooper()).postDelayed(
                    { if (isAdded) startMainActivity(userProfile, mobileNumber) },
                    3000
                )
            } else {
                if (!calledGetUserInfoAutomatically) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            calledGetUserInfoAutomatically = true
                            // viewLifecycleOwner throws without a view, so the retry runs only
                            // while the view exists.
                            if (view != null) getUserInfo(mobileNumber)
                        },
                        500
                    )

                } else {
                    progressDialog.dismiss()
                    binding?.passwordInput?.setErrorState()
                    binding?.passwordInput?.setMessageVisible(View.VISIBLE)
                    binding?.passwordInput?.setMessage(getString(R.string.errorTryAgain))
                    binding?.loginWithPassButton?.setButtonType(
                        0,
                        false
                    )
                    // From now on the button's click goes to GetUserInfoCallback instead of
                    // starting a new sign-in.
                    binding?.loginWithPassButton
                        ?.setOnClickCallBack(GetUserInfoCallback(this, mobileNumber))

                }
            }
        }
    }

    /**
     * Null id, city, avatar and card fields are skipped, while name, mobile and hashId are always
     * written through userViewModel.saveData.
     */
    private fun saveUserData(user: UserProfile) {
        if (user.id != null) userViewModel.saveData("userID", user.id.toString())
        userViewModel.saveData("userName", user.name)
        if (user.city != null) {
            userViewModel.saveData("userCityId", user.city!!.id.toString())
            userViewModel.saveData("userCityTitle", user.city!!.title)
        }
        userViewModel.saveData("userMobileNumber", user.mobile)
        if (user.avatar != null) userViewModel.saveData("userVector", user.avatar!!.small)
        userViewModel.saveData("userHashId", user.hashId)
        if (user.city != null) {
            userViewModel.saveData("userCityId", user.city!!.id.toString())
            userViewModel.saveData("userCityTitle", user.city!!.title)
        }
        userViewModel.saveData("userMobileNumber", user.mobile)
        userViewModel.saveData("userHashId", user.hashId)
        if (user.creditCardOwner != null) userViewModel.saveData(
            "userCreditCardOwner",
            user.creditCardOwner
        )
        if (user.creditCardNumber != null) userViewModel.saveData(
            "userCreditCardNumber",
            user.creditCardNumber
        )
        // Assumes any attached activity is a LoginActivity; the cast throws otherwise.
        if (activity != null) (activity as LoginActivity).configSentryUser()
    }

    /**
     * Both tokens go to userViewModel even when empty. For example, access "abc" and refresh ""
     * are saved there, but authTokenStore is skipped and false is returned, so doLogin shows
     * errorTryAgain.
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

    /**
     * A message equal to FORGET_PASS marks the activity for OTP redirect and moves to the
     * verification-code step with the same mobile; other messages are turned into text by
     * ExceptionHandler.messageHandle.
     */
    internal fun showError(resource: Resource<AuthResponse>, mobileNumber: String) {
        binding?.loginWithPassButton?.setShowProgressVisibility(false)
        if (resource.message == "FORGET_PASS") {
            Toast.makeText(
                context,
                "رمز عبور شما ضعیف است، لطفا کد ارسال شده را وارد کنید",
                Toast.LENGTH_LONG
            ).show()
            (requireActivity() as LoginActivity).setRedirectType(OTPLoginEnum.REDIRECT)
            mListener!!.onFragmentInteraction(
                mobileNumber,
                LoginActivity.LoginStep.VERIFICATION_CODE_SENT
            )
        } else {
            Toast.makeText(
                context,
                ExceptionHandler.messageHandle(requireContext(), Exception(resource.message)),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun startMainActivity(resource: UserProfile, mobileNumber: String) {
        // Set before anything else, so a second delayed call does nothing.
        if (!isStartCalled) {
            isStartCalled = true
            progressDialog.dismiss()
            trackEvent(resource)
            // The cart is cleared before PASSWORD_CHECKED is reported, so it is empty by the time
            // the host gets the event.
            cartViewModel.clearCart()
            Toast.makeText(
                context,
                resource.name + " " + resources.getString(R.string.logged_in_dot),
                Toast.LENGTH_SHORT
            ).show()
            mListener!!.onFragmentInteraction(mobileNumber, LoginActivity.LoginStep.PASSWORD_CHECKED)
        }
    }

    private fun trackEvent(userData: UserProfile) {
        // Sends the login to trackersViewModel, keyed by the profile id converted to text.
        trackersViewModel.login(userData.id.toString())
        trackersViewModel.loginEvent()
        TrackerEvent.getInstance().webEngageLoginWhenSignUp(userData)
    }

    private fun updateGrowthBook() {
        val deviceId = (requireActivity().application as App).deviceId
        // Requires the app's deviceId to be set by the time a profile arrives; the !! throws
        // otherwise.
        loginViewModel.updateGrowthBookData(deviceId!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, because every navigation path later needs the listener.
        if (context is LoginFragmentListener)
            mListener = context
        else throw RuntimeException(
            context.toString() + " must implement LoginFragmentListener"
        )
    }

    fun setMobile(value: String?) {
        try {
            // Only a non-blank 11-character value is copied into the input; null, shorter or
            // longer values are ignored. Before the view exists, binding is null and the call does
            // nothing, and any exception from setText is swallowed.
            if (value?.isNotEmpty() == true && !value.isBlank() && value.length == 11) {
                binding?.mobileInput?.setText(value)
            }
        } catch (_: Exception) {
        }
    }
}
