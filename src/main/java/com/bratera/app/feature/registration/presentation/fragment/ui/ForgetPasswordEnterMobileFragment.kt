/*
 * Provides the screen where a user enters a mobile number to start a password reset. Each text
 * change re-checks the number and turns the send button on or off. A tap sends the number through
 * the view model's forgotPasswordRequest flow, and on success the number goes to the parent
 * listener with the OTP-entry step. The binding exists only between onCreateView and
 * onDestroyView, and the listener is set in onResume, so both are read with safe calls.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

import android.os.Bundle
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
import com.bratera.app.feature.registration.databinding.FragmentForgetPasswordEnterMobileBinding
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgetPasswordEnterMobileFragment : Hilt_ForgetPasswordEnterMobileFragment() {
    /**
     * Null outside the view's lifetime, so every use is a safe call and does nothing once the view
     * is gone.
     */
    private var binding: FragmentForgetPasswordEnterMobileBinding? = null
    val viewModel: LoginViewModel by viewModels()
    /**
     * Stays null until the first onResume, so interactions before then reach no listener.
     */
    private var mListener: LoginFragmentListener? = null

    /**
     * The back arrow casts parentFragment to LoginFragment, so this fragment must be hosted inside
     * one.
     */
    private fun initView() {
        binding?.toolbarBackImageview?.setOnClickListener {
            (parentFragment as LoginFragment).backPressed()
        }
        binding?.sendCodeButton?.onClickCallBack = null
        // Returning false for these actions hides the keyboard and still lets the editor's default
        // handling run; any other action is consumed by returning true.
        binding?.mobileInput?.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_DONE, -> {
                    UIUtils.hideKeyboard(v)
                    false
                }
                else -> true
            }
        }
        setMobileTextChangeListener()
    }

    /**
     * The hint and normal state are reset first, so a previous error clears on every edit. The
     * button is enabled only for a regex-valid number. The error shows only when an invalid number
     * reaches exactly 11 characters. For example, 10 typed digits leave the button off with no
     * error, while 11 characters that fail the check show the incorrect-number message.
     */
    private fun manageActionButton() {
        val mobile = binding?.mobileInput?.edittextInput
        binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))
        binding?.mobileInput?.setNormalState()
        if (mobile != null && RegexUtils.isMobileValid(mobile)) {
            binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))
            binding?.mobileInput?.setNormalState()
            binding?.sendCodeButton?.setButtonType(0, false)
            // The callback captures the number read at this moment, and each later text change
            // replaces it.
            binding?.sendCodeButton?.setOnClickCallBack { onOTPLoginClicked(mobile) }
        } else {
            binding?.sendCodeButton?.setButtonType(0, true)
            binding?.sendCodeButton?.onClickCallBack = null
            if (mobile != null && mobile.length == 11 && !RegexUtils.isMobileValid(mobile)) {
                binding?.mobileInput?.setMessage(getString(R.string.incorrect_phone_number))
                binding?.mobileInput?.setErrorState()
            }
        }
    }

    /**
     * The progress indicator is hidden on the catch, SUCCESS and ERROR paths; any other status
     * leaves it showing.
     */
    private fun onOTPLoginClicked(phone: String) {
        binding?.sendCodeButton?.setShowProgressVisibility(true)
        // The coroutine is tied to the fragment's lifecycle rather than the view's, which is why
        // the binding may be null here.
        lifecycleScope.launch {
            // Per Flow semantics, catch handles exceptions from upstream only, not ones thrown
            // inside the collect block. If the exception has no message, a generic retry text is
            // shown.
            viewModel.forgotPasswordRequest(phone).catch {
                binding?.sendCodeButton?.setShowProgressVisibility(false)
                Toast.makeText(context, it.message ?: getString(R.string.errorTryAgain), Toast.LENGTH_SHORT)
                    .show()
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding?.sendCodeButton?.setShowProgressVisibility(false)
                        viewModel.forgotPasswordRequest(phone)
                        // Hands the phone number to the parent, which moves the flow to the OTP
                        // code step.
                        mListener?.onFragmentInteraction(
                            phone,
                            LoginStep.FORGET_PASSWORD_ENTER_OTP_CODE
                        )
                    }
                    Status.ERROR -> {
                        binding?.sendCodeButton?.setShowProgressVisibility(false)
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setMobileTextChangeListener() {
        binding?.mobileInput?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //not used
            }

            // This is the only callback used; it re-evaluates the button state after each edit.
            override fun afterTextChanged(s: Editable?) {
                manageActionButton()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated for each new view and released when that view is destroyed.
        binding = FragmentForgetPasswordEnterMobileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Throws a ClassCastException if the parent is not a LoginFragment.
        mListener = parentFragment as LoginFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Does nothing before the view is created, because the binding is still null then.
     */
    fun setMobile(mobile: String) {
        binding?.mobileInput?.setText(mobile)
        binding?.mobileInput?.requestFocus()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ForgetPasswordEnterMobileFragment {
            return ForgetPasswordEnterMobileFragment()
        }
    }
}
