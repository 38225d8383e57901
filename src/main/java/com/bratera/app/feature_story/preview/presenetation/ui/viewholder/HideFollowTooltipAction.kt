/*
 * Hides the holder's follow tooltip when run as a no-argument callback.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

class HideFollowTooltipAction(
    private val holder: RealStoryViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        holder.binding.tooltipFollow.hide()
    }
}
