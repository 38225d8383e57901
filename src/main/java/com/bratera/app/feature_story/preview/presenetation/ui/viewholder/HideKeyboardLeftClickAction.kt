/*
 * No-argument callback that hides the soft keyboard attached to the holder's message input field.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

import com.bratera.app.common.features.old.utils.UIUtils

class HideKeyboardLeftClickAction(
    private val holder: RealStoryViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        UIUtils.hideKeyboard(holder.binding.messageEditText)
    }
}
