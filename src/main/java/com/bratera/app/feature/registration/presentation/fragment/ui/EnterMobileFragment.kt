/*
 * Collects a mobile number and the user's acceptance of the terms. It then either asks the view
 * model to send a one-time code or hands the number to the parent for password login. Text changes
 * and checkbox toggles both run manageActionButton, which stores the current input in phoneNumber
 * and updates the send button and the input's error state; the send button reads that stored
 * value. Results go back through mListener, the parent LoginFragment assigned in onResume,
 * together with a LoginStep for the next step. The view binding survives view recreation and is
 * reused by onCreateView.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import ir.bratera.app.common.base.Status
import ir.bratera.app.address.utils.RegexUtils
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.feature.registration.LoginStep
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.call.LoginFragmentListener
import com.bratera.app.feature.registration.databinding.FragmentEnterMobileBinding
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.network.auth.AuthTokenStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterMobileFragment : Hilt_EnterMobileFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = EnterMobileFragment()
    }

    @Inject
    lateinit var authTokenStore: AuthTokenStore

    /**
     * Every access goes through safe calls, so a listener firing while no binding exists does
     * nothing.
     */
    private var binding: FragmentEnterMobileBinding? = null
    private var mListener: LoginFragmentListener? = null
    val viewModel: LoginViewModel by viewModels()

    private val rulesLink = "https://shop.example/about/terms-of-use"

    /**
     * Holds the last input read by manageActionButton and stays null until the first text change
     * or checkbox toggle, so tapping send before either does nothing.
     */
    private var phoneNumber: String? = null

    private fun initView() {
        setupRulesExperiment()
        binding?.fragmentEnterMobileRulesText?.setOnClickListener {
            UIUtils.hideKeyboard(context)
            showCustomChromeTab(rulesLink)
        }

        binding?.sendCodeButton?.setOnClickCallBack {
            onOTPLoginClicked(phoneNumber = phoneNumber)
        }

        binding?.checkboxRules?.setOnCheckedChangeListener { _, _ ->
            manageActionButton()
        }
        binding?.passwordLoginPageButton?.setOnClickListener {
            onEnterWithPassWordClicked()
        }

        // Returning false for the four finishing actions lets default editor handling continue
        // after the keyboard is hidden, while any other action is reported as handled.
        binding?.mobileInput?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE -> {
                    UIUtils.hideKeyboard(v)
                    false
                }

                else -> true
            }
        }

        setMobileTextChangeListener()
    }

    private fun manageActionButton() {
        // Each call first resets the hint and normal state, so an earlier error clears as soon as
        // the text or checkbox changes.
        phoneNumber = binding?.mobileInput?.edittextInput
        binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))
        binding?.mobileInput?.setNormalState()

        if (phoneNumber?.let { RegexUtils.isMobileValid(it) } == true &&
            binding?.checkboxRules?.isChecked == true
        ) {
            binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))
            binding?.mobileInput?.setNormalState()

            // The valid-number-and-checked case passes false as the second argument to
            // setButtonType; every other case passes true.
            binding?.sendCodeButton?.setButtonType(
                0,
                false
            )
        } else {
            binding?.sendCodeButton?.setButtonType(
                0,
                true
            )
            // An error appears only at full length. For example, a 10-character partial entry
            // keeps the normal hint, while an 11-character string that fails
            // RegexUtils.isMobileValid gets the incorrect-number message.
            phoneNumber?.let {
                if (it.length == 11 && !RegexUtils.isMobileValid(it)) {
                    binding?.mobileInput?.setMessage(getString(R.string.incorrect_phone_number))
                    binding?.mobileInput?.setErrorState()
                }
            }
        }
    }

    private fun onEnterWithPassWordClicked() {
        // Only an 11-character input is passed on; any other length is replaced by an empty
        // string.
        val newPhoneNumber = if (binding?.mobileInput?.edittextInput?.length == 11)
            binding?.mobileInput?.edittextInput!!
        else
            ""

        mListener?.onFragmentInteraction(
            newPhoneNumber,
            LoginStep.LOGIN_WITH_PASSWORD
        )
    }

    private fun onOTPLoginClicked(phoneNumber: String?) {
        // An invalid or incomplete number returns silently. A valid number with the rules
        // unchecked shows the acceptRules toast instead of requesting a code.
        if (phoneNumber != null && phoneNumber.length == 11 && RegexUtils.isMobileValid(phoneNumber)) {
            if (!binding?.checkboxRules?.isChecked!!) {
                Toast.makeText(
                    requireContext(),
                    R.string.acceptRules,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            requestOtp(phoneNumber)
        }
    }

    private fun requestOtp(phone: String) {
        // The collection runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, not when only its view is.
        lifecycleScope.launch {
            viewModel.sendOtpRequest(phone)
                .collect {
                    // This event is sent for every emitted status, so a LOADING then SUCCESS
                    // sequence sends it twice.
                    viewModel.sendAuthEnterMobileEvent(phone)
                    when (it.status) {
                        Status.LOADING ->
                            binding?.sendCodeButton?.setShowProgressVisibility(true)

                        Status.SUCCESS -> {
                            binding?.sendCodeButton?.setShowProgressVisibility(false)
                            viewModel.sendAuthOtpRequestSuccessEvent(phone)
                            // Only a SUCCESS status reaches the parent, with the phone and
                            // VERIFICATION_CODE_SENT; an ERROR shows the resource message as a
                            // toast.
                            mListener?.onFragmentInteraction(
                                phone,
                                LoginStep.VERIFICATION_CODE_SENT
                            )
                        }

                        Status.ERROR -> {
                            binding?.sendCodeButton?.setShowProgressVisibility(false)
                            Toast.makeText(
                                context,
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> binding?.sendCodeButton?.setShowProgressVisibility(false)
                    }
                }
        }
    }

    private fun setMobileTextChangeListener() {
        binding?.mobileInput?.changeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                manageActionButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    private fun setupRulesExperiment() {
    }

    private fun showCustomChromeTab(url: String) {
        val builder = CustomTabsIntent.Builder()
        val toolbarColor = ContextCompat.getColor(requireContext(), com.bratera.app.uikit.R.color.bratera)
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .build()
        )
        builder.setShowTitle(true)

        try {

            // client=app is appended as a query parameter to the terms URL before launching.
            val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("client", "app")
                .build()

            val customTabsIntent = builder.build()
            // The tab is pinned to the com.android.chrome package; if launching throws, for
            // example when no activity can handle it, the exception is caught and nothing opens.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(requireContext(), uri)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once, so later onCreateView calls return the same root view
        // with its listeners and state.
        if (binding == null) {
            binding = FragmentEnterMobileBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The listener is reassigned on every resume from the parent fragment, which must be a
        // LoginFragment for the cast to succeed.
        mListener = parentFragment as LoginFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before readyToEnterMobile hides the keyboard for the input.
        initView()
        readyToEnterMobile()
    }

    fun readyToEnterMobile() {
        UIUtils.hideKeyboard(binding?.mobileInput)
    }
}
