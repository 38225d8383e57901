/*
 * A container that inflates its filter layout as a child and keeps it gone from construction until
 * show() makes it visible and wires its button to the caller's action.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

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
        // Because gone() runs in init, nothing of this layout shows until show() has been called.
        binding.root.gone()
    }

    fun show(onClickListener: () -> Unit) {
        binding.root.visible()
        binding.button.setOnButtonClickListener { onClickListener() }
    }
}
