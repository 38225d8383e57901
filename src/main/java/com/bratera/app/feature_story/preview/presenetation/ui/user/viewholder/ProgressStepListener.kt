package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory
import com.bratera.app.feature_story.utils.progressbar.MultiProgressBar

class ProgressStepListener(
    private val item: RealStoryUiModel.UserItem,
    private val holder: RealStoryViewHolder,
) : MultiProgressBar.ProgressStepChangeListener {
    /**
     * Playback is paused and the video stopped before the position moves, so the old story does
     * not keep running behind the new one.
     */
    override fun onProgressStepChange(newStep: Int) {
        /**
         * Only a real step change that was not caused by a left/right click and comes after
         * [currentPositionTemp] has been set (it is -1 until then) switches the story;
         * otherwise the click flag is cleared and the current position is stored.
         */
        if (item.itemUiMetaData.currentStoryPosition != newStep && !holder.isClickLeftOrRightView && holder.currentPositionTemp != -1) {
            holder.pauseStory()
            holder.stopVideo()
            item.itemUiMetaData.currentStoryPosition = newStep
            // newStep is stored even past the last story, but only indices below stories.size are
            // shown; step 3 of 3 stories changes nothing.
            if (item.itemUiMetaData.currentStoryPosition < item.stories.size) {
                holder.changeItemByStep(
                    item.stories[item.itemUiMetaData.currentStoryPosition],
                    vendor = item.vendor
                )
            }
        } else {
            holder.isClickLeftOrRightView = false
            holder.currentPositionTemp = item.itemUiMetaData.currentStoryPosition
        }
        // The pending dataEvent is forwarded after either branch, on every step callback.
        holder.dataEvent?.let {
            holder.callBack.onEventStory(it)
        }
    }
}
