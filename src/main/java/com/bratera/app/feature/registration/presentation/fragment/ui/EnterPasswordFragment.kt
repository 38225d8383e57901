/*
 * Runs a mobile-and-password sign-in screen. Text watchers check both inputs and enable the login
 * button only when they pass; the button then collects the view model's sign-in flow. On success
 * the tokens are stored, the current user is synced and the view model's profile stream is
 * collected. A profile leads to a delayed hand-off to the parent listener, while a missing profile
 * is retried once after 500 ms before an error with a manual retry is shown. The listener is taken
 * from the parent fragment in onResume, so every listener call depends on that having run.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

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

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.address.utils.RegexUtils
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.LoginStep
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.call.LoginFragmentListener
import com.bratera.app.feature.registration.data.OTPLoginEnum
import com.bratera.app.feature.registration.databinding.FragmentEnterPasswordBinding
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint
class EnterPasswordFragment : Hilt_EnterPasswordFragment() {

    /**
     * Guards startMainActivity so the toast, tracking events and PASSWORD_CHECKED hand-off happen
     * at most once per fragment instance, even if the profile stream emits several successes.
     */
    private var isStartCalled: Boolean = false
    /**
     * Set when the single automatic profile retry fires, and cleared whenever the user starts a
     * new login, so each attempt gets its own retry.
     */
    private var calledGetUserInfoAutomatically: Boolean = false
    /**
     * Kept across onCreateView calls and inflated only while null, so a recreated view reuses this
     * binding.
     */
    private var binding: FragmentEnterPasswordBinding? = null
    /**
     * Assigned in onResume by casting parentFragment to LoginFragment.
     */
    private var mListener: LoginFragmentListener? = null

    val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var authTokenStore: AuthTokenStore

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * Holds the mobile text read when leaving for OTP login or forgot password, and is passed to
     * the listener.
     */
    private var mobile: String? = null

    companion object {
        @JvmStatic
        fun newInstance() = EnterPasswordFragment()
    }

    /**
     * Handles a SUCCESS sign-in result. With non-blank tokens it saves them and starts the user
     * sync: the first lambda disables the button and loads the profile, the second hides progress
     * on the UI thread. Missing data or blank tokens only hide the progress, leaving the user on
     * the form.
     */
    private fun doLogin(resource: Resource<AuthResponse>, phone: String) {
        resource.data?.let {
            val token = it.token
            if (saveToken(token.accessToken, token.refreshToken)) {
                currentUserManager.syncCurrentUserFromJava({
                    // Clearing the callback before changing the button type stops another tap from
                    // starting a second sign-in while the profile loads.
                    binding?.loginWithPassButton?.onClickCallBack = null
                    binding?.loginWithPassButton?.setButtonType(0, true)
                    getUserInfo(phone = phone)
                }, {
                    activity?.runOnUiThread {
                        binding?.loginWithPassButton?.showProgressVisibility = false
                    }
                })
            } else {
                binding?.loginWithPassButton?.showProgressVisibility = false
            }
        } ?: run {
            binding?.loginWithPassButton?.showProgressVisibility = false
        }
    }

    /**
     * Collects the profile stream in the fragment's lifecycle scope. Only SUCCESS emissions are
     * acted on; every other status is ignored.
     */
    private fun getUserInfo(phone: String) {
        lifecycleScope.launch {
            viewModel.userProfileLiveData.collect { userInfo ->
                when (userInfo.status) {
                    Status.SUCCESS -> {
                        userInfo.data?.let { user ->
                            if (parentFragment is LoginFragment) {
                                (parentFragment as LoginFragment).configSentryUser()
                            }
                            // The hand-off waits 3000 ms, and isAdded is checked when it fires, so
                            // a detached fragment does not reach resources or the listener.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isAdded) startMainActivity(user, phone = phone)
                            }, 3000)
                        } ?: run {
                            // Profile not available yet: retry once before showing an error
                            if (!calledGetUserInfoAutomatically) {
                                // The flag is set inside the delayed block just before the repeat
                                // call, so if the profile is still null after 500 ms the next pass
                                // takes the error branch.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    calledGetUserInfoAutomatically = true
                                    getUserInfo(phone)
                                }, 500)
                            } else {
                                binding?.loginWithPassButton?.showProgressVisibility = false
                                binding?.passwordInput?.setErrorState()
                                binding?.passwordInput?.setMessageVisible(View.VISIBLE)
                                binding?.passwordInput?.setMessage(getString(R.string.errorTryAgain))
                                binding?.loginWithPassButton?.setButtonType(0, false)
                                // The re-enabled button resets the retry flag and runs the whole
                                // sign-in again, reading the credentials as they are now.
                                binding?.loginWithPassButton?.setOnClickCallBack {
                                    calledGetUserInfoAutomatically = false
                                    onPasswordLoginClicked(phone)
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Both fields share this watcher, so any edit in either one runs the validation in
     * manageActionButton again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            manageActionButton()
        }
    }

    private fun initView() {
        binding?.otpLoginPageButton?.setOnClickListener {
            mobile = binding?.mobileInput?.edittextInput
            viewModel.sendDefaultEvent("auth_view_from_password")
            mListener!!.onFragmentInteraction(mobile, LoginStep.OTP_LOGIN)
        }
        binding?.forgetPasswordButton?.setOnClickListener {
            mobile = binding?.mobileInput?.edittextInput
            mListener?.onFragmentInteraction(
                mobile,
                LoginStep.FORGET_PASSWORD_ENTER_MOBILE
            )

        }
        // The button starts with no click action; manageActionButton sets one only after the
        // inputs pass validation.
        binding!!.loginWithPassButton.onClickCallBack = null
        binding?.toolbarBackImageview?.setOnClickListener {
            (parentFragment as LoginFragment).backPressed()
        }

        // Hide the keyboard on submit-like IME actions; other actions are consumed
        binding?.passwordInput?.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                // These four IME actions hide the keyboard and return false, so the default
                // handling still runs. Every other action returns true and is consumed here.
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEND -> {
                    UIUtils.hideKeyboard(v)
                    false
                }
                else -> {
                    true
                }
            }
        }

        binding?.passwordInput?.changeListener(textWatcher)
        binding?.mobileInput?.changeListener(textWatcher)
    }

    /**
     * On each edit this resets both fields to normal and restores the example hint, then sets the
     * button state. For example, a valid mobile with the password "abcdef" enables the button. A
     * 5-character password disables it with no message.
     */
    private fun manageActionButton() {
        val mobileNumber = binding?.mobileInput?.edittextInput
        val password = binding?.passwordInput?.edittextInput
        binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))

        binding?.passwordInput?.setNormalState()
        binding?.mobileInput?.setNormalState()

        if (mobileNumber == null ||
            password == null ||
            !RegexUtils.isMobileValid(mobileNumber) ||
            password.length < 6 ||
            StringUtils.isPersian(password)
        ) {
            binding?.loginWithPassButton?.setButtonType(0, true)
            binding?.loginWithPassButton?.onClickCallBack = null

            // The mobile error shows only at exactly 11 characters, so partial input is not
            // flagged while typing.
            if (mobileNumber != null && mobileNumber.length == 11 && !RegexUtils.isMobileValid(
                    mobileNumber
                )
            ) {
                binding?.mobileInput?.setMessage(getString(R.string.incorrect_phone_number))
                binding?.mobileInput?.setErrorState()
            } else if (password!!.length >= 6 && StringUtils.isPersian(password)) {
                // Reached only when the mobile branch did not apply. The Persian-character warning
                // waits until the password has 6 characters.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.dont_insert_persian_character_for_password),
                    Toast.LENGTH_SHORT
                ).show()
                binding!!.passwordInput.setErrorState()
            }

        } else {
            // Both inputs passed, so the button is enabled. Its callback passes the validated
            // mobile as the phone used for later hand-offs.
            binding?.loginWithPassButton?.setButtonType(0, false)
            binding?.loginWithPassButton?.setOnClickCallBack {
                calledGetUserInfoAutomatically = false
                onPasswordLoginClicked(mobileNumber)
            }
        }
    }

    /**
     * The phone argument is only forwarded to doLogin and showError for navigation. The
     * credentials sent are re-read from the inputs at click time, falling back to empty strings
     * when the binding is gone.
     */
    private fun onPasswordLoginClicked(phone: String) {
        lifecycleScope.launch {
            val mobileNumber = binding?.mobileInput?.edittextInput ?: ""
            val password = binding?.passwordInput?.edittextInput ?: ""
            viewModel.signIn(
                mobileNumber,
                password
            )
                .catch {
                    // An exception in the flow only hides the progress. No message is shown and
                    // the button keeps its state.
                    binding?.loginWithPassButton?.showProgressVisibility = false
                }
                .collect {
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.loginWithPassButton?.showProgressVisibility = true
                        }
                        Status.SUCCESS -> {
                            doLogin(it, phone)
                        }
                        Status.ERROR -> {
                            showError(it, phone)
                        }
                        else -> {
                            binding?.loginWithPassButton?.showProgressVisibility = false
                        }
                    }
                }
        }
    }

    /**
     * Returns false without storing anything when either token is blank, which makes doLogin stop
     * there.
     */
    private fun saveToken(accessToken: String, refreshToken: String): Boolean {
        if (!accessToken.isBlank() && !refreshToken.isBlank()) {
            authTokenStore.saveToken(
                AuthToken(
                    accessToken,
                    refreshToken
                )
            )
            return true
        }
        return false

    }

    private fun showError(resource: Resource<AuthResponse>, phone: String) {
        binding?.loginWithPassButton?.showProgressVisibility = false

        // Only the exact message "FORGET_PASS" switches to the verification-code step, with a
        // fixed long toast and the REDIRECT type set on the parent. Any other message is shown as
        // a short toast.
        if (resource.message == "FORGET_PASS") {
            Toast.makeText(
                context,
                "رمز عبور شما ضعیف است، لطفا کد ارسال شده را وارد کنید",
                Toast.LENGTH_LONG
            ).show()
            (parentFragment as LoginFragment).setRedirectType(OTPLoginEnum.REDIRECT)
            mListener!!.onFragmentInteraction(phone, LoginStep.VERIFICATION_CODE_SENT)
        } else
            Toast.makeText(
                context,
                resource.message,
                Toast.LENGTH_SHORT
            ).show()
    }

    private fun startMainActivity(user: UserProfile, phone: String) {
        if (!isStartCalled) {
            isStartCalled = true

            // Progress is hidden here, not on the profile success, so it keeps spinning through
            // the 3000 ms delay.
            binding?.loginWithPassButton?.showProgressVisibility = false
            trackEvent(user)
            Toast.makeText(
                context,
                user.name + " " + resources.getString(R.string.logged_in_dot),
                Toast.LENGTH_SHORT
            ).show()

            // The parent decides what follows PASSWORD_CHECKED and gets the phone captured when
            // the login button was enabled.
            mListener!!.onFragmentInteraction(phone, LoginStep.PASSWORD_CHECKED)
        }
    }

    /**
     * Sends three login events per successful sign-in: one keyed by the user id as a string, and
     * two built from the whole profile.
     */
    private fun trackEvent(user: UserProfile) {
        viewModel.sendLoginEvent(user.id.toString())
        viewModel.sendLoginEvent(user)
        viewModel.sendLoginWhenSignUpEvent(user)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding kept from an earlier view is returned again instead of being inflated anew.
        if (binding == null) binding = FragmentEnterPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the listener is set again each time, and the cast fails if the
        // parent is not a LoginFragment.
        mListener = parentFragment as LoginFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Pre-fills the mobile field only for a non-blank, 11-character value, and swallows any
     * exception. Before the view exists the binding is null, so the call has no effect.
     */
    fun setMobile(value: String?) {
        try {
            if (value != null && value.isNotEmpty() && !value.isBlank() && value.length == 11) {
                binding?.mobileInput?.setText(value)
            }
        } catch (_: Exception) {
        }
    }

}
