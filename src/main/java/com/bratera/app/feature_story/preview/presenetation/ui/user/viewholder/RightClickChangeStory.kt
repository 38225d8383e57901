/*
 * Shows again, through the holder's changeItemByStep, the story at the item's stored current
 * position, passing the item's vendor.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

class RightClickChangeStory(
    private val holder: RealStoryViewHolder,
) : () -> Unit {
    override fun invoke() {
        // Throws if the holder's item is null.
        holder.changeItemByStep(
            holder.item!!.stories[holder.item!!.itemUiMetaData.currentStoryPosition],
            vendor = holder.item?.vendor
        )
    }
}
