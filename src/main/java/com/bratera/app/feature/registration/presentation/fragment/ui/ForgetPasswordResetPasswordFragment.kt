/*
 * Lets a user set a new password after a verification step, then logs them in with the tokens the
 * server returns. Typing in either password field re-runs the checks and enables the reset button
 * only when both entries match and fit the allowed pattern. A tap sends the mobile number, the
 * code and the new password through the view model's flow. On success the tokens are saved, the
 * current user is synced, and the profile flow is collected; the profile is stored and the parent
 * fragment is notified. The mobile number and code must be set through setMobile before the
 * request, and two flags limit the profile retry and the final hand-off to once each.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

import ir.bratera.app.common.base.BaseFragment
import android.graphics.Color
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
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.base.Status
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.LoginStep
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.call.LoginFragmentListener
import com.bratera.app.feature.registration.databinding.FragmentForgetPasswordResetPasswordBinding
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.registration.util.ToastUtils
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Hilt injects the token store and the user manager. The fragment has to sit as a child of
 * LoginFragment, because the back button, onResume and saveUserData all cast parentFragment to
 * that type.
 */
@AndroidEntryPoint
class ForgetPasswordResetPasswordFragment : Hilt_ForgetPasswordResetPasswordFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ForgetPasswordResetPasswordFragment {
            return ForgetPasswordResetPasswordFragment()
        }
    }

    /**
     * Scoped to this fragment, so the reset flow and the profile flow come from the same view
     * model instance.
     */
    val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var authTokenStore: AuthTokenStore
    /**
     * Kept across view destruction, and onCreateView returns the existing root rather than
     * inflating again, so the same views and their listeners come back when the view is recreated.
     */
    var binding: FragmentForgetPasswordResetPasswordBinding? = null
    private var mListener: LoginFragmentListener? = null
    /**
     * While false, the next profile error triggers one automatic retry. Each tap on the reset
     * button sets it back to false.
     */
    private var calledGetUserInfoAutomatically = false

    /**
     * Empty until setMobile runs, and sent unchanged to resetForgotPassword.
     */
    private var mobile: String = ""
    private var code: String = ""

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * One watcher is shared by both inputs, so editing either field re-evaluates the pair.
     */
    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                manageActionButton()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentForgetPasswordResetPasswordBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Both fields are cleared on every resume, so a user coming back to the screen has to type
        // the password again.
        binding?.passwordInput?.setText("")
        binding?.repeatPasswordInput?.setText("")
        // The listener is refreshed on every resume from the parent fragment, which must be a
        // LoginFragment.
        mListener = parentFragment as LoginFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun bindResetPassButton() {
        // Enables the button and installs its click handler. The handler disables the button right
        // away so a second tap cannot start another request, and it re-arms the single automatic
        // profile retry.
        binding?.let { views ->
            views.resetPassButton.isDisable = false
            views.resetPassButton.setOnButtonClickListener {
                calledGetUserInfoAutomatically = false
                binding?.resetPassButton?.isDisable = true
                resetPassword()
            }
        }
    }

    /**
     * Runs when the pair fails the match, length or script check. The button is disabled first,
     * then at most one error is shown, in this order: mismatch, Persian letters in the password,
     * Persian letters in the repeat. A mismatch is reported only once both are at least 8 long, so
     * "abc" and "abd" just leave the button disabled. A blank field shows nothing.
     */
    private fun bindOtherButtons(password: String, rePassword: String) {
        binding?.resetPassButton?.isDisable = true
        if (password.isNotBlank() && rePassword.isNotBlank()) {
            if ((password.length >= 8 && rePassword.length >= 8) && password != rePassword) {
                binding?.repeatPasswordInput?.setErrorState()
                binding?.repeatPasswordInput?.setMessageVisible(View.VISIBLE)
                binding?.repeatPasswordInput?.setMessage(getString(R.string.password_and_repassword_is_not_equal))
            } else if (StringUtils.isPersian(password)) {
                binding?.passwordInput?.setErrorState()
                binding?.passwordInput?.setMessageVisible(View.VISIBLE)
                binding?.passwordInput?.setMessage(getString(R.string.dont_insert_persian_character_for_password))
            } else if (StringUtils.isPersian(rePassword)) {
                binding?.repeatPasswordInput?.setErrorState()
                binding?.repeatPasswordInput?.setMessageVisible(View.VISIBLE)
                binding?.repeatPasswordInput?.setMessage(getString(R.string.dont_insert_persian_character_for_password))
            }
        }
    }

    private fun initView() {
        binding?.let { views ->
            views.resetPassButton.isDisable = true
            views.toolbarBackImageview.setOnClickListener {
                (parentFragment as LoginFragment).backPressed()
            }
            // For GO, SEND, NEXT and DONE the keyboard is hidden and false is returned, so the
            // system still handles the action. Any other action returns true and is consumed.
            views.passwordInput.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                        UIUtils.hideKeyboard(v)
                        return@setOnEditorActionListener false
                    }
                }
                true
            }
            views.passwordInput.changeListener(textWatcher)
            views.repeatPasswordInput.changeListener(textWatcher)
        }
    }

    /**
     * Hides both messages and resets both fields to the normal state before checking, so an error
     * from the previous keystroke does not linger.
     */
    internal fun manageActionButton() {

        var password = binding?.passwordInput?.getEdittextInput()
        var rePassword = binding?.repeatPasswordInput?.getEdittextInput()

        binding?.passwordInput?.setMessageVisible(View.INVISIBLE)
        binding?.repeatPasswordInput?.setMessageVisible(View.INVISIBLE)

        binding?.passwordInput?.setNormalState()
        binding?.repeatPasswordInput?.setNormalState()

        // Worked example: "abcd1234" entered twice is equal, 8 long and has no Persian letters,
        // and it matches the pattern, so the button is enabled. "abcdefgh" entered twice passes
        // this test but has no digit, so the password field is flagged and the rules text turns
        // red.
        if (password != null && rePassword != null && password == rePassword && password.length >= 8 && !StringUtils.isPersian(
                password
            )
        ) {
            // At least 8 letters or digits, containing both a letter and a digit
            val PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}\$"
            if (Pattern.matches(PASSWORD_PATTERN, password)) {
                bindResetPassButton()
            } else {
                binding?.passwordInput?.setErrorState()
                binding?.passwordRulesInfoText?.setTextColor(Color.RED)
            }
        } else {
            bindOtherButtons(password!!, rePassword!!)
        }
    }

    /**
     * Must be called before a reset is sent, since resetPassword reads these two fields.
     */
    fun setMobile(phone: String, verifyCode: String) {
        mobile = phone
        code = verifyCode
    }

    internal fun resetPassword() {
        // Runs in the fragment's lifecycle scope, so the collection is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            binding?.resetPassButton?.showLoading(true)
            viewModel.resetForgotPassword(
                mobile,
                code,
                binding!!.passwordInput.getEdittextInput()
            ).catch {
                // An exception from the flow only stops the loader; no message is shown.
                binding?.resetPassButton?.showLoading(false)
            }.collect {
                when (it) {
                    ViewDataWrapper.Empty -> {
                        binding?.resetPassButton?.showLoading(false)
                    }

                    is ViewDataWrapper.Failure -> {
                        binding?.resetPassButton?.showLoading(false)
                        // Each error type maps to one toast, except validation errors, which are
                        // handled field by field.
                        when (val error = it.error) {
                            is ViewError.General -> showToast(error.message)
                            is ViewError.NoNetworkConnection -> showToast(getString(com.bratera.app.uikit.R.string.no_internet_error))
                            is ViewError.NotFound -> showToast(error.message)
                            is ViewError.Validation -> onValidationError(error)
                        }
                    }

                    ViewDataWrapper.Loading -> {
                        binding?.resetPassButton?.showLoading(true)
                    }

                    is ViewDataWrapper.Success -> {
                        binding?.resetPassButton?.showLoading(false)
                        // The response carries the tokens that doLogin checks and stores.
                        doLogin(it.data)
                    }
                }
            }

        }
    }

    /**
     * All errors are joined into one message first. Each error then shows that combined message,
     * so several errors produce several identical toasts.
     */
    internal fun onValidationError(error: ViewError.Validation) {
        val message = error.appendAllErrors()
        error.errors.forEach {
            when (it.field) {
                "mobile" -> {
                    if (message.isNotBlank()) {
                        showToast(message)
                    } else {
                        showToast(
                            """به باسلام خوش آمدید, با
تکمیل فرم ابتدا ثبت نام کنید"""
                        )
                    }
                    // A mobile error also sends the flow back to the verification step, carrying
                    // the current mobile number and code. When the combined message is blank, a
                    // fixed fallback text is shown instead.
                    mListener?.onFragmentInteraction(mobile, code, LoginStep.VERIFICATION_CHECKED)
                }

                "password" -> {
                    binding?.passwordInput?.setErrorState()
                    showToast(message)
                }

                else -> {
                    showToast(message)
                }
            }
        }
    }

    internal fun doLogin(response: AuthResponse) {
        // When either token is empty nothing happens here; the loader was already hidden by the
        // Success branch.
        if (checkToken(response.token.accessToken, response.token.refreshToken)) {
            authTokenStore.saveToken(
                AuthToken(
                    accessToken = response.token.accessToken,
                    refreshToken = response.token.refreshToken
                )
            )

            // The token is saved before the sync starts. The first callback disables the button
            // and starts collecting the profile. The second hides the loader on the UI thread.
            currentUserManager.syncCurrentUserFromJava({
                binding?.resetPassButton?.isDisable = true
                getUserInfo()
            }, {
                activity?.runOnUiThread {
                    binding?.resetPassButton?.showLoading(false)
                }
            })
        }
    }

    internal fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    private fun checkToken(accessToken: String, refreshToken: String): Boolean {
        // Returns true only when both tokens are non-empty.
        return if (accessToken.isNotEmpty() && refreshToken.isNotEmpty())
            true
        else
            false
    }

    internal fun getUserInfo() {
        lifecycleScope.launch {
            // Every call starts a new collector on the view model's profile flow.
            viewModel.userProfileLiveData.collect {
                when (it.status) {
                    Status.ERROR -> {
                        // The first error schedules another getUserInfo call after 500 ms with the
                        // flag set. An error after that shows the retry message under the password
                        // and re-enables the button with the same handler bindResetPassButton
                        // installs.
                        if (!calledGetUserInfoAutomatically) {
                            // Retry once automatically before showing the error
                            Handler(Looper.getMainLooper()).postDelayed({
                                calledGetUserInfoAutomatically = true
                                getUserInfo()
                            }, 500)
                        } else {
                            binding?.passwordInput?.setErrorState()
                            binding?.passwordInput?.setMessageVisible(View.VISIBLE)
                            binding?.passwordInput?.setMessage(getString(R.string.errorTryAgain))
                            binding?.resetPassButton?.isDisable = false
                            binding?.resetPassButton?.setOnButtonClickListener {
                                calledGetUserInfoAutomatically = false
                                binding?.resetPassButton?.isDisable = true
                                resetPassword()
                            }
                        }
                    }

                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        // On a success that carries data, the profile is stored and a success
                        // toast is shown. The parent is notified after 3000 ms, only if the
                        // fragment is still attached.
                        it.data?.let { userProfile ->
                            ToastUtils.toasts(
                                requireContext(),
                                context?.getStringByResId(R.string.reset_password_success),
                                Toast.LENGTH_LONG
                            )
                            saveUserData(userProfile)
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isAdded) startMainActivity(userProfile)
                            }, 3000)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Writes each field to the user manager as a string. The id, city, avatar and card fields are
     * written only when present. Interpolation turns a null name, mobile number or hash into the
     * text "null". The parent fragment then configures the logged-in user through
     * configSentryUser.
     */
    internal fun saveUserData(user: UserProfile) {

        if (user.id != null) {
            currentUserManager.updateCurrentUser("userID", "${user.id}")
        }
        currentUserManager.updateCurrentUser("userName", "${user.name}")
        user.city?.let {
            currentUserManager.updateCurrentUser("userCityId", "${it.id}")
            currentUserManager.updateCurrentUser("userCityTitle", "${it.title}")
        }
        currentUserManager.updateCurrentUser("userMobileNumber", "${user.mobile}")
        user.avatar?.let {
            currentUserManager.updateCurrentUser("userVector", "${it.small}")
        }
        currentUserManager.updateCurrentUser("userHashId", "${user.hashId}")

        user.city?.let {
            currentUserManager.updateCurrentUser("userCityId", "${it.id}")
            currentUserManager.updateCurrentUser("userCityTitle", "${it.title}")
        }

        currentUserManager.updateCurrentUser("userMobileNumber", "${user.mobile}")
        currentUserManager.updateCurrentUser("userHashId", "${user.hashId}")
        user.creditCardOwner?.let {
            currentUserManager.updateCurrentUser("userCreditCardOwner", "${it}")
        }
        user.creditCardNumber?.let {
            currentUserManager.updateCurrentUser("userCreditCardNumber", "${it}")
        }

        (parentFragment as LoginFragment?)?.configSentryUser()
    }

    /**
     * Guards the hand-off so that repeated success emissions notify the parent and send events
     * only once per fragment instance.
     */
    private var isStartCalled = false
    internal fun startMainActivity(user: UserProfile) {
        if (!isStartCalled) {
            isStartCalled = true
            trackEvent(user)
            Toast.makeText(
                context,
                user.name + " " + resources.getString(R.string.logged_in_dot),
                Toast.LENGTH_SHORT
            ).show()
            // Reports the finished login to the parent as PASSWORD_CHECKED, with the mobile
            // number.
            mListener!!.onFragmentInteraction(mobile, LoginStep.PASSWORD_CHECKED)
        }
    }

    private fun trackEvent(user: UserProfile) {
        // Sends three analytics calls: the profile, the mobile number as text, and the profile
        // again for the event tied to sign-up.
        viewModel.sendLoginEvent(user)
        viewModel.sendLoginEvent(user.mobile.toString())
        viewModel.sendLoginWhenSignUpEvent(user)
    }
}
