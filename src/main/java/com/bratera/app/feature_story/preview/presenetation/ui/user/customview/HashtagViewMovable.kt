/*
 * The movable counterpart of the hashtag view shows a HashtagEntity's text without its # signs and
 * routes taps on the inflated root to the given action.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.HashtagViewMovableBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class HashtagViewMovable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: HashtagViewMovableBinding

    init {
        binding = HashtagViewMovableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setHashtag(
        hashtagEntity: RealStoryUiModel.Story.HashtagEntity, onClickListener: () -> Unit
    ) {
        // The replace call has no null check, so this hashtag is non-null, and "#new" becomes
        // "new".
        binding.hashtagTextView.text = hashtagEntity.hashtag.replace("#", "")
        // Unlike HashtagView, the listener is on the root, so a tap anywhere in this layout
        // reaches it.
        binding.root.setOnClickListener { onClickListener() }
    }

}
