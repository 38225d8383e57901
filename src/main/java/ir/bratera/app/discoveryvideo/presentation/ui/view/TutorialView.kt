/*
 * An overlay that inflates its tutorial layout into itself and starts hidden. show reveals it and
 * slides the icon row, and the next touch hides it again and runs the given dismiss callback.
 */
package ir.bratera.app.discoveryvideo.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.slideUp
import com.bratera.app.uikit.extension.visible

import ir.bratera.app.databinding.ViewTutorialBinding

class TutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ViewTutorialBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewTutorialBinding.inflate(layoutInflater, this, true)
        binding.root.gone()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(onDismiss : () -> Unit = {}) {
        binding.root.visible()
        binding.iconLinearLayout.slideUp(distance = -200f)
        // Returning false leaves the touch unconsumed. Each call to show replaces this listener,
        // so only the latest onDismiss runs.
        binding.root.setOnTouchListener { _, _ ->
            binding.root.gone()
            onDismiss()
            false
        }
    }

}
