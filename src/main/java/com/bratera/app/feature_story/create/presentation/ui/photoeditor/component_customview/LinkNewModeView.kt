/*
 * Inflates a link card into this ConstraintLayout and binds one story link to it. The card shows
 * both the title and the link text, with separate callbacks for tapping the card and tapping
 * remove. The binding is public, so callers can reach the inflated child views directly.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.LinkNewModeViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class LinkNewModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: LinkNewModeViewBinding

    init {
        binding = LinkNewModeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call overwrites both texts and swaps both listeners. Neither callback receives the
     * entity, so the caller must capture it.
     */
    fun setLink(linkEntity: RealStoryUiModel.Story.LinkEntity, onClickListener: (() -> Unit), onRemoveListener: (() -> Unit)) {
        binding.titleTextView.text = linkEntity.title
        binding.linkTextView.text = linkEntity.link
        binding.parentCardView.setOnClickListener { onClickListener.invoke() }
        binding.removeIcon.setOnClickListener { onRemoveListener.invoke() }
    }
}
