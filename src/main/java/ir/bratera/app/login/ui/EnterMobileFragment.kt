/*
 * Drives the mobile-number step of login: the user types a number, ticks the rules checkbox, then
 * either requests a one-time code or switches to password login. Every text change and checkbox
 * toggle runs manageActionButton, which caches the input in phoneNumber and updates the send
 * button and the input's hint or error state. The send button hands that cached value to
 * onOTPLoginClicked, which checks it again before requestOtp collects the view model's flow. Step
 * changes reach the host activity through mListener, set in onAttach, and all view work goes
 * through the nullable binding, so initView only runs from onViewCreated.
 */
package ir.bratera.app.login.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ir.bratera.app.R
import ir.bratera.app.ab_testing.GrowthBookTesting
import ir.bratera.app.common.base.Status
import ir.bratera.app.address.utils.RegexUtils
import com.bratera.app.common.features.old.utils.UIUtils
import ir.bratera.app.databinding.FragmentEnterMobileBinding
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.login.call.LoginFragmentListener
import ir.bratera.app.login.data.LoginViewModel
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.webview.WebViewUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterMobileFragment : Hilt_EnterMobileFragment() {

    //region Variables
    var mListener: LoginFragmentListener? = null
    var binding: FragmentEnterMobileBinding? = null

    /**
     * Holds the last value read by manageActionButton, not a live read of the field, so the send
     * button acts on the text as of the latest change or toggle.
     */
    private var phoneNumber: String? = null
    private val loginViewModel: LoginViewModel by viewModels()

    private val rulesLink = "https://marketplace.example/about/terms-of-use"

    //endregion

    companion object {
        @JvmStatic
        fun newInstance() = EnterMobileFragment()
    }

    //region initViews
    private fun initView() {
        setupRulesExperiment()

        binding?.apply {
            fragmentEnterMobileRulesText.setOnClickListener {
                UIUtils.hideKeyboard(context)
                WebViewUtils.openLinkChromeCustomTab(activity, rulesLink)
            }

            sendCodeButton.setOnClickCallBack {
                onOTPLoginClicked(phoneNumber)
            }

            checkboxRules.setOnCheckedChangeListener { _, _ -> manageActionButton() }

            passwordLoginPageButton.setOnClickListener {
                onEnterWithPassWordClicked()
            }

            // Hides the keyboard on go/send/next/done; any other action is consumed
            mobileInput.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEND -> {
                        UIUtils.hideKeyboard(v)
                        false
                    }
                    else -> true
                }
            }
        }
        setMobileTextChangeListener();
    }

    private fun manageActionButton() {
        phoneNumber = binding?.mobileInput?.edittextInput
        binding?.apply {
            mobileInput.message = getString(R.string.for_example_phone)
            mobileInput.setNormalState()

            // The second argument of setButtonType is false only when the number passes the regex
            // and the rules box is ticked; every other case takes the else branch.
            if (phoneNumber != null && RegexUtils.isMobileValid(phoneNumber!!) && checkboxRules.isChecked) {
                mobileInput.message = getString(R.string.for_example_phone)
                mobileInput.setNormalState()
                sendCodeButton.setButtonType(0, false)
            } else {
                sendCodeButton.setButtonType(0, true)
                // An error is shown only at exactly 11 characters, so a partly typed number such
                // as "0912" keeps the neutral example hint.
                if (phoneNumber?.length == 11 && !RegexUtils.isMobileValid(phoneNumber)) {
                    mobileInput.message = getString(R.string.incorrect_phone_number)
                    mobileInput.setErrorState()
                }
            }
        }
    }

    private fun onEnterWithPassWordClicked() {
        // Forwards the typed text only when it is exactly 11 characters; otherwise an empty string
        // is passed with the password step.
        mListener?.onFragmentInteraction(
            binding?.mobileInput?.edittextInput?.takeIf { it.length == 11 } ?: "",
            LoginActivity.LoginStep.LOGIN_WITH_PASSWORD
        )
    }

    /**
     * Checks length and regex again, so nothing happens for a short or invalid number, and the
     * rules toast appears only for an otherwise valid one.
     */
    private fun onOTPLoginClicked(phoneNumber: String?) {
        phoneNumber?.let { phone ->
            if (phone.length == 11 && RegexUtils.isMobileValid(phone)) {
                if (binding?.checkboxRules?.isChecked!!) {
                    requestOtp(phone)
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.acceptRules,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun requestOtp(phone: String) {
        binding?.sendCodeButton?.setShowProgressVisibility(true)
        lifecycleScope.launch {
            // If the flow throws, the enter-mobile event is still tracked, the spinner is cleared
            // and a generic error toast is shown instead of the server message.
            loginViewModel.sendOtpRequest(phone).catch {
                TrackerEvent.getInstance().authEnterMobile(phone)
                binding?.sendCodeButton?.setShowProgressVisibility(false)
                Toast.makeText(context, R.string.err_fetching_data_failed, Toast.LENGTH_SHORT).show()
            }.collect {
                // Runs for every emitted item, so this event may be tracked more than once per
                // request.
                TrackerEvent.getInstance().authEnterMobile(phone)
                when (it.status) {
                    Status.SUCCESS -> {
                        binding?.sendCodeButton?.setShowProgressVisibility(false)
                        TrackerEvent.getInstance().authOtpRequestSuccess(phone)

                        mListener?.onFragmentInteraction(
                            phone,
                            LoginActivity.LoginStep.VERIFICATION_CODE_SENT
                        )
                    }
                    Status.ERROR -> {
                        binding?.sendCodeButton?.setShowProgressVisibility(false)
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setMobileTextChangeListener() {
        binding?.mobileInput?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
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

            override fun afterTextChanged(editable: Editable?) {
                manageActionButton()
            }
        })
    }

    private fun setupRulesExperiment() {
        // A null flag result is treated as off, leaving the rules box unchecked.
        GrowthBookTesting.fetchIsFeatureOn("reg_tick_exp") { isOn ->
            binding?.checkboxRules?.isChecked = isOn ?: false
        }
    }

    //endregion

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement LoginFragmentListener; otherwise attaching fails with a
        // RuntimeException rather than leaving mListener null.
        if (context is LoginFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement LoginFragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so a later onCreateView returns the same
        // root view and its current state instead of inflating a new one.
        if (binding == null) {
            binding = FragmentEnterMobileBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        readyToEnterMobile()
    }

    fun readyToEnterMobile() {
        UIUtils.hideKeyboard(binding?.mobileInput)
    }
    //endregion
}
