/*
 * Wraps a tooltip whose inflated content starts hidden, while callers set its text with setText
 * and toggle it with show and hide in any order, since the text is written whether or not the
 * tooltip is showing.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.TooltipViewBinding
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible

class TooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: TooltipViewBinding

    init {
        binding = TooltipViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Hidden at construction so the tooltip appears only after an explicit show.
        binding.root.gone()
    }


    fun hide() {
        binding.root.gone()
    }

    fun show() {
        binding.root.visible()
    }

    fun setText(text: String) {
        binding.textView.text = text
    }

}
