/*
 * Shows one promotion picked by PromotionViewModel as a full-screen image, GIF or Lottie animation
 * with a countdown skip button, and tints the status bar from the picture. onViewCreated reads the
 * media, skip time and campaign from the view model once, logs a view event, starts the timer,
 * renders the media and sets up the click handlers. A media click, the skip button and the timer's
 * end all lead to popBack. popBack restores the status bar color saved in onCreate, dismisses the
 * fragment and tells the optional PromotionListener to exit. Destination links go to the listener
 * when newInstance set one, and to the injected UrlNavigator otherwise.
 */
package ir.bratera.app.promotion.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.palette.graphics.Palette
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.FileUtils
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.FragmentPromotionBinding
import ir.bratera.app.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import ir.bratera.app.promotion.domain.model.PromotionMedia
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PromotionFragment : Hilt_PromotionFragment() {

    private val viewModel: PromotionViewModel by viewModels()
    private var binding: FragmentPromotionBinding? = null
    /**
     * Captured in onCreate before any tint is applied; when it is null because no activity was
     * attached, popBack leaves the status bar as tinted.
     */
    private var originalStatusBarColor: Int? = null

    @Inject
    lateinit var urlNavigator: UrlNavigator

    /** Set by a host that shows the promotion inside its own layout (the old launcher). */
    private var listener: PromotionListener? = null

    /**
     * Kept so onDestroyView can cancel the countdown; otherwise a pending onFinish would still
     * call popBack.
     */
    private var skipTimer: CountDownTimer? = null

    /**
     * The path is handed to Glide for animated display and is also decoded again as a still
     * bitmap. Only that decoded frame sets the status bar color, and a file that fails to decode
     * leaves the color unchanged.
     */
    private fun loadGif(uri: String, requestOptions: RequestOptions) {
        binding?.let {
            GlideHelper.loadImageGif(File(uri), it.img, requestOptions)
        }
        BitmapFactory.decodeFile(uri)?.let { bitmap ->
            updateStatusBarColor(bitmap)
        }
    }

    /**
     * Works like loadGif but uses the static image loader; the status bar color again comes from
     * decoding the file at uri directly.
     */
    private fun loadImage(uri: String, requestOptions: RequestOptions) {
        binding?.let {
            GlideHelper.imageWithRequestOptions(uri, it.img, requestOptions, true)
        }
        BitmapFactory.decodeFile(uri)?.let { bitmap ->
            updateStatusBarColor(bitmap)
        }
    }

    /**
     * Does nothing for a null link. A click event is tracked only for a non-blank campaign, and
     * popBack then closes the promotion once the link has been handed on.
     */
    private fun openDestination(destinationLink: String?, promotionCampaign: String?) {
        if (destinationLink != null) {
            if (!promotionCampaign.isNullOrBlank()) {
                viewModel.splashClick(promotionCampaign)
            }

            // openUrl returns Unit, so the elvis branch runs only when no listener was set; the
            // empty second argument is passed to navigate as it is.
            listener?.openUrl(destinationLink) ?: urlNavigator.navigate(destinationLink, "")
            popBack()
        }
    }

    /**
     * This is the one exit path shared by clicks, skip and timer end. It stops the Lottie
     * animation, puts back the saved status bar color, dismisses, then notifies the listener if
     * there is one.
     */
    private fun popBack() {
        binding?.lottie?.cancelAnimation()
        originalStatusBarColor?.also { color ->
            activity?.window?.statusBarColor = color
        }
        dismiss()
        listener?.exitFragment()
    }

    /**
     * Chooses a view by sourceType. IMAGE shows img and separates GIFs from other image types.
     * LOTTIE reads the animation JSON from the stored file and plays it. Any other type leaves the
     * media views untouched.
     */
    private fun showImage(media: PromotionMedia) {
        when (media.sourceType) {
            PromotionSourceType.IMAGE -> {
                binding?.img?.visible()
                val requestOptions = RequestOptions()
                    .centerCrop()
                // A null image falls to the else branch, where the null-safe uri lookup then skips
                // loading.
                when (media.image?.imageType) {
                    FileUtils.ImageType.GIF -> {
                        loadGif(
                            uri = media.image.imageUri,
                            requestOptions = requestOptions
                        )
                    }

                    else -> {
                        media.image?.imageUri?.let {
                            loadImage(
                                uri = it,
                                requestOptions = requestOptions
                            )
                        }
                    }
                }
            }

            PromotionSourceType.LOTTIE -> {
                binding?.let { bnd ->
                    bnd.lottie?.let {
                        it.visible()
                        // readText loads the whole JSON file into memory on the calling thread
                        // before it is parsed.
                        media.lottie?.lottieUri?.let { lottieUri ->
                            it.setAnimationFromJson(
                                File(lottieUri).readText(),
                                null
                            )
                        }
                        it.playAnimation()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Counts down skipTime milliseconds with one tick per second. millisUntilFinished / 1000
     * truncates, so the default 5000 shows labels such as 4, 3, 2, 1. The promotion closes when
     * the timer finishes. The timer is returned already started.
     */
    private fun startTimer(skipTime: Int): CountDownTimer {
        val timer = object : CountDownTimer(skipTime.toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding?.btnSkip?.text = getString(
                    R.string.skipTransientPromotion,
                    (millisUntilFinished / 1000).toString()
                )
            }

            override fun onFinish() {
                popBack()
            }
        }
        timer.start()
        return timer
    }

    /**
     * Palette generates the colors asynchronously. The callback checks context again, since the
     * fragment may be detached by then, and it falls back to status_bar_light_mode when no
     * dominant color is found.
     */
    private fun updateStatusBarColor(bitmap: Bitmap) {
        Palette.Builder(bitmap).generate { palette ->
            palette?.let {
                context?.let { ctx ->
                    val dominantColor = palette.getDominantColor(
                        ContextCompat.getColor(ctx, R.color.status_bar_light_mode)
                    )
                    activity?.window?.statusBarColor = dominantColor
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved here, before showImage tints the bar, so that popBack can restore it.
        originalStatusBarColor = activity?.window?.statusBarColor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and with no
        // parent.
        binding = FragmentPromotionBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // When the fragment shows as a dialog, its window is stretched to full screen with
        // window_background behind it; with no dialog this block is skipped.
        dialog?.apply {
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            window!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.window_background
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each getter recomputes on every access, and lastPromotionMedia picks at random. The
        // values are therefore read once here, and the click handlers capture them so they act on
        // the media actually shown.
        val lastPromotionMedia = viewModel.lastPromotionMedia
        val promotionSkipTime = viewModel.promotionSkipTime
        val promotionCampaign = viewModel.promotionCampaign

        // Events are tracked only when the campaign is non-blank, here and in the handlers below.
        if (!promotionCampaign.isNullOrBlank()) {
            viewModel.splashView(promotionCampaign)
        }

        // start timer
        val timer = startTimer(promotionSkipTime).also { skipTimer = it }

        lastPromotionMedia?.let { media ->
            showImage(media)
        }

        // Both media views open the same destination. If the media has no destinationUrl, taps do
        // nothing and only the skip button or the timer's end closes the promotion.
        binding?.also {
            it.img.setOnClickListener {
                lastPromotionMedia?.destinationUrl?.also { destination ->
                    timer.cancel()
                    openDestination(destination, promotionCampaign)
                }
            }
            it.lottie.setOnClickListener {
                lastPromotionMedia?.destinationUrl?.also { destination ->
                    timer.cancel()
                    openDestination(destination, promotionCampaign)
                }
            }
            // Skip logs its event and cancels the timer before popBack, so onFinish cannot close
            // the promotion a second time.
            it.btnSkip.setOnClickListener {
                if (!promotionCampaign.isNullOrBlank()) {
                    viewModel.splashSkip(promotionCampaign)
                }
                timer.cancel()
                popBack()
            }
        }
    }

    override fun onDestroyView() {
        skipTimer?.cancel()
        skipTimer = null
        super.onDestroyView()
    }

    /**
     * Lets a hosting screen take over exit and URL handling: exitFragment is called after dismiss,
     * and openUrl is used in place of UrlNavigator.
     */
    interface PromotionListener {
        fun exitFragment()
        fun openUrl(url: String)
    }

    companion object {
        fun newInstance(listener: PromotionListener) = PromotionFragment().apply { this.listener = listener }
    }
}
