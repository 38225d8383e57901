/*
 * Renders a hashtag row by building views in code, one single-line, right-aligned blue text per
 * hashtag, and forwards each tap to the listener. bind clears the container and then adds a
 * FrameLayout-wrapped BSTextView for each item, attaching a click listener that carries that item.
 * No layout file describes the individual hashtags, so their look lives entirely in
 * hashtagTextView.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.R
import com.bratera.app.feature.discovery.databinding.HashtagItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

class HashtagsViewHolder(
    private val binding: HashtagItemViewBinding,
    private val discoveryListener: MixedDiscoveryListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val ZERO = 0
    }

    /**
     * Builds one entry: a full-width FrameLayout holding a full-width text view with a margin_16
     * bottom margin, which spaces consecutive hashtags. bind sets the click listener on the
     * returned FrameLayout, not on the inner text view.
     */
    private fun hashtagTextView(hashtag: String): FrameLayout {
        val margin = itemView.resources.getDimensionPixelSize(R.dimen.margin_16)
        return FrameLayout(itemView.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            addView(
                BSTextView(itemView.context).apply {
                    typographyStyle = BSTextViewTypography.BodyLargeMedium
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, margin)
                    }
                    // Gravity.RIGHT is absolute, so the text hugs the right edge whatever the
                    // layout direction is.
                    gravity = Gravity.RIGHT
                    text = hashtag
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.bratera.app.uikit.R.color.blue
                        )
                    )
                    // Long titles stay on one line and are cut with a trailing ellipsis, so every
                    // entry keeps the same height.
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                }
            )
        }
    }

    fun bind(hashtag: MixedDiscoveryUiModel.Item.Hashtag) {

        // A recycled holder still holds the views from its previous binding, and clearing them
        // first stops hashtags from piling up across binds. An empty hashtags list leaves the
        // container empty.
        binding.hashtagLinearLayout.removeAllViews()

        hashtag.hashtags.forEach { item ->
            binding.hashtagLinearLayout.addView(hashtagTextView(item.title).apply {
                // Each listener captures its own loop item, so a tap reports the hashtag that was
                // tapped.
                setOnClickListener { discoveryListener.onHashtagClick(item) }
            })
        }

    }
}
