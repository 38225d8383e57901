/*
 * Decides which screen follows the splash screen once two readiness flags are set. onCreate
 * installs the splash screen, configures Sentry and calls initSplash, which starts an observer on
 * both flags, loads intro sliders only on first launch, records whether a user exists, and builds
 * a forwarding intent for MainActivity. When both flags are true, startNextActivity routes a
 * logged-in user to a random promotion or to MainActivity. It routes anyone else to the intro on
 * first launch, or otherwise to login. Every route finishes this activity.
 */
package ir.bratera.app.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.bratera.app.currentuser.CurrentUserManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.SentryConfig
import ir.bratera.app.LoginActivity
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.splash.data.IntroSliderModel
import ir.bratera.app.splash.ui.intro.IntroActivity
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionImage
import ir.bratera.app.splash.ui.promotion.presentation.TransientPromotionActivity
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashActivityViewModel: SplashActivityViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Stays null when this is not the first launch or the slider load returned no data; startIntro
     * then falls back to routing by login state.
     */
    var sliders: ArrayList<IntroSliderModel>? = null

    @Inject
    lateinit var sharedPreferencesConnector: SharedPreferencesConnector

    private var mainIntent: Intent? = null
    private var isNetwork: Boolean = false
    private var userIsLogin = false

    @set:Inject
    var currentUserManager : CurrentUserManager? = null

    companion object {
        const val V_Destination = "vDestination"
        const val V_REFRESH_TOKEN = "vRefreshToken"
        const val V_ACCESS_TOKEN = "vAccessToken"
        const val V_HASH_ID = "vHashId"
        private const val IS_LOGIN = "IsLogin"
        private const val USER_ID = "UserId"
        private const val REQUESTED_NEW_LOGIN_USER_ID = "RequestedNewLoginUserId"
        private const val ERROR_DIALOG_REQUEST_CODE = 1
        private const val Login_Request_FROM_VENDOR_APP = "LoginRequestFromVendorApp"

        /**
         * Preference key for the first-launch flag, read by getSliderAnimations and
         * startNextActivity and cleared only on the path to the intro.
         */
        var IS_FIRST_TIME = "isFirstTime"

        const val ANIMATION_SPEED = 1f
    }

    private fun checkPromotionDataAndShowScreen() {
        val promotionImagesList = splashActivityViewModel.getPromotionImagesList()
        if (!promotionImagesList.isNullOrEmpty()) {
            val promotionSkipTime = splashActivityViewModel.getPromotionSkipTime()
            // Picks one index at random: for three images, indices 0..2 are shuffled and whichever
            // lands last is used.
            val index = promotionImagesList.indices.shuffled().last()
            val promotionCampaign = splashActivityViewModel.getPromotionCampaign()
            startPromotionActivity(promotionImagesList[index], promotionSkipTime, promotionCampaign)
        } else {
            startMainActivity()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 1 rebuilds the forwarding intent.
        if (requestCode == ERROR_DIALOG_REQUEST_CODE) {
            initIntent()
        }
    }

    /**
     * Back press is ignored unless isNetwork is set.
     */
    override fun onBackPressed() {
        if (isNetwork) {
            super.onBackPressed()
        }
    }

    private fun eventLoginRequestFromVendorApp(requestedUserId: String?) {
        val bundle = Bundle()
        val jsonObject = JSONObject()
        // The IsLogin and UserId entries are added only when a non-empty user id is stored; the
        // requested id is always added, even when null.
        if (!TextUtils.isEmpty(userViewModel.readUserData("userID"))) {
            bundle.putBoolean(IS_LOGIN, true)
            bundle.putString(USER_ID, userViewModel.readUserData("userID"))
        }
        bundle.putString(REQUESTED_NEW_LOGIN_USER_ID, requestedUserId)
        try {
            if (!TextUtils.isEmpty(userViewModel.readUserData("userID"))) {
                jsonObject.put(IS_LOGIN, true)
                jsonObject.put(USER_ID, userViewModel.readUserData("userID"))
            }
            jsonObject.put(REQUESTED_NEW_LOGIN_USER_ID, requestedUserId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Becomes true once sliders are resolved or known to be unneeded; it is one of the two gates
     * in initObservers.
     */
    val flowSliders = MutableStateFlow(false)
    private val userIsLoginState = MutableStateFlow(false)

    private fun getRemoteData() {
        // Relies on Hilt having injected currentUserManager, which happens inside super.onCreate
        // before initSplash runs.
        userIsLogin = currentUserManager!!.doesUserExist()
        // Means the login check has finished, not that the user is logged in; the result itself is
        // kept in userIsLogin.
        userIsLoginState.value = true
    }

    private fun getSliderAnimations() {
        // A missing key defaults to true, so a fresh install counts as a first launch.
        if (sharedPreferencesConnector.readBoolean(IS_FIRST_TIME, true)) {
            lifecycleScope.launch {
                splashActivityViewModel.getSliderAnimations().collect {
                    // An error also opens the gate, so a failed load cannot keep the splash screen
                    // up; sliders may then be null.
                    if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                        sliders = it.data as ArrayList<IntroSliderModel>?
                        flowSliders.value = true
                    }
                }
            }
        } else
            flowSliders.value = true
    }

    private fun initIntent() {
        mainIntent = Intent(this, MainActivity::class.java)
        // Copies the launching intent's extras, action and type so that launch data reaches
        // MainActivity unchanged.
        val intent = intent
        if (intent != null) {
            if (intent.extras != null) {
                mainIntent!!.putExtras(intent.extras!!)
            }
            if (intent.action != null) {
                mainIntent!!.action = intent.action
            }
            if (intent.type != null) {
                mainIntent!!.type = intent.type
            }
            // Uses the same key as V_HASH_ID.
            if (intent.hasExtra("vHashId")) {
                eventLoginRequestFromVendorApp(intent.getStringExtra("vHashId"))
            }
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Both StateFlows start false, so combine emits at once and again on every change;
            // only the emission where both are true moves on.
            flowSliders.combine(userIsLoginState) { slider, momentIsLogin ->
                if (slider && momentIsLogin)
                    startNextActivity()
            }.collect()
        }
    }

    private fun initSplash() {
        initObservers()
        getSliderAnimations()
        getRemoteData()
        initIntent()
    }

    private fun startIntro() {
        // A null or empty slider list skips the intro, and the user goes straight to main or
        // login.
        if (sliders != null && sliders!!.isNotEmpty()) {
            val intent = Intent(this, IntroActivity::class.java)
            intent.putExtra("sliders", sliders)
            intent.putExtra("skipLogin", userIsLogin)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
            finish()
        } else {
            if (userIsLogin)
                startMainActivity()
            else
                startLoginActivity()
        }
    }

    private fun startLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
        finish()
    }

    private fun startMainActivity() {
        // Uses the intent built by initIntent, so initIntent must have run before this is reached.
        startActivity(mainIntent)
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
        finish()
    }

    fun startNextActivity() {
        if (userIsLogin) {
            if (splashActivityViewModel.hasPromotion())
                checkPromotionDataAndShowScreen()
            else
                startMainActivity()
        } else {
            // The flag is cleared before the intro starts, so the intro is shown at most once even
            // if it is left early.
            if (sharedPreferencesConnector.readBoolean(IS_FIRST_TIME, true)) {
                sharedPreferencesConnector.writeBoolean(IS_FIRST_TIME, false)
                startIntro()
            } else {
                startLoginActivity()
            }
        }
    }

    /**
     * Hands the chosen image, its skip time and the campaign to the promotion screen, which
     * replaces this activity.
     */
    private fun startPromotionActivity(
        promotionImage: PromotionImage,
        skipTime: Int,
        promotionCampaign: String?
    ) {
        startActivity(
            TransientPromotionActivity.getInstanceIntent(
                promotionImage,
                skipTime,
                this,
                promotionCampaign
            )
        )
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // A null nickname is passed as an empty string.
        SentryConfig.setConfig(
            userViewModel.userNickName ?: "",
            userViewModel.userId,
            contentResolver
        )
        initSplash()
    }
}
