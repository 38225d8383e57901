/*
 * Runs the intro walkthrough. Slides arrive in the launching intent, are sorted by their order
 * field and paged in a ViewPager2 with a tab indicator. The entrance button, or the next button on
 * the last page, opens MainActivity when skipLogin is true and LoginActivity otherwise, then
 * finishes. While the activity is resumed, a shake detector listens. A shake can take a screenshot
 * and offer a bottom sheet that opens the technical issue report.
 */
package ir.bratera.app.splash.ui.intro

import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.seismic.ShakeDetector
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.databinding.ActivityIntroBinding
import ir.bratera.app.LoginActivity
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.setting.SettingPreferences
import ir.bratera.app.splash.data.IntroSliderModel
import javax.inject.Inject

@AndroidEntryPoint
class IntroActivity : ir.bratera.app.splash.ui.intro.Hilt_IntroActivity(), ShakeDetector.Listener {

    /**
     * Slide list in intent order. After onCreate only its size is read, which equals the size of
     * the sorted copy given to the adapter.
     */
    private lateinit var sliders: ArrayList<IntroSliderModel>

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    @Inject
    lateinit var settingPreferences: SettingPreferences

    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null

    private var binding: ActivityIntroBinding? = null

    /**
     * Creates the detector and starts it at once. After this, onPause and onResume stop and
     * restart the same instance.
     */
    private fun initShakeDetector() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        shakeDetector = ShakeDetector(this)
        shakeDetector?.setSensitivity(20)
        startShakeDetector()
    }

    /**
     * Closes the sheet in every case, then either opens the report screen with this class name and
     * the screenshot path, or shows a retry toast when no path was produced.
     */
    fun showReportFragment(
        screenFilePath: String?,
        bottomSheet: ShakeReportIssueBottomSheetFragment
    ) {
        bottomSheet.dismissAllowingStateLoss()

        if (screenFilePath != null) {
            val intent = ReportTechnicalIssueActivity.getInstanceIntent(
                this::class.java.name,
                screenFilePath,
                this@IntroActivity
            )
            startActivity(intent)
        } else {
            this.toast(R.string.errorTryAgain, false)
        }
    }

    /**
     * Finishing keeps the intro off the back stack, so Back from the next screen does not return
     * here.
     */
    private fun startLoginActivity() {
        startActivity(Intent(App.context, LoginActivity::class.java))
        finish()
    }

    private fun startMainActivity() {
        startActivity(Intent(App.context, MainActivity::class.java))
        finish()
    }

    fun startShakeDetector() {
        shakeDetector?.start(
            sensorManager,
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    private fun stopShakeDetector() {
        shakeDetector?.stop()
    }

    /** detect shake phone */
    override fun hearShake() {
        // Detection stops first so repeated shakes do not stack screenshots or sheets. If the
        // setting is off, it stays stopped until the next onResume or a sheet dismissal.
        stopShakeDetector()
        if (settingPreferences.getProblemShakingPermission()) {
            screenShotUtil.takeScreenShot(
                this@IntroActivity,
                onScreenShotComplete = { screenFilePath ->
                    val bottomSheet = ShakeReportIssueBottomSheetFragment()
                    bottomSheet.showBottomSheet(
                        supportFragmentManager,
                        onConfirm = {
                            showReportFragment(
                                screenFilePath = screenFilePath,
                                bottomSheet = bottomSheet
                            )
                        },
                        onDismiss = {
                            startShakeDetector()
                        }
                    )
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** inflate view */
        binding = ActivityIntroBinding.inflate(layoutInflater)
        val view = binding?.root
        setContentView(view)

        /** hide actionbar */
        supportActionBar?.hide()

        /** init sliders */
        sliders = intent.getSerializableExtra("sliders") as ArrayList<IntroSliderModel>
        // Defaults to false when the extra is absent, which sends the user to LoginActivity.
        val skipLogin = intent.getBooleanExtra("skipLogin", false)
        val sortedSliders = sliders.sortedBy { it.order }
        val introSliderAdapter = SliderAdapter(sortedSliders)
        binding?.slider?.adapter = introSliderAdapter

        /** on entrance button clicked */
        binding?.entrance?.setOnClickListener {
            if (skipLogin) {
                startMainActivity()
            } else {
                startLoginActivity()
            }
        }
        // Relabels the next button per page. With three slides, position 2 is last and gets the
        // sign-in text and type 0, while positions 0 and 1 get the next text and type 1.
        binding?.slider?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == sliders.size - 1) {
                    binding?.nextButton?.setButtonText(resources.getString(R.string.signin_or_signup_new))
                    binding?.nextButton?.setButtonType(
                        0,
                        false
                    )
                } else {
                    binding?.nextButton?.setButtonText(resources.getString(R.string.next))
                    binding?.nextButton?.setButtonType(
                        1,
                        false
                    )
                }
                super.onPageSelected(position)
            }
        })
        binding?.nextButton?.setOnClickCallBack {
            // On the last page this exits exactly like the entrance button. Otherwise it
            // smooth-scrolls one page ahead, for example from item 0 to 1.
            if (binding?.slider?.currentItem == sliders.size - 1) {
                if (skipLogin) {
                    startMainActivity()
                } else {
                    startLoginActivity()
                }
            } else {
                binding?.slider?.setCurrentItem(binding?.slider?.currentItem!! + 1, true)
            }
        }
        // The mediator adds one tab per adapter page and keeps selection in sync. The empty
        // configure lambda leaves the tabs without text or icons.
        binding?.sliderIndicator?.let { sliderIndicator ->
            binding?.slider?.let { slider ->
                TabLayoutMediator(sliderIndicator, slider) { _, _ -> }.attach()
            }
        }
        initShakeDetector()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopShakeDetector()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here releases the sensor listener while the activity is not in the foreground.
        stopShakeDetector()
    }

    override fun onResume() {
        super.onResume()
        startShakeDetector()
    }
}
