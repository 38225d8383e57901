/*
 * Runs the one-time-code step of login. The screen shows a code input for the number assigned to
 * `mobile`, runs a one-minute resend countdown, and enables the login button once the input is at
 * least five characters that parse as an Int. A typed code, or one passed to onCodeReceived, goes
 * to loginViewModel.sendOtpLoginRequest. On success, doLogin stores the tokens and syncs the
 * current user, then getUserInfo saves the profile and, after a delay, hands off to the host.
 * Every screen change goes through the LoginFragmentListener set in onAttach.
 */
package ir.bratera.app.login.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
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
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.CartViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import ir.bratera.app.common.extension.checkIfFragmentAttached
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.address.utils.RegexUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentEnterCodeBinding
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.login.call.LoginFragmentListener
import ir.bratera.app.login.data.LoginViewModel
import ir.bratera.app.login.data.OTPLoginEnum
import ir.bratera.app.login.model.OtpRequestModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterOTPFragment : Hilt_EnterOTPFragment() {

    /**
     * Receives the token pair in setToken, but only when both the access and refresh tokens are
     * non-empty.
     */
    @Inject
    lateinit var authTokenStore: AuthTokenStore

    /**
     * Its syncCurrentUser call in doLogin gates the profile step: getUserInfo runs only from that
     * call's onSuccess callback.
     */
    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * All four view models are scoped to this fragment through viewModels(), so their state lasts
     * only as long as this fragment instance.
     */
    private val trackersViewModel: TrackersViewModel by viewModels()
    internal val loginViewModel: LoginViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * This field survives view recreation, because onCreateView inflates only while it is null, so
     * a returning view reuses the earlier layout.
     */
    internal var binding: FragmentEnterCodeBinding? = null
    /**
     * Set in onAttach. Every navigation out of this fragment goes through it, and the click
     * handlers dereference it with !!.
     */
    internal var mListener: LoginFragmentListener? = null

    /**
     * Makes startMainActivity run its hand-off at most once, even if the profile observer delivers
     * again.
     */
    private var isStartCalled = false
    /**
     * Holds the single active countdown. startCountDownTimer cancels the previous timer before
     * replacing it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Records whether getUserInfo has already retried after an empty profile. A manual login click
     * resets it, so that attempt gets its own single retry.
     */
    private var calledGetUserInfoAutomatically = false

    var mobile: String = ""
        set(value) {
            field = value
            binding?.verificationCodeInput?.setHeader(
                getString(
                    R.string.enter_verification_code,
                    value
                )
            )
            binding?.verificationCodeInput?.setText("")
            binding?.verificationCodeInput?.requestFocus()
            checkIfFragmentAttached { UIUtils.showKeyboard(this) }
            startCountDownTimer()
        }

    /**
     * Fails fast with a RuntimeException when the host context does not implement
     * LoginFragmentListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement LoginFragmentListener")
        }
    }

    /**
     * Submits immediately with isAutoFill set to true. This skips the length and digit check that
     * manageActionButton applies to the button.
     */
    fun onCodeReceived(code: String) {
        binding?.verificationCodeInput?.setText(code)
        onOTPLoginClicked(code, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (binding == null) {
            binding = FragmentEnterCodeBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SMS retrieval is started each time a view is created, before the listeners are wired.
        startSMSListener()
        initView()
    }

    private fun initView() {

        // The button starts with no callback. manageActionButton attaches one only once the input
        // is valid.
        binding?.loginButton?.setOnClickCallBack(null)

        binding?.toolbarBackImageview?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.passwordLoginPageButton?.setOnClickListener {
            mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.LOGIN_WITH_PASSWORD)
        }

        binding?.editMobileButton?.setOnClickListener {
            mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.OTP_LOGIN)
        }

        // Returning false for the four submit actions lets default editor handling continue after
        // the keyboard is hidden. Any other action is reported as consumed.
        binding?.verificationCodeInput?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    UIUtils.hideKeyboard(v)
                    false
                }
                else -> true
            }
        }

        binding?.verificationCodeInput?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Revalidates on every edit, and setNormalState inside it clears any error shown
                // earlier.
                manageActionButton()
            }

        })

        // Resending hides the button and restarts the countdown at once. It then marks the
        // redirect type and asks the host to move to VERIFICATION_CODE_SENT with the same number.
        binding?.resendCodeButton?.setOnClickListener {
            binding?.resendCodeButton?.gone()
            startCountDownTimer()
            TrackerEvent.getInstance().verificationRetry(mobile, "otp")
            (requireActivity() as LoginActivity).setRedirectType(OTPLoginEnum.REDIRECT)
            mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.VERIFICATION_CODE_SENT)

        }

    }

    /**
     * Validates the input and enables the button. For example, "12345" has length 5 and parses, so
     * the button gets a callback. "12a45" throws on toInt, so it shows the digits-only error and
     * removes the callback. "1234" is too short and simply leaves the button disabled.
     */
    private fun manageActionButton() {

        val edittextInput = binding?.verificationCodeInput?.getEdittextInput()
        binding?.verificationCodeInput?.setNormalState()
        if (edittextInput != null && edittextInput.length >= 5) {
            try {
                edittextInput.toString().toInt()
                binding?.loginButton?.setButtonType(0, false)
                binding?.loginButton?.setOnClickCallBack {
                    // A manual submit resets the retry flag, so getUserInfo may retry once again
                    // for this attempt.
                    calledGetUserInfoAutomatically = false
                    onOTPLoginClicked(edittextInput, false)
                }

            } catch (e: Exception) {
                binding?.verificationCodeInput?.setMessage(getString(R.string.insert_number_only))
                binding?.loginButton?.setButtonType(0, true)
                binding?.loginButton?.setOnClickCallBack(null)
                binding?.verificationCodeInput?.setErrorState()
            }
        } else {
            binding?.loginButton?.setButtonType(0, true)
            binding?.loginButton?.setOnClickCallBack(null)
        }


    }

    private fun onError(resource: Resource<OtpRequestModel>, code: String) {
        binding?.loginButton?.setShowProgressVisibility(false)
        // A message of exactly "REGISTER" is not shown as an error. Instead, the host moves to
        // VERIFICATION_CHECKED with both the number and the code. Any other message is mapped by
        // ExceptionHandler and shown on the input.
        if (resource.message == "REGISTER") {
            mListener!!.onFragmentInteraction(mobile, code, LoginActivity.LoginStep.VERIFICATION_CHECKED)
        } else {
            binding?.verificationCodeInput?.setMessage(
                ExceptionHandler.messageHandle(
                    this,
                    Exception(resource.message)
                )
            )
            binding?.verificationCodeInput?.setErrorState()
        }
    }

    private fun onOTPLoginClicked(code: String, isAutoFill: Boolean) {
        // A blank or invalid number returns the user to EDIT_MOBILE_NUMBER with an empty number,
        // without calling the server.
        if (mobile.isBlank() || !RegexUtils.isMobileValid(mobile)) {
            mListener!!.onFragmentInteraction("", LoginActivity.LoginStep.EDIT_MOBILE_NUMBER)
        } else {
            binding?.loginButton?.setShowProgressVisibility(true)
            checkIfFragmentAttached {
                // The flow is collected in the fragment's lifecycleScope, so collection is
                // cancelled when the fragment is destroyed.
                lifecycleScope.launch {
                    loginViewModel.sendOtpLoginRequest(mobile, code, isAutoFill)
                        .catch {
                            binding?.loginButton?.setShowProgressVisibility(false)
                            mListener!!.onFragmentInteraction(
                                "",
                                LoginActivity.LoginStep.EDIT_MOBILE_NUMBER
                            )
                        }
                        .collect {
                            // Progress stays visible on SUCCESS while the login chain continues.
                            // ERROR goes to onError, and every other status hides the progress.
                            when (it.status) {
                                Status.SUCCESS -> {
                                    it.data?.let {
                                        doLogin(it)
                                    }
                                }
                                Status.ERROR -> {
                                    onError(it, code)
                                }
                                else -> binding?.loginButton?.setShowProgressVisibility(false)
                            }
                        }
                }
            }

        }
    }

    /**
     * Copies profile fields into userViewModel under fixed string keys. Nullable id, city, avatar
     * and card fields are written only when present, so this method leaves those keys untouched
     * when a value is absent.
     */
    private fun saveUserData(user: UserProfile) {
        user.id?.let {
            userViewModel.saveData("userID", it.toString())
        }
        userViewModel.saveData("userName", user.name)
        user.city?.let {
            userViewModel.saveData("userCityId", it.id.toString())
            userViewModel.saveData("userCityTitle", it.title)

        }
        userViewModel.saveData("userMobileNumber", user.mobile)
        user.avatar?.let {
            userViewModel.saveData("userVector", it.small)
        }
        userViewModel.saveData("userHashId", user.hashId)

        user.city?.let {
            userViewModel.saveData("userCityId", it.id.toString())
            userViewModel.saveData("userCityTitle", it.title)
        }
        userViewModel.saveData("userMobileNumber", user.mobile)
        userViewModel.saveData("userHashId", user.hashId)
        user.creditCardOwner?.let {
            userViewModel.saveData("userCreditCardOwner", it)
        }
        user.creditCardNumber?.let {
            userViewModel.saveData("userCreditCardNumber", it)
        }
        // Skipped when detached. The cast requires the host activity to be LoginActivity.
        if (activity != null) {
            (activity as LoginActivity).configSentryUser()
        }
    }

    private fun setToken(accessToken: String, refreshToken: String): Boolean {

        // Both values are saved to userViewModel even when empty. Only a pair with both parts
        // non-empty reaches authTokenStore and returns true; an empty refresh token returns false,
        // and doLogin stops there.
        userViewModel.saveData("accessToken", accessToken)
        userViewModel.saveData(
            "refreshToken",
            refreshToken
        )

        return if (accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {

            authTokenStore.saveToken(AuthToken(accessToken, refreshToken))

            true
        } else {
            false
        }

    }

    private fun startCountDownTimer() {
        binding?.resendCodeButton?.gone()
        binding?.verificationCodeInput?.showTimerState()

        // Cancelling first keeps a single timer ticking when a resend or a new number restarts it.
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val mins: Long = millisUntilFinished / 60000
                // With 42,500 ms left, mins is 0 and secs is 42, so the input shows 00:42. Seconds
                // are floored, never rounded up.
                val secs: Long = millisUntilFinished % 60000 / 1000
                binding?.verificationCodeInput?.changeTextIconEdittext(mins.toString().padStart(2, '0') + ":" + secs.toString().padStart(2, '0'))
            }

            override fun onFinish() {
                // The resend button reappears only after the full minute has elapsed.
                binding?.resendCodeButton?.visible()
            }
        }
        timer?.start()
    }

    private fun doLogin(data: OtpRequestModel) {
        // Login continues only when setToken stored both tokens. Then the current user is synced
        // in lifecycleScope.
        if (setToken(data.token.accessToken, data.token.refreshToken)) {
            lifecycleScope.launch {
                currentUserManager.syncCurrentUser(onSuccess = {
                    getUserInfo()
                })
            }
        }
    }

    /**
     * Performs the final hand-off: it tracks the login, clears the cart, shows a welcome toast,
     * and tells the host PASSWORD_CHECKED.
     */
    private fun startMainActivity(user: UserProfile) {
        if (isStartCalled) {
            return
        }
        isStartCalled = true

        trackEvent(user)

        cartViewModel.clearCart()

        Toast.makeText(context, user.name + " " + resources.getString(R.string.logged_in_dot), Toast.LENGTH_SHORT)
            .show()

        mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.PASSWORD_CHECKED)

        progressDialog.dismiss()
    }

    private fun getUserInfo() {
        // The observer is tied to the view lifecycle. A present profile is saved, the GrowthBook
        // data is refreshed, and the hand-off is posted three seconds later, running only if the
        // fragment is still added.
        loginViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            val user = it.data
            if (user != null) {
                saveUserData(user)
                updateGrowthBook()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) startMainActivity(user)
                }, 3000)

            } else {
                // An empty profile schedules one re-call after 500 ms. A second empty result shows
                // the retry message and the resend button instead.
                if (!calledGetUserInfoAutomatically) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        calledGetUserInfoAutomatically = true
                        // Checking view skips the retry once the view is gone, since getUserInfo
                        // reads viewLifecycleOwner, which is unavailable without a view.
                        if (view != null) getUserInfo()
                    }, 500)
                } else {
                    progressDialog.dismiss()
                    binding?.verificationCodeInput?.setErrorState()
                    binding?.verificationCodeInput?.setMessageVisible(View.VISIBLE)
                    binding?.verificationCodeInput?.setMessage(getString(R.string.errorTryAgain))
                    binding?.resendCodeButton?.visible()

                }
            }
        }
    }

    private fun startSMSListener() {
        // Asks Play services to begin SMS retrieval for the hosting activity. Nothing here reads
        // the retrieved message.
        SmsRetriever.getClient(requireActivity()).also { client ->
            // Listen for the incoming verification SMS
            client.startSmsRetriever()
        }
    }

    /**
     * Reports the login to the tracker view model and to the TrackerEvent signup event. It is
     * called only from startMainActivity, once per fragment instance.
     */
    private fun trackEvent(user: UserProfile) {
        trackersViewModel.login(user.id.toString())
        trackersViewModel.loginEvent()
        TrackerEvent.getInstance().webEngageLoginWhenSignUp(user)
    }

    private fun updateGrowthBook() {
        // The device id is the application's ANDROID_ID.
        val deviceId = (requireActivity().application as App).deviceId
        loginViewModel.updateGrowthBookData(deviceId!!)
    }

    companion object {

        @JvmStatic
        fun newInstance(): EnterOTPFragment {

            return EnterOTPFragment()
        }
    }
}
