/*
 * A toast-like view with a title, an image and an optional action link, shown inside a
 * PopupWindow. A self-rescheduling timer started from init dismisses that window. setPopUpView
 * must therefore be called before the final tick reads the lateinit window.
 */
package ir.bratera.app.product.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.LikeToastCustomViewBinding

import kotlin.jvm.JvmOverloads

class LikeToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var title: String,
    var imageUrl: String,
    var actionCallback: (() -> Unit)? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var popUpWindow: PopupWindow

    private val binding = LikeToastCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The action text is wired and made visible only when a callback was passed at
        // construction.
        actionCallback?.let {
            binding.txtAction.setOnClickListener { actionCallback?.invoke() }
            binding.txtAction.visible()
        }
        binding.txtTitleToastView.text = title
        GlideHelper.imageNormal(imageUrl, binding.imgToast, false)
        startProgress()
    }

    fun setPopUpView(window: PopupWindow) {
        this@LikeToastView.popUpWindow = window
    }

    /**
     * Handler for time
     */
    private fun startProgress(step: Int = 1) {
        val handler = Handler(Looper.getMainLooper())
        // Each tick is posted 10 ms after the previous one. Starting at step 1, step 200 arrives
        // after 200 posts, about 2000 ms, and then dismisses the window instead of rescheduling.
        handler.postDelayed({
            if (step == 200)
                popUpWindow.dismiss()
            else startProgress(step + 1)
        }, 10)
    }
}
