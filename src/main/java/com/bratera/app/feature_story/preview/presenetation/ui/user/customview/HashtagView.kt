/*
 * Shows one story hashtag as text without its # signs and forwards taps on its card to an action
 * supplied by the caller.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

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
        hashtag: RealStoryUiModel.Story.Hashtag, onClickListener: () -> Unit
    ) {
        // Every '#' is removed, so "#sale#off" displays as "saleoff", and a null hashtag leaves
        // the text null.
        binding.hashtagTextView.text = hashtag.hashtag?.replace("#", "")
        // The listener sits on parentCardView, and each setHashtag call replaces the listener set
        // earlier.
        binding.parentCardView.setOnClickListener { onClickListener() }
    }

}
