/*
 * Shows onboarding slides passed in the launching intent, sorted by their order field, in a
 * ViewPager2 with tab indicators, and then sends the user to the main screen or to login depending
 * on the skipLogin extra. Alongside this it listens for device shakes. A shake can capture a
 * screenshot and offer a bottom sheet that opens the technical issue report. The shake detector
 * runs from onCreate and onResume and is stopped on pause, on destroy, and while a shake is being
 * handled.
 */
package ir.bratera.app.intro.ui

import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.setting.SettingPreferences
import ir.bratera.app.splash.data.IntroSliderModel
import javax.inject.Inject

@AndroidEntryPoint
class IntroActivity : AppCompatActivity(), ShakeDetector.Listener {

    /**
     * Null until initShakeDetector runs in onCreate, so the start and stop helpers use safe calls
     * and do nothing before then.
     */
    private var shakeDetector: ShakeDetector? = null
    private var sensorManager: SensorManager? = null
    private var binding: ActivityIntroBinding? = null

    @Inject
    lateinit var settingPreferences: SettingPreferences

    private lateinit var sliders: ArrayList<IntroSliderModel>

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    private fun initShakeDetector() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // The sensitivity is set before the first start so that every start uses the same
        // threshold.
        shakeDetector = ShakeDetector(this).apply {
            setSensitivity(20)
        }
        startShakeDetector()
    }

    private fun showReportFragment(
        screenFilePath: String?,
        bottomSheet: ShakeReportIssueBottomSheetFragment
    ) {
        // The sheet is dismissed before navigating. A null screenshot path means the capture
        // failed, so the user gets an error toast instead of the report screen.
        bottomSheet.dismissAllowingStateLoss()
        if (screenFilePath != null) {
            startActivity(
                ReportTechnicalIssueActivity.getInstanceIntent(
                    this@IntroActivity::class.java.name,
                    screenFilePath,
                    this
                )
            )
        } else {
            toast(R.string.errorTryAgain, false)
        }
    }

    private fun startLoginActivity() {
        startActivity(
            Intent(
                App.context,
                LoginActivity::class.java
            )
        )
        // Finishing removes the intro from the back stack, so pressing back from login does not
        // return to the slides.
        finish()
    }

    private fun startMainActivity() {
        startActivity(
            Intent(
                App.context,
                MainActivity::class.java
            )
        )
        finish()
    }

    private fun startShakeDetector() {
        shakeDetector?.start(sensorManager, SensorManager.SENSOR_DELAY_GAME)
    }

    private fun stopShakeDetector() {
        shakeDetector?.stop()
    }

    override fun hearShake() {
        // Stopping first keeps further shakes from opening more sheets while one is being handled.
        // If the permission is off, detection stays stopped until the next onResume.
        stopShakeDetector()
        if (settingPreferences.getProblemShakingPermission()) {
            screenShotUtil.takeScreenShot(this) { screenFilePath ->
                ShakeReportIssueBottomSheetFragment().apply {
                    showBottomSheet(
                        supportFragmentManager,
                        {
                            showReportFragment(screenFilePath, this)
                        },
                        {
                            // Only this callback re-arms detection. The report path instead relies
                            // on onResume when the user comes back to this screen.
                            startShakeDetector()
                        }
                    )
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar?.hide()

        // The launching intent must carry "sliders", otherwise the non-null assertion throws. A
        // missing "skipLogin" extra defaults to false, which routes to login.
        @Suppress("UNCHECKED_CAST")
        sliders = intent.getSerializableExtra("sliders")!! as ArrayList<IntroSliderModel>
        val skipLogin = intent.getBooleanExtra("skipLogin", false)
        val sorted = sliders.sortedBy {
            it.order
        }
        val adapter = SliderAdapter(sorted)
        binding?.slider?.adapter = adapter
        binding?.entrance?.setOnClickListener {
            if (skipLogin) {
                startMainActivity()
            } else {
                startLoginActivity()
            }
        }
        binding?.slider?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The last page is compared against sliders.size, which equals the size of the
                // sorted list. For example, with 3 slides, position 2 switches the button to the
                // sign-in label.
                if (position == sliders.size - 1) {
                    binding?.nextButton?.setButtonText(resources.getString(R.string.signin_or_signup_new))
                    binding?.nextButton?.setButtonType(0, false)
                } else {
                    binding?.nextButton?.setButtonText(resources.getString(R.string.next))
                    binding?.nextButton?.setButtonType(1, false)
                }
                super.onPageSelected(position)
            }
        })
        binding?.nextButton?.setOnClickCallBack {
            // On the last page the button behaves like the entrance button. Otherwise it
            // smooth-scrolls one page forward, for example from item 0 to item 1.
            if (binding?.slider?.currentItem == sliders.size - 1) {
                if (skipLogin) {
                    startMainActivity()
                } else {
                    startLoginActivity()
                }
            } else {
                binding?.slider?.let {
                    it.setCurrentItem(it.currentItem + 1, true)
                }
            }
        }
        // The mediator creates one untitled tab per page and keeps the indicator in sync with the
        // pager.
        binding?.sliderIndicator?.let {
            binding?.slider?.let { viewPager ->
                TabLayoutMediator(
                    it,
                    viewPager
                ) { _, _ -> }.attach()
            }
        }
        initShakeDetector()
    }

    public override fun onDestroy() {
        super.onDestroy()
        stopShakeDetector()
    }

    public override fun onPause() {
        super.onPause()
        stopShakeDetector()
    }

    public override fun onResume() {
        super.onResume()
        startShakeDetector()
    }
}
