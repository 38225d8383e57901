/*
 * Hides the follow tooltip in the holder's binding when invoked.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

class HideFollowTooltipAction(
    private val holder: RealStoryViewHolder,
) : () -> Unit {
    override fun invoke() {
        holder.binding.tooltipFollow.hide()
    }
}
