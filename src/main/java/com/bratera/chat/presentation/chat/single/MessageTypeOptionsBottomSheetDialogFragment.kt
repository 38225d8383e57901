/*
 * Bottom sheet offering ways to attach content to a chat message: camera, gallery and a vendor
 * product. Its settings are constructor values only, not fragment arguments. onViewCreated wires
 * the three buttons to Listener and registers a show callback that, shortly after the dialog
 * appears, sets their visibility from the two flags and vendorId. The buttons report to listener
 * and leave the sheet open.
 */
package com.bratera.chat.presentation.chat.single

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.bratera.chat.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * vendorId decides whether the product button may be shown, while chatId is passed back unchanged
 * through onSelectProductClick.
 */
class MessageTypeOptionsBottomSheetDialogFragment(
    val vendorId: Int?,
    val chatId: Int?,
    private val sendPictureFeatureFlag: Boolean,
    private val productFeatureFlag: Boolean
) : BottomSheetDialogFragment() {
    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_message_type_options_bottom_sheet_dialog, container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimation()
        setupTakePictureWithCameraButton()
        setupSelectPictureFromGalleryButton()
        // setupAnimation only registers a callback, so its visibility changes happen after all
        // three click handlers are set, once the dialog is shown.
        setupSelectProductButton(chatId)
    }

    private fun getLabelTouchListener(icon: ImageView): View.OnTouchListener {
        // Mirrors touches onto icon: ACTION_DOWN presses it, and ACTION_UP releases it and fires
        // its click.
        return View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    icon.isPressed = true
                }
                MotionEvent.ACTION_UP -> {
                    icon.isPressed = false
                    icon.performClick()
                }
            }
            // Returning true consumes every event, so the touched view's own click handling never
            // runs.
            true
        }
    }

    private fun setupAnimation() {
        // When dialog is null, no callback is registered and the buttons keep their inflated
        // visibility.
        dialog?.setOnShowListener { dialog ->
            Handler().postDelayed({
                var popUp = AnimationUtils.loadAnimation(activity, R.anim.center_scale_up)
                popUp.duration = 200
                // Gallery and camera both follow sendPictureFeatureFlag, so they are shown
                // together or hidden together.
                if (!sendPictureFeatureFlag) {
                    view!!.findViewById<AppCompatButton>(R.id.frame_gallery).visibility = View.GONE
                } else {
                    view!!.findViewById<AppCompatButton>(R.id.frame_gallery).visibility = View.VISIBLE

                }

                if (!sendPictureFeatureFlag) {
                    view!!.findViewById<AppCompatButton>(R.id.frame_camera).visibility = View.GONE
                } else {
                    view!!.findViewById<AppCompatButton>(R.id.frame_camera).visibility = View.VISIBLE
                }

                if (!productFeatureFlag) {
                    view!!.findViewById<AppCompatButton>(R.id.frame_vendorProduct).visibility =
                        View.GONE
                } else {
                    // The product button needs both the flag and a vendor: with productFeatureFlag
                    // true and vendorId null or 0 it is hidden, while vendorId 42 shows it.
                    if (vendorId == null || vendorId == 0) {
                        view!!.findViewById<AppCompatButton>(R.id.frame_vendorProduct).visibility =
                            View.GONE
                    } else {
                        view!!.findViewById<AppCompatButton>(R.id.frame_vendorProduct).visibility =
                            View.VISIBLE
                    }
                }
            }, 50)

        }
    }

    private fun setupSelectPictureFromGalleryButton() {
        view!!.findViewById<AppCompatButton>(R.id.frame_gallery).setOnClickListener {
            listener?.onSelectPictureFromGalleryClick()
        }
    }

    private fun setupSelectProductButton(chatId: Int?) {
        view!!.findViewById<AppCompatButton>(R.id.frame_vendorProduct)
            .setOnClickListener {
                // chatId is the value captured when the handler was set, and it is passed even if
                // null.
                listener?.onSelectProductClick(chatId)
            }
    }

    private fun setupTakePictureWithCameraButton() {
        view!!.findViewById<AppCompatButton>(R.id.frame_camera)
            .setOnClickListener {
                listener?.onTakePictureWithCameraClick()
            }
    }

    interface Listener {
        fun onTakePictureWithCameraClick()
        fun onSelectPictureFromGalleryClick()
        fun onSelectProductClick(chatId: Int?)
    }

    companion object {

        fun newInstance(
            vendorId: Int?,
            chatId: Int?,
            sendPictureFeatureFlag: Boolean,
            productFeatureFlag: Boolean
        ): MessageTypeOptionsBottomSheetDialogFragment {
            return MessageTypeOptionsBottomSheetDialogFragment(
                vendorId,
                chatId,
                sendPictureFeatureFlag,
                productFeatureFlag
            )
        }
    }
}
