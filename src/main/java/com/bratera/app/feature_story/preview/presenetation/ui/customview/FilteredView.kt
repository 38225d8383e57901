/*
 * Shows a filter notice that stays hidden after inflation until show is called, which makes the
 * inflated content visible and routes taps on its button to the caller's callback.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.FilterViewBinding
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible

class FilteredView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: FilterViewBinding

    init {
        binding = FilterViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.gone()
    }

    /**
     * Nothing here hides the content again, so once shown it stays visible for the life of the
     * view.
     */
    fun show(onClickListener: () -> Unit) {
        binding.root.visible()
        binding.button.setButtonClickListener {
            onClickListener.invoke()
        }
    }
}
