/*
 * Shows a promotional image, GIF or Lottie animation passed in the launching intent, with a
 * countdown on the skip button, then moves on to MainActivity. onCreate reads the extras, starts
 * the timer and renders the media. The timer's onFinish, the skip button and an unrecognised media
 * type all go through goToMainActivity. Tapping the media cancels the timer and opens MainActivity
 * with the destination link instead. Tracking events run on the application scope only when the
 * campaign string is non-blank, and the timer is kept in a field so onDestroy can cancel it.
 */
package ir.bratera.app.splash.ui.promotion.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseActivity
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.FileUtils
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ActivityTransientPromotionBinding
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionImage
import ir.bratera.app.tracker.TrackerEvent
import java.io.File
import kotlinx.coroutines.launch

class TransientPromotionActivity : BaseActivity() {
    private lateinit var binding: ActivityTransientPromotionBinding

    val viewModel: PromotionViewModel by viewModels()
    /**
     * Held so onDestroy can cancel a countdown that is still running; otherwise onFinish could
     * start MainActivity after this screen is already gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransientPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val img = intent.getParcelableExtra<PromotionImage>(imageKey)
        // The skip time is in milliseconds, so a missing extra gives a five second countdown.
        val skipTime = intent.getIntExtra(skipTimeKey, defaultSkipTime)
        val promotionCampaign = intent.getStringExtra(promotionCampaignKey)

        if (promotionCampaign != null && !promotionCampaign.isBlank()){
            App.applicationScope.launch { TrackerEvent.getInstance().splashView(promotionCampaign) }
        }

        // The timer starts before the media is shown, so even a null image leaves the screen when
        // the countdown ends.
        val countdown = startTimer(binding, skipTime)
        countDownTimer = countdown
        showImage(img, binding)

        // With no destination link the tap does nothing and the countdown keeps running.
        binding.img.setOnClickListener {
            img?.destinationLink?.let { destinationLink ->
                countdown.cancel()
                openDestination(
                    destinationLink, promotionCampaign
                )
            }
        }

        binding.lottie.setOnClickListener {
            img?.destinationLink?.let { destinationLink ->
                countdown.cancel()
                openDestination(
                    destinationLink, promotionCampaign
                )
            }
        }

        binding.btnSkip.setOnClickListener {
            if(promotionCampaign != null && !promotionCampaign.isBlank()){
                App.applicationScope.launch { TrackerEvent.getInstance().splashSkip(promotionCampaign) }
            }

            countdown.cancel()
            goToMainActivity()
        }
    }

    private fun showImage(
        img: PromotionImage?,
        binding: ActivityTransientPromotionBinding
    ) {
        // A null image leaves both views hidden, and only the timer or the skip button leaves the
        // screen.
        img?.let {
            // The branch depends on the type returned by the view model, not on the type received
            // in the intent.
            val image = viewModel.updateImageType(it)
            when (image) {
                is PromotionImage.Image -> {
                    binding.img.visible()
                    val requestOptions = RequestOptions().centerCrop()
                    if (image.imageType == FileUtils.ImageType.GIF) loadGif(
                        binding,
                        image,
                        requestOptions
                    )
                    else loadImage(
                        binding,
                        image,
                        requestOptions
                    )
                }

                is PromotionImage.Lottie -> {
                    binding.lottie.visible()
                    // The Lottie source is a file path whose text is the animation JSON, and the
                    // null cache key means the parsed animation is not cached.
                    binding.lottie.setAnimationFromJson(File(image.source).readText(), null)
                    binding.lottie.playAnimation()
                }

                else -> {
                    goToMainActivity()
                }
            }
        }
    }

    private fun loadGif(
        binding: ActivityTransientPromotionBinding,
        image: PromotionImage.Image,
        requestOptions: RequestOptions?
    ) {
        GlideHelper.loadImageGif(File(image.source), binding.img, requestOptions)
        // The file is decoded again as a Bitmap only to pick a status bar colour; if decoding
        // returns null, the status bar keeps its current colour.
        BitmapFactory.decodeFile(image.source)?.let { updateStatusBarColor(it) }
    }

    private fun loadImage(
        binding: ActivityTransientPromotionBinding,
        image: PromotionImage.Image,
        requestOptions: RequestOptions?
    ) {
        GlideHelper.imageWithRequestOptions(
            image.source, binding.img, requestOptions, true
        )
        BitmapFactory.decodeFile(image.source)?.let { updateStatusBarColor(it) }
    }

    private fun startTimer(
        binding: ActivityTransientPromotionBinding,
        skipTime: Int
    ): CountDownTimer {
        // It ticks every 1000 ms, and integer division truncates the label, so 3400 ms remaining
        // shows 3.
        return object : CountDownTimer(skipTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnSkip.text =
                    getString(R.string.skipTransientPromotion, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                goToMainActivity()
            }

        }.also {
            it.start()
        }
    }

    /**
     * Only this path sends the click event, and MainActivity receives the link under the
     * "uri_inside_app" extra, without the custom transition that goToMainActivity uses.
     */
    private fun openDestination(destinationLink: String?, promotionCampaign : String?) {
        destinationLink?.let {
            if (promotionCampaign != null && !promotionCampaign.isBlank()){
                App.applicationScope.launch { TrackerEvent.getInstance().splashClick(promotionCampaign) }
            }
            startActivity(
                Intent(
                    this, MainActivity::class.java
                ).putExtra("uri_inside_app", destinationLink)
            )
            finish()
        }

    }

    private fun updateStatusBarColor(bitmap: Bitmap) {
        // Palette generates asynchronously, and the dominant colour falls back to the light-mode
        // status bar colour when no dominant swatch is found.
        Palette.Builder(bitmap).generate { palette: Palette? ->
            palette?.let {
                val dominantColor =
                    it.getDominantColor(
                        ContextCompat.getColor(
                            App.context,
                            R.color.status_bar_light_mode
                        )
                    )
                window.statusBarColor = dominantColor
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from calling goToMainActivity on a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    internal fun goToMainActivity() {
        // The animation is stopped before leaving, so a playing Lottie does not keep running while
        // the activity finishes.
        binding.lottie.cancelAnimation()
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.fade_in_activity, R.anim.slide_left_activity)
        finish()
    }

    companion object {
        const val skipTimeKey = "skipTime"
        const val promotionCampaignKey = "promotionCampaign"
        const val imageKey = "img"
        const val defaultSkipTime = 5000
        /**
         * Builds the launch intent with the same keys onCreate reads; a null campaign is stored as
         * is and later skips all tracking.
         */
        fun getInstanceIntent(
            image: PromotionImage,
            skipTime: Int,
            origin: BaseActivity,
            promotionCampaign : String?
        ) = Intent(origin, TransientPromotionActivity::class.java).putExtra(imageKey, image)
            .putExtra(skipTimeKey, skipTime)
            .putExtra(promotionCampaignKey, promotionCampaign)
    }
}
