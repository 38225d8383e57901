/*
 * Renders one story hashtag as a tappable label: setHashtag writes the tag text and makes the
 * whole inflated content forward taps to the given callback.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.HashtagViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class HashtagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: HashtagViewBinding

    init {
        binding = HashtagViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setHashtag(
        hashtagEntity: RealStoryUiModel.Story.HashtagEntity,
        onClickListener: () -> Unit
    ) {
        // Strips every '#' character, not only a leading one, so "#summer#sale" is shown as
        // "summersale".
        val hashtag = hashtagEntity.hashtag.replace("#", "")
        binding.hashtagTextView.text = hashtag

        // A later call to setHashtag replaces this listener rather than adding a second one.
        binding.root.setOnClickListener {
            onClickListener.invoke()
        }

    }
}
