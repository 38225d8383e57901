/*
 * Inflates a hashtag chip into this ConstraintLayout and binds one story hashtag to it, with tap
 * and remove callbacks. Each setHashtag call replaces the text and both listeners.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.HashtagNewModeViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class HashtagNewModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: HashtagNewModeViewBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = HashtagNewModeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setHashtag(hashtagEntity: RealStoryUiModel.Story.HashtagEntity, onClickListener: (() -> Unit), onRemoveListener: (String) -> Unit) {
        // Every "#" is stripped for display only, so "#summer" shows as "summer".
        binding.hashtagTextView.text = hashtagEntity.hashtag.replace("#", "")
        binding.parentCardView.setOnClickListener {
            onClickListener.invoke()
        }
        binding.removeIcon.setOnClickListener {
            // The remove callback gets the unmodified tag, "#summer" in the same example, so it
            // still matches the entity's stored value.
            onRemoveListener.invoke(hashtagEntity.hashtag)
        }
    }
}
