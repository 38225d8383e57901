/*
 * Passes the story at the holder's current position to changeItemByStep. The holder's item must be
 * non-null.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

class LeftClickStoryAction(
    private val holder: RealStoryViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        val story = holder.item!!.stories[holder.item!!.itemUiMetaData.currentStoryPosition]
        holder.changeItemByStep(story)
    }
}
