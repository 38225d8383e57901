/*
 * Shows a bottom sheet of chat attachment and request options and forwards each tap to a
 * host-supplied Listener. onViewCreated attaches a click handler to each option frame. Review and
 * consent frames are shown at that point. Gallery, camera and product frames get their visibility
 * later, 50 ms after the dialog is shown, from the constructor flags and vendorId. Handlers read
 * listener only when tapped, so it may be assigned after creation, and taps do nothing while it is
 * null. The product, review and consent callbacks receive the chatId given to the constructor.
 */
package com.bratera.chat.chat.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bratera.chat.BrateraChat
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.databinding.FragmentMessageTypeOptionsBottomSheetDialogBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class MessageTypeOptionsBottomSheetDialogFragment(
    val vendorId: Long?,
    val chatId: Long?,
    private val sendPictureFeatureFlag: Boolean,
    private val productFeatureFlag: Boolean,
    private val requestReviewFeaturesFlag: Boolean
) :
    RefactorBaseBottomSheetDialogFragment<FragmentMessageTypeOptionsBottomSheetDialogBinding>() {

    /**
     * Read on every tap rather than captured at setup, so replacing it takes effect at once; while
     * null, all option taps are ignored.
     */
    var listener: Listener? = null

    interface Listener {
        fun onSelectPictureFromGalleryClick()
        fun onTakePictureWithCameraClick()

        fun onSelectProductClick(chatId: Long?)

        fun onSelectVideoClick()

        fun onRequestReviewClick(chatId: Long?)

        fun onRequestConsentClick(chatId: Long?)
    }

    companion object {
        /**
         * Passes its arguments straight to the constructor in the same order.
         */
        fun newInstance(
            vendorId: Long?,
            chatId: Long?,
            sendPictureFeatureFlag: Boolean,
            productFeatureFlag: Boolean,
            requestReviewFeaturesFlag: Boolean
        ) =
            MessageTypeOptionsBottomSheetDialogFragment(
                vendorId,
                chatId,
                sendPictureFeatureFlag,
                productFeatureFlag,
                requestReviewFeaturesFlag
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the default dialog frame so the layout is drawn with the bottom sheet theme only.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMessageTypeOptionsBottomSheetDialogBinding {
        return FragmentMessageTypeOptionsBottomSheetDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAnimation()

        setupTakePictureWithCameraButton()

        setupSelectPictureFromGalleryButton()

        setupSelectProductButton(chatId)

        setupReviewRequestButton()

        setupConsentRequestButton()

        // Unlike the other options, the video frame's visibility is never changed here, so it
        // keeps whatever the layout sets.
        binding.frameVideo.setOnClickListener {
            listener?.onSelectVideoClick()
        }

    }

    private fun getLabelTouchListener(icon: ImageView): View.OnTouchListener {
        return View.OnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> icon.isPressed = true
                MotionEvent.ACTION_UP -> {
                    icon.isPressed = false
                    icon.performClick()
                }
            }
            true
        }
    }

    private fun setupAnimation() {
        // If dialog is null at this point, no show listener is set and the gallery, camera and
        // product frames keep their layout visibility.
        dialog?.setOnShowListener {
            // The 50 ms delay makes the visibility changes land just after the dialog appears; the
            // animation is loaded with a 200 ms duration, and the visibility updates run inside
            // its also block.
            Handler().postDelayed({
                AnimationUtils.loadAnimation(activity, R.anim.center_scale_up)
                    .apply { duration = 200 }
                    .also {

                        // Gallery and camera are both gated by sendPictureFeatureFlag, so they
                        // appear or hide together.
                        if (!sendPictureFeatureFlag)
                            binding.frameGallery.visibility = View.GONE
                        else
                            binding.frameGallery.visibility = View.VISIBLE

                        if (!sendPictureFeatureFlag)
                            binding.frameCamera.visibility = View.GONE
                        else
                            binding.frameCamera.visibility = View.VISIBLE

                        Log.d("", "setupAnimation : attachProductFeaturesFlag = $productFeatureFlag)")
                        Log.d("", "setupAnimation : attachProductFeaturesFlag : vendorId = ${vendorId}")
                        // Needs the flag and a real vendor. For example, a true flag with vendorId
                        // 0 hides the frame, while a true flag with vendorId 42 shows it.
                        if (!productFeatureFlag)
                            binding.frameVendorProduct.gone()
                        else if (vendorId == null || vendorId == 0L)
                            binding.frameVendorProduct.gone()
                        else
                            binding.frameVendorProduct.visible()
                    }
            }, 50)
        }
    }

    private fun setupConsentRequestButton() {
        // For any other client name, the consent frame keeps its layout visibility and has no
        // click handler.
        if (BrateraChat.clientName == "android.vendor") {
            binding.frameRequestConsent.visible()
            binding.frameRequestConsent.setOnClickListener {
                listener?.onRequestConsentClick(chatId)
            }
        }
    }

    private fun setupReviewRequestButton(){
        // Uses the same vendor check as the product frame. If either condition fails, the frame is
        // left untouched and stays without a click handler.
        if (requestReviewFeaturesFlag) {
            if (vendorId != null && vendorId != 0L) {
                binding.frameRequestReview.visible()
                binding.frameRequestReview.setOnClickListener {
                    listener?.onRequestReviewClick(chatId)
                }
            }
        }
    }

    private fun setupSelectPictureFromGalleryButton() {
        binding.frameGallery.setOnClickListener {
            listener?.onSelectPictureFromGalleryClick()
        }
    }

    /**
     * The chatId parameter shadows the property; onViewCreated passes the property itself, so the
     * values match.
     */
    private fun setupSelectProductButton(chatId: Long?) {
        binding.frameVendorProduct.setOnClickListener {
            listener?.onSelectProductClick(chatId)
        }
    }

    private fun setupTakePictureWithCameraButton() {
        binding.frameCamera.setOnClickListener {
            listener?.onTakePictureWithCameraClick()
        }
    }

}
