/*
 * Handles the multi-progress bar moving to a step. On a real step change, it pauses the story,
 * stops the video, updates the current position and shows the new story. Otherwise it clears the
 * click flag and syncs the temporary position. Each call then reports an event.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.progressbar.MultiProgressBar

class StoryProgressStepListener(private val item: RealStoryUiModel.UserItem, private val holder: RealStoryViewHolder) : MultiProgressBar.ProgressStepChangeListener {
    override fun onProgressStepChange(newStep: Int) {
        // Example: with position 1, newStep 2, no pending left or right click and
        // currentPositionTemp not -1, the story changes. A click or a -1 temp takes the else
        // branch.
        if (item.itemUiMetaData.currentStoryPosition != newStep && !holder.isClickLeftOrRightView && holder.currentPositionTemp != -1) {
            holder.pauseStory()
            holder.stopVideo()
            item.itemUiMetaData.currentStoryPosition = newStep

            // This check guards the index, so a step at or beyond stories.size changes the
            // position but shows no story.
            if (item.itemUiMetaData.currentStoryPosition < item.stories.size) {
                val story = item.stories[item.itemUiMetaData.currentStoryPosition]
                holder.changeItemByStep(story)
            }
        } else {
            holder.isClickLeftOrRightView = false
            holder.currentPositionTemp = item.itemUiMetaData.currentStoryPosition
        }
        holder.callBack.onEventStory(holder.getDataEvent())
    }
}
