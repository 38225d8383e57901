/*
 * A movable link chip that shows only a LinkEntity's title and reacts to taps on that text.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.LinkViewMovableBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class LinkViewMovable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LinkViewMovableBinding

    init {
        binding = LinkViewMovableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLink(
        linkEntity: RealStoryUiModel.Story.LinkEntity, onClickListener: () -> Unit
    ) {
        // The title, not the link, goes into linkTextView, and this view shows no other field of
        // the entity.
        binding.linkTextView.text = linkEntity.title
        // Only the text view gets the listener, so taps elsewhere in the layout don't reach it.
        binding.linkTextView.setOnClickListener {
            onClickListener()
        }
    }

}
