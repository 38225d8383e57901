/*
 * Collects a new user's name after phone verification, and a national code when the server asks
 * for one, then signs the user up and hands control back to the login activity. A non-blank name
 * enables the button, and its click runs signUp. A successful sign-up stores the tokens, syncs the
 * current user and calls getUserInfo. getUserInfo saves the profile and, after a delay, reports
 * the finished step through the LoginFragmentListener. setParams must run before signUp, because
 * mobile and code start empty and are sent exactly as stored.
 */
package ir.bratera.app.login.ui

import android.content.Context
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
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.CartViewModel
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.StringUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentSelectNameAndPasswordBinding
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.login.call.LoginFragmentListener
import ir.bratera.app.login.data.LoginViewModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterNameFragment : Hilt_EnterNameFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a recreated
     * view reuses the same hierarchy and listeners.
     */
    var binding: FragmentSelectNameAndPasswordBinding? = null
    val trackersViewModel: TrackersViewModel by viewModels()
    private var mListener: LoginFragmentListener? = null
    private val loginViewModel: LoginViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Filled only by setParams and passed unchanged to loginViewModel.signUp.
     */
    private var code = ""
    private var mobile = ""
    /**
     * Only the delayed retry in getUserInfo sets this to true. Each manual sign-up or profile
     * retry resets it, so every attempt gets exactly one automatic retry.
     */
    private var calledGetUserInfoAutomatically = false
    /**
     * Makes startMainActivity run its tracking, cart clearing and listener call at most once, even
     * if the profile LiveData emits again.
     */
    private var isStartCalled = false

    companion object {
        @JvmStatic
        fun newInstance(): EnterNameFragment {
            return EnterNameFragment()
        }
    }

    fun setParams(phone: String, verifyCode: String) {
        mobile = phone
        code = verifyCode
    }

    /**
     * Called only after the tokens are stored and the current user is synced. An empty profile is
     * retried once after 500 ms; a second empty result turns the button into a profile retry and
     * shows an error.
     */
    internal fun getUserInfo() {
        // Each call registers another observer bound to viewLifecycleOwner, so all of these
        // observers are removed when the view is destroyed.
        loginViewModel.getUserProfileLiveData().observe(viewLifecycleOwner) { userProfileResponse ->
            if (userProfileResponse.data != null) {
                val user = userProfileResponse.data as UserProfile
                saveUserData(user)
                updateGrowthBook()
                // The profile is saved immediately, but the hand-off waits 3000 ms. isAdded skips
                // the hand-off if the fragment was removed during the wait.
                Handler(Looper.getMainLooper()).postDelayed(
                    { if (isAdded) startMainActivity(user) },
                    3000
                )
            } else {
                // The profile may not be ready yet, so retry once before showing an error
                if (!calledGetUserInfoAutomatically) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        calledGetUserInfoAutomatically = true
                        // Reading viewLifecycleOwner without a view throws, so the retry is
                        // dropped if the view was destroyed during the 500 ms wait.
                        if (view != null) getUserInfo()
                    }, 500)
                } else {
                    progressDialog.dismiss()
                    // These are the same arguments initView uses when a non-blank name makes the
                    // button clickable, so the button becomes clickable again for the retry
                    // callback below.
                    binding?.customButtonLayout?.setButtonType(
                        0,
                        false
                    )
                    binding?.customButtonLayout?.setOnClickCallBack {
                        // Reset so the next manual attempt gets its own automatic retry again.
                        // The sign-up already succeeded, so only the profile is fetched again.
                        calledGetUserInfoAutomatically = false
                        progressDialog.show()
                        getUserInfo()
                    }
                    Toast.makeText(
                        context,
                        getString(R.string.errorTryAgain),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * The button starts with type (0, true) and no callback, so it does nothing until a name is
     * typed.
     */
    private fun initView() {
        binding?.toolbarBackImageview?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.customButtonLayout?.setButtonType(
            0,
            true
        )
        binding?.customButtonLayout?.setOnClickCallBack(null)
        binding?.customInputLayoutName?.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                // For these actions the keyboard is hidden and false is returned, so the default
                // editor handling still runs. Returning true for any other action marks it as
                // consumed.
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    UIUtils.hideKeyboard(v)
                    false
                }
                else -> true
            }
        }
        binding?.customInputLayoutName?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val edittextInput =
                    binding?.customInputLayoutName?.edittextInput
                // A whitespace-only name such as "   " fails isBlank, so it keeps the button
                // inert. A name such as "Ali" attaches the sign-up callback.
                if (edittextInput != null && edittextInput.length > 0 && !edittextInput.isBlank()) {
                    binding?.customButtonLayout?.setButtonType(
                        0,
                        false
                    )
                    binding?.customButtonLayout?.setOnClickCallBack {
                        calledGetUserInfoAutomatically = false
                        signUp()
                    }
                } else {
                    binding?.customButtonLayout?.setButtonType(
                        0,
                        true
                    )
                    binding?.customButtonLayout?.setOnClickCallBack(null)
                }
            }
        })
    }

    /**
     * id, city, avatar and credit card fields are written only when non-null. name, mobile and
     * hashId are written unconditionally, each under its own string key.
     */
    private fun saveUserData(user: UserProfile) {
        if (user.id != null)
            userViewModel.saveData("userID", user.id.toString())
        userViewModel.saveData("userName", user.name)

        if (user.city != null) {
            userViewModel.saveData("userCityId", user.city!!.id.toString())
            userViewModel.saveData(
                "userCityTitle",
                user.city!!.title
            )
        }
        userViewModel.saveData(
            "userMobileNumber",
            user.mobile
        )

        if (user.avatar != null)
            userViewModel.saveData("userVector", user.avatar!!.small)

        userViewModel.saveData("userHashId", user.hashId)

        if (user.city != null) {
            userViewModel.saveData("userCityId", user.city!!.id.toString())
            userViewModel.saveData(
                "userCityTitle",
                user.city!!.title
            )
        }
        userViewModel.saveData(
            "userMobileNumber",
            user.mobile
        )

        userViewModel.saveData("userHashId", user.hashId)

        if (user.creditCardOwner != null)
            userViewModel.saveData("userCreditCardOwner", user.creditCardOwner)

        if (user.creditCardNumber != null)
            userViewModel.saveData(
                "userCreditCardNumber",
                user.creditCardNumber
            )

        // Skipped when the fragment is detached. Otherwise the host is cast to LoginActivity,
        // which throws if it is a different activity.
        activity?.let {
            (it as LoginActivity).configSentryUser()
        }
    }

    /**
     * Both raw values are saved through userViewModel even when null or empty. Only a non-empty
     * pair reaches authTokenStore and returns true. For example, "abc" with "" is saved, but it
     * returns false, and signUp then neither syncs the user nor fetches the profile.
     */
    internal fun setToken(accessToken: String?, refreshToken: String?): Boolean {
        userViewModel.saveData("accessToken", accessToken)
        userViewModel.saveData("refreshToken", refreshToken)
        if (accessToken != null && refreshToken != null && accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
            authTokenStore.saveToken(AuthToken(accessToken, refreshToken))
            return true
        }

        return false
    }

    @Inject
    lateinit var currentUserManager: CurrentUserManager


    /**
     * Makes the national-code input visible with its rule text and shows a fixed short toast. The
     * next signUp call reads the entered value from that input.
     */
    internal fun showNationalCode(){
        Toast.makeText(context,"لطفا کد ملی خود را وارد کنید",Toast.LENGTH_SHORT).show()
        binding?.customInputLayoutNationalCode?.visible()
        binding?.customInputLayoutNationalCode?.setMessageVisible(View.VISIBLE)
        binding?.customInputLayoutNationalCode?.setMessage(getString(R.string.national_code_rule))
    }

    internal fun signUp() {
        val userName = binding?.customInputLayoutName?.edittextInput.toString()
        // The national code is read even while its field is hidden. Its digits pass through
        // StringUtils.convertNumbersToEnglish before being sent.
        val nationalCodeInput = binding?.customInputLayoutNationalCode?.edittextInput.toString()
        val nationalCode = StringUtils.convertNumbersToEnglish(nationalCodeInput)

        progressDialog.show()

        // The flow is collected in the fragment's lifecycleScope, so collection is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch {

            loginViewModel.signUp(
                mobile,
                code,
                userName,
                null,
                null,
                nationalCode
            ).catch {
                progressDialog.dismiss()
                Toast.makeText(
                    context,
                    getString(R.string.errorTryAgain),
                    Toast.LENGTH_LONG
                ).show()
            }.collect { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        val accessToken = response.data?.data?.token?.accessToken
                        val refreshToken = response.data?.data?.token?.refreshToken
                        // After both tokens are stored, the button is made inert with no callback,
                        // so a second tap cannot send another sign-up. getUserInfo starts only
                        // once syncCurrentUser reports success.
                        if (setToken(accessToken, refreshToken)) {
                            binding?.customButtonLayout?.setOnClickCallBack(null)
                            binding?.customButtonLayout?.setButtonType(
                                0,
                                true
                            )
                            trackersViewModel.register(mobile)
                            currentUserManager.syncCurrentUser(onSuccess = {
                                getUserInfo()
                            })
                        }
                    }

                    Status.ERROR -> {
                        progressDialog.dismiss()
                        // Code 2 together with a national_code field error means the code is
                        // required, so the input is revealed and no dialog is shown. Any other
                        // error that names national_code, for example code 3, marks the input as
                        // invalid and then shows the message dialog.
                        if (response.data?.code == 2  && response.data?.fields?.contains("national_code") == true){
                            showNationalCode()
                            return@collect
                        }

                        if (response.data?.fields?.contains("national_code") == true){
                            binding?.customInputLayoutNationalCode?.setErrorState()
                        }
                        ExceptionHandler.dialogMessageHandle(
                            requireActivity() as BaseActivity,
                            Exception(response.data?.message)
                        )
                    }

                    else -> {
                        // Any status other than SUCCESS or ERROR only dismisses the progress
                        // dialog.
                        progressDialog.dismiss()
                    }
                }
            }
        }
    }


    /**
     * Runs the hand-off once: it records tracking, clears the cart, shows a welcome toast with the
     * user's name, and reports PASSWORD_CHECKED with the stored mobile.
     */
    private fun startMainActivity(user: UserProfile) {
        if (!isStartCalled) {
            isStartCalled = true
            trackEvent(user)
            cartViewModel.clearCart()
            Toast.makeText(
                context,
                user.name + " " + resources.getString(R.string.logged_in_dot),
                Toast.LENGTH_SHORT
            ).show()
            // mListener is assigned in onAttach, which throws if the host does not implement the
            // listener.
            mListener!!.onFragmentInteraction(mobile, LoginActivity.LoginStep.PASSWORD_CHECKED)
        }
    }

    /**
     * register runs only when id is non-null, with id converted through toInt. login receives
     * user.id.toString(), which becomes the text "null" when there is no id.
     */
    private fun trackEvent(user: UserProfile) {
        user.id?.let {
            TrackerEvent.getInstance().register(it.toInt(), user.name.toString(), user.mobile.toString())
        }


        trackersViewModel.login(user.id.toString())
        trackersViewModel.loginEvent()
        TrackerEvent.getInstance().webEngageLoginWhenSignUp(user)
    }

    private fun updateGrowthBook() {
        // The application must be App with a non-null deviceId. Otherwise the cast or the !!
        // throws.
        val deviceId = (requireActivity().application as App).deviceId
        loginViewModel.updateGrowthBookData(deviceId!!)
    }

    @Inject
    lateinit var authTokenStore: AuthTokenStore

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement LoginFragmentListener fails immediately with
        // a RuntimeException.
        if (context is LoginFragmentListener) mListener = context
        else throw RuntimeException("$context must implement LoginFragmentListener")
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After the first inflation the same root view is returned again, because the binding is
        // never cleared.
        if (binding == null) {
            binding = FragmentSelectNameAndPasswordBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Button and input listeners are attached only after the view exists, because they all go
        // through the binding.
        initView()
    }

}
