/*
 * Binds one home stories item, where the avatar border shows whether it is the add-story slot,
 * seen or unseen. The add button appears only on the add-story slot. After a 250 ms pulse, a tap
 * either asks to add a story, when the add-story slot has no stories, or opens the viewer with the
 * whole list and this item's position.
 */
package ir.bratera.app.realstory.common.customview.stories.viewholder

import android.view.View
import androidx.core.view.ViewCompat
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

class RealStoryRowHolder(
    private val view: ItemRealStoryBinding,
    private val listener: StoriesListener,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(storyArray: ArrayList<RealStoryUiModel.UserItem>) {
        val item = storyArray[bindingAdapterPosition]
        view.storyTitleTextview.text = item.title
        // The add-story slot is checked first, so its border ignores isSeen.
        if (item.itemUiMetaData.showAddStory) {
            // With no stories the add-story slot shows no border at all.
            if (item.stories.isEmpty()) {
                // current user no story
                view.storyPicImageview.background = null
            } else { // current user have story
                view.storyPicImageview.background = App.context.getDrawableByResId(
                    R.drawable.border_deactive_story,
                )
            }
        } else if (item.itemUiMetaData.isSeen) {
            view.storyPicImageview.background = App.context.getDrawableByResId(
                R.drawable.border_deactive_story,
            )
        } else {
            view.storyPicImageview.background = App.context.getDrawableByResId(
                R.drawable.border_active_story,
            )
        }

        view.storyPicImageview.loadAvatar(item.avatarOrCoverUrl)
        // Shown only for the add-story slot, and GONE otherwise, so recycled rows do not keep it.
        view.addStoryImageView.visibility =
            when (item.itemUiMetaData.showAddStory) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        // Set on every bind; a GONE button receives no taps.
        view.addStoryImageView.setOnClickListener {
            listener.onAddStoryClicked()
        }
        ViewCompat.setTransitionName(
            view.itemCategoriesParentLinearlayout,
            item.avatarOrCoverUrl
        )
        itemView.setOnClickListener {
            YoYo.with(Techniques.Pulse)
                .duration(250)
                .onEnd {
                    if (item.itemUiMetaData.showAddStory && (item.stories.isNullOrEmpty())) {
                        listener.onAddStoryClicked()
                    } else {
                        // Copies every element into a new list, since all are already UserItem;
                        // nothing is removed, so the position needs no shift, unlike the
                        // highlights list.
                        val storiesArray =
                            storyArray.filterIsInstanceTo<RealStoryUiModel.UserItem, ArrayList<RealStoryUiModel.UserItem>>(
                                ArrayList()
                            )
                        val adapterPosition = bindingAdapterPosition
                        val parent = view.itemCategoriesParentLinearlayout
                        listener.onStoryClicked(storiesArray, adapterPosition, parent)
                    }
                }.playOn(it)
        }
    }
}
