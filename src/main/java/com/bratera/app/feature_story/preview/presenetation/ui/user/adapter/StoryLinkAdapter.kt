/*
 * Shows story links as LinkViews sized from containerWidth and forwards a tapped link to onClick.
 * A single link fills the container. With several links, each is made narrower and spaced, except
 * the last.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.LinkView
import com.bratera.app.uikit.extension.dpToPixel

class StoryLinkAdapter(
    private val containerWidth: Int,
    private val links: List<RealStoryUiModel.Story.StoryLink>,
    private val onClick: (RealStoryUiModel.Story.StoryLink) -> Unit,
) : RecyclerView.Adapter<StoryLinkAdapter.LinkViewHolder>() {

    inner class LinkViewHolder(val view: LinkView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = links.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        return LinkViewHolder(LinkView(parent.context))
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val link = links[position]
        val screenWidth = containerWidth
        val margin = 12f.dpToPixel()
        // The click lambda captures this position's link, so a recycled view reports the link it
        // was last bound to.
        holder.view.setLink(link) { onClick(link) }
        when {
            // An empty list never reaches binding, so neither branch needs to cover size 0.
            links.size == 1 -> {
                holder.view.layoutParams = RecyclerView.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                holder.view.setMargin(0, 0, 0, 0)
            }
            links.size > 1 -> {
                // The width is the container width minus three margins. For example, with
                // containerWidth 1080 and a 36 px margin, each link is 1080 - 108 = 972 px wide.
                holder.view.layoutParams = RecyclerView.LayoutParams(screenWidth - (margin * 3), ViewGroup.LayoutParams.WRAP_CONTENT)

                when {
                    // Only the last link drops its margin; every earlier one gets it in
                    // setMargin's first slot.
                    position == links.lastIndex -> holder.view.setMargin(0, 0, 0, 0)

                    else -> holder.view.setMargin(margin, 0, 0, 0)
                }
            }
        }
    }
}
