/*
 * Binds a placeholder story item by hiding its title, setting the empty-state border and loading a
 * rounded drawable through GlideHelper with a circle crop.
 */
package ir.bratera.app.realstory.common.customview.stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemRealStoryBinding

class StoryRowHolder(
    private val view: ItemRealStoryBinding,
) : RecyclerView.ViewHolder(view.root) {

    fun bind() {
        // Placeholders carry no title, so the view is removed from layout.
        view.storyTitleTextview.gone()
        view.storyPicImageview.background =
            itemView.context.getDrawableByResId(R.drawable.border_empty_state_story)
        // The circle crop makes the image match the round story border.
        GlideHelper.imageWithRequestOptions(
            R.drawable.button_rounded_story,
            view.storyPicImageview,
            RequestOptions.bitmapTransform(CircleCrop()),
            false,
        )
    }
}
