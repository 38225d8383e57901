/*
 * Binds one item of the highlights list, where highlight items show their cover in a highlight
 * border and any other item shows an add-to-highlight icon. A tap reaches the listener only after
 * a pulse animation, except for banned users. A highlight tap passes only items that have stories,
 * with the position shifted to match, and any other tap asks to create a highlight. A long press
 * starts a swipe through the optional ItemTouchHelper.
 */
package ir.bratera.app.realstory.common.customview.stories.viewholder

import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.databinding.ItemRealStoryBinding
import ir.bratera.app.realstory.common.customview.stories.callback.StoriesListener
import ir.bratera.app.realstory.domain.model.RealStoryUiModel
import ir.bratera.app.uikit.loadAvatar

class RealStoriesHighlightsHolder(
    private val view: ItemRealStoryBinding,
    private val listener: StoriesListener,
    private val itemTouchHelper: ItemTouchHelper?,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(storyArray: ArrayList<RealStoryUiModel.UserItem>) {
        // Indexes by the holder's current adapter position, so the list must be the same one the
        // adapter shows.
        val item = storyArray[bindingAdapterPosition]
        view.storyTitleTextview.text = item.title
        if (item.isHighLight()) {
            view.storyPicImageview.background =
                App.context.getDrawableByResId(R.drawable.border_highlight_story)
            view.storyPicImageview.loadAvatar(item.avatarOrCoverUrl)
        } else {
            view.storyPicImageview.background =
                App.context.getDrawableByResId(R.drawable.border_circle_highlight)
            view.storyPicImageview.setImageResource(R.drawable.story_add_to_highlight)
            // Keeps the add icon at its natural size inside the circle.
            view.storyPicImageview.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        // The cover URL serves as the transition name so a shared element transition can match
        // this view.
        ViewCompat.setTransitionName(
            view.itemCategoriesParentLinearlayout,
            item.avatarOrCoverUrl
        )
        itemView.setOnClickListener {
            // Banned users get no animation and the callback runs at once.
            if (item.isUserBanned) {
                callStoryClickListener(item, storyArray)
            } else {
                // The callback waits for the 250 ms pulse to finish, so the position is read only
                // then.
                YoYo.with(Techniques.Pulse)
                    .duration(250)
                    .onEnd {
                        callStoryClickListener(item, storyArray)
                    }.playOn(it)
            }
        }
        itemView.setOnLongClickListener {
            // With no helper the long press does nothing.
            itemTouchHelper?.startSwipe(this)
            // Returning false leaves the long click unconsumed.
            false
        }
        // Both branches set alpha because recycled holders keep the previous item's value.
        if (item.isUserBanned) {
            view.root.alpha = .3f
        } else {
            view.root.alpha = 1f
        }
    }

    private fun callStoryClickListener(
        story: RealStoryUiModel.UserItem,
        storyArray: ArrayList<RealStoryUiModel.UserItem>,
    ) {
        if (story.isHighLight()) {
            // items without stories are not shown in the viewer, so shift the position past them
            val emptyStoriesArray =
                storyArray.take(bindingAdapterPosition).filter { it.stories.isEmpty() }
            // The viewer gets only these items, so the index below must count within this filtered
            // list.
            val storiesArray =
                storyArray.filterTo(ArrayList()) { it.stories.isNotEmpty() }
            // Only empty items before this one are counted, e.g. two earlier empty items and
            // position 5 give viewer index 3.
            val adapterPosition = bindingAdapterPosition - emptyStoriesArray.size
            val parent = view.itemCategoriesParentLinearlayout
            // The parent layout is passed as the view whose transition name was set above.
            listener.onStoryClicked(storiesArray, adapterPosition, parent)
        } else {
            listener.onCreateHighlightClicked()
        }
    }

}
