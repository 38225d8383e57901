/*
 * Shows one story as a title and a circle-cropped thumbnail, and reports taps to the listener. A
 * tap passes the full story list, the tapped position and the row's container view. The holder
 * receives the whole list rather than its own item and indexes it with bindingAdapterPosition, so
 * it depends on the holder being bound to a position in the adapter.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemStoryBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.Story
import java.util.ArrayList

class StoryRowHolder(
    private val view: HomeItemStoryBinding,
    private val listener: ExploreListener,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(storyArray : ArrayList<Story>) {

        // The entry is chosen by the holder's current adapter position, not by the position
        // argument the adapter received.
        val background = storyArray[bindingAdapterPosition]
        val title = background.metaData.title

        view.apply {
            storyTitleTextview.text = title
            GlideHelper.imageWithRequestOptions(
                background.metaData.thumbnail,
                view.storyPicImageview,
                RequestOptions.bitmapTransform(CircleCrop()),
                true
            )
            // The story link becomes the container's transition name, so a shared-element
            // transition started from the click can match this view by that link.
            ViewCompat.setTransitionName(
                view.itemCategoriesParentLinearlayout,
                background.metaData.link
            )
        }
        // The position is read again at tap time, so it reflects any move of the row since bind.
        itemView.setOnClickListener {
            listener.onStoryClick(
               storyArray,
                bindingAdapterPosition,
                view.itemCategoriesParentLinearlayout
            )
        }

    }

}
