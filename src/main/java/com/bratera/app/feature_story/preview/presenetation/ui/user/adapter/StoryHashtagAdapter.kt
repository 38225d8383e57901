/*
 * Shows a fixed list of hashtags as wrap-content HashtagViews. It forwards a tapped hashtag to
 * onClick and spaces each item from the next, except the last.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.HashtagView
import com.bratera.app.uikit.extension.dpToPixel

class StoryHashtagAdapter(
    private val hashtags: List<RealStoryUiModel.Story.Hashtag>,
    private val onClick: (RealStoryUiModel.Story.Hashtag) -> Unit,
) : RecyclerView.Adapter<StoryHashtagAdapter.HashtagViewHolder>() {

    inner class HashtagViewHolder(val view: HashtagView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = hashtags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagViewHolder {
        return HashtagViewHolder(HashtagView(parent.context))
    }

    override fun onBindViewHolder(holder: HashtagViewHolder, position: Int) {
        val hashtag = hashtags[position]
        // 12dp is converted to pixels again on every bind.
        val margin = 12f.dpToPixel()

        holder.view.setHashtag(hashtag) { onClick(hashtag) }

        // The params are replaced on each bind. The margin is then set afterwards, because fresh
        // LayoutParams start with zero margins.
        holder.view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        // For three hashtags, positions 0 and 1 get the 12dp value in setMargin's first slot and
        // position 2 gets none.
        if (position == hashtags.lastIndex) {
            holder.view.setMargin(0, 0, 0, 0)
        } else {
            holder.view.setMargin(margin, 0, 0, 0)
        }
    }
}
