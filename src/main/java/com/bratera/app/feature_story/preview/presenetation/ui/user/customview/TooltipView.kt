/*
 * Wraps an inflated tooltip layout whose root visibility is switched by hide and show, while
 * setText changes only the label.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.TooltipViewBinding
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible

class TooltipView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: TooltipViewBinding =
        TooltipViewBinding.inflate(LayoutInflater.from(context), this, true)

    // The tooltip starts hidden, so a caller must call show before it appears.
    init {
        binding.root.gone()
    }

    fun hide() {
        binding.root.gone()
    }

    fun show() {
        binding.root.visible()
    }

    // Setting the text leaves visibility as it is.
    fun setText(text:String){
        binding.textView.text = text
    }

}
