/*
 * A floating chip whose card animates between a closed width and an open width, showing a
 * background image loaded through GlideHelper, an animated icon loaded from a URL, and a title.
 * isOpen records which width is current, so open and close animate only on a real change of state.
 * When auto-close is on, open posts a delayed close on a new Handler after clearing the previous
 * handler's pending callbacks. setup hides the whole view unless it gets a usable link.
 */
package ir.bratera.app.explore.coustomview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.LinearLayout
import ir.bratera.app.R
import ir.bratera.app.common.extension.changeWidthAnimation
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ViewDynamicFabBinding

class DynamicFabView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, set, defStyleAttr) {
    private val binding: ViewDynamicFabBinding
    private var isOpen = false
    private var autoClose = false
    /**
     * Delay in milliseconds before an auto-close; 3000 unless setAutoCloseDuration changes it.
     */
    private var autoCloseDuration: Long = 3000
    private var autoCloseHandler: Handler? = null

    init {
        this.binding =
            ViewDynamicFabBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    private fun setBackgroundImageUrl(url: String) {
        GlideHelper.imageNormalNoPlaceHolder(
            url,
            binding.imageDynamicFabBackground,
            false
        )
    }

    private fun setIconAnimationUrl(url: String) {
        val animationView = binding.lottieAnimationDynamicFabIcon
        animationView.apply {
            tryCatch {
                setAnimationFromUrl(url)
                playAnimation()
            }
        }
    }

    private fun setText(text: String) {
        binding.textDynamicFabTitle.apply {
            setText(text)
            isSelected = true
        }
    }

    fun close() {
        // Repeated calls, or a delayed auto-close after a manual close, return here without
        // replaying the animation.
        if (!isOpen) return

        isOpen = false

        binding.cardLayoutDynamicFab.changeWidthAnimation(
            resources.getDimension(R.dimen.dynamic_fab_width_open).toInt(),
            resources.getDimension(R.dimen.dynamic_fab_width_close).toInt()
        )
    }

    /**
     * The width animates only from closed. Auto-close is still scheduled on every call, and
     * earlier pending closes are cancelled first.
     */
    fun open() {
        if (!isOpen) {
            isOpen = true
            binding.cardLayoutDynamicFab.changeWidthAnimation(
                resources.getDimension(R.dimen.dynamic_fab_width_close).toInt(),
                resources.getDimension(R.dimen.dynamic_fab_width_open).toInt()
            )
        }

        if (autoClose) {
            autoCloseHandler?.removeCallbacksAndMessages(null)
            // The no-argument Handler binds to the calling thread's Looper, so open must run on a
            // thread that has one, normally the main thread.
            autoCloseHandler = Handler().also {
                it.postDelayed({
                    close()
                }, autoCloseDuration)
            }
        }
    }

    fun setOnClick(listener: OnClickListener) {
        binding.cardLayoutDynamicFab.setOnClickListener(listener)
    }

    fun setup(bgUrl: String, iconUrl: String, text: String, link: String) {
        setBackgroundImageUrl(bgUrl)
        setIconAnimationUrl(iconUrl)
        setText(text)

        // Only the link's validity is checked and the link is not stored; an empty or malformed
        // link hides the view but leaves the image, icon and text already set.
        if (link.isEmpty() || !URLUtil.isValidUrl(link)) {
            gone()
        }
    }

    fun isOpen(): Boolean {
        return isOpen
    }

    fun setAutoClose(value: Boolean) {
        this.autoClose = value
    }

    fun setAutoCloseDuration(value: Long) {
        this.autoCloseDuration = value
    }
}
