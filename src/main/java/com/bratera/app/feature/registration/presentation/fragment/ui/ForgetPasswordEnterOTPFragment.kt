/*
 * Handles the step of password recovery where the user enters a one-time code. The parent
 * LoginFragment calls setMobile to give the phone number and start a one-minute resend countdown.
 * Typing enables the login button only for numeric input of at least five characters. A tap, or an
 * auto-filled code through codeReceived, sends mobile and code to LoginViewModel. The result is
 * reported to the parent through mListener, which is assigned in onResume, so the fragment must be
 * hosted inside a LoginFragment.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ir.bratera.app.common.base.Status
import ir.bratera.app.address.utils.RegexUtils
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.feature.registration.LoginStep
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.call.LoginFragmentListener
import com.bratera.app.feature.registration.data.OTPLoginEnum
import com.bratera.app.feature.registration.databinding.FragmentForgetPasswordEnterCodeBinding
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class ForgetPasswordEnterOTPFragment : Hilt_ForgetPasswordEnterOTPFragment() {
    val viewModel: LoginViewModel by viewModels()

    /**
     * Kept across view recreation, so onCreateView returns the same inflated root instead of
     * building a new one.
     */
    internal var binding: FragmentForgetPasswordEnterCodeBinding? = null

    /**
     * Holds at most one countdown, because startCountDownTimer cancels the previous one before
     * creating another.
     */
    private var timer: CountDownTimer? = null

    internal var mListener: LoginFragmentListener? = null

    /**
     * Stays empty until setMobile runs, and onOTPLoginClicked sends the user back to mobile entry
     * while it is blank or invalid.
     */
    internal var mobile = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment only once and reuse it afterwards
        if (binding == null) {
            binding = FragmentForgetPasswordEnterCodeBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the parent is not a LoginFragment.
        mListener = parentFragment as LoginFragment
    }

    override fun onDestroy() {
        // Cancelling here stops pending onTick and onFinish callbacks from touching the view after
        // the fragment is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The button starts disabled and only manageActionButton can enable it.
        binding?.loginButton?.setDisable(true)

        binding?.toolbarBackImageview?.setOnClickListener {
            (parentFragment as LoginFragment?)!!.backPressed()
        }

        binding?.editMobileButton?.setOnClickListener {
            mListener!!.onFragmentInteraction(
                mobile,
                LoginStep.FORGET_PASSWORD_ENTER_MOBILE
            )
        }

        // Other IME actions are consumed by returning true. For GO, SEND, NEXT and DONE the
        // keyboard is hidden and false lets default handling continue.
        binding?.verificationCodeInput?.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_GO && actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE
            ) {
                return@setOnEditorActionListener true
            }
            UIUtils.hideKeyboard(v)
            false
        }

        binding?.verificationCodeInput?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do here
            }

            override fun afterTextChanged(s: Editable?) {
                manageActionButton()
            }
        })

        // Resending restarts the countdown, sends a retry event, marks the parent's redirectType
        // as REDIRECT and re-notifies the listener with the same OTP step.
        binding?.resendCodeButton?.setOnClickListener {
            binding?.resendCodeButton?.gone()
            startCountDownTimer()
            viewModel.sendVerificationRetryEvent(mobile, "otp")
            (parentFragment as LoginFragment?)!!.redirectType = OTPLoginEnum.REDIRECT
            mListener!!.onFragmentInteraction(
                mobile,
                LoginStep.FORGET_PASSWORD_ENTER_OTP_CODE
            )
        }
    }

    private fun manageActionButton() {
        val input = binding?.verificationCodeInput?.edittextInput
        binding?.verificationCodeInput?.setNormalState()

        // For example, "12345" parses and enables the button, while "12a45" lands in the catch
        // block with an error message. A digit string beyond Int range, such as ten nines, also
        // throws and is treated as non-numeric.
        if (input != null && input.length >= 5) {
            try {
                // Only numeric codes are accepted
                Integer.parseInt(input)
                binding?.loginButton?.setDisable(false)
                // The listener is re-registered on every qualifying text change, so it always
                // submits the input captured at the latest check.
                binding?.loginButton?.setOnButtonClickListener {
                    onOTPLoginClicked(input, false)
                }
            } catch (e: NumberFormatException) {
                binding?.verificationCodeInput?.setMessage(getString(R.string.insert_number_only))
                binding?.loginButton?.setDisable(true)
                binding?.verificationCodeInput?.setErrorState()
            }

        } else {
            binding?.loginButton?.setDisable(true)
        }
    }

    private fun onOTPLoginClicked(code: String, isAutoFill: Boolean) {
        // An unusable number returns the user to mobile entry with an empty value rather than
        // sending a request.
        if (mobile.isBlank() || !RegexUtils.isMobileValid(mobile)) {
            mListener!!.onFragmentInteraction(
                "",
                LoginStep.FORGET_PASSWORD_ENTER_MOBILE
            )
            return
        }

        binding?.loginButton?.showLoading(true)
        lifecycleScope.launch {
            viewModel.checkMobileVerificationCode(mobile, code, isAutoFill)
                .catch { e ->
                    binding?.loginButton?.showLoading(false)
                    // Exceptions thrown by the flow end collection here, with a generic error
                    // string used when the exception has no message.
                    Toast.makeText(context, e.message ?: getString(R.string.errorTryAgain), Toast.LENGTH_SHORT).show()
                    binding?.verificationCodeInput?.setErrorState()
                }
                .collect { resource ->
                    binding?.loginButton?.showLoading(false)
                    when (resource.status) {
                        Status.LOADING -> binding?.loginButton?.showLoading(true)
                        // On success both mobile and code go forward to the reset-password step.
                        Status.SUCCESS -> mListener!!.onFragmentInteraction(
                            mobile,
                            code,
                            LoginStep.FORGET_PASSWORD_RESET_PASSWORD
                        )

                        Status.ERROR -> {
                            Toast.makeText(context, resource.message, Toast.LENGTH_SHORT)
                                .show()
                            binding?.verificationCodeInput?.setErrorState()
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun startCountDownTimer() {
        binding?.resendCodeButton?.gone()
        binding?.verificationCodeInput?.showTimerState()
        timer?.cancel()
        // This counts down 60000 ms total and ticks every 1000 ms.
        timer = object : CountDownTimer(1.minutes.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 59000 ms gives 0 minutes and 59 seconds, shown as "00:59", and
                // 60000 ms gives "01:00".
                val minutes = millisUntilFinished / 1.minutes.inWholeMilliseconds
                val seconds =
                    (millisUntilFinished % 1.minutes.inWholeMilliseconds / 1.seconds.inWholeMilliseconds)
                binding?.verificationCodeInput?.changeTextIconEdittext(
                    minutes.toString()
                        .padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
                )
            }

            override fun onFinish() {
                // The resend button reappears only once the full countdown has elapsed.
                binding?.resendCodeButton?.visible()
            }
        }
        timer?.start()
    }

    /**
     * An auto-filled code skips manageActionButton's length and numeric checks and is submitted at
     * once with isAutoFill set to true.
     */
    fun codeReceived(code: String) {
        binding?.verificationCodeInput?.setText(code)
        onOTPLoginClicked(code, true)
    }

    /**
     * Each call resets the input and restarts the countdown. requireContext throws if the fragment
     * is not attached.
     */
    fun setMobile(phone: String) {
        mobile = phone
        binding?.verificationCodeInput?.setHeader(getString(R.string.enter_verification_code, phone))
        binding?.verificationCodeInput?.setText("")
        binding?.verificationCodeInput?.requestFocus()
        UIUtils.showKeyboard(requireContext())
        startCountDownTimer()
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment ForgetPasswordEnterOTPFragment.
         */
        @JvmStatic
        fun newInstance(): ForgetPasswordEnterOTPFragment {
            // Takes no arguments, because the phone number arrives later through setMobile.
            return ForgetPasswordEnterOTPFragment()
        }
    }
}
