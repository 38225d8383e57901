/*
 * Shows an onboarding screen that plays a bundled Lottie intro animation, blocks input on its
 * background layouts and moves on to the main screen when the next button is tapped. onCreate
 * inflates the layout and calls initViews, which looks up the views, queues the animation and
 * then, in a lifecycle coroutine, installs the input-swallowing listeners, focuses the button and
 * attaches its click handler after a short delay. Leaving starts MainActivity with a fade
 * transition and finishes this activity.
 */
package ir.bratera.app.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import ir.bratera.app.R
import ir.bratera.app.common.extension.logD
import ir.bratera.app.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingActivity : AppCompatActivity() {
    private lateinit var buttonNext: AppCompatButton
    lateinit var animationView: LottieAnimationView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var frameLayoutOnBoarding: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        initViews()
    }

    private fun initViews() {
        buttonNext = findViewById(R.id.buttonNext)
        animationView = findViewById(R.id.animationView)

        constraintLayout = findViewById(R.id.constraintLayout)
        frameLayoutOnBoarding = findViewById(R.id.frameLayoutOnBoarding)

        startIntroAnimation()

        lifecycleScope.launch {
            setupListeners()
            buttonNext.requestFocusFromTouch()
            // The click handler is attached 100 ms after the focus request, so taps on the button
            // in that window do nothing.
            delay(100)
            buttonNext.setOnClickListener {
                finishOnboarding()
                logD(" onWizardFinish ")
            }
        }
    }

    // Swallow touches and clicks on the background layouts
    private fun setupListeners() {
        // Returning true consumes every touch, so the layout's own touch handling, and with it the
        // empty click listener, never runs.
        constraintLayout.setOnTouchListener { _, _ -> true }
        constraintLayout.setOnClickListener {}

        frameLayoutOnBoarding.setOnTouchListener { _, _ -> true }
        frameLayoutOnBoarding.setOnClickListener {}
    }

    private fun finishOnboarding() {
        // Navigate to main activity
        openMainScreen()

        finish()
    }

    private fun startIntroAnimation() {
        // post queues the setup on the view's message queue, so the animation is loaded and
        // started after the current pass rather than inside initViews.
        animationView.post {
            animationView.setAnimation("lottie/intro.json")
            animationView.speed = 1f
            animationView.playAnimation()
        }
    }

    private fun openMainScreen() {
        // Navigate to main activity
        startActivity(Intent(this, MainActivity::class.java))
        // The fade pair applies to the transition just started, so it has to follow startActivity
        // directly.
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
        finish()
    }
}
