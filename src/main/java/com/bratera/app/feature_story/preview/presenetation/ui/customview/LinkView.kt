/*
 * Displays a story link title and forwards taps to a caller-supplied callback through setLink.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.LinkViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class LinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LinkViewBinding

    init {
        binding = LinkViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLink(linkEntity: RealStoryUiModel.Story.LinkEntity, onClickListener: () -> Unit) {
        binding.linkTextView.text = linkEntity.title
        // Only the title text view gets the listener, so taps on the rest of the inflated layout
        // do not invoke the callback.
        binding.linkTextView.setOnClickListener {
            onClickListener.invoke()
        }
    }


}
