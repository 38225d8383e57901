/*
 * Binds one highlight circle and decides what a tap opens. bind reads its item from the full list
 * at bindingAdapterPosition, so it must run while the holder sits at a valid position. Items that
 * are not highlights show an add-to-highlight icon, and the rest load their avatar. A tap plays a
 * pulse animation, which banned users skip, then callStoryClickListener either asks to create a
 * highlight or opens the viewer. To open the viewer it narrows the list to entries that have
 * stories and shifts the position to match. A long press starts a swipe through the supplied
 * ItemTouchHelper.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.stories.viewholder

import android.util.TypedValue
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.DisplayUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.R
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.common.extension.setWidth
import ir.bratera.app.databinding.ItemRealStoryBinding
import ir.bratera.app.uikit.loadAvatar
import ir.bratera.app.vendordetails.ui.highlightstory.stories.callback.StoriesListener

class RealStoriesHighlightsHolder(
    private val view: ItemRealStoryBinding,
    private val listener: StoriesListener,
    private val itemTouchHelper: ItemTouchHelper?
) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(
        storyArray: ArrayList<RealStoryUiModel.UserItem>
    ) {
        // bindingAdapterPosition is the holder's current position; NO_POSITION (-1) would make
        // this lookup throw.
        val item = storyArray[bindingAdapterPosition] as RealStoryUiModel.UserItem
        view.storyPicImageview.setWidth(DisplayUtils.dpToPixel(56))
        // 4dp converted to pixels for the current density, e.g. 8px at density 2.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f,
            view.root.context.resources.displayMetrics
        ).toInt()
        view.storyPicImageview.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        view.storyTitleTextview.text = item.title
        // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling the size a second
        // time.
        val textSize =  view.root.context.resources.getDimension(R.dimen.text_very_small)
        view.storyTitleTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize)
        view.storyTitleTextview.requestLayout()
        // Non-highlight entries act as the create button: a fixed icon centered inside the ring
        // instead of an avatar.
        if (!item.isHighLight()) {
            view.storyPicImageview.background =
                itemView.context.getDrawableByResId(R.drawable.border_circle_highlight)
            view.storyPicImageview.setImageResource(R.drawable.story_add_to_highlight)
            view.storyPicImageview.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            view.storyPicImageview.background =
                itemView.context.getDrawableByResId(R.drawable.border_highlight_story)
            view.storyPicImageview.loadAvatar(item.avatarOrCoverUrl)
        }
        // The transition name is the avatar URL, so each row's shared-element view stays distinct
        // as long as the URLs differ.
        ViewCompat.setTransitionName(
            view.itemCategoriesParentLinearlayout,
            item.avatarOrCoverUrl
        )

        itemView.setOnClickListener {
            // Builds a fresh copy of the list at click time, keeping only UserItem entries.
            val realStoryArray = ArrayList<RealStoryUiModel.UserItem>()
            storyArray.forEach {
                if (it is RealStoryUiModel.UserItem)
                    realStoryArray.add(it)
            }
            // Banned users get the callback at once; everyone else gets it only after the 250 ms
            // pulse ends.
            if (item.isUserBanned) callStoryClickListener(item, realStoryArray)
            else
                YoYo.with(Techniques.Pulse).duration(250).onEnd {
                    callStoryClickListener(item, realStoryArray)
                }.playOn(it)
        }
        // This starts a swipe, not a drag, and does nothing if no helper was supplied; returning
        // false leaves the long press unconsumed.
        itemView.setOnLongClickListener {
            itemTouchHelper?.startSwipe(this)
            return@setOnLongClickListener false
        }

        // Alpha is set in both branches because recycled rows keep the previous item's value.
        if(item.isUserBanned){
            view.root.alpha = 0.3f
        } else {
            view.root.alpha = 1f
        }
    }

    private fun callStoryClickListener(
        story: RealStoryUiModel.UserItem,
        storyArray: ArrayList<RealStoryUiModel.UserItem>
    ) {
        // Turns the row position into an index within storiesArray, which holds only entries whose
        // stories are non-empty. addToStory counts the earlier entries that have no stories. For
        // example, at position 3 with one such entry before it, the viewer opens at index 2.
        if (!story.isHighLight()) {
            listener.onCreateHighlightClicked()
        } else {
            val addToStory =  ArrayList<RealStoryUiModel.UserItem>()
             storyArray.take(bindingAdapterPosition).forEach {
                 if(it.stories.isNullOrEmpty()){
                         addToStory.add(it)
                 }
             }
            val storiesArray = ArrayList<RealStoryUiModel.UserItem>()
            storyArray.forEach {
                if(!it.stories.isNullOrEmpty()){
                    storiesArray.add(it)
                }
            }
            val adapterPosition = bindingAdapterPosition - addToStory.size
            listener.onStoryClicked(
                storiesArray,
                adapterPosition,
                view.itemCategoriesParentLinearlayout
            )
        }
    }
}
