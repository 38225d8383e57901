/*
 * Shows a promotion image, GIF or Lottie animation for a set time, then moves on to MainActivity.
 * onCreate reads the image, skip time and campaign extras written by getInstanceIntent, starts a
 * CountDownTimer, and renders the content in showImage once the view model's updateImageType has
 * picked its concrete type. The timer's end, the skip button and an unsupported image type all go
 * through goToMainActivity, while a tap on content that has a destination link opens
 * DeepLinkResolver instead. The timer is kept in countDownTimer so that goToMainActivity and
 * onDestroy can cancel it. For plain images and GIFs, the decoded bitmap's dominant colour tints
 * the status bar.
 */
package ir.bratera.app.promotion.presentation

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
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.promotion.domain.model.PromotionImage
import ir.bratera.app.tracker.TrackerEvent
import java.io.File

class TransientPromotionActivity : BaseActivity() {

    companion object {
        const val imageKey = "img"
        const val skipTimeKey = "skipTime"
        const val promotionCampaignKey = "promotionCampaign"
        /**
         * Milliseconds, since it goes straight into CountDownTimer; used when the intent has no
         * skip-time extra.
         */
        const val defaultSkipTime = 5000


        /**
         * The extra keys must match those read in onCreate, and skipTime is in milliseconds.
         */
        fun getInstanceIntent(
            image: PromotionImage,
            skipTime: Int,
            origin: BaseActivity,
            promotionCampaign: String?,
        ): Intent =
            Intent(origin, TransientPromotionActivity::class.java).putExtra(imageKey, image)
                .putExtra(skipTimeKey, skipTime)
                .putExtra(promotionCampaignKey, promotionCampaign)
    }


    private lateinit var binding: ActivityTransientPromotionBinding
    val viewModel: PromotionViewModel by viewModels()
    /**
     * Set in onCreate right after the timer starts, so the exit paths and onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling first stops onFinish from starting MainActivity a second time after a skip or
     * early exit, and finish removes the promotion from the back stack.
     */
    private fun goToMainActivity() {
        countDownTimer?.cancel()
        binding.lottie.cancelAnimation()
        startActivity(Intent(this@TransientPromotionActivity, MainActivity::class.java))
        overridePendingTransition(R.anim.fade_in_activity, R.anim.slide_left_activity)
        finish()
    }

    private fun loadGif(
        binding: ActivityTransientPromotionBinding,
        image: PromotionImage.Image,
        requestOptions: RequestOptions
    ) {
        // Glide shows the GIF from the local file, and the same path is decoded separately only to
        // sample colours for the status bar.
        val file = File(image.source)
        GlideHelper.loadImageGif(file, binding.img, requestOptions)
        val bitmap = BitmapFactory.decodeFile(image.source)
        updateStatusBarColor(bitmap)
    }

    private fun loadImage(
        binding: ActivityTransientPromotionBinding,
        image: PromotionImage.Image,
        requestOptions: RequestOptions
    ) {
        GlideHelper.imageWithRequestOptions(image.source, binding.img, requestOptions, true)
        val bitmap: Bitmap? = BitmapFactory.decodeFile(image.source)
        // decodeFile returns null when the file can't be decoded, and the status bar then keeps
        // its colour.
        if (bitmap != null) updateStatusBarColor(bitmap)
    }

    private fun openDestination(destinationLink: String?, promotionCampaign: String?) {

        // Without a link, nothing is tracked and the screen stays, so the timer still decides when
        // to leave.
        if (destinationLink == null) return

        if (!promotionCampaign.isNullOrBlank()) {
            TrackerEvent.getInstance().splashClick(promotionCampaign)
        }

        val intent = Intent(this, DeepLinkResolver::class.java)
            .putExtra("uri_inside_app", destinationLink)

        startActivity(intent)
        // Finishing keeps Back from returning to the promotion after the deep link opens.
        finish()
    }

    private fun showImage(
        imageData: PromotionImage?,
        binding: ActivityTransientPromotionBinding
    ) {
        if (imageData == null) return

        // Only Image and Lottie are rendered, and any other result from updateImageType skips
        // straight to the main screen.
        when (val image = viewModel.updateImageType(imageData)) {
            is PromotionImage.Image -> {
                binding.img.visible()
                val requestOptions = RequestOptions().centerCrop()
                if (image.imageType == FileUtils.ImageType.GIF) {
                    loadGif(binding, image, requestOptions)
                } else {
                    loadImage(binding, image, requestOptions)
                }
            }
            is PromotionImage.Lottie -> {
                with(binding.lottie) {
                    visible()
                    // The Lottie source is a local JSON file, read whole into a string before it
                    // is parsed.
                    val file = File(image.source)
                    //get the text from file
                    val text = file.readText()
                    // set the json string
                    setAnimationFromJson(text, null)
                    // play the animation
                    playAnimation()
                }
            }
            else -> {
                goToMainActivity()
            }
        }
    }

    /**
     * Ticks come about every second, and the label uses integer division, so 4,300 ms remaining
     * shows "4".
     */
    private fun startTimer(binding: ActivityTransientPromotionBinding, skipTime: Int) =
        object : CountDownTimer(skipTime.toLong(), 1000L) {
            override fun onFinish() {
                goToMainActivity()
            }

            override fun onTick(p0: Long) {
                binding.btnSkip.text = getString(R.string.skipTransientPromotion, (p0 / 1000).toString())
            }
        }.apply { start() }

    private fun updateStatusBarColor(bitmap: Bitmap) {
        val builder = Palette.Builder(bitmap)
        // Palette generates asynchronously, and the light-mode status bar colour is the fallback
        // when no dominant swatch is found.
        builder.generate { palette ->
            if (palette != null) {
                val dominantColor = palette.getDominantColor(
                    ContextCompat.getColor(
                        App.context,
                        R.color.status_bar_light_mode
                    )
                )
                window.statusBarColor = dominantColor
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransientPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing image extra makes showImage return early, leaving only the timer and skip
        // button to exit.
        val imageData = intent.getParcelableExtra<PromotionImage>(imageKey)
        val skipTime = intent.getIntExtra(skipTimeKey, defaultSkipTime)
        val promotionCampaign = intent.getStringExtra(promotionCampaignKey)

        if (!promotionCampaign.isNullOrBlank()) {
            TrackerEvent.getInstance().splashView(promotionCampaign)
        }

        // Starting the timer and storing it before showImage matters, because showImage may call
        // goToMainActivity, which can only cancel a timer already stored in countDownTimer.
        val timer = startTimer(binding, skipTime)
        countDownTimer = timer

        showImage(imageData, binding)

        // The timer is cancelled only when a link exists, so a tap on content without one leaves
        // the countdown running.
        binding.img.setOnClickListener {
            if (imageData?.destinationLink != null) {
                timer.cancel()
                openDestination(imageData.destinationLink, promotionCampaign)
            }
        }
        binding.lottie.setOnClickListener {
            if (imageData?.destinationLink != null) {
                timer.cancel()
                openDestination(imageData.destinationLink, promotionCampaign)
            }
        }
        binding.btnSkip.setOnClickListener {
            if (!promotionCampaign.isNullOrBlank()) {
                TrackerEvent.getInstance().splashSkip(promotionCampaign)
            }
            timer.cancel()
            goToMainActivity()
        }
    }

    /**
     * Cancelling here keeps onFinish from starting MainActivity after the activity has been
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
