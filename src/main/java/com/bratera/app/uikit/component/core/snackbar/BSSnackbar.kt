/*
 * A ConstraintLayout that shows a message card inside a PopupWindow rather than in the view
 * hierarchy. Callers configure it with create(), optionally register close and dismiss callbacks,
 * then call show(), which anchors the popup on the given decorView or on this view. For timed
 * lengths a self-rescheduling chain of main-looper posts fills the progress bar one step every 10
 * ms and dismisses the popup when it is full. The dismiss callback is read only inside show(), so
 * it must be set before showing.
 */
package com.bratera.app.uikit.component.core.snackbar

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratera.app.common.Applications
import com.bratera.app.uikit.R
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.databinding.BsSnackbarBinding
import com.bratera.app.uikit.extension.gone

class BSSnackbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = BsSnackbarBinding.inflate(LayoutInflater.from(context), this, true)
    private var popUpWindow: PopupWindow? = null
    private var closeClickListener: ((view: View) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    private var decorView: View? = null

    private fun initCloseTextView(closeTitle: String?) {
        with(binding.closeTextView) {
            if (closeTitle != null) {
                text = closeTitle
            } else {
                // Without a close title the button shows only a close icon instead of text.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_close_fill_24dp,
                    0
                )
            }

            setOnClickListener {
                handleCloseClick(this@BSSnackbar, it)
            }
        }
    }

    private fun initMessageTextView(message: String, title: String?) {
        with(binding) {
            descriptionTextView.text = message
            if (title != null) {
                titleTextView.text = title
            } else {
                // A null title hides the title row, leaving just the description.
                titleTextView.gone()
            }
        }
    }

    private fun initProgress(bsSnackbarLength: BSSnackbarLength) {
        with(binding.progressIndicator) {
            // The track and indicator colours follow UIKitModule.app; the when covers both
            // Customer and Vendor.
            setTrackColor(
                ContextCompat.getColor(
                    this@BSSnackbar.context,
                    when (UIKitModule.app) {
                        Applications.Customer -> R.color.bratera
                        Applications.Vendor -> R.color.vendor
                    }
                )
            )
            setIndicatorColor(
                ContextCompat.getColor(
                    this@BSSnackbar.context,
                    when (UIKitModule.app) {
                        Applications.Customer -> R.color.orange_200
                        Applications.Vendor -> R.color.vendor_200
                    }
                )
            )

            // The bar's max equals the length's time, and each tick adds 1 after 10 ms. A length
            // with time 300 therefore takes at least 300 × 10 ms ≈ 3 s before auto-dismiss.
            when (bsSnackbarLength) {
                BSSnackbarLength.SHORT, BSSnackbarLength.LONG -> {
                    max = bsSnackbarLength.time
                    startProgress(1, bsSnackbarLength.time)
                }

                BSSnackbarLength.INDEFINITE -> {
                    // INDEFINITE starts no ticks, so the popup stays until it is closed, dismissed
                    // or detached.
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only an Activity context can fail this check. A null view, or any non-Activity context,
     * counts as valid.
     */
    private fun isValidContext(view: View?): Boolean {
        return when (val context = view?.context) {
            is Activity -> !context.isFinishing && !context.isDestroyed
            else -> true
        }
    }

    private fun showPopupWindow(bsSnackbar: BSSnackbar, gravity: Int): PopupWindow? {
        // The decorView from create() is preferred as both the validity subject and the
        // showAtLocation anchor. Without it, this view itself is used.
        val activityContext = decorView ?: bsSnackbar

        if (!isValidContext(activityContext)) return null

        val window = PopupWindow(
            bsSnackbar,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            false
        )

        // The reference is stored before showing so dismiss(), the close button and progress ticks
        // can all reach the popup.
        popUpWindow = window

        with(window) {
            animationStyle = R.style.snackbar_animation
            if (!isValidContext(activityContext)) return null
            try {
                // A null return from this method is ignored by show(), so a failed show is silent.
                showAtLocation(
                    this@BSSnackbar.decorView ?: bsSnackbar,
                    gravity,
                    0,
                    if (gravity != Gravity.CENTER) {
                        // For non-centred gravity the popup is offset vertically by the snackbar
                        // margin. Gravity.CENTER uses no offset.
                        this@BSSnackbar.resources.getDimensionPixelSize(R.dimen.snackbar_margin)
                    } else {
                        0
                    }
                )
            } catch (e: Exception) {
                return null
            }

            // A dismiss listener registered after show() is never attached to the popup.
            onDismissListener?.let {
                setOnDismissListener { it.invoke() }
            }
        }

        return window
    }

    private fun startProgress(progress: Int, duration: Int) {
        // Each tick posts a fresh delayed runnable on the main looper, so progress updates run on
        // the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            handleProgressTick(this, progress, duration)
        }, delayProgress)
    }

    @JvmOverloads
    fun create(
        message: String,
        type: BSSnackbarType = BSSnackbarType.SUCCESS,
        length: BSSnackbarLength = BSSnackbarLength.SHORT,
        title: String? = null,
        @DrawableRes messageIcon: Int? = null,
        actionTitle: String? = null,
        hideIcon: Boolean = false,
        decorView: View? = null
    ): BSSnackbar {
        // decorView is kept for the later show() call.
        this.decorView = decorView
        rootView.visibility = View.VISIBLE
        if (!hideIcon) {
            // When hideIcon is true the icon view is hidden and no icon or tint is applied.
            initIcon(type, messageIcon)
        } else {
            binding.iconImageView.gone()
        }
        initCloseTextView(actionTitle)
        initMessageTextView(message, title)
        initProgress(length)
        return this
    }


    fun dismiss() {
        popUpWindow?.dismiss()
    }

    fun initIcon(bsSnackbarType: BSSnackbarType, messageIcon: Int?) {
        with(binding.iconImageView) {
            // An explicit messageIcon replaces the type's default icon, but the tint always comes
            // from the type.
            if (messageIcon != null) {
                setImageResource(messageIcon)
            } else {
                setImageResource(bsSnackbarType.icon)
            }

            setColorFilter(
                ContextCompat.getColor(context, bsSnackbarType.tintIcon)
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching closes any open popup and drops the reference.
        popUpWindow?.dismiss()
        popUpWindow = null
    }

    fun setOnCloseClickListener(closeClickListener: (view: View) -> Unit): BSSnackbar {
        this.closeClickListener = closeClickListener
        return this
    }

    fun setOnDismissListener(onDismissListener: () -> Unit): BSSnackbar {
        this.onDismissListener = onDismissListener
        return this
    }

    @JvmOverloads
    fun show(gravity: Int = Gravity.BOTTOM) {
        // Show BSSnackBar only when message exists.
        if (binding.descriptionTextView.text.isNotEmpty()) {
            showPopupWindow(this, gravity)
        }
    }

    companion object {
        private const val delayProgress = 10L

        @JvmStatic
        private fun handleCloseClick(bsSnackbar: BSSnackbar, view: View) {
            // The custom close callback runs first, and the popup is dismissed afterwards in
            // either branch.
            bsSnackbar.closeClickListener?.let {
                it.invoke(view)
                bsSnackbar.popUpWindow?.dismiss()
            } ?: bsSnackbar.popUpWindow?.dismiss()
        }

        @JvmStatic
        private fun handleProgressTick(bsSnackbar: BSSnackbar, progress: Int, duration: Int) {
            // Returning here without rescheduling ends the tick chain once the view is detached or
            // its Activity is finishing or destroyed.
            if (!bsSnackbar.isAttachedToWindow || bsSnackbar.isValidContext(bsSnackbar).not()) {
                bsSnackbar.popUpWindow?.dismiss()
                return
            }

            bsSnackbar.binding.progressIndicator.progress = progress
            // The equality check ends the chain exactly when progress reaches the length's time.
            // Otherwise the next tick is scheduled with progress + 1.
            if (progress == duration) {
                bsSnackbar.popUpWindow?.dismiss()
            } else {
                bsSnackbar.startProgress(progress + 1, duration)
            }
        }
    }
}
