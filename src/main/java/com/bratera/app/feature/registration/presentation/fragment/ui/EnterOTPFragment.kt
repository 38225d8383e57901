/*
 * Runs the screen where a user types or auto-receives a one-time SMS code and is logged in with
 * it. The typed code is checked in manageActionButton, submitted by onOTPLoginClicked, and on
 * success doLogin saves the tokens, syncs the current user, then getUserInfo waits for the profile
 * before startMainActivity hands control back. Navigation goes through the parent LoginFragment
 * via mListener, so the fragment must be a child of LoginFragment. setMobile must be called once
 * the view exists; it fills the header and starts the 60-second resend countdown.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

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
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.base.Status
import ir.bratera.app.address.utils.RegexUtils
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.LoginStep
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.call.LoginFragmentListener
import com.bratera.app.feature.registration.data.OTPLoginEnum
import com.bratera.app.feature.registration.databinding.FragmentEnterCodeBinding
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.uikit.R as UIKitR
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Second step of OTP Login.
 * After sending a one-time password to user's mobile number, user is stepped to this page to enter password sent to him.
 * User can enter password, next step is login process. User can also re-send the password by tapping the button Get Verification Code again.
 * User can also go back to previous step to change the mobile number and get a new password.
 * <p/>
 * Use the [EnterOTPFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class EnterOTPFragment : Hilt_EnterOTPFragment() {

    @Inject
    lateinit var authTokenStore: AuthTokenStore

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * Kept across view recreation, so onCreateView inflates only the first time. Every use is
     * null-safe, so calls made before inflation change nothing.
     */
    private var binding: FragmentEnterCodeBinding? = null
    /**
     * Assigned in onResume, so button taps before the first resume reach no listener.
     */
    private var mListener: LoginFragmentListener? = null
    /**
     * Both delegates ask the fragment's ViewModelStore for the same class, so they resolve to one
     * shared LoginViewModel instance.
     */
    val viewModel: LoginViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Allows exactly one automatic retry when the profile arrives without data. Only the manual
     * login click resets it, not the auto-fill path.
     */
    private var calledGetUserInfoAutomatically: Boolean = false
    private var mobile = ""
    /**
     * Only one countdown may run; startCountDownTimer cancels the old one before replacing it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Guards startMainActivity, because more than one delayed post can reach it.
     */
    private var isStartCalled = false

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment EnterOTPFragment.
         */
        @JvmStatic
        fun newInstance() =
            EnterOTPFragment()
    }

    fun doLogin(data: OtpResponseModel) {
        // The token is saved before the sync, so the user sync and later profile calls can use the
        // new credentials.
        authTokenStore.saveToken(
            AuthToken(data.token.accessToken, data.token.refreshToken)
        )

        currentUserManager.syncCurrentUserFromJava(
            onSuccess = { getUserInfo() },
            onFailed = {
                activity?.runOnUiThread { binding?.loginButton?.setShowProgressVisibility(false) }
            }
        )
    }

    fun getUserInfo() {
        lifecycleScope.launch {
            // Starts a new collector for each call. Only a SUCCESS status acts; every other status
            // just stops the spinner.
            viewModel.userProfileLiveData.collect { response ->
                binding?.loginButton?.setShowProgressVisibility(false)
                when (response.status) {
                    Status.SUCCESS -> {
                        val data = response.data
                        if (data != null) {
                            val parentFragment = parentFragment
                            if (parentFragment != null) {
                                (parentFragment as? LoginFragment)?.configSentryUser()
                            }
                            val handler = Handler(Looper.getMainLooper())
                            // Waits 500 ms before leaving the screen. The isAdded check skips the
                            // handoff if the fragment was detached in the meantime.
                            handler.postDelayed({
                                if (isAdded) startMainActivity(data)
                            }, 500)
                        } else if (!calledGetUserInfoAutomatically) {
                            // First empty result: after 500 ms, mark the retry as used and collect
                            // again. A second empty result falls to the error branch below.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                calledGetUserInfoAutomatically = true
                                getUserInfo()
                            }, 500)
                        } else {
                            // After the single retry also gets no data, the field shows a
                            // try-again error and the resend button appears.
                            binding?.verificationCodeInput?.setErrorState()
                            binding?.verificationCodeInput?.setMessageVisible(View.VISIBLE)
                            binding?.verificationCodeInput?.setMessage(getString(R.string.errorTryAgain))
                            binding?.resendCodeButton?.visible()
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null)
            binding = FragmentEnterCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Throws ClassCastException if the parent is not a LoginFragment.
        mListener = parentFragment as LoginFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SMS retriever starts before the listeners are wired, so an auto-delivered code can
        // arrive as soon as the view exists.
        startSMSListener()
        initView()
    }

    private fun initView() {
        // Login starts disabled; manageActionButton installs the real callback once the input is a
        // valid code.
        binding?.loginButton?.setOnClickCallBack(null)
        binding?.toolbarBackImageview?.setOnClickListener {
            (this.parentFragment as LoginFragment).backPressed()
        }
        binding?.passwordLoginPageButton?.setOnClickListener {
            mListener?.onFragmentInteraction(mobile, LoginStep.LOGIN_WITH_PASSWORD)
        }
        binding?.editMobileButton?.setOnClickListener {
            mListener?.onFragmentInteraction(mobile, LoginStep.OTP_LOGIN)
        }
        binding?.verificationCodeInput?.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                // These four IME actions only hide the keyboard and return false. Any other action
                // returns true.
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT -> {
                    UIUtils.hideKeyboard(view)
                    false
                }
                else -> true
            }
        }

        binding?.verificationCodeInput?.changeListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Re-checks the code on every edit, so the button state always matches the
                    // current text.
                    manageActionButton()
                }

            }
        )

        // Resend hides itself and restarts the countdown, so it cannot be tapped again until the
        // timer finishes. It then records the retry, marks the redirect type on the parent, and
        // reports VERIFICATION_CODE_SENT.
        binding?.resendCodeButton?.setOnClickListener {
            binding?.resendCodeButton?.gone()
            startCountDownTimer()
            viewModel.sendVerificationRetryEvent(mobile, "otp")
            (this.parentFragment as LoginFragment).setRedirectType(OTPLoginEnum.REDIRECT)
            mListener?.onFragmentInteraction(mobile, LoginStep.VERIFICATION_CODE_SENT)
        }

    }

    private fun manageActionButton() {
        val textInput = binding?.verificationCodeInput?.edittextInput
        // Clears any earlier error before validating again.
        binding?.verificationCodeInput?.setNormalState()
        // Needs at least 5 characters that parse as an Int. "12a45" throws and shows the
        // numbers-only error. Input longer than Int range, such as eleven digits, also lands in
        // the catch.
        if (textInput != null && textInput.length >= 5) {
            try {
                textInput.toInt()
                binding?.loginButton?.setButtonType(0, false)
                binding?.loginButton?.setOnClickCallBack {
                    // Resets the one-time profile retry for each manual attempt.
                    calledGetUserInfoAutomatically = false
                    onOTPLoginClicked(textInput, false)
                }
            } catch (e: NumberFormatException) {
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

    private fun onOTPLoginClicked(code: String, isAutoFill: Boolean) {
        // A blank or badly formed mobile never reaches the server; the user is sent back to edit
        // the number instead.
        if (mobile.isNotBlank() && RegexUtils.isMobileValid(mobile)) {
            lifecycleScope.launch {
                loginViewModel.sendOtpLoginRequest(mobile, code, isAutoFill)
                    .catch {
                        binding?.loginButton?.setShowProgressVisibility(false)
                        mListener?.onFragmentInteraction("", LoginStep.EDIT_MOBILE_NUMBER)
                    }
                    .collect {
                        when (it) {
                            is ViewDataWrapper.Loading -> {
                                binding?.loginButton?.setShowProgressVisibility(true)
                            }
                            is ViewDataWrapper.Empty -> {
                                binding?.loginButton?.setShowProgressVisibility(false)
                            }
                            is ViewDataWrapper.Failure -> {
                                binding?.loginButton?.setShowProgressVisibility(false)
                                when (val error = it.error) {
                                    is ViewError.General -> {
                                        showToast(error.message)
                                    }
                                    is ViewError.NoNetworkConnection -> {
                                        showToast(getString(UIKitR.string.no_internet_error))
                                    }
                                    is ViewError.NotFound -> {
                                        showToast(error.message)
                                    }
                                    is ViewError.Validation -> {
                                        onValidationError(error, code)
                                    }
                                }
                            }
                            is ViewDataWrapper.Success -> {
                                // The spinner stays on here; doLogin's failure path or getUserInfo
                                // turns it off.
                                doLogin(it.data)
                            }
                        }
                    }
            }
        } else {
            mListener?.onFragmentInteraction("", LoginStep.EDIT_MOBILE_NUMBER)
        }
    }

    fun onValidationError(error: ViewError.Validation, otpCode: String) {
        val errors = error.errors
        val fullErrorMessage = error.appendAllErrors()
        binding?.loginButton?.setShowProgressVisibility(false)
        // Each validation error is handled on its own, so several errors show several toasts.
        for (err: ViewError.Validation.Error in errors) {
            when (err.field) {
                "mobile", "REGISTER" -> {
                    showToast(fullErrorMessage)
                    // Forwards both the mobile and the entered code with VERIFICATION_CHECKED,
                    // using the three-argument listener overload.
                    mListener?.onFragmentInteraction(mobile, otpCode, LoginStep.VERIFICATION_CHECKED)
                }
                "otp_code" -> {
                    // A bad code gets one fixed message and leaves the field state unchanged.
                    showToast("رمز یکبار مصرف وارد شده معتبر نیست.")
                }
                else -> {
                    showToast(fullErrorMessage)
                    // Only unrecognised fields mark the input as an error.
                    binding?.verificationCodeInput?.setErrorState()
                }
            }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun setMobile(value: String) {
        mobile = value
        binding?.verificationCodeInput?.setHeader(getString(R.string.enter_verification_code, value))
        binding?.verificationCodeInput?.setText("")
        binding?.verificationCodeInput?.requestFocus()
        // requireContext throws if the fragment is not attached, so this must run while attached.
        UIUtils.showKeyboard(requireContext())

        startCountDownTimer()
    }

    private fun startCountDownTimer() {
        binding?.resendCodeButton?.gone()
        binding?.verificationCodeInput?.showTimerState()
        timer?.cancel()
        // Runs for 60 s with a 1 s tick. At 59000 ms left, minutes = 0 and seconds = 59, giving
        // "00:59". At 60000 ms it shows "01:00".
        timer = object : CountDownTimer(60000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / (60 * 1000)
                val seconds = (millisUntilFinished % (60 * 1000)) / 1000

                val time = minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
                binding?.verificationCodeInput?.changeTextIconEdittext(time)
            }

            override fun onFinish() {
                // Resend reappears only after the full countdown.
                binding?.resendCodeButton?.visible()
            }
        }
        timer!!.start()
    }

    fun startMainActivity(user: UserProfile) { // runs only once per fragment instance
        if (!isStartCalled) {
            isStartCalled = true
            // Analytics run before the welcome toast and before the step change to
            // PASSWORD_CHECKED.
            trackEvent(user)
            Toast.makeText(context, user.name + " " + resources.getString(R.string.logged_in_dot), Toast.LENGTH_SHORT).show()
            mListener?.onFragmentInteraction(mobile, LoginStep.PASSWORD_CHECKED)
        }
    }

    private fun startSMSListener() {
        val client = SmsRetriever.getClient(requireActivity())
        // Only starts the retriever; the result of the start call is not checked.
        client.startSmsRetriever()
    }

    private fun trackEvent(user: UserProfile) {
        viewModel.sendLoginEvent(user)
        viewModel.sendLoginWhenSignUpEvent(user)
    }

    fun onCodeReceived(code: String) {
        // Shows the received code in the field, then submits it with isAutoFill true. This skips
        // the length and number checks that manageActionButton applies to typed input.
        binding?.verificationCodeInput?.setText(code)
        onOTPLoginClicked(code, true)
    }
}
