package ir.bratera.app.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ir.bratera.app.common.extension.logD

class OnBoardingActivity2 : BaseActivity() {
    /**
     * video view that show preview video
     */
    private lateinit var videoView: VideoView

    /**
     * store video time
     */
    private var playTime = 0

    /**
     * content button that press show main activity
     */
    private lateinit var buttonNext: AppCompatButton

    /**
     * content view root that consumes touch events
     */
    private lateinit var constraintLayout: ConstraintLayout

    /**
     * content view root that consumes touch events
     */
    private lateinit var frameLayoutOnBoarding: FrameLayout


    /**
     * init layout fun
     */
    private fun initView() {
        buttonNext = findViewById(R.id.buttonNext)


        videoView = findViewById(R.id.videoView)
        constraintLayout = findViewById(R.id.constraintLayout)
        frameLayoutOnBoarding = findViewById(R.id.frameLayoutOnBoarding)

        // Runs in lifecycleScope, so the delayed setup is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            videoView.setMediaController(null)
            setupListeners()
            buttonNext.requestFocusFromTouch()
            delay(100)
            initializePlayer()

            buttonNext.setOnClickListener {
                exitOnboarding()
                logD(" onWizardFinish ")
            }
        }
    }




    private fun setupListeners() {
        // Returning true consumes every touch on the background, so only buttonNext reacts to
        // taps.
        constraintLayout.setOnTouchListener { _, _ -> true }
        constraintLayout.setOnClickListener {}

        frameLayoutOnBoarding.setOnTouchListener { _, _ -> true }
        frameLayoutOnBoarding.setOnClickListener {}

        // Consuming touches on the video keeps taps from reaching playback controls.
        videoView.setOnTouchListener { _, _ -> true }
        videoView.setOnClickListener {}
    }



    /**
     * init video view
     */
    private fun initializePlayer() {
        lifecycleScope.launch {

            videoView.setMediaController(null)
            setupListeners()
            buttonNext.requestFocusFromTouch()

            delay(100)

            //set video uri from raw file
            videoView.setVideoURI(buildVideoUri())

            //set listener on event video
            videoView.setOnPreparedListener {
                // A positive playTime resumes at that position in milliseconds; otherwise playback
                // starts at 1 ms.
                if (playTime > 0) {
                    //start video from after onPause or onStop
                    videoView.seekTo(playTime)
                } else {
                    // start video when open activity
                    videoView.seekTo(1)
                }
                videoView.start()
            }

            // Seeks back and starts again, so the video loops until the user leaves.
            videoView.setOnCompletionListener {
                // when video played all time after replay
                videoView.seekTo(1)
                videoView.start()
            }

        }

    }

    /**
     * parse video path from raw file to uri
     * @return video uri
     */
    private fun buildVideoUri(): Uri {
        // Builds an android.resource URI from this package and the raw resource id.
        return Uri.parse("android.resource://$packageName/${R.raw.onboarding}")
    }


    private fun exitOnboarding() {
        stopVideo()
        openMainActivity()
        finish()
    }

    private fun stopVideo() {
        videoView.stopPlayback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Only versions below 24 pause the video here; on 24 and later it keeps playing until
        // onStop.
        if (Build.VERSION.SDK_INT < 24)
            videoView.pause()

        // Losing the foreground ends onboarding, so it is never resumed later.
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //save current play position
        super.onSaveInstanceState(outState)
        outState.putInt("play_time", videoView.currentPosition)
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        // Releases the player before finishing, since the activity will not come back.
        stopVideo();
        finish()
    }

    /**
     * open main activity
     */
    private fun openMainActivity() {
        // start MainActivity
        startActivity(Intent(this, MainActivity::class.java))

        // Called right after startActivity so the fade animations apply to this transition.
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
        finish()
    }


    companion object
}
