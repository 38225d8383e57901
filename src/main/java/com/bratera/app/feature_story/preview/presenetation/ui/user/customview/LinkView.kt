/*
 * Shows a StoryLink's title and link address in a card and passes taps on that card to the caller;
 * setLink fills both texts and replaces any earlier listener.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.LinkViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class LinkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LinkViewBinding

    init {
        binding = LinkViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLink(
        linkEntity: RealStoryUiModel.Story.StoryLink, onClickListener: () -> Unit
    ) {
        // Both fields are assigned as they are, so the card shows exactly what the model holds.
        binding.titleTextView.text = linkEntity.title
        binding.linkTextView.text = linkEntity.link
        binding.parentCardView.setOnClickListener {
            onClickListener()
        }
    }

}
