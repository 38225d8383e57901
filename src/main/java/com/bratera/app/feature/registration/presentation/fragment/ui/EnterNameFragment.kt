/*
 * Runs the sign-up step that collects a name and national code after the phone has been verified.
 * It then stores the returned tokens, syncs the current user and waits for the user profile before
 * telling the parent LoginFragment that the step is done. setParams must supply the mobile and
 * code before the button triggers signUp. initView enables that button only once the name field
 * holds non-blank text. The chain runs signUp, then saveToken, then syncCurrentUser, then
 * getUserInfo, then startMainActivity. The binding and the retry flag are shared across these
 * calls, and a second flag makes the final hand-off run only once.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.common.base.Status
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.LoginStep
import com.bratera.app.feature.registration.call.LoginFragmentListener
import com.bratera.app.feature.registration.databinding.FragmentSelectNameAndPasswordBinding
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.feature.registration.util.SentryConfig
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterNameFragment : Hilt_EnterNameFragment() {

    @Inject
    lateinit var authTokenStore: AuthTokenStore

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * Inflated once in onCreateView and reused on later calls; every use goes through safe calls,
     * so a null binding turns a UI update into a no-op.
     */
    internal var binding: FragmentSelectNameAndPasswordBinding? = null

    /**
     * Assigned in onResume; startMainActivity dereferences it with !!, so the fragment must have
     * resumed before the profile arrives.
     */
    private var mListener: LoginFragmentListener? = null

    /**
     * Ensures tracking, the toast and the hand-off run at most once per fragment instance, even if
     * several profile emissions or retries reach startMainActivity.
     */
    private var isStartCalled = false

    /**
     * Both delegates use the default viewModels() key, which is based on the class, so viewModel
     * and loginViewModel resolve to the same LoginViewModel instance.
     */
    val viewModel: LoginViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Stays empty until setParams runs; signUp sends it as-is and startMainActivity passes it to
     * the listener.
     */
    internal var mobile: String = ""

    private var code: String = ""

    /**
     * Limits automatic profile retries to one: false means a retry is still allowed, true means it
     * has been used.
     */
    internal var calledGetUserInfoAutomatically: Boolean = false

    /**
     * Must run before signUp, since both values are sent with the sign-up request.
     */
    fun setParams(phone: String, verifyCode: String) {
        mobile = phone
        code = verifyCode
    }

    /**
     * Each call launches a new collector on userProfileLiveData in lifecycleScope. A non-null
     * profile leads to startMainActivity after 1000 ms. A null profile causes one retry after 500
     * ms, and a second null re-enables the button.
     */
    internal fun getUserInfo() {
        lifecycleScope.launch {
            loginViewModel.userProfileLiveData.collect { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        val userProfile = response.data
                        if (userProfile != null) {
                            // The handler is not tied to the fragment lifecycle, so the isAdded
                            // check skips the hand-off if the fragment was detached during the
                            // delay.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isAdded) startMainActivity(userProfile) // Start main activity
                            }, 1000) // 1 second delay
                        }
                        else {
                            // Example: the first null sets the flag to true and calls getUserInfo
                            // after 500 ms; if that also yields null, the else branch below runs.
                            if (!calledGetUserInfoAutomatically) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    calledGetUserInfoAutomatically = true
                                    getUserInfo()
                                }, 500)
                            }
                            else {
                                // When the retry also comes back empty, the button is re-enabled.
                                // The sign-up already succeeded, so its click fetches the profile
                                // again, with the flag cleared for one more automatic retry.
                                binding?.customButtonLayout?.setDisable(false)
                                binding?.customButtonLayout?.setOnButtonClickListener {
                                    calledGetUserInfoAutomatically = false
                                    getUserInfo()
                                }
                                Toast.makeText(
                                    context,
                                    getString(com.bratera.app.feature.registration.R.string.errorTryAgain),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    // An error hides the spinner and re-enables the button so the user can try
                    // again.
                    Status.ERROR -> {
                        binding?.customButtonLayout?.showLoading(false)
                        binding?.customButtonLayout?.setDisable(false)
                    }

                    else -> {
                        // Any other status only hides the spinner and leaves the button's enabled
                        // state unchanged.
                        binding?.customButtonLayout?.showLoading(false)
                    }
                }
            }
        }
    }

    private fun initView() {

        // Assumes the fragment is hosted inside LoginFragment; the cast throws if the parent is
        // anything else.
        binding?.toolbarBackImageview?.setOnClickListener {
            (parentFragment as LoginFragment).backPressed()
        }

        // The button starts disabled and stays so until the name field holds non-blank text.
        binding?.customButtonLayout?.setDisable(true)
        // Listen key in edittext
        binding?.customInputLayoutName?.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                // Returning false for these actions lets the default editor handling continue
                // after the keyboard is hidden; returning true for any other action consumes it.
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    // Hide keyboard
                    UIUtils.hideKeyboard(v)
                    return@setOnEditorActionListener false
                }

                else ->
                    return@setOnEditorActionListener true
            }
        }
        // Listen change input
        binding?.customInputLayoutName?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing ...
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing ...
            }

            override fun afterTextChanged(s: Editable?) {
                // Requires text that is both non-empty and not blank, so "   " keeps the button
                // disabled.
                if (binding?.customInputLayoutName?.edittextInput?.isNotEmpty() == true && !binding?.customInputLayoutName?.edittextInput!!.isBlank()) {
                    binding?.customButtonLayout?.setDisable(false)
                    // Resets the retry flag so each new sign-up attempt gets its own automatic
                    // profile retry.
                    binding?.customButtonLayout?.setOnButtonClickListener {
                        calledGetUserInfoAutomatically = false
                        signUp()
                    }
                } else {
                    binding?.customButtonLayout?.setDisable(true)
                }
            }
        })
    }

    /**
     * Stores nothing and returns false if either token is null or blank; both must be present.
     */
    internal fun saveToken(accessToken:String?, refreshToken:String?):Boolean {
        if (accessToken.isNullOrBlank() || refreshToken.isNullOrBlank()) {
            return false
        }
        authTokenStore.saveToken(AuthToken(accessToken, refreshToken))
        return true
    }

    internal fun signUp() {
        val name = binding?.customInputLayoutName?.edittextInput.toString()
        // The national code goes through StringUtils.convertNumbersToEnglish before it is sent.
        val nationalCode =
            StringUtils.convertNumbersToEnglish(binding?.customInputLayoutNationalCode?.edittextInput.toString())
        binding?.customButtonLayout?.showLoading(true)
        lifecycleScope.launch {
            loginViewModel.signUp(mobile, code, name, null, null, nationalCode)
                .catch {
                    binding?.customButtonLayout?.showLoading(false)
                    binding?.customButtonLayout?.setDisable(false)
                }.collect {
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.customButtonLayout?.showLoading(true)
                        }

                        Status.SUCCESS -> {
                            // The success path continues only if both tokens were stored.
                            // Otherwise the else branch lets the user retry.
                            if (saveToken(it.data?.token?.accessToken,it.data?.token?.refreshToken)) {
                                // Keeping the button disabled blocks a second submit while the
                                // user sync and profile fetch are running.
                                binding?.customButtonLayout?.setDisable(true)
                                viewModel.sendRegisterEvent(mobile)
                                // The first callback starts the profile fetch. The second callback
                                // resets the button on the UI thread and does nothing if the
                                // activity is gone.
                                currentUserManager.syncCurrentUser(
                                    { getUserInfo() },
                                    { error ->
                                        activity?.runOnUiThread {
                                            binding?.customButtonLayout?.showLoading(false)
                                            binding?.customButtonLayout?.setDisable(false)
                                        }
                                    }
                                )
                            }
                            else {
                                binding?.customButtonLayout?.showLoading(false)
                                binding?.customButtonLayout?.setDisable(false)
                            }

                        }

                        Status.ERROR -> {
                            binding?.customButtonLayout?.showLoading(false)
                            binding?.customButtonLayout?.setDisable(false)
                        }

                        else -> {
                            binding?.customButtonLayout?.showLoading(false)
                            binding?.customButtonLayout?.setDisable(false)
                        }
                    }
                }
        }
    }

    /**
     * Start main activity
     */
    private fun startMainActivity(user: UserProfile) {
        // The flag is set before any other work, so a second call returns immediately.
        if (!isStartCalled) {
            isStartCalled = true
            trackEvent(user)
            Toast.makeText(
                context,
                user.name + " " + resources.getString(com.bratera.app.feature.registration.R.string.logged_in_dot),
                Toast.LENGTH_SHORT
            ).show()
            // Reports the mobile with LoginStep.PASSWORD_CHECKED; this throws if onResume has not
            // yet set mListener.
            mListener!!.onFragmentInteraction(mobile, LoginStep.PASSWORD_CHECKED)
        }
    }

    private fun trackEvent(user: UserProfile) {
        // Sends two events, one with the user id and one with the mobile, each converted to a
        // string.
        viewModel.sendLoginUserEvent(user.id.toString())
        viewModel.sendLoginEvent(user.mobile.toString())
    }

    fun configSentryUser() {
        // Needs a non-null current user; the Sentry config is set only when the id is non-zero and
        // the name is not blank.
        if (currentUserManager.currentUser!!.id != 0 && !currentUserManager.currentUser!!.name.isBlank())
            SentryConfig.setConfig(
                currentUserManager.currentUser!!.name,
                currentUserManager.currentUser!!.id.toString(),
                requireActivity().contentResolver
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding when the view is recreated, so the entered text and button
        // state carry over.
        if (binding == null)
            binding =
                FragmentSelectNameAndPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume from the parent, which must be a LoginFragment or the cast
        // throws.
        mListener = parentFragment as LoginFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, so the listeners in initView attach to the current views.
        initView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EnterNameFragment {
            // Returns a fragment with no arguments, so setParams is still required before sign-up.
            return EnterNameFragment()
        }
    }


}
