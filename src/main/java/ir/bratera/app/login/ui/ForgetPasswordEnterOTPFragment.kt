/*
 * Drives the forgot-password step where the user types the verification code sent to a mobile
 * number. setMobile stores the number, resets the input and starts a 60-second countdown that
 * hides the resend button until it finishes. Each text change runs manageActionButton, which
 * attaches a submit callback only for a code of at least five digits. Submission, whether typed or
 * delivered through codeReceived, goes through onOTPLoginClicked, which collects the view model's
 * flow and moves the host to the reset-password step on success or shows the error in the input.
 * Navigation goes through the listener taken from the host in onAttach.
 */
package ir.bratera.app.login.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import ir.bratera.app.common.extension.checkIfFragmentAttached
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.address.utils.RegexUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentForgetPasswordEnterCodeBinding
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.login.call.LoginFragmentListener
import ir.bratera.app.login.data.LoginViewModel
import ir.bratera.app.login.data.OTPLoginEnum
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint
class ForgetPasswordEnterOTPFragment : Hilt_ForgetPasswordEnterOTPFragment() {
    /**
     * Inflated once and reused by later onCreateView calls while it is non-null.
     */
    private var binding: FragmentForgetPasswordEnterCodeBinding? = null
    /**
     * Set in onAttach; the !! calls below assume the fragment is attached.
     */
    private var mListener: LoginFragmentListener? = null
    /**
     * Holds at most one running countdown; it is cancelled before being replaced and in onDestroy.
     */
    private var timer: CountDownTimer? = null
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Empty until setMobile is called; a blank or invalid value sends the user back to mobile
     * entry instead of verifying.
     */
    private var mobile: String = ""

    private fun initView() {
        // With no callback the button does nothing until manageActionButton installs one for a
        // valid code.
        binding?.loginButton?.setOnClickCallBack(null)

        binding?.toolbarBackImageview?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.editMobileButton?.setOnClickListener {
            mListener!!.onFragmentInteraction(
                mobile,
                LoginActivity.LoginStep.FORGET_PASSWORD_ENTER_MOBILE
            )
        }

        // Next, done, go and send hide the keyboard and return false so default handling
        // continues; any other action returns true and is consumed.
        binding?.verificationCodeInput?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEND -> {
                    UIUtils.hideKeyboard(v)
                }
                else -> {
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        binding?.verificationCodeInput?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                manageActionButton()
            }
        })

        // Resending hides the button, restarts the countdown and asks the host to repeat the
        // verification-code step for the same number.
        binding?.resendCodeButton?.setOnClickListener {
            binding?.resendCodeButton?.gone()
            startCountDownTimer()
            TrackerEvent.getInstance().verificationRetry(mobile, "otp")
            (requireActivity() as LoginActivity).setRedirectType(OTPLoginEnum.REDIRECT)
            mListener!!.onFragmentInteraction(
                mobile,
                LoginActivity.LoginStep.FORGET_PASSWORD_ENTER_OTP_CODE
            )
        }
    }

    /**
     * Runs after every text change, first clearing any earlier error. For example, "1234" keeps
     * the button without a callback, "12345" parses and gets a callback, and "12a45" fails toInt
     * and shows the numbers-only message.
     */
    private fun manageActionButton() {
        val verificationCode: String? = binding?.verificationCodeInput?.edittextInput
        binding?.verificationCodeInput?.setNormalState()
        if (verificationCode != null && verificationCode.length >= 5) {
            try {
                // Only digits are accepted as a verification code
                verificationCode.toInt()
                binding?.loginButton?.setButtonType(0, false)
                // The lambda captures this text, so each change replaces it with a callback for
                // the latest code.
                binding?.loginButton?.setOnClickCallBack { onOTPLoginClicked(verificationCode, false) }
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


    /**
     * fromAutoFill is passed through to the view model, so it can tell auto-filled codes from
     * typed ones.
     */
    private fun onOTPLoginClicked(code: String, fromAutoFill: Boolean) {
        if (mobile.isNotBlank() && RegexUtils.isMobileValid(mobile)) {
            // Dismissed in both the catch block and each collected emission, so it closes on
            // failure as well as on any result.
            progressDialog.show()
            lifecycleScope.launch {
                loginViewModel.checkMobileVerificationCode(mobile, code, fromAutoFill)
                    .catch {
                        progressDialog.dismiss()
                        binding?.verificationCodeInput?.setMessage(
                            ExceptionHandler.messageHandle(requireContext(), Exception(it.message))
                        )
                        binding?.verificationCodeInput?.setErrorState()
                    }
                    .collect {
                        progressDialog.dismiss()
                        // Statuses other than SUCCESS and ERROR change nothing apart from
                        // dismissing the dialog.
                        when (it.status) {
                            Status.SUCCESS -> {
                                mListener!!.onFragmentInteraction(
                                    mobile,
                                    code,
                                    LoginActivity.LoginStep.FORGET_PASSWORD_RESET_PASSWORD
                                )
                            }

                            Status.ERROR -> {
                                binding?.verificationCodeInput?.setMessage(
                                    ExceptionHandler.messageHandle(
                                        requireContext(),
                                        Exception(it.message)
                                    )
                                )
                                binding?.verificationCodeInput?.setErrorState()

                            }

                            else -> {}
                        }
                    }
            }
        } else {
            // The mobile number is passed as empty, so the mobile-entry step receives no number.
            mListener!!.onFragmentInteraction(
                "",
                LoginActivity.LoginStep.FORGET_PASSWORD_ENTER_MOBILE
            )
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks and shows the remaining time in the input as mm:ss.
     */
    private fun startCountDownTimer() {
        binding?.resendCodeButton?.gone()
        binding?.verificationCodeInput?.showTimerState()
        if (timer != null) timer!!.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 59000 ms left gives minutes 0 and seconds 59, shown as "00:59".
                val minutes = millisUntilFinished / (60 * 1000)
                val seconds = millisUntilFinished % (60 * 1000) / 1000
                binding?.verificationCodeInput?.changeTextIconEdittext(
                    minutes.toString().padStart(2, '0') + ":" + seconds.toString()
                        .padStart(2, '0')
                )
            }

            // Only when the full minute has passed does the user get the resend button back.
            override fun onFinish() {
                binding?.resendCodeButton?.visible()
            }
        }
        (timer as CountDownTimer).start()
    }

    /**
     * Fills the input and submits immediately, marking the code as auto-filled.
     */
    fun codeReceived(code: String) {
        binding?.verificationCodeInput?.setText(code)
        onOTPLoginClicked(code, true)
    }

    /**
     * The host context must implement LoginFragmentListener; otherwise attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement LoginFragmentListener")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ForgetPasswordEnterOTPFragment {
            return ForgetPasswordEnterOTPFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentForgetPasswordEnterCodeBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Cancelling here stops ticks from updating the view after the fragment is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Stores the number, shows it in the header, clears any old code, focuses the input, shows the
     * keyboard only while attached and restarts the countdown.
     */
    fun setMobile(phone: String) {
        this.mobile = phone
        binding?.verificationCodeInput?.setHeader(
            getString(
                R.string.enter_verification_code,
                phone
            )
        )
        binding?.verificationCodeInput?.setText("")
        binding?.verificationCodeInput?.requestFocus()
        checkIfFragmentAttached { UIUtils.showKeyboard(this) }
        startCountDownTimer()
    }
}
