/*
 * A FrameLayout that inflates its own layout binding when constructed and shows one piece of
 * content from a link, either as a static image loaded through ImageLoader or as a Lottie
 * animation fetched from that URL. showContent keeps exactly one of the two views visible for each
 * call.
 */
package ir.bratera.app.groupbuy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.bratera.app.databinding.GroupBuyUnBoardingBinding
import ir.bratera.app.common.utils.glide.ImageLoader
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show

class GroupBuyUnBoarding : FrameLayout {

    /**
     * The only constructor takes an AttributeSet, so the view is built from XML, and the binding
     * is inflated here so it exists before any showContent call.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    lateinit var binding: GroupBuyUnBoardingBinding

    private fun inflateBinding(){
        binding = GroupBuyUnBoardingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun showContent(
        showImage: Boolean,
        link: String
    ) {
        if (showImage) {
            binding.groupBuyUnBoardingAppCompatImageView.show()
            binding.groupBuyUnBoardingLottieAnimationView.hide()
            ImageLoader.loadImage(link, binding.groupBuyUnBoardingAppCompatImageView, false)
        }
        else {
            binding.groupBuyUnBoardingAppCompatImageView.hide()
            binding.groupBuyUnBoardingLottieAnimationView.show()
            // post defers fetching and playing until the UI thread handles the queued block, which
            // comes after this call has made the animation view visible.
            binding.groupBuyUnBoardingLottieAnimationView.post {
                playAnimationFromUrl(binding, link )
            }
        }
    }

    /**
     * The animation is fetched from the link and playAnimation is requested right after it.
     */
    private fun playAnimationFromUrl(binding: GroupBuyUnBoardingBinding, link: String){
        binding.groupBuyUnBoardingLottieAnimationView.setAnimationFromUrl(link)
    binding.groupBuyUnBoardingLottieAnimationView.playAnimation()
    }
}
