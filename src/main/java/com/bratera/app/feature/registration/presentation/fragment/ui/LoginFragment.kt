/*
 * Runs a login and registration flow as pages of a ViewPager that the user cannot swipe, plus OTP
 * auto-fill from incoming SMS and a shake-to-report feature. Child pages call the
 * LoginFragmentListener callbacks, which store the mobile number and code in companion fields and
 * pass a LoginStep to checkState; checkState logs analytics through LoginViewModel, switches the
 * page and hands the stored values to that page's fragment. An SMS broadcast receiver is
 * registered when the view is created and unregistered in onDestroy, and it forwards codes only to
 * the page currently on screen. The shake detector runs only while the fragment is resumed and is
 * stopped while a report prompt is open.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.SensorManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.FileUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.registration.LoginStep
import com.bratera.app.feature.registration.OTPSMSBroadcastReceiver
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.SettingPreferences
import com.bratera.app.feature.registration.call.LoginFragmentListener
import com.bratera.app.feature.registration.call.OTPSMSListener
import com.bratera.app.feature.registration.data.OTPLoginEnum
import com.bratera.app.feature.registration.data.model.ComesFromModel
import com.bratera.app.feature.registration.databinding.FragmentLoginBinding
import com.bratera.app.feature.registration.extension.captureScreen
import com.bratera.app.feature.registration.presentation.adapter.LoginPagerAdapter
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.feature.registration.util.SentryConfig
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.registration.util.ToastUtils
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.squareup.seismic.ShakeDetector
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Acts as the host listener for its child pages, for the SMS receiver and for shake events, so all
 * three feed state changes into the same pager.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(),
    LoginFragmentListener,
    OTPSMSListener,
    ShakeDetector.Listener {

    companion object {
        /**
         * The argument must be the fully qualified name of an Activity subclass, because
         * startMainActivity loads it with Class.forName and asSubclass and opens it when the flow
         * ends.
         */
        fun newInstance(activity: String): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putString("activity", activity)
                }
            }
        }

        /**
         * These live in the companion object, so they are shared by every instance and outlast any
         * one fragment. mobile is overwritten only by non-empty values from the interaction
         * callbacks.
         */
        var mobile: String? = ""
        var email: String = ""
        /**
         * Set only by the three-argument onFragmentInteraction. checkState dereferences it for
         * VERIFICATION_CHECKED and FORGET_PASSWORD_RESET_PASSWORD, so a code must be reported
         * before either of those steps.
         */
        private var code: String? = null
    }

    private var smsReceiver: OTPSMSBroadcastReceiver? = null
    /**
     * Matched in onRequestPermissionsResult to tell this fragment's permission request apart from
     * any other.
     */
    private val receiveSmsRequestCode = 43534
    /**
     * Starts as an empty model and is replaced only when the launching intent carries a
     * "come_from" extra; initView sends it with the auth view event.
     */
    private var comeFrom: ComesFromModel? = ComesFromModel()
    var binding: FragmentLoginBinding? = null
    /**
     * Reset to false on every view creation. It decides whether a permission result sends a
     * forgot-password request or an OTP request.
     */
    private var forgetPassword = false
    private var loginPagerAdapter: LoginPagerAdapter? = null
    val viewModel: LoginViewModel by viewModels()
    /**
     * When REDIRECT, the next VERIFICATION_CODE_SENT or FORGET_PASSWORD_ENTER_OTP_CODE step sends
     * the OTP request itself and then resets this to NORMAL, so each redirect sends only one
     * request.
     */
    internal var redirectType: OTPLoginEnum? = null

    @set:Inject
    var currentUserManager: CurrentUserManager? = null

    @set:Inject
    var settingPreferences: SettingPreferences? = null

    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null

    fun setRedirectType(redirect: OTPLoginEnum) {
        this.redirectType = redirect
    }

    fun backPressed() {
        checkBackpress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once, and later calls return the same root view.
        if (binding == null) {
            binding = FragmentLoginBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forgetPassword = false
        initView()
        handleAutoLogin()
        initShakeDetector()
        // The root view must hold focus for its key listener to see the back key. Only ACTION_UP
        // is handled, so one press is not counted twice for down and up.
        requireView().apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, i, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener checkBackpress()
                }
                return@setOnKeyListener false
            }
        }
    }

    /**
     * Maps the current page to the one before it. Page 0 finishes the activity and returns false.
     * Page 2 (code entry) goes to 0 and page 4 (forgot-password mobile) goes to 1, skipping pages
     * that were never shown. Any other page steps back by one, for example 5 to 4 or 3 to 2.
     * Returning true tells the key listener the press was consumed.
     */
    private fun checkBackpress(): Boolean {
        when (binding!!.loginViewpager.currentItem) {
            0 -> {
                try {
                    // A failure to hide the keyboard is ignored so that the activity still
                    // finishes.
                    UIUtil.hideKeyboard(this@LoginFragment.requireActivity())
                } catch (e: Exception) {
                }
                requireActivity().finish()
                requireActivity().overridePendingTransition(
                    R.anim.fade_in_activity,
                    R.anim.fade_out_activity
                )
                return false
            }
            2 -> binding?.loginViewpager?.currentItem = 0
            4 -> binding?.loginViewpager?.currentItem = 1
            else -> binding?.loginViewpager?.currentItem = binding!!.loginViewpager.currentItem - 1
        }
        return true
    }

    /**
     * Any receiver left from an earlier view is unregistered first, so recreating the view does
     * not leave two receivers delivering the same SMS.
     */
    private fun handleAutoLogin() {
        val filter = IntentFilter("android.provider.Telephony.SMS_RECEIVED")
        smsReceiver?.let { requireActivity().unregisterReceiver(it) }
        smsReceiver = OTPSMSBroadcastReceiver()
        smsReceiver?.setListener(this@LoginFragment)
        requireActivity().registerReceiver(smsReceiver, filter)
    }

    private fun initView() {
        // Skip goes straight to the target activity without any login step.
        binding!!.activityLoginSkipLogin.setOnClickListener {    startMainActivity() }
        loginPagerAdapter = LoginPagerAdapter(lifecycle, childFragmentManager)
        // With a limit of 7, every page index the flow uses (0 to 6) stays created, so the
        // adapter's fragment getters in checkState and onReceivedSMS work on live pages. Page
        // changes come only from code because user swiping is disabled.
        this.binding!!.loginViewpager.offscreenPageLimit = 7
        this.binding!!.loginViewpager.adapter = loginPagerAdapter
        this.binding!!.loginViewpager.isUserInputEnabled = false

        // The intent must be read before the event is sent, so that the event carries the source
        // from the launching intent and not the default model.
        handleIntent(requireActivity().intent)
        viewModel.sendAuthView(comeFrom!!)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra("come_from")) {
            // The return exits once the extra has been read.
            comeFrom = intent.getSerializableExtra("come_from") as? ComesFromModel
            return
        }
    }


    override fun onDestroy() {
        // Pairs with the registration in handleAutoLogin.
        requireActivity().unregisterReceiver(smsReceiver)
        super.onDestroy()
        stopShakeDetector()
    }

    private fun startMainActivity() {
        binding?.loadingView?.visibility = View.VISIBLE
        // Throws if the "activity" argument is missing or names a class that is not an Activity.
        val intent = Intent(requireContext(), Class.forName(arguments?.getString("activity")!!).asSubclass(Activity::class.java))
        startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.fade_in_activity,
            R.anim.fade_out_activity
        )

        activity?.finish()
    }

    /**
     * Each step selects a fixed page: OTP_LOGIN and EDIT_MOBILE_NUMBER go to 0,
     * LOGIN_WITH_PASSWORD to 1, VERIFICATION_CODE_SENT to 2, VERIFICATION_CHECKED to 3, then the
     * forgot-password pages to 4, 5 and 6. Most branches first log a step event and require a
     * stored mobile. A null or unlisted step does nothing.
     */
    fun checkState(value: LoginStep?) {
        when (value) {
            LoginStep.OTP_LOGIN -> {
                binding!!.loginViewpager.currentItem = 0
                loginPagerAdapter!!.getLoginEnterMobileFragment().readyToEnterMobile()
            }
            LoginStep.PASSWORD_CHECKED -> {
                viewModel.sendLoginStepsEvent(
                    mobile!!,
                    email,
                    "LoginEnterPasswordFragmentButton",
                    value.toString()
                )
                UIUtil.hideKeyboard(this@LoginFragment.requireActivity())
                startMainActivity()
            }
            LoginStep.VERIFICATION_CODE_SENT -> {
                viewModel.sendLoginStepsEvent(
                    mobile!!,
                    email,
                    "LoginActivitySendVerification",
                    value.toString()
                )
                viewModel.sendAuthVerificationViewEvent(mobile!!)
                // The OTP request is sent here only when the step arrives through a redirect; a
                // later step in normal mode skips it.
                if (redirectType == OTPLoginEnum.REDIRECT) {
                    sendVerificationCode()
                    redirectType = OTPLoginEnum.NORMAL
                }
                loginPagerAdapter!!.getLoginEnterCodeFragment()
                // The page is switched first and the number is passed after, so the code page
                // shows the number it expects a code for.
                binding!!.loginViewpager.currentItem = 2
                loginPagerAdapter!!.getLoginEnterCodeFragment().setMobile(mobile!!)
            }
            LoginStep.EDIT_MOBILE_NUMBER -> {
                viewModel.sendLoginStepsEvent(
                    mobile!!,
                    email,
                    "LoginEnterMobileFragmentButton",
                    value.toString()
                )
                binding?.loginViewpager?.currentItem = 0
                loginPagerAdapter!!.getLoginEnterMobileFragment().readyToEnterMobile()
            }
            LoginStep.VERIFICATION_CHECKED -> {
                viewModel.sendLoginStepsEvent(
                    mobile!!,
                    email,
                    "LoginEnterCodeFragmentButton",
                    value.toString()
                )
                // Records both that the code was verified and that the register page was viewed,
                // before page 3 receives the mobile and the verified code.
                viewModel.sendAuthVerifyed(mobile!!)
                viewModel.sendAuthRegisterView(mobile!!)
                loginPagerAdapter!!.getLoginSelectNameAndPasswordFragment()
                binding!!.loginViewpager.currentItem = 3
                loginPagerAdapter!!.getLoginSelectNameAndPasswordFragment()
                    .setParams(mobile!!, code!!)
            }
            LoginStep.FORGET_PASSWORD_ENTER_MOBILE -> {
                viewModel.sendLoginStepsEvent(
                    mobile!!,
                    email,
                    "LoginEnterPasswordFragmentForgetButton",
                    value.toString()
                )
                loginPagerAdapter!!.getForgetPasswordEnterMobileFragment()
                binding!!.loginViewpager.currentItem = 4
                loginPagerAdapter!!.getForgetPasswordEnterMobileFragment().setMobile(mobile!!)
            }
            LoginStep.FORGET_PASSWORD_ENTER_OTP_CODE -> {
                viewModel.sendLoginStepsEvent(
                    mobile!!,
                    email,
                    "LoginEnterPasswordFragmentForgetButton",
                    value.toString()
                )
                if (redirectType == OTPLoginEnum.REDIRECT) {
                    sendVerificationCode()
                    redirectType = OTPLoginEnum.NORMAL
                }
                loginPagerAdapter!!.getForgetPasswordEnterOTPFragment()
                binding!!.loginViewpager.currentItem = 5
                loginPagerAdapter!!.getForgetPasswordEnterOTPFragment().setMobile(mobile!!)
            }
            LoginStep.FORGET_PASSWORD_RESET_PASSWORD -> {
                viewModel.sendLoginStepsEvent(
                    mobile!!,
                    email,
                    "LoginEnterPasswordFragmentForgetButton",
                    value.toString()
                )
                loginPagerAdapter!!.getForgetPasswordResetPasswordFragment()
                binding!!.loginViewpager.currentItem = 6
                loginPagerAdapter!!.getForgetPasswordResetPasswordFragment()
                    .setMobile(mobile!!, code!!)
            }
            LoginStep.LOGIN_WITH_PASSWORD -> {
                loginPagerAdapter!!.getLoginWithPasswordFragment()
                viewModel.sendDefaultEvent("auth_password_view")
                binding!!.loginViewpager.currentItem = 1
                // Unlike the other branches, this one passes mobile without a non-null check.
                loginPagerAdapter!!.getLoginWithPasswordFragment().setMobile(mobile)
            }
            else -> {}
        }
    }

    override fun onFragmentInteraction(mobileNumber: String?, value: LoginStep?) {
        // A null or empty number keeps the previously stored one, so a page can report a step
        // without repeating the number.
        if (StringUtils.isNotNullOrEmpty(mobileNumber)) mobile = mobileNumber
        checkState(value)
    }

    override fun onFragmentInteraction(
        mobileNumber: String?,
        codeNumber: String?,
        value: LoginStep?
    ) {
        if (StringUtils.isNotNullOrEmpty(mobileNumber)) mobile = mobileNumber
        // An empty code keeps the one from an earlier step, which the reset-password and
        // name-and-password pages rely on.
        if (StringUtils.isNotNullOrEmpty(codeNumber)) code = codeNumber
        // This overload requires a non-null step.
        checkState(value!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request runs after the permission result no matter what was granted.
        if (requestCode == receiveSmsRequestCode) {
            if (forgetPassword) sendForgetPasswordRequest()
            else sendVerificationCode()
        }
    }

    /**
     * Codes are delivered only to the page on screen: page 2 is registration code entry and page 5
     * is forgot-password code entry. SMS arriving on any other page is dropped.
     */
    override fun onReceivedSMS(code: String) {
        if (binding!!.loginViewpager.currentItem == 2) {
            loginPagerAdapter!!.getLoginEnterCodeFragment().onCodeReceived(code)
        }
        if (binding!!.loginViewpager.currentItem == 5) {
            loginPagerAdapter!!.getForgetPasswordEnterOTPFragment().codeReceived(code)
        }
    }

    private fun sendVerificationCode() {
        binding?.loadingView?.visible()
        lifecycleScope.launch {
            // Each emission hides the loader. A toast appears only for a non-success status that
            // has a message.
            viewModel.sendOtpRequestAsLiveData(mobile!!).collect {
                binding?.loadingView?.gone()
                if (it.status != Status.SUCCESS)
                    it.message?.let { message -> ToastUtils.toastAtTop(requireContext(), message) }
            }
        }
    }

    private fun sendForgetPasswordRequest() {
        binding?.loadingView?.visible()
        lifecycleScope.launch {
            viewModel.forgotPasswordRequestLiveData(mobile!!).collect {
                // Success is judged by non-null data, which then moves the flow to code entry on
                // page 2 through the normal step handling.
                if (it.data != null) {
                    onFragmentInteraction(mobile, LoginStep.VERIFICATION_CODE_SENT)
                } else {
                    ToastUtils.toastAtTop(requireActivity(), it.message)
                }
                binding?.loadingView?.gone()
            }
        }
    }

    /**
     * Sets the crash-reporting user only for a signed-in user with a non-zero id and a name, and
     * requires a current user to exist.
     */
    fun configSentryUser() {
        val currentUser: CurrentUser = currentUserManager!!.getCurrentUser()!!
        if (currentUser.id != 0 && currentUser.name != null) {
            val name = currentUser.name
            val id: String = currentUserManager!!.getCurrentUser()!!.id.toString()
            val context: ContentResolver = requireActivity().contentResolver
            SentryConfig.setConfig(name, id, context)
        }
    }

    private fun initShakeDetector() {
        // Stops any existing detector first, so calling this again does not leave an old one
        // listening to the sensor.
        stopShakeDetector()
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shakeDetector = ShakeDetector(this)
        shakeDetector!!.setSensitivity(20)
        startShakeDetector()
    }

    fun startShakeDetector() {
        shakeDetector?.start(sensorManager, SensorManager.SENSOR_DELAY_GAME)
    }

    private fun stopShakeDetector() {
        shakeDetector?.stop()
    }

    /**
     * Together with onPause, this keeps the sensor listener active only while the fragment is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        startShakeDetector()
    }

    override fun onPause() {
        stopShakeDetector()
        super.onPause()
    }


    /**
     * The screenshot goes into the app cache with a timestamp in its name, so repeated reports do
     * not overwrite each other. The sheet is dismissed once conversion finishes. A file then opens
     * the technical issue report, and a null result shows a retry toast.
     */
    fun showReportFragment(screenBitmap: Bitmap, bottomSheet: ShakeReportIssueBottomSheetFragment) {
        val screenShotPath = File(
            this.requireActivity().cacheDir.absolutePath,
            "SCREEN" + System.currentTimeMillis() + ".png"
        )
        lifecycleScope.launch {
            var screenshotFile = FileUtils(requireActivity()).convertBitmapToFileAsLiveData(
                screenBitmap,
                screenShotPath,
                50
            ).map { it.data }
            // Observing with the view lifecycle owner stops delivery once the view is destroyed.
            screenshotFile.observe(viewLifecycleOwner) {
                bottomSheet.dismissAllowingStateLoss()
                if (it != null) {
                    startActivity(
                        ReportTechnicalIssueActivity.getInstanceIntent(
                            javaClass.name,
                            it,
                            requireActivity(),
                            false
                        )
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.errorTryAgain,
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
    }

    /**
     * The detector is stopped first so that repeated shakes cannot stack bottom sheets. It
     * restarts only from the negative button or the next onResume, so when the shake preference is
     * off it stays stopped until the fragment resumes again.
     */
    override fun hearShake() {
        stopShakeDetector()
        if (settingPreferences!!.getProblemShakingPermission()) {
            requireActivity().captureScreen { screenBitmap ->
                val bottomSheet = ShakeReportIssueBottomSheetFragment()
                val fragmentManager = requireActivity().supportFragmentManager
                // The lambdas return Unit explicitly to match the callback types that
                // showBottomSheet expects.
                val positiveClick = {
                    showReportFragment(screenBitmap, bottomSheet)
                    Unit
                }
                val negativeClick = {
                    startShakeDetector()
                    Unit
                }
                bottomSheet.showBottomSheet(fragmentManager, positiveClick, negativeClick)
            }
        }

    }
}
